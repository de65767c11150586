package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.zip.CRC32;

/**
 * Stands in for the OTA form server ({@code admin/ota/api/*}) and its firmware download host
 * ({@code admin/ota/api/downloadfile}). Every body carries username/password (checked against the
 * store's OTA users; a bad pair answers user_required_fail) and phone_id. Forms are kept per user; an
 * approver user approves others' forms; downloads count down each software's residue. Firmware files
 * are built per software: a 32-byte header (hardware, customer, size LE, CRC32 LE at 8/12/16/20)
 * encrypted AES-256/CBC/NoPadding with the all-zero key and IV that the app's AesUtils holds, then the
 * payload, whose first 16 bytes hold the software's version (zero-padded). {@code download} answers
 * the board addresses stored with the software.
 */
class Ota {
    private final StubServers s;

    Ota(StubServers s) { this.s = s; }

    Object handle(StubServers.Req r, Map<String, String> headers) {
        String op = r.path.substring("admin/ota/api/".length());
        JsonObject b = r.body.length == 0 ? new JsonObject() : r.obj();
        Store st = s.store;
        synchronized (st) {
            JsonObject user = null;
            for (JsonObject u : st.list("otaUsers"))
                if (u.get("username").getAsString().equals(str(b, "username")) && u.get("password").getAsString().equals(str(b, "password"))) user = u;
            if (user == null) {
                if (op.equals("changepassword")) return "user_required_fail";
                if (op.equals("downloadfile")) throw new StubServers.HttpErr(401, "user_required_fail");
                JsonObject f = result(false, "user_required_fail");
                f.addProperty("user_required_fail", true);
                f.addProperty("succeed", false);
                f.add("applications", new JsonArray());
                return f;
            }
            String name = user.get("username").getAsString();
            switch (op) {
                case "listforms":
                case "listapprovalforms": {
                    boolean approvals = op.equals("listapprovalforms");
                    JsonArray apps = new JsonArray();
                    for (JsonObject f : st.list("otaForms")) {
                        boolean mine = f.get("user").getAsString().equals(name);
                        if (approvals ? (!user.get("approver").getAsBoolean() || mine) : !mine) continue;
                        String day = f.get("day").getAsString();
                        if (b.has("startday") && day.compareTo(str(b, "startday")) < 0) continue;
                        if (b.has("endday") && !str(b, "endday").isEmpty() && day.compareTo(str(b, "endday")) > 0) continue;
                        JsonObject a = form(f);
                        StringBuilder sw = new StringBuilder();
                        for (JsonElement e : f.getAsJsonArray("softs"))
                            sw.append(sw.length() > 0 ? "," : "").append(e.getAsJsonObject().get("softname").getAsString());
                        a.addProperty("softwares_str", sw.toString());
                        a.addProperty("user", f.get("user").getAsString());
                        apps.add(a);
                    }
                    JsonObject res = result(true, "");
                    res.add("applications", apps);
                    return res;
                }
                case "deleteform": {
                    JsonObject f = st.get("otaForms", num(b, "requestid"));
                    if (f == null || !f.get("user").getAsString().equals(name)) throw new StubServers.HttpErr(404, "form not found");
                    st.table("otaForms").remove(f.get("id").getAsInt());
                    return result(true, "");
                }
                case "approvalform": {
                    JsonObject f = st.get("otaForms", num(b, "requestid"));
                    JsonObject res = result(false, "");
                    res.addProperty("user_required_fail", false);
                    if (f == null) { res.addProperty("succeed", false); res.addProperty("reason", "form not found"); return res; }
                    if (!user.get("approver").getAsBoolean()) { res.addProperty("succeed", false); res.addProperty("reason", "not an approver"); return res; }
                    f.addProperty("status", true);
                    f.addProperty("valid", "true".equalsIgnoreCase(str(b, "valid")));
                    f.addProperty("reason", str(b, "reason"));
                    res.addProperty("succeed", true);
                    res.addProperty("result", true);
                    return res;
                }
                case "changepassword": {
                    String np = str(b, "new_password");
                    if (np.isEmpty()) return "succeed false";
                    user.addProperty("password", np);
                    return "succeed true";
                }
                case "addform": {
                    JsonObject f = new JsonObject();
                    f.addProperty("user", name);
                    f.addProperty("title", str(b, "title"));
                    f.addProperty("note", str(b, "note"));
                    f.addProperty("period_of_validity", str(b, "period_of_validity"));
                    f.addProperty("day", Store.now());
                    f.addProperty("status", false);
                    f.addProperty("valid", false);
                    f.addProperty("usable", true);
                    f.addProperty("reason", "");
                    Map<String, Integer> counts = new LinkedHashMap<>();
                    JsonArray softs = b.has("softs") && b.get("softs").isJsonArray() ? b.getAsJsonArray("softs") : new JsonArray();
                    for (JsonElement e : softs) {
                        JsonObject so = e.getAsJsonObject();
                        String sn = !str(so, "name").isEmpty() ? str(so, "name") : str(so, "softname");
                        int c = so.has("count") ? so.get("count").getAsInt() : 1;
                        if (!sn.isEmpty()) counts.merge(sn, c, Integer::sum);
                    }
                    JsonObject res = result(false, "");
                    res.addProperty("user_required_fail", false);
                    if (str(b, "title").isEmpty() || counts.isEmpty()) { res.addProperty("reason", "title and softwares required"); res.addProperty("requestid", 0); return res; }
                    JsonArray list = new JsonArray();
                    counts.forEach((sn, c) -> list.add(Store.obj("requestsoftid", st.nextId(), "softname", sn, "count", c, "residue", c, "checked", false)));
                    f.add("softs", list);
                    st.put("otaForms", f);
                    res.addProperty("result", true);
                    res.addProperty("requestid", f.get("id").getAsInt());
                    return res;
                }
                case "seeform": {
                    JsonObject f = st.get("otaForms", num(b, "requestid"));
                    if (f == null) return result(false, "form not found");
                    JsonObject res = form(f);
                    res.addProperty("result", true);
                    res.add("softs", f.get("softs").deepCopy());
                    return res;
                }
                case "download": {
                    JsonObject[] fs = soft(st, num(b, "requestsoftid"));
                    if (fs == null) return result(false, "software not found");
                    if (!fs[0].get("valid").getAsBoolean()) return result(false, "form not approved");
                    if (fs[1].get("residue").getAsInt() <= 0) return result(false, "no downloads left");
                    JsonObject sw = software(st, fs[1].get("softname").getAsString());
                    byte[] file = firmware(sw, fs[1].get("softname").getAsString());
                    CRC32 crc = new CRC32();
                    crc.update(file, 32, file.length - 32);
                    JsonObject res = result(true, "");
                    // the boards stored with the software: [group (communication type), address (device type), label]
                    res.add("addrs", sw == null ? new JsonArray() : sw.get("addrs").deepCopy());
                    res.addProperty("client", sw == null ? "0001" : sw.get("customer").getAsString());
                    res.addProperty("code", sw == null ? "GEN1" : sw.get("hardware").getAsString());
                    res.addProperty("crc", crc.getValue());
                    res.addProperty("len", file.length);
                    res.addProperty("typ", "bin");
                    res.addProperty("md5", md5(file));
                    return res;
                }
                case "setdownloadresult": {
                    JsonObject[] fs = soft(st, num(b, "requestsoftid"));
                    JsonObject res = result(fs != null, fs == null ? "software not found" : "");
                    res.addProperty("user_required_fail", false);
                    res.addProperty("succeed", fs != null);
                    if (fs != null && b.has("residue")) fs[1].addProperty("residue", Math.max(0, b.get("residue").getAsInt()));
                    return res;
                }
                case "downloadfile": {
                    JsonObject[] fs = soft(st, num(b, "requestsoftid"));
                    if (fs == null) throw new StubServers.HttpErr(404, "software not found");
                    if (!fs[0].get("valid").getAsBoolean()) throw new StubServers.HttpErr(403, "form not approved");
                    String sn = fs[1].get("softname").getAsString();
                    headers.put("Content-Disposition", "attachment; filename=" + sn + ".bin");
                    return firmware(software(st, sn), sn);
                }
                default:
                    throw new StubServers.HttpErr(404, "No such OTA call " + op);
            }
        }
    }

