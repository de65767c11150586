/*
 * Robolectric tests that drive the app's classic screens in-process, most of them against
 * StubServers, whose store the tests read and change directly. servers() points the app's stored
 * host, token and Retrofit client at those servers. Each such test calls it first and stops the
 * servers in a finally block. waitFor alternates real sleeps with advancing the paused main
 * looper, so replies produced on other threads reach the screens. The view helpers firstList,
 * byText, tap and dialogRoot find and press views, and answer plays out a startActivityForResult
 * round trip by building the requested screen, acting on it and feeding its result back to the
 * caller.
 */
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
import com.elrivel.netofthings.view.activity.LoginActivity;
import com.elrivel.netofthings.view.activity.MainActivity;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.tool.LatLonTransform;
import com.elrivel.netofthings.view.activity.SignatureActivity;
import com.elrivel.netofthings.view.activity.UndoAlarmActivity;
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
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import stubserver.StubServers;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Classic screens that need no host, and the rules under the classic jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClassicScreensTest {

    /**
     * Runs every task already due on the paused main looper without moving its clock. Delayed
     * posts stay queued; waitFor is used where time must pass.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drawn signature is saved as a PNG at the asked path and result 20 returns. */
    @Test
    public void signatureIsSavedAsPng() throws Exception {
        // The target lies in the app's files folder, which each test gets fresh. The screen
        // receives the full path through the "fileName" extra.
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sign.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class).putExtra("fileName", out.getPath());
        // setup() takes the screen through create, start, resume and becoming visible, so its
        // views exist and respond to clicks.
        ActivityController<SignatureActivity> c = Robolectric.buildActivity(SignatureActivity.class, intent).setup();
        Activity a = c.get();
        // The first save happens before any stroke is drawn, so the screen must refuse it with the
        // not_sign toast and stay open.
        a.findViewById(R.id.btnSave).performClick();
        assertEquals(a.getString(R.string.not_sign), ShadowToast.getTextOfLatestToast());
        HandWriteView pad = a.findViewById(R.id.signView);
        // The pad is never laid out by a window here, so it gets a 300 by 200 size by hand. Both
        // touch points, (10,10) and (120,90), then fall inside it.
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        // DOWN followed by MOVE with the same down time t forms one stroke from (10,10) to
        // (120,90). That gives the pad something to save.
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        a.findViewById(R.id.btnSave).performClick();
        // Polls at most 50 times, sleeping 20 ms and then idling the looper each time, so the save
        // gets about one second to finish the screen.
        for (int i = 0; i < 50 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(20, shadowOf(a).getResultCode());
        // The file is read only after the screen has finished. Only the first four bytes are
        // needed.
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(out)) {
            assertEquals(4, in.read(head));
        }
        // A PNG file starts with the byte 0x89 followed by the letters "PNG", so the first two
        // bytes are enough to tell a PNG apart from other formats.
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
    }

    /** Starts the stand-in servers, points the app at them and logs the worker in. */
    private static StubServers servers() {
        // Each call starts a new set of servers, and the caller owns them and must call stop().
        StubServers servers = StubServers.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ComTool is initialised with this test's application object before any screen is built.
        com.elrivel.tools.ComTool.getInstance().init(app);
        // each test has its own files folder; the app's folder is fixed when the class first loads
        com.elrivel.netofthings.tool.FileUtil.directory = app.getExternalFilesDir(null) + "/netofthings/";
        // Both values go into the app's shared preferences under the keys "HostUrl" and "TOKEN".
        // The token comes from a real login call to the freshly started servers, so it is valid
        // for them.
        SPTool.put(app, "HostUrl", servers.restBaseUrl());
        SPTool.put(app, "TOKEN", servers.login("worker", "123456"));
        // Called only after the host and token are stored, so the rebuilt client is built after
        // the new values are in place.
        ApiManager.refreshRetrofit();
        return servers;
    }

    /**
     * Polls done at most 600 times. Each round sleeps 20 ms of real time and then advances the
     * main looper 50 ms, running the tasks that fall due. The limit is about 12 s of wall time
     * (600 x 20 ms) and 30 s of looper time (600 x 50 ms). It returns quietly on timeout, so each
     * caller asserts the outcome itself afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** Cancelling a work order with a reason sends it to the server and returns isCancel. */
    @Test
    public void undoAlarmCancelsTheOrder() throws Exception {
        // servers() also logs in, so the cancel request below is sent with a valid token.
        StubServers servers = servers();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndoAlarmActivity.class).putExtra("id", 1);
            // Work order 1 is the one the server's store holds under id 1. The screen receives
            // that id as the "id" extra.
            Activity a = Robolectric.buildActivity(UndoAlarmActivity.class, intent).setup().get();
            ((TextView) a.findViewById(R.id.etReason)).setText("duplicate alarm");
            a.findViewById(R.id.btnSubmit).performClick();
            // The submit reaches the server on another thread, so the test waits for the screen to
            // finish rather than asserting at once.
            waitFor(a::isFinishing);
            assertEquals(20, shadowOf(a).getResultCode());
            assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isCancel", false));
            // The server record is read after the wait, so it already carries the reason and the
            // new state. The test expects state 9 after a cancel.
            assertEquals("duplicate alarm", servers.store.get("workOrders", 1).get("revokeReason").getAsString());
            assertEquals(9, servers.store.get("workOrders", 1).get("workOrderRecordState").getAsInt());
        } finally {
            servers.stop();
        }
    }

    /** The emergency orders' first tab lists the server's newly alarmed orders. */
    @Test
    public void emergencyOrdersListAlarmedOrders() throws Exception {
        StubServers servers = servers();
        try {
            // The "flag" extra selects which list MixMainActivity shows. This test expects the
            // emergency orders under the value 3.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.MixMainActivity.class).putExtra("flag", 3);
            Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.MixMainActivity.class, intent).setup().get();
            // The expected count is taken from the server store, counting orders whose
            // workOrderRecordState is 1. The test treats these as the newly alarmed ones.
            long alarmed = servers.store.list("workOrders").stream().filter(o -> o.get("workOrderRecordState").getAsInt() == 1).count();
            RecyclerView[] list = new RecyclerView[1];
            // The list is looked up again on every round because the tab's RecyclerView may
            // appear, or become shown, only after the screen has loaded.
            waitFor(() -> {
                list[0] = firstList(a.getWindow().getDecorView());
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
            });
            // Equality rather than "more than zero" proves that only alarmed orders are listed.
            // Rows of other states would raise the count.
            assertEquals(alarmed, list[0].getAdapter().getItemCount());
        } finally {
            servers.stop();
        }
    }

    /** The older live monitor subscribes on the monitor socket and shows the car's floor. */
    @Test
    public void liveMonitorShowsCarFloor() throws Exception {
        StubServers servers = servers();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The monitor socket's host and port are stored in the same preferences the REST host
            // uses. They are written before the screen is built.
            SPTool.put(app, "MonitorHost", servers.monitorHost());
            SPTool.put(app, "MonitorPort", servers.monitorPort());
            Intent intent = new Intent(app, com.elrivel.netofthings.view.activity.MonitorActivity.class).putExtra("id", 1);
            Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.MonitorActivity.class, intent).setup().get();
            // elevatorFloors is the floor list of elevator 1 in the store. Each entry carries a
            // displayValue, which is the text the screen is expected to show.
            com.google.gson.JsonArray floors = servers.store.get("elevators", 1).getAsJsonArray("elevatorFloors");
            waitFor(() -> {
                TextView floor = a.findViewById(R.id.tvEboxFloor);
                return floor != null && floor.getText().length() > 0;
            });
            // cars.get(1).index is the car's current position as an index into elevatorFloors. For
            // example, index 0 selects the first entry's displayValue.
            int index = servers.store.cars.get(1).index;
            String shown = ((TextView) a.findViewById(R.id.tvEboxFloor)).getText().toString();
            assertEquals(floors.get(index).getAsJsonObject().get("displayValue").getAsString(), shown);
            // the status panel shown behind the Float handle is the one the socket's A09 fills (normal service)
            assertTrue(((android.widget.CheckBox) a.findViewById(R.id.tvAuto)).isChecked());
        } finally {
            servers.stop();
        }
    }

    /**
     * Depth-first, pre-order search for the first RecyclerView that isShown(), meaning it and all
     * of its ancestors are visible. A hidden list is skipped, and a list inside a hidden group
     * never matches because isShown() is false for it. Returns null when none is found.
     */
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

    /** A lost-connection dialog brought back after the screen turned still closes from its button. */
    @Test
    public void restoredConnectionDialogClosesFromItsButton() {
        // A bare FragmentActivity is enough to host the dialog, so no app screen or server is
        // needed.
        ActivityController<androidx.fragment.app.FragmentActivity> c = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        com.elrivel.netofthings.view.dialog.ConnectSocketDialog dialog = new com.elrivel.netofthings.view.dialog.ConnectSocketDialog();
        dialog.show(c.get().getSupportFragmentManager(), "Connection lost");
        // The retry callback is set on this instance only. The instance that is restored after
        // recreate() never receives it, and that is the case under test.
        dialog.setRetryConnect(() -> { });
        idle();
        // recreate() destroys the activity and builds a new one from its saved state. The
        // FragmentManager brings the dialog back as a new fragment object under the same tag.
        c.recreate();
        idle();
        // The restored fragment is looked up by tag on the new activity's FragmentManager, because
        // the old instance belongs to the destroyed activity.
        androidx.fragment.app.DialogFragment restored = (androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("Connection lost");
        restored.getDialog().findViewById(R.id.btnBack).performClick();
        idle();
        // A null lookup after idling shows that the button dismissed the dialog and removed its
        // fragment, not just hid it.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("Connection lost"));
    }

    /** The message centre lists the server's messages. */
    @Test
    public void messageCentreListsMessages() throws Exception {
        StubServers servers = servers();
        try {
            // With "isMessage" set to false, the test expects the list of sent messages that the
            // store keeps in "msgSend".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("isMessage", false);
            Activity a = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
            RecyclerView list = a.findViewById(R.id.msgList);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // Equality with the table's size means every stored message produced exactly one row.
            assertEquals(servers.store.list("msgSend").size(), list.getAdapter().getItemCount());
        } finally {
            servers.stop();
        }
    }

    /** Cancel: without a reason nothing is sent and the screen stays. */
    @Test
    public void undoAlarmNeedsAReason() {
        // No servers are started. The empty-reason check must refuse the submit before any request
        // is made.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndoAlarmActivity.class).putExtra("id", 7);
        Activity a = Robolectric.buildActivity(UndoAlarmActivity.class, intent).setup().get();
        a.findViewById(R.id.btnSubmit).performClick();
        // The refusal shows up only as the toast, and the screen must stay open.
        assertEquals(a.getString(R.string.undo_reason_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** A request that cannot be sent fails with an IOException instead of a null response. */
    @Test
    public void interceptorPassesTheFailureOn() {
        // Only MyIntercepter is added, so the failure that reaches the caller is whatever the
        // interceptor passes on. The 2 s connect timeout bounds the wait.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new MyIntercepter())
                .connectTimeout(2, TimeUnit.SECONDS).build();
        try {
            // The test expects nothing to be listening on loopback port 9, so the connection is
            // refused at once.
            client.newCall(new Request.Builder().url("http://127.0.0.1:9/none").build()).execute();
            // fail() throws an AssertionError, which is not an IOException, so it escapes the
            // catch and fails the test if execute() returned normally.
            fail("no failure");
        } catch (IOException e) {
            // The exception must be the connection failure itself, not some other IOException the
            // interceptor might create in its place.
            assertTrue(e instanceof java.net.ConnectException);
        }
    }

    /** The SMS mode logs in with the phone and the code the server sent to it. */
    @Test
    public void smsLoginWithTheSentCode() throws Exception {
        StubServers servers = servers();
        try {
            // The token that servers() stored is removed, so the login screen starts logged out.
            SPTool.remove(RuntimeEnvironment.getApplication(), "TOKEN");
            Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The radio button switches the login screen to the phone and code mode before the
            // phone number is typed.
            a.findViewById(R.id.rb_phone).performClick();
            ((TextView) a.findViewById(R.id.edit_name)).setText("13800000002");
            a.findViewById(R.id.tv_getcode).performClick();
            // The code is looked up under the phone number's hashCode with the sign bit masked
            // off. The mask keeps the key non-negative, for example a negative hash such as -5
            // becomes 2147483643.
            int key = "13800000002".hashCode() & 0x7fffffff;
            // The server creates the "codes" table only when the first code is sent, so the wait
            // checks that the table exists before looking up the key.
            waitFor(() -> servers.store.tables.containsKey("codes") && servers.store.tables.get("codes").containsKey(key));
            waitFor(() -> ((TextView) a.findViewById(R.id.tv_getcode)).getText().toString().startsWith("Resend in "));
            // After the send, the button's text changes to a countdown of the form "Resend in N
            // s", where N is one or more digits.
            assertTrue(((TextView) a.findViewById(R.id.tv_getcode)).getText().toString().matches("Resend in \\d+ s"));
            ((TextView) a.findViewById(R.id.edit_code)).setText(servers.store.tables.get("codes").get(key).get("code").getAsString());
            a.findViewById(R.id.btn_login).performClick();
            waitFor(a::isFinishing);
            assertEquals("worker", SPTool.getUserAccount());
            // A successful login finishes the screen and starts MainActivity, and it stores the
            // account name that getUserAccount() returns.
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            servers.stop();
        }
    }

    /** The map navigation converts Baidu BD-09 to Gaode GCJ-02 coordinates. */
    @Test
    public void baiduToGaode() {
        // baidu2AMap takes latitude first and returns a two-element array in the same order,
        // [latitude, longitude].
        double[] gcj = new LatLonTransform().baidu2AMap(39.915, 116.404);
        // A tolerance of 0.0005 degrees allows for rounding in the expected values.
        assertEquals(39.9087, gcj[0], 0.0005);
        assertEquals(116.3976, gcj[1], 0.0005);
        // For this point, the conversion moves both latitude and longitude to lower values.
        assertTrue(gcj[0] < 39.915 && gcj[1] < 116.404);
    }

    /**
     * setClass replaces the intent's component with cls in the app's context. Tests can therefore
     * pass a bare new Intent() that carries only extras.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Clicks the first shown view whose text is the given one, as a finger on it would. */
    private static void tap(android.view.View root, String text) {
        android.view.View v = byText(root, text);
        // fail() throws, so the climb below never starts from null.
        if (v == null) fail("no view with text " + text);
        while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        // Idling afterwards runs whatever the click posted to the main looper, such as a dialog
        // being shown or closed.
        idle();
    }

    private static android.view.View byText(android.view.View v, String text) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, returns null, so its whole
        // subtree is skipped.
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        // contentEquals compares characters only, so styled CharSequence text still matches a
        // plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The search is depth-first and returns the first match in child order.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View r = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static android.view.View dialogRoot() {
        // getLatestDialog is the most recently shown dialog. Each call must therefore come right
        // after the click that opened the intended dialog.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Answers the screen's latest request for a result with what the started screen returned. */
    private static Activity answer(Activity caller, Class<? extends Activity> expected, java.util.function.Consumer<Activity> use) {
        // Takes the screen's oldest pending request for a result off the queue, so each call
        // consumes exactly one request.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        // Fails early if the caller asked for a different screen than the test expects.
        assertEquals(expected.getName(), req.intent.getComponent().getClassName());
        // The started screen is built from the caller's own intent, so it sees exactly the extras
        // the caller sent.
        Activity started = Robolectric.buildActivity(expected, req.intent).setup().get();
        // use may set a result and finish the screen. If it does neither, the result code stays
        // RESULT_CANCELED, the default of an Activity, and the result intent stays null.
        use.accept(started);
        idle();
        // Passing the original intent lets Robolectric match the request code of the pending
        // request. The caller's onActivityResult then runs with the code and data that the started
        // screen set.
        shadowOf(caller).receiveResult(req.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
        return started;
    }

    /** A floor picked and called brings the car there, seen live over the monitor socket. */
    @Test
    public void callBringsTheCarToTheCalledFloor() throws Exception {
        StubServers servers = servers();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            SPTool.put(app, "MonitorHost", servers.monitorHost());
            SPTool.put(app, "MonitorPort", servers.monitorPort());
            // Opening the call screen with elevator id 1 makes it ask for a floor by starting
            // ChoiceFloorActivity for a result.
            Activity call = open(com.elrivel.netofthings.view.activity.CallActivity.class, new Intent().putExtra("id", 1));
            // The floor request may be started only after the elevator is loaded, so the test
            // waits for it before answering.
            waitFor(() -> shadowOf(call).peekNextStartedActivityForResult() != null);
            // The floor is chosen by tapping the visible text "5" on the choice screen. This goes
            // through the same click path a finger would.
            answer(call, com.elrivel.netofthings.view.activity.ChoiceFloorActivity.class, choice -> tap(choice.getWindow().getDecorView(), "5"));
            assertEquals("5", ((TextView) call.findViewById(R.id.tv_select)).getText().toString());
            TextView floor = call.findViewById(R.id.tv_floor);
            // The car's floor, reported over the monitor socket, is expected to read "1" before
            // the call is made.
            waitFor(() -> "1".contentEquals(floor.getText()));
            call.findViewById(R.id.up_call).performClick();
            // After the up call, the floor text changes only when the socket reports the car at
            // floor 5.
            waitFor(() -> "5".contentEquals(floor.getText()));
            assertEquals("5", floor.getText().toString());
            com.google.gson.JsonArray floors = servers.store.get("elevators", 1).getAsJsonArray("elevatorFloors");
            // The server's car index must also point at the floor whose displayValue is "5". This
            // shows the screen reflects the server's state and not just the selection.
            assertEquals("5", floors.get(servers.store.cars.get(1).index).getAsJsonObject().get("displayValue").getAsString());
        } finally {
            servers.stop();
        }
    }

    /** In a 40-storey building, a floor called on the first page after paging away and back lights up. */
    @Test
    public void calledFloorLightsAfterPagingBack() throws Exception {
        StubServers servers = servers();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            SPTool.put(app, "MonitorHost", servers.monitorHost());
            SPTool.put(app, "MonitorPort", servers.monitorPort());
            com.google.gson.JsonArray floors = servers.store.get("elevators", 1).getAsJsonArray("elevatorFloors");
            // Pads the floor list up to 40 entries with copies of entry 1, each renumbered with
            // its own index, value and displayValue. For example, a list of 10 floors gains
            // entries 10 through 39.
            for (int i = floors.size(); i < 40; i++) {
                // deepCopy keeps each added floor independent, so setting properties on it leaves
                // entry 1 unchanged.
                com.google.gson.JsonObject f = floors.get(1).getAsJsonObject().deepCopy();
                f.addProperty("index", i);
                f.addProperty("value", String.valueOf(i));
                f.addProperty("displayValue", String.valueOf(i));
                floors.add(f);
            }
            ActivityController<com.elrivel.netofthings.view.activity.CallActivity> c = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.CallActivity.class, new Intent(app, com.elrivel.netofthings.view.activity.CallActivity.class).putExtra("id", 1)).setup();
            Activity call = c.get();
            waitFor(() -> shadowOf(call).peekNextStartedActivityForResult() != null);
            answer(call, com.elrivel.netofthings.view.activity.ChoiceFloorActivity.class, choice -> tap(choice.getWindow().getDecorView(), "5"));
            waitFor(() -> "1".contentEquals(((TextView) call.findViewById(R.id.tv_floor)).getText()));
            androidx.viewpager.widget.ViewPager pages = call.findViewById(R.id.viewPager);
            // Changing pages without animation moves at once. Going to page 2 and back to page 0
            // makes the first page go off screen and come back before the tap.
            pages.setCurrentItem(2, false);
            idle();
            pages.setCurrentItem(0, false);
            idle();
            // tap searches only the pager's views that are VISIBLE, so "7" must be found on the
            // page currently shown.
            tap(pages, "7");
            // new_call_bg is the color the called floor's text is expected to take.
            int lit = call.getResources().getColor(R.color.new_call_bg);
            // The lookup is repeated on every round, because the view showing "7" may be rebuilt
            // while the color is being applied.
            waitFor(() -> ((TextView) byText(pages, "7")).getCurrentTextColor() == lit);
            assertEquals(lit, ((TextView) byText(pages, "7")).getCurrentTextColor());
            c.destroy();   // its socket and event subscriptions end here, not in the next test
        } finally {
            servers.stop();
        }
    }

    /** A hall call the group gives to a nearer car rings and offers that car; taking it follows that car. */
    @Test
    public void groupOffersTheNearerCar() throws Exception {
        StubServers servers = servers();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            SPTool.put(app, "MonitorHost", servers.monitorHost());
            SPTool.put(app, "MonitorPort", servers.monitorPort());
            // The store's car objects hold live positions, so changing the index here changes what
            // the servers report for car 2.
            servers.store.car(2).index = 8;   // lift 2 of the same DTU waits at floor 8
            org.robolectric.shadows.ShadowMediaPlayer[] ring = new org.robolectric.shadows.ShadowMediaPlayer[1];
            // The listener receives the shadow of every MediaPlayer created from now on. ring[0]
            // holds the latest one, so the test can tell whether the ring was created and started.
            org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> ring[0] = shadow);
            Activity call = open(com.elrivel.netofthings.view.activity.CallActivity.class, new Intent().putExtra("id", 1));
            waitFor(() -> shadowOf(call).peekNextStartedActivityForResult() != null);
            // Floor 8 is where car 2 already waits, which lets the test check that the call is
            // offered to the nearer car.
            answer(call, com.elrivel.netofthings.view.activity.ChoiceFloorActivity.class, choice -> tap(choice.getWindow().getDecorView(), "8"));
            TextView floor = call.findViewById(R.id.tv_floor);
            waitFor(() -> "1".contentEquals(floor.getText()));
            // A down call from floor 8 is expected to end in an offer of car 2, announced by the
            // ring.
            call.findViewById(R.id.down_call).performClick();
            waitFor(() -> ring[0] != null);
            assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.STARTED, ring[0].getState());
            // tv_sure on the latest dialog accepts the offered car.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            // Once the nearer car is accepted, the floor shown comes from car 2, which is already
            // at floor 8.
            waitFor(() -> "8".contentEquals(floor.getText()));
            assertEquals("8", floor.getText().toString());
        } finally {
            servers.stop();
        }
    }

    /** Without a stored distance setting, a fix beside the elevator opens no relocation screen. */
    @Test
    public void fixBesideTheElevatorNeedsNoRelocation() throws Exception {
        StubServers servers = servers();
        try {
            // No "MonitorHost" or "MonitorPort" is set here. The test only needs the screen to
            // have loaded the elevator, which it signals by asking for a floor.
            Activity call = open(com.elrivel.netofthings.view.activity.CallActivity.class, new Intent().putExtra("id", 1));
            waitFor(() -> shadowOf(call).peekNextStartedActivityForResult() != null);
            com.google.gson.JsonObject e = servers.store.get("elevators", 1);
            // The fix carries exactly the elevator's stored latitude and longitude, so its
            // distance to the elevator is zero.
            com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
            here.setLatitude(e.get("latitude").getAsDouble());
            here.setLongitude(e.get("longitude").getAsDouble());
            // The fix is posted on the default EventBus, the same one the screen receives location
            // fixes on.
            org.greenrobot.eventbus.EventBus.getDefault().post(here);
            idle();
            // The loop drains every plain started activity recorded for the screen. It fails if
            // any of them names a class ending in "RelocationActivity".
            for (Intent next; (next = shadowOf(call).getNextStartedActivity()) != null; ) {
                assertFalse(next.getComponent().getClassName().endsWith("RelocationActivity"));
            }
        } finally {
            servers.stop();
        }
    }

    /** An elevator without a floor list says so instead of closing the screen. */
    @Test
    public void elevatorWithoutFloorsSaysSo() throws Exception {
        StubServers servers = servers();
        try {
            // Removing the key, rather than emptying the array, gives the server's elevator record
            // no floor list at all.
            servers.store.get("elevators", 1).remove("elevatorFloors");
            Activity call = open(com.elrivel.netofthings.view.activity.CallActivity.class, new Intent().putExtra("id", 1));
            String msg = call.getString(R.string.privete_ele_msg);
            // Checks every dialog shown so far, not only the latest one, for the text
            // privete_ele_msg.
            java.util.function.BooleanSupplier said = () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> byText(d.getWindow().getDecorView(), msg) != null);
            waitFor(said);
            // waitFor returns quietly on timeout, so the same check is asserted once more here.
            assertTrue(said.getAsBoolean());
        } finally {
            servers.stop();
        }
    }

    /** A filled network-access form reaches the server with the picked type, maker and use place. */
    @Test
    public void networkAccessApplicationIsFiled() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.AccessNetWorkActivity.class,
                    new Intent().putExtra("dtuCode", "DTU-9001").putExtra("gateWayType", 3));
            a.findViewById(R.id.img_choose).performClick();
            // The type dialog may fill its choices only after a reply, so the wait covers both the
            // dialog and its "Escalator" entry.
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && byText(dialogRoot(), "Escalator") != null);
            tap(dialogRoot(), "Escalator");
            a.findViewById(R.id.edit_unite).performClick();
            // The use-place dialog takes a selection and then the queding button to confirm it.
            tap(dialogRoot(), "Office");
            tap(dialogRoot(), a.getString(R.string.queding));
            a.findViewById(R.id.edit_manufacture).performClick();
            answer(a, com.elrivel.netofthings.view.activity.SelectManufactureActivity.class, s -> {
                RecyclerView list = s.findViewById(R.id.recyclerView);
                // waitFor declares InterruptedException, which a Consumer cannot throw, so the
                // exception is wrapped in an AssertionError.
                try { waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0); } catch (InterruptedException e) { throw new AssertionError(e); }
                // A MeasureSpec of 0 means unspecified with no size. A RecyclerView that has not
                // been laid out has no child views, so measuring and laying it out at 720 by 1280
                // creates the visible rows.
                list.measure(0, 0);
                list.layout(0, 0, 720, 1280);
                // Child 1 is the second row of the freshly laid out list. The test expects it to
                // be the maker named in createComName below.
                list.getChildAt(1).performClick();
            });
            String[][] fields = {{"edit_elevator", "Tower B Lift 1"}, {"edit_regisCode", "REG9001"}, {"edit_factoryNo", "F9001"},
                    {"edit_property", "Tower B Property"}, {"edit_useUnit", "Tower B Owners"}, {"edit_maintain", "Demo Lift Service Co."},
                    {"edit_maintainName", "Wang Wei"}, {"edit_maintainPhone", "13800000002"}, {"edit_rateSpeed", "1.75"},
                    {"edit_floor", "B1/1/2/3"}, {"edit_branch", "DemoBrand"}, {"edit_special", "ES-30"}};
            // Each form field is found through its id name, resolved with getIdentifier in the
            // app's package, and then filled with its text.
            for (String[] f : fields) ((TextView) a.findViewById(a.getResources().getIdentifier(f[0], "id", a.getPackageName()))).setText(f[1]);
            a.findViewById(R.id.btn_submit).performClick();
            waitFor(() -> !servers.store.list("netApply").isEmpty());
            // The first record in "netApply" is taken to be this form, since the test expects this
            // submit to be the one that adds it.
            com.google.gson.JsonObject apply = servers.store.list("netApply").get(0);
            assertEquals("DTU-9001", apply.get("dtuCode").getAsString());
            assertEquals("REG9001", apply.get("regCode").getAsString());
            assertEquals("Northern Lift Works", apply.get("createComName").getAsString());
            // The record's JSON is passed as the assertion message, so a failure shows the full
            // record that was sent.
            assertTrue(apply.toString(), apply.toString().contains("3310"));
        } finally {
            servers.stop();
        }
    }

    /** A new alarm with type, elevator and service person becomes an alarmed order on the server. */
    @Test
    public void newAlarmBecomesAnAlarmedOrder() throws Exception {
        StubServers servers = servers();
        try {
            // The count before the submit locates the new order, which the test expects at index
            // before.
            int before = servers.store.list("workOrders").size();
            Activity a = open(com.elrivel.netofthings.view.activity.RepairAlarmActivity.class, new Intent());
            a.findViewById(R.id.btnSubmit).performClick();
            // An empty form is refused with the Describe_situation toast before anything is sent.
            assertEquals(a.getString(R.string.Describe_situation), ShadowToast.getTextOfLatestToast());
            a.findViewById(R.id.editAlarmType).performClick();
            tap(dialogRoot(), a.getString(R.string.AlarmType_B));
            tap(dialogRoot(), a.getString(R.string.queding));
            a.findViewById(R.id.editDeviceName).performClick();
            answer(a, com.elrivel.netofthings.vibrator.activity.MineEleActivity.class, pick -> {
                RecyclerView list = pick.findViewById(R.id.refresh_list);
                // More than one row is required, because the tap below uses the second row.
                try { waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); } catch (InterruptedException e) { throw new AssertionError(e); }
                list.measure(0, 0);
                list.layout(0, 0, 720, 1280);
                // The row's text is the name label followed by a full-width colon and the elevator
                // name. The whole string must match exactly.
                tap(list.getChildAt(1), pick.getString(R.string.name) + "：Tower A Lift 2");
            });
            ((TextView) a.findViewById(R.id.editAlarmPerson)).setText("Zhao Lei");
            ((TextView) a.findViewById(R.id.editAlarmPhoneCall)).setText("13800000009");
            ((TextView) a.findViewById(R.id.etCallRecord)).setText("Passenger trapped at floor 3");
            a.findViewById(R.id.servicePersonal).performClick();
            answer(a, com.elrivel.netofthings.view.activity.NUsersActivity.class, pick -> {
                RecyclerView list = pick.findViewById(R.id.recyclerView);
                try { waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); } catch (InterruptedException e) { throw new AssertionError(e); }
                list.measure(0, 0);
                list.layout(0, 0, 720, 1280);
                // The service person is chosen by name from the second row of the users list.
                tap(list.getChildAt(1), "Wang Wei");
            });
            a.findViewById(R.id.btnSubmit).performClick();
            // The wait ends when a new order exists. The order at index before is then the one
            // this submit created.
            waitFor(() -> servers.store.list("workOrders").size() > before);
            com.google.gson.JsonObject order = servers.store.list("workOrders").get(before);
            assertEquals(2, order.get("elevatorId").getAsInt());
            // The sent order must carry the alarm type that corresponds to AlarmType_B, which the
            // test expects as 6.
            assertEquals(6, order.get("alarmType").getAsInt());
            assertEquals(1, order.get("workOrderRecordState").getAsInt());
            assertEquals("Zhao Lei", order.get("repairPeople").getAsString());
            // The picked service person is the first entry of workOrderPersonnels.
            assertEquals("Wang Wei", order.getAsJsonArray("workOrderPersonnels").get(0).getAsJsonObject().get("userName").getAsString());
        } finally {
            servers.stop();
        }
    }

    /** An order is accepted, reached, finished and confirmed with a fault reason and handling. */
    @Test
    public void emergencyOrderRunsToConfirmed() throws Exception {
        StubServers servers = servers();
        try {
            // order is read from the store once and polled below. The test relies on later updates
            // by the server changing this same object.
            com.google.gson.JsonObject order = servers.store.get("workOrders", 1);
            // Each round opens a fresh screen for order 1 and presses tv_confirm once, expecting
            // the state to advance to 2, then 3, then 4.
            for (int state : new int[]{2, 3, 4}) {
                Activity a = open(com.elrivel.netofthings.view.activity.ElevatorActivity.class, new Intent().putExtra("id", 1));
                waitFor(() -> a.findViewById(R.id.tv_confirm) != null);
                a.findViewById(R.id.tv_confirm).performClick();
                // The lambda captures state, which is effectively final within each pass of the
                // enhanced for loop.
                waitFor(() -> order.get("workOrderRecordState").getAsInt() == state);
                assertEquals(state, order.get("workOrderRecordState").getAsInt());
            }
            androidx.fragment.app.FragmentActivity a = open(com.elrivel.netofthings.view.activity.ElevatorActivity.class, new Intent().putExtra("id", 1));
            waitFor(() -> a.findViewById(R.id.tv_reason) != null);
            // Confirming before a fault reason is chosen must leave the state at 4. This is
            // checked right away, without waiting.
            a.findViewById(R.id.tv_confirm).performClick();
            assertEquals(4, order.get("workOrderRecordState").getAsInt());
            a.findViewById(R.id.tv_reason).performClick();
            answer(a, com.elrivel.netofthings.view.activity.ChooseFaultActivity.class, pick -> {
                RecyclerView list = pick.findViewById(R.id.recyclerView);
                try { waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); } catch (InterruptedException e) { throw new AssertionError(e); }
                list.measure(0, 0);
                list.layout(0, 0, 720, 1280);
                // The second fault row is picked, and the test expects its id to come back as
                // faultReasonId 2.
                list.getChildAt(1).performClick();
            });
            ((TextView) a.findViewById(R.id.edit_handle)).setText("Reset the controller");
            a.findViewById(R.id.tv_confirm).performClick();
            // The final confirm asks again in a dialog, and the state reaches 7 only after queding
            // is pressed.
            tap(dialogRoot(), a.getString(R.string.queding));
            waitFor(() -> order.get("workOrderRecordState").getAsInt() == 7);
            assertEquals(7, order.get("workOrderRecordState").getAsInt());
            assertEquals(2, order.get("faultReasonId").getAsInt());
            assertEquals("Reset the controller", order.get("handleMethod").getAsString());
        } finally {
            servers.stop();
        }
    }

    /** Turned, an order's screen, whose details page the system recreates, opens again with the order on it. */
    @Test
    public void turnedOrderOpensAgain() throws Exception {
        StubServers servers = servers();
        try {
            ActivityController<com.elrivel.netofthings.view.activity.ElevatorActivity> c = Robolectric.buildActivity(
                    com.elrivel.netofthings.view.activity.ElevatorActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.ElevatorActivity.class).putExtra("id", 1)).setup();
            // The confirm button appears once the order has loaded, which marks the point where
            // the screen is fully built before it is turned.
            waitFor(() -> c.get().findViewById(R.id.tv_confirm) != null);
            c.recreate();
            idle();
            // The restored ElevatorMsgFragment must have a view again. A fragment restored without
            // its view would fail this check.
            assertTrue(c.get().getSupportFragmentManager().getFragments().stream().anyMatch(
                    f -> f instanceof com.elrivel.netofthings.view.fragment.ElevatorMsgFragment && f.getView() != null));
            // The order number "WO-0001" must reappear after recreation, which shows the order's
            // data was loaded again and not only the layout restored.
            waitFor(() -> byText(c.get().getWindow().getDecorView(), "WO-0001") != null);
            assertTrue(byText(c.get().getWindow().getDecorView(), "WO-0001") != null);
        } finally {
            servers.stop();
        }
    }

    /** The location service's fixes decide whether the worker is near enough to sign in; every safety box must be ticked. */
    @Test
    public void maintenanceSignInNeedsPositionAndSafety() throws Exception {
        StubServers servers = servers();
        // The "stub_location" preferences hold the position as latitude and longitude strings.
        // Later writes move the position while the screen is open.
        android.content.SharedPreferences position = RuntimeEnvironment.getApplication().getSharedPreferences("stub_location", 0);
        position.edit().putString("lat", "39.95").putString("lng", "116.404").commit();
        // the service the screen binds, as the system creates it
        com.elrivel.netofthings.sevice.LocationService service = Robolectric.setupService(com.elrivel.netofthings.sevice.LocationService.class);
        try {
            // Fine location permission is granted before the screen opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            Activity a = open(com.elrivel.netofthings.view.activity.MaintSignActivity.class, new Intent().putExtra("id", 1).putExtra("eleid", 1));
            TextView sign = a.findViewById(R.id.btnSign);
            android.widget.LinearLayout boxes = a.findViewById(R.id.lnContainer);
            // The wait covers both the six safety boxes being built and the sign button showing
            // cant_maintain formatted with 1000.
            waitFor(() -> boxes.getChildCount() == 6 && a.getString(R.string.cant_maintain, 1000).contentEquals(sign.getText()));
            assertEquals(a.getString(R.string.cant_maintain, 1000), sign.getText().toString());
            // The new position is committed while the screen is running. The button text must
            // change on its own as later fixes arrive.
            position.edit().putString("lat", "39.916").putString("lng", "116.405").commit();
            waitFor(() -> a.getString(R.string.start_maintan).contentEquals(sign.getText()));
            assertEquals(a.getString(R.string.start_maintan), sign.getText().toString());
            sign.performClick();
            // Signing in with no boxes ticked is refused with the confirm_safty toast.
            assertEquals(a.getString(R.string.confirm_safty), ShadowToast.getTextOfLatestToast());
            // Each of the six safety texts is tapped once. tap climbs from the text to its
            // clickable box.
            for (int id : new int[]{R.string.safty, R.string.guardrail, R.string.gloves, R.string.helmet, R.string.elec_protect, R.string.illumination}) {
                tap(boxes, a.getString(id));
            }
            sign.performClick();
            waitFor(a::isFinishing);
            // The sign-in sets the maintenance order's status to 2 and its cycleType to "1" on the
            // server.
            assertEquals(2, servers.store.get("maintWorkOrder", 1).get("status").getAsInt());
            assertEquals("1", servers.store.get("maintWorkOrder", 1).get("cycleType").getAsString());
        } finally {
            // The service is destroyed before the servers stop.
            service.onDestroy();
            servers.stop();
        }
    }

    /** The customer's rating, advice and drawn signature are stored on the order. */
    @Test
    public void customerRatingAndSignatureAreSaved() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.MaintSatisfyActivity.class, new Intent().putExtra("id", 1));
            a.findViewById(R.id.tvConfirm).performClick();
            // Confirming with no rating chosen is refused with the satifSele toast.
            assertEquals(a.getString(R.string.satifSele), ShadowToast.getTextOfLatestToast());
            // A one-element array holds the deadline, so the lambda can read it. The wait lasts at
            // least 1.5 s of wall-clock time, and each round also advances the looper 50 ms.
            long[] until = {System.currentTimeMillis() + 1500};
            waitFor(() -> System.currentTimeMillis() > until[0]);
            a.findViewById(R.id.bt_good).performClick();
            ((TextView) a.findViewById(R.id.etAdvice)).setText("Quick and tidy work");
            a.findViewById(R.id.tvSign).performClick();
            answer(a, SignatureActivity.class, s -> {
                HandWriteView pad = s.findViewById(R.id.signView);
                pad.layout(0, 0, 300, 200);
                long t = SystemClock.uptimeMillis();
                pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
                pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
                s.findViewById(R.id.btnSave).performClick();
                // The signature screen must finish before answer() reads its result code and data.
                try { waitFor(s::isFinishing); } catch (InterruptedException e) { throw new AssertionError(e); }
            });
            a.findViewById(R.id.tvConfirm).performClick();
            // The order is read from the store before the wait. The assertions rely on the server
            // updating this same object.
            com.google.gson.JsonObject order = servers.store.get("maintenanceOrder", 1);
            waitFor(a::isFinishing);
            assertEquals("Quick and tidy work", order.get("advice").getAsString());
            // customerSign must exist and be non-empty. The record's JSON is the assertion
            // message.
            assertTrue(order.toString(), order.has("customerSign") && !order.get("customerSign").getAsString().isEmpty());
        } finally {
            servers.stop();
        }
    }

    /** Leaving the signature screen without signing leaves the order unsigned, so it cannot be submitted. */
    @Test
    public void unsignedRatingIsNotSubmitted() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.MaintSatisfyActivity.class, new Intent().putExtra("id", 1));
            // The same wait of at least 1.5 s as in the signed case comes before the rating is
            // chosen.
            long[] until = {System.currentTimeMillis() + 1500};
            waitFor(() -> System.currentTimeMillis() > until[0]);
            a.findViewById(R.id.bt_good).performClick();
            a.findViewById(R.id.tvSign).performClick();
            // onBackPressed leaves without setting a result, so the caller receives
            // RESULT_CANCELED and no data.
            answer(a, SignatureActivity.class, Activity::onBackPressed);
            a.findViewById(R.id.tvConfirm).performClick();
            // Confirming without a signature is refused with the same not_sign toast the signature
            // screen uses.
            assertEquals(a.getString(R.string.not_sign), ShadowToast.getTextOfLatestToast());
        } finally {
            servers.stop();
        }
    }

    /** A delay needs a reason; the picker refuses a date not after the planned one; the new date returns. */
    @Test
    public void delayNeedsAReasonAndALaterDate() {
        Activity a = open(com.elrivel.netofthings.view.activity.NewMaintDelayActivity.class,
                new Intent().putExtra("maintDate", "2026-12-21").putExtra("reason", ""));
        // An empty reason, passed as the "reason" extra, is refused with the reasonExtension
        // toast.
        a.findViewById(R.id.confirm).performClick();
        assertEquals(a.getString(R.string.reasonExtension), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_maintDate).performClick();
        // Confirming the picker without changing it selects the planned date itself, which is
        // refused with dateLess because it is not later.
        tap(dialogRoot(), a.getString(R.string.queding));
        assertEquals(a.getString(R.string.dateLess), ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_reason)).setText("Customer asked for Monday");
        a.findViewById(R.id.confirm).performClick();
        // After the refused pick, the screen returns the original maintDate unchanged, together
        // with the typed reason, under result code 20.
        assertEquals(20, shadowOf(a).getResultCode());
        assertEquals("2026-12-21", shadowOf(a).getResultIntent().getStringExtra("maintDate"));
        assertEquals("Customer asked for Monday", shadowOf(a).getResultIntent().getStringExtra("reason"));
    }

    /** The position chosen on the map is saved as the elevator's position. */
    @Test
    public void elevatorPositionIsSaved() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.BaiduElePosActivity.class, new Intent().putExtra("id", 3).putExtra("type", 1));
            // Before any location fix arrives, asking for the position is refused with the
            // cannotGetLocation toast.
            a.findViewById(R.id.btn_position).performClick();
            assertEquals(a.getString(R.string.cannotGetLocation), ShadowToast.getTextOfLatestToast());
            com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
            here.setLatitude(39.93);
            here.setLongitude(116.41);
            // The fix is posted on the default EventBus. The idle lets the screen handle it before
            // the position button is pressed again.
            org.greenrobot.eventbus.EventBus.getDefault().post(here);
            idle();
            a.findViewById(R.id.btn_position).performClick();
            a.findViewById(R.id.submit).performClick();
            com.google.gson.JsonObject e = servers.store.get("elevators", 3);
            waitFor(a::isFinishing);
            // The saved coordinates must equal the posted fix within 1e-6 degrees.
            assertEquals(39.93, e.get("latitude").getAsDouble(), 1e-6);
            assertEquals(116.41, e.get("longitude").getAsDouble(), 1e-6);
            assertEquals(20, shadowOf(a).getResultCode());
        } finally {
            servers.stop();
        }
    }

    /** The solutions of a fault code come from the server's catalogue. */
    @Test
    public void faultSolutionsAreListed() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.FaultSolutionActivity.class,
                    new Intent().putExtra("elevatorID", 1).putExtra("code", "E05").putExtra("title", "(E05) Levelling error"));
            android.widget.ListView list = a.findViewById(R.id.faultRecords);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            // Exactly one solution is expected for code E05 on elevator 1.
            assertEquals(1, list.getAdapter().getCount());
            // The item is serialised with Gson so the check works whatever its class is.
            // String.valueOf(item) is used as the failure message.
            assertTrue(String.valueOf(list.getAdapter().getItem(0)), new com.google.gson.Gson().toJson(list.getAdapter().getItem(0)).contains("Re-learn the shaft"));
        } finally {
            servers.stop();
        }
    }

    /** The device camera: writes a picture to the output the capture request names and returns OK. */
    private static void takePicture(Activity caller) throws Exception {
        // Requests are taken in order and discarded until one with the IMAGE_CAPTURE action
        // appears. If none does, req ends as null and the assertion fails.
        org.robolectric.shadows.ShadowActivity.IntentForResult req;
        do {
            req = shadowOf(caller).getNextStartedActivityForResult();   // earlier permission prompts are passed over
        } while (req != null && !"android.media.action.IMAGE_CAPTURE".equals(req.intent.getAction()));
        assertTrue(req != null);
        // The capture request names the file to fill as EXTRA_OUTPUT, so the camera returns no
        // image data of its own.
        android.net.Uri out = req.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // A small 64 by 48 picture is filled with one solid color and written as a JPEG at quality
        // 90 through the caller's ContentResolver.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF5A6E82);
        try (java.io.OutputStream os = caller.getContentResolver().openOutputStream(out)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, os);
        }
        // RESULT_OK with an empty intent matches a camera that has already written to
        // EXTRA_OUTPUT.
        shadowOf(caller).receiveResult(req.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** The in-progress order is filled, a site photo added, and saving stores the results, note and photo. */
    @Test
    public void maintenanceOrderIsFilledAndSaved() throws Exception {
        StubServers servers = servers();
        try {
            // Camera and storage permissions are granted before the screen opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity a = open(com.elrivel.netofthings.view.activity.MaintainActivity.class, new Intent().putExtra("id", 1).putExtra("status", 2));
            RecyclerView[] items = new RecyclerView[1];
            // The assignment inside the condition keeps the found list for use after the wait. A
            // list only counts once its adapter has at least one row.
            waitFor(() -> (items[0] = firstList(a.getWindow().getDecorView())) != null && items[0].getAdapter() != null && items[0].getAdapter().getItemCount() > 0);
            items[0].measure(0, 0);
            items[0].layout(0, 0, 720, 1280);
            // rb_complete on the first row marks that item as done. The row exists only after the
            // layout above.
            items[0].getChildAt(0).findViewById(R.id.rb_complete).performClick();
            ((TextView) a.findViewById(R.id.editMemo)).setText("Brake adjusted");
            a.findViewById(R.id.tv_camera).performClick();
            takePicture(a);
            // The photo list is searched under tv_camera's parent, so the list next to the camera
            // button is used and not another view with id recycler elsewhere in the window.
            RecyclerView photos = ((android.view.View) a.findViewById(R.id.tv_camera).getParent()).findViewById(R.id.recycler);
            waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 0);
            // tv_submit sends the photo. The test waits for the order's "files" array to grow
            // before saving.
            a.findViewById(R.id.tv_submit).performClick();
            com.google.gson.JsonObject order = servers.store.get("maintWorkOrder", 1);
            waitFor(() -> order.getAsJsonArray("files").size() > 0);
            assertEquals(1, order.getAsJsonArray("files").size());
            a.findViewById(R.id.btn_save).performClick();
            waitFor(() -> order.has("note") && "Brake adjusted".equals(order.get("note").getAsString()));
            assertEquals("Brake adjusted", order.get("note").getAsString());
            // The saved item results must include one with the value 1, set by rb_complete. The
            // order's JSON is the failure message.
            assertTrue(order.toString(), order.toString().contains("\"result\":1"));
        } finally {
            servers.stop();
        }
    }

    /** Submitting sends the note typed on the sign page with the order. */
    @Test
    public void submitSendsTheSignPage() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.MaintainActivity.class, new Intent().putExtra("id", 1).putExtra("status", 2));
            // The sign page's memo field may appear only after the order has loaded.
            waitFor(() -> a.findViewById(R.id.editMemo) != null);
            ((TextView) a.findViewById(R.id.editMemo)).setText("Door rollers replaced");
            // btn_submit is a different button from btn_save. It asks again in a dialog, which is
            // accepted with the sure text.
            a.findViewById(R.id.btn_submit).performClick();
            tap(dialogRoot(), a.getString(R.string.sure));
            com.google.gson.JsonObject order = servers.store.get("maintWorkOrder", 1);
            waitFor(() -> order.has("note") && "Door rollers replaced".equals(order.get("note").getAsString()));
            assertEquals("Door rollers replaced", order.get("note").getAsString());
        } finally {
            servers.stop();
        }
    }

    /** "All pass" marks every item of the area qualified on the server. */
    @Test
    public void allItemsOfAnAreaPass() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.MaintItemActivity.class,
                    new Intent().putExtra("id", 1).putExtra("maintStatus", 4).putExtra("operate", 2));
            waitFor(() -> byText(a.getWindow().getDecorView(), "All Pass") != null);
            // The wait makes sure the server holds item details before "All Pass" is pressed.
            waitFor(() -> !servers.store.list("maintItemDetail").isEmpty());
            tap(a.getWindow().getDecorView(), "All Pass");
            tap(dialogRoot(), a.getString(R.string.queding));
            java.util.List<com.google.gson.JsonObject> details = servers.store.list("maintItemDetail");
            // The area is taken from the first detail, and the test expects "All Pass" to apply to
            // that area.
            String area = details.get(0).get("maintArea").getAsString();
            // The wait ends only when every detail of that area has a workCondition that is not
            // JSON null.
            waitFor(() -> details.stream().filter(d -> area.equals(d.get("maintArea").getAsString())).allMatch(d -> d.has("workCondition") && !d.get("workCondition").isJsonNull()));
            for (com.google.gson.JsonObject d : details) {
                if (area.equals(d.get("maintArea").getAsString())) {
                    // workCondition is compared as a long with the Qualified code. The detail's
                    // JSON is the failure message.
                    assertEquals(d.toString(), (long) com.elrivel.netofthings.enums.MaintDetailResultEnum.Qualified.getCode(), d.get("workCondition").getAsLong());
                }
            }
        } finally {
            servers.stop();
        }
    }

    /** Turned, the maintenance areas (items and results), which the system recreates, open again with their area's items. */
    @Test
    public void turnedMaintenanceAreasOpenAgain() throws Exception {
        StubServers servers = servers();
        try {
            // The first item's id, as a string, is passed as "itemIds" to the areas screen.
            String itemIds = servers.store.list("maintItems").get(0).get("id").getAsString();
            // The loop covers both modes: operate 1 with the chosen items, and operate 2 with the
            // results.
            Intent[] screens = {
                    new Intent().putExtra("id", 1).putExtra("operate", 1).putExtra("itemIds", itemIds),
                    new Intent().putExtra("id", 1).putExtra("maintStatus", 4).putExtra("operate", 2)};
            for (Intent intent : screens) {
                ActivityController<com.elrivel.netofthings.view.activity.MaintItemActivity> c = Robolectric.buildActivity(
                        com.elrivel.netofthings.view.activity.MaintItemActivity.class,
                        intent.setClass(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.MaintItemActivity.class)).setup();
                // Row counts are collected for each fragment of either type whose view exists, in
                // FragmentManager order.
                java.util.function.Supplier<java.util.List<Integer>> items = () -> c.get().getSupportFragmentManager().getFragments().stream()
                        .filter(f -> (f instanceof com.elrivel.netofthings.view.fragment.MaintDetailFragment
                                || f instanceof com.elrivel.netofthings.view.fragment.MaintItemFragment) && f.getView() != null)
                        .map(f -> ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter().getItemCount())
                        .collect(java.util.stream.Collectors.toList());
                // Waits until at least one list is shown and none of them is empty. An empty list
                // would make the later comparison meaningless.
                waitFor(() -> !items.get().isEmpty() && !items.get().contains(0));
                java.util.List<Integer> before = items.get();
                c.recreate();
                idle();
                assertTrue(c.get().findViewById(R.id.recycler) != null);
                // Equal lists mean each restored fragment shows the same number of rows, in the
                // same order, as before the turn.
                assertEquals(before, items.get());
            }
        } finally {
            servers.stop();
        }
    }

    /** Picking an elevator returns its id, name and maintainer to the order. */
    @Test
    public void elevatorPickReturnsTheElevator() throws Exception {
        StubServers servers = servers();
        try {
            // MaintEleActivity is opened directly here, so its result is read from the screen
            // itself.
            Activity a = open(com.elrivel.netofthings.view.activity.MaintEleActivity.class, new Intent());
            pickMallLift(a);
            assertEquals(20, shadowOf(a).getResultCode());
            Intent r = shadowOf(a).getResultIntent();
            // Mall Lift 1 is expected to come back as id 3 with the number "E-3", and with the
            // maintainer name stored on elevator 3.
            assertEquals(3, r.getIntExtra("id", 0));
            assertEquals("E-3", r.getStringExtra("no"));
            assertEquals(servers.store.get("elevators", 3).get("maintEmpName").getAsString(), r.getStringExtra("maintainerName1"));
        } finally {
            servers.stop();
        }
    }

    /** Taps Mall Lift 1 in the elevator pick list once the server's elevators are listed. */
    private static void pickMallLift(Activity pick) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        // More than two rows are required, because the row tapped below is the third.
        waitFor(() -> (list[0] = firstList(pick.getWindow().getDecorView())) != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 2);
        list[0].measure(0, 0);
        // A freshly laid out list starts at position 0, so child 2 is the third row.
        list[0].layout(0, 0, 720, 1280);
        // The exact row text is the name label, a full-width colon and the elevator name.
        tap(list[0].getChildAt(2), pick.getString(R.string.name) + "：Mall Lift 1");
    }

    /** Invalidating needs a reason, which returns to the order. */
    @Test
    public void invalidationNeedsAReason() {
        Activity a = open(com.elrivel.netofthings.view.activity.NewMaintInvalidActivity.class, new Intent().putExtra("reason", ""));
        // With an empty reason, the screen must stay open. The test checks only that it is not
        // finishing, with no toast check.
        a.findViewById(R.id.confirm).performClick();
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.et_reason)).setText("Elevator out of service for refit");
        a.findViewById(R.id.confirm).performClick();
        // The reason returns as the "reason" extra under result code 20.
        assertEquals(20, shadowOf(a).getResultCode());
        assertEquals("Elevator out of service for refit", shadowOf(a).getResultIntent().getStringExtra("reason"));
    }

    /** An order with a picked elevator, date and type is created on the server. */
    @Test
    public void newMaintenanceOrderIsCreated() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.NewMaintCreateActivity.class, new Intent().putExtra("operate", 1));
            // The count is taken after the screen opens, and the test expects exactly one order to
            // be added.
            int before = servers.store.list("maintenanceOrder").size();
            a.findViewById(R.id.tv_elevatorNo).performClick();
            answer(a, com.elrivel.netofthings.view.activity.MaintEleActivity.class, pick -> {
                try { pickMallLift(pick); } catch (InterruptedException e) { throw new AssertionError(e); }
            });
            a.findViewById(R.id.tv_maintDate).performClick();
            tap(dialogRoot(), a.getString(R.string.queding));
            // The type button is pressed on every round until a dialog offering "Quarterly" is
            // shown, since the types may come from a reply. Extra dialogs may open, and the latest
            // one is used.
            waitFor(() -> {
                a.findViewById(R.id.tv_maintType).performClick();
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && byText(dialogRoot(), "Quarterly") != null;
            });
            tap(dialogRoot(), "Quarterly");
            tap(dialogRoot(), a.getString(R.string.queding));
            a.findViewById(R.id.submit).performClick();
            waitFor(a::isFinishing);
            java.util.List<com.google.gson.JsonObject> orders = servers.store.list("maintenanceOrder");
            assertEquals(before + 1, orders.size());
            com.google.gson.JsonObject created = orders.get(orders.size() - 1);
            assertEquals(3, created.get("elevatorId").getAsInt());
            // The created order must carry elevator 3 from the pick. The test expects Quarterly to
            // be sent as maintType 2.
            assertEquals(2, created.get("maintType").getAsInt());
        } finally {
            servers.stop();
        }
    }

    /** A keyword search lists the matching work orders in place of the loading view. */
    @Test
    public void workOrderSearchListsRows() throws Exception {
        StubServers servers = servers();
        try {
            Activity a = open(com.elrivel.netofthings.view.activity.SearchRepairActivity.class, new Intent());
            TextView filter = a.findViewById(R.id.editFilter);
            filter.setText("Tower A");
            // onEditorAction with IME_ACTION_SEARCH sends the search action a keyboard's search
            // key would.
            filter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            RecyclerView list = a.findViewById(R.id.searchResult);
            // Child views are counted, not adapter items, so the rows must have been laid out in
            // the window.
            waitFor(() -> list.getChildCount() > 0);
            // The expected count is taken from the store, using orders whose elevatorName contains
            // "Tower A".
            long matching = servers.store.list("workOrders").stream().filter(o -> o.get("elevatorName").getAsString().contains("Tower A")).count();
            assertEquals(matching, list.getChildCount());
            // After results arrive, the loading view must no longer be shown.
            assertFalse(a.findViewById(R.id.tv_load).isShown());
        } finally {
            servers.stop();
        }
    }

    /** After a keyword search, loading more work orders keeps to the keyword. */
    @Test
    public void maintenanceSearchLoadsMoreOfTheSameKeyword() throws Exception {
        StubServers servers = servers();
        try {
            // Eleven copies of order 1 are added, with ids 101 to 111 and names "Harbour Lift 101"
            // to "Harbour Lift 111".
            for (int i = 101; i <= 111; i++) {
                com.google.gson.JsonObject o = servers.store.get("maintWorkOrder", 1).deepCopy();
                o.addProperty("id", i);
                o.addProperty("elevatorName", "Harbour Lift " + i);
                servers.store.put("maintWorkOrder", o);
            }
            Activity a = open(com.elrivel.netofthings.view.activity.MixMainActivity.class, new Intent().putExtra("flag", 4));
            RecyclerView[] list = new RecyclerView[1];
            waitFor(() -> {
                list[0] = firstList(a.getWindow().getDecorView());
                // The first page must hold exactly 10 rows before the search, and the test relies
                // on that page size.
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 10;
            });
            android.view.View page = list[0];
            while (page.findViewById(R.id.editFilter) == null) page = (android.view.View) page.getParent();
            TextView filter = page.findViewById(R.id.editFilter);
            filter.setText("Harbour");
            filter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            // The search result is confirmed by finding "Harbour Lift 101" inside the list.
            waitFor(() -> byText(list[0], "Harbour Lift 101") != null);
            // The list is scrolled to its tenth row, so the pull below starts at the end of the
            // list.
            list[0].scrollToPosition(9);
            idle();
            // a finger pulls the list's end up
            android.view.View refresh = page.findViewById(R.id.refresh);
            // The gesture starts 10 px above the bottom edge of the refresh view, in its middle.
            float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10;
            long t = SystemClock.uptimeMillis();
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves of 60 px each carry the finger 600 px upward, and ACTION_UP ends the
            // gesture there.
            for (int i = 1; i <= 10; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
            waitFor(() -> list[0].getAdapter().getItemCount() > 10);
            // With 11 matching orders and 10 on the first page, one more load must add exactly one
            // row, for a total of 11. Rows for orders without the keyword would raise the count.
            assertEquals(11, list[0].getAdapter().getItemCount());
        } finally {
            servers.stop();
        }
    }

    /** Turned, the order's sign page, which the system recreates, still uploads the maintainer's signature to the order. */
    @Test
    public void turnedSignPageUploadsTheSignature() throws Exception {
        StubServers servers = servers();
        try {
            ActivityController<com.elrivel.netofthings.view.activity.MaintainActivity> c = Robolectric.buildActivity(
                    com.elrivel.netofthings.view.activity.MaintainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.MaintainActivity.class)
                            .putExtra("id", 1).putExtra("status", 2)).setup();
            // The signature image view appears once the order has loaded. The screen is turned
            // only after that.
            waitFor(() -> c.get().findViewById(R.id.imgMaint) != null);
            c.recreate();
            idle();
            // The recreated instance is taken from the controller, because the one from before
            // recreate() is destroyed.
            Activity a = c.get();
            a.findViewById(R.id.imgMaint).performClick();
            answer(a, SignatureActivity.class, s -> {
                HandWriteView pad = s.findViewById(R.id.signView);
                pad.layout(0, 0, 300, 200);
                long t = SystemClock.uptimeMillis();
                pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
                pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
                s.findViewById(R.id.btnSave).performClick();
                try { waitFor(s::isFinishing); } catch (InterruptedException e) { throw new AssertionError(e); }
            });
            // Counts the stored files with relatedType 2 that are related to order 1. The test
            // treats these as the order's maintainer signatures.
            java.util.function.Supplier<java.util.List<com.google.gson.JsonObject>> signs = () -> servers.store.list("files").stream()
                    .filter(f -> f.get("relatedType").getAsInt() == 2 && f.get("relatedId").getAsInt() == 1).collect(java.util.stream.Collectors.toList());
            waitFor(() -> !signs.get().isEmpty());
            // Exactly one entry shows the signature was uploaded once, not once per screen
            // instance.
            assertEquals(1, signs.get().size());
        } finally {
            servers.stop();
        }
    }

    /** Leaving the order while a site photo is still being stamped ends the stamping quietly: nothing reaches the crash reporter. */
    @Test
    public void leavingWhileAPhotoIsStampedEndsQuietly() throws Exception {
        StubServers servers = servers();
        // The previous default handler is kept and restored in finally, so later tests are not
        // affected.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions are collected from any thread, so a thread-safe list is used.
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        // Cached FileProvider roots are cleared so the capture path resolves to this test's own
        // files folder.
        forgetFileProviderRoots();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityController<com.elrivel.netofthings.view.activity.MaintainActivity> c = Robolectric.buildActivity(
                    com.elrivel.netofthings.view.activity.MaintainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.MaintainActivity.class)
                            .putExtra("id", 1).putExtra("status", 2)).setup();
            waitFor(() -> c.get().findViewById(R.id.tv_camera) != null);
            Activity a = c.get();
            a.findViewById(R.id.tv_camera).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult req;
            do {
                req = shadowOf(a).getNextStartedActivityForResult();
            } while (req != null && !"android.media.action.IMAGE_CAPTURE".equals(req.intent.getAction()));
            // The output URI is taken from the camera request the screen sent. If no capture
            // request was found, req is null here.
            android.net.Uri out = req.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // a full-size camera picture, whose stamping takes a while
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(2000, 2000, android.graphics.Bitmap.Config.ARGB_8888);
            // A 2000 by 2000 picture is filled with one solid color and written as a JPEG at
            // quality 90.
            bmp.eraseColor(0xFF5A6E82);
            try (java.io.OutputStream os = a.getContentResolver().openOutputStream(out)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, os);
            }
            // Stamping counts as running while any live thread's class name starts with
            // SignFragment's class name, as with a Thread subclass nested inside it.
            java.util.function.BooleanSupplier stamping = () -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getClass().getName().startsWith(com.elrivel.netofthings.view.fragment.SignFragment.class.getName()));
            // No idle follows the result, so the next assertion expects the thread to have started
            // while the result was delivered.
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent());
            assertTrue(stamping.getAsBoolean());
            // The screen is paused, stopped and destroyed while the thread is still running.
            c.pause().stop().destroy();
            // Waits at most 500 rounds of 20 ms, about 10 s, for the thread to end.
            for (int i = 0; i < 500 && stamping.getAsBoolean(); i++) Thread.sleep(20);
            idle();
            assertFalse(stamping.getAsBoolean());
            // An empty list means no thread threw after the screen was gone.
            assertEquals(java.util.List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            // The cache is cleared again so no later test resolves paths against this test's
            // folder.
            forgetFileProviderRoots();
            servers.stop();
        }
    }

    /** FileProvider keeps the first test's files folder for good; each test has its own. */
    private static void forgetFileProviderRoots() throws Exception {
        // sCache is FileProvider's static map of authority to path roots, read here through
        // reflection. The static field is read with a null instance.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Turned, an order's screen, whose fault records page the system recreates, still lists the order's fault. */
    @Test
    public void turnedOrderKeepsItsFaultRecords() throws Exception {
        StubServers servers = servers();
        try {
            // Adds a fault record for work order 1 with code E05 and empty solution and
            // maintenance lists.
            com.google.gson.JsonObject fault = new com.google.gson.JsonObject();
            fault.addProperty("workOrderId", 1);
            fault.addProperty("faultCode", "E05");
            fault.addProperty("faultDesc", "Levelling error");
            fault.addProperty("faultTime", "2026-11-20 08:12:00");
            fault.add("solutionSettings", new com.google.gson.JsonArray());
            fault.add("faultMaintRecos", new com.google.gson.JsonArray());
            servers.store.put("faultRecords", fault);
            ActivityController<com.elrivel.netofthings.view.activity.ElevatorActivity> c = Robolectric.buildActivity(
                    com.elrivel.netofthings.view.activity.ElevatorActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.elrivel.netofthings.view.activity.ElevatorActivity.class).putExtra("id", 1)).setup();
            // Returns the row count of the first RecordsFragment that has a view, or -1 when there
            // is none. Before the page exists, the count is -1, not 0.
            java.util.function.IntSupplier records = () -> c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.elrivel.netofthings.view.fragment.RecordsFragment && f.getView() != null)
                    .mapToInt(f -> ((RecyclerView) f.getView().findViewById(R.id.records)).getAdapter().getItemCount()).findFirst().orElse(-1);
            // One row means the added fault is listed before the screen is turned.
            waitFor(() -> records.getAsInt() == 1);
            c.recreate();
            idle();
            // Still one row after recreation means the restored records page lists the fault
            // again.
            assertEquals(1, records.getAsInt());
        } finally {
            servers.stop();
        }
    }
}
