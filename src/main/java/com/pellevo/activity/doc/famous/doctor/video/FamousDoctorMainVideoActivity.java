/*
 * Shows the famous-doctor video home screen. A single index request returns the category list and
 * the first category's videos, and these become the tab titles, one pager fragment per category,
 * and a single-choice category filter in a drop-down popup. onCreate builds the popup and then
 * starts the request. When code 97 arrives in OnBack, the result is stored and initHeadData fills
 * mTitles before initView builds the fragments, pager and tags from it. The pager, the tab strip
 * and the popup tags stay in step: swiping re-marks the selected tag, and tapping a tag closes the
 * popup and jumps the pager.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.account.setting.MyCollectActivity;
import com.pellevo.appNet.manage.VideoIndexManager;
import com.pellevo.appNet.parameters.out.VideoIndexResult;
import com.pellevo.appNet.source.video.VideoCategory;
import com.pellevo.pager.base.BaseFragment;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own page-change listener so that the popup's selected tag follows the visible page.
 */
public class FamousDoctorMainVideoActivity extends ActionBarCommonrTitle implements ViewPager.OnPageChangeListener {
    @BindView(R.id.butBg)
    ButtonBgUi butBg;//搜索
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.viewShowPopup)
    View     viewShowPopup;//弹窗锚点
    @BindView(R.id.llOpen)
    LinearLayout llOpen;//展开

    /**
     * Category names in the order of the index response's category list. Index i is the tab, page
     * and tag position, so the array length sets the page count.
     */
    private String[]                     mTitles;
    /**
     * Holds one fragment per category, in the same order as mTitles. The pager adapter serves
     * pages straight from this list.
     */
    private ArrayList<BaseFragment>      mFragments = new ArrayList<>();
    private VideoIndexManager            videoIndexManager;
    /**
     * The last index response. initView reads the first page's videos and each category id from
     * it.
     */
    private VideoIndexResult             mIndexResult;
    //弹窗布局
    private Solve7PopupWindow            mPopupWindow;
    private View                         popupView;
    /**
     * Tag layout inside the popup. It exists only after initPopup has run, and tagFlowLayout fills
     * it.
     */
    private TagFlowLayout        tagDepartmentName;
    //科室适配器
    private DepartTagAdapter             tagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doctor_main_video);
        ButterKnife.bind(this);
        setTitleText(R.string.famous_doctor);
        setBtnText(R.string.collection_video);
        btnTv.setTextColor(getResources().getColor(R.color.orange));
        // The collection button shows a login toast and opens LoginActivity when getUser_2 has no
        // user. Otherwise it opens MyCollectActivity with the string "1".
        btnTv.setOnClickListener(view -> {
            if (baseApplication.getUser_2() == null) {
                ToastUtils.showToast(R.string.toast_login_error);
                ActivityUtile.startActivityCommon(LoginActivity.class);
            }else{
                ActivityUtile.startActivityString(MyCollectActivity.class, "1");
            }
        });
        showBackTv();
        // initPopup runs before the request so that tagDepartmentName is already set when the
        // index response builds the filter tags.
        initPopup();
        initData();
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.layout_famous_doctor_main_popup, null);
        // The window is created only when absent, and it fills the full width and height.
        if (mPopupWindow == null)
            mPopupWindow = new Solve7PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dismiss areas send their clicks to this activity, and OnItemClick closes the popup
        // for their ids.
        popupView.findViewById(R.id.llDismiss).setOnClickListener(this);
        popupView.findViewById(R.id.ivDismiss).setOnClickListener(this);
        tagDepartmentName = popupView.findViewById(R.id.tagDepartmentName);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
    }

    private void initView() {
        // Runs only after initHeadData, so mTitles.length equals the category list size and get(i)
        // stays in range.
        for (int i = 0; i < mTitles.length; i++) {
            //首页初始化视频列表数据
            if (i == 0) {
                // Only the first page receives the videos already in the index response. The other
                // pages get just their category id and fetch their own lists.
                mFragments.add(new FamousDoctorVideoFragment(mIndexResult.getVideoInfoList(), mIndexResult.getVideoCategoryList().get(i).getCategoryId()));
            } else {
                mFragments.add(new FamousDoctorVideoFragment(mIndexResult.getVideoCategoryList().get(i).getCategoryId()));
            }
        }
        FamousDoctorMainAdapter adapter = new FamousDoctorMainAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager,mTitles);
        //初始化科室筛选器
        tagFlowLayout();
    }

    private void initData() {
        // The manager is made once and reused, so setReload sends the same index request again.
        if (videoIndexManager == null)
            videoIndexManager = new VideoIndexManager(this);
        videoIndexManager.request();
    }

    @OnClick({R.id.butBg, R.id.llOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butBg:
                ActivityUtile.startActivityUtil(this, SearchFamousDoctorVideoActivity.class);
                break;
            case R.id.llOpen:
                // Drops the filter popup down below the viewShowPopup anchor view.
                mPopupWindow.showAsDropDown(viewShowPopup);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Refreshes the tags and marks the one at the new page's position. For example, swiping to
        // page 2 selects the third tag.
        tagAdapter.notifyDataChanged();
        tagAdapter.setSelectedList(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void OnBack(int what, Object obj, String method, String message) {
        // Code 97 carries the VideoIndexResult. The order of the calls matters because initView
        // and the tag filter both read the mTitles that initHeadData sets.
        switch (what) {
            case 97:   //首页
                mIndexResult = (VideoIndexResult) obj;
                initHeadData(mIndexResult);
                initView();
                //显示界面
                showWait();
                break;
            default:
                super.OnBack(what, obj, method, message);
                break;
        }
        // Loading is turned off after every code, including the codes the base class handles.
        setShowLoading(false);
    }

    /**
     * 收集头部的标签名称
     * @param videoIndexResult 视频首页信息
     */
    private void initHeadData(VideoIndexResult videoIndexResult) {
        // The array is sized to the category list. For example, 5 categories give 5 titles, 5
        // pages and 5 tags.
        mTitles = new String[videoIndexResult.getVideoCategoryList().size()];
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = videoIndexResult.getVideoCategoryList().get(i).getCategoryName();
        }
    }

    @Override
    protected void setReload() {
        initData();
    }

    /**
     * 初始化科室信息
     */
    private void tagFlowLayout() {
        List<String> str = new ArrayList<>();
        // The names are copied into an ArrayList because Arrays.asList returns a fixed-size view
        // of the array.
        str.addAll(Arrays.asList(mTitles));
        tagAdapter = new DepartTagAdapter(str);
        // At most one tag can be chosen, matching the single visible page.
        tagDepartmentName.setMaxSelectCount(1);
        tagDepartmentName.setAdapter(tagAdapter);
        // Tag 0 starts selected because the pager opens on page 0.
        tagAdapter.setSelectedList(0);
        tagDepartmentName.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mPopupWindow.dismiss();
                // Passing false switches pages without a scroll animation. If the page changed,
                // onPageSelected then re-marks the tag.
                viewPager.setCurrentItem(position, false);
                return true;
            }
        });
    }

    /**
     * 科室标签适配器
     */
    class DepartTagAdapter extends TagAdapter<String> {

        public DepartTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each tag is a new TextView inflated from R.layout.tv, using tagDepartmentName as the
            // layout parent without attaching to it. It shows one category name in 12sp text.
            TextView tv = (TextView) LayoutInflater.from(FamousDoctorMainVideoActivity.this).inflate(R.layout.tv, tagDepartmentName, false);
            tv.setText(s);
            tv.setTextSize(12);
            tv.setBackgroundResource(R.drawable.tag_bg);
            tv.setTextColor(getResources().getColor(R.color.back_6));
            return tv;
        }
    }

    /**
     * 视频页面适配器
     */
    private class FamousDoctorMainAdapter extends FragmentPagerAdapter {

        FamousDoctorMainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from mTitles, which is indexed the same way as mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The superclass call is skipped, so FragmentPagerAdapter never detaches a page's
            // fragment when it leaves the offscreen range. Only the position is logged.
            Log.i("msg", "" + position);
        }
    }

    /**
     * 弹窗内的布局的事件监听
     *
     * @param id 被点击控件的id
     */
    @Override
    protected void OnItemClick(int id) {
        // Both dismiss targets close the popup, and any other id goes to the base class.
        switch (id) {
            case R.id.llDismiss:
                mPopupWindow.dismiss();
                break;
            case R.id.ivDismiss:
                mPopupWindow.dismiss();
                break;
            default:
                super.OnItemClick(id);
                break;
        }
    }
}
