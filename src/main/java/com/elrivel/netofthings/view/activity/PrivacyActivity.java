package com.elrivel.netofthings.view.activity;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.PrivacyViewBinding;

/**
 * Shows the privacy policy web page in a WebView under a top bar. JavaScript, zoom, DOM storage
 * and file and content access are turned on. Pages render in wide-viewport overview mode. Page
 * console output is written to the error log. The back key first walks back through the page
 * history and leaves the screen only when no history remains.
 */
public class PrivacyActivity extends BaseTActivity<PrivacyViewBinding> {

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.topBar.setTitle(getString(R.string.Privacypolicy));
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Each console message from the page is logged with its text, line, level and source, and
        // the default handling is kept.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("TAGGG", "【onConsoleMessage】" +
                        "\nmessage=" + consoleMessage.message() +
                        "\nlineNumber=" + consoleMessage.lineNumber() +
                        "\nmessageLevel=" + consoleMessage.messageLevel() +
                        "\nsourceId=" + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        binding.webview.loadUrl("https://www.lift-portal.example/#/private");


    }

    @Override
    public void onBackPressed() {
        // Back moves through the web history first, so links followed inside the page do not close
        // the screen.
        if(binding.webview.canGoBack()){
            binding.webview.goBack();
        }else
            super.onBackPressed();
    }

    @Override
    protected int resId() {
        return  R.layout.privacy_view;
    }
}
