package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;

/**
 * Stands in for the live-monitor TCP socket (the server at ServerBean.monitorHost/monitorPort). Line
 * protocol: each line a JSON object {"t":code,"d":{…}}. On connect it sends A01 then A03; the app answers
 * A03 with its subscription {"t":"B00","d":{"regCode":dtu-or-register-no}}; the server replies A06 for an
 * unknown code, A10 for an offline elevator, else A04 and then an A09 state line every tick, computed from
 * the car state in {@link Store}. Each tick moves every car one floor toward its nearest pending order
 * (orders come from the REST call endpoints) and opens the door when it arrives. A subscriber whose
 * elevator goes offline gets A11; a hall call given to another car of the DTU group is told with Z1.
 */
class Monitor {
    static final long TICK_MS = 1000;
    private final Store store;
    private ServerSocket server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "stub-monitor-tick"));
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    Monitor(Store store) { this.store = store; }

    private static Thread daemon(Runnable r, String name) { Thread t = new Thread(r, name); t.setDaemon(true); return t; }

    int port() { return server.getLocalPort(); }

    void start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptLoop, "stub-monitor-accept").start();
        timer.scheduleAtFixedRate(this::tick, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
    }

    void stop() {
        timer.shutdownNow();
        try { server.close(); } catch (IOException ignored) { }
        for (Client c : clients) c.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Client c = new Client(s);
                clients.add(c);
                daemon(c::run, "stub-monitor-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Moves every car one step and pushes the new state to subscribers. */
    private void tick() {
        synchronized (store) {
            for (JsonObject e : store.list("elevators")) step(store.car(e.get("id").getAsInt()), floorCount(e));
        }
        for (Client c : clients) {
            if (c.elevatorId <= 0) continue;
            JsonObject e = store.get("elevators", c.elevatorId);
            if (e == null || e.get("onlineStatus").getAsInt() != 1) {   // the elevator went offline
                c.elevatorId = 0;
                c.send("A11", new JsonObject());
            } else c.sendState();
        }
    }

    /**
     * Tells every subscriber of an elevator on this DTU that a hall call was given to another car of
     * the group (Z1, GroupZ): elevatorType 2 up / 3 down, startFloor the floor value called.
     */
    void groupCall(String dtu, String node, int type, int floor) {
        JsonObject d = new JsonObject();
        d.addProperty("dtuNO", dtu);
        d.addProperty("nodeNO", node);
        d.addProperty("elevatorType", type);
        d.addProperty("startFloor", floor);
        d.addProperty("destFloor", floor);
        d.addProperty("result", true);
        for (Client c : clients) {
            JsonObject e = c.elevatorId > 0 ? store.get("elevators", c.elevatorId) : null;
            if (e != null && dtu.equals(e.get("dtuCode").getAsString())) c.send("Z1", d);
        }
    }

    static int floorCount(JsonObject e) {
        return e.has("elevatorFloors") ? e.getAsJsonArray("elevatorFloors").size() : 1;
    }

    /** One step of the car: serve the current floor, else move toward the nearest order in its direction. */
    static void step(Store.Car c, int floors) {
        Set<Integer> all = new TreeSet<>();
        all.addAll(c.inner); all.addAll(c.outerUp); all.addAll(c.outerDown);
        if (all.remove(c.index) || c.inner.contains(c.index) || c.outerUp.contains(c.index) || c.outerDown.contains(c.index)) {
            c.inner.remove(c.index); c.outerUp.remove(c.index); c.outerDown.remove(c.index);
            if (!c.doorOpen) c.doors++;
            c.doorOpen = true;
            if (all.isEmpty()) c.direction = 0;
            return;
        }
        c.doorOpen = false;
        if (all.isEmpty() || c.locked == 1) { c.direction = 0; return; }
        boolean above = all.stream().anyMatch(f -> f > c.index), below = all.stream().anyMatch(f -> f < c.index);
        if (c.direction == 1 && !above) c.direction = 0;
        if (c.direction == 2 && !below) c.direction = 0;
        if (c.direction == 0) c.direction = above ? 1 : 2;
        c.index = Math.max(0, Math.min(floors - 1, c.index + (c.direction == 1 ? 1 : -1)));
        c.runs++;
        c.distance += 3;
    }

    /** The A09 state line of an elevator, as MonitorBean reads it. */
    static JsonObject state(Store store, JsonObject e) {
        synchronized (store) {
            Store.Car c = store.car(e.get("id").getAsInt());
            JsonArray floors = e.getAsJsonArray("elevatorFloors");
            JsonObject openFault = Rest.openFault(store, e.get("id").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("id_nr", e.get("registerNo").getAsString());
            d.addProperty("Time_Stamps", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
            d.addProperty("Service_Mode", c.locked == 1 ? 10 : openFault != null ? 9 : 1);
            boolean moving = c.direction != 0 && !c.doorOpen;
            d.addProperty("Car_Status", moving ? 1 : 0);
            d.addProperty("Car_Direction", c.direction);
            d.addProperty("Door_Zone", !moving);
            d.addProperty("Car_Position", display(floors, c.index));
            d.addProperty("Car_Position_Code", c.index);
            d.addProperty("Door_Status", c.doorOpen);
            d.addProperty("Door_Open_Status", c.doorOpen);
            d.addProperty("Door_Switch_Status", c.doorOpen ? 1 : 0);
            d.addProperty("Door_Lock_Status", c.doorOpen ? 0 : 1);
            d.addProperty("Door_Lock_Circuit_Status", c.doorOpen ? 0 : 1);
            d.addProperty("Passenger_Status", false);
            d.addProperty("Safety_Circuit_Status", 1);
            d.addProperty("Load_Status", 0);
            d.addProperty("Total_Run_Distance", c.distance);
            d.addProperty("Total_Running_Time", c.runs);
            d.addProperty("Present_Counter_Value", c.runs);
            d.addProperty("Wirerope_Bending_Times", c.runs * 2);
            d.addProperty("Door_Open_Close_Times", c.doors);
            d.addProperty("Fault_Status", openFault != null);
            d.addProperty("Fault_Code", openFault == null ? "" : openFault.get("faultCode").getAsString());
            // MonitorBean reads Run_Speed in mm/s (it divides by 1000).
            double rated = e.has("ratedSpeed") && !e.get("ratedSpeed").isJsonNull() ? e.get("ratedSpeed").getAsDouble() : 1.0;
            d.addProperty("Run_Speed", moving ? String.valueOf(Math.round(rated * 1000)) : "0");
            d.addProperty("Run_High", c.index * 3);
            d.addProperty("Group_Control", store.list("elevators").stream().filter(o -> o.get("dtuCode").equals(e.get("dtuCode"))).count() > 1);
            d.addProperty("Door_Open_Times", c.doors);
            for (String k : new String[]{"Fire_Return", "Earthquake_Model", "Emergency_Power", "Main_Power_Off", "Fan_Status", "Holiday_Status", "Light_Status"})
                d.addProperty(k, 0);
            d.addProperty("Serviceable", c.locked == 1 ? 0 : 1);
            d.addProperty("Remote_Lock", c.locked);
            d.addProperty("Net_Ctrl", c.netCtrl);
            for (String k : new String[]{"Reference_Floor_Open_Times", "Safe_Touch_Action_Times", "Light_Action_Times", "Car_Light_Times",
                    "Car_Light_Running_Time", "Upward_Releveling_Times", "Down_Releveling_Times"})
                d.addProperty(k, 0);
            d.add("Inner_Orders", displays(floors, c.inner));
            d.add("Outer_Up_Orders", displays(floors, c.outerUp));
            d.add("Outer_Down_Orders", displays(floors, c.outerDown));
            if (e.get("gateWayType").getAsInt() == 3) {
                // Gateway type 3 sends its own field set (MonitorInshBean's serialized names): trend 0 up,
                // 1 down, 2 none; door 1 closed, 3 open; status 0 out of service, 1 normal.
                d.addProperty("Curr_Floor", display(floors, c.index));
                d.addProperty("Ele_Run_State", moving ? 1 : 0);
                d.addProperty("Ele_Run_Trend", c.direction == 1 && moving ? 0 : c.direction == 2 && moving ? 1 : 2);
                d.addProperty("Ele_Door_Status", c.doorOpen ? 3 : 1);
                d.addProperty("Ele_Door", c.doorOpen ? 3 : 1);
                d.addProperty("Ele_Status", c.locked == 1 ? 0 : 1);
                d.addProperty("Ele_Unlock", c.doorOpen ? 1 : 0);
                d.addProperty("Ele_Car_Status", moving ? 1 : 0);
                d.addProperty("Ele_Passenger", 0);
                d.addProperty("Ele_Over_Load", 0);
                d.addProperty("Ele_Hall_Status", c.outerUp.isEmpty() && c.outerDown.isEmpty() ? 0 : 1);
                d.addProperty("Ele_Trac_Mac", moving ? 1 : 0);
                d.addProperty("Ele_Batty_Level", 100);
                d.addProperty("Ele_Signal_Level", 4);
                d.addProperty("Ele_Signal_Strength", "-71");
                d.addProperty("Run_Time", c.runs * 3);
                d.addProperty("Run_Times", c.runs);
                d.addProperty("Run_Door", c.doors);
                d.addProperty("Run_Distance", c.distance);
                d.addProperty("Run_Floor", c.runs);
                d.addProperty("Run_Wire_Rope", c.runs * 2);
                d.addProperty("Collect_Time", Store.now());
                d.addProperty("Recv_Time", Store.now());
                d.addProperty("ICCID", "8986" + e.get("dtuCode").getAsString());
            }
            JsonObject line = new JsonObject();
            line.addProperty("t", "A09");
            line.add("d", d);
            return line;
        }
    }

    static String display(JsonArray floors, int index) {
        return index < floors.size() ? floors.get(index).getAsJsonObject().get("displayValue").getAsString() : String.valueOf(index);
    }

    private static JsonArray displays(JsonArray floors, Set<Integer> idx) {
        JsonArray a = new JsonArray();
        for (int i : idx) a.add(display(floors, i));
        return a;
    }

    private class Client {
        final Socket socket;
        PrintWriter out;
        volatile int elevatorId;

        Client(Socket s) { socket = s; }

        void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                send("A01", new JsonObject());
                send("A03", new JsonObject());
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject m;
                    try { m = JsonParser.parseString(line).getAsJsonObject(); } catch (RuntimeException e) { send("A06", new JsonObject()); continue; }
                    if (!"B00".equals(m.has("t") ? m.get("t").getAsString() : "")) { send("A06", new JsonObject()); continue; }
                    JsonObject d = m.has("d") && m.get("d").isJsonObject() ? m.getAsJsonObject("d") : new JsonObject();
                    JsonObject e = d.has("regCode") ? store.elevatorByCode(d.get("regCode").getAsString()) : null;
                    if (e == null) { elevatorId = 0; send("A06", new JsonObject()); continue; }
                    if (e.get("onlineStatus").getAsInt() != 1) { elevatorId = 0; send("A10", new JsonObject()); continue; }
                    send("A04", new JsonObject());
                    elevatorId = e.get("id").getAsInt();
                    sendState();
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        synchronized void send(String t, JsonObject d) {
            JsonObject o = new JsonObject();
            o.addProperty("t", t);
            o.add("d", d);
            if (out != null) out.println(o);
        }

        /** The state line is built under the store's lock first, then written under this client's lock. */
        void sendState() {
            JsonObject e = store.get("elevators", elevatorId);
            if (e == null) return;
            String line = state(store, e).toString();
            synchronized (this) {
                if (out != null) out.println(line);
            }
        }

        void close() {
            clients.remove(this);
            try { socket.close(); } catch (IOException ignored) { }
        }
    }
}
