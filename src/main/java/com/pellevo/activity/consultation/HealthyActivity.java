/*
 * Shows one web page in a WebView, chosen by the string extra "str". Three fixed keys select
 * built-in pages and titles; any other value is treated as an advertisement URL and loads only if
 * its scheme is http or https. Links stay inside the view, and both the back text and the back key
 * walk the page history before leaving the activity. onDestroy blanks, detaches and destroys the
 * WebView.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

public class HealthyActivity extends ActionBarCommonrTitle {

    @BindView(R.id.webhealthy)
    WebView webhealthy;

    //健康百科
    private final String healthEncyclopediaUrl = "https://wechat.clinic.example/WeChat/jkbk/#/home";
    //查报告
    private final String reportListUrl = "https://wechat.clinic.example/WeChat/select-report/#/";
    //健康自测
    private final String selfTestUrl = "https://wechat.clinic.example/WeChat/jkbk/#/test?test=1";

    @SuppressLint({"WrongConstant", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own onCreate.
        setShowLoading(true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_healthy);
        ButterKnife.bind(this);
        showBackTv();

        if ("jkbk".equals(getIntent().getStringExtra("str"))) {
            /*加载健康百科*/
            webhealthy.loadUrl(healthEncyclopediaUrl);
            setTitleText("健康百科");

        } else if ("cbgd".equals(getIntent().getStringExtra("str"))) {      //查报告
            webhealthy.loadUrl(reportListUrl);
            setTitleText("查报告单");

        } else if ("jkzc".equals(getIntent().getStringExtra("str"))) {      //健康自测
            webhealthy.loadUrl(selfTestUrl);
            setTitleText("健康自测");

        } else {                                        //广告
            setTitleText(R.string.advertisement);

            String advUrl = getIntent().getStringExtra("str");
            if (isWebUrl(advUrl)) {
                webhealthy.loadUrl(advUrl);
            }
        }
        WebSettings settings = webhealthy.getSettings();
        settings.setJavaScriptEnabled(true);
        webhealthy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // Only web links with no hit-test result are reloaded into this same view and
                // reported as handled. Every other case falls back to the base WebViewClient's
                // answer.
                if (!TextUtils.isEmpty(url)
                        && hitTestResult == null
                        && isWebUrl(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webhealthy.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress callbacks below 100 are ignored, so showWait runs once the page reports
                // full progress.
                if (newProgress == 100) {
                    showWait();

                }
            }

        });
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Cached copies are used whenever present, even stale ones; the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Replaces the back text's click behaviour: step back through page history first, and call
        // the normal goBack only when there is none.
        backTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (webhealthy.canGoBack()) {
                    webhealthy.goBack();
                } else {
                    goBack();
                }
            }
        });
    }


    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // The key is consumed while the page has history, so the activity stays open until the
        // WebView runs out of back entries.
        if ((paramInt == 4) && (this.webhealthy.canGoBack())) {
            this.webhealthy.goBack();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webhealthy != null) {
            // The empty page and cleared history stop the current content before the view is
            // removed from its parent and destroyed. Nulling the field makes the guard skip any
            // repeat.
            webhealthy.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webhealthy.clearHistory();
            ((ViewGroup) webhealthy.getParent()).removeView(webhealthy);
            webhealthy.destroy();
            webhealthy = null;
        }
    }


}
