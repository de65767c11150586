package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.obj;

/**
 * Stands in for the platform REST API (base URL = the app's HostUrl setting; relative paths of the app's
 * Api interface), the sampling API on the same host, the server-key lookup ({@code ZTVersion/key/{key}})
 * and the update check ({@code api/apps/latest/{pkg}}). Every answer is read from or written to
 * {@link Store}. Requests need the {@code authorization} token from {@code account/login} (401
 * otherwise), except login, key lookup, call parameters, update check and APK download ({@code api/apps/<pkg>.apk}),
 * verification codes, password reset and reading uploaded files (served under {@code upload/}, images
 * under {@code upload/image/}). Work orders move through the app's tab states 1 alarmed, 2 accepted,
 * 3 arrived, 4 finished, 7 confirmed, 9 cancelled. Calls ({@code internalCallPro}, {@code externalCall})
 * queue floors on the car the monitor socket moves; a hall call goes to the DTU group's nearest car.
 * Main-board binding ({@code ec/v2/*}): makePk reads the board's QH body (17-byte SN + 16-byte key) and
 * answers pk = k byte + 16-byte nonce; the board's QC body must be the first 16 bytes of
 * HMAC-SHA256(key, nonce), and decryptVerify then answers HMAC-SHA256(key, "PA" + nonce) (16 bytes, hex)
 * for the PA frame; saveParts binds the 17-byte SNs of the PQ bodies to the elevator.
 */
class Rest {
    private final StubServers s;
    private final Store st;
    private final Random random = new Random();
    private Matcher m;

    Rest(StubServers s) { this.s = s; this.st = s.store; }

    JsonObject checkAccount(String username, String password) {
        for (JsonObject u : st.list("users"))
            if (u.get("username").getAsString().equals(username) && u.get("password").getAsString().equals(password)) return u;
        return null;
    }

    /** The user with this phone when code is the one last sent to it (used once), else null. */
    JsonObject checkPhoneCode(String phone, String code) {
        JsonObject c = st.get("codes", key(phone));
        if (c == null || !c.get("code").getAsString().equals(code)) return null;
        for (JsonObject u : st.list("users"))
            if (u.get("phone").getAsString().equals(phone)) {
                st.table("codes").remove(key(phone));
                return u;
            }
        return null;
    }

