/*
 * Opens a web page for the given DTU and node in an in-app WebView, adding the signed-in user id
 * taken from SPTool. The URL is built from the intent extras. The WebView is set up for
 * JavaScript, zoom, file, content and DOM storage access, and the page's console output is copied
 * to the log.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.content.Intent;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.IntegratedViewBinding;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.BaseTActivity;

public class IntegratedActivity extends BaseTActivity<IntegratedViewBinding> {

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton()
                .setOnClickListener(view -> onBackPressed());
        binding.topBar.setTitle(getString(R.string.integrated));
        Intent intent = getIntent();
        String nodeCode = intent.getStringExtra("nodeCode");
        // Plain concatenation puts a missing extra in as the text null, and the user id falls back
        // to 0 when none is stored.
        String v = "https://www.lift-portal.example/#/eocdOperate?dtuCode=" + intent.getStringExtra("dtuCode") +
                "&nodeCode=" + nodeCode +
                "&userId=" + ((Integer) SPTool.get(this, "UserId", 0));
        WebSettings primaryWebSetting = binding.webview.getSettings();
        primaryWebSetting.setJavaScriptEnabled(true);//激活javascript
        primaryWebSetting.setSupportZoom(true);//启用对变焦的支持
        primaryWebSetting.setAllowFileAccess(true);//允许文件访问
        primaryWebSetting.setAllowContentAccess(true);
        primaryWebSetting.setDomStorageEnabled(true);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true without loading anything drops each navigation the page requests,
                // so the WebView stays on the URL loaded below.
                return true;
            }

        };
        binding.webview.setWebViewClient(webViewClient);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each console message is logged at error level under the TAGGG tag, with its
                // text, line, level and source.
                Log.e("TAGGG", "【onConsoleMessage】\n" +
                        "message=" + consoleMessage.message() + "\n" +
                        "lineNumber=" + consoleMessage.lineNumber() + "\n" +
                        "messageLevel=" + consoleMessage.messageLevel() + "\n" +
                        "sourceId=" + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        binding.webview.loadUrl(v);

    }


    @Override
    protected int resId() {
        return R.layout.integrated_view;
    }


}
