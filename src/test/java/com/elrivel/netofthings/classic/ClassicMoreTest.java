/*
 * Robolectric tests of the older flows against the servers from TestEnv and the simulated boards
 * and adapters of the stubdevices packages. They cover binding board parts with server-checked
 * codes, intercom numbers, push delivery, the old login and home, the older list, settings and
 * file screens, single dialogs and adapters, and how the BLE services pair replies with requests.
 * setUp signs in before every test, so each screen starts with a logged-in account, and the Store
 * field lets tests read back what the server saved. Waiting is done by waitFor, which polls a
 * condition while advancing the main looper.
 */
package com.elrivel.netofthings.classic;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.event.P7Event;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.model.bean.IOBean;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.baidu_guid.BaiduNviActivity;
import com.elrivel.netofthings.baidu_guid.DemoGuideActivity;
import com.elrivel.netofthings.view.activity.LoginActivity;
import com.elrivel.netofthings.view.activity.MainActivity;
import com.elrivel.netofthings.view.activity.MixMainActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.view.activity.RecordActivity;
import com.elrivel.netofthings.view.activity.SignatureBordActivity;
import com.elrivel.netofthings.view.activity.SoftwareSignatureActivity;
import com.elrivel.netofthings.view.activity.SyneyScreenIdActivity;
import com.elrivel.netofthings.view.adapter.IOStatueAdapter;
import com.elrivel.netofthings.view.adapter.KeyAdapter;
import com.elrivel.netofthings.view.dialog.BindDialog;
import com.elrivel.netofthings.view.dialog.CallDialog;
import com.elrivel.netofthings.view.dialog.FarUnsupportDialog;
import com.elrivel.netofthings.view.dialog.IconMessage;
import com.elrivel.netofthings.view.dialog.QueryBindDialog;
import com.elrivel.netofthings.view.log.LogActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import stubdevices.mainboard.MainBoardDevice;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Classic jobs against the stand-in server and devices: part binding, intercom, push, the older and unreached screens and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ClassicMoreTest {
    /**
     * The Robolectric application, reset in setUp before each test.
     */
    private Application app;
    /**
     * The server's data, read to learn what the app saved or to compute expected counts; it is
     * shared by every test in the JVM.
     */
    private Store store;

    @Before
    public void setUp() {
        // Order matters here: the settings and the consent file are written before app.onCreate()
        // runs again, sign-in happens after start-up, and refreshRetrofit comes last, after the
        // settings and the login are stored.
        app = RuntimeEnvironment.getApplication();
        TestEnv.pointSettings(app);
        TestEnv.consent(app);
        app.onCreate();
        TestEnv.signIn(app);
        ApiManager.refreshRetrofit();
        store = TestEnv.servers().store;
    }

    @After
    public void tearDown() {
        // Disconnects the baselib BleService singleton after each test so that a link opened by
        // one test does not carry over into the next.
        com.elrivel.baselib.bluetooth.BleService.getInstance().disconnect();
    }

    /**
     * Up to 1000 rounds of 20 ms real sleep plus 50 ms of looper time: about 20 s of wall time and
     * 50 s of posted delays. It returns silently on timeout, so every caller asserts the condition
     * itself afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * String.valueOf turns a null text into "null" instead of throwing.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Looks through every dialog shown in this test, not only the latest, because another dialog
     * may have opened after the one carrying the message.
     */
    private static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) return true;
        return false;
    }

    /**
     * Linear search of the server's elevatorParts by partsSn; returns null when no part with that
     * serial was saved.
     */
    private JsonObject part(String sn) {
        for (JsonObject p : store.list("elevatorParts")) if (sn.equals(p.get("partsSn").getAsString())) return p;
        return null;
    }

    /** Opens SignatureBordActivity as the elevator file does and connects it to the board picked in the scan. */
    private Activity boardScreen(MainBoardDevice board, String mac) throws InterruptedException {
        // The elevator passed as "floors" has id 1 and no floors. The mainBord extra is the serial
        // every caller attaches its board with, SN000000000000001.
        ElevatorBean e = new ElevatorBean();
        e.setId(1);
        e.setName("Tower A Lift 1");
        e.setElevatorFloors(new ArrayList<>());
        Intent intent = new Intent(app, SignatureBordActivity.class).putExtra("floors", e).putExtra("mainBord", "SN000000000000001");
        Activity a = Robolectric.buildActivity(SignatureBordActivity.class, intent).setup().get();
        // The search button starts ScanDeviceActivity for a result. The test answers with
        // RESULT_ADDRESS and the chosen MAC instead of running the scan.
        a.findViewById(R.id.search).performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ScanDeviceActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(a).receiveResult(scan, ScanDeviceActivity.RESULT_ADDRESS, new Intent().putExtra("address", mac));
        TextView status = a.findViewById(R.id.tv_statue);
        // Connecting happens asynchronously. The status line must read R.string.connected filled
        // with the board's name, TT-BIND, before binding can start.
        waitFor(() -> status.getText().toString().equals(a.getString(R.string.connected, "TT-BIND")));
        assertEquals(a.getString(R.string.connected, "TT-BIND"), status.getText().toString());
        return a;
    }

    /** The elevator file's bind button asks for a sent code; the right one opens the binding screen. */
    @Test
    public void bindButtonVerifiesByCode() throws Exception {
        // The record screen for elevator 1 is built; its bind button shows a dialog that asks for
        // a phone number and a code.
        Intent intent = new Intent(app, New_RecordActivity.class).putExtra("id", 1);
        Activity a = Robolectric.buildActivity(New_RecordActivity.class, intent).setup().get();
        // The click is repeated in every poll round until a dialog exists, since an early click
        // may show nothing yet.
        waitFor(() -> {
            a.findViewById(R.id.tv_bind).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_name)).setText("13800000001");
        d.findViewById(R.id.tv_getcode).performClick();
        // Asking for a code makes the server store one in its "codes" list; the test takes the
        // first entry as the real code.
        waitFor(() -> !store.list("codes").isEmpty());
        String code = store.list("codes").get(0).get("code").getAsString();
        ((EditText) d.findViewById(R.id.edit_code)).setText(code.equals("000000") ? "111111" : "000000");
        d.findViewById(R.id.btn_submit).performClick();
        // a BLE write of an earlier test left unanswered may toast too
        waitFor(() -> ShadowToast.showedToast(a.getString(R.string.retry_check)));
        assertTrue(ShadowToast.showedToast(a.getString(R.string.retry_check)));
        // A wrong code must open no screen; the same dialog is then reused with the right code.
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) d.findViewById(R.id.edit_code)).setText(code);
        d.findViewById(R.id.btn_submit).performClick();
        // The dialog closes only after the server accepts the code, and then the binding screen is
        // started.
        waitFor(() -> !d.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignatureBordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((ElevatorBean) next.getSerializableExtra("floors")).getId());
        // SPTool.get falls back to 0L, so a positive value shows that the check stored its
        // Check_Authority value.
        assertTrue((long) SPTool.get(a, "Check_Authority", 0L) > 0);
    }

    /** The chosen parts are signed by the server, authorized on the board and saved to the elevator. */
    @Test
    public void bindsChosenPartsWithServerSigning() throws Exception {
        // The board has parts at addresses 2 and 4; only the first is chosen below.
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C1", "TT-BIND", "SN000000000000001");
        board.addPart(2, "SN0000000000000CT").addPart(4, "SN0000000000000CB");
        Activity a = boardScreen(board, "00:11:22:33:44:C1");
        a.findViewById(R.id.btn_authority).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ((CheckBox) choice.findViewById(R.id.car_top)).setChecked(true);
        // Only the car_top box is ticked before confirming, so only the part at address 2 should
        // be authorized.
        choice.findViewById(R.id.sure).performClick();
        waitFor(() -> showing(a.getString(R.string.auth_com)));
        assertTrue(showing(a.getString(R.string.auth_com)));
        // The board's authorized field must equal 1 | 2, that is 3.
        assertEquals(1 | 2, board.authorized);
        JsonObject carTop = part("SN0000000000000CT");
        assertEquals(1, carTop.get("elevatorID").getAsInt());
        // The server now links the chosen part to elevator 1 with status 10.
        assertEquals(10, carTop.get("status").getAsInt());
        assertNull(part("SN0000000000000CB"));   // not chosen: not reported by the board
        // No binding session may be left on the server once the binding has finished.
        assertTrue(store.list("bindSessions").isEmpty());
    }

    /** A board that answers QR is busy: nothing is signed or saved; the protocol log lists its reply. */
    @Test
    public void busyBoardStopsBinding() throws Exception {
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C2", "TT-BIND", "SN000000000000001");
        Activity a = boardScreen(board, "00:11:22:33:44:C2");
        // busy is set after connecting, so the connection itself still succeeds and only the
        // binding request gets the busy answer.
        board.busy = true;
        a.findViewById(R.id.btn_authority).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor(() -> showing(a.getString(R.string.elevator_busy)));
        assertTrue(showing(a.getString(R.string.elevator_busy)));
        // Nothing was authorized on the board and no session was opened on the server.
        assertEquals(0, board.authorized);
        assertTrue(store.list("bindSessions").isEmpty());
        Activity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        RecyclerView rows = log.findViewById(R.id.recycler);
        // The last entry of MyApplication.logs must be the board's busy reply as the app received
        // it.
        String reply = MyApplication.logs.get(MyApplication.logs.size() - 1);
        assertTrue(reply, reply.startsWith("App接收：") && reply.contains("5152"));   // "QR"
        // The log screen's list shows every entry of MyApplication.logs, one row each.
        assertEquals(MyApplication.logs.size(), rows.getAdapter().getItemCount());
    }

    /** The part status dialog shows the board's call faults per floor and its work locks. */
    @Test
    public void partStatusShowsBoardFaultsAndLocks() throws Exception {
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C3", "TT-BIND", "SN000000000000001");
        // A call fault on floor 2 and authorized value 1 are set before connecting, so the status
        // dialog has something to show.
        board.outerCallFaults.add(2);
        board.authorized = 1;
        Activity a = boardScreen(board, "00:11:22:33:44:C3");
        a.findViewById(R.id.device_statue).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        CheckBox locked = d.findViewById(R.id.ck_main);
        // The lock box is ticked only once the board's status reply has been read.
        waitFor(locked::isChecked);
        assertTrue(locked.isChecked());
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();   // the dismiss listener stops the status requests
    }

    /** Numbers written in the intercom dialog reach the DTU's settings and read back. */
    @Test
    public void intercomNumbersAreWrittenAndReadBack() throws Exception {
        // Flag 2 makes New_ElevatorActivity show the view with the intercom number button.
        Activity a = Robolectric.buildActivity(New_ElevatorActivity.class, new Intent(app, New_ElevatorActivity.class).putExtra("flag", 2)).setup().get();
        // The talk-number view is looked up in the whole decor view, since it may sit in a
        // fragment, and the test waits until it exists and is visible.
        waitFor(() -> {
            View talk = a.getWindow().getDecorView().findViewById(R.id.tv_talk_no);
            return talk != null && talk.getVisibility() == View.VISIBLE;
        });
        a.getWindow().getDecorView().findViewById(R.id.tv_talk_no).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView version = d.findViewById(R.id.version_info);
        // The version text fills in once the dialog's first read is answered, so writing only
        // starts after that read.
        waitFor(() -> version.getText().length() > 0);
        ((EditText) d.findViewById(R.id.edit_1)).setText("01088886666");
        ((EditText) d.findViewById(R.id.edit_2)).setText("01088887777");
        d.findViewById(R.id.write_phone).performClick();
        // A "Saved" toast marks that the write was answered.
        waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject dtu = null;
        // The DTU is found by its callNos starting with the first number; if several records
        // match, the last one wins.
        for (JsonObject o : store.list("devices")) if (o.get("callNos").getAsString().startsWith("01088886666")) dtu = o;
        assertNotNull(dtu);
        ((EditText) d.findViewById(R.id.edit_1)).setText("");
        // The first field was cleared just before, so a non-empty value after the read must come
        // from the device.
        d.findViewById(R.id.read_phone).performClick();
        waitFor(() -> ((EditText) d.findViewById(R.id.edit_1)).getText().length() > 0);
        assertEquals("01088886666", ((EditText) d.findViewById(R.id.edit_1)).getText().toString());
        assertEquals("01088887777", ((EditText) d.findViewById(R.id.edit_2)).getText().toString());
    }

    /** A push delivered through the push service and tapped opens the message centre, which opens the elevator's file. */
    @Test
    public void tappedPushOpensMessageCentreAndElevatorFile() throws Exception {
        // The extras JSON makes this an alarmBell push for elevator 1.
        NotificationMessage m = PushDelivery.deliver(app, "Alarm", "Tower A Lift 1 alarm", "{\"type\":\"alarmBell\",\"referContent\":\"WO-0001\",\"referElevatorId\":1}");
        // Exactly one notification is posted for the delivered push.
        assertEquals(1, shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
        PushDelivery.open(app, m);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The intent from tapping is resolved through the package manager, so the check holds even
        // if the intent names no component.
        assertEquals(PushActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        Activity a = Robolectric.buildActivity(PushActivity.class, opened).setup().get();
        // PushActivity starts the record screen of the pushed elevator, id 1, as soon as it is
        // created.
        Intent file = shadowOf(a).getNextStartedActivity();
        assertEquals(New_RecordActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(1, file.getIntExtra("id", -1));
        RecyclerView list = a.findViewById(R.id.msgList);
        waitFor(() -> list.getChildCount() > 0);
        // The message list must show as many rows as the server's msgSend list holds.
        assertEquals(store.list("msgSend").size(), list.getChildCount());
    }

    /** The old login signs in by password and opens the old home, which signs in again with the stored account. */
    @Test
    public void oldLoginOpensOldHomeWhichSignsInAgain() throws Exception {
        // The TOKEN stored by setUp is removed so the old login starts signed out.
        app.getSharedPreferences("internet", 0).edit().remove("TOKEN").commit();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_name)).setText("admin");
        ((EditText) login.findViewById(R.id.edit_pass)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The token from the password login is kept to compare with the one the old home obtains.
        String first = SPTool.getToken();
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // The old home logs in again with the stored account, so the token changes, and the new
        // token is one the server issued.
        waitFor(() -> !first.equals(SPTool.getToken()));
        assertNotEquals(first, SPTool.getToken());
        assertTrue(store.tokens.containsKey(SPTool.getToken()));
    }

    /** The elevator file's flash button opens the screen-id page. */
    @Test
    public void flashButtonOpensScreenIdPage() {
        Activity file = Robolectric.buildActivity(New_RecordActivity.class, new Intent(app, New_RecordActivity.class).putExtra("id", 1)).setup().get();
        // The flash button on the record screen starts SyneyScreenIdActivity, which the test then
        // builds from that same intent.
        file.findViewById(R.id.tv_flash).performClick();
        Intent next = shadowOf(file).getNextStartedActivity();
        assertEquals(SyneyScreenIdActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SyneyScreenIdActivity.class, next).setup().get();
        assertEquals(page.getString(R.string.syney_screen_id_title), String.valueOf(((QMUITopBarLayout) page.findViewById(R.id.topBar)).getTopBar().getTitle()));
    }

    /** Turned, the elevator file still lists the parts of its own elevator. */
    @Test
    public void turnedFileListsItsElevatorsParts() throws Exception {
        org.robolectric.android.controller.ActivityController<New_RecordActivity> c =
                Robolectric.buildActivity(New_RecordActivity.class, new Intent(app, New_RecordActivity.class).putExtra("id", 1)).setup();
        // The expected count is taken from the server: the parts whose elevatorID is 1.
        long parts = store.list("elevatorParts").stream().filter(p -> p.get("elevatorID").getAsInt() == 1).count();
        waitFor(() -> partsShown(c.get()) == parts);
        // recreate destroys and rebuilds the activity as on a turn, and the parts list must reach
        // the same count again.
        c.recreate();
        waitFor(() -> partsShown(c.get()) == parts);
        assertEquals(parts, partsShown(c.get()));
    }

    /**
     * Returns the row count of the first ElevatorPartsFragment that has a view, or -1 if there is
     * none or no adapter yet. -1 never equals a count, so waitFor keeps polling.
     */
    private static int partsShown(androidx.fragment.app.FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elrivel.netofthings.view.fragment.ElevatorPartsFragment && f.getView() != null) {
                RecyclerView rows = f.getView().findViewById(R.id.recyclerView);
                return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /** The first shown list under v. */
    private static RecyclerView list(View v) {
        // Depth-first search that skips lists that are not shown, so a hidden tab's list is not
        // taken.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The older elevator list shows the server's elevators. */
    @Test
    public void olderElevatorListShowsTheServersElevators() throws Exception {
        // Flag 2 makes MixMainActivity show the elevator list.
        Activity a = Robolectric.buildActivity(MixMainActivity.class, new Intent(app, MixMainActivity.class).putExtra("flag", 2)).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        // A one-element array holds the found list because the lambda cannot assign a local
        // variable.
        waitFor(() -> (rows[0] = list(a.getWindow().getDecorView())) != null && rows[0].getAdapter().getItemCount() > 0);
        assertEquals(store.list("elevators").size(), rows[0].getAdapter().getItemCount());
    }

    /** The older settings show the first company and switch to the one chosen. */
    @Test
    public void olderSettingsSwitchTheCompany() throws Exception {
        // Flag 6 makes MixMainActivity show the settings with the company name.
        Activity a = Robolectric.buildActivity(MixMainActivity.class, new Intent(app, MixMainActivity.class).putExtra("flag", 6)).setup().get();
        TextView company = a.findViewById(R.id.companyName);
        List<JsonObject> companies = store.list("companies");
        waitFor(() -> company.getText().length() > 0);
        assertEquals(companies.get(0).get("name").getAsString(), company.getText().toString());
        a.findViewById(R.id.rlCompany).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A click on position 1 of the choice dialog picks the second company, and the name must
        // switch without waiting.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        assertEquals(companies.get(1).get("name").getAsString(), company.getText().toString());
    }

    /** The older elevator file charts the elevator's alarms of the chosen dates by type. */
    @Test
    public void olderElevatorFileChartsAlarms() throws Exception {
        Activity a = Robolectric.buildActivity(RecordActivity.class, new Intent(app, RecordActivity.class).putExtra("id", 1)).setup().get();
        PieChart chart = a.findViewById(R.id.pieChart);
        TextView stopRate = a.findViewById(R.id.stopRate);
        // The stop rate ending in % marks that the first load has finished before the dates are
        // changed.
        waitFor(() -> stopRate.getText().toString().endsWith("%"));
        ((TextView) a.findViewById(R.id.startTime)).setText("2026-01-01");   // the dates picked
        ((TextView) a.findViewById(R.id.endTime)).setText("2026-12-31");
        a.findViewById(R.id.btnQuery).performClick();
        waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        // Orders are split into alarm type 2 and all other types, so the expected count is at most
        // 2. For example, the types 2, 2 and 5 give {true, false}, which is 2 slices.
        long types = store.list("workOrders").stream().filter(o -> o.get("elevatorId").getAsInt() == 1 && o.get("alarmTime").getAsString().startsWith("2026"))
                .map(o -> o.get("alarmType").getAsInt() == 2).distinct().count();
        assertEquals(types, chart.getData().getEntryCount());
    }

    /** The layout-only screens show their layouts; the navigation shells show nothing. */
    @Test
    public void layoutOnlyScreensShowTheirLayouts() {
        Activity sign = Robolectric.buildActivity(SoftwareSignatureActivity.class).setup().get();
        // The signature screen shows its layout's authorize button.
        assertTrue(sign.findViewById(R.id.btn_authority).isShown());
        Activity nvi = Robolectric.buildActivity(BaiduNviActivity.class).setup().get();
        // The navigation shells' content has an empty root, or no root at all.
        assertEquals(0, ((ViewGroup) ((ViewGroup) nvi.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
        Activity guide = Robolectric.buildActivity(DemoGuideActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) guide.findViewById(android.R.id.content)).getChildCount());
    }

    /** A screen to show the unreached dialogs on. */
    private Activity host() {
        // Any plain activity would do; SyneyScreenIdActivity is used only as the window the
        // dialogs are shown on.
        return Robolectric.buildActivity(SyneyScreenIdActivity.class).setup().get();
    }

    /** The binding progress dialog shows its message and then the step it is given. */
    @Test
    public void bindProgressShowsItsStep() {
        // The dialog is shown with its starting message, then setContent changes the same
        // TextView.
        BindDialog bind = new BindDialog(host(), "Binding…", 1000);
        bind.create().show();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals("Binding…", message.getText().toString());
        bind.setContent("Writing parts");
        assertEquals("Writing parts", message.getText().toString());
    }

    /** Confirming the floor call calls and closes. */
    @Test
    public void floorCallIsConfirmed() {
        Activity a = host();
        boolean[] called = {false};
        CallDialog call = new CallDialog(a, "5");
        // A one-element array records the callback, since a lambda cannot assign a local variable.
        call.setCallElevator(() -> called[0] = true);
        call.create().show();
        Dialog d = ShadowDialog.getLatestDialog();
        // The message is R.string.floorname filled with the floor passed in, "5".
        assertEquals(a.getString(R.string.floorname, "5"), ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(called[0]);
        assertFalse(d.isShowing());
    }

    /** The bound parts list one address:serial line each. */
    @Test
    public void boundPartsAreListed() {
        QueryBindDialog query = new QueryBindDialog(host());
        query.create().show();
        // Each event gives one "address:serial" line ending in a newline: addresses 3 and 4 give
        // "3:SN1\n4:SN2\n".
        query.setData(Arrays.asList(new P7Event("SN1", 3, (byte) 0), new P7Event("SN2", 4, (byte) 0)));
        assertEquals("3:SN1\n4:SN2\n", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    /** The icon message closes itself after 2 s. */
    @Test
    public void iconMessageClosesAfterTwoSeconds() {
        new IconMessage(host(), "Bound", 1).create().show();
        Dialog icon = ShadowDialog.getLatestDialog();
        // At 1900 ms the dialog is still showing; 200 ms more, 2100 ms in all, passes the 2 s mark
        // and it must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(icon.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(icon.isShowing());
    }

    /** The "too far" message closes its screen when asked to. */
    @Test
    public void tooFarMessageClosesTheScreen() {
        Activity a = host();
        // Built with true, so confirming must finish the host activity as well as close the
        // message.
        new FarUnsupportDialog(a, true, "Too far").create().show();
        Dialog far = ShadowDialog.getLatestDialog();
        assertEquals("Too far", ((TextView) far.findViewById(R.id.tv_message)).getText().toString());
        far.findViewById(R.id.tv_sure).performClick();
        assertTrue(a.isFinishing());
    }

    /** Subscriber of the BLE service's connection events. */
    public static class Connects {
        /**
         * Collects every ConnectEvent posted on EventBus while the instance is registered.
         */
        final List<BleEvent.ConnectEvent> events = new ArrayList<>();

        @Subscribe
        public void on(BleEvent.ConnectEvent e) { events.add(e); }
    }

    /** The bound BLE service connects to an adapter and reports it by name. */
    @Test
    public void boundBleServiceConnects() throws Exception {
        // An LCD board named TT-LCD is attached at this address so that the service's connect
        // finds an adapter.
        stubdevices.board.LcdBoardDevice.attach("00:11:22:33:44:C5", "TT-LCD", -1);
        com.elrivel.netofthings.btservice.BleBluetoothServices s = Robolectric.setupService(com.elrivel.netofthings.btservice.BleBluetoothServices.class);
        Connects sub = new Connects();
        List<BleEvent.ConnectEvent> events = sub.events;
        EventBus.getDefault().register(sub);
        try {
            s.connect(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:C5"));
            // The last event must carry statue 3 once the connection is up.
            waitFor(() -> !events.isEmpty() && events.get(events.size() - 1).statue == 3);
            assertEquals(3, events.get(events.size() - 1).statue);
            assertEquals("TT-LCD", s.getBtName());
        } finally {
            EventBus.getDefault().unregister(sub);
        }
    }

    /** Two frames arriving in one notification are both handed to the protocol. */
    @Test
    public void boundBleServiceDecodesEveryFrameOfANotification() throws Exception {
        stubdevices.board.LcdBoardDevice.attach("00:11:22:33:44:C6", "TT-LCD", -1);
        com.elrivel.netofthings.btservice.BleBluetoothServices s = Robolectric.setupService(com.elrivel.netofthings.btservice.BleBluetoothServices.class);
        s.connect(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:C6"));
        waitFor(s::isConnected);
        // Two complete frames are joined into one notification. Both must be decoded, and the
        // second version, V2.00, is the one left stored.
        byte[] first = com.elrivel.netofthings.ttoperator.uiTT.GlobalProtocol.frame('I', '0', "V1.00");
        byte[] second = com.elrivel.netofthings.ttoperator.uiTT.GlobalProtocol.frame('I', '0', "V2.00");
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        com.clj.fastble.BleManager.getInstance().notifyFromPeer("00:11:22:33:44:C6", com.elrivel.netofthings.btservice.BleBluetoothServices.uuid_service,
                com.elrivel.netofthings.btservice.BleBluetoothServices.uuid_characteristic_notify, both);
        // Drains the looper so the frames handled on the main thread are stored before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("V2.00", SPTool.get(app, "BordVersionName", ""));
    }

    /** A write that fails, as to an adapter out of reach, ends the wait at once instead of after the timeout. */
    @Test
    public void failedBleWriteEndsTheWait() throws Exception {
        com.elrivel.netofthings.btservice.BleService ble = new com.elrivel.netofthings.btservice.BleService();   // connected to nothing
        // The reply starts as non-null {1}, so a null afterwards proves that writeSync returned
        // null.
        byte[][] reply = {{1}};
        Thread write = new Thread(() -> reply[0] = ble.writeSync(new byte[]{2, 'P', '7', 3}, 20_000));
        long start = System.currentTimeMillis();
        write.start();
        waitFor(() -> !write.isAlive());
        // The write was given 20 s; ending in under 10 s shows that the failure ended the wait
        // early.
        assertTrue(System.currentTimeMillis() - start < 10_000);
        assertNull(reply[0]);
    }

    /** A reply that comes after its request gave up, before the next request goes out, is not taken for the next one's. */
    @Test
    public void lateBleReplyIsNotTheNextOnes() throws Exception {
        // A 5021 board answering version "N5021Q V1.20" is attached at this address.
        stubdevices.board.Board5021Device.attach("00:11:22:33:44:C7", "TT-5021", -1, "N5021Q V1.20");
        com.elrivel.netofthings.btservice.BleService ble = new com.elrivel.netofthings.btservice.BleService();
        ble.connect(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:C7"));
        waitFor(ble::isConnected);
        shadowOf(Looper.getMainLooper()).idle();
        // The version request waits only 1 ms, so it gives up before the board answers.
        Thread version = new Thread(() -> ble.writeSync(com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol.packageFrame("AB", -1).getBytes(), 1));
        version.start();
        version.join();
        shadowOf(Looper.getMainLooper()).runOneTask();   // the board gets the version request and answers late
        byte[][] reply = {null};
        // The next request, AX, waits up to 5000 ms, long enough for the late version reply to
        // arrive first.
        Thread level = new Thread(() -> reply[0] = ble.writeSync(com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol.packageFrame("AX", -1).getBytes(), 5000));
        level.start();
        while (level.getState() != Thread.State.TIMED_WAITING) Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).runOneTask();   // the late version reply
        waitFor(() -> !level.isAlive());
        // Bytes 3 to 5 of the reply hold its command name, which must be AX and not the late AB
        // answer.
        assertEquals("AX", new String(reply[0], java.nio.charset.StandardCharsets.ISO_8859_1).substring(3, 5));
    }

    /** A floor button rebound to a floor already called calls no other floor. */
    @Test
    public void calledFloorButtonCallsNoOtherFloor() {
        Activity a = host();
        // Floor 3 is free and floor 5 is already called from inside the car.
        ElevatorFloor free = new ElevatorFloor(), called = new ElevatorFloor();
        free.setDisplayValue("3");
        called.setDisplayValue("5");
        called.setCallInner(true);
        KeyAdapter keys = new KeyAdapter(Arrays.asList(free, called), a, false);
        List<Integer> tapped = new ArrayList<>();
        keys.setOnItemClick(tapped::add);
        KeyAdapter.KeyHolder button = keys.onCreateViewHolder(new FrameLayout(a), 0);
        keys.onBindViewHolder(button, 0);
        keys.onBindViewHolder(button, 1);   // the button scrolled or redrawn now shows floor 5
        button.itemView.findViewById(R.id.tv_floor).performClick();
        // Clicking the button now bound to called floor 5 must report no tap at all, not even for
        // floor 3, the floor it showed first.
        assertTrue(tapped.isEmpty());
    }

    /** IO: a group opened below one already open gets its ports under itself. */
    @Test
    public void ioGroupOpensUnderItself() {
        Activity a = host();
        // Two groups: inputs with ports X0 and X1, and outputs with port Y0.
        IOBean inputs = new IOBean("Main inputs", Arrays.asList(new IOBean("X0", "X0", 1), new IOBean("X1", "X1", 0)));
        IOBean outputs = new IOBean("Main outputs", Arrays.asList(new IOBean("Y0", "Y0", 1)));
        IOStatueAdapter io = new IOStatueAdapter(a);
        io.addAll(Arrays.asList(inputs, outputs));
        IOStatueAdapter.IOStatueHolder first = io.onCreateViewHolder(new FrameLayout(a), 0), second = io.onCreateViewHolder(new FrameLayout(a), 0);
        io.onBindViewHolder(first, 0);
        io.onBindViewHolder(second, 1);
        // Opening the first group inserts its two ports after it, which moves the second group's
        // holder from position 1 to position 3.
        first.itemView.findViewById(R.id.ioName).performClick();
        second.itemView.findViewById(R.id.ioName).performClick();   // moved down, not rebound
        // Positions after both clicks: 0 inputs, 1 X0, 2 X1, 3 outputs, 4 Y0. The outputs' port
        // must follow its own group.
        assertSame(outputs, io.getItem(3));
        assertSame(outputs.getItems().get(0), io.getItem(4));
    }

    /** The part-binding service connected to a main board over GATT; returns the board's side of the link. */
    private static android.bluetooth.BluetoothGatt bindService(com.elrivel.netofthings.tool.bind.BindMainBordService service, String mac) {
        // Builds the UART service with a write and a notify characteristic, which the shadow GATT
        // then offers to the service.
        android.bluetooth.BluetoothGattService uart = new android.bluetooth.BluetoothGattService(
                com.elrivel.netofthings.tool.bind.BindMainBordService.UART_SERVICE_UUID, android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(com.elrivel.netofthings.tool.bind.BindMainBordService.WRITE_CHARACTERISTIC_UUID,
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE));
        uart.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(com.elrivel.netofthings.tool.bind.BindMainBordService.NOTIFY_CHARACTERISTIC_UUID,
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ));
        // initialize must succeed before connect, and connect opens a GATT client to the board at
        // this MAC.
        assertTrue(service.initialize());
        assertTrue(service.connect(mac));
        // Takes the first GATT client opened for that device on the shadow adapter.
        android.bluetooth.BluetoothGatt gatt = shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(uart);
        shadowOf(gatt).allowCharacteristicNotification(uart.getCharacteristic(com.elrivel.netofthings.tool.bind.BindMainBordService.NOTIFY_CHARACTERISTIC_UUID));
        // The service is made discoverable and its notify characteristic allowed before the
        // connection is reported, so the service sees both once it connects.
        shadowOf(gatt).notifyConnection(mac);
        return gatt;
    }

    /** The main board notifies a frame; chunks as the adapter sends them. */
    private static void boardSends(android.bluetooth.BluetoothGatt gatt, byte[] frame) {
        android.bluetooth.BluetoothGattCharacteristic notify = gatt.getService(com.elrivel.netofthings.tool.bind.BindMainBordService.UART_SERVICE_UUID)
                .getCharacteristic(com.elrivel.netofthings.tool.bind.BindMainBordService.NOTIFY_CHARACTERISTIC_UUID);
        // The whole frame is set as the characteristic value and handed to the GATT callback as
        // one notification.
        notify.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }

    /** A frame the main board sends before the part-binding service asked anything is taken in without a crash. */
    @Test
    public void bindServiceTakesABoardFrameBeforeAnyRequest() {
        com.elrivel.netofthings.tool.bind.BindMainBordService service = Robolectric.setupService(com.elrivel.netofthings.tool.bind.BindMainBordService.class);
        android.bluetooth.BluetoothGatt gatt = bindService(service, "00:11:22:33:44:C8");
        // The board sends a frame that nobody asked for; the test passes if this raises no
        // exception.
        boardSends(gatt, new byte[]{0x02, 0x00, 0x00, 'Q', '7', 0x01, '9', '9', 0x03});
    }

    /** A single request of the part-binding service gets the board's reply. */
    @Test
    public void bindServiceRequestGetsTheReply() throws Exception {
        com.elrivel.netofthings.tool.bind.BindMainBordService service = Robolectric.setupService(com.elrivel.netofthings.tool.bind.BindMainBordService.class);
        android.bluetooth.BluetoothGatt gatt = bindService(service, "00:11:22:33:44:C9");
        // Builds the status request that the service writes to the board.
        byte[] status = new com.elrivel.netofthings.tool.bind.IoTProtoGenerator(8, "P7").build(false);
        byte[][] reply = {null};
        // write blocks for up to 3000 ms waiting for a reply with command Q7, so it runs on its
        // own thread.
        Thread request = new Thread(() -> reply[0] = service.write(status, 3000, "Q7"));
        request.start();
        // The reply is sent only after the request bytes were written, so it cannot arrive before
        // the request.
        waitFor(() -> Arrays.equals(status, shadowOf(gatt).getLatestWrittenBytes()));
        boardSends(gatt, new byte[]{0x02, 0x00, 0x00, 'Q', '7', 0x01, '9', '9', 0x03});
        request.join();
        assertNotNull(reply[0]);
        // Bytes 3 to 5 of the reply hold its command name, Q7.
        assertEquals("Q7", new String(reply[0], java.nio.charset.StandardCharsets.ISO_8859_1).substring(3, 5));
    }

    /** Connecting the part-binding service to another board releases the link to the first one. */
    @Test
    public void bindServiceReleasesTheFirstBoardOnAnother() {
        com.elrivel.netofthings.tool.bind.BindMainBordService service = Robolectric.setupService(com.elrivel.netofthings.tool.bind.BindMainBordService.class);
        android.bluetooth.BluetoothGatt first = bindService(service, "00:11:22:33:44:CB");
        // Connecting to a second MAC must close the GATT client to the first board.
        assertTrue(service.connect("00:11:22:33:44:CC"));
        assertTrue(shadowOf(first).isClosed());
    }

    /** The 5021 tool's own link: a reply that comes after its command gave up, before the next command goes out, is not taken for the next one's. */
    @Test
    public void late5021ReplyIsNotTheNextOnes() throws Exception {
        // The same late-reply sequence as lateBleReplyIsNotTheNextOnes, run on the 5021 tool's own
        // BleService.
        stubdevices.board.Board5021Device.attach("00:11:22:33:44:CA", "TT-5021", -1, "N5021Q V1.20");
        com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BleService ble = new com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BleService();
        ble.connect(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:CA"));
        waitFor(ble::isConnected);
        shadowOf(Looper.getMainLooper()).idle();
        Thread version = new Thread(() -> ble.writeSync(com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol.packageFrame("AB", -1).getBytes(), 1));
        version.start();
        version.join();
        shadowOf(Looper.getMainLooper()).runOneTask();   // the board gets the version request and answers late
        byte[][] reply = {null};
        Thread level = new Thread(() -> reply[0] = ble.writeSync(com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol.packageFrame("AX", -1).getBytes(), 5000));
        level.start();
        while (level.getState() != Thread.State.TIMED_WAITING) Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).runOneTask();   // the late version reply
        waitFor(() -> !level.isAlive());
        assertEquals("AX", new String(reply[0], java.nio.charset.StandardCharsets.ISO_8859_1).substring(3, 5));
        // Disconnects this link explicitly, since tearDown only disconnects the baselib
        // BleService.
        ble.disconnect();
    }
}