    String newToken(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, u.get("id").getAsInt());
        return t;
    }

    private boolean is(StubServers.Req r, String method, String regex) {
        if (!r.method.equals(method)) return false;
        m = Pattern.compile(regex).matcher(r.path);
        return m.matches();
    }

    private int g(int i) { return Integer.parseInt(m.group(i)); }

    Object handle(StubServers.Req r) {
        synchronized (st) {
            Object pub = publicCall(r);
            if (pub != NONE) return pub;
            if (r.user == null) throw new StubServers.HttpErr(401, "Unauthorized");
            return call(r);
        }
    }

    private static final Object NONE = new Object();

    private Object publicCall(StubServers.Req r) {
        // part:camera the web intercom page of an elevator's gateway (what its videoUrl names); public, as a browser loads it
        if (is(r, "GET", "intercom/([^/]+)")) {
            JsonObject e = st.elevatorByCode(m.group(1));
            if (e == null) throw new StubServers.HttpErr(404, "No such elevator");
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Video intercom " + str(e, "name") + "</title></head>"
                    + "<body><h1>" + str(e, "name") + " (" + m.group(1) + ")</h1><video id=\"remote\" autoplay></video>"
                    + "<video id=\"local\" autoplay muted></video><script>navigator.mediaDevices.getUserMedia({audio:true,video:true})"
                    + ".then(function(s){document.getElementById('local').srcObject=s;});</script></body></html>";
        }
        // /part:camera
        // part:board the activation (licence) server the LCD tool asks for a board's code: it refuses every request
        if (is(r, "GET", "elevators/vc")) throw new StubServers.HttpErr(403, "Activation refused");
        // /part:board
        if (is(r, "GET", "ZTVersion/key/([^/]+)")) {
            String company = st.serverKeys.get(m.group(1));
            if (company == null) throw new StubServers.HttpErr(404, "Unknown key");
            return obj("companyName", company, "serverUrl", s.restBaseUrl(), "monitorHost", s.monitorHost(), "monitorPort", s.monitorPort());
        }
        // the call parameters the home screen asks before any login
        if (is(r, "GET", "elevatorCallParam")) return first("elevatorCallParam");
        if (is(r, "GET", "api/apps/latest/([^/]+)"))
            return obj("versionCode", st.appVersionCode, "versionName", st.appVersionName, "downloadUrl", "apps/" + m.group(1) + ".apk");
        if (is(r, "GET", "account/login")) {
            JsonObject u = checkAccount(r.q("username", ""), r.q("password", ""));
            if (u == null) u = checkPhoneCode(r.q("username", ""), r.q("password", ""));   // SMS mode: phone + sent code
            if (u == null) throw new StubServers.HttpErr(400, "Wrong username or password");
            return loginBean(u);
        }
        if (is(r, "GET", "account/verifyCode")) return sendCode(r.q("target", ""));
        if (is(r, "GET", "account/checkCode")) {
            JsonObject c = st.get("codes", key(r.q("phone", "")));
            JsonObject res = new JsonObject();
            res.addProperty("result", c != null && c.get("code").getAsString().equals(r.q("code", "")));
            return res;
        }
        if (is(r, "GET", "account/findPassword/sendMsg")) {
            JsonObject u = userByName(r.q("username", ""));
            if (u == null || !u.get("phone").getAsString().equals(r.q("phone", ""))) throw new StubServers.HttpErr(400, "Username and phone do not match");
            return sendCode(r.q("username", ""));
        }
        if (is(r, "GET", "account/findPassword/updatePassword")) {
            JsonObject u = userByName(r.q("username", ""));
            JsonObject c = st.get("codes", key(r.q("username", "")));
            if (u == null || c == null || !c.get("code").getAsString().equals(r.q("code", ""))) throw new StubServers.HttpErr(400, "Wrong verification code");
            if (r.q("newPassword", "").isEmpty()) throw new StubServers.HttpErr(400, "New password required");
            u.addProperty("password", r.q("newPassword"));
            st.table("codes").remove(key(r.q("username", "")));
            return ok();
        }
        if (is(r, "GET", "api/apps/([^/]+)\\.apk")) {   // the APK host: {host}/api/<downloadUrl>
            if (!m.group(1).equals("com.elrivel.netofthings")) throw new StubServers.HttpErr(404, "No such app");
            return st.appApk != null ? st.appApk : apk(st.appVersionCode, st.appVersionName);
        }
        if (is(r, "GET", "upload/.+")) {
            byte[] b = st.files.get(r.path);
            if (b == null) throw new StubServers.HttpErr(404, "No such file");
            return b;
        }
        return NONE;
    }

    private Object call(StubServers.Req r) {
        JsonObject me = r.user;
        // ---- account, settings, users
        if (is(r, "GET", "uiSettings/current")) {
            // paths under the host; the app puts its HostUrl in front
            JsonArray paths = new JsonArray();
            for (JsonObject b : st.list("banners")) paths.add(str(b, "path"));
            return obj("appBanners", paths);
        }
        if (is(r, "GET", "main/authChildrenOrg")) return arr(st.list("companies"));
        if (is(r, "GET", "sysConfig/webRtcKey")) return first("webRtcKey");
        if (is(r, "GET", "msgSend")) {
            String type = r.q("type", "");
            List<JsonObject> l = filter(st.list("msgSend"), o -> type.isEmpty() || type.equals(str(o, "type")));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "sendTime")).reversed());   // newest first
            return nresult(l, r.qi("pageNo", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "users/all"))
            return result(filter(users(), o -> matches(o, r.q("filter", ""))), r.qi("pageIndex", 1), r.qi("pageSize", 20));
        if (is(r, "GET", "users/new"))
            return nresult(filter(users(), o -> matches(o, r.q("keyword", ""))), r.qi("pageNo", 1), r.qi("pageSize", 20));
        if (is(r, "GET", "users/uploadLocation")) {
            me.addProperty("lng", r.q("lng", "")); me.addProperty("lat", r.q("lat", ""));
            return ok();
        }
        // ---- elevators
        if (is(r, "GET", "elevators")) {
            String online = r.q("onlineStatus", "");
            return result(filter(st.list("elevators"), o -> matches(o, r.q("filter", "")) && (online.isEmpty() || online.equals(str(o, "onlineStatus")))),
                    r.qi("pageIndex", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "elevators/(nearby_v1|nearby_v1_Logged)")) {
            String online = r.q("onlineStatus", "");
            List<JsonObject> l = byDistance(r, filter(st.list("elevators"), o -> matches(o, r.q("filter", "")) && (online.isEmpty() || online.equals(str(o, "onlineStatus")))));
            return result(l, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "elevators/nearby")) {
            List<JsonObject> l = byDistance(r, st.list("elevators"));
            l.removeIf(o -> o.get("_distance").getAsDouble() > 5000);
            return arr(l);
        }
        if (is(r, "GET", "(elevators|elevatorUsers)/call/(\\d+)")) return elevator(g(2));
        if (is(r, "GET", "elevators/callPro")) {
            JsonObject e = r.query.containsKey("id") ? st.get("elevators", r.qi("id", 0)) : r.query.containsKey("elevatorId") ? st.get("elevators", r.qi("elevatorId", 0))
                    : r.q("dtuCode") != null ? byCodeNode(r.q("dtuCode"), r.q("nodeCode", r.q("node", "")))
                    : st.elevatorByCode(r.q("regCode", r.q("registerNo", "")));
            if (e == null) throw new StubServers.HttpErr(404, "Elevator not found");
            JsonObject c = e.deepCopy();
            c.addProperty("requestByDtu", true);   // found by DTU/node: the app asks before switching to it
            return c;
        }
        if (is(r, "POST", "elevators/internalCallPro") || is(r, "POST", "elevators/externalCall")) {
            JsonObject b = r.obj();
            boolean inner = r.path.endsWith("internalCallPro");
            JsonObject e = byCodeNode(str(b, "dtuCode"), str(b, "node"));
            callable(e);
            int idx = floorIndex(e, str(b, "floor"));
            if (!inner) {
                // A hall call goes to the group's nearest callable car; another car than the one asked is told by Z1.
                JsonObject best = e;
                for (JsonObject o : st.list("elevators"))
                    if (str(o, "dtuCode").equals(str(e, "dtuCode")) && o.get("onlineStatus").getAsInt() == 1 && st.car(o.get("id").getAsInt()).locked != 1
                            && Math.abs(st.car(o.get("id").getAsInt()).index - idx) < Math.abs(st.car(best.get("id").getAsInt()).index - idx)) best = o;
                e = best;
            }
            Store.Car c = st.car(e.get("id").getAsInt());
            boolean up = "1".equals(str(b, "direction"));
            if (inner) c.inner.add(idx);
            else if (up) c.outerUp.add(idx);
            else c.outerDown.add(idx);
            if (!inner && !str(e, "nodeCode").equals(str(b, "node")) && s.monitor() != null)
                s.monitor().groupCall(str(e, "dtuCode"), str(e, "nodeCode"), up ? 2 : 3, Integer.parseInt(str(b, "floor")));
            return ok();
        }
        if (is(r, "POST", "elevators/setHomeTel")) {
            JsonObject b = r.obj();
            JsonObject e = elevator(b.get("elevatorId").getAsInt());
            e.add("isHomeUse", b.get("isHomeUse"));
            e.add("ownerPhoneNo", b.get("phone"));
            return ok();
        }
        if (is(r, "POST", "elevators/maintLocation")) {
            Map<String, String> p = r.query.isEmpty() ? r.form : r.query;
            JsonObject e = elevator(Integer.parseInt(p.getOrDefault("elevatorId", "0")));
            e.addProperty("longitude", Double.parseDouble(p.get("longitude")));
            e.addProperty("latitude", Double.parseDouble(p.get("latitude")));
            return ok();
        }
        if (is(r, "GET", "elevators/report")) return report(r);
        if (is(r, "GET", "deviceGatewayInsh/videoUrl/([^/]+)")) {
            JsonObject e = st.elevatorByCode(m.group(1));
            if (e == null || str(e, "videoUrl").isEmpty()) return obj("status", 0, "data", "", "err", "No video for " + m.group(1));
            return obj("status", 1, "data", str(e, "videoUrl"), "err", "");
        }
        // ---- monitor and remote control
        if (is(r, "GET", "singleLadderMonitor/(\\d+)")) {
            JsonObject e = elevator(g(1));
            int id = e.get("id").getAsInt();
            JsonArray orders = new JsonArray();
            for (JsonObject w : st.list("workOrders")) if (w.get("elevatorId").getAsInt() == id) orders.add(w);
            JsonObject open = openFault(st, id), el = e.deepCopy();
            el.addProperty("faultId", open == null ? 0 : open.get("id").getAsInt());
            el.addProperty("faultMark", open == null ? "" : str(open, "faultDesc"));
            JsonArray faults = new JsonArray(), inshOpen = new JsonArray(), inshHistory = new JsonArray(), maints = new JsonArray(), events = new JsonArray();
            for (JsonObject f : st.list("faults")) {
                if (f.get("elevatorId").getAsInt() != id) continue;
                faults.add(f);
                (f.get("closed").getAsInt() == 1 ? inshOpen : inshHistory).add(obj("id", f.get("id"), "dtuCode", e.get("dtuCode"), "regId", e.get("regNo"),
                        "faultStartTime", f.get("faultTime"), "faultRecoverTime", f.get("recoverTime"), "faultType", f.get("faultType"),
                        "faultIsTrapped", f.get("faultType").getAsInt() == 2 ? 1 : 0, "faultName", f.get("faultDesc"), "faultFloor", f.get("faultFloor"),
                        "faultMaiStatus", f.get("closed").getAsInt() == 1 ? 0 : 1, "createTime", f.get("faultTime"), "orgId", 1, "tenantId", 1));
            }
            for (JsonObject mo : st.list("maintenanceOrder"))
                if (mo.get("elevatorId").getAsInt() == id)
                    maints.add(obj("id", mo.get("id"), "no", mo.get("orderNum"), "elevatorId", id, "maintDate", mo.get("maintDate"),
                            "maintainer", mo.get("maintainerName1"), "maintainerId", mo.get("maintainerId1"), "maintainer1", mo.get("maintainerName2"),
                            "status", mo.get("maintStatus"), "statue", mo.get("maintStatus"), "startTime", mo.get("checkinTime"),
                            "finishTime", mo.get("completionTime"), "createTime", mo.get("createTime"), "advice", mo.get("advice"),
                            "cycleType", 1, "maintCom", mo.get("maintComName"), "desc", mo.get("maintTypeName")));
            List<JsonObject> ev = filter(st.list("events"), o -> o.get("elevatorId").getAsInt() == id);
            Collections.reverse(ev);
            for (JsonObject o : ev.subList(0, Math.min(30, ev.size()))) events.add(o);
            return obj("elevator", el, "nextYearCheckDate", str(e, "nextYearCheckDate"), "nextMaintRecordDate", str(e, "nextMaintRecordDate"),
                    "workOrderRecordVos", orders, "faultRecordVos", faults, "maintRecordVos", maints,
                    "inshFaultList", inshOpen, "inshHistoryFaultList", inshHistory, "deviceEvenVos", events);
        }
        if (is(r, "GET", "faults/desc")) {
            JsonObject f = st.get("faults", r.qi("faultId", 0));
            if (f != null) return str(f, "faultDesc");
            JsonObject c = catalog(r.q("faultCode", ""));
            return c == null ? "" : str(c, "faultDesc");
        }
        if (is(r, "GET", "elevators/lock")) {
            JsonObject e = byCodeNode(r.q("dtuCode", ""), r.q("node", ""));
            st.car(e.get("id").getAsInt()).locked = r.qi("lockStatus", 0);
            event(e, r.qi("lockStatus", 0) == 1 ? "Locked remotely" : "Unlocked remotely");
            return obj("status", 1, "data", r.qi("lockStatus", 0) == 1 ? "Locked" : "Unlocked", "err", "");
        }
        if (is(r, "GET", "remote/setAC")) {
            JsonObject e = byCodeNode(r.q("dtuCode", ""), r.q("nodeCode", ""));
            boolean on = "true".equals(r.q("status"));
            st.car(e.get("id").getAsInt()).netCtrl = on ? 1 : 0;
            event(e, on ? "Network control on" : "Network control off");
            return obj("status", 1, "data", on ? "Network control on" : "Network control off", "err", "");
        }
        if (is(r, "GET", "potentialFaults/programs")) {
            int eid = r.qi("elevatorId", 0);
            elevator(eid);
            int open = filter(st.list("workOrders"), o -> o.get("elevatorId").getAsInt() == eid && o.get("workOrderRecordState").getAsInt() < 5).size();
            int eocd = filter(st.list("eocdFault"), o -> o.get("elevatorId").getAsInt() == eid).size();
            int faults = filter(st.list("faults"), o -> o.get("elevatorId").getAsInt() == eid).size();
            return obj("heathIndex", Math.max(0, 100 - 10 * open - 5 * eocd - 3 * faults));
        }
        if (is(r, "GET", "devices/deviceInfo")) {
            JsonObject e = byCodeNode(r.q("dtuCode", ""), "");
            JsonObject d = device(e);
            return obj("dtuCode", e.get("dtuCode"), "regNO", e.get("registerNo"), "iccid", d.get("iccid"), "softwareVersion", d.get("softwareVersion"),
                    "hardwareVersion", d.get("hardwareVersion"), "ip", "127.0.0.1", "port", String.valueOf(s.monitorPort()), "apnName", "cmnet",
                    "dbm", d.get("dbm"), "connStatus", e.get("onlineStatus"), "revDataTime", Store.now());
        }
        if (is(r, "GET", "devices/deviceIntercom")) {
            JsonObject d = device(byCodeNode(r.q("dtuCode", ""), ""));
            return obj("callNos", d.get("callNos"), "hardwareVersion", d.get("hardwareVersion"), "softwareVersion", d.get("softwareVersion"),
                    "volume", d.get("volume"), "inFilter", d.get("inFilter"), "dutyRoom", d.get("dutyRoom"), "dbm", d.get("dbm"));
        }
        if (is(r, "GET", "remote/setTD")) {
            JsonObject d = device(byCodeNode(r.q("dtuCode", ""), r.q("nodeCode", "")));
            String k = sipField(r.qi("sipType", 0));
            return obj("statue", 1, "err", "", "data", d.has(k) ? d.get(k).getAsString() : "", "sipType", r.qi("sipType", 0));
        }
        if (is(r, "GET", "remote/setTE")) {
            JsonObject d = device(byCodeNode(r.q("dtuCode", ""), r.q("nodeCode", "")));
            d.addProperty(sipField(r.qi("sipType", 0)), r.q("sipValue", ""));
            d.addProperty("dutyRoom", Boolean.parseBoolean(r.q("dutyRoom", "false")));
            return obj("statue", 1, "err", "Saved", "data", r.q("sipValue", ""), "sipType", r.qi("sipType", 0));
        }
        if (is(r, "GET", "elevatorNetApply/companyInfo")) {
            JsonObject c = st.get("companies", me.get("orgId").getAsInt());
            return obj("maintComName", c == null ? "" : c.get("name").getAsString(), "maintEmpName", str(me, "name"), "maintEmpPhone", str(me, "phone"));
        }
        if (is(r, "POST", "elevatorNetApply/appNetApply")) {
            JsonObject b = r.obj();
            for (String k : new String[]{"dtuCode", "elevatorName", "regCode"})
                if (str(b, k).isEmpty()) throw new StubServers.HttpErr(400, k + " required");
            b.addProperty("applicantId", me.get("id").getAsInt());
            b.addProperty("applyTime", Store.now());
            st.put("netApply", b);
            return ok();
        }
        if (is(r, "GET", "elevatorProductTypes")) return arr(st.list("elevatorProductTypes"));
        if (is(r, "GET", "dicts/ApplyPlace")) return arr(st.list("applyPlaces"));
        if (is(r, "GET", "companies/createComList")) {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.list("manufacturers")) if (matches(c, r.q("companyName", ""))) a.add(c);
            return a;
        }
        if (is(r, "GET", "tpLink/videoConfig")) return first("tpLinkConfig");
        if (is(r, "GET", "solutionSettings/solution/(\\d+)")) {
            JsonArray a = new JsonArray();
            JsonObject c = catalog(r.q("faultCode", ""));
            if (c != null) for (JsonElement sol : c.getAsJsonArray("solutions")) a.add(obj("fsolution", sol, "faultCode", c.get("faultCode")));
            return a;
        }
        // ---- emergency work orders
        if (is(r, "GET", "workOrders")) {
            String state = r.q("workOrderRecordState", ""), type = r.q("alarmType", ""), dtu = r.q("dtuCode", "");
            String from = r.q("startTime", ""), to = r.q("endTime", "");
            return result(filter(st.list("workOrders"), o -> matches(o, r.q("filter", ""))
                    && (state.isEmpty() || state.equals(str(o, "workOrderRecordState"))) && (type.isEmpty() || type.equals(str(o, "alarmType")))
                    && (dtu.isEmpty() || dtu.equals(str(o, "dtuCode"))) && inRange(str(o, "alarmTime"), from, to)), r.qi("pageIndex", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "workOrders/(\\d+)")) return workOrderDetail(need("workOrders", g(1)));
        if (is(r, "POST", "workOrders/acceptAppAlarm/(\\d+)/(\\d+)")) return orderState(g(1), 2, "acceptTime", me);
        if (is(r, "POST", "workOrders/arriveApp/(\\d+)/(\\d+)")) return orderState(g(1), 3, "arriveTime", me);
        if (is(r, "POST", "workOrders/finishApp/(\\d+)/(\\d+)/([^/]+)")) {
            orderState(g(1), 4, "finishTime", me);
            need("workOrders", g(1)).addProperty("arriveTime", m.group(3));
            for (JsonObject f : st.list("faults"))   // the repair closes the fault the order was raised for
                if (f.has("workOrderId") && f.get("workOrderId").getAsInt() == g(1) && f.get("closed").getAsInt() == 1) {
                    f.addProperty("closed", 0);
                    f.addProperty("recoverTime", Store.now());
                }
            return ok();
        }
        if (is(r, "POST", "workOrders/confirmOrderApp")) {
            JsonObject b = r.obj();
            JsonObject o = need("workOrders", b.get("id").getAsInt());
            for (String k : new String[]{"arriveTime", "finishTime", "faultReasonId", "handleMethod"}) if (b.has(k)) o.add(k, b.get(k));
            o.addProperty("workOrderRecordState", 7); o.addProperty("recordState", 7); o.addProperty("confirmPeopleId", me.get("id").getAsInt());
            o.addProperty("confirmTime", Store.now());
            return ok();
        }
        if (is(r, "POST", "workOrders/cancel/(\\d+)/([^/]+)")) {
            JsonObject o = need("workOrders", g(1));
            o.addProperty("workOrderRecordState", 9); o.addProperty("recordState", 9); o.addProperty("revokeReason", m.group(2));
            o.addProperty("cancelTime", Store.now());
            return ok();
        }
        if (is(r, "POST", "workOrders")) {
            JsonObject b = r.obj();
            JsonObject e = elevator(b.get("elevatorId").getAsInt());
            b.remove("id");
            b.addProperty("workOrderNo", "WO-" + (st.table("workOrders").size() + 1 + 1000));
            b.add("elevatorName", e.get("name")); b.add("elevatorNo", e.get("no")); b.add("address", e.get("address"));
            b.add("useUnitName", e.get("useUnitName")); b.add("dtuCode", e.get("dtuCode"));
            b.addProperty("alarmTime", Store.now()); b.addProperty("workOrderRecordState", 1); b.addProperty("recordState", 1);
            b.addProperty("alarmPeopleId", me.get("id").getAsInt());
            st.put("workOrders", b);
            boolean trapped = b.has("alarmType") && b.get("alarmType").getAsInt() == 2;
            JsonObject c = catalog(trapped ? "T01" : "F01");
            st.put("faults", obj("elevatorId", e.get("id"), "faultCode", c.get("faultCode"), "faultDesc", c.get("faultDesc"), "faultTime", Store.now(),
                    "faultType", trapped ? 2 : 1, "closed", 1, "faultFloor", "", "recoverTime", null, "workOrderId", b.get("id"),
                    "elevatorName", e.get("name"), "registerNo", e.get("registerNo")));
            st.put("msgSend", obj("type", "msgPush", "module", "workOrder", "content", "New work order " + str(b, "workOrderNo") + ": " + str(e, "name"),
                    "sendTime", Store.now(), "referBizNo", b.get("workOrderNo"), "referElevatorId", e.get("id"), "referContent", str(c, "faultDesc")));
            return ok();
        }
        if (is(r, "GET", "faultReason")) {
            String type = r.q("faultType", "");
            return nresult(filter(st.list("faultReason"), o -> matches(o, r.q("filter", "")) && (type.isEmpty() || type.equals(str(o, "faultType")))),
                    r.qi("pageNo", 1), r.qi("pageSize", 20));
        }
        // ---- old maintenance
        if (is(r, "GET", "maintWorkOrder")) {
            String status = r.q("status", "");
            boolean mine = "true".equals(r.q("onlyCurrentUser"));
            List<JsonObject> l = filter(st.list("maintWorkOrder"), o -> matches(o, r.q("filter", "")) && (status.isEmpty() || status.equals(str(o, "status")))
                    && (!mine || str(o, "maintainer").equals(str(me, "name"))));
            if (r.q("sort", "").toLowerCase(Locale.ROOT).contains("desc")) Collections.reverse(l);
            return result(l, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "maintWorkOrder/(\\d+)")) return need("maintWorkOrder", g(1));
        if (is(r, "GET", "useUnits/(\\d+)")) {
            for (JsonObject e : st.list("elevators"))
                if (e.get("useUnitId").getAsInt() == g(1))
                    return obj("id", g(1), "name", e.get("useUnitName"), "address", e.get("address"), "lat", e.get("latitude"), "lng", e.get("longitude"),
                            "latitude", e.get("latitude"), "longitude", e.get("longitude"));
            throw new StubServers.HttpErr(404, "Use unit not found");
        }
        if (is(r, "PUT", "maintWorkOrder/sign")) {
            JsonObject o = need("maintWorkOrder", Integer.parseInt(param(r, "id")));
            o.addProperty("status", 2); o.addProperty("signTime", Store.now()); o.addProperty("cycleType", param(r, "cycleType"));
            return ok();
        }
        if (is(r, "PUT", "maintWorkOrder/save")) {
            JsonObject b = r.obj();
            JsonObject o = need("maintWorkOrder", b.get("id").getAsInt());
            for (Map.Entry<String, JsonElement> en : b.entrySet()) if (!en.getValue().isJsonNull()) o.add(en.getKey(), en.getValue());
            return ok();
        }
        if (is(r, "PUT", "maintWorkOrder/(confirm|submit)")) {
            need("maintWorkOrder", Integer.parseInt(param(r, "id"))).addProperty("status", m.group(1).equals("confirm") ? 4 : 3);
            return ok();
        }
        if (is(r, "POST", "files/upload/maintWorkOrder")) {
            JsonObject o = need("maintWorkOrder", Integer.parseInt(param(r, "relatedId")));
            JsonArray out = new JsonArray();
            for (StubServers.Part p : r.parts) {
                if (p.filename == null) continue;
                JsonObject f = st.put("files", obj("name", p.filename, "path", keep(p), "relatedType", Integer.parseInt(param(r, "relatedType")), "relatedId", o.get("id")));
                o.getAsJsonArray("files").add(f);
                out.add(f);
            }
            return out;
        }
        if (is(r, "DELETE", "files/(\\d+)")) {
            JsonObject f = need("files", g(1));
            st.table("files").remove(g(1));
            JsonObject o = st.get("maintWorkOrder", f.get("relatedId").getAsInt());
            if (o != null) o.getAsJsonArray("files").remove(f);
            return ok();
        }
        if (is(r, "GET", "maintItem/areaGroup")) {
            Set<String> ids = new HashSet<>();
            for (String v : r.queryAll.getOrDefault("idList", List.of())) ids.addAll(Arrays.asList(v.split(",")));
            return areas(filter(st.list("maintItems"), o -> ids.contains(str(o, "id"))), "maintItemList");
        }
        if (is(r, "GET", "maintItemDetail/areaGroup")) {
            int orderId = r.qi("orderId", 0);
            List<JsonObject> details = filter(st.list("maintItemDetail"), o -> o.get("orderId").getAsInt() == orderId);
            if (details.isEmpty()) {  // first open: details are made from the order's maintenance type
                JsonObject ord = st.get("maintenanceOrder", orderId), old = st.get("maintWorkOrder", orderId);
                int typeId = ord != null && ord.has("maintType") && !ord.get("maintType").isJsonNull() ? ord.get("maintType").getAsInt()
                        : old != null && old.has("maintTypeId") ? old.get("maintTypeId").getAsInt() : 1;
                JsonObject type = ord == null && old == null ? null : st.get("maintType", typeId);
                if (type != null)
                    for (JsonElement id : type.getAsJsonArray("maintItemIdList")) {
                        JsonObject item = st.get("maintItems", id.getAsInt());
                        details.add(st.put("maintItemDetail", obj("orderId", orderId, "maintArea", item.get("maintArea"), "itemName", item.get("itemName"),
                                "maintRequire", item.get("maintRequire"), "picture", "", "soundRecord", "", "situationDescription", "", "workCondition", null)));
                    }
            }
            return areas(details, "maintItemDetailList");
        }
        if (is(r, "PUT", "maintItemDetail")) {
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                JsonObject d = need("maintItemDetail", b.get("id").getAsInt());
                for (Map.Entry<String, JsonElement> en : b.entrySet()) if (!en.getValue().isJsonNull()) d.add(en.getKey(), en.getValue());
            }
            return ok();
        }
        if (is(r, "POST", "maintItemDetail/upload/(picture|soundRecord)")) {
            JsonObject d = need("maintItemDetail", Integer.parseInt(param(r, "id")));
            String field = m.group(1), url = null;
            for (StubServers.Part p : r.parts) if (p.filename != null) url = s.restBaseUrl() + keep(p);
            if (url == null) throw new StubServers.HttpErr(400, "No file");
            d.addProperty(field, url);      // the app loads this URL as it is
            JsonObject ord = st.get("maintenanceOrder", d.get("orderId").getAsInt());
            if (ord != null) life(ord, me, str(d, "itemName") + "：" + url);
            return url;
        }
        // ---- new maintenance
        if (is(r, "GET", "maintenanceOrder")) {
            String status = r.q("maintStatus", ""), inProcess = r.q("inProcess", "");
            List<JsonObject> l = filter(st.list("maintenanceOrder"), o -> {
                int ms = o.get("maintStatus").getAsInt();
                // The app sends inProcess=YES for the orders still running (1..4); a chosen status wins over it.
                boolean open = ms >= 1 && ms <= 4, wantOpen = Set.of("yes", "true", "1").contains(inProcess.toLowerCase(Locale.ROOT));
                return matches(o, r.q("filter", "")) && (status.isEmpty() ? inProcess.isEmpty() || open == wantOpen : status.equals(String.valueOf(ms)));
            });
            return nresult(l, r.qi("pageNo", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "maintenanceOrder/(\\d+)")) return need("maintenanceOrder", g(1));
        if (is(r, "GET", "maintenanceOrder/device/(\\d+)")) {
            JsonArray a = new JsonArray();
            int eid = need("maintenanceOrder", g(1)).get("elevatorId").getAsInt();
            for (JsonObject f : st.list("faults")) {   // the elevator's faults since, with the catalogue's advice
                if (f.get("elevatorId").getAsInt() != eid) continue;
                JsonObject c = catalog(str(f, "faultCode"));
                JsonArray recos = new JsonArray();
                if (c != null) for (JsonElement m : c.getAsJsonArray("maintRecos")) recos.add(obj("maintReco", m));
                a.add(obj("faultCode", f.get("faultCode"), "faultDesc", f.get("faultDesc"), "faultTime", f.get("faultTime"), "faultMaintRecos", recos));
            }
            for (JsonObject f : st.list("eocdFault"))
                if (f.get("elevatorId").getAsInt() == eid)
                    a.add(obj("faultCode", f.get("faultCode"), "faultDesc", f.get("faultDesc"), "faultTime", f.get("faultTime"),
                            "faultMaintRecos", List.of(obj("maintReco", "Check guide rails, rollers and rope tension"))));
            return a;
        }
        if (is(r, "GET", "maintenanceOrder/mkEvent")) {
            // an alarm the device raised has no person: creator 0, as for device events
            int eid = r.qi("elevatorId", 0);
            JsonArray a = new JsonArray();
            for (JsonObject w : st.list("workOrders"))
                if (w.get("elevatorId").getAsInt() == eid && inRange(str(w, "alarmTime"), r.q("startTime", ""), r.q("endTime", "")))
                    a.add(obj("creatorId", w.has("alarmPeopleId") ? w.get("alarmPeopleId").getAsInt() : 0, "record", "Alarm " + str(w, "workOrderNo") + " (" + (w.get("alarmType").getAsInt() == 2 ? "trapped" : "fault") + ")",
                            "createTime", w.get("alarmTime")));
            for (JsonObject ev : st.list("events"))
                if (ev.get("elevatorId").getAsInt() == eid && inRange(str(ev, "eventTime"), r.q("startTime", ""), r.q("endTime", "")))
                    a.add(obj("creatorId", 0, "record", ev.get("eventNameEn"), "createTime", ev.get("eventTime")));
            return a;
        }
        if (is(r, "POST", "maintenanceOrder") || is(r, "PUT", "maintenanceOrder")) {
            JsonObject b = r.obj();
            JsonObject o = r.method.equals("PUT") ? need("maintenanceOrder", b.get("id").getAsInt()) : new JsonObject();
            // the life cycle is the server's own record: a client's copy (with the events it merged in) is not stored
            for (Map.Entry<String, JsonElement> en : b.entrySet())
                if (!en.getValue().isJsonNull() && !en.getKey().equals("maintLifeCycles")) o.add(en.getKey(), en.getValue());
            if (r.method.equals("POST")) {
                o.remove("id");
                JsonObject e = elevator(o.get("elevatorId").getAsInt());
                o.addProperty("orderNum", "MO-" + (1000 + st.table("maintenanceOrder").size() + 1));
                o.add("elevatorName", e.get("name")); o.add("elevatorNo", e.get("no")); o.add("useUnitName", e.get("useUnitName"));
                o.add("latitude", e.get("latitude")); o.add("longitude", e.get("longitude"));
                if (!o.has("maintStatus")) o.addProperty("maintStatus", 1);
                o.addProperty("createTime", Store.now());
                o.add("maintLifeCycles", new JsonArray());
                st.put("maintenanceOrder", o);
            }
            life(o, me, r.method.equals("POST") ? "Order created" : "Order updated");
            return ok();
        }
        if (is(r, "POST", "maintenanceOrder/(accept|checkIn|complete|delay|invalid)")) {
            JsonObject o = need("maintenanceOrder", Integer.parseInt(param(r, "id")));
            switch (m.group(1)) {
                case "accept": o.addProperty("maintStatus", 3); o.addProperty("acceptanceTime", Store.now()); break;
                case "checkIn": o.addProperty("maintStatus", 4); o.addProperty("checkinTime", Store.now()); break;
                case "complete": o.addProperty("maintStatus", 5); o.addProperty("completionTime", Store.now()); o.addProperty("completionStatus", 1); break;
                case "delay": o.addProperty("maintDate", param(r, "maintDate")); o.addProperty("delayReason", param(r, "reason")); break;
                default: o.addProperty("maintStatus", 0); o.addProperty("invalidReason", param(r, "reason"));
            }
            life(o, me, m.group(1));
            return ok();
        }
        if (is(r, "POST", "maintenanceOrder/upload/picture")) {
            JsonObject o = need("maintenanceOrder", Integer.parseInt(param(r, "id")));
            int type = Integer.parseInt(param(r, "type"));
            String[] fields = {"checkInPhoto", "machineRoomPhoto", "bridgePhoto", "bottomPitPhoto", "maintainerSign", "customerSign"};
            if (type < 1 || type > fields.length) throw new StubServers.HttpErr(400, "Unknown picture type " + type);
            String path = null;
            for (StubServers.Part p : r.parts) if (p.filename != null) path = keep(p);
            if (path == null) throw new StubServers.HttpErr(400, "No file");
            String url = s.restBaseUrl() + path;   // absolute, so the app loads it from here as it is
            o.addProperty(fields[type - 1], url);
            life(o, me, "Uploaded " + fields[type - 1] + "：" + url);
            return url;
        }
        if (is(r, "GET", "maintSetting")) return first("maintSetting");
        if (is(r, "GET", "maintType/all")) return arr(st.list("maintType"));
        // ---- parts
        if (is(r, "GET", "elevatorParts")) {
            int eid = r.qi("elevatorId", 0), type = r.qi("partsTypeId", 0);
            return nresult(filter(st.list("elevatorParts"), o -> o.get("elevatorID").getAsInt() == eid && (type == 0 || type == o.get("partsTypeSn").getAsInt())),
                    r.qi("pageIndex", 1), r.qi("pageSize", 10));
        }
        // ---- main-board part binding (the board's QH body: 17-byte SN + 16-byte key)
        if (is(r, "POST", "ec/v2/makePk")) {
            JsonObject b = r.obj();
            byte[] in = hex(str(b, "inBin"));
            String boardSn = new String(in, 0, Math.min(17, in.length), java.nio.charset.StandardCharsets.US_ASCII).trim();
            byte[] key = in.length >= 33 ? Arrays.copyOfRange(in, 17, 33) : new byte[16];
            byte[] nonce = new byte[16], pub = new byte[16];
            random.nextBytes(nonce);
            random.nextBytes(pub);
            byte[] pk = new byte[17];
            pk[0] = (byte) (b.has("k") ? b.get("k").getAsInt() : 0);
            System.arraycopy(nonce, 0, pk, 1, 16);
            String sn = str(b, "sn");
            st.put("bindSessions", obj("publicKey", hex(pub), "nonce", hex(nonce), "key", hex(key), "boardSn", boardSn,
                    "k", pk[0] & 0xFF, "type", b.get("type"), "userId", me.get("id")));
            return obj("publicKey", hex(pub), "pk", hex(pk), "snSame", sn.isEmpty() || "null".equals(sn) || sn.equalsIgnoreCase(boardSn));
        }
        if (is(r, "POST", "ec/v2/decryptVerify")) {
            JsonObject b = r.obj(), ses = session(str(b, "publicKey"));
            // The board proves its key: its QC body is the first 16 bytes of HMAC-SHA256(key, nonce).
            if (!hex(mac(hex(str(ses, "key")), hex(str(ses, "nonce")), "")).equalsIgnoreCase(str(b, "inBin")))
                throw new StubServers.HttpErr(400, "Board verification failed");
            ses.addProperty("verified", true);
            return hex(mac(hex(str(ses, "key")), hex(str(ses, "nonce")), "PA"));
        }
        if (is(r, "POST", "ec/v2/saveParts")) {
            JsonObject b = r.obj(), ses = session(str(b, "publicKey"));
            int type = b.has("type") ? b.get("type").getAsInt() : 1, eid = b.get("elevatorId").getAsInt();
            if (type != 3 && !ses.has("verified")) return obj("status", 0, "err", "Board not verified");
            elevator(eid);
            JsonArray bins = b.has("inBins") && b.get("inBins").isJsonArray() ? b.getAsJsonArray("inBins") : new JsonArray();
            for (JsonElement e : bins) {
                String sn = new String(hex(e.getAsString()), java.nio.charset.StandardCharsets.US_ASCII).replace("\0", "").trim();
                if (sn.isEmpty()) continue;
                JsonObject part = null;
                for (JsonObject p : st.list("elevatorParts")) if (str(p, "partsSn").equalsIgnoreCase(sn)) part = p;
                if (part == null) {
                    boolean board = sn.equalsIgnoreCase(str(ses, "boardSn"));
                    part = st.put("elevatorParts", obj("partsID", st.nextId(), "partsNO", "P-" + sn.substring(Math.max(0, sn.length() - 4)),
                            "partsName", board ? "主板" : "Part " + sn, "partsTypeName", board ? "Control" : "Other", "partsSn", sn,
                            "partsTypeSn", board ? 1 : 9, "createTime", Store.now(), "isDeleted", 0, "note", null, "floor", null));
                }
                part.addProperty("elevatorID", eid);
                part.addProperty("status", type == 1 ? 10 : 0);   // the app's codes: 0 not verified, 10 verified
                part.addProperty("activateTime", type == 1 ? Store.now() : null);
                part.add("activator", me.get("name"));
                part.add("activatorID", me.get("id"));
            }
            st.table("bindSessions").remove(ses.get("id").getAsInt());
            elevator(eid).addProperty("hasActivatedParts", !filter(st.list("elevatorParts"),
                    p -> p.get("elevatorID").getAsInt() == eid && p.get("status").getAsInt() == 10).isEmpty());
            return obj("status", 1, "err", "", "data", bins.size());
        }
        // ---- vibration
        if (is(r, "GET", "companySettings/vibrometer/(\\d+)"))
            return arr(filter(st.list("configSettings"), o -> o.get("elevatorId").getAsInt() == g(1)));
        if (is(r, "POST", "companySettings/(\\d+)")) {
            int eid = g(1);
            st.table("configSettings").values().removeIf(o -> o.get("elevatorId").getAsInt() == eid);
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("elevatorId", eid);
                st.put("configSettings", c);
            }
            return ok();
        }
        if (is(r, "GET", "vibrationDatas/elevator/(\\d+)")) {
            int eid = g(1);
            return result(filter(st.list("vibrationDatas"), o -> o.get("elevatorID").getAsInt() == eid
                    && inRange(str(o, "createdTime"), r.q("startTime", ""), r.q("endTime", ""))), r.qi("pageNo", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "vibrationDatas/(\\d+)")) return byPkid(g(1));
        if (is(r, "POST", "vibrationDatas")) {
            JsonObject b = r.obj();
            b.remove("pkid");
            b.addProperty("pkid", st.nextId());
            b.addProperty("id", b.get("pkid").getAsInt());
            if (!b.has("createdTime") || b.get("createdTime").isJsonNull()) b.addProperty("createdTime", Store.now());
            b.addProperty("isDeleted", false);
            st.put("vibrationDatas", b);
            // Each conclusion code of the analysis becomes an EOCD fault of the elevator, with the run's maxima.
            JsonObject max = new JsonObject();
            try { max = JsonParser.parseString(str(b, "pkpkMax")).getAsJsonObject(); } catch (RuntimeException ignored) { }
            for (String code : str(b, "conclusionCodes").split(",")) {
                if (code.isBlank()) continue;
                String desc = code;
                for (JsonObject x : st.list("eocdException")) if (str(x, "code").equals(code.trim())) desc = str(x, "detailsEn");
                st.put("eocdFault", obj("elevatorId", b.get("elevatorID"), "faultCode", code.trim(), "faultDesc", desc, "faultTime", b.get("createdTime"),
                        "vmax", str(max, "Max Velocity(m/sec)"), "amax", str(max, "Max Acceleration(m/s²)"), "jmax", str(max, "Max Jerk(m/s³)"), "startFloor", "", "endFloor", "",
                        "runDistance", "", "vibrationId", b.get("pkid")));
            }
            st.put("msgSend", obj("type", "msgPush", "module", "eocd", "content", "Vibration record " + b.get("pkid") + " uploaded",
                    "sendTime", Store.now(), "referBizNo", b.get("pkid").getAsString(), "referElevatorId", b.get("elevatorID"),
                    "referContent", b.get("pkid").getAsString()));
            return ok();
        }
        if (is(r, "GET", "eocdFault/(\\d+)")) {
            int eid = g(1);
            return nresult(filter(st.list("eocdFault"), o -> o.get("elevatorId").getAsInt() == eid
                    && inRange(str(o, "faultTime"), r.q("startTime", ""), r.q("endTime", ""))), r.qi("pageNo", 1), r.qi("pageSize", 20));
        }
        if (is(r, "GET", "eocdException/list")) return arr(st.list("eocdException"));
        // ---- sampling (safe check)
        if (is(r, "GET", "safeCheckSetting")) {
            Map<Integer, JsonArray> byType = new TreeMap<>();
            for (JsonObject i : st.list("safeCheckSetting")) byType.computeIfAbsent(i.get("type").getAsInt(), k -> new JsonArray()).add(i);
            JsonArray cats = new JsonArray();
            byType.forEach((t, l) -> cats.add(obj("type", t, "safeCheckSettingList", l)));
            return cats;
        }
        if (is(r, "POST", "safeCheckOrder/uploadFile")) {
            for (StubServers.Part p : r.parts) if ("file".equals(p.name)) return s.restBaseUrl() + keep(p);
            throw new StubServers.HttpErr(400, "Part 'file' missing");
        }
        if (is(r, "POST", "safeCheckOrder/finish/(\\d+)")) {
            JsonObject o = need("safeCheckOrder", g(1));
            o.addProperty("changeStatus", 1);
            o.addProperty("finishTime", Store.now());
            return ok();
        }
        if (is(r, "POST", "safeCheckOrder")) {
            JsonObject b = r.obj();
            if (b.has("id") && !b.get("id").isJsonNull() && b.get("id").getAsInt() > 0 && st.get("safeCheckOrder", b.get("id").getAsInt()) == null) b.remove("id");
            b.remove("safeCheckOrderList");
            if (!b.has("orgId") || b.get("orgId").isJsonNull()) b.add("orgId", me.get("orgId"));
            if (!b.has("tenantId") || b.get("tenantId").isJsonNull()) b.addProperty("tenantId", 1);
            st.put("safeCheckOrder", b);
            return b.get("id").getAsString();
        }
        if (is(r, "GET", "safeCheckOrder")) {
            String pass = r.q("isPassCheck", "");
            List<JsonObject> l = filter(st.list("safeCheckOrder"), o -> matches(o, r.q("filter", ""))
                    && (pass.isEmpty() || pass.equals(str(o, "isPassCheck"))));
            Collections.reverse(l);
            JsonObject res = nresult(l, r.qi("pageNo", 1), r.qi("pageSize", 20));
            res.addProperty("optimizeCountSql", true); res.addProperty("searchCount", true);
            return res;
        }
        if (is(r, "GET", "safeCheckOrder/(\\d+)")) {
            JsonObject o = need("safeCheckOrder", g(1)).deepCopy();
            Map<Integer, JsonArray> g = new TreeMap<>();
            if (o.has("safeCheckItemList") && o.get("safeCheckItemList").isJsonArray())
                for (JsonElement e : o.getAsJsonArray("safeCheckItemList")) g.computeIfAbsent(e.getAsJsonObject().get("type").getAsInt(), k -> new JsonArray()).add(e);
            JsonArray cats = new JsonArray();
            g.forEach((t, l) -> cats.add(obj("type", t, "safeCheckSettingList", l)));
            o.add("safeCheckOrderList", cats);
            return o;
        }
        if (is(r, "DELETE", "safeCheckOrder/(\\d+)")) {
            need("safeCheckOrder", g(1));
            st.table("safeCheckOrder").remove(g(1));
            return ok();
        }
        throw new StubServers.HttpErr(404, "Not found: " + r.method + " " + r.path);
    }

    // ---- helpers

    private JsonObject session(String publicKey) {
        for (JsonObject o : st.list("bindSessions")) if (str(o, "publicKey").equalsIgnoreCase(publicKey)) return o;
        throw new StubServers.HttpErr(400, "Unknown public key");
    }

    /** The first 16 bytes of HMAC-SHA256(key, prefix + data). */
    static byte[] mac(byte[] key, byte[] data, String prefix) {
        try {
            javax.crypto.Mac m = javax.crypto.Mac.getInstance("HmacSHA256");
            m.init(new javax.crypto.spec.SecretKeySpec(key.length == 0 ? new byte[16] : key, "HmacSHA256"));
            m.update(prefix.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            return Arrays.copyOf(m.doFinal(data), 16);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static byte[] hex(String h) {
        h = h == null ? "" : h.replaceAll("\\s", "");
        if (h.length() % 2 != 0 || !h.matches("[0-9a-fA-F]*")) throw new StubServers.HttpErr(400, "Bad hex");
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** An APK-shaped zip (manifest and a dex entry) of the given version, as the update download. */
    private static byte[] apk(int code, String name) {
        try {
            java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bo)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                // The manifest entry is plain-text XML holding only the package and version
                // attributes, where an APK built by the Android tools holds a compiled binary
                // manifest.
                zip.write(("<manifest package=\"com.elrivel.netofthings\" versionCode=\"" + code + "\" versionName=\"" + name + "\"/>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("classes.dex"));
                byte[] dex = new byte[32 * 1024];
                // classes.dex is 32 KB of pseudo-random bytes seeded from the version code, not
                // compiled code, and the zip gets no signing entries, so this download has an
                // APK's entry names and version but not the contents Android installs.
                new Random(code).nextBytes(dex);
                zip.write(dex);
            }
            return bo.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fault catalogue entry of a code (description, solutions, maintenance advice), or null. */
    private JsonObject catalog(String code) {
        for (JsonObject c : st.list("faultCatalog")) if (str(c, "faultCode").equals(code)) return c;
        return null;
    }

    /** A call is refused for an offline or remotely locked elevator. */
    private void callable(JsonObject e) {
        if (e.get("onlineStatus").getAsInt() != 1) throw new StubServers.HttpErr(400, "Elevator " + str(e, "name") + " is offline");
        if (st.car(e.get("id").getAsInt()).locked == 1) throw new StubServers.HttpErr(400, "Elevator " + str(e, "name") + " is locked");
    }

    /** Records an elevator event (monitor event list, maintenance events); 100 kept per elevator. */
    private void event(JsonObject e, String text) {
        int eid = e.get("id").getAsInt();
        st.put("events", obj("elevatorId", eid, "eventName", text, "eventNameEn", text, "eventNameItaly", text, "eventTime", Store.now()));
        List<JsonObject> mine = filter(st.list("events"), o -> o.get("elevatorId").getAsInt() == eid);
        if (mine.size() > 100) st.table("events").remove(mine.get(0).get("id").getAsInt());
    }

    /** The elevator's fault that is still open (closed = 1 means not yet closed), or null. */
    static JsonObject openFault(Store st, int elevatorId) {
        synchronized (st) {
            for (JsonObject f : st.list("faults"))
                if (f.get("elevatorId").getAsInt() == elevatorId && f.get("closed").getAsInt() == 1) return f;
            return null;
        }
    }

    private JsonObject loginBean(JsonObject u) {
        return obj("token", newToken(u), "phone", u.get("phone"), "username", u.get("username"), "messageSendType", u.get("messageSendType"),
                "email", u.get("email"), "isMaintWorker", u.get("isMaintWorker"), "userType", u.get("userType"), "auth", u.get("auth"),
                "userId", u.get("id"), "TTCode", u.get("TTCode"));
    }

    private JsonObject sendCode(String target) {
        if (target.isEmpty()) throw new StubServers.HttpErr(400, "Target required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        st.table("codes").put(key(target), obj("id", key(target), "target", target, "code", code, "time", Store.now()));
        System.out.println("[stub-server] verification code for " + target + ": " + code);   // what the SMS/mail would carry
        return obj("success", true);
    }

    private static int key(String target) { return target.hashCode() & 0x7fffffff; }

    private JsonObject userByName(String username) {
        for (JsonObject u : st.list("users")) if (u.get("username").getAsString().equals(username)) return u;
        return null;
    }

    private List<JsonObject> users() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.list("users")) { JsonObject c = u.deepCopy(); c.remove("password"); l.add(c); }
        return l;
    }

    private JsonObject first(String table) {
        List<JsonObject> l = st.list(table);
        if (l.isEmpty()) throw new StubServers.HttpErr(404, table + " not set");
        return l.get(0);
    }

    private JsonObject need(String table, int id) {
        JsonObject o = st.get(table, id);
        if (o == null) throw new StubServers.HttpErr(404, table + " " + id + " not found");
        return o;
    }

    private JsonObject elevator(int id) { return need("elevators", id); }

    /** The intercom setting a sipType names (2 call numbers, 3 volume, 4 input filter), as deviceIntercom reads it. */
    private static String sipField(int sipType) {
        return sipType == 2 ? "callNos" : sipType == 3 ? "volume" : sipType == 4 ? "inFilter" : "sip" + sipType;
    }

    /** The gateway's device record (signal, versions, intercom settings), made on first use. */
    private JsonObject device(JsonObject e) {
        String dtu = str(e, "dtuCode");
        for (JsonObject d : st.list("devices")) if (str(d, "dtuCode").equals(dtu)) return d;
        // A gateway the store has no record for gets fixed ICCID, version, signal and intercom
        // values here, not values reported by the device; setTE writes into this same record, so
        // later deviceIntercom and setTD reads return what was saved.
        return st.put("devices", obj("dtuCode", dtu, "iccid", "8986" + dtu, "softwareVersion", "2.3.1", "hardwareVersion", "H1.2", "dbm", "-71",
                "callNos", "", "volume", "5", "inFilter", "1", "dutyRoom", false));
    }

    private JsonObject byPkid(int pkid) {
        for (JsonObject o : st.list("vibrationDatas")) if (o.has("pkid") && o.get("pkid").getAsInt() == pkid) return o;
        throw new StubServers.HttpErr(404, "vibrationDatas " + pkid + " not found");
    }

    private JsonObject byCodeNode(String dtu, String node) {
        for (JsonObject e : st.list("elevators"))
            if (str(e, "dtuCode").equals(dtu) && (node.isEmpty() || str(e, "nodeCode").equals(node))) return e;
        JsonObject e = st.elevatorByCode(dtu);
        if (e == null) throw new StubServers.HttpErr(404, "Elevator " + dtu + " not found");
        return e;
    }

    private static int floorIndex(JsonObject e, String floor) {
        JsonArray floors = e.getAsJsonArray("elevatorFloors");
        for (JsonElement f : floors) {
            JsonObject o = f.getAsJsonObject();
            if (floor.equals(str(o, "displayValue")) || floor.equals(str(o, "value")) || floor.equals(str(o, "currentFloorCode"))) return o.get("index").getAsInt();
        }
        throw new StubServers.HttpErr(400, "No floor " + floor);
    }

    /** ElevatorDetail: the order joined with its elevator, the people's names and the state notes. */
    private JsonObject workOrderDetail(JsonObject o) {
        JsonObject d = o.deepCopy();
        JsonObject e = st.get("elevators", o.get("elevatorId").getAsInt());
        if (e != null)
            for (String k : new String[]{"nodeCode", "registerNo", "dtuCode", "maintComName", "maintEmpMobile", "elevatorProductTypeCode", "useUnitId", "boardAddr"})
                if (e.has(k) && !d.has(k)) d.add(k, e.get(k));
        if (e != null) { d.add("maintName", e.get("maintEmpName")); d.add("elevatorProductName", e.get("elevatorProductTypeName")); }
        String[][] people = {{"acceptorId", "acceptorName"}, {"alarmPeopleId", "alarmPeopleName"}, {"confirmPeopleId", "confirmPeopleName"}};
        for (String[] p : people) {
            JsonObject u = d.has(p[0]) && !d.get(p[0]).isJsonNull() ? st.user(d.get(p[0]).getAsInt()) : null;
            if (u != null) d.add(p[1], u.get("name"));
        }
        JsonArray notes = new JsonArray();
        String[][] steps = {{"alarmTime", "1"}, {"acceptTime", "2"}, {"arriveTime", "3"}, {"finishTime", "4"}, {"confirmTime", "7"}, {"cancelTime", "9"}};
        for (String[] sp : steps) if (!str(d, sp[0]).isEmpty()) notes.add(obj("state", sp[1], "time", str(d, sp[0]), "note", ""));
        d.add("workOrderStateNotes", notes);
        if (!d.has("workOrderPersonnels")) d.add("workOrderPersonnels", new JsonArray());
        JsonArray faults = new JsonArray();
        for (JsonObject f : st.list("faultRecords")) if (f.get("workOrderId").getAsInt() == o.get("id").getAsInt()) faults.add(f);
        d.add("faultRecords", faults);
        return d;
    }

    private Object orderState(int id, int state, String timeField, JsonObject me) {
        JsonObject o = need("workOrders", id);
        o.addProperty("workOrderRecordState", state);
        o.addProperty("recordState", state);
        o.addProperty(timeField, Store.now());
        if (state == 2) o.addProperty("acceptorId", me.get("id").getAsInt());
        if (state == 3) o.addProperty("arrivePeopleId", me.get("id").getAsInt());
        if (state == 4) o.addProperty("finishPeopleId", me.get("id").getAsInt());
        return ok();
    }

    private void life(JsonObject o, JsonObject me, String what) {
        if (!o.has("maintLifeCycles") || !o.get("maintLifeCycles").isJsonArray()) o.add("maintLifeCycles", new JsonArray());
        o.getAsJsonArray("maintLifeCycles").add(obj("creatorId", me.get("id"), "record", str(me, "name") + ": " + what, "createTime", Store.now()));
    }

    private JsonArray areas(List<JsonObject> items, String listField) {
        Map<String, JsonArray> byArea = new LinkedHashMap<>();
        for (JsonObject i : items) byArea.computeIfAbsent(str(i, "maintArea"), k -> new JsonArray()).add(i);
        JsonArray out = new JsonArray();
        byArea.forEach((a, l) -> out.add(obj("maintArea", a, listField, l)));
        return out;
    }

    /** Keeps an uploaded part; returns its served path (relative to the base URL). */
    private String keep(StubServers.Part p) {
        String name = p.filename == null || p.filename.isEmpty() ? "file" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        boolean image = p.contentType != null ? p.contentType.startsWith("image") : name.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$");
        String path = "upload/" + (image ? "image/" : "file/") + st.nextId() + "/" + name;
        st.files.put(path, p.data);
        return path;
    }

    /** A value from the query, the form body or a text multipart field. */
    private static String param(StubServers.Req r, String k) {
        if (r.query.containsKey(k)) return r.query.get(k);
        if (r.form.containsKey(k)) return r.form.get(k);
        for (StubServers.Part p : r.parts) if (k.equals(p.name) && p.filename == null) return new String(p.data, java.nio.charset.StandardCharsets.UTF_8);
        if (r.contentType.contains("json") && r.body.length > 0) {
            JsonElement e = r.json();
            if (e.isJsonObject() && e.getAsJsonObject().has(k)) return e.getAsJsonObject().get(k).getAsString();
        }
        throw new StubServers.HttpErr(400, "Parameter " + k + " missing");
    }

    private JsonObject report(StubServers.Req r) {
        int eid = r.qi("elevatorId", 0);
        elevator(eid);
        List<JsonObject> l = filter(st.list("workOrders"), o -> o.get("elevatorId").getAsInt() == eid
                && inRange(str(o, "alarmTime"), r.q("startTime", ""), r.q("endTime", "")));
        Map<String, Integer> types = new TreeMap<>();
        int stuck = 0;
        for (JsonObject o : l) {
            String t = o.get("alarmType").getAsInt() == 2 ? "Trapped" : "Fault";
            types.merge(t, 1, Integer::sum);
            if (o.get("alarmType").getAsInt() == 2) stuck++;
        }
        JsonArray ft = new JsonArray();
        types.forEach((n, c) -> ft.add(obj("name", n, "total", c)));
        double resp = 0, rescue = 0; int nResp = 0, nRescue = 0;
        for (JsonObject o : l) {
            if (!str(o, "acceptTime").isEmpty()) { resp += minutes(str(o, "alarmTime"), str(o, "acceptTime")); nResp++; }
            if (o.get("alarmType").getAsInt() == 2 && !str(o, "finishTime").isEmpty()) { rescue += minutes(str(o, "alarmTime"), str(o, "finishTime")); nRescue++; }
        }
        double maintHours = 0;
        for (JsonObject mo : st.list("maintenanceOrder"))
            if (mo.get("elevatorId").getAsInt() == eid && inRange(str(mo, "maintDate"), r.q("startTime", ""), r.q("endTime", "")))
                maintHours += (mo.has("maintDuration") && !mo.get("maintDuration").isJsonNull() ? mo.get("maintDuration").getAsDouble() : 0) / 60;
        double days = Math.max(1, minutes(r.q("startTime", "2026-01-01"), r.q("endTime", Store.now())) / 1440);
        return obj("faultType", ft, "stopRate", l.size() / days, "stuckRate", stuck / days, "responseTime", nResp == 0 ? 0 : resp / nResp,
                "rescueTime", nRescue == 0 ? 0 : rescue / nRescue, "jxStopTime", maintHours);
    }

    /** Minutes between two "yyyy-MM-dd[ HH:mm:ss]" times (0 when unparsable). */
    private static double minutes(String from, String to) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String a = from.replace('T', ' '), b = to.replace('T', ' ');
            if (a.length() == 10) a += " 00:00:00";
            if (b.length() == 10) b += " 23:59:59";
            return (f.parse(b).getTime() - f.parse(a.substring(0, 19)).getTime()) / 60000.0;
        } catch (Exception e) {
            return 0;
        }
    }

    private List<JsonObject> byDistance(StubServers.Req r, List<JsonObject> l) {
        double lat = Double.parseDouble(r.q("lat", "39.915")), lng = Double.parseDouble(r.q("lng", "116.404"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : l) {
            JsonObject c = e.deepCopy();
            c.addProperty("_distance", meters(lat, lng, e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble()));
            out.add(c);
        }
        out.sort(Comparator.comparingDouble(o -> o.get("_distance").getAsDouble()));
        return out;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        double h = a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b;
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static boolean inRange(String time, String from, String to) {
        String t = time.replace('T', ' ');
        return (from.isEmpty() || t.compareTo(from.replace('T', ' ')) >= 0) && (to.isEmpty() || t.compareTo(to.replace('T', ' ')) <= 0 || t.startsWith(to));
    }

    private static boolean matches(JsonObject o, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        String f = filter.toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonElement> en : o.entrySet())
            if (en.getValue().isJsonPrimitive() && en.getValue().getAsJsonPrimitive().isString()
                    && en.getValue().getAsString().toLowerCase(Locale.ROOT).contains(f)) return true;
        return false;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (p.test(o)) out.add(o);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> l, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
    }

    /** Result {list, total, pageIndex, pageSize}. */
    private static JsonObject result(List<JsonObject> l, int page, int size) {
        size = size <= 0 ? 20 : size; page = Math.max(1, page);
        return obj("list", arr(page(l, page, size)), "total", l.size(), "pageIndex", page, "pageSize", size);
    }

    /** NResult/Result2 page {records, total, size, current, pages}. */
    private static JsonObject nresult(List<JsonObject> l, int page, int size) {
        size = size <= 0 ? 20 : size; page = Math.max(1, page);
        return obj("records", arr(page(l, page, size)), "total", l.size(), "size", size, "current", page, "pages", (l.size() + size - 1) / size);
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : "";
    }

    private static JsonObject ok() { return obj("success", true); }
}