    /** Builds the firmware file of a software: encrypted 32-byte header + payload (multiple of 512 bytes). */
    static byte[] firmware(JsonObject sw, String softname) {
        String hw = sw == null ? "GEN1" : sw.get("hardware").getAsString(), cust = sw == null ? "0001" : sw.get("customer").getAsString();
        byte[] payload = new byte[4096];
        // The payload is 4096 pseudo-random bytes seeded from the software name's hash, so the
        // same softname always yields the same image, and only its first 16 bytes carry the stored
        // version; a firmware host serves the built image instead.
        new Random(softname.hashCode()).nextBytes(payload);
        // the application's version string, zero-padded, in the first 16 bytes of the image
        byte[] version = (sw == null ? "" : sw.get("version").getAsString()).getBytes(StandardCharsets.US_ASCII);
        Arrays.fill(payload, 0, 16, (byte) 0);
        System.arraycopy(version, 0, payload, 0, Math.min(version.length, 16));
        CRC32 crc = new CRC32();
        crc.update(payload);
        ByteBuffer h = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        h.put(0, "FWHD".getBytes(StandardCharsets.US_ASCII));
        h.position(8);
        h.put(Arrays.copyOf(hw.getBytes(StandardCharsets.US_ASCII), 4));
        h.put(Arrays.copyOf(cust.getBytes(StandardCharsets.US_ASCII), 4));
        h.putInt(payload.length);
        h.putInt((int) crc.getValue());
        try {
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[32], "AES"), new IvParameterSpec(new byte[16]));
            byte[] head = c.doFinal(h.array());
            byte[] out = new byte[32 + payload.length];
            System.arraycopy(head, 0, out, 0, 32);
            System.arraycopy(payload, 0, out, 32, payload.length);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject software(Store st, String softname) {
        for (JsonObject sw : st.list("otaSoftware")) if (sw.get("softname").getAsString().equals(softname)) return sw;
        return null;
    }

    /** Finds {form, soft} by requestsoftid. */
    private static JsonObject[] soft(Store st, int requestsoftid) {
        for (JsonObject f : st.list("otaForms"))
            for (JsonElement e : f.getAsJsonArray("softs"))
                if (e.getAsJsonObject().get("requestsoftid").getAsInt() == requestsoftid) return new JsonObject[]{f, e.getAsJsonObject()};
        return null;
    }

    private static JsonObject form(JsonObject f) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"day", "id", "note", "reason", "status", "title", "valid", "period_of_validity", "usable"}) a.add(k, f.get(k));
        return a;
    }

    private static JsonObject result(boolean ok, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("reason", reason);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        try { return o.get(k).getAsInt(); } catch (RuntimeException e) { return -1; }
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
