/*
 * Runs the app's screens under Robolectric against the test servers reached through TestEnv, and
 * asserts on the servers' store rows, shared preferences, toasts, dialogs and started intents.
 * Before each test, setUp records consent, initialises the SDK, points the settings at the servers
 * and rebuilds the API client. Screens are built with Robolectric, and their view bindings are
 * read through a private binding field by reflection. Requests and sockets finish on other
 * threads, so waitFor advances the main looper and sleeps until a condition holds.
 */
package com.elrivel.netofthings.ui_new;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.databinding.ActivityChangePasswordBinding;
import com.elrivel.netofthings.databinding.ActivityLoginBinding;
import com.elrivel.netofthings.databinding.ActivityNewSetBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.ui_new.activity.New_MainActivity;
import com.elrivel.netofthings.ui_new.activity.New_SetActivity;
import com.elrivel.netofthings.view.activity.ChangePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The ui_new jobs through their screens against the stand-in servers and device stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    /**
     * Application context, fetched in setUp and used for preferences, strings and intents.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestEnv.consent(app);
        // the SDK set-up that consent brings (MyApplication runs it only when consent existed at start)
        com.elrivel.tools.ComTool.getInstance().init((android.app.Application) app);
        // pointSettings runs before refreshRetrofit, so the client is rebuilt only after the
        // settings it may read are in place.
        TestEnv.pointSettings(app);
        ApiManager.refreshRetrofit();
    }

    /**
     * The preferences file named internet holds the keys these tests read: TOKEN, authority,
     * HostUrl, CompanyName and MonitorPort.
     */
    private SharedPreferences prefs() { return app.getSharedPreferences("internet", Context.MODE_PRIVATE); }

    /**
     * Polls done until it holds, for at most 10 s of real time. Each round first advances the
     * paused main looper by 20 ms so posted callbacks run. It then fails with timed out if the
     * deadline has passed, and otherwise sleeps 20 ms of real time so network and socket threads
     * can deliver. The condition is checked before the first round, so a condition that is already
     * true returns at once.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Reads the private field binding declared on the activity's direct superclass and casts it to
     * whatever type the caller assigns. If that superclass has no such field, this throws
     * NoSuchFieldException; a wrong target type fails with ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity a) throws Exception {
        Field f = a.getClass().getSuperclass().getDeclaredField("binding");
        f.setAccessible(true);
        return (B) f.get(a);
    }

    @Test
    public void login_seededAccount_storesTokenAndOpensHome() throws Exception {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(a);
        b.editName.setText("admin");
        b.editCode.setText("123456");
        // Every login in this class ticks the agreement box before pressing the button.
        b.cbAgree.setChecked(true);
        b.btnLogin.performClick();
        // The empty default makes a missing key count as no token stored yet.
        waitFor(() -> !prefs().getString("TOKEN", "").isEmpty());
        // The seeded admin's authorities are stored as one comma-separated string.
        assertEquals("110,111,113,140,141,142,302,312,320,408,809", prefs().getString("authority", ""));
        assertEquals(New_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void login_wrongPassword_showsServerMessage() throws Exception {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(a);
        b.editName.setText("admin");
        b.editCode.setText("bad");
        b.cbAgree.setChecked(true);
        b.btnLogin.performClick();
        // Waits for any toast, then checks that its text is the server's message and that no token
        // was saved.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs().getString("TOKEN", ""));
    }

    // A login answer without the account's authorities leaves no token, so the next start asks again
    @Test
    public void login_answerWithoutAuthorities_keepsNoToken() throws Exception {
        // The row is deep-copied so user 3 in the store stays unchanged; the copy gets id 9, the
        // name guest and no auth field.
        com.google.gson.JsonObject u = TestEnv.servers().store.get("users", 3).deepCopy();
        u.addProperty("id", 9);
        u.addProperty("username", "guest");
        u.remove("auth");
        TestEnv.servers().store.put("users", u);
        try {
            NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
            ActivityLoginBinding b = binding(a);
            b.editName.setText("guest");
            b.editCode.setText("123456");
            b.cbAgree.setChecked(true);
            b.btnLogin.performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);   // the failure is shown
            assertEquals("", prefs().getString("TOKEN", ""));
            // No activity was started, so the home screen did not open.
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            // Removes row 9 even when an assertion fails, so it does not reach later tests.
            TestEnv.servers().store.tables.get("users").remove(9);
        }
    }

    @Test
    public void serverKey_storesCompanyServerAndMonitor() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        new TMode().requestServer("DEMO", a);
        // CompanyName turning non-empty is taken as the sign that the answer was stored; the
        // stored host and monitor port are then compared with the servers' own values.
        waitFor(() -> !prefs().getString("CompanyName", "").isEmpty());
        assertEquals(TestEnv.servers().restBaseUrl(), prefs().getString("HostUrl", ""));
        assertEquals(TestEnv.servers().monitorPort(), prefs().getInt("MonitorPort", 0));
    }

    @Test
    public void passwordReset_byCode_changesThePassword() throws Exception {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ActivityChangePasswordBinding b = binding(a);
        b.etAccount.setText("worker");
        b.etPhoneNum.setText("13800000002");
        b.etSurePassword.setText("654321");
        b.btnVer.performClick();
        // The code's row is looked up under the account name's hash with the sign bit masked off,
        // so the key is never negative. For example, a hash of -5 becomes 2147483643 after the
        // mask.
        int key = "worker".hashCode() & 0x7fffffff;
        // Waits until the codes table exists and holds that key.
        waitFor(() -> TestEnv.servers().store.tables.containsKey("codes") && TestEnv.servers().store.tables.get("codes").containsKey(key));
        // Types the code the server stored, then submits it.
        b.etVerCode.setText(TestEnv.servers().store.tables.get("codes").get(key).get("code").getAsString());
        b.btnSubmit.performClick();
        // The screen finishing marks the end of the reset; logging in with the new password then
        // proves the change.
        waitFor(a::isFinishing);
        assertNotNull(TestEnv.servers().login("worker", "654321"));
    }

    @Test
    public void passwordReset_emptyAccount_sendsNothing() throws Exception {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((ActivityChangePasswordBinding) binding(a)).btnVer.performClick();
        // The toast is checked straight after the click with no waiting, so the message must come
        // from the click itself.
        assertEquals(a.getString(com.elrivel.netofthings.R.string.input_account), ShadowToast.getTextOfLatestToast());
    }

    // After a real login the settings show the account and host; logout keeps the host
    @Test
    public void settings_showAccountAndHost_andLogoutKeepsHost() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ActivityLoginBinding lb = binding(login);
        lb.editName.setText("admin");
        lb.editCode.setText("123456");
        lb.cbAgree.setChecked(true);
        lb.btnLogin.performClick();
        // Waits for the login screen to finish rather than for the token, so the settings screen
        // is built after the login has fully completed.
        waitFor(login::isFinishing);
        New_SetActivity a = Robolectric.buildActivity(New_SetActivity.class).setup().get();
        ActivityNewSetBinding b = binding(a);
        assertEquals("admin", b.tvName.getText().toString());
        assertEquals(TestEnv.servers().restBaseUrl(), b.address.getText().toString());
        // Logging out removes the TOKEN key entirely, not only its value, while HostUrl remains;
        // the login screen is started next.
        b.btnExtLog.performClick();
        assertFalse(prefs().contains("TOKEN"));
        assertTrue(prefs().contains("HostUrl"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void elevatorFiles_searchFiltersTheList() throws Exception {
        // A token is taken straight from the servers and stored, which skips the login screen.
        prefs().edit().putString("TOKEN", TestEnv.servers().login("admin", "123456")).commit();
        // The flag extra picks the list: this test uses 2, and the tests below use 1 for the
        // nearby list and 5 for the monitor list.
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class).putExtra("flag", 2);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewElevatorBinding b = binding(a);
        // The full list holds 4 rows; filtering by REG0003 must leave 1.
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 4);
        b.editFilter.setText("REG0003");
        // Fires the keyboard's search action, as pressing search on the keyboard would.
        b.editFilter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void monitor_socketFramesFillTheHeader() throws Exception {
        prefs().edit().putString("TOKEN", TestEnv.servers().login("admin", "123456")).commit();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        org.robolectric.android.controller.ActivityController<com.elrivel.netofthings.ui_new.activity.N_MonitorActivity> c =
                Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup();
        com.elrivel.netofthings.databinding.StepMonitorViewBinding b = binding(c.get());
        // A non-empty floor value in the header shows that a socket frame has arrived and been
        // applied; the status text is then expected to be filled too.
        waitFor(() -> b.monitorHead.floorValue.getText().length() > 0);
        assertTrue(b.monitorHead.statueValue.getText().length() > 0);
        c.pause().stop().destroy(); // the user leaves the monitor: its socket closes
    }

    /** Opens the live monitor of elevator 1 against a monitor server at this port and waits for its failure text. */
    private void monitorFailsAt(int port) throws Exception {
        // The port is written before the screen is built so the monitor connects to it.
        prefs().edit().putInt("MonitorPort", port).commit();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        org.robolectric.android.controller.ActivityController<com.elrivel.netofthings.ui_new.activity.N_MonitorActivity> c =
                Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup();
        com.elrivel.netofthings.databinding.StepMonitorViewBinding b = binding(c.get());
        // Waits until the connection status shows the disconnect string; contentEquals compares
        // the string with the view's CharSequence without converting it.
        waitFor(() -> app.getString(com.elrivel.netofthings.R.string.disconnect).contentEquals(b.monitorHead.connectErrorStatue.getText()));
        c.pause().stop().destroy();
    }

    // The monitor server ends the connection: the screen says so at once
    @Test
    public void monitor_serverEndsTheConnection_showsDisconnect() throws Exception {
        signedIn();
        // Port 0 lets the system choose a free port; the backlog is 1 and only loopback is bound.
        java.net.ServerSocket host = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // The thread accepts one connection and closes it at once; the IOException that accept
        // throws when the socket is closed in finally is ignored.
        new Thread(() -> {
            try { host.accept().close(); } catch (java.io.IOException ignored) { }
        }).start();
        try {
            monitorFailsAt(host.getLocalPort());
        } finally {
            host.close();
        }
    }

    // Nothing listens at the monitor address: the screen says so at once
    @Test
    public void monitor_serverUnreachable_showsDisconnect() throws Exception {
        signedIn();
        java.net.ServerSocket host = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // Binding and then closing at once yields a port with nothing listening on it.
        host.close();
        monitorFailsAt(host.getLocalPort());
    }

    /**
     * Collects the non-empty text of every visible TextView under v, depth first. A view that is
     * not VISIBLE is skipped together with its whole subtree, so text in invisible or gone parts
     * is never returned.
     */
    private static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() != android.view.View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    private void signedIn() { TestEnv.signIn(app); }

    /** The position the location stand-in reports (the phone's GPS). */
    private void standAt(double lat, double lng) {
        // Both coordinates are stored as strings under lat and lng, in the preferences file the
        // location client names.
        app.getSharedPreferences(com.baidu.location.LocationClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng)).commit();
    }

    /**
     * Reads the stored order's maintStatus; the order tests below expect 3, 4 and 5 as the order
     * moves along.
     */
    private int orderStatus(int id) { return TestEnv.servers().store.get("maintenanceOrder", id).get("maintStatus").getAsInt(); }

    @Test
    public void about_showsTheInstalledVersion() throws Exception {
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.AboutUsActivity.class).setup().get();
        // The version is read from the package manager, so the test holds for whatever version is
        // built.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(texts(a.getWindow().getDecorView()).contains(version));
    }

    @Test
    public void suggestion_opensFromSettings() throws Exception {
        New_SetActivity set = Robolectric.buildActivity(New_SetActivity.class).setup().get();
        ((ActivityNewSetBinding) binding(set)).rlSuggest.performClick();
        // The settings row only starts an intent; the suggestion screen is built from that intent
        // here.
        Intent next = shadowOf(set).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.view.activity.SuggestActivity.class, next).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("Suggestions"));
    }

    // The nearby list waits for a fix from the location service, then lists the nearest first
    @Test
    public void nearby_listsFromTheLocationFix() throws Exception {
        signedIn();
        standAt(39.919, 116.408);   // beside elevator 4
        // The location permission is granted before the service is set up and the list is opened.
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.setupService(com.elrivel.netofthings.sevice.LocationService.class);
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class).putExtra("flag", 1);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewElevatorBinding b = binding(a);
        // Waiting for the adapter's 4 rows is not enough, because row views exist only after
        // layout; the second wait comes before the first row is read.
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 4);
        waitFor(() -> b.recyclerView.getChildCount() > 0);
        // The first row is the elevator nearest the stored position.
        assertTrue(texts(b.recyclerView.getChildAt(0)).contains("Office Lift 1"));
    }

    // Pulling the nearby list before the first location fix ends the pull
    @Test
    public void nearby_pullBeforeTheFix_ends() throws Exception {
        signedIn();
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class).putExtra("flag", 1);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewElevatorBinding b = binding(a);
        b.refresh.autoRefresh();   // the location service has not started, so no fix has come
        // Gives 500 ms of looper time for the pull to end without a fix.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertFalse(b.refresh.isRefreshing());
    }

    // The monitor list's Offline tab asks the server for offline elevators only
    @Test
    public void monitorList_offlineTab() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class).putExtra("flag", 5);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewElevatorBinding b = binding(a);
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 4);
        // Tab index 2 is the Offline tab, which narrows the 4 rows to 1.
        b.tabLayout.getTabAt(2).select();
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 1);
        waitFor(() -> b.recyclerView.getChildCount() == 1);
        assertTrue(texts(b.recyclerView.getChildAt(0)).contains("Office Lift 1"));
    }

    // The Commands tab locks the car remotely
    @Test
    public void monitorCommands_lockTheCar() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup().get();
        // Waits until the command fragment exists and has a view before its binding is read.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.elrivel.netofthings.ui_new.fragment.StepMonitorCommandFragment && f.getView() != null));
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof com.elrivel.netofthings.ui_new.fragment.StepMonitorCommandFragment).findFirst().get();
        // The binding field is declared on StepBaseUiFragment, so it is looked up there rather
        // than on the fragment's own class.
        Field bf = com.elrivel.netofthings.ui_new.fragment.StepBaseUiFragment.class.getDeclaredField("binding");
        bf.setAccessible(true);
        com.elrivel.netofthings.databinding.StepMonitorCommandViewBinding b = (com.elrivel.netofthings.databinding.StepMonitorCommandViewBinding) bf.get(f);
        // Choosing lock on and pressing set sends the command; car 1 in the store must then show
        // locked as 1, and a Locked toast must appear.
        b.rbLockOn.setChecked(true);
        b.tvLockSet.performClick();
        waitFor(() -> TestEnv.servers().store.car(1).locked == 1);
        waitFor(() -> "Locked".equals(ShadowToast.getTextOfLatestToast()));
        // the next socket frame shows the car locked in the header
        com.elrivel.netofthings.databinding.StepMonitorViewBinding mb = binding(a);
        waitFor(() -> "Locked".contentEquals(mb.monitorHead.statueValue.getText()));
    }

    /** The list of the monitor tab of this class once its view exists. */
    private static androidx.recyclerview.widget.RecyclerView monitorList(androidx.fragment.app.FragmentActivity a, Class<?> tab) throws Exception {
        // Waits for a fragment of the given class that has a view, then returns the first such
        // fragment's recyclerView; when several match, the order of getFragments decides which
        // one.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> tab.isInstance(f) && f.getView() != null));
        return a.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get()
                .getView().findViewById(com.elrivel.netofthings.R.id.recyclerView);
    }

    // More monitors of the same elevator leave the first one's open faults listed once
    @Test
    public void monitorFaults_moreMonitorsListEachFaultOnce() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 3).putExtra("title", "Mall Lift 1");
        java.util.List<org.robolectric.android.controller.ActivityController<com.elrivel.netofthings.ui_new.activity.N_MonitorActivity>> shown = new java.util.ArrayList<>();
        // Opens three screens of elevator 3 from the same intent. Each round waits on the first
        // screen's fault tab and on the newest screen's load indicator turning INVISIBLE, so all
        // three have loaded before the count is taken.
        for (int n = 0; n < 3; n++) {
            shown.add(Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup());
            monitorList(shown.get(0).get(), com.elrivel.netofthings.ui_new.fragment.StepUIFaultFragment.class);
            com.elrivel.netofthings.databinding.StepMonitorViewBinding b = binding(shown.get(n).get());
            waitFor(() -> b.monitorHead.elevatorLoad.getVisibility() == android.view.View.INVISIBLE);   // its elevator has loaded
        }
        // the first screen's list of the elevator's open faults (the tab shows it for this gateway type)
        Object tab = shown.get(0).get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elrivel.netofthings.ui_new.fragment.StepUIFaultFragment).findFirst().get();
        // The adapter is read by reflection from the first screen's fault fragment.
        Field faults = tab.getClass().getDeclaredField("faultInshAdapter");
        faults.setAccessible(true);
        // Counts the store's fault rows for elevator 3 whose closed field is 1; the adapter must
        // hold exactly that many, so rows added again by the later screens would fail the check.
        long open = TestEnv.servers().store.list("faults").stream().filter(f -> f.get("elevatorId").getAsInt() == 3 && f.get("closed").getAsInt() == 1).count();
        assertEquals(open, ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) faults.get(tab)).getItemCount());
        // Ends all three screens.
        for (org.robolectric.android.controller.ActivityController<?> c : shown) c.pause().stop().destroy();
    }

    // Pulling the hidden-trouble list down loads page 1 again in place of the rows shown
    @Test
    public void monitorHiddenTroubles_refreshReplacesTheList() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        org.robolectric.android.controller.ActivityController<com.elrivel.netofthings.ui_new.activity.N_MonitorActivity> c =
                Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup();
        androidx.recyclerview.widget.RecyclerView list = monitorList(c.get(), com.elrivel.netofthings.ui_new.fragment.StepUISafetyEffectiveFragment.class);
        // The list's direct parent is cast to the refresh layout, so the layout must wrap the list
        // with nothing in between.
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getParent();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && !refresh.isRefreshing());
        // The row count before the pull must equal the count after it: page 1 replaces the rows
        // shown, whereas appending would double them.
        int shownRows = list.getAdapter().getItemCount();
        refresh.autoRefresh();
        // idle runs the posted start of the refresh before the wait for its end.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(shownRows, list.getAdapter().getItemCount());
        c.pause().stop().destroy();
    }

    // On the main server the maintenance tile opens the order list; a company server opens its own
    @Test
    public void maintainTile_followsTheChosenServer() throws Exception {
        signedIn();
        New_MainActivity home = Robolectric.buildActivity(New_MainActivity.class).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewMainBinding b = binding(home);
        b.maintain.performClick();
        // getNextStartedActivity takes intents in the order they were started, so each click is
        // checked against its own intent.
        assertEquals(com.elrivel.netofthings.ui_new.activity.New_MainTainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A stored CompanyName switches the same tile to the company screen.
        prefs().edit().putString("CompanyName", "Demo Company").commit();
        b.maintain.performClick();
        assertEquals(com.elrivel.netofthings.view.activity.MixMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // The order list and its status filter
    @Test
    public void maintainList_statusFilter() throws Exception {
        signedIn();
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_MainTainActivity.class).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewMaintainBinding b = binding(a);
        // The row text is the order label, a full-width colon and the order number, and texts must
        // contain it exactly.
        String order = app.getString(com.elrivel.netofthings.R.string.maintorder) + "：MO-0001";
        waitFor(() -> texts(b.recycler).contains(order));
        b.filter.performClick();
        // The filter button shows a QMUIDialog, which is taken as the latest dialog.
        com.qmuiteam.qmui.widget.dialog.QMUIDialog d = (com.qmuiteam.qmui.widget.dialog.QMUIDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("Completed"));
        clickText(d.getWindow().getDecorView(), "Completed");
        clickText(d.getWindow().getDecorView(), app.getString(com.elrivel.netofthings.R.string.queding));
        // After filtering to Completed, the order disappears and the empty-list text shows.
        waitFor(() -> !texts(b.recycler).contains(order));
        waitFor(() -> texts(a.getWindow().getDecorView()).contains(app.getString(com.elrivel.netofthings.R.string.nodate)));
    }

    /**
     * Finds the first TextView whose text equals text exactly, depth first, and clicks the nearest
     * clickable view from it upward; if none is clickable, it reaches the topmost view and clicks
     * that. A match returns its click result at once, while inside a group a child's false lets
     * the search go on to the next child.
     */
    private static boolean clickText(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            android.view.View c = v;
            while (!c.isClickable() && c.getParent() instanceof android.view.View) c = (android.view.View) c.getParent();
            return c.performClick();
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private Activity openOrder(int id) throws Exception {
        // The wait needs both the status text and at least one event row, so the order has fully
        // loaded before the screen is returned.
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_MaintActivity.class).putExtra("id", id).putExtra("operate", 2);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_MaintActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewMaintBinding b = binding(a);
        waitFor(() -> b.tvStatus.getText().length() > 0 && b.eventContainer.getChildCount() > 0);
        return a;
    }

    // Accept, check in beside the elevator, complete
    @Test
    public void maintainOrder_acceptCheckInComplete() throws Exception {
        signedIn();
        Activity a = openOrder(1);
        ((com.elrivel.netofthings.databinding.ActivityNewMaintBinding) binding(a)).btnComplete.performClick();
        // The first press, made before any location is known, closes the screen and sets status 3.
        waitFor(a::isFinishing);
        assertEquals(3, orderStatus(1));

        standAt(39.9162, 116.4052);   // about 30 m from elevator 1
        // The location service is started after the position is stored.
        Robolectric.setupService(com.elrivel.netofthings.sevice.LocationService.class);
        Activity b = openOrder(1);
        com.elrivel.netofthings.databinding.ActivityNewMaintBinding mb = binding(b);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));   // a location fix arrives
        // With the fix in, the same button now checks in, which gives status 4 and the signed
        // text.
        mb.btnComplete.performClick();
        waitFor(() -> orderStatus(1) == 4);
        waitFor(() -> app.getString(com.elrivel.netofthings.R.string.signed).contentEquals(mb.tvStatus.getText()));
        // the reloaded order lists each life-cycle record once: created, accept, check-in, and the elevator's alarm
        assertEquals(TestEnv.servers().store.get("maintenanceOrder", 1).getAsJsonArray("maintLifeCycles").size() + 1, mb.eventContainer.getChildCount());
        // A third press completes the order, giving status 5.
        mb.btnComplete.performClick();
        waitFor(() -> orderStatus(1) == 5);
    }

    // Check-in is refused away from the elevator, with the allowed distance shown
    @Test
    public void maintainOrder_checkInTooFarIsRefused() throws Exception {
        signedIn();
        // The order is set to status 3 directly, so the button's next step is check-in.
        TestEnv.servers().store.get("maintenanceOrder", 1).addProperty("maintStatus", 3);
        // A position away from elevator 1.
        standAt(39.95, 116.45);
        Robolectric.setupService(com.elrivel.netofthings.sevice.LocationService.class);
        Activity a = openOrder(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        ((com.elrivel.netofthings.databinding.ActivityNewMaintBinding) binding(a)).btnComplete.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The refusal dialog shows cant_maintain formatted with 500, the allowed distance, and the
        // order's status stays 3.
        assertTrue(texts(d.getWindow().getDecorView()).contains(app.getString(com.elrivel.netofthings.R.string.cant_maintain, 500)));
        assertEquals(3, orderStatus(1));
    }

    // An order lists the events of its own elevator (asked by the elevator's id, not the order's)
    @Test
    public void maintainOrder_listsItsElevatorsEvents() throws Exception {
        signedIn();
        // The copy under id 50 keeps elevator 1, so only a lookup by elevator id finds its alarm;
        // a lookup by order id 50 would find none.
        com.google.gson.JsonObject o = TestEnv.servers().store.get("maintenanceOrder", 1).deepCopy();
        o.addProperty("id", 50);   // elevator 1, which has the alarm WO-0001
        TestEnv.servers().store.put("maintenanceOrder", o);
        com.elrivel.netofthings.databinding.ActivityNewMaintBinding mb = binding(openOrder(50));
        // More event rows than life-cycle records means the elevator's events were added to the
        // order's own records.
        assertTrue(mb.eventContainer.getChildCount() > o.getAsJsonArray("maintLifeCycles").size());
        assertTrue(texts(mb.eventContainer).contains("Alarm WO-0001 (fault)"));
    }

    // The elevator file shows the server's record of the elevator
    @Test
    public void elevatorFile_showsInfo() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class).putExtra("id", 3);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class, i).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("Mall Lift 1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("E-3"));
    }

    // Turned, the elevator file still shows the same elevator
    @Test
    public void elevatorFile_keepsElevatorWhenRecreated() throws Exception {
        signedIn();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class).putExtra("id", 3);
        org.robolectric.android.controller.ActivityController<com.elrivel.netofthings.ui_new.activity.New_RecordActivity> c =
                Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class, i).setup();
        waitFor(() -> texts(c.get().getWindow().getDecorView()).contains("Mall Lift 1"));
        // recreate destroys the activity and builds a new one, as a turn of the screen does; the
        // same elevator must show again.
        c.recreate();
        waitFor(() -> texts(c.get().getWindow().getDecorView()).contains("Mall Lift 1"));
    }

    // The home-lift owner phone is edited from its row and stored on the server
    @Test
    public void elevatorFile_homeLiftPhone() throws Exception {
        signedIn();
        // Row 3 is changed in place before the screen opens, so the file shows a home lift with an
        // owner phone.
        com.google.gson.JsonObject e = TestEnv.servers().store.get("elevators", 3);
        e.addProperty("isHomeUse", true);
        e.addProperty("ownerPhoneNo", "13900000003");
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class).putExtra("id", 3);
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_RecordActivity.class, i).setup().get();
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.elrivel.netofthings.view.fragment.ElevatorInfoFragment && f.getView() != null));
        androidx.recyclerview.widget.RecyclerView list = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elrivel.netofthings.view.fragment.ElevatorInfoFragment).findFirst().get()
                .getView().findViewById(com.elrivel.netofthings.R.id.recyclerView);
        // More than 5 rows is taken as the full record being shown; the phone row is the last one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5);
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling brings the last row into layout, and the wait lasts until its holder exists.
        list.scrollToPosition(last);
        waitFor(() -> list.findViewHolderForAdapterPosition(last) != null);
        TextView phoneRow = list.findViewHolderForAdapterPosition(last).itemView.findViewById(com.elrivel.netofthings.R.id.tv_childValue);
        assertEquals("13900000003", phoneRow.getText().toString());
        phoneRow.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText edit = d.findViewById(com.elrivel.netofthings.R.id.edit_phone);
        // A blank entry is refused with the inputPhone toast, and the dialog stays open.
        edit.setText(" ");
        d.findViewById(com.elrivel.netofthings.R.id.btn_submit).performClick();
        assertEquals(app.getString(com.elrivel.netofthings.R.string.inputPhone), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // A valid number is saved, and the store's row is polled until it changes.
        edit.setText("13911112222");
        d.findViewById(com.elrivel.netofthings.R.id.btn_submit).performClick();
        waitFor(() -> "13911112222".equals(TestEnv.servers().store.get("elevators", 3).get("ownerPhoneNo").getAsString()));
    }

    // The NVR monitor shell starts by intent with its title
    @Test
    public void nvrMonitor_startsByIntent() {
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.NvrMonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.NvrMonitorActivity.class, i).setup().get();
        // Given an id and a title, the screen does not finish on start.
        assertFalse(a.isFinishing());
    }
}
