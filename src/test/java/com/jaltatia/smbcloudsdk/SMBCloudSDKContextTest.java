/*
 * Exercises the SMBCloudSDKContext.INSTANCE singleton against a CamCloud server started for each
 * test with one account and two cameras, the second offline. Each SDK call takes a coroutine scope
 * and a Kotlin callback. The tests capture each answer in an AtomicReference, and await() pumps
 * the main looper until it arrives. Because the SDK object is shared, setUp resets its shadow and
 * sets the server selection to INVALID before every test.
 */
package com.jaltatia.smbcloudsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean;
import com.jaltatia.smbcloudsdk.bean.SelectServer;
import com.jaltatia.smbcloudsdk.manager.DeviceInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import hoststub.ShadowSMBCloudSDKContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import stubdevices.camcloud.CamCloud;

/**
 * The camera SDK facade against the stand-in private cloud: login, device details, current
 * project and manual alarm, and the error-code rules the preview screen relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SMBCloudSDKContextTest {
    /**
     * A new server per test instance; setUp fills it before start().
     */
    private final CamCloud cloud = new CamCloud();
    private final SMBCloudSDKContext sdk = SMBCloudSDKContext.INSTANCE;
    /**
     * From getNewMainScope(); tearDown cancels it before the server stops, so no request outlives
     * the test.
     */
    private CoroutineScope scope;

    @Before
    public void setUp() throws Exception {
        ShadowSMBCloudSDKContext.reset();
        cloud.addAccount("admin", "secret");
        cloud.addCamera("cam-1", "电梯轿厢", "p-7");
        // Marking cam-2 offline is what the offline-code tests rely on.
        cloud.addCamera("cam-2", "机房", "p-7").online = false;
        cloud.start();
        sdk.init(RuntimeEnvironment.getApplication());
        // Starting from INVALID lets the login test see the switch to PRIVATE.
        sdk.setSelectServer(SelectServer.INVALID);
        scope = sdk.getNewMainScope();
    }

    @After
    public void tearDown() throws Exception {
        sdk.cancelRequests(scope);
        cloud.stop();
    }

    /**
     * Polls every 5 ms and idles the main looper between polls so callbacks posted there run; a
     * null answer is treated as no answer and fails after 10 s.
     */
    private static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNotNull("no answer", ref.get());
        return ref.get();
    }

    private SMBCloudSDKPrivateLoginResponse login(String password) {
        AtomicReference<SMBCloudSDKPrivateLoginResponse> result = new AtomicReference<>();
        sdk.cloudReqPrivateLogin(scope, "127.0.0.1", cloud.port(), " admin ", password, r -> {
            result.set(r);
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        return await(result);
    }

    @Test
    public void privateLoginChecksTheAccountAndSelectsThePrivateServer() {
        // A wrong password returns the server's auth code and leaves the selection at INVALID.
        SMBCloudSDKPrivateLoginResponse bad = login("wrong");
        assertEquals(CamCloud.EC_AUTH, bad.getErrorCode());
        assertEquals(SelectServer.INVALID, sdk.getSelectServer());
        assertEquals("用户名或密码错误", sdk.getErrorCodeMessage(bad.getErrorCode()));

        SMBCloudSDKPrivateLoginResponse ok = login("secret");
        assertEquals(0, ok.getErrorCode());
        assertFalse(ok.getToken().isEmpty());
        assertTrue(ok.isSupportV2());
        assertEquals(SelectServer.PRIVATE, sdk.getSelectServer());
        // A successful login stores the response's auth key in the SDK.
        assertEquals(ok.getAuthKey(), sdk.getAuthKey());
        assertEquals("127.0.0.1_" + cloud.port() + "_admin", sdk.getUserName());
    }

    @Test
    public void deviceDetailsAndCurrentProjectComeFromTheCloud() {
        login("secret");
        AtomicReference<Pair<Integer, SMBCloudSDKRegionDeviceBean>> details = new AtomicReference<>();
        sdk.cloudReqGetDeviceDetails(scope, "cam-1", r -> {
            details.set(r);
            return Unit.INSTANCE;
        });
        SMBCloudSDKRegionDeviceBean bean = await(details).getSecond();
        // The first element of the pair is the result code, 0 on success.
        assertEquals(0, (int) details.get().getFirst());
        assertEquals("电梯轿厢", bean.getDeviceName());
        assertEquals("p-7", bean.getProjectId());
        assertTrue(bean.isOnline());
        assertTrue(bean.getHasPreviewPermission());

        AtomicReference<Integer> project = new AtomicReference<>();
        sdk.cloudReqSetCurrentProject(scope, bean.getProjectId(), code -> {
            project.set(code);
            return Unit.INSTANCE;
        });
        assertEquals(0, (int) await(project));
        // The server records the current project per account, so the change is checked on the
        // server side.
        assertEquals("p-7", cloud.currentProject("admin"));
    }

    @Test
    public void manualAlarmCountsDownAndAnOfflineCameraReportsItsCode() {
        login("secret");
        SMBCloudSDKDeviceInfoBean cam = sdk.devGetDeviceInfoBean("cam-1", true);
        AtomicReference<Pair<Integer, Integer>> start = new AtomicReference<>();
        sdk.devReqStartDoManualAlarm(scope, cam, r -> {
            start.set(r);
            return Unit.INSTANCE;
        });
        // The first element is the result code; the second, 30, is the value the countdown uses.
        assertEquals(0, (int) await(start).getFirst());
        assertEquals(30, (int) start.get().getSecond());
        // Starting the alarm sets the camera's alarmUntil to a moment in the future.
        assertTrue(cloud.cameras.get("cam-1").alarmUntil > System.currentTimeMillis());

        AtomicReference<Integer> stop = new AtomicReference<>();
        sdk.devReqStopDoManualAlarm(scope, cam, code -> {
            stop.set(code);
            return Unit.INSTANCE;
        });
        assertEquals(0, (int) await(stop));
        // Stopping resets alarmUntil to 0.
        assertEquals(0, cloud.cameras.get("cam-1").alarmUntil);

        AtomicReference<Pair<Integer, Integer>> offline = new AtomicReference<>();
        sdk.devReqStartDoManualAlarm(scope, sdk.devGetDeviceInfoBean("cam-2", true), r -> {
            offline.set(r);
            return Unit.INSTANCE;
        });
        // The offline camera yields EC_DEVICE_OFFLINE instead of a server round trip result.
        assertEquals(SMBCloudSDKContext.EC_DEVICE_OFFLINE, (int) await(offline).getFirst());
        assertEquals("设备已离线，请重新刷新设备列表", sdk.getErrorCodeMessage(SMBCloudSDKContext.EC_DEVICE_OFFLINE));
    }

    @Test
    public void sendingCredentialsToAnOfflineCameraReportsItsCode() {
        login("secret");
        AtomicReference<Pair<Integer, SMBCloudSDKRegionDeviceBean>> details = new AtomicReference<>();
        sdk.cloudReqGetDeviceDetails(scope, "cam-2", r -> {
            details.set(r);
            return Unit.INSTANCE;
        });
        AtomicReference<Object> result = new AtomicReference<>();
        // A suspend function called from Java takes an extra Continuation parameter. It either
        // returns the result at once or returns COROUTINE_SUSPENDED and later delivers it to
        // resumeWith.
        Object now = DeviceInfoHelper.INSTANCE.sendEncryptedCredentials(
                await(details).getSecond(), "secret", new Continuation<Integer>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object r) {
                        result.set(r);
                    }
                });
        // Covers the case where the call finished without suspending and returned the result
        // directly.
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) result.set(now);
        assertEquals(SMBCloudSDKContext.EC_DEVICE_OFFLINE, await(result));
    }

    @Test
    public void reloginAndTimeoutCodesAreRecognised() {
        assertEquals("用户重新登陆", sdk.getErrorCodeMessage(-20651));
        // Code 0 maps to an empty message.
        assertEquals("", sdk.getErrorCodeMessage(0));
        assertTrue(sdk.isRequestTimeout(-600107));
        // Among these codes only -600107 counts as a request timeout; EC_TIMEOUT does not.
        assertFalse(sdk.isRequestTimeout(SMBCloudSDKContext.EC_TIMEOUT));
    }
}
