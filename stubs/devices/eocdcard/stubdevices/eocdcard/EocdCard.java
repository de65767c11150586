// Stand-in for the WiFi vibration sensor card ("EOCD" card) that the app reaches over TCP on the
// card's access point (10.10.10.1:8080 in the code; here 127.0.0.1 on a free port). It speaks the
// card's protocol (JSON orders in, one JSON object a line out) as the app's clients
// (ConnectEocdUtil, EOCDWifiTool) use it: version, status, run/stop, live samples for the level
// check, upload of the collected record (header, batches with IDs and CRC-16/MODBUS checks, stop
// line), re-requests of ID ranges, cancel, and calibration read/write. The samples are those of a
// moving car: gravity on Z plus the car's acceleration profile and vibration, computed from the
// sample ID, rate and run time.
package stubdevices.eocdcard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EocdCard {
    /** Raw value of 1 g (int16, 0.061 mg per unit). */
    public static final int ONE_G = 16384;
    private static final int BATCH = 50;
    /** After an order the card answers it and sends no live sample for this long. */
    private static final long QUIET_MS = 1000;
    /** The cards switched on: their access points are in the air (ShadowCardWifi). */
    private static final List<EocdCard> POWERED = new CopyOnWriteArrayList<>();

    /** The card's access point (WPA2): its name and passphrase. */
    public final String ssid;
    public final String passphrase = "12345678";

    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final String software;
    private final String mcuid;
    private final String verify;
    private final Map<String, Float> calibration = new LinkedHashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    private volatile double speed = 1.0;
    private volatile int tiltX = 120;
    private volatile int tiltY = -80;
    private volatile int dropEvery = 0;
    private volatile long liveIntervalMs = 200;

    // Collection state (guarded by this).
    private int frequency = 250;
    private int time = 120;
    private long startedAt = -1;
    private int collected = 0;

    private EocdCard(String software, String mcuid) throws IOException {
        this.software = software;
        this.mcuid = mcuid;
        this.verify = Integer.toHexString(mcuid.hashCode() & 0xFFFF);
        this.ssid = "STEP-EOCD-" + mcuid.substring(4);
        for (String axis : new String[]{"X", "Y", "Z"}) {
            calibration.put(axis + "_gain", 1.0f);
            calibration.put(axis + "_offset", 0.0f);
        }
        server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "eocd-card");
        accept.setDaemon(true);
        accept.start();
        POWERED.add(this);
    }

    /** Starts a card on 127.0.0.1 on a free port. */
    public static EocdCard start() {
        try {
            return new EocdCard("EOCD-V2.1", "3A7F0C21");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return server.getLocalPort();
    }

    /** How many card seconds pass per real second (a run of 60 s takes 1 s at 60). */
    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /** Raw X/Y readings while the card lies still: the tilt the level check reads. */
    public void setTilt(int x, int y) {
        tiltX = x;
        tiltY = y;
    }

    /** Leaves out every n-th sample of a full upload (0 = none), as a lossy link does. */
    public void setDropEvery(int n) {
        dropEvery = n;
    }

    /** The lines the app has sent, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** The calibration set last written (gain and offset per axis). */
    public Map<String, Float> calibration() {
        synchronized (calibration) {
            return new LinkedHashMap<>(calibration);
        }
    }

    /** The cards switched on. */
    static List<EocdCard> powered() {
        return POWERED;
    }

    public void stop() {
        POWERED.remove(this);
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "eocd-card-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: a reader of orders and a writer of live samples while idle or collecting. */
    private void serve(Socket s) {
        Connection c;
        try {
            c = new Connection(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        Thread live = new Thread(() -> liveLoop(s, c), "eocd-card-live");
        live.setDaemon(true);
        live.start();
        try (JsonReader in = new JsonReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            // Orders come as JSON objects one after another, bare (ConnectEocdUtil) or one a line
            // (EOCDWifiTool): each is taken as soon as it is complete, until the app closes.
            in.setLenient(true);
            while (in.peek() != JsonToken.END_DOCUMENT) {
                JsonElement order = JsonParser.parseReader(in);
                received.add(order.toString());
                c.quietUntil = System.currentTimeMillis() + QUIET_MS;
                if (order.isJsonObject()) handle(order.getAsJsonObject(), c);
            }
        } catch (IOException | JsonParseException ignored) {
        } finally {
            c.closed = true;
            clients.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(JsonObject order, Connection c) throws IOException {
        if (order.has("version")) {
            c.send("{\"version\":[{\"software\":\"" + software + "\",\"MCUID\":\"" + mcuid + "\"}]}");
        } else if (order.has("status")) {
            c.send("{\"status\":\"" + (isCollecting() ? "busy" : "tmpty") + "\"}");
        } else if (order.has("run")) {
            JsonElement run = order.get("run");
            if (run.isJsonArray()) {
                JsonObject cfg = run.getAsJsonArray().get(0).getAsJsonObject();
                startRun(cfg.get("frequency").getAsInt(), cfg.get("time").getAsInt());
                c.send(String.format(Locale.US, "{\"config\":[{\"frequency\":%d,\"time\":%d}]}", frequency, time));
                c.watchRunEnd = true;
            } else {
                synchronized (c) {
                    // a run that has ended but whose stop line the live loop has not sent yet is
                    // reported now: the card sends it at the run's end, before any later order
                    boolean was = isCollecting() || c.watchRunEnd;
                    c.watchRunEnd = false;
                    stopRun();
                    if (was) c.send("{\"run\":\"stop\"}");
                }
            }
        } else if (order.has("data")) {
            JsonElement data = order.get("data");
            if (data.isJsonArray()) {
                List<int[]> ranges = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    ranges.add(new int[]{r.get("start").getAsInt(), r.get("end").getAsInt()});
                }
                c.cancel = false;
                uploadAsync(c, ranges, false);
            } else if ("upload".equals(data.getAsString())) {
                c.cancel = false;
                List<int[]> all = new ArrayList<>();
                all.add(new int[]{1, collectedCount()});
                uploadAsync(c, all, true);
            } else if ("cancel".equals(data.getAsString())) {
                c.cancel = true;
            }
        } else if (order.has("calibration")) {
            StringBuilder sb = new StringBuilder("{\"calibration\":[{");
            synchronized (calibration) {
                boolean first = true;
                for (Map.Entry<String, Float> e : calibration.entrySet()) {
                    if (!first) sb.append(',');
                    sb.append('"').append(e.getKey()).append("\":").append(e.getValue());
                    first = false;
                }
            }
            c.send(sb.append("}]}").toString());
        } else if (order.has("calibration_set")) {
            JsonArray set = order.getAsJsonArray("calibration_set");
            boolean ok = set.size() > 0 && set.get(0).isJsonObject();
            if (ok) {
                synchronized (calibration) {
                    for (Map.Entry<String, JsonElement> e : set.get(0).getAsJsonObject().entrySet()) {
                        if (calibration.containsKey(e.getKey())) calibration.put(e.getKey(), e.getValue().getAsFloat());
                    }
                }
            }
            c.send("{\"calibration_set\":\"" + (ok ? "success" : "fail") + "\"}");
        }
        // {"ack":...} needs no reply.
    }

    /** Uploads on its own thread, so that a cancel order is read meanwhile. */
    private void uploadAsync(Connection c, List<int[]> ranges, boolean full) {
        Thread t = new Thread(() -> {
            try {
                upload(c, ranges, full);
            } catch (IOException ignored) {
            }
        }, "eocd-card-upload");
        t.setDaemon(true);
        t.start();
    }

    /** Sends the header, the samples of the ranges in batches, then the stop line. */
    private void upload(Connection c, List<int[]> ranges, boolean full) throws IOException {
        int maxId;
        int f;
        int t;
        synchronized (this) {
            maxId = collectedCount();
            f = frequency;
            t = time;
        }
        String cfg = String.format(Locale.US, "{\"frequency\":%d,\"time\":%d,\"verify\":\"%s\",\"start\":%d,\"end\":%d}", f, t, verify, 1, maxId);
        try {
            synchronized (c) {
                c.uploading = true;
                c.send("{\"config\":[" + cfg + "," + cfg + "]}");
            }
            for (int[] r : ranges) {
                StringBuilder sb = null;
                int n = 0;
                for (int id = Math.max(1, r[0]); id <= Math.min(maxId, r[1]); id++) {
                    if (c.cancel) return;
                    if (full && dropEvery > 0 && id % dropEvery == 0) continue;
                    if (sb == null) sb = new StringBuilder("{\"data\":[");
                    else sb.append(',');
                    int[] xyz = sample(id, f, t);
                    sb.append(String.format(Locale.US, "{\"ID\":%d,\"X\":%d,\"Y\":%d,\"Z\":%d,\"Check\":%d,\"per\":%d}",
                            id, xyz[0], xyz[1], xyz[2], crc(xyz[0], xyz[1], xyz[2], id), maxId == 0 ? 100 : id * 100 / maxId));
                    if (++n == BATCH) {
                        c.send(sb.append("]}").toString());
                        sb = null;
                        n = 0;
                    }
                }
                if (sb != null) c.send(sb.append("]}").toString());
            }
            c.send("{\"upload\":\"stop\"}");
        } finally {
            c.uploading = false;
        }
    }

    private void liveLoop(Socket s, Connection c) {
        int liveId = 0;
        while (!c.closed && !s.isClosed()) {
            try {
                Thread.sleep(liveIntervalMs);
                synchronized (c) {
                    if (c.watchRunEnd && !isCollecting()) {
                        c.watchRunEnd = false;
                        c.send("{\"run\":\"stop\"}");
                        continue;
                    }
                }
                liveId++;
                int x = tiltX + (int) Math.round(40 * Math.sin(liveId * 0.7));
                int y = tiltY + (int) Math.round(30 * Math.cos(liveId * 0.5));
                int z = ONE_G + (int) Math.round(25 * Math.sin(liveId * 0.9));
                String line = String.format(Locale.US, "{\"data\":[{\"ID\":%d,\"X\":%d,\"Y\":%d,\"Z\":%d,\"Check\":%d}]}",
                        liveId, x, y, z, crc(x, y, z, liveId));
                synchronized (c) {
                    if (!c.uploading && System.currentTimeMillis() >= c.quietUntil) c.send(line);
                }
            } catch (InterruptedException | IOException e) {
                return;
            }
        }
    }

    private synchronized void startRun(int f, int t) {
        frequency = f;
        time = t;
        startedAt = System.nanoTime();
        collected = 0;
    }

    private synchronized void stopRun() {
        if (startedAt >= 0) {
            collected = samplesSinceStart();
            startedAt = -1;
        }
    }

    private synchronized boolean isCollecting() {
        if (startedAt >= 0 && samplesSinceStart() >= frequency * time) {
            collected = frequency * time;
            startedAt = -1;
        }
        return startedAt >= 0;
    }

    private synchronized int collectedCount() {
        isCollecting();
        return startedAt >= 0 ? samplesSinceStart() : collected;
    }

    private int samplesSinceStart() {
        double seconds = (System.nanoTime() - startedAt) / 1e9 * speed;
        return (int) Math.min((long) frequency * time, (long) (seconds * frequency));
    }

    /**
     * Raw X, Y, Z of sample id of a run of t seconds at f Hz: the car stands for the first tenth,
     * accelerates upwards at 0.8 m/s² for 1.5 s, runs at constant speed, brakes for 1.5 s up to
     * 90 % of the run and stands again; vibration of 6 Hz and 11 Hz on X/Y and 9 Hz on Z rides on top.
     */
    public int[] sample(int id, int f, int t) {
        double s = (id - 1) / (double) f;
        double p = s / t;
        double acc = 0;
        if (p >= 0.10 && s < 0.10 * t + 1.5) acc = 0.8;
        else if (p < 0.90 && s >= 0.90 * t - 1.5) acc = -0.8;
        double moving = p >= 0.10 && p < 0.90 ? 1 : 0.15;
        double perMs2 = ONE_G / 9.80665;
        double x = tiltX + moving * perMs2 * (0.030 * Math.sin(2 * Math.PI * 6 * s) + 0.012 * Math.sin(2 * Math.PI * 11 * s + 0.4));
        double y = tiltY + moving * perMs2 * (0.025 * Math.sin(2 * Math.PI * 6 * s + 1.1) + 0.010 * Math.sin(2 * Math.PI * 11 * s));
        double z = ONE_G + perMs2 * (acc + moving * 0.040 * Math.sin(2 * Math.PI * 9 * s));
        return new int[]{(int) Math.round(x), (int) Math.round(y), (int) Math.round(z)};
    }

    /** CRC-16/MODBUS over X, Y, Z (low 16 bits, little-endian) then the ID (4 bytes, little-endian). */
    public static int crc(int x, int y, int z, int id) {
        int[] bytes = {x & 0xFF, (x >> 8) & 0xFF, y & 0xFF, (y >> 8) & 0xFF, z & 0xFF, (z >> 8) & 0xFF,
                id & 0xFF, (id >> 8) & 0xFF, (id >> 16) & 0xFF, (id >> 24) & 0xFF};
        int crc = 0xFFFF;
        for (int b : bytes) {
            crc ^= b;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    private static final class Connection {
        private final Writer out;
        volatile boolean closed;
        volatile boolean uploading;
        volatile boolean cancel;
        volatile boolean watchRunEnd;
        volatile long quietUntil;

        Connection(Writer out) {
            this.out = out;
        }

        synchronized void send(String line) throws IOException {
            out.write(line);
            out.write('\n');
            out.flush();
        }
    }
}
