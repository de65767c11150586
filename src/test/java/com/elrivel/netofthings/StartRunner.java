package com.elrivel.netofthings;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: boots the app from its manifest under Robolectric, starts the launcher (or the
 * activity named by -Dapp.activity with -Dapp.extras), applies the user's steps from -Dapp.steps
 * (separated by ';': click:TEXT, click:TEXT#N (the N-th such view), click:@id/NAME, longclick:@id/NAME, type:NAME=TEXT, back, wait:MS, start:CLASS,key=value,...), follows started
 * activities and shown dialogs, and after each step prints the visible texts of the top window and
 * writes target/run/step-N.png. -Dapp.consent=true starts with the privacy consent given earlier,
 * -Dapp.login=true with the seeded account signed in. Run by `mvn test -Prun`; left out of the
 * normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private String lastToast;

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.pointSettings(app);
        startDevices(app);
        if (Boolean.getBoolean("app.consent")) {
            // data left by an earlier run: the consent file exists when the process starts
            TestEnv.consent(app);
            app.onCreate();
        }
        if (Boolean.getBoolean("app.login")) TestEnv.signIn(app);
        // the system's part of bindService: the app's bound services hand out their binders
        for (Class<? extends android.app.Service> cls : java.util.Arrays.asList(
                com.elrivel.netofthings.sevice.LocationService.class,
                com.elrivel.netofthings.btservice.BleBluetoothServices.class,
                com.elrivel.netofthings.tool.bind.BindMainBordService.class)) {
            android.app.Service service = Robolectric.setupService(cls);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls), new ComponentName(app, cls), service.onBind(new Intent(app, cls)));
        }
        String name = System.getProperty("app.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(app, name));
            for (String kv : System.getProperty("app.extras", "").split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) putExtra(intent, kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
            }
        }
        start(intent, -1);
        pump(500);
        report(0, "start");
        String steps = System.getProperty("app.steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            n++;
            apply(step);
            pump(400);
            // the machine keeps its servers: a login reset clears the app's settings, not the network
            TestEnv.pointSettings(RuntimeEnvironment.getApplication());
            report(n, step);
        }
    }

    /** Powers on the device stand-ins a user would have at hand: boards, the sensor card, the camera cloud. */
    private static void startDevices(Application app) throws Exception {
        stubdevices.eocdcard.EocdCard card = stubdevices.eocdcard.EocdCard.start();
        card.setSpeed(60);
        app.getSharedPreferences("internet", 0).edit()
                .putString("EocdCardHost", card.host()).putInt("EocdCardPort", card.port()).commit();
        new stubdevice.serialboard.SerialBoard("C0:FF:EE:00:10:16", "STEP-DOOR-01", "T100", "C001", "V1.05").powerOn();
        devicestub.board.Board5021Device.attach("00:11:22:33:44:21", "TT-5021", -1, "N5021Q V1.20");
        devicestub.board.LcdBoardDevice.attach("00:11:22:33:44:55", "TT-LCD", -1);
        stubdevices.camcloud.CamCloud cloud = new stubdevices.camcloud.CamCloud();
        cloud.start();
        cloud.addAccount("viewer", "viewer123");
        cloud.addCamera("cam-1", "Car camera", "p-1");
        stubserver.Store store = TestEnv.servers().store;
        store.get("tpLinkConfig", 1).addProperty("port", String.valueOf(cloud.port()));
        store.get("elevators", 1).addProperty("videoType", 2);
        store.get("elevators", 1).addProperty("tpVideoId", "cam-1");
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else intent.putExtra(key, value);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("[runner] no activity for " + intent);
                return;
            }
            cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(cn);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        if (!stack.isEmpty()) top().pause().stop();
        System.out.println("[runner] start " + cn.getShortClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper and background work for ms of real time, following started and finished activities. */
    private void pump(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            Activity a = top().get();
            ShadowActivity sa = shadowOf(a);
            ShadowActivity.IntentForResult forResult = sa.getNextStartedActivityForResult();
            Intent fromApp = shadowOf(app).getNextStartedActivity();
            // an activity's start is recorded for the activity and for the app: follow it once
            Intent next = forResult != null ? forResult.intent : fromApp;
            if (next != null) {
                int code = forResult != null ? forResult.requestCode : -1;
                if (next.getComponent() != null && !next.getComponent().getPackageName().equals(app.getPackageName())
                        || "android.intent.action.VIEW".equals(next.getAction()) && next.getComponent() == null) {
                    System.out.println("[runner] system intent (not followed): " + next);
                } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                        requestCodes.remove(requestCodes.size() - 1);
                    }
                    start(next, code);
                } else {
                    start(next, code);
                }
                changed = true;
                continue;
            }
            if (a.isFinishing()) {
                int code = requestCodes.remove(requestCodes.size() - 1);
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                System.out.println("[runner] finished " + a.getClass().getSimpleName());
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("[runner] the app has no activity left");
                    return;
                }
                if (code >= 0) {
                    shadowOf(top().get()).receiveResult(new Intent(a, a.getClass()), sa.getResultCode(), sa.getResultIntent());
                }
                top().restart().start().resume();
                changed = true;
            }
        }
    }

    private void apply(String step) throws Exception {
        System.out.println("[runner] step: " + step);
        if (step.equals("back")) {
            View root = topWindow();
            if (root != null && stack.size() > 0 && root != top().get().getWindow().getDecorView()) {
                root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else if (!stack.isEmpty()) {
                top().get().onBackPressed();
            }
        } else if (step.startsWith("start:")) {
            // start:CLASS,key=value,...: a declared screen started by intent mid-run, as `am start` would
            String[] parts = step.substring(6).split(",");
            Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), parts[0].trim()));
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq > 0) putExtra(intent, parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            start(intent, -1);
        } else if (step.startsWith("wait:")) {
            pump(Long.parseLong(step.substring(5).trim()));
        } else if (step.startsWith("longclick:@id/")) {
            View v = byId(step.substring(14));
            if (v == null) System.out.println("[runner] no view @id/" + step.substring(14));
            else v.performLongClick();
        } else if (step.startsWith("click:@id/")) {
            View v = byId(step.substring(10));
            if (v == null) System.out.println("[runner] no view @id/" + step.substring(10));
            else click(v);
        } else if (step.matches("click:.+#\\d+")) {
            // click:TEXT#N: the N-th visible view with that text (rows that repeat a label)
            int hash = step.lastIndexOf('#');
            List<View> found = new ArrayList<>();
            allByText(topWindow(), step.substring(6, hash), found);
            int nth = Integer.parseInt(step.substring(hash + 1));
            if (found.size() < nth) System.out.println("[runner] no view #" + nth + " with text " + step.substring(6, hash));
            else click(found.get(nth - 1));
        } else if (step.startsWith("click:")) {
            View v = byText(topWindow(), step.substring(6));
            if (v == null) System.out.println("[runner] no visible view with text " + step.substring(6));
            else click(v);
        } else if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            View v = byId(step.substring(5, eq));
            if (v == null) v = byText(topWindow(), step.substring(5, eq));
            if (v instanceof EditText) ((EditText) v).setText(step.substring(eq + 1));
            else System.out.println("[runner] no text field " + step.substring(5, eq));
        } else {
            System.out.println("[runner] unknown step " + step);
        }
    }

    private static void click(View v) {
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null || !target.isClickable()) target = v;
        target.performClick();
    }

    private View byId(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) return null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private static View byText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (text.equals(textOf(root))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = byText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void allByText(View root, String text, List<View> out) {
        if (root == null || root.getVisibility() != View.VISIBLE) return;
        if (text.equals(textOf(root))) out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) allByText(g.getChildAt(i), text, out);
        }
    }

    private static String textOf(View v) {
        if (v instanceof EditText) {
            CharSequence t = ((EditText) v).getText();
            return t != null && t.length() > 0 ? t.toString() : String.valueOf(((EditText) v).getHint());
        }
        if (v instanceof TextView) return String.valueOf(((TextView) v).getText());
        try {
            Method m = v.getClass().getMethod("getText");
            Object t = m.invoke(v);
            if (t instanceof CharSequence) return t.toString();
        } catch (ReflectiveOperationException ignored) {
        }
        return v.getContentDescription() != null ? v.getContentDescription().toString() : null;
    }

    /** The window roots in z-order: the top activity's window, then the dialogs shown over it. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        if (!stack.isEmpty()) out.add(top().get().getWindow().getDecorView());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && !stack.isEmpty() && owner(d) == top().get()) {
                out.add(d.getWindow().getDecorView());
            }
        }
        return out;
    }

    private static Activity owner(android.app.Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private View topWindow() {
        List<View> w = windows();
        return w.isEmpty() ? null : w.get(w.size() - 1);
    }

    private void report(int n, String step) throws Exception {
        List<View> w = windows();
        System.out.println("=== step " + n + " (" + step + ") — " + (stack.isEmpty() ? "no activity" : top().get().getClass().getSimpleName())
                + (w.size() > 1 ? " + " + (w.size() - 1) + " window(s) on top" : ""));
        if (!w.isEmpty()) {
            List<String> texts = new ArrayList<>();
            collect(w.get(w.size() - 1), texts);
            for (String t : texts) System.out.println("  | " + t);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        if (w.isEmpty()) return;
        View base = w.get(0);
        int width = Math.max(base.getWidth(), 1), height = Math.max(base.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (int i = 1; i < w.size(); i++) {
            View v = w.get(i);
            canvas.save();
            canvas.drawColor(0x66000000);
            canvas.translate((width - v.getWidth()) / 2f, (height - v.getHeight()) / 2f);
            v.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/run");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + n + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        String t = textOf(v);
        if (t != null && !t.trim().isEmpty() && !"null".equals(t)) {
            texts.add(v instanceof EditText ? "[" + t.trim().replace('\n', ' ') + "]" : t.trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
