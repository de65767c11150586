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

/** The ui_new jobs through their screens against the stand-in servers: NEW-1..4, NEW-8, NEW-10. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestEnv.consent(app);
        // the SDK set-up that consent brings (MyApplication runs it only when consent existed at start)
        com.elrivel.tools.ComTool.getInstance().init((android.app.Application) app);
        TestEnv.pointSettings(app);
        ApiManager.refreshRetrofit();
    }

    private SharedPreferences prefs() { return app.getSharedPreferences("internet", Context.MODE_PRIVATE); }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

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
        b.cbAgree.setChecked(true);
        b.btnLogin.performClick();
        waitFor(() -> !prefs().getString("TOKEN", "").isEmpty());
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
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs().getString("TOKEN", ""));
    }

    @Test
    public void serverKey_storesCompanyServerAndMonitor() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        new TMode().requestServer("DEMO", a);
        waitFor(() -> !prefs().getString("CompanyName", "").isEmpty());
        assertEquals(TestEnv.servers().restBaseUrl(), prefs().getString("HostUrl", ""));
        assertEquals(TestEnv.servers().monitorPort(), prefs().getInt("MonitorPort", 0));
    }

    @Test
    public void serverSwitch_addsSchemeAndSlash() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        com.elrivel.netofthings.model.bean.ServerBean bean = new com.google.gson.Gson().fromJson(
                "{\"companyName\":\"C\",\"serverUrl\":\"127.0.0.1:9/api\",\"monitorHost\":\"127.0.0.1\",\"monitorPort\":9}",
                com.elrivel.netofthings.model.bean.ServerBean.class);
        a.chengeServer(bean);
        assertEquals("http://127.0.0.1:9/api/", prefs().getString("HostUrl", ""));
    }

    @Test
    public void passwordReset_byCode_changesThePassword() throws Exception {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ActivityChangePasswordBinding b = binding(a);
        b.etAccount.setText("worker");
        b.etPhoneNum.setText("13800000002");
        b.etSurePassword.setText("654321");
        b.btnVer.performClick();
        int key = "worker".hashCode() & 0x7fffffff;
        waitFor(() -> TestEnv.servers().store.tables.containsKey("codes") && TestEnv.servers().store.tables.get("codes").containsKey(key));
        b.etVerCode.setText(TestEnv.servers().store.tables.get("codes").get(key).get("code").getAsString());
        b.btnSubmit.performClick();
        waitFor(a::isFinishing);
        assertNotNull(TestEnv.servers().login("worker", "654321"));
    }

    @Test
    public void passwordReset_emptyAccount_sendsNothing() throws Exception {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((ActivityChangePasswordBinding) binding(a)).btnVer.performClick();
        assertEquals(a.getString(com.elrivel.netofthings.R.string.input_account), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settings_showHost_andLogoutKeepsHost() throws Exception {
        prefs().edit().putString("TOKEN", "t").commit();
        New_SetActivity a = Robolectric.buildActivity(New_SetActivity.class).setup().get();
        ActivityNewSetBinding b = binding(a);
        assertEquals(TestEnv.servers().restBaseUrl(), b.address.getText().toString());
        b.btnExtLog.performClick();
        assertFalse(prefs().contains("TOKEN"));
        assertTrue(prefs().contains("HostUrl"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void elevatorFiles_searchFiltersTheList() throws Exception {
        prefs().edit().putString("TOKEN", TestEnv.servers().login("admin", "123456")).commit();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class).putExtra("flag", 2);
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.ActivityNewElevatorBinding b = binding(a);
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 4);
        b.editFilter.setText("REG0003");
        b.editFilter.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void monitor_socketFramesFillTheHeader() throws Exception {
        prefs().edit().putString("TOKEN", TestEnv.servers().login("admin", "123456")).commit();
        Intent i = new Intent(app, com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class).putExtra("id", 1).putExtra("title", "Tower A Lift 1");
        Activity a = Robolectric.buildActivity(com.elrivel.netofthings.ui_new.activity.N_MonitorActivity.class, i).setup().get();
        com.elrivel.netofthings.databinding.StepMonitorViewBinding b = binding(a);
        waitFor(() -> b.monitorHead.floorValue.getText().length() > 0);
        assertTrue(b.monitorHead.statueValue.getText().length() > 0);
    }
}
