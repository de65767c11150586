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
import org.robolectric.annotation.Config;

/**
 * CAM-3 web intercom: the page named by the intent is loaded with JavaScript on, and the page may
 * use microphone and camera only from its own origin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTalkWebActivityTest {

    /** A page's request for resources, answering what was granted (null when denied). */
    private static class Request extends PermissionRequest {
        private final Uri origin;
        private final String[] resources;
        String[] granted;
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

        Request same = new Request("https://intercom.example:8443/", PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX);
        shadowOf(web).getWebChromeClient().onPermissionRequest(same);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                PermissionRequest.RESOURCE_VIDEO_CAPTURE}, same.granted);

        Request otherPort = new Request("https://intercom.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        shadowOf(web).getWebChromeClient().onPermissionRequest(otherPort);
        assertTrue(otherPort.denied);

        Request otherHost = new Request("https://evil.example:8443/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        shadowOf(web).getWebChromeClient().onPermissionRequest(otherHost);
        assertTrue(otherHost.denied);
    }
}
