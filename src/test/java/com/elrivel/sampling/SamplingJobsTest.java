/*
 * Drives the spot-check screens under Robolectric against the REST server that TestEnv provides.
 * Orders are seeded and read back over plain HTTP, so each test can compare what a screen shows
 * with what the server stores. setUp signs in and writes the token and user name to the "internet"
 * preferences before any activity starts. Every activity is opened through start(), which records
 * its controller so tearDown can close it. Tests drive views found by id, hint or text, then call
 * idle() so looper work and background network calls settle before they assert.
 */
package com.elrivel.sampling;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.sampling.activity.VolksBasicSamplingActivity;
import com.elrivel.sampling.activity.VolksSamplingOrderActivity;
import com.elrivel.sampling.activity.VolksSamplingRecordsActivity;
import com.elrivel.sampling.activity.VolksSamplingResultActivity;
import com.elrivel.sampling.activity.VolksScoreActivity;
import com.elrivel.sampling.bean.VolksSamplingOrder;
import com.elrivel.sampling.bean.VolksScoreCategory;
import com.elrivel.sampling.bean.VolksScoreItem;
import com.elrivel.tools.ComTool;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Spot-check jobs through the app's screens against the stand-in server, then the rules
 * they rest on: the live total, the pass mark, the draft branch and the server's error text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SamplingJobsTest {
    /**
     * Controllers of every activity opened through start(), including ones reached by next(), in
     * the order they were started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Application app;
    /**
     * Prefix that http() joins directly with a relative path such as "safeCheckOrder" or
     * "elevators?...".
     */
    private String base;
    /**
     * Sent by http() as the authorization header and also stored in preferences for the app's own
     * requests.
     */
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The two helpers this module reads its context from, as MyApplication sets them up.
        ComTool.getInstance().init(app);
        CommonUtil.getInstance().init(app);
        TestEnv.pointSettings(app);
        // Signed in as the login screen leaves it: token and user name.
        token = TestEnv.servers().login("worker", "123456");
        // commit() writes synchronously, so the activities started afterwards already read the
        // token and user name.
        app.getSharedPreferences("internet", 0).edit().putString("TOKEN", token).putString("UserName", "Inspector W").commit();
        base = TestEnv.servers().restBaseUrl();
    }

    @After
    public void tearDown() {
        // Each controller is closed even when an earlier one throws, so no activity from this test
        // stays alive into the next one.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    // Records of OK checks, searched by elevator name, one deleted.
    @Test
    public void recordsSearchAndDelete() throws Exception {
        // A unique name keeps the server-side search from matching rows left by other tests or
        // runs.
        String name = unique("Lift R");
        seedOrder(name, true, 1);
        // A second passed order under another name gives the filter something to exclude, so a
        // count of 1 proves the search narrowed the list.
        seedOrder(unique("Other"), true, 1);
        Activity a = start(new Intent(app, VolksSamplingRecordsActivity.class));
        // Tab 0 holds passed orders, which matches the orders seeded here with pass set to true.
        search(a, 0, name);
        RecyclerView rv = tabList(a, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).contains(name));

        // Deleting goes through two dialogs: one clicked before the delete request and one after
        // the 1.5 s wait that lets the request finish.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        idle(200);
        clickInDialog("OK");
        idle(1500);
        clickInDialog("OK");
        idle(200);
        assertEquals(0, rv.getAdapter().getItemCount());
        // The row must be gone on the server too, not only from the adapter.
        assertEquals(0, findOrders(name, true).size());
    }

    // A new check stops at the screen's own checks, then goes on with typed outer data.
    @Test
    public void baseInfoChecksThenOuterMaintenance() throws Exception {
        VolksBasicSamplingActivity a = (VolksBasicSamplingActivity) start(new Intent(app, VolksBasicSamplingActivity.class));
        // Saving an empty form must stop at the first check, and that check is the region.
        a.binding.btnSave.performClick();
        assertEquals(app.getString(R.string.volks_sampling_ipt_area), toast());

        // These two inputs are reached by their hint text instead of a binding field.
        typeHint(a, "Enter the region", "North");
        typeHint(a, "Enter the subsidiary", "Sub A");
        // Choosing the outer option is what yields maintType 2 in the parcelled order below.
        a.binding.rbOuter.performClick();
        a.binding.elevatorName.setText("Lift X");
        a.binding.projectName.setText("Park");
        a.binding.deviceNo.setText("D-1");
        a.binding.ladderNo.setText("Traction");
        a.binding.modelNo.setText("M1");
        a.binding.maintainCompany.setText("MaintCo");
        a.binding.maintainerName.setText("Li");
        a.binding.btnSave.performClick();
        // Saving does not call the server here; it starts the scoring screen with the order in the
        // "baseInfo" extra.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VolksScoreActivity.class.getName(), next.getComponent().getClassName());
        VolksSamplingOrder order = next.getParcelableExtra("baseInfo");
        assertEquals(2, order.getMaintType());
        assertEquals("North", order.getArea());
        assertEquals("Lift X", order.getElevatorName());
        // The inspector name comes from the "UserName" preference that setUp wrote.
        assertEquals("Inspector W", order.getCheckEmp());
    }

    // A draft opened from the NG tab loads its saved base info.
    @Test
    public void draftReopensWithSavedBaseInfo() throws Exception {
        String name = unique("Draft lift");
        // A not-passed order with status 2 is a draft, listed on tab 1.
        seedOrder(name, false, 2);
        Activity a = start(new Intent(app, VolksSamplingRecordsActivity.class));
        search(a, 1, name);
        tabList(a, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        // next() starts the activity that the row click requested, so the draft's load request
        // runs in this test.
        VolksBasicSamplingActivity b = (VolksBasicSamplingActivity) next(a);
        idle(1500);
        // "Region 9" is the area that seedOrder writes into every order.
        assertEquals("Region 9", b.binding.getBean().getArea());
        assertEquals(name, b.binding.elevatorName.getText().toString());
    }

    // The picked elevator fills the base info.
    @Test
    public void elevatorPickFillsBaseInfo() throws Exception {
        VolksBasicSamplingActivity a = (VolksBasicSamplingActivity) start(new Intent(app, VolksBasicSamplingActivity.class));
        // A bare ACTION_UP touch is what opens the chooser; the field is not clicked.
        a.binding.elevatorName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Activity choose = next(a);
        idle(1500);
        // Reads the first elevator the server lists with the same paging and an empty filter, to
        // compare it with the chooser's first row.
        JsonObject first = JsonParser.parseString(http("GET", "elevators?pageIndex=1&pageSize=10&filter=", null))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        RecyclerView rv = choose.findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(200);
        assertTrue(choose.isFinishing());
        assertEquals(first.get("name").getAsString(), a.binding.elevatorName.getText().toString());
        assertEquals(first.get("id").getAsInt(), a.binding.getBean().getElevatorId());
        String factoryNo = first.get("factoryNo").getAsString();
        // An empty factory number is shown as "-" in the device field.
        assertEquals(factoryNo.isEmpty() ? "-" : factoryNo, a.binding.deviceNo.getText().toString());
    }

    // Scoring from the server's template, the total follows OK/NG.
    @Test
    public void scoringTotalFollowsResults() throws Exception {
        // The template is an array of categories, each holding a safeCheckSettingList of items
        // with a string score.
        JsonArray template = JsonParser.parseString(http("GET", "safeCheckSetting", null)).getAsJsonArray();
        int total = 0;
        for (JsonElement c : template) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("safeCheckSettingList")) {
                String s = i.getAsJsonObject().get("score").getAsString();
                // Only all-digit scores count, so "30", "/" and "55" add up to 85.
                if (s.matches("\\d+")) total += Integer.parseInt(s);
            }
        }
        VolksScoreActivity a = (VolksScoreActivity) start(new Intent(app, VolksScoreActivity.class)
                .putExtra("baseInfo", new VolksSamplingOrder()));
        idle(1500);
        // One tab per template category.
        assertEquals(template.size(), a.binding.tabLayout.getTabCount());
        // Every item starts as passed, so the opening total is the full sum followed by the unit
        // character.
        assertEquals(total + " 分", a.binding.scoreTV.getText().toString());

        // The first item's score must be numeric here, or parseInt throws.
        VolksScoreItem first = a.getAdapter().getFragments().get(0).getItems().get(0);
        int firstScore = Integer.parseInt(first.getScore());
        // Failing one numeric item subtracts exactly its score from the shown total.
        clickRadio(a, 0, R.id.rb_fail);
        assertEquals((total - firstScore) + " 分", a.binding.scoreTV.getText().toString());
        // The item bean itself records the failure as isPass 0.
        assertEquals(0, (int) first.getIsPass());
    }

    // Rule: a failed item scored "/" voids the total; below 80 shows red.
    @Test
    public void failedSlashItemVoidsTotal() throws Exception {
        VolksSamplingOrder order = new VolksSamplingOrder();
        // One category of type 1 with three items scored 30, "/" and 55.
        order.setSafeCheckOrderList(Arrays.asList(new VolksScoreCategory(1, Arrays.asList(item(1, "30"), item(1, "/"), item(1, "55")))));
        VolksScoreActivity a = (VolksScoreActivity) start(new Intent(app, VolksScoreActivity.class).putExtra("baseInfo", order));
        idle(300);
        // 30 + 55 = 85; the "/" item adds nothing while it passes.
        assertEquals("85 分", a.binding.scoreTV.getText().toString());
        clickRadio(a, 1, R.id.rb_fail);
        // Failing the "/" item voids the whole total to 0, shown in red because it is below 80.
        assertEquals("0 分", a.binding.scoreTV.getText().toString());
        assertEquals(app.getColor(R.color.volks_color_red), a.binding.scoreTV.getCurrentTextColor());
        // Passing it again restores 85, shown in green because 85 is at least 80.
        clickRadio(a, 1, R.id.rb_pass);
        assertEquals("85 分", a.binding.scoreTV.getText().toString());
        assertEquals(app.getColor(R.color.volks_color_green), a.binding.scoreTV.getCurrentTextColor());
    }

    // An order that carries no categories opens with no tabs and a zero total.
    @Test
    public void orderWithoutCategoriesOpensEmpty() throws Exception {
        VolksSamplingOrder order = new VolksSamplingOrder();
        // An empty list rather than null: the screen must open with no tabs.
        order.setSafeCheckOrderList(new ArrayList<>());
        VolksScoreActivity a = (VolksScoreActivity) start(new Intent(app, VolksScoreActivity.class).putExtra("baseInfo", order));
        idle(300);
        assertEquals(0, a.binding.tabLayout.getTabCount());
        assertEquals("0 分", a.binding.scoreTV.getText().toString());
    }

    // Result, required fields, date, both signatures and submit.
    @Test
    public void resultSignedAndSubmitted() throws Exception {
        String name = unique("Result lift");
        // 30 + 40 = 70, below the pass mark of 80.
        VolksSamplingResultActivity a = startResult(name, "30", "40");
        a.binding.btnSubmit.performClick();
        // With nothing filled in, the first failing submit check is the expected finish date.
        assertEquals("请选择预计整改完成时间", toast());

        // The date field is found by hint, and the picker dialog is confirmed with its OK button
        // text.
        findHint(a.getWindow().getDecorView(), "Choose a date").performClick();
        idle(100);
        clickInDialog("确定");
        // Two signatures fill both checkEmpConfirm and maintEmpConfirm, which are asserted
        // non-empty below.
        sign(a);
        sign(a);
        a.binding.btnSubmit.performClick();
        // Submitting is asynchronous, so the test waits for the success toast before it checks
        // navigation.
        awaitToast(app.getString(R.string.volks_sampling_com_success));
        assertEquals(VolksSamplingRecordsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A total of 70 fails, so the order is looked up among not-passed orders.
        List<JsonObject> saved = findOrders(name, false);
        assertEquals(1, saved.size());
        JsonObject o = saved.get(0);
        // Status 1 marks a submitted order; the draft test expects 2.
        assertEquals(1, o.get("status").getAsInt());
        assertEquals("70", o.get("totalScore").getAsString());
        assertFalse(o.get("checkEmpConfirm").getAsString().isEmpty());
        assertFalse(o.get("maintEmpConfirm").getAsString().isEmpty());
        assertFalse(o.get("expectFinishTime").getAsString().isEmpty());
    }

    // Rule: a draft is saved without the submit checks.
    @Test
    public void draftSkipsSubmitChecks() throws Exception {
        String name = unique("Draft result");
        // 50 + 30 = 80 passes, so the saved draft is found among passed orders.
        VolksSamplingResultActivity a = startResult(name, "50", "30");
        // Saving a draft needs no date or signatures, unlike submitting.
        a.binding.btnSave.performClick();
        idle(1500);
        List<JsonObject> saved = findOrders(name, true);
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).get("status").getAsInt());
        assertEquals("80", saved.get(0).get("totalScore").getAsString());
    }

    // Rule: 80 points pass (inclusive), 79 need correction.
    @Test
    public void passMarkIsEighty() throws Exception {
        // 50 + 30 = 80 shows the plain submit text; 50 + 29 = 79 shows the correction text.
        VolksSamplingResultActivity pass = startResult(unique("P"), "50", "30");
        assertEquals(app.getString(R.string.volks_sampling_submit_text), pass.binding.btnSubmit.getText().toString());
        VolksSamplingResultActivity fail = startResult(unique("F"), "50", "29");
        assertEquals(app.getString(R.string.volks_sampling_submit_reorganize), fail.binding.btnSubmit.getText().toString());
    }

    // A submitted NG order opened from its row and marked corrected.
    @Test
    public void submittedOrderMarkedCorrected() throws Exception {
        String name = unique("NG lift");
        // Status 1 makes this a submitted not-passed order, which opens the order screen rather
        // than the base-info form.
        seedOrder(name, false, 1);
        Activity a = start(new Intent(app, VolksSamplingRecordsActivity.class));
        search(a, 1, name);
        tabList(a, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity order = next(a);
        idle(1500);
        // The loaded order shows the seeded area somewhere in its visible view tree.
        assertTrue(texts(order.getWindow().getDecorView()).contains("Region 9"));
        order.findViewById(R.id.btn_corrective).performClick();
        idle(1500);
        clickInDialog("OK");
        idle(200);
        assertTrue(order.isFinishing());
        // seedOrder posts id -1, so the server-assigned id is found again by name.
        int id = findOrders(name, false).get(0).get("id").getAsInt();
        JsonObject saved = JsonParser.parseString(http("GET", "safeCheckOrder/" + id, null)).getAsJsonObject();
        // The order was seeded with changeStatus 0, so 1 proves the corrected mark was saved.
        assertEquals(1, saved.get("changeStatus").getAsInt());
    }

    // Error path: the server's error message is shown when an order cannot be loaded.
    @Test
    public void loadErrorShowsServerMessage() throws Exception {
        // The message is read from the server's own reply, so the test does not hard-code the
        // error text.
        String reply = http("GET", "safeCheckOrder/987654", null);
        String message = JsonParser.parseString(reply).getAsJsonObject().get("message").getAsString();
        Activity a = start(new Intent(app, VolksSamplingOrderActivity.class).putExtra("id", 987654).putExtra("title", "x"));
        idle(1500);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains(message));
    }

    // Error path: a refused connection reads as a network error (the interceptor's timeout text).
    @Test
    public void refusedConnectionShowsNetworkError() throws Exception {
        // Port 9 on localhost is expected to refuse the connection; the host is written before the
        // screen starts, so its request goes there.
        app.getSharedPreferences("internet", 0).edit().putString("HostUrl", "http://localhost:9/").commit();
        Activity a = start(new Intent(app, VolksSamplingOrderActivity.class).putExtra("id", 1).putExtra("title", "x"));
        idle(1500);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("读数据超时或网络异常"));
    }

    // ---- helpers ----

    private VolksSamplingResultActivity startResult(String name, String... scores) {
        // Builds an order for the result screen with one item per given score.
        VolksSamplingOrder order = new VolksSamplingOrder();
        order.setElevatorName(name);
        order.setCheckEmp("Inspector W");
        List<VolksScoreItem> items = new ArrayList<>();
        // Item types alternate 1, 2, 1, ... because items.size() % 2 + 1 is evaluated before each
        // add.
        for (String s : scores) items.add(item(items.size() % 2 + 1, s));
        order.setSafeCheckItemList(items);
        return (VolksSamplingResultActivity) start(new Intent(app, VolksSamplingResultActivity.class).putExtra("orderInfo", order));
    }

    private static VolksScoreItem item(int type, String score) {
        // Built through JSON so every field is set without setters; type 2 yields serialNo "2.1".
        return new Gson().fromJson("{\"type\":" + type + ",\"serialNo\":\"" + type + ".1\",\"project\":\"Item\",\"content\":\"Check\",\"score\":\"" + score + "\"}", VolksScoreItem.class);
    }

    /**
     * Posts a complete order. pass chooses total 90 or 40 and whether a finish date is set, and
     * status is stored as given.
     */
    private void seedOrder(String name, boolean pass, int status) throws Exception {
        JsonObject o = new JsonObject();
        // id -1 leaves the server to assign the real id.
        o.addProperty("id", -1);
        o.addProperty("elevatorId", 7);
        o.addProperty("maintType", 1);
        o.addProperty("elevatorName", name);
        o.addProperty("area", "Region 9");
        o.addProperty("childCom", "Sub");
        o.addProperty("checkEmp", "Inspector W");
        o.addProperty("checkDate", "2026-12-01");
        o.addProperty("projectName", "Park");
        o.addProperty("deviceCode", "D-9");
        o.addProperty("elevatorType", "Traction");
        o.addProperty("elevatorModel", "M1");
        o.addProperty("maintCom", "MaintCo");
        o.addProperty("maintEmp", "Li");
        o.addProperty("note", "");
        o.addProperty("totalScore", pass ? "90" : "40");
        o.addProperty("isPassCheck", pass);
        o.addProperty("checkEmpConfirm", "");
        o.addProperty("maintEmpConfirm", "");
        o.addProperty("expectFinishTime", pass ? "" : "2026-12-30");
        o.addProperty("status", status);
        o.addProperty("changeStatus", 0);
        // Two items of types 1 and 2, serialized with Gson as the server's item list.
        o.add("safeCheckItemList", new Gson().toJsonTree(Arrays.asList(item(1, "40"), item(2, "50"))));
        http("POST", "safeCheckOrder", o.toString());
    }

    /**
     * The server filter may match more than the exact name, so rows are kept only on equal
     * elevatorName, and only the first page of 20 is read.
     */
    private List<JsonObject> findOrders(String name, boolean pass) throws Exception {
        String reply = http("GET", "safeCheckOrder?pageSize=20&pageNo=1&isPassCheck=" + pass + "&filter="
                + URLEncoder.encode(name, "UTF-8"), null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("records")) {
            if (name.equals(e.getAsJsonObject().get("elevatorName").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Returns the reply body for any status: below 400 from the input stream, otherwise from the
     * error stream, so error JSON can still be parsed.
     */
    private String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            // getErrorStream() can return null when there is no body, which yields "".
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String unique(String prefix) {
        // The suffix is nanoTime modulo one million, at most six digits, for example "Lift R
        // 123456".
        return prefix + " " + (System.nanoTime() % 1000000);
    }

    private Activity start(Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup();
        started.add(c);
        idle(300);
        return c.get();
    }

    private Activity next(Activity from) {
        // Consumes the recorded intent, so a second call sees only a later start; null means the
        // screen started nothing.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        return start(i);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            // The class comes from the intent's explicit component name.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock and background calls for about ms milliseconds. */
    private static void idle(int ms) {
        // Each 20 ms step advances the main looper clock and also sleeps real time so background
        // network threads can post results; idle(1500) takes 75 steps.
        for (int t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle() runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(Activity a, int tab, String text) {
        ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.vipPage)).setCurrentItem(tab, false);
        idle(500);
        EditText filter = a.findViewById(R.id.edit_filter);
        filter.setText(text);
        // The search runs on the IME search action, not on text change.
        filter.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(1500);
    }

    private static RecyclerView tabList(Activity a, int tab) {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
        // default is the position.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f" + tab)
                .getView().findViewById(R.id.recyclerView);
    }

    private void clickRadio(VolksScoreActivity a, int row, int id) {
        // Always looks in the first scoring fragment; row is the adapter position within it.
        RecyclerView rv = a.getAdapter().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        idle(100);
    }

    private void sign(Activity a) {
        // Finds the first visible view whose text equals the sign label and opens the signature
        // dialog.
        findText(a.getWindow().getDecorView(), app.getString(R.string.volks_sampling_sign)).performClick();
        idle(200);
        View dv = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View pad = dv.findViewById(R.id.sign_view);
        // A down, move and up sequence draws one stroke, so the pad has content before Confirm.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 30, 0));
        findText(dv, "Confirm").performClick();
        awaitToast(app.getString(R.string.volks_sampling_sign_success));   // the signature is uploaded
    }

    /** Waits up to 10 s for a new toast, which must read {@code text}. */
    private static void awaitToast(String text) {
        // Compares counts, so an older toast with the same text does not satisfy the wait; it
        // fails with "no toast" after 10 s.
        int shown = ShadowToast.shownToastCount();
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.shownToastCount() == shown; idle(20))
            assertTrue("no toast", System.currentTimeMillis() < end);
        assertEquals(text, toast());
    }

    private static void clickInDialog(String text) {
        // Searches only the most recent dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        findText(d.getWindow().getDecorView(), text).performClick();
    }

    private static void typeHint(Activity a, String hint, String text) {
        ((TextView) findHint(a.getWindow().getDecorView(), hint)).setText(text);
    }

    private static String toast() {
        // Expects the toast's view to be a TextView.
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Invisible or gone views are skipped with their whole subtree; the output reads like
        // "[A][B]".
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static View findText(View v, String t) {
        // contentEquals compares the CharSequence contents, so styled text still matches a plain
        // string; the search is depth-first and the first match wins.
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), t);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findHint(View v, String t) {
        // Views without a hint are skipped before the comparison.
        if (v instanceof TextView && ((TextView) v).getHint() != null && t.contentEquals(((TextView) v).getHint())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findHint(((ViewGroup) v).getChildAt(i), t);
                if (r != null) return r;
            }
        }
        return null;
    }

    // The server moved to another port of the same host: the next screen asks the new address.
    @Test
    public void serverPortChangeReachesNewAddress() throws Exception {
        // A fresh process: the client is built by the first spot-check screen.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.elrivel.tools.RetrofitManager.class, "instance", null);
        // After the cached client is cleared, this first screen builds it against the working
        // host, so this screen must not show the network error.
        Activity first = start(new Intent(app, VolksSamplingOrderActivity.class).putExtra("id", 1).putExtra("title", "x"));
        idle(1500);
        assertFalse(texts(first.getWindow().getDecorView()).contains("读数据超时或网络异常"));
        // The next screen must use the new address; showing the network error proves it did not
        // keep the old one.
        app.getSharedPreferences("internet", 0).edit().putString("HostUrl", "http://127.0.0.1:9/").commit();
        Activity a = start(new Intent(app, VolksSamplingOrderActivity.class).putExtra("id", 1).putExtra("title", "x"));
        idle(1500);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("读数据超时或网络异常"));
    }
}
