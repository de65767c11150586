/*
 * Tests the web intercom screen's page loading and the permission answers of its WebChromeClient.
 * Permission handling is driven with a hand-made PermissionRequest that records what the client
 * grants or denies. Page loading is checked two ways: with a URL given directly in the intent, and
 * with a regNo that the activity resolves through the API. The regNo path needs consent, settings,
 * sign-in and a rebuilt API client first, and every check reads the last URL the shadowed WebView
 * loaded.
 */
package com.elrivel.netofthings.view.tplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.elrivel.netofthings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.google.gson.JsonObject;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Web intercom: the page named by the intent, or the one the server gives for the elevator's
 * registration number, is loaded with JavaScript on, and the page may use microphone and camera
 * only from its own origin.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTalkWebActivityTest {

    /** A page's request for resources, answering what was granted (null when denied). */
    private static class Request extends PermissionRequest {
        /**
         * Answers getOrigin(); parsed once in the constructor.
         */
        private final Uri origin;
        private final String[] resources;
        /**
         * Stays null until grant() is called. The client may grant fewer resources than were
         * requested.
         */
        String[] granted;
        /**
         * Stays false until deny() is called. The tests read both fields after onPermissionRequest
         * returns.
         */
        boolean denied;

        Request(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void loadsTheGivenPageAndGrantsMediaOnlyToItsOrigin() {
        String url = "https://intercom.example:8443/room?regNo=R1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTalkWebActivity.class)
                .putExtra("videoUrl", url);
        VideoTalkWebActivity activity = Robolectric.buildActivity(VideoTalkWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Same scheme, host and port as the loaded page. Of the three resources, only audio and
        // video capture should be granted, and MIDI sysex is dropped.
        Request same = new Request("https://intercom.example:8443/", PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX);
        shadowOf(web).getWebChromeClient().onPermissionRequest(same);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_VIDEO_CAPTURE}, same.granted);

        // With no port, HTTPS means 443, which differs from 8443, so this is a different origin.
        Request otherPort = new Request("https://intercom.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        shadowOf(web).getWebChromeClient().onPermissionRequest(otherPort);
        assertTrue(otherPort.denied);

        // Same port but a different host is also a different origin.
        Request otherHost = new Request("https://evil.example:8443/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        shadowOf(web).getWebChromeClient().onPermissionRequest(otherHost);
        assertTrue(otherHost.denied);
    }

    /**
     * Unlike the other screen tests' waitFor, the deadline is checked inside the loop, so it fails
     * the first round after ten seconds have passed.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private VideoTalkWebActivity openRegNo(String regNo) {
        Application app = RuntimeEnvironment.getApplication();
        // Consent is given before the ComTool init below.
        TestEnv.consent(app);
        // the SDK set-up that consent brings (MyApplication runs it only when consent existed at start)
        com.elrivel.tools.ComTool.getInstance().init(app);
        TestEnv.pointSettings(app);
        TestEnv.signIn(app);
        ApiManager.refreshRetrofit();
        Intent intent = new Intent(app, VideoTalkWebActivity.class).putExtra("regNo", regNo);
        return Robolectric.buildActivity(VideoTalkWebActivity.class, intent).setup().get();
    }

    @Test
    public void regNoLoadsThePageTheServerGivesForTheGateway() {
        // Elevator 3 in the server's store gets a videoUrl on the same server. The finally block
        // resets it to empty so later tests see no URL.
        JsonObject lift = TestEnv.servers().store.get("elevators", 3);
        String page = TestEnv.servers().restBaseUrl() + "intercom/REG0003";
        lift.addProperty("videoUrl", page);
        try {
            VideoTalkWebActivity activity = openRegNo("REG0003");
            WebView web = activity.findViewById(R.id.webview);
            // The page loads only after the API answer arrives, so the test polls.
            waitFor(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
            assertTrue(web.getSettings().getJavaScriptEnabled());
        } finally {
            lift.addProperty("videoUrl", "");
        }
    }

    @Test
    public void regNoWithoutVideoShowsTheServersErrorAndClosesOnConfirm() {
        // REG0002 has no video on the server, so the server's error message should appear in a
        // dialog.
        VideoTalkWebActivity activity = openRegNo("REG0002");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No video for REG0002") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The WebView never loaded any page in this case.
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // The confirm button is found by its label, the app's sure string, and clicking it closes
        // the screen.
        View sure = find(dialog.getWindow().getDecorView(), activity.getString(R.string.sure));
        sure.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly. Returns the
     * first match, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
