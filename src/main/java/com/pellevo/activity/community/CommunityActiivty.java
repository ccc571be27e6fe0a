/*
 * Shows one hospital forum: a header with the forum icon, name, post count and pinned posts, above
 * a paged, pull-to-refresh list of posts. CommunityPostManager loads the pages. OnBack code 5
 * moves pinned posts from the first page into the header and appends later pages, while code 6
 * ends the refresh and reports the error. Tapping a post raises its count and opens
 * CommunityPostActiivty. The floating button opens CommunityAddPostActiivty, but only for a
 * logged-in user. onResume applies any post change left in mainApplication.hosbbs.
 */
package com.pellevo.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.NumberUtils;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.CommunityAdapter;
import com.pellevo.appNet.manage.CommunityPostManager;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.community.CommunityPostData;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.FloatingActionButton;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 医院互助论坛详情
 */
public class CommunityActiivty extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {
    /**
     * Header post-count text; it is updated when a new post comes back from the add screen.
     */
    private TextView details;
    private LinearLayout stickLl;
    private View lineOne, lineTwo;

    /**
     * Pinned posts in the order their header rows were added. Each row's view id is its index
     * here, which OnItemClick relies on.
     */
    private List<HosBbsPostVo> stickList;
    private LoadMoreList listLv;
    private HosBbsForum bean;
    /**
     * Created during field initialisation with this activity as the receiver of its results.
     */
    private CommunityPostManager communityPostManager = new CommunityPostManager(this);
    private CommunityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(true);
        setContentView(R.layout.main_page_community);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            // The forum bean is required; without it the screen closes.
            bean = (HosBbsForum) intent.getSerializableExtra("bean");
            if (bean == null) {
                finish();
            } else {

                listLv = (LoadMoreList) findViewById(R.id.list_lv);
                listLv.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
                // The header goes in before setAdapter and shifts every list position by one,
                // which onItemClick subtracts back out.
                listLv.addHeaderView(initHead(bean));

                adapter = new CommunityAdapter(CommunityActiivty.this);
                listLv.setAdapter(adapter);

                showBackTv();
                setTitleText(bean.getForumName());

                // The manager gets the hospital id and the forum id as a string; setReload then
                // issues the first request.
                communityPostManager.setData(bean.getHosId(), bean.getForumId() + "");
                setReload();
                listLv.setOnItemClickListener(this);


                FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabbutton);
                fab.setOnClickListener(this);
                listLv.setSuspendView(fab);


            }
        }
    }

    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            // Without a logged-in user the login screen opens instead of the add-post screen.
            case R.id.fabbutton:
                if (mainApplication.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    activityForResult(bean, CommunityAddPostActiivty.class, 102);
                }
                break;

            // Every other id comes from a pinned header row, whose id setStick set to its index in
            // stickList (0, 1, …).
            default:
                activityForResult(stickList.get(v), CommunityPostActiivty.class, 100);
                break;
        }
    }

    private View initHead(HosBbsForum bean) {
        this.bean = bean;
        View head = LayoutInflater.from(this).inflate(R.layout.community_head, null);
        ImageView ivIcon = (ImageView) head.findViewById(R.id.community_head_iv);
        TextView tvName = (TextView) head.findViewById(R.id.community_name_tv);
        details = (TextView) head.findViewById(R.id.community_details_tv);
        TextView tvDoctor = (TextView) head.findViewById(R.id.community_manager_tv);
        stickLl = (LinearLayout) head.findViewById(R.id.community_stick_ll);
        lineOne = head.findViewById(R.id.community_hend_line_one);
        lineTwo = head.findViewById(R.id.community_hend_line_two);
        BitmapMgr.loadSmallBitmap(ivIcon, bean.getForumPic(), 0);

        tvName.setText(bean.getForumName());
        // A null post count shows as 0.
        details.setText(NumberUtils.getIntegerDefault(bean.getPostCount(), 0));
        tvDoctor.setText(getString(R.string.community_manager, ""));
        return head;
    }

    @Override
    public void setReload() {
        communityPostManager.doRequest();
    }

    // 设置置顶内容
    private void setStick(List<HosBbsPostVo> list) {
        // A null list leaves the header unchanged.
        if (list != null) {
            stickList = new ArrayList<>();
            stickLl.removeAllViews();
            TextView tvTitle;
            View lineIV = null;

            // Walking from the end lets list.remove(i) run without shifting items not yet visited.
            // For example, [A, B(Y), C(Y)] visits C first (row id 0), then B (row id 1), leaving
            // [A]. Pinned rows therefore appear in reverse order.
            for (int i = list.size() - 1; i >= 0; i--) {
                HosBbsPostVo bean = list.get(i);
                if ("Y".equals(bean.getIsGlobalTop())) {
                    View item = LayoutInflater.from(this).inflate(R.layout.community_stick, null);
                    tvTitle = (TextView) item.findViewById(R.id.stick_title_tv);
                    lineIV = item.findViewById(R.id.stick_line_view);
                    tvTitle.setText(bean.getPostTitle());
                    item.setId(stickList.size());
                    item.setOnClickListener(this);
                    stickLl.addView(item);
                    stickList.add(bean);
                    list.remove(i);
                }
            }
            // lineIV points at the separator of the last row added, which is hidden so the bottom
            // pinned row has no line under it.
            if (lineIV != null)
                lineIV.setVisibility(View.GONE);

            // The lower divider shows only if normal posts remain; the upper one shows only if
            // something was pinned.
            lineTwo.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            lineOne.setVisibility(stickList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String result) {
        switch (what) {
            case 5:
                listLv.OnRenovationComplete();
                CommunityPostData data = (CommunityPostData) obj;
                List<HosBbsPostVo> list = data.list;
                Paginator paginator = data.paginator;
                // On the first page, setStick runs before adapter.setData, so pinned posts are
                // removed from the list and appear only in the header.
                if (paginator.isFirstPage()) {
                    setStick(list);
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                listLv.setisLoadMore(paginator.isHasNextPage());
                showWait();
                break;
            // On failure the refresh indicator stops, onRestPage is called, and the server message
            // is shown when one came back.
            case 6:
                listLv.OnRenovationComplete();
                communityPostManager.onRestPage();
                if (obj != null) {
                    CommunityPostData error = (CommunityPostData) obj;
                    ToastUtils.showToast(error.msg);
                }
                onRequestFailed();
                break;
        }
        // Any callback with no data also shows the network-error toast, including code 6 without a
        // message.
        if (obj == null) {
            ToastUtils.showToast(R.string.toast_network_error);
        }
    }

    @Override
    public void OnRenovationStart() {
        // Loading more uses doNetRequest, while onRefresh and setReload use doRequest.
        communityPostManager.doNetRequest();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so position 1 maps to messages[0]. Taps that map below 0 or
        // past the last post are ignored.
        if (adapter.messages.size() != 0) {
            int listPosition = position - 1;
            if (listPosition < 0)
                return;
            if (listPosition > adapter.messages.size() - 1)
                return;

            HosBbsPostVo bean = adapter.messages.get(listPosition);
            // The count is raised locally and pushed to mainApplication and the adapter before the
            // detail screen opens.
            bean.setPostCount(bean.getPostCount() + 1);
            mainApplication.changeCommunity(bean);
            adapter.changeBean(bean);
            activityForResult(bean, CommunityPostActiivty.class, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 102 with returned data is handled: the new post is added to the adapter and
        // the forum's post count goes up by one.
        if (data != null) {
            switch (requestCode) {
                case 102:
                    HosBbsPostVo bea = (HosBbsPostVo) data.getSerializableExtra("bean");
                    adapter.addDataBean(bea);
                    bean.setPostCount(bean.getPostCount() + 1);
                    details.setText(NumberUtils.getIntegerDefault(bean.getPostCount(), 0));
                    break;
            }
        }
    }


    @Override
    public void onRefresh() {
        communityPostManager.doRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A post changed elsewhere is applied once, then cleared so it is not applied again on the
        // next resume.
        if (mainApplication.hosbbs != null && adapter != null) {
            adapter.changeBean(mainApplication.hosbbs);
            mainApplication.changeCommunity(mainApplication.hosbbs);
            mainApplication.hosbbs = null;
        }
    }
}
