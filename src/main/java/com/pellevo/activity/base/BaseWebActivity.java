/*
 * Shows a web page inside the screen, with a title bar and back button from the shared title-bar
 * base. The launching Intent must carry the extras "title" and "web". After ButterKnife binds the
 * llRoot container, AgentWeb builds its web view in that container and loads the URL. pause,
 * resume and destroy are forwarded to the web view's lifecycle.
 */
package com.pellevo.activity.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.just.agentweb.AgentWeb;
import com.pellevo.action.ActionBarCommonrTitle;

@SuppressLint("Registered")
public class BaseWebActivity extends ActionBarCommonrTitle {


    @BindView(R.id.llRoot)
    LinearLayout mllRoot;

    private AgentWeb mAgentWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        // Must run before initView, because setWebUrl attaches the web view to mllRoot.
        ButterKnife.bind(this);
        showBackTv();
        initView();
        
    }

    private void initView() {
        // getExtras returns null when the Intent has no extras, and that would throw here.
        Bundle data = getIntent().getExtras();
        setTitleText(data.getString("title"));
        setWebUrl(data.getString("web"));
    }

    private void setWebUrl(String url) {
        // The web view fills llRoot in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mllRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb().ready().go(url);
    }

    @Override
    public void onPause() {
        // The null check covers calls that happen before setWebUrl has built mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy finishes the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

}
