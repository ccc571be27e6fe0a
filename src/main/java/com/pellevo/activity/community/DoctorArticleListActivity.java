/*
 * Lists a doctor's articles page by page, with pull-to-refresh and load-more, and opens an
 * article's web details when it is tapped. onCreate starts the first request with the number
 * parsed from the "str" extra. The list's load-more and refresh callbacks move ArticleManager to
 * the next page or back to the first. OnBack with code 300 replaces the adapter's data for a first
 * page and appends to it for later pages.
 */
package com.pellevo.activity.community;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.consultation.WebArticleDetailsActivity;
import com.pellevo.adapter.ArticleListAdapter;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.ArticleManager;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class DoctorArticleListActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    ArticleManager articleManager;
    @BindView(R.id.list_info)
    LoadMoreList listInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Bundle bundle = new Bundle();
    private CommonAdapter<SysDocArticle> articleAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set while the base class runs its
        // onCreate.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.article_list);
        listInfo.setStart(this, swipeRefreshLayout, true);
        articleManager = new ArticleManager(this);
        // The "str" extra must hold a decimal integer; parseInt throws a NumberFormatException
        // otherwise, including when the extra is missing and null.
        articleManager.setData(Integer.parseInt(getIntent().getStringExtra("str")));
        articleManager.request();
        articleAdapter = new ArticleListAdapter(this, R.layout.item_article);
        listInfo.setAdapter(articleAdapter);
        listInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same bundle is reused on each tap; all three keys are overwritten, and the
                // doctor's avatar and name are forwarded from this screen's own intent.
                bundle.putString("str", String.valueOf(((SysDocArticle) articleAdapter.getItem(position)).getArticleId()));
                bundle.putString("docAvatar",getIntent().getStringExtra("docAvatar"));
                bundle.putString("docName",getIntent().getStringExtra("docName"));
                ActivityUtile.startActivityCommon(WebArticleDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void OnRenovationStart() {
        articleManager.nextPage();
    }

    @Override
    public void onRefresh() {
        articleManager.resetPage();
    }

    @Override
    public void OnBack(int which, Object bean, String msg, String next) {
        showWait();
        switch (which) {
            case 300:
                // A first-page result, from the initial load or a refresh, replaces the current
                // items; later pages are appended.
                if (articleManager.isFirstPage()) {
                    if (articleAdapter.getmDatas() != null) {
                        articleAdapter.getmDatas().clear();
                    }
                    articleAdapter.setData((List<SysDocArticle>) bean);
                    articleAdapter.notifyDataSetChanged();
                } else {
                    articleAdapter.addData((List<SysDocArticle>) bean);
                }
                // Tells the list whether more pages exist, so it stops offering load-more after
                // the last one.
                listInfo.setisLoadMore(articleManager.isNextPage(),articleManager.totalPages());
                break;
            default:
                // Any other code goes to the base class handler.
                super.OnBack(which, bean, msg, next);
                break;
        }
        // Called for every code, so the refresh or load-more indicator ends even when the result
        // is not 300.
        listInfo.OnRenovationComplete();
    }
}
