/*
 * Keeps in-memory JSON tables: each table name maps to a TreeMap from integer id to a Gson
 * JsonObject, so list returns records in ascending id order. put keeps a record's own positive id,
 * but when the id is missing, JSON null or not above zero, it takes the next value of one counter
 * that every table shares and that starts at 1000; the seeded records without ids, such as faults
 * and the fault catalogue, therefore get 1001, 1002 and so on in the order seed puts them. The
 * synchronized methods all lock the same Store instance, while the public maps and the app version
 * fields can also be read and written directly. seed builds every record with the obj and json
 * helpers, which turn alternating key/value arguments into JSON and render lists as arrays, nulls
 * as JSON null and unknown types as strings. seed also stores two striped banner PNGs in files,
 * sets each seeded elevator's car to floor index 1, and adds one vibration record built from
 * synthetic int16 samples whose maxima come from Calc.calc.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Stands in for the platform's database: the in-memory records behind the stand-in REST API, the
 * live-monitor socket and the OTA/sampling endpoints. Tables hold JSON objects under the field names
 * the app's beans read; each table keeps its own id sequence. Seeded with a few records at start.
 */
public class Store {
    /** Table name → id → record. */
    public final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    /** Uploaded files by served path (without leading "/"). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Login tokens → user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Server keys known to the key lookup, with the company name returned for each. */
    public final Map<String, String> serverKeys = new HashMap<>();
    /** Live car state per elevator id. */
    public final Map<Integer, Car> cars = new HashMap<>();
    /** versionCode/versionName the update check hands out, and the published APK file (null: one is built for that version). */
    public int appVersionCode = 1;
    public String appVersionName = "1.0";
    public byte[] appApk;
    private int seq = 1000;

    /** A car's live state, moved one floor per monitor tick toward its next order. */
    public static class Car {
        public int index;                   // floor index into elevatorFloors
        public int direction;               // 0 idle, 1 up, 2 down
        public boolean doorOpen;
        public int locked;                  // Remote_Lock
        public int netCtrl;                 // Net_Ctrl
        public final TreeSet<Integer> inner = new TreeSet<>(), outerUp = new TreeSet<>(), outerDown = new TreeSet<>();
        public int runs, distance, doors;
    }

