/*
 * Shows one article: a WebView loads its page while a network request fetches its metadata for the
 * header. Both use the "str" intent extra as the article id. The metadata comes back through
 * OnBack with action 300 and fills in the title and date. The avatar and author name come from
 * other intent extras, not from the response.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.ArticleDetailManager;
import com.pellevo.appNet.parameters.out.SysDocArticleVo;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import de.hdodenhof.circleimageview.CircleImageView;

public class WebArticleDetailsActivity extends ActionBarCommonrTitle {

    @BindView(R.id.webView)
    WebView mWebview;
    @BindView(R.id.tv_articletitle)
    TextView tvArticletitle;
    @BindView(R.id.load_image_iv)
    CircleImageView loadImageIv;
    @BindView(R.id.tv_docname)
    TextView tvDocname;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Base page address; the article id is appended as is, so it must already be usable inside a
     * URL.
     */
    private final String ARTICLE_DETAILS = "http://wechat.example:6060/WeChat/article/#/detail?art_id=";
    private ArticleDetailManager detailManager;
    private SysDocArticleVo docArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpublish_article);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // content view.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.article_details);
        initVariables();
    }

    @SuppressLint("WrongConstant")
    private void initVariables() {
        detailManager = new ArticleDetailManager(this);
        // The id is sent unchecked; a missing extra gives null here and the text "null" in the URL
        // built below.
        detailManager.setData(getIntent().getStringExtra("str"));
        detailManager.request();
        mWebview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so the page is never served from the
        // WebView cache.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.loadUrl(ARTICLE_DETAILS + getIntent().getStringExtra("str"));
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;// true表示此事件在此处被处理，不需要再广播
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with an invalid certificate does not load at all, and
                // the user gets no prompt.
                handler.cancel();    //证书无效时取消连接
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {//载入进度改变而触发
                // Acts only once the page reports full progress; intermediate values are ignored.
                if (progress == 100) {
                    showWait();
                }
            }
        });
    }

    @Override
    public void OnBack(int action, Object result, String statusCode, String msg) {
        switch (action) {
            case 300:
                // Action 300 carries the article metadata; a null result leaves the header as the
                // layout set it.
                docArticle = (SysDocArticleVo) result;
                if (docArticle != null) {
                    setData(docArticle);
                }
                break;
        }
        // The base class still receives every action, including 300.
        super.OnBack(action, result, statusCode, msg);
    }

    private void setData(SysDocArticleVo docArticle) {
        tvArticletitle.setText(StringUtile.getStringNull(docArticle.getArticleTitle()));
        // The avatar is loaded only when the extra is non-empty, with the default doctor drawable
        // passed to the loader; otherwise the image keeps its layout content.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("docAvatar")))
            BitmapMgr.loadBigBitmap(loadImageIv, getIntent().getStringExtra("docAvatar"), R.drawable.default_head_doc);
        // The author name is set only while getUser_2 returns a user.
        if (mainApplication.getUser_2() != null) {
            tvDocname.setText(StringUtile.getStringNull(getIntent().getStringExtra("docName")));
        }
        // A null creation time leaves the date view unchanged instead of being passed to the
        // formatter.
        if (docArticle.getCreateTime() != null) {
            tvDate.setText(DateUtil.getTimeYMD(docArticle.getCreateTime()));
        }
    }
}
