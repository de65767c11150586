/*
 * Opens a web page for audio and video intercom inside a WebView. The page URL is taken from the
 * "videoUrl" extra. When that extra is empty, the URL is fetched from the server using the "regNo"
 * extra. If both extras are missing, or the fetch fails, a dialog that cannot be cancelled shows
 * the error and closes the screen once confirmed. startVideo records the page URI, and the chrome
 * client later compares each permission request's origin against it, so camera and microphone are
 * granted only to the same scheme, host and port.
 */
package com.elrivel.netofthings.view.tplink;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.VideoTalkWebViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.InshVideoState;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.view.activity.BaseTActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoTalkWebActivity extends BaseTActivity<VideoTalkWebViewBinding> {
    /**
     * Read only when no direct video URL was passed; it is the key sent to the server lookup.
     */
    private String regNo;
    /**
     * Null until startVideo runs; while it is null, isVideoOrigin returns false, so every
     * permission request is denied.
     */
    private Uri videoUri;

    @Override
    protected int resId() {
        return R.layout.video_talk_web_view;
    }
    @Override
    protected void initView() {
        binding.topBar.setTitle("音视频对讲");
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        String url = getIntent().getStringExtra("videoUrl");
        if (!TextUtils.isEmpty(url)){
            startVideo(url);
        }else {
            regNo = getIntent().getStringExtra("regNo");
            if (!TextUtils.isEmpty(regNo)){
                getVideoUrlByInsh();
            }else {
                showError("无法获取音视频对讲链接！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources after the activity's own teardown; the view must not be
        // used after this.
        binding.webview.destroy();
    }

    /**
     * Asynchronous lookup whose result arrives in getSuccess. A status of 1 means data holds the
     * page URL; any other status shows err and closes the screen.
     */
    private void getVideoUrlByInsh(){
        new TMode().getInshVideoUrl(regNo, new TPresenter<InshVideoState>() {
            @Override
            public void getSuccess(InshVideoState data) {
                String url = data.getData();
                if (data.getStatus()==1){
                    startVideo(url);
                }else {
                    showError(data.getErr());
                }
            }

            @Override
            public void getFailed(String msg) {
                showError(msg);

            }

            @Override
            public void showDialog(String msg) {
                showTipDialog(msg);
            }

            @Override
            public void dismissDialog() {
                dismissTipDialog();
            }
        });
    }

    /**
     * Back and outside touches are disabled, so the only way out is the confirm button, which
     * dismisses the dialog and finishes the activity.
     */
    private void showError(String msg){
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(R.string.sure, (dialog, index) -> {
                    dialog.dismiss();finish();})
                .create().show();

    }

    private static int effectivePort(Uri uri){
        int port = uri.getPort();
        if (port != -1){
            return port;
        }
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)){
            return 443;
        }
        if ("http".equalsIgnoreCase(scheme)){
            return 80;
        }
        return -1;
    }

    private boolean isVideoOrigin(Uri origin){
        if (origin == null || videoUri == null || origin.getHost() == null || videoUri.getHost() == null){
            return false;
        }
        return origin.getHost().equalsIgnoreCase(videoUri.getHost())
                && videoUri.getScheme() != null
                && videoUri.getScheme().equalsIgnoreCase(origin.getScheme())
                && effectivePort(origin) == effectivePort(videoUri);
    }

    private void startVideo(String url){
        // Stored before loading so that permission checks made by the first page already have a
        // reference origin.
        videoUri = Uri.parse(url);
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Keeps every navigation inside this WebView by loading it here and returning true,
        // instead of passing it to another app.
        WebViewClient webViewClient = new WebViewClient() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TAG", "shouldOverrideUrlLoading === " + url);
                view.loadUrl(url);
                return true;
            }
        };
        binding.webview.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("TAGGG","【onConsoleMessage】" +
                        "   message=" + consoleMessage.message() +
                        "   lineNumber=" + consoleMessage.lineNumber() +
                        "   messageLevel=" + consoleMessage.messageLevel() +
                        "   sourceId=" + consoleMessage.sourceId()
                );
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            // Grants at most audio and video capture. A request from the matching origin for audio
            // plus another resource gets only audio; a request for neither, or from another
            // origin, is denied.
            @SuppressLint("NewApi")
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (!isVideoOrigin(request.getOrigin())) {
                    request.deny();
                    return;
                }
                List<String> granted = new ArrayList<>();
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                            || PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        granted.add(resource);
                    }
                }
                if (granted.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(granted.toArray(new String[0]));
                }
            }

        };
        binding.webview.setWebChromeClient(webChromeClient);
        // Loaded only after both clients are set, so the first navigation and any early permission
        // request go through them.
        binding.webview.loadUrl(url);
    }
}