    public synchronized TreeMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new TreeMap<>());
    }

    public synchronized JsonObject get(String table, int id) {
        return table(table).get(id);
    }

    /** Inserts (id missing/0 → new id) or replaces a record; returns it. */
    public synchronized JsonObject put(String table, JsonObject o) {
        int id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsInt() : 0;
        if (id <= 0) { id = ++seq; o.addProperty("id", id); }
        table(table).put(id, o);
        return o;
    }

    public synchronized int nextId() { return ++seq; }

    public synchronized List<JsonObject> list(String table) { return new ArrayList<>(table(table).values()); }

    public synchronized JsonObject user(int id) { return get("users", id); }

    public synchronized JsonObject elevatorByCode(String code) {
        for (JsonObject e : table("elevators").values())
            for (String f : new String[]{"dtuCode", "registerNo", "regNo"})
                if (e.has(f) && e.get(f).getAsString().equals(code)) return e;
        return null;
    }

    /** Publishes an APK: the update check offers its version and the APK host serves its file. */
    public synchronized void publishApk(int versionCode, String versionName, byte[] file) {
        appVersionCode = versionCode;
        appVersionName = versionName;
        appApk = file;
    }

    public synchronized Car car(int elevatorId) { return cars.computeIfAbsent(elevatorId, k -> new Car()); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(json(x)); return a; }
        return new JsonPrimitive(v.toString());
    }

    /**
     * A vibration record as the app posts it: dataContent is a record file (raw int16 samples, 1 g =
     * 16384) of one run with a smooth accelerate/cruise/brake profile and some horizontal vibration.
     */
    static JsonObject vibrationRecord(int pkid, int elevatorId, String title, int fs, int seconds) {
        JsonArray datas = new JsonArray();
        for (int i = 0; i < fs * seconds; i++) {
            double t = (double) i / fs, a = t < 2 ? 0.6 * Math.sin(Math.PI * t / 2) : t > seconds - 2 ? -0.6 * Math.sin(Math.PI * (t - seconds + 2) / 2) : 0;
            datas.add(obj("ID", i, "X", (int) (60 * Math.sin(2 * Math.PI * 4.5 * t)), "Y", (int) (35 * Math.sin(2 * Math.PI * 7 * t)),
                    "Z", (int) Math.round(16384 * (1 + a / 9.80665) + 20 * Math.sin(2 * Math.PI * 11 * t))));
        }
        JsonObject rec = obj("Frequency", fs, "Time", seconds, "HZ", 11, "Datas", datas, "software", "1.0.3", "MCUID", "MCU0001", "verify", "1");
        JsonObject res = Calc.calc(rec);
        // the maxima under the names the app writes them (PkPKMax)
        JsonObject pk = obj("Max Velocity(m/sec)", res.get("vmax"), "Max Acceleration(m/s²)", res.get("amax"), "Max Jerk(m/s³)", res.get("jmax"),
                "Max Horizontal Vib.LP (milli(g))", res.getAsJsonObject("pkpk_lpx").get("maxvalue"), "Max Vertical Vib.LP (milli(g))", res.getAsJsonObject("pkpk_lpz").get("maxvalue"),
                "Max Horizontal Vib.ISO (milli(g))", res.getAsJsonObject("pkpk_x").get("maxvalue"), "Max Vertical Vib.ISO (milli(g))", res.getAsJsonObject("pkpk_z").get("maxvalue"),
                "Max Vertical Vib.(Jerk Zone)ISO (milli(g))", res.getAsJsonObject("pkpk_j").get("maxvalue"), "Max Horizontal Vib.A95 (milli(g))", res.getAsJsonObject("pkpk_x").get("a95value"),
                "Max Vertical Vib.A95 (milli(g))", res.getAsJsonObject("pkpk_z").get("a95value"));
        return obj("id", pkid, "pkid", pkid, "elevatorID", elevatorId, "dataTitle", title, "dataDesc", fs + "Hz/" + seconds + "s",
                "dataContent", rec.toString(), "pkpkMax", pk.toString(), "pkMax", String.valueOf(res.getAsJsonObject("pkpk_x").get("maxvalue")),
                "a95Max", String.valueOf(res.getAsJsonObject("pkpk_x").get("a95value")), "conclusionCodes", "", "isUpDown", true,
                "isServiced", false, "createdTime", "2026-12-05 10:30:00", "creator", 1, "isDeleted", false, "collectType", 1);
    }

    /** A PNG image (8-bit RGB) of the given colour with lighter diagonal stripes, as banner art. */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    boolean stripe = ((x + y) / 40) % 2 == 0;
                    for (int c : rgb) raw.write(stripe ? c : Math.min(255, c + 40));
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The seed: one company and its child, users, elevators, orders, settings. */
    void seed() {
        put("companies", obj("id", 1, "name", "Demo Lift Service Co."));
        put("companies", obj("id", 2, "name", "Demo Lift Service North Branch"));
        serverKeys.put("DEMO", "Demo Lift Service Co.");
        put("users", obj("id", 1, "username", "admin", "password", "123456", "name", "Admin", "phone", "13800000001",
                "email", "admin@example.com", "isMaintWorker", 1, "userType", 1, "orgId", 1, "orgName", "Demo Lift Service Co.",
                "messageSendType", "1", "TTCode", 0, "auth", "110,111,113,140,141,142,302,312,320,408,809", "createTime", "2024-01-01 08:00:00"));
        put("users", obj("id", 2, "username", "worker", "password", "123456", "name", "Wang Wei", "phone", "13800000002",
                "email", "worker@example.com", "isMaintWorker", 1, "userType", 2, "orgId", 1, "orgName", "Demo Lift Service Co.",
                "messageSendType", "1", "TTCode", 0, "auth", "110,111,140", "createTime", "2024-02-01 08:00:00"));
        put("users", obj("id", 3, "username", "owner", "password", "123456", "name", "Li Na", "phone", "13800000003",
                "email", "owner@example.com", "isMaintWorker", 0, "userType", 3, "orgId", 2, "orgName", "Demo Lift Service North Branch",
                "messageSendType", "0", "TTCode", 0, "auth", "110", "createTime", "2024-03-01 08:00:00"));
        String[][] lifts = {
                {"1", "Tower A Lift 1", "DTU0001", "REG0001", "1", "1", "1", "10"},
                {"2", "Tower A Lift 2", "DTU0001", "REG0002", "2", "1", "1", "10"},
                {"3", "Mall Lift 1", "DTU0003", "REG0003", "1", "3", "1", "6"},
                {"4", "Office Lift 1", "DTU0004", "REG0004", "1", "1", "0", "8"}};
        for (String[] l : lifts) {
            int id = Integer.parseInt(l[0]), top = Integer.parseInt(l[7]);
            JsonArray floors = new JsonArray();
            for (int i = 0; i <= top; i++) {
                String shown = i == 0 ? "B1" : String.valueOf(i);
                floors.add(obj("id", id * 100 + i, "elevatorId", id, "index", i, "value", String.valueOf(i), "displayValue", shown,
                        "currentFloorCode", String.valueOf(i), "faultFloorCode", String.valueOf(i), "isCallInner", true, "stopStatus", 1));
            }
            JsonObject gw = obj("deviceGatewayStepVo", new JsonObject(), "deviceGatewayInshVo", obj("videoUrl", ""));
            put("elevators", obj("id", id, "name", l[1], "no", "E-" + l[0], "dtuCode", l[2], "registerNo", l[3], "regNo", l[3],
                    "nodeCode", l[4], "gateWayType", Integer.parseInt(l[5]), "onlineStatus", Integer.parseInt(l[6]),
                    "latitude", 39.915 + id * 0.001, "longitude", 116.404 + id * 0.001, "elevatorFloors", floors,
                    "highestFloor", String.valueOf(top), "projectName", id < 3 ? "Tower A" : id == 3 ? "City Mall" : "Office Park",
                    "address", "No. " + id + " Demo Street", "useUnitId", id, "useUnitName", id < 3 ? "Tower A Property" : "City Mall Property",
                    "maintComId", 1, "maintComName", "Demo Lift Service Co.", "maintEmpId", 2, "maintEmpName", "Wang Wei", "maintEmpMobile", "13800000002",
                    "elevatorProductTypeCode", "3110", "elevatorProductTypeName", "Traction passenger lift", "model", "TP-1000",
                    "factoryNo", "F" + l[3], "brand", "DemoBrand", "ratedSpeed", 1.75, "ratedLoad", 1000.0, "videoType", 0, "videoUrl", "",
                    "tpVideoId", "", "faultId", 0, "deviceGatewayVo", gw, "isHomeUse", false, "ownerPhoneNo", "",
                    "orgId", 1, "useState", 1, "maintType", 1, "createComName", "DemoBrand Works",
                    "inNetState", true, "videoState", 0, "hasActivatedParts", id == 1));   // elevator 1 has verified parts (below)
            car(id).index = 1;
        }
        put("workOrders", obj("id", 1, "workOrderNo", "WO-0001", "elevatorId", 1, "elevatorName", "Tower A Lift 1", "elevatorNo", "E-1",
                "address", "No. 1 Demo Street", "useUnitName", "Tower A Property", "alarmTime", "2026-12-01 09:30:00", "alarmType", 1,
                "alarmReason", 1, "repairPeople", "Li Na", "alarmPeopleId", 3, "recordState", 1, "workOrderRecordState", 1, "alarmLevel", 1, "faultId", 0, "dtuCode", "DTU0001"));
        put("workOrders", obj("id", 2, "workOrderNo", "WO-0002", "elevatorId", 3, "elevatorName", "Mall Lift 1", "elevatorNo", "E-3",
                "address", "No. 3 Demo Street", "useUnitName", "City Mall Property", "alarmTime", "2026-12-02 14:10:00", "alarmType", 2,
                "alarmReason", 2, "repairPeople", "Li Na", "alarmPeopleId", 3, "recordState", 4, "workOrderRecordState", 4, "alarmLevel", 2, "faultId", 0, "dtuCode", "DTU0003",
                "acceptTime", "2026-12-02 14:14:00", "acceptorId", 2, "arriveTime", "2026-12-02 14:31:00", "arrivePeopleId", 2,
                "finishTime", "2026-12-02 14:40:00", "finishPeopleId", 2));
        String[] codes = {"E01", "E02", "E03"}, descs = {"Door fails to close", "Car stopped between floors", "Overspeed"};
        for (int i = 0; i < 3; i++)
            put("faultReason", obj("id", i + 1, "no", "FR" + (i + 1), "faultCode", codes[i], "faultDesc", descs[i], "faultType", i == 1 ? "2" : "1"));
        // Area names as the app matches them to the order's room/car/pit photos.
        String[][] areas = {{"机房", "Brake", "Brake lining wear within limits"}, {"机房", "Traction sheave", "Grooves not worn"},
                {"轿厢", "Door operator", "Doors open and close smoothly"}, {"井道及底坑", "Buffer", "Buffer fixed, oil level correct"}};
        for (int i = 0; i < areas.length; i++)
            put("maintItems", obj("id", i + 1, "maintArea", areas[i][0], "itemName", areas[i][1], "maintRequire", areas[i][2]));
        put("maintType", obj("id", 1, "maintTypeName", "Half-monthly", "maintItemIdList", List.of(1, 3)));
        put("maintType", obj("id", 2, "maintTypeName", "Quarterly", "maintItemIdList", List.of(1, 2, 3, 4)));
        put("maintSetting", obj("id", 1, "maintDistance", 500, "isSignInApp", 1, "isPhotoCheckIn", 0, "isMaintainerMustSignInApp", 0,
                "isTwoMaintainerCheckIn", 0, "signInMethod", 1, "maintCycleDay", 15, "orgId", 1, "isPhotoNormal", 0, "isPhotoAbnormal", 0,
                "isContextNormal", 0, "isContextAbnormal", 0, "isSoundRecordNormal", 0, "isSoundRecordAbnormal", 0, "isPaperMaintPhotoRequired", 0));
        for (int i = 1; i <= 2; i++) {
            put("maintWorkOrder", obj("id", i, "no", "MW-000" + i, "elevatorId", i, "elevatorName", "Tower A Lift " + i, "elevatorNo", "E-" + i,
                    "maintDate", "2026-12-1" + i, "maintainer", "Wang Wei", "useUnitId", i, "status", 1, "address", "No. " + i + " Demo Street",
                    "lat", 39.915 + i * 0.001, "lng", 116.404 + i * 0.001, "useUnitName", "Tower A Property", "maintCom", "Demo Lift Service Co.",
                    "advice", "", "note", "", "satisfaction", 0, "files", new JsonArray(), "maintTypeId", i, "contents", List.of(
                            obj("classify", 1, "contents", List.of(obj("content", "Machine room: brake", "requirement", "Brake lining wear within limits", "result", null),
                                    obj("content", "Machine room: traction sheave", "requirement", "Grooves not worn", "result", null))),
                            obj("classify", 2, "contents", List.of(obj("content", "Car: door operator", "requirement", "Doors open and close smoothly", "result", null),
                                    obj("content", "Pit: buffer", "requirement", "Buffer fixed, oil level correct", "result", null))))));
            put("maintenanceOrder", obj("id", i, "orderNum", "MO-000" + i, "elevatorId", i, "elevatorName", "Tower A Lift " + i, "elevatorNo", "E-" + i,
                    "maintComId", 1, "maintComName", "Demo Lift Service Co.", "maintStatus", i, "maintType", i, "maintTypeName", i == 1 ? "Half-monthly" : "Quarterly",
                    "maintDate", "2026-12-2" + i, "maintDuration", 60, "orgId", 1, "maintainerId1", 2, "maintainerName1", "Wang Wei",
                    "useUnitName", "Tower A Property", "longitude", 116.404 + i * 0.001, "latitude", 39.915 + i * 0.001,
                    "createTime", "2026-12-01 08:00:00", "completionStatus", 0, "maintLifeCycles",
                    List.of(obj("creatorId", 1, "record", "Order created", "createTime", "2026-12-01 08:00:00"))));
        }
        put("elevatorParts", obj("id", 1, "elevatorID", 1, "partsID", 1, "status", 10, "partsNO", "P-0001", "partsName", "主板",
                "partsTypeName", "Control", "partsSn", "SN000000000000001", "partsTypeSn", 1, "activateTime", "2025-06-01 10:00:00",
                "createTime", "2025-06-01 10:00:00", "activator", "Admin", "activatorID", 1, "isDeleted", 0));
        put("elevatorParts", obj("id", 2, "elevatorID", 1, "partsID", 2, "status", 10, "partsNO", "P-0002", "partsName", "Door operator board",
                "partsTypeName", "Door", "partsSn", "SN000000000000002", "partsTypeSn", 2, "activateTime", "2025-06-01 10:00:00",
                "createTime", "2025-06-01 10:00:00", "activator", "Admin", "activatorID", 1, "isDeleted", 0));
        String[][] msgs = {{"workOrder", "Work order WO-0001: Tower A Lift 1 reported a fault", "WO-0001", "1", "Tower A Lift 1"},
                {"deviceOnline", "Office Lift 1 went offline", "DTU0004", "4", "Office Lift 1"},
                {"eocd", "Vibration record 1 of Tower A Lift 1 uploaded", "1", "1", "1"}};
        for (int i = 1; i <= 3; i++)
            put("msgSend", obj("id", i, "type", "msgPush", "module", msgs[i - 1][0], "content", msgs[i - 1][1],
                    "sendTime", "2026-12-0" + i + " 10:00:00", "referBizNo", msgs[i - 1][2], "referElevatorId", Integer.parseInt(msgs[i - 1][3]),
                    "referContent", msgs[i - 1][4]));
        // Fault catalogue (description, solutions, maintenance advice) and the elevators' fault records (closed 1 = still open).
        String[][] cat = {{"E30", "Door lock circuit open while running", "Check landing door locks and contacts", "Clean and adjust door lock contacts"},
                {"E12", "Overspeed detected", "Check encoder and speed governor", "Test the speed governor trip"},
                {"E05", "Levelling error over 20 mm", "Re-learn the shaft; check levelling sensors", "Check levelling sensor alignment"},
                {"T01", "Passengers trapped", "Rescue the passengers, then find the cause", "Check door operator and safety circuit"},
                {"F01", "Fault reported by phone", "Inspect the elevator on site", "Review the fault log at the next maintenance"}};
        for (String[] c : cat)
            put("faultCatalog", obj("faultCode", c[0], "faultDesc", c[1], "solutions", List.of(c[2]), "maintRecos", List.of(c[3])));
        put("faults", obj("elevatorId", 1, "faultCode", "E05", "faultDesc", cat[2][1], "faultTime", "2026-11-20 08:12:00", "faultType", 1,
                "closed", 0, "faultFloor", "3", "recoverTime", "2026-11-20 09:00:00", "elevatorName", "Tower A Lift 1", "registerNo", "REG0001"));
        put("faults", obj("elevatorId", 3, "faultCode", "E30", "faultDesc", cat[0][1], "faultTime", "2026-12-05 16:40:00", "faultType", 1,
                "closed", 1, "faultFloor", "4", "recoverTime", null, "elevatorName", "Mall Lift 1", "registerNo", "REG0003"));
        put("faults", obj("elevatorId", 3, "faultCode", "T01", "faultDesc", cat[3][1], "faultTime", "2026-11-28 19:05:00", "faultType", 2,
                "closed", 0, "faultFloor", "2", "recoverTime", "2026-11-28 19:40:00", "elevatorName", "Mall Lift 1", "registerNo", "REG0003"));
        // Vibration limits of elevator 1 (ConfigActivity types 101..107: pk-pk H/V, A95 H/V, low-pass pk-pk H/V, filter Hz).
        String[] limits = {"15", "20", "15", "20", "15", "20", "11"};
        for (int i = 0; i < limits.length; i++)
            put("configSettings", obj("id", i + 1, "elevatorId", 1, "settingType", 101 + i, "settingValue", limits[i]));
        String[] ex = {"E001", "E002", "E003", "E004", "E005", "E006", "E007"};
        String[] exd = {"Horizontal X vibration too high", "Horizontal Y vibration too high", "Vertical vibration too high", "Jerk too high",
                "Acceleration too high", "Speed above rated", "Noisy run"};
        for (int i = 0; i < ex.length; i++)
            put("eocdException", obj("id", i + 1, "code", ex[i], "details", exd[i], "detailsEn", exd[i], "detailsIt", exd[i],
                    "reason", "Check guide rails and rollers", "reasonEn", "Check guide rails and rollers", "reasonIt", "Check guide rails and rollers"));
        put("eocdFault", obj("id", 1, "elevatorId", 1, "faultCode", "E003", "faultDesc", exd[2], "faultTime", "2026-12-05 11:00:00",
                "vmax", "1.70", "amax", "0.62", "jmax", "0.95", "startFloor", "1", "endFloor", "10", "runDistance", "30.0", "vibrationId", null));
        int[][] check = {{1, 30}, {1, 20}, {2, 20}, {2, 10}, {3, 20}};
        String[][] ck = {{"Brakes", "Brake holds with 125% load"}, {"Door lock", "Locks engage before run"}, {"Machine room", "Clean, lit, ventilated"},
                {"Signage", "Capacity notice present"}, {"Records", "Maintenance log complete"}};
        for (int i = 0; i < check.length; i++)
            put("safeCheckSetting", obj("id", i + 1, "type", check[i][0], "safeIndex", i + 1, "serialNo", check[i][0] + "." + (i + 1),
                    "project", ck[i][0], "content", ck[i][1], "score", String.valueOf(check[i][1])));
        put("elevatorCallParam", obj("id", 1, "isApply", true, "distance", 1000));
        int[][] colours = {{0x1E, 0x88, 0xE5}, {0x43, 0xA0, 0x47}};
        for (int i = 0; i < colours.length; i++) {
            String path = "upload/image/banner" + (i + 1) + ".png";
            files.put(path, png(720, 320, colours[i]));
            put("banners", obj("id", i + 1, "path", path));
        }
        put("webRtcKey", obj("id", 1, "paramKeyValue", "rtc-demo-app"));
        JsonArray checked = new JsonArray();
        int total = 0;
        for (JsonObject item : list("safeCheckSetting")) {
            JsonObject c = item.deepCopy();
            c.addProperty("isPass", 1);   // the app reads isPass as 1 pass / 0 fail
            c.addProperty("checkOrderId", 1);
            total += Integer.parseInt(c.get("score").getAsString());
            checked.add(c);
        }
        put("safeCheckOrder", obj("id", 1, "elevatorId", 1, "maintType", 1, "checkNo", "SC-0001", "area", "Chaoyang", "checkDate", "2026-12-03",
                "childCom", "Demo Lift Service North Branch", "projectName", "Tower A", "elevatorName", "Tower A Lift 1", "deviceCode", "REG0001",
                "elevatorType", "Traction passenger lift", "elevatorModel", "TP-1000", "maintCom", "Demo Lift Service Co.", "maintComId", 1,
                "maintEmp", "Wang Wei", "checkEmp", "Admin", "note", "", "totalScore", String.valueOf(total), "isPassCheck", total >= 80,
                "checkEmpConfirm", "", "maintEmpConfirm", "", "status", 1, "orgId", 1, "tenantId", 1, "safeCheckItemList", checked));
        put("elevatorProductTypes", obj("id", 1, "elevatorProductTypeID", 1, "elevatorProductTypeNO", "3110", "elevatorProductTypeName", "Traction passenger lift",
                "elevatorProductTypeNameEn", "Traction passenger lift", "elevatorProductTypeCode", "3110", "elevatorProductTypeNote", "", "isDeleted", 0));
        put("elevatorProductTypes", obj("id", 2, "elevatorProductTypeID", 2, "elevatorProductTypeNO", "3310", "elevatorProductTypeName", "Escalator",
                "elevatorProductTypeNameEn", "Escalator", "elevatorProductTypeCode", "3310", "elevatorProductTypeNote", "", "isDeleted", 0));
        put("applyPlaces", obj("id", 1, "code", "1", "name", "Residential"));
        put("applyPlaces", obj("id", 2, "code", "2", "name", "Office"));
        put("applyPlaces", obj("id", 3, "code", "3", "name", "Shopping mall"));
        put("manufacturers", obj("id", 1, "name", "DemoBrand Works", "no", "M001"));
        put("manufacturers", obj("id", 2, "name", "Northern Lift Works", "no", "M002"));
        put("tpLinkConfig", obj("id", 1, "orIp", "127.0.0.1", "port", "8888", "username", "viewer", "password", "viewer123"));
        put("vibrationDatas", vibrationRecord(1, 1, "Run B1-10", 250, 12));
        // addrs: the boards a software is flashed into, [group (communication type), address (device type), label]
        put("otaSoftware", obj("id", 1, "softname", "DoorDriver-V2.1", "hardware", "DD01", "customer", "0001", "version", "V2.1.0",
                "addrs", List.of(List.of(1, 3, "Front door driver"), List.of(1, 4, "Rear door driver"))));
        put("otaSoftware", obj("id", 2, "softname", "MainBoard-V5.3", "hardware", "MB05", "customer", "0001", "version", "V5.3.2",
                "addrs", List.of(List.of(1, 1, "Main board"))));
        // firmware for the serial adapter board the start runner and the debug tests power on (hardware T100, customer C001)
        put("otaSoftware", obj("id", 3, "softname", "StepDoor-V1.06", "hardware", "T100", "customer", "C001", "version", "V1.06",
                "addrs", List.of(List.of(1, 2, "Door board"))));
        put("otaUsers", obj("id", 1, "username", "admin", "password", "123456", "approver", true));
        put("otaUsers", obj("id", 2, "username", "worker", "password", "123456", "approver", false));
    }
}
