/*
 * Drives the debug module's OTA screens under Robolectric against the server store reached through
 * TestEnv. Each test starts DebugHost, writes the account into the "internet" preferences, and
 * seeds forms straight into the store. It then opens activities with DebugHost.open, clicks views,
 * and polls with DebugHost.until for the asynchronous replies before checking both the views and
 * the store. The store outlives single tests in the JVM, so tests find their forms by id or title
 * rather than by list position. The password test puts the seeded password back for the others.
 */
package com.elrivel.debug;

import android.app.Application;
import android.content.Context;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.debug.ota.activity.CreateApplyFormActivity;
import com.elrivel.debug.ota.activity.OtaDownloadActivity;
import com.elrivel.debug.ota.activity.OtaFormInfoActivity;
import com.elrivel.debug.ota.activity.OtaLoginActivity;
import com.elrivel.debug.ota.activity.OtaMainActivity;
import com.elrivel.debug.ota.fragment.OtaUserPwdModifyDialog;
import com.elrivel.netofthings.TestEnv;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubdevices.serialboard.SerialBoard;
import stubserver.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// a tall screen, so lists show all their rows without scrolling
@Config(application = Application.class, qualifiers = "w360dp-h1000dp")
public class OtaMainTest {

    /**
     * Runs after every test, pass or fail, so each test's DebugHost.start is paired with a stop.
     */
    @After
    public void closeScreens() {
        DebugHost.stop();
    }

    /** The settings page of the OTA screen shows the account and logs out. */
    @Test
    public void settingsShowAccountAndLogOut() {
        DebugHost.start();
        // The "internet" preferences hold the signed-in OTA account; writing them directly skips
        // the login screen.
        android.content.SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE);
        sp.edit().putString("iotUserName", "flasher").putString("iotPwd", "secret").commit();
        ActivityController<OtaMainActivity> c = DebugHost.open(OtaMainActivity.class, null);
        // Lets posted main-thread work settle before the bottom navigation is searched for its
        // tab.
        DebugHost.run(300);
        // The assertTrue makes a missing tab fail here rather than at a later lookup.
        assertTrue(DebugHost.click(c.get().findViewById(R.id.navigation), "设置"));
        DebugHost.run(300);
        assertTrue(DebugHost.texts(c.get().getWindow().getDecorView()).contains("Account: flasher"));
        assertTrue(DebugHost.click(c.get().getWindow().getDecorView(), "退出登录"));
        // Logging out starts the login screen, removes iotUserName from the same preferences, and
        // finishes this screen.
        assertEquals(OtaLoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(sp.getString("iotUserName", null));
        assertTrue(c.get().isFinishing());
    }

    /** Starts the debug module with the app's settings on the stand-in servers and an OTA account signed in locally. */
    private static SerialBoard startAs(String user) {
        // The board DebugHost.start returns is handed back so downloadsFlashesAndReports can
        // compare what was written to it.
        SerialBoard board = DebugHost.start();
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.pointSettings(app);
        // The password matches the seeded otaUsers password that passwordIsChangedOnTheServer
        // restores at its end.
        app.getSharedPreferences("internet", Context.MODE_PRIVATE).edit().putString("iotUserName", user).putString("iotPwd", "123456").commit();
        // An OAID is saved, as the local login in HubTest.loginIsKeptLocally would store one.
        new com.elrivel.flash.FileUtil().saveOAID("test-oaid");
        return board;
    }

    /** A form filed earlier on the OTA server; returns its id. */
    private static int seedForm(String user, String title, boolean approved, String softname, int residue) {
        Store st = TestEnv.servers().store;
        // The JSON is built by concatenation with user, title and softname inserted unescaped, so
        // callers pass plain text without quotes or backslashes. approved sets both status and
        // valid, and residue sets both count and residue of the single soft entry. That entry's
        // requestsoftid comes from the store's nextId.
        JsonObject f = JsonParser.parseString("{\"user\":\"" + user + "\",\"title\":\"" + title + "\",\"note\":\"seeded\","
                + "\"period_of_validity\":\"2099-01-01 00:00:00\",\"day\":\"" + Store.now() + "\",\"status\":" + approved
                + ",\"valid\":" + approved + ",\"usable\":true,\"reason\":\"\",\"softs\":[{\"requestsoftid\":" + st.nextId()
                + ",\"softname\":\"" + softname + "\",\"count\":" + residue + ",\"residue\":" + residue + ",\"checked\":false}]}").getAsJsonObject();
        // put returns the stored object with its id filled in; tests pass that id as the "id"
        // extra and look the form up by it later.
        return st.put("otaForms", f).get("id").getAsInt();
    }

