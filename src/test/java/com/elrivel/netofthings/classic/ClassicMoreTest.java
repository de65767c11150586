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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.event.P7Event;
import com.elrivel.netofthings.event.TimeOutEvent;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.view.activity.SignatureBordActivity;
import com.elrivel.netofthings.view.dialog.BindDialog;
import com.elrivel.netofthings.view.dialog.CallDialog;
import com.elrivel.netofthings.view.dialog.FarUnsupportDialog;
import com.elrivel.netofthings.view.dialog.IconMessage;
import com.elrivel.netofthings.view.dialog.QueryBindDialog;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import devicestub.mainboard.MainBoardDevice;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Classic jobs against the stand-in server and devices: part binding, intercom, push, location, unreached screens. */
@RunWith(RobolectricTestRunner.class)
public class ClassicMoreTest {
    private Application app;
    private Store store;

    @Before
    public void setUp() {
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
        com.elrivel.baselib.bluetooth.BleService.getInstance().disconnect();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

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

    private static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) return true;
        return false;
    }

    private JsonObject part(String sn) {
        for (JsonObject p : store.list("elevatorParts")) if (sn.equals(p.get("partsSn").getAsString())) return p;
        return null;
    }

    /** Opens SignatureBordActivity as the elevator file does and connects it to the board picked in the scan. */
    private Activity boardScreen(MainBoardDevice board, String mac) throws InterruptedException {
        ElevatorBean e = new ElevatorBean();
        e.setId(1);
        e.setName("Tower A Lift 1");
        e.setElevatorFloors(new ArrayList<>());
        Intent intent = new Intent(app, SignatureBordActivity.class).putExtra("floors", e).putExtra("mainBord", "SN000000000000001");
        Activity a = Robolectric.buildActivity(SignatureBordActivity.class, intent).setup().get();
        a.findViewById(R.id.search).performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ScanDeviceActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(a).receiveResult(scan, ScanDeviceActivity.RESULT_ADDRESS, new Intent().putExtra("address", mac));
        TextView status = a.findViewById(R.id.tv_statue);
        waitFor(() -> status.getText().toString().equals(a.getString(R.string.connected, "TT-BIND")));
        assertEquals(a.getString(R.string.connected, "TT-BIND"), status.getText().toString());
        return a;
    }

    /** CLASSIC-17: the elevator file's bind button asks for a sent code; the right one opens the binding screen. */
    @Test
    public void bindButtonVerifiesByCode() throws Exception {
        Intent intent = new Intent(app, New_RecordActivity.class).putExtra("id", 1);
        Activity a = Robolectric.buildActivity(New_RecordActivity.class, intent).setup().get();
        waitFor(() -> {
            a.findViewById(R.id.tv_bind).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_name)).setText("13800000001");
        d.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> !store.list("codes").isEmpty());
        String code = store.list("codes").get(0).get("code").getAsString();
        ((EditText) d.findViewById(R.id.edit_code)).setText(code.equals("000000") ? "111111" : "000000");
        d.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> a.getString(R.string.retry_check).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(a.getString(R.string.retry_check), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) d.findViewById(R.id.edit_code)).setText(code);
        d.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> !d.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignatureBordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((ElevatorBean) next.getSerializableExtra("floors")).getId());
        assertTrue((long) SPTool.get(a, "Check_Authority", 0L) > 0);
    }

    /** CLASSIC-17: the chosen parts are signed by the server, authorized on the board and saved to the elevator. */
    @Test
    public void bindsChosenPartsWithServerSigning() throws Exception {
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C1", "TT-BIND", "SN000000000000001");
        board.addPart(2, "SN0000000000000CT").addPart(4, "SN0000000000000CB");
        Activity a = boardScreen(board, "00:11:22:33:44:C1");
        a.findViewById(R.id.btn_authority).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ((CheckBox) choice.findViewById(R.id.car_top)).setChecked(true);
        choice.findViewById(R.id.sure).performClick();
        waitFor(() -> showing(a.getString(R.string.auth_com)));
        assertTrue(showing(a.getString(R.string.auth_com)));
        assertEquals(1 | 2, board.authorized);
        JsonObject carTop = part("SN0000000000000CT");
        assertEquals(1, carTop.get("elevatorID").getAsInt());
        assertEquals(10, carTop.get("status").getAsInt());
        assertNull(part("SN0000000000000CB"));   // not chosen: not reported by the board
        assertTrue(store.list("bindSessions").isEmpty());
    }

    /** CLASSIC-17: a board that answers QR is busy: nothing is signed or saved. */
    @Test
    public void busyBoardStopsBinding() throws Exception {
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C2", "TT-BIND", "SN000000000000001");
        Activity a = boardScreen(board, "00:11:22:33:44:C2");
        board.busy = true;
        a.findViewById(R.id.btn_authority).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor(() -> showing(a.getString(R.string.elevator_busy)));
        assertTrue(showing(a.getString(R.string.elevator_busy)));
        assertEquals(0, board.authorized);
        assertTrue(store.list("bindSessions").isEmpty());
    }

    /** CLASSIC-17 status: the part status dialog shows the board's call faults per floor and its work locks. */
    @Test
    public void partStatusShowsBoardFaultsAndLocks() throws Exception {
        MainBoardDevice board = MainBoardDevice.attach("00:11:22:33:44:C3", "TT-BIND", "SN000000000000001");
        board.outerCallFaults.add(2);
        board.authorized = 1;
        Activity a = boardScreen(board, "00:11:22:33:44:C3");
        a.findViewById(R.id.device_statue).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        CheckBox locked = d.findViewById(R.id.ck_main);
        waitFor(locked::isChecked);
        assertTrue(locked.isChecked());
        d.dismiss();
    }

    /** CLASSIC-18: numbers written in the intercom dialog reach the DTU's settings and read back. */
    @Test
    public void intercomNumbersAreWrittenAndReadBack() throws Exception {
        Activity a = Robolectric.buildActivity(New_ElevatorActivity.class, new Intent(app, New_ElevatorActivity.class).putExtra("flag", 2)).setup().get();
        waitFor(() -> {
            View talk = a.getWindow().getDecorView().findViewById(R.id.tv_talk_no);
            return talk != null && talk.getVisibility() == View.VISIBLE;
        });
        a.getWindow().getDecorView().findViewById(R.id.tv_talk_no).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView version = d.findViewById(R.id.version_info);
        waitFor(() -> version.getText().length() > 0);
        ((EditText) d.findViewById(R.id.edit_1)).setText("01088886666");
        ((EditText) d.findViewById(R.id.edit_2)).setText("01088887777");
        d.findViewById(R.id.write_phone).performClick();
        waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject dtu = null;
        for (JsonObject o : store.list("devices")) if (o.get("callNos").getAsString().startsWith("01088886666")) dtu = o;
        assertNotNull(dtu);
        ((EditText) d.findViewById(R.id.edit_1)).setText("");
        d.findViewById(R.id.read_phone).performClick();
        waitFor(() -> ((EditText) d.findViewById(R.id.edit_1)).getText().length() > 0);
        assertEquals("01088886666", ((EditText) d.findViewById(R.id.edit_1)).getText().toString());
        assertEquals("01088887777", ((EditText) d.findViewById(R.id.edit_2)).getText().toString());
    }

    /** CLASSIC-19/20: a push delivered through the push service and tapped opens the message centre, which opens the elevator's file. */
    @Test
    public void tappedPushOpensMessageCentreAndElevatorFile() throws Exception {
        NotificationMessage m = PushDelivery.deliver(app, "Alarm", "Tower A Lift 1 alarm", "{\"type\":\"alarmBell\",\"referContent\":\"WO-0001\",\"referElevatorId\":1}");
        assertEquals(1, shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
        PushDelivery.open(app, m);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        Activity a = Robolectric.buildActivity(PushActivity.class, opened).setup().get();
        Intent file = shadowOf(a).getNextStartedActivity();
        assertEquals(New_RecordActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(1, file.getIntExtra("id", -1));
        RecyclerView list = a.findViewById(R.id.msgList);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(store.list("msgSend").size(), list.getChildCount());
    }

    /** Subscriber of the location service's events. */
    public static class Fixes {
        final List<BDLocation> fixes = new ArrayList<>();
        int timeouts;

        @Subscribe
        public void onFix(BDLocation l) { fixes.add(l); }

        @Subscribe
        public void onTimeout(TimeOutEvent e) { timeouts++; }
    }

    /** CLASSIC-21: the location service posts a fix at once and then every 3 s; a failed fix is a time-out. */
    @Test
    public void locationServicePostsFixesEveryThreeSeconds() {
        app.getSharedPreferences("stub_location", 0).edit().putString("lat", "31.2304").putString("lng", "121.4737").commit();
        Fixes f = new Fixes();
        EventBus.getDefault().register(f);
        try {
            LocationService service = Robolectric.setupService(LocationService.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, f.fixes.size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
            assertEquals(3, f.fixes.size());
            assertEquals(31.2304, f.fixes.get(2).getLatitude(), 1e-9);
            assertEquals(121.4737, f.fixes.get(2).getLongitude(), 1e-9);
            BDLocation failed = new BDLocation();
            failed.setLocType(62);
            service.new MyLocationListener().onReceiveLocation(failed);
            assertEquals(1, f.timeouts);
            assertEquals(3, f.fixes.size());
            service.onDestroy();
        } finally {
            EventBus.getDefault().unregister(f);
        }
    }

    /** CLASSIC-23, 25..33: the older and unreached screens start by intent and stay open. */
    @Test
    public void unreachedScreensStartByIntent() {
        String p = "com.elrivel.netofthings.";
        List<String[]> screens = Arrays.asList(
                new String[]{p + "view.activity.SyneyScreenIdActivity", null},
                new String[]{p + "view.activity.MainActivity", null},
                new String[]{p + "view.activity.MixMainActivity", "1"},
                new String[]{p + "view.activity.MixMainActivity", "2"},
                new String[]{p + "view.activity.MixMainActivity", "5"},
                new String[]{p + "view.activity.MixMainActivity", "6"},
                new String[]{p + "view.activity.NewMaintCreateActivity", null},
                new String[]{p + "view.activity.RecordActivity", null},
                new String[]{p + "view.activity.SearchRepairActivity", null},
                new String[]{p + "view.activity.SoftwareSignatureActivity", null},
                new String[]{p + "baidu_guid.BaiduNviActivity", null},
                new String[]{p + "baidu_guid.DemoGuideActivity", null},
                new String[]{p + "view.activity.LoginActivity", "clear"});
        List<String> failed = new ArrayList<>();
        for (String[] s : screens) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(s[0]);
                Intent intent = new Intent().setClassName(app, s[0]);
                if ("clear".equals(s[1])) intent.putExtra("clear", true);   // as the 401 handler opens it
                else if (s[1] != null) intent.putExtra("flag", Integer.parseInt(s[1]));
                else intent.putExtra("id", 1);
                assertNotNull(s[0] + " is declared", app.getPackageManager().resolveActivity(intent, 0));
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                if (c.get().isFinishing()) failed.add(s[0] + " finished");
                c.pause().stop().destroy();
            } catch (Throwable t) {
                failed.add(s[0] + (s[1] == null ? "" : " flag " + s[1]) + ": " + t);
            }
        }
        assertEquals(new ArrayList<>(), failed);
    }

    /** CLASSIC-35..39: the unused dialogs show what they are given and act on their buttons. */
    @Test
    public void unusedDialogsWork() {
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.log.LogActivity.class).setup().get();
        BindDialog bind = new BindDialog(a, "Binding…", 1000);
        bind.create().show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bind.setContent("Writing parts");
        assertEquals("Writing parts", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        boolean[] called = {false};
        CallDialog call = new CallDialog(a, "5");
        call.setCallElevator(() -> called[0] = true);
        call.create().show();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.floorname, "5"), ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(called[0]);
        assertFalse(d.isShowing());

        QueryBindDialog query = new QueryBindDialog(a);
        query.create().show();
        query.setData(Arrays.asList(new P7Event("SN1", 3, (byte) 0), new P7Event("SN2", 4, (byte) 0)));
        assertEquals("3:SN1\n4:SN2\n", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

        new IconMessage(a, "Bound", 1).create().show();
        Dialog icon = ShadowDialog.getLatestDialog();
        assertTrue(icon.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(icon.isShowing());

        new FarUnsupportDialog(a, true, "Too far").create().show();
        Dialog far = ShadowDialog.getLatestDialog();
        assertEquals("Too far", ((TextView) far.findViewById(R.id.tv_message)).getText().toString());
        far.findViewById(R.id.tv_sure).performClick();
        assertTrue(a.isFinishing());
    }

    /** Subscriber of the BLE service's connection events. */
    public static class Connects {
        final List<BleEvent.ConnectEvent> events = new ArrayList<>();

        @Subscribe
        public void on(BleEvent.ConnectEvent e) { events.add(e); }
    }

    /** CLASSIC-34: the bound BLE service connects to an adapter and reports it by name. */
    @Test
    public void boundBleServiceConnects() throws Exception {
        devicestub.board.LcdBoardDevice.attach("00:11:22:33:44:C5", "TT-LCD", -1);
        com.elrivel.netofthings.btservice.BleBluetoothServices s = Robolectric.setupService(com.elrivel.netofthings.btservice.BleBluetoothServices.class);
        Connects sub = new Connects();
        List<BleEvent.ConnectEvent> events = sub.events;
        EventBus.getDefault().register(sub);
        try {
            s.connect(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:C5"));
            waitFor(() -> !events.isEmpty() && events.get(events.size() - 1).statue == 3);
            assertEquals(3, events.get(events.size() - 1).statue);
            assertEquals("TT-LCD", s.getBtName());
        } finally {
            EventBus.getDefault().unregister(sub);
        }
    }
}
