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
 * (separated by ';': click:TEXT (or one line of it), click:TEXT#N (the N-th such view), click:@id/NAME (or a
 * number for an id set in code), press:/release: TEXT or @id/NAME, longclick:@id/NAME, tap:TEXT or
 * tap:@id/NAME (touch down and up), type:NAME=TEXT ({code:TARGET} types the
 * verification code the stand-in server sent to TARGET), enter:NAME (the keyboard's action key), draw:@id/NAME
 * (a finger stroke), scroll:TEXT (swipes the lists until a row with TEXT shows), back, wait:MS, push:EXTRAS (a push notification with these JSON extras arrives and is
 * tapped), start:CLASS,key=value,... (a declared screen started by intent mid-run), pick:WHEEL=VALUE (a
 * wheel of the open date/time picker turned), locate:LAT,LNG (the user walks there)), follows started
 * activities and shown dialogs, and after each step prints the visible texts of the top window and
 * writes target/run/step-N.png. -Dapp.consent=true starts with the privacy consent given earlier,
 * -Dapp.login=true with the seeded account signed in; -Dapp.prefs='key=value,...' keeps settings the
 * user chose (file internet) over the stand-ins' addresses,
 * -Dapp.locale=zh with that device language, -Dapp.scan=TEXT shows the camera a QR code of TEXT,
 * -Dapp.view=FILE opens FILE with the app (ACTION_VIEW), -Dapp.location=LAT,LNG sets where the user
 * stands. Run by `mvn test -Prun`; left out of the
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
        Application app = RuntimeEnvironment.getApplication();
        // the user allowed every permission the manifest asks
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        String locale = System.getProperty("app.locale", "");
        if (!locale.isEmpty()) {
            // the device language, e.g. -Dapp.locale=zh
            RuntimeEnvironment.setQualifiers("+" + locale);
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag(locale));
        }
        TestEnv.pointSettings(app);
        userPrefs(app);
        startDevices(app);
        // -Dapp.newerApk=CODE:NAME[:FILE]: the update server publishes a newer APK (its file, or one built for that version)
        String[] apk = System.getProperty("app.newerApk", "").split(":", 3);
        if (apk.length > 1) TestEnv.servers().store.publishApk(Integer.parseInt(apk[0]), apk[1], apk.length > 2 ? java.nio.file.Files.readAllBytes(new File(apk[2]).toPath()) : null);
        // -Dapp.scan=TEXT: what the camera sees, a QR code of the text
        if (!System.getProperty("app.scan", "").isEmpty()) TestEnv.showCode(app, System.getProperty("app.scan"));
        // -Dapp.location=LAT,LNG: where the user stands
        if (!System.getProperty("app.location", "").isEmpty()) locate(System.getProperty("app.location"));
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
        String view = System.getProperty("app.view", "");
        Intent intent;
        if (!view.isEmpty()) {
            // -Dapp.view=FILE: a file opened with the app (a file manager's ACTION_VIEW)
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(new File(view).getAbsoluteFile()), "*/*");
        } else if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(app, name));
            // pairs are split at a comma that starts the next key=, so a value may hold commas (JSON)
            for (String kv : System.getProperty("app.extras", "").split(",(?=[A-Za-z_][\\w.]*=)")) {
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
            report(n, step);
        }
        // what the app left on the shared storage (photos, videos, exports)
        File ext = android.os.Environment.getExternalStorageDirectory();
        java.nio.file.Path root = ext.toPath();
        if (ext.isDirectory()) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root)) {
                files.filter(java.nio.file.Files::isRegularFile).forEach(f -> System.out.println(
                        "[runner] file on storage: " + root.relativize(f) + " (" + f.toFile().length() + " bytes)"));
            }
        }
    }

    /** Settings the user chose, from -Dapp.prefs (e.g. the default platform host, for which the debug hub offers OTA). */
    private static void userPrefs(Application app) {
        android.content.SharedPreferences.Editor e = app.getSharedPreferences("internet", 0).edit();
        for (String kv : System.getProperty("app.prefs", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) e.putString(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
        }
        e.commit();
    }

    /** Powers on the device stand-ins a user would have at hand: boards, the sensor card, the camera cloud. */
    private static void startDevices(Application app) throws Exception {
        stubdevices.eocdcard.EocdCard card = stubdevices.eocdcard.EocdCard.start();
        card.setSpeed(60);
        if (Boolean.getBoolean("app.cardAway")) card.stop(); // -Dapp.cardAway=true: the card is switched off
        app.getSharedPreferences("internet", 0).edit()
                .putString("EocdCardHost", card.host()).putInt("EocdCardPort", card.port()).commit();
        // the phone's Bluetooth is switched on
        ((org.robolectric.shadows.ShadowBluetoothAdapter) org.robolectric.shadow.api.Shadow.extract(
                android.bluetooth.BluetoothAdapter.getDefaultAdapter())).setEnabled(true);
        new stubdevices.serialboard.SerialBoard("C0:FF:EE:00:10:16", "STEP-DOOR-01", "T100", "C001", "V1.05").powerOn();
        stubdevices.board.Board5021Device.attach("00:11:22:33:44:21", "TT-5021", -1, "N5021Q V1.20");
        stubdevices.board.LcdBoardDevice lcd = stubdevices.board.LcdBoardDevice.attach("00:11:22:33:44:55", "TT-LCD", -1);
        if (Boolean.getBoolean("app.lcdUnactivated")) lcd.unactivated(); // -Dapp.lcdUnactivated=true: the LCD board is not activated
        if (Boolean.getBoolean("app.lcdLoggedOut")) lcd.loggedOut(); // -Dapp.lcdLoggedOut=true: nobody is logged in on the LCD board
        stubdevices.camcloud.CamCloud cloud = new stubdevices.camcloud.CamCloud();
        cloud.start();
        cloud.addAccount("viewer", "viewer123");
        cloud.addCamera("cam-1", "Car camera", "1");
        // the offline elevator's camera is offline too
        cloud.addCamera("cam-4", "Car camera", "1").online = false;
        // the older VMS server (VMS open SDK) in front of the same cameras, at the SDK's default port
        stubdevices.camcloud.VmsServer vms = new stubdevices.camcloud.VmsServer(cloud);
        try {
            vms.start(8888);
        } catch (java.net.BindException busy) {
            vms.start(0);
        }
        System.out.println("[runner] VMS server on 127.0.0.1:" + vms.port());
        stubserver.Store store = TestEnv.servers().store;
        TestEnv.servers().videoCloud("127.0.0.1", cloud.port());
        store.get("elevators", 1).addProperty("videoType", 2);
        store.get("elevators", 1).addProperty("tpVideoId", "cam-1");
        store.get("elevators", 4).addProperty("videoType", 2);
        store.get("elevators", 4).addProperty("tpVideoId", "cam-4");
        // the web intercom of elevator 3's gateway, a page on the stand-in server
        String page = TestEnv.servers().restBaseUrl() + "intercom/REG0003";
        store.get("elevators", 3).addProperty("videoUrl", page);
        store.get("elevators", 3).getAsJsonObject("deviceGatewayVo").getAsJsonObject("deviceGatewayInshVo").addProperty("videoUrl", page);
        // elevator 1's screen is calling: the push message of the video call, sent just now
        com.google.gson.JsonObject call = new com.google.gson.JsonObject();
        call.addProperty("type", "msgPush");
        call.addProperty("module", "video");
        call.addProperty("content", "Video call from Tower A Lift 1");
        call.addProperty("sendTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        call.addProperty("referBizNo", "room-REG0001");
        call.addProperty("referElevatorId", 1);
        call.addProperty("referContent", "room-REG0001");
        store.put("msgSend", call);
        // that screen waits in the call's room (the RTC service's far side), to be seen when the app joins
        com.baidu.rtc.BaiduRtcRoom.initWithAppID(app, "rtc-demo-app", "").loginRtcRoomWithRoomName("room-REG0001", 1234500001L, "Tower A Lift 1");
        // the main board of elevator 1 (its seeded main-board SN) with two more parts, for part binding
        stubdevices.mainboard.MainBoardDevice board = stubdevices.mainboard.MainBoardDevice.attach("00:11:22:33:44:B1", "TT-BIND", "SN000000000000001");
        board.addPart(2, "SN0000000000000CT").addPart(4, "SN0000000000000CB");
        board.outerCallFaults.add(2);
    }

    private static void putExtra(Intent intent, String key, String value) throws ClassNotFoundException {
        if (value.startsWith("json:")) {
            // an object extra: json:<class>:<its fields as JSON>, as the caller would hand it over
            int colon = value.indexOf(':', 5);
            Object o = new com.google.gson.Gson().fromJson(value.substring(colon + 1), Class.forName(value.substring(5, colon)));
            if (o instanceof android.os.Parcelable) intent.putExtra(key, (android.os.Parcelable) o);
            else intent.putExtra(key, (java.io.Serializable) o);
        } else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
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
        long last = System.currentTimeMillis();
        do {
            // the device's clock runs with real time: delayed posts come due as they would
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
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
                if ("android.media.action.IMAGE_CAPTURE".equals(next.getAction()) && forResult != null) {
                    takePicture(next);
                    shadowOf(a).receiveResult(next, Activity.RESULT_OK, new Intent());
                } else if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) && forResult != null) {
                    // the gallery: the user picks a picture the camera took
                    shadowOf(a).receiveResult(next, Activity.RESULT_OK, new Intent().setData(pickPicture()));
                } else if (next.getComponent() != null && !next.getComponent().getPackageName().equals(app.getPackageName())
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
            if (turn(a)) {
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

    /** The system's part of setRequestedOrientation: turns the screen and hands the activity the new configuration. */
    private boolean turn(Activity a) {
        int wanted = a.getRequestedOrientation();
        int now = a.getResources().getConfiguration().orientation;
        boolean land = wanted == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        boolean port = wanted == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (land && now != android.content.res.Configuration.ORIENTATION_LANDSCAPE
                || port && now != android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            System.out.println("[runner] screen turned to " + (land ? "landscape" : "portrait"));
            RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
            top().configurationChange();
            return true;
        }
        return false;
    }

    /** The device's camera app: writes a picture of the scene to the asked output. */
    private static void takePicture(Intent capture) throws Exception {
        android.net.Uri out = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        System.out.println("[runner] camera: picture to " + out);
        if (out == null) return;
        try (java.io.OutputStream os = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
            scene().compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    /** The gallery's picture: the scene, saved in the shared Pictures folder. */
    private static android.net.Uri pickPicture() throws Exception {
        File f = new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_PICTURES + "/IMG_0001.png");
        f.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(f)) {
            scene().compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[runner] gallery: picked " + f.getName());
        return android.net.Uri.fromFile(f);
    }

    /** What the camera sees: a plain shape, or the code named by -Dapp.scan. */
    private static Bitmap scene() {
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.rgb(90, 110, 130));
        String code = System.getProperty("app.scan", "");
        if (!code.isEmpty()) {
            canvas.drawBitmap(TestEnv.codePicture(code), 120, 40, null);
            return bmp;
        }
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.rgb(230, 200, 60));
        canvas.drawRect(200, 120, 440, 360, paint);
        return bmp;
    }

    /** The phone's position "LAT,LNG", which the location stand-in reports (its stub_location setting). */
    private static void locate(String latLng) {
        String[] p = latLng.split(",");
        RuntimeEnvironment.getApplication().getSharedPreferences(com.baidu.location.LocationClient.PREFS, 0).edit()
                .putString("lat", p[0].trim()).putString("lng", p[1].trim()).commit();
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
        } else if (step.startsWith("push:")) {
            // the push cloud delivers a notification with these extras (JSON) and the user taps it
            Application app = RuntimeEnvironment.getApplication();
            cn.jpush.android.api.NotificationMessage m = cn.jpush.android.service.PushDelivery.deliver(app, "Message", "New message", step.substring(5));
            cn.jpush.android.service.PushDelivery.open(app, m);
        } else if (step.startsWith("start:")) {
            // start:CLASS,key=value,...: a declared screen started by intent mid-run, as `am start` would
            String[] parts = step.substring(6).split(",");
            Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), parts[0].trim()));
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq > 0) putExtra(intent, parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            start(intent, -1);
        } else if (step.startsWith("locate:")) {
            // the user walks to another position
            locate(step.substring(7));
        } else if (step.startsWith("pick:")) {
            // pick:WHEEL=VALUE: a picker's wheel (year, month, day, hour, minute, second) turned to the value
            int eq = step.indexOf('=');
            View v = topWindow() == null ? null : topWindow().findViewWithTag(step.substring(5, eq));
            if (!(v instanceof android.widget.NumberPicker)) {
                System.out.println("[runner] no picker wheel " + step.substring(5, eq));
            } else {
                // as a fling that stops on the value: the wheel tells its listener
                Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                turn.invoke(v, Integer.parseInt(step.substring(eq + 1).trim()), true);
            }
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
        } else if (step.startsWith("scroll:")) {
            if (!scrollTo(topWindow(), step.substring(7))) System.out.println("[runner] no list shows " + step.substring(7));
        } else if (step.startsWith("click:")) {
            View v = byText(topWindow(), step.substring(6));
            if (v == null) System.out.println("[runner] no visible view with text " + step.substring(6));
            else click(v);
        } else if (step.startsWith("press:") || step.startsWith("release:")) {
            // a finger put down on a view (press) and lifted (release), for press-and-hold buttons
            boolean down = step.startsWith("press:");
            String what = step.substring(down ? 6 : 8);
            View v = what.startsWith("@id/") ? byId(what.substring(4)) : byText(topWindow(), what);
            if (v == null) {
                System.out.println("[runner] no view " + what);
            } else {
                long t = android.os.SystemClock.uptimeMillis();
                android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, down ? android.view.MotionEvent.ACTION_DOWN
                        : android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0);
                v.dispatchTouchEvent(e);
                e.recycle();
            }
        } else if (step.startsWith("enter:")) {
            // the keyboard's action key (search, done) pressed in a field
            View v = byId(step.substring(6));
            if (v == null) v = byText(topWindow(), step.substring(6));
            if (v instanceof EditText) ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            else System.out.println("[runner] no text field " + step.substring(6));
        } else if (step.startsWith("tap:")) {
            // a finger tap (touch down and up) on the view, for views that act on touches
            String what = step.substring(4);
            View v = what.startsWith("@id/") ? byId(what.substring(4)) : byText(topWindow(), what);
            if (v == null) System.out.println("[runner] no view " + what);
            else tap(v);
        } else if (step.startsWith("draw:")) {
            View v = byId(step.substring(5).replace("@id/", ""));
            if (v == null) System.out.println("[runner] no view to draw on " + step.substring(5));
            else draw(v);
        } else if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            View v = byId(step.substring(5, eq));
            if (v == null) v = byText(topWindow(), step.substring(5, eq));
            String value = step.substring(eq + 1);
            // {code:TARGET}: the verification code the stand-in server sent to TARGET (what the SMS carries)
            if (value.startsWith("{code:") && value.endsWith("}")) value = sentCode(value.substring(6, value.length() - 1));
            if (v instanceof EditText) ((EditText) v).setText(value);
            else System.out.println("[runner] no text field " + step.substring(5, eq));
        } else {
            System.out.println("[runner] unknown step " + step);
        }
    }

    private static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger stroke across the view (a zigzag through its middle), as on a signature pad. */
    private static void draw(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float w = v.getWidth(), h = v.getHeight();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.1f, h * 0.5f, 0));
        for (int i = 1; i <= 20; i++) {
            float y = h * (i % 2 == 0 ? 0.35f : 0.65f);
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, w * (0.1f + 0.04f * i), y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, w * 0.9f, h * 0.5f, 0));
    }

    private static String sentCode(String target) {
        for (com.google.gson.JsonObject c : TestEnv.servers().store.list("codes"))
            if (target.equals(c.get("target").getAsString())) return c.get("code").getAsString();
        return "";
    }

    /** Swipes each visible list of the window along until a row with the text shows, as a user would. */
    private boolean scrollTo(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (byText(list, text) != null) return true;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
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
        // a number names a view id given in code (e.g. a top-bar button added with id 0x01)
        int id = name.matches("\\d+|0x\\p{XDigit}+") ? Integer.decode(name) : app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) return null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shownById(roots.get(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /** The first shown view with this id in the tree (list rows may repeat an id in views that are hidden). */
    private static View shownById(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shownById(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View byText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        String own = textOf(root);
        // a line of a multi-line text (a list item "name\naddress") also names its view
        if (text.equals(own) || own != null && (text.equals(own.trim().replace('\n', ' '))
                || java.util.Arrays.asList(own.split("\n")).contains(text))) return root;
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
        if (v instanceof TextView) {
            // an empty field shows its hint (a date field "Choose a date")
            CharSequence t = ((TextView) v).getText(), hint = ((TextView) v).getHint();
            return (t == null || t.length() == 0) && hint != null ? hint.toString() : String.valueOf(t);
        }
        if (v instanceof android.webkit.WebView) return "[web page " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl() + "]";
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
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest.getView() != null) {
            // a toast with its own view shows the texts of that view
            List<String> texts = new ArrayList<>();
            collect(latest.getView(), texts);
            if (!texts.isEmpty()) toast = String.join(" ", texts);
        }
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