    /**
     * Reads the form's first soft entry from the store on each call, so until() polls see
     * server-side changes such as residue dropping from 2 to 1.
     */
    private static JsonObject soft(int formId) {
        return TestEnv.servers().store.get("otaForms", formId).getAsJsonArray("softs").get(0).getAsJsonObject();
    }

    /**
     * Searches the adapter's full item list, not the laid-out children, so a row scrolled out of
     * view is found too; returns -1 when no item has the title.
     */
    private static int position(RecyclerView list, String title) {
        java.util.List<com.elrivel.debug.ota.bean.ApplyBean> items = ((com.elrivel.debug.ota.adapter.ApplyAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) if (title.equals(items.get(i).getTitle())) return i;
        return -1;
    }

    /**
     * Depth-first search for the first EditText whose hint equals the text; returns null when none
     * matches. It is used for fields the test reaches by hint instead of by id.
     */
    private static EditText byHint(android.view.View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = byHint(((android.view.ViewGroup) v).getChildAt(i), hint);
                if (e != null) return e;
            }
        }
        return null;
    }

    /** A new application with its validity from the picker is filed for the signed-in user. */
    @Test
    public void newApplicationIsFiled() {
        startAs("worker");
        // The form count before submitting shows whether the first submit filed anything.
        int before = TestEnv.servers().store.list("otaForms").size();
        ActivityController<CreateApplyFormActivity> c = DebugHost.open(CreateApplyFormActivity.class, null);
        android.view.View root = c.get().getWindow().getDecorView();
        ((EditText) c.get().findViewById(R.id.titleEdit)).setText("Door update");
        byHint(root, "请输入备注").setText("Site 7");
        byHint(root, "软件名称").setText("StepDoor-V1.06");
        // This first submit comes before any validity period is picked.
        c.get().findViewById(R.id.tvSubmit).performClick();
        DebugHost.run(300);
        // An unchanged count means a form without a period is not filed.
        assertEquals(before, TestEnv.servers().store.list("otaForms").size());
        // Opening the picker and confirming it with "确定" fills periodValue, which is read back to
        // compare with the stored period.
        c.get().findViewById(R.id.selectTime).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "确定"));
        String period = ((TextView) c.get().findViewById(R.id.periodValue)).getText().toString();
        c.get().findViewById(R.id.tvSubmit).performClick();
        // Polls for up to 5000 ms for a dialog whose text starts with "申请成功".
        boolean filed = DebugHost.until(() -> DebugHost.dialog() != null && DebugHost.texts(DebugHost.dialog()).stream().anyMatch(t -> t.startsWith("申请成功")), 5000);
        // On failure the message carries the period and the dialog's and screen's texts.
        assertTrue(period + " " + (DebugHost.dialog() == null ? "" : DebugHost.texts(DebugHost.dialog())) + DebugHost.texts(root), filed);
        java.util.List<JsonObject> forms = TestEnv.servers().store.list("otaForms");
        // The last form in the store list is taken as the one just filed.
        JsonObject f = forms.get(forms.size() - 1);
        assertEquals("worker", f.get("user").getAsString());
        assertEquals(period, f.get("period_of_validity").getAsString());
        assertEquals("StepDoor-V1.06", f.getAsJsonArray("softs").get(0).getAsJsonObject().get("softname").getAsString());
        // The success text carries the id the server gave the new form.
        assertTrue(DebugHost.texts(DebugHost.dialog()).contains("申请成功，申请ID=" + f.get("id").getAsInt()));
        // Confirming the success dialog finishes the create screen.
        assertTrue(DebugHost.click(DebugHost.dialog(), "确定"));
        assertTrue(c.get().isFinishing());
    }

    /** My list holds my own forms, the approval list the others'; a form is deleted on the server. */
    @Test
    public void listsSplitMineFromOthersAndDelete() {
        startAs("worker");
        // Both seeded forms share title style, software and residue and differ only in owner, so
        // the split can only come from the user.
        int mine = seedForm("worker", "Worker form", false, "DoorDriver-V2.1", 1);
        seedForm("admin", "Admin form", false, "DoorDriver-V2.1", 1);
        ActivityController<OtaMainActivity> c = DebugHost.open(OtaMainActivity.class, null);
        android.view.View root = c.get().getWindow().getDecorView();
        // The own-forms list loads asynchronously, so the test waits for the worker's form before
        // checking that the admin's is absent.
        assertTrue(DebugHost.until(() -> DebugHost.find(root, "Worker form") != null, 5000));
        assertNull(DebugHost.find(root, "Admin form"));
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        // Deletes through the first row's delete icon and confirms with "OK".
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        // Deletion is checked on the server: the store's get returns null once the form is gone.
        assertTrue(DebugHost.until(() -> TestEnv.servers().store.get("otaForms", mine) == null, 5000));
        // Switches to the "待审批" tab, the approval list.
        assertTrue(DebugHost.click(c.get().findViewById(R.id.navigation), "待审批"));
        // the worker approves nothing
        assertTrue(DebugHost.until(() -> DebugHost.find(root, "暂无数据") != null, 5000));
        // The admin's form is not offered to the worker for approval either.
        assertNull(DebugHost.find(root, "Admin form"));
    }

    /** The approver opens a worker's form from the approval list and passes it. */
    @Test
    public void approverPassesAForm() {
        // Signed in as the approver, who sees the worker's form in the approval list.
        startAs("admin");
        int id = seedForm("worker", "Lift 3 doors", false, "DoorDriver-V2.1", 2);
        ActivityController<OtaMainActivity> main = DebugHost.open(OtaMainActivity.class, null);
        android.view.View root = main.get().getWindow().getDecorView();
        // The approval tab is opened first, and its list is filled asynchronously.
        assertTrue(DebugHost.click(main.get().findViewById(R.id.navigation), "待审批"));
        DebugHost.run(300);
        // the list also holds forms other tests filed: bring this one into view
        RecyclerView list = main.get().findViewById(R.id.recyclerView);
        // Waits until the adapter holds the form, then scrolls to its position so its row is laid
        // out and can be found and clicked by text.
        assertTrue(DebugHost.until(() -> position(list, "Lift 3 doors") >= 0, 5000));
        list.scrollToPosition(position(list, "Lift 3 doors"));
        assertTrue(DebugHost.until(() -> DebugHost.find(root, "Lift 3 doors") != null, 3000));
        assertTrue(DebugHost.click(root, "Lift 3 doors"));
        // Robolectric only records the started intent; it is replayed into DebugHost.open to get
        // the info screen.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        // Opening from the approval list hands rawType 2. downloadsFlashesAndReports opens its own
        // form with 1 and gets the "烧录" button.
        assertEquals(2, open.getIntExtra("rawType", -1));
        ActivityController<OtaFormInfoActivity> c = DebugHost.open(OtaFormInfoActivity.class, open);
        android.view.View info = c.get().getWindow().getDecorView();
        // The software line shows once the form's details arrive; the failure message lists what
        // the screen showed instead.
        boolean shown = DebugHost.until(() -> DebugHost.find(info, "软件名称:DoorDriver-V2.1") != null, 5000);
        assertTrue(DebugHost.texts(info).toString(), shown);
        // the approval list offers no flashing
        assertNull(DebugHost.find(info, "烧录"));
        // Approving opens a dialog: rbPass picks the pass choice, editReason takes the reason, and
        // tvSure sends both.
        c.get().findViewById(R.id.tvApprove).performClick();
        DebugHost.dialog().findViewById(R.id.rbPass).performClick();
        ((EditText) DebugHost.dialog().findViewById(R.id.editReason)).setText("checked on site");
        DebugHost.dialog().findViewById(R.id.tvSure).performClick();
        // The pass is checked on the store: valid turns true, and the reason is kept verbatim.
        assertTrue(DebugHost.until(() -> TestEnv.servers().store.get("otaForms", id).get("valid").getAsBoolean(), 5000));
        assertEquals("checked on site", TestEnv.servers().store.get("otaForms", id).get("reason").getAsString());
        // Afterwards the screen shows "审批通过" and hides the approve button, so a form cannot be
        // approved twice from the same screen.
        assertTrue(DebugHost.until(() -> DebugHost.find(info, "审批通过") != null && c.get().findViewById(R.id.tvApprove).getVisibility() != android.view.View.VISIBLE, 5000));
    }

    /** A user who is no approver gets the server's refusal and the form stays open. */
    @Test
    public void approvalIsRefusedForOthers() {
        // The worker opens the admin's form directly by intent with rawType 2, as the approval
        // list would, so the server decides the approval rather than the list.
        startAs("worker");
        int id = seedForm("admin", "Main board", false, "MainBoard-V5.3", 1);
        ActivityController<OtaFormInfoActivity> c = DebugHost.open(OtaFormInfoActivity.class,
                new Intent().putExtra("rawType", 2).putExtra("id", id));
        // Gives the form's details 500 ms to load before the approve button is used.
        DebugHost.run(500);
        c.get().findViewById(R.id.tvApprove).performClick();
        DebugHost.dialog().findViewById(R.id.rbPass).performClick();
        DebugHost.dialog().findViewById(R.id.tvSure).performClick();
        // The server's refusal text appears in a dialog, and the info screen stays open under it.
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null && DebugHost.find(DebugHost.dialog(), "not an approver") != null, 5000));
        // The store still holds valid=false, so nothing was approved.
        assertFalse(TestEnv.servers().store.get("otaForms", id).get("valid").getAsBoolean());
    }

    /**
     * The owner's approved form downloads its firmware, flashes it into the chosen board,
     * and leaving reports the used count to the server.
     */
    @Test
    public void downloadsFlashesAndReports() throws Exception {
        // The board is kept so its written image can be compared with the downloaded file.
        SerialBoard board = startAs("worker");
        // Bluetooth is connected before any screen opens, so the board choice later finds the
        // board.
        DebugHost.connect();
        // An approved form of the signed-in user with residue 2, so one flash should leave 1.
        int id = seedForm("worker", "Doors", true, "StepDoor-V1.06", 2);
        ActivityController<OtaFormInfoActivity> info = DebugHost.open(OtaFormInfoActivity.class,
                new Intent().putExtra("rawType", 1).putExtra("id", id));
        // "烧录" appears only after the form loads, for an approved form opened from the own list.
        assertTrue(DebugHost.until(() -> DebugHost.find(info.get().getWindow().getDecorView(), "烧录") != null, 5000));
        assertTrue(DebugHost.click(info.get().getWindow().getDecorView(), "烧录"));
        Intent open = shadowOf(info.get()).getNextStartedActivity();
        ActivityController<OtaDownloadActivity> c = DebugHost.open(OtaDownloadActivity.class, open);
        TextView result = c.get().findViewById(R.id.tvResult);
        // A non-null tag on tvResult is taken as the end of the download, awaited for up to 8 s.
        assertTrue(DebugHost.until(() -> result.getTag() != null, 8000));
        // The firmware is saved under the app's data directory as step_ota/<softname>.bin.
        File file = new File("/data/data/" + c.get().getPackageName() + "/step_ota/StepDoor-V1.06.bin");
        assertTrue(file.getPath(), file.exists());
        // The choose icon opens a board list; "Door board" is picked and tvSure confirms it.
        c.get().findViewById(R.id.imgChoose).performClick();
        DebugHost.run(300);
        assertTrue(String.valueOf(DebugHost.dialog() == null ? null : DebugHost.texts(DebugHost.dialog())), DebugHost.click(DebugHost.dialog(), "Door board"));
        DebugHost.dialog().findViewById(R.id.tvSure).performClick();
        // The hardware field shows "T100", the hardware id the SerialBoard reports, once the board
        // has answered; this can take up to 15 s.
        assertTrue(DebugHost.until(() -> "T100".contentEquals(((TextView) c.get().findViewById(R.id.hardware)).getText()), 15000));
        c.get().findViewById(R.id.tvFlash).performClick();
        // the flash starts on a worker thread: wait until it has begun (button off), then until it ended
        assertTrue(DebugHost.until(() -> !c.get().findViewById(R.id.tvFlash).isEnabled(), 10000));
        assertTrue(DebugHost.until(() -> c.get().findViewById(R.id.tvFlash).isEnabled(), 60000));
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The board holds the file without its first 32 bytes; for example, a 1056-byte download
        // leaves a 1024-byte image on the board.
        assertArrayEquals(Arrays.copyOfRange(bytes, 32, bytes.length), board.image());
        assertTrue(((TextView) c.get().findViewById(R.id.tvMessage)).getText().toString().startsWith("烧录成功"));
        // Leaving the screen after a flash reports the used count: residue on the server goes from
        // 2 to 1, then the screen finishes.
        c.get().onBackPressed();
        assertTrue(DebugHost.until(() -> soft(id).get("residue").getAsInt() == 1, 5000));
        assertTrue(DebugHost.until(() -> c.get().isFinishing(), 3000));
        // After the report no flash info is left in FileUtil.
        assertNull(new com.elrivel.flash.FileUtil().getFlashInfo());
    }

    /** The system back key during a flash only warns, as the top bar's back does. */
    @Test
    public void backDuringAFlashKeepsTheScreen() {
        startAs("worker");
        DebugHost.connect();
        int id = seedForm("worker", "Doors", true, "StepDoor-V1.06", 2);
        // The download screen is opened directly with the soft's requestsoftid as downloadid and
        // the remaining count as residue.
        ActivityController<OtaDownloadActivity> c = DebugHost.open(OtaDownloadActivity.class,
                new Intent().putExtra("downloadid", soft(id).get("requestsoftid").getAsInt()).putExtra("residue", 2));
        assertTrue(DebugHost.until(() -> c.get().findViewById(R.id.tvResult).getTag() != null, 8000));
        c.get().findViewById(R.id.imgChoose).performClick();
        DebugHost.run(300);
        assertTrue(DebugHost.click(DebugHost.dialog(), "Door board"));
        DebugHost.dialog().findViewById(R.id.tvSure).performClick();
        assertTrue(DebugHost.until(() -> "T100".contentEquals(((TextView) c.get().findViewById(R.id.hardware)).getText()), 15000));
        c.get().findViewById(R.id.tvFlash).performClick();
        // The back press must come while the flash runs, which is marked by the flash button being
        // disabled.
        assertTrue(DebugHost.until(() -> !c.get().findViewById(R.id.tvFlash).isEnabled(), 10000));
        c.get().onBackPressed();
        // Back during the flash leaves the screen open.
        assertFalse(c.get().isFinishing());
        // The test still waits for the flash to end, so it finishes with the button enabled again.
        assertTrue(DebugHost.until(() -> c.get().findViewById(R.id.tvFlash).isEnabled(), 60000));
    }

    /** The password is changed on the OTA server from the login screen's dialog. */
    @Test
    public void passwordIsChangedOnTheServer() {
        // An empty user name keeps the login screen open, since a stored account makes it finish
        // at once (HubTest.loginIsKeptLocally).
        startAs("");
        ActivityController<OtaLoginActivity> c = DebugHost.open(OtaLoginActivity.class, null);
        ((EditText) c.get().findViewById(R.id.editName)).setText("worker");
        // The change-password dialog takes the user name typed on the login screen.
        c.get().findViewById(R.id.ota_change_pwd).performClick();
        android.view.View d = DebugHost.dialog();
        ((EditText) d.findViewById(R.id.editPwd)).setText("123456");
        ((EditText) d.findViewById(R.id.editPwdNew)).setText("654321");
        ((EditText) d.findViewById(R.id.editPwdConfirm)).setText("654320");
        d.findViewById(R.id.tvSave).performClick();
        // A mismatch clears the confirmation field, and the store keeps the old password.
        assertEquals("", ((EditText) d.findViewById(R.id.editPwdConfirm)).getText().toString());
        ((EditText) d.findViewById(R.id.editPwdConfirm)).setText("654321");
        d.findViewById(R.id.tvSave).performClick();
        // otaUsers record 2 is the account the worker's change reaches; the test polls up to 5 s
        // for the new password there.
        assertTrue(DebugHost.until(() -> TestEnv.servers().store.get("otaUsers", 2).get("password").getAsString().equals("654321"), 5000));
        // the other tests sign in with the seeded password
        TestEnv.servers().store.get("otaUsers", 2).addProperty("password", "123456");
        // the passwords sent stay out of the log
        assertFalse(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("654321")));
    }
}
