package com.elrivel.netofthings.classic;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.api.MyIntercepter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.tool.LatLonTransform;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.activity.SignatureActivity;
import com.elrivel.netofthings.view.activity.UndoAlarmActivity;
import com.elrivel.netofthings.view.log.LogActivity;
import com.elrivel.netofthings.signname.HandWriteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import stubserver.StubServers;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Classic screens that need no host, and the rules under the classic jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClassicScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CLASSIC-11: a drawn signature is saved as a PNG at the asked path and result 20 returns. */
    @Test
    public void signatureIsSavedAsPng() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sign.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class).putExtra("fileName", out.getPath());
        ActivityController<SignatureActivity> c = Robolectric.buildActivity(SignatureActivity.class, intent).setup();
        Activity a = c.get();
        a.findViewById(R.id.btnSave).performClick();
        assertEquals(a.getString(R.string.not_sign), ShadowToast.getTextOfLatestToast());
        HandWriteView pad = a.findViewById(R.id.signView);
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        a.findViewById(R.id.btnSave).performClick();
        for (int i = 0; i < 50 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(20, shadowOf(a).getResultCode());
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(out)) {
            assertEquals(4, in.read(head));
        }
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
    }

    /** CLASSIC-24: lines logged while logging is on show in the log screen; others are dropped. */
    @Test
    public void logScreenListsLoggedLines() {
        MyApplication.logs = new ArrayList<>();
        LogActivity.isAdd = false;
        LogActivity.addLog("dropped", "off");
        LogActivity.isAdd = true;
        LogActivity.addLog("frame 02 51", "send");
        Activity a = Robolectric.buildActivity(LogActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("send：frame 02 51", MyApplication.logs.get(0));
    }

    /** Starts the stand-in servers, points the app at them and logs the worker in. */
    private static StubServers servers() {
        StubServers servers = StubServers.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.elrivel.tools.ComTool.getInstance().init(app);
        SPTool.put(app, "HostUrl", servers.restBaseUrl());
        SPTool.put(app, "TOKEN", servers.login("worker", "123456"));
        ApiManager.refreshRetrofit();
        return servers;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** CLASSIC-5: cancelling a work order with a reason sends it to the server and returns isCancel. */
    @Test
    public void undoAlarmCancelsTheOrder() throws Exception {
        StubServers servers = servers();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndoAlarmActivity.class).putExtra("id", 1);
            Activity a = Robolectric.buildActivity(UndoAlarmActivity.class, intent).setup().get();
            ((TextView) a.findViewById(R.id.etReason)).setText("duplicate alarm");
            a.findViewById(R.id.btnSubmit).performClick();
            waitFor(a::isFinishing);
            assertEquals(20, shadowOf(a).getResultCode());
            assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isCancel", false));
            assertEquals("duplicate alarm", servers.store.get("workOrders", 1).get("revokeReason").getAsString());
            assertEquals(9, servers.store.get("workOrders", 1).get("workOrderRecordState").getAsInt());
        } finally {
            servers.stop();
        }
    }

    /** CLASSIC-3: the emergency orders' first tab lists the server's newly alarmed orders. */
    @Test
    public void emergencyOrdersListAlarmedOrders() throws Exception {
        StubServers servers = servers();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.MixMainActivity.class).putExtra("flag", 3);
            Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.MixMainActivity.class, intent).setup().get();
            long alarmed = servers.store.list("workOrders").stream().filter(o -> o.get("workOrderRecordState").getAsInt() == 1).count();
            RecyclerView[] list = new RecyclerView[1];
            waitFor(() -> {
                list[0] = firstList(a.getWindow().getDecorView());
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
            });
            assertEquals(alarmed, list[0].getAdapter().getItemCount());
        } finally {
            servers.stop();
        }
    }

    /** CLASSIC-22: the older live monitor subscribes on the monitor socket and shows the car's floor. */
    @Test
    public void liveMonitorShowsCarFloor() throws Exception {
        StubServers servers = servers();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            SPTool.put(app, "MonitorHost", servers.monitorHost());
            SPTool.put(app, "MonitorPort", servers.monitorPort());
            Intent intent = new Intent(app, com.elrivel.netofthings.view.activity.MonitorActivity.class).putExtra("id", 1);
            Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.MonitorActivity.class, intent).setup().get();
            com.google.gson.JsonArray floors = servers.store.get("elevators", 1).getAsJsonArray("elevatorFloors");
            waitFor(() -> {
                TextView floor = a.findViewById(R.id.tvEboxFloor);
                return floor != null && floor.getText().length() > 0;
            });
            int index = servers.store.cars.get(1).index;
            String shown = ((TextView) a.findViewById(R.id.tvEboxFloor)).getText().toString();
            assertEquals(floors.get(index).getAsJsonObject().get("displayValue").getAsString(), shown);
        } finally {
            servers.stop();
        }
    }

    private static RecyclerView firstList(android.view.View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** CLASSIC-19: the message centre lists the server's messages. */
    @Test
    public void messageCentreListsMessages() throws Exception {
        StubServers servers = servers();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("isMessage", false);
            Activity a = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
            RecyclerView list = a.findViewById(R.id.msgList);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals(servers.store.list("msgSend").size(), list.getAdapter().getItemCount());
        } finally {
            servers.stop();
        }
    }

    /** CLASSIC-20: tapping a push notification opens the message centre with the push's extras. */
    @Test
    public void openedNotificationShowsMessageCentre() {
        cn.jpush.android.api.NotificationMessage message = new cn.jpush.android.api.NotificationMessage();
        message.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        message.notificationExtras = "{\"type\":\"alarmBell\",\"referContent\":\"WO-0001\",\"referElevatorId\":1}";
        new com.elrivel.netofthings.sevice.MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), started.getComponent() == null
                ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.name
                : started.getComponent().getClassName());
        assertTrue(started.getStringExtra("JMessageExtra").contains("\"referElevatorId\":1"));
    }

    /** CLASSIC-5 cancel: without a reason nothing is sent and the screen stays. */
    @Test
    public void undoAlarmNeedsAReason() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndoAlarmActivity.class).putExtra("id", 7);
        Activity a = Robolectric.buildActivity(UndoAlarmActivity.class, intent).setup().get();
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals(a.getString(R.string.undo_reason_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** A request that cannot be sent fails with an IOException instead of a null response. */
    @Test
    public void interceptorPassesTheFailureOn() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new MyIntercepter())
                .connectTimeout(2, TimeUnit.SECONDS).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:9/none").build()).execute();
            fail("no failure");
        } catch (IOException e) {
            assertTrue(e instanceof java.net.ConnectException);
        }
    }

    /** The map navigation converts Baidu BD-09 to Gaode GCJ-02 coordinates. */
    @Test
    public void baiduToGaode() {
        double[] gcj = new LatLonTransform().baidu2AMap(39.915, 116.404);
        assertEquals(39.9087, gcj[0], 0.0005);
        assertEquals(116.3976, gcj[1], 0.0005);
        assertTrue(gcj[0] < 39.915 && gcj[1] < 116.404);
    }
}
