/*
 * Shows one category's video list in a pull-to-refresh list that loads more on scroll, using a
 * VideoListManager that sends page requests and answers through OnBack. Pulling down calls
 * resetPage and reaching the end calls nextPage. On the first page the response replaces the rows;
 * on later pages it appends to them, and it also sets whether more can load. getData fetches only
 * while the adapter is still empty, so a tab that was handed the index response's videos skips its
 * first request.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.famousdoctor.FamousDoctorsVideoListAdapter;
import com.pellevo.appNet.manage.VideoListManager;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.appNet.parameters.out.VideoInfoVoVo;
import com.pellevo.pager.base.BaseFragment;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

/**
 * The argument constructors need the lint suppression and keep the category in the arguments. The
 * no-arg constructor, which the system uses to rebuild the fragment, sets neither the category nor
 * videoListManager; onCreateView then makes the manager from the arguments.
 */
@SuppressLint("ValidFragment")
public class FamousDoctorVideoFragment extends BaseFragment implements LoadMoreList.OnRenovationBack {
    private static final String TAG = FamousDoctorVideoFragment.class.getSimpleName();
    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the argument constructors, or in onCreateView for a fragment rebuilt through the
     * no-arg constructor. Every page request goes through it.
     */
    private VideoListManager videoListManager;
    /**
     * Videos handed in by the main activity for the first tab. On other tabs this is null.
     */
    private List<VideoInfoVo> mVideoInfoList;
    private int mCategoryId; //视频的分类
    private FamousDoctorsVideoListAdapter doctorsVideoListAdapter;
    /**
     * Guards against opening two detail screens from quick taps. It is cleared on the first click
     * and set again in onPause.
     */
    private boolean isClick = true;
    private String mUserId;

    public FamousDoctorVideoFragment() {
        setShowLoading(true);
    }

    public FamousDoctorVideoFragment(int categoryId) {
        mCategoryId = categoryId;
        // The category id also goes into the arguments, because the system restores arguments but
        // not fields when it recreates the fragment.
        setArguments(new Bundle());
        getArguments().putInt("categoryId", categoryId);
        setShowLoading(true);
        if (videoListManager == null)
            videoListManager = new VideoListManager(this);
        videoListManager.setDoctorData2(mCategoryId);
    }

    public FamousDoctorVideoFragment(List<VideoInfoVo> videoInfoList, int categoryId) {
        mVideoInfoList = videoInfoList;
        mCategoryId = categoryId;
        setArguments(new Bundle());
        getArguments().putInt("categoryId", categoryId);
        setShowLoading(true);
        if (videoListManager == null)
            videoListManager = new VideoListManager(this);
        videoListManager.setDoctorData2(mCategoryId);
    }

    /**
     * 初始化部分视图数据
     */
    private void initViews() {
        //设置可以加载更多功能
        lvInfo.setStart(this, swipeRefreshLayout, true);
        doctorsVideoListAdapter = new FamousDoctorsVideoListAdapter(getActivity(), R.layout.item_famous_doctors_video);
        doctorsVideoListAdapter.setData(mVideoInfoList);
        doctorsVideoListAdapter.setUserId(mUserId);
        lvInfo.setAdapter(doctorsVideoListAdapter);
    }

    /**
     * Load-more hook from LoadMoreList, which asks the manager for the following page.
     */
    @Override
    public void OnRenovationStart() {
        videoListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh hands off to resetPage. When the manager next reports its first page,
        // OnBack replaces the list instead of appending to it.
        videoListManager.resetPage();
    }

    @OnItemClick(R.id.lv_info)
    void onItemClick(int pos) {
        if (isClick) {
            isClick = false;
            Bundle bundle = new Bundle();
            // The id is sent as a string under "videoId". A videoType of "1" opens
            // VideoDetailsActivity, and any other value, including null, opens
            // FamousDoctorInformationDetailsActivity.
            bundle.putString("videoId", String.valueOf(doctorsVideoListAdapter.getmDatas().get(pos).getVideoId()));
            if ("1".equals(doctorsVideoListAdapter.getmDatas().get(pos).getVideoType())) {//视频
                ActivityUtile.startActivityUtil(getActivity(), VideoDetailsActivity.class, bundle);
            } else {
                ActivityUtile.startActivityUtil(getActivity(), FamousDoctorInformationDetailsActivity.class, bundle);
            }
        }
    }

    @Override
    public void OnBack(int whatic, Object bean, String method, String message) {
        // Code 67 brings a VideoInfoVoVo page. On the first page the existing rows are cleared
        // before the new ones go in, so a refresh that returns 10 videos shows exactly those 10.
        // Later pages are appended, and isNextPage then decides whether load-more stays enabled.
        switch (whatic) {
            case 67:  //视频列表
                VideoInfoVoVo videoInfoVoVo = (VideoInfoVoVo) bean;
                if (videoListManager.isFirstPage()) {
                    if (doctorsVideoListAdapter.getCount() != 0)
                        doctorsVideoListAdapter.clearData();
                    doctorsVideoListAdapter.addNewData(videoInfoVoVo.getList());
                } else
                    doctorsVideoListAdapter.addData(videoInfoVoVo.getList());
                lvInfo.setisLoadMore(videoListManager.isNextPage());
                break;
            case 68:
                videoListManager.nextPageBack();
                break;
            default:
                super.OnBack(whatic, bean, method, message);
                break;
        }
        // These lines run after every code, so the loading state and the list's refresh indicator
        // end even for codes the base class handles.
        setShowLoading(false);
        lvInfo.OnRenovationComplete();
    }

    @Override
    public View onCreateView() {
        // Only a fragment rebuilt by the system arrives here with no manager. The manager is then
        // built from the saved category id.
        if (videoListManager == null) {
            videoListManager = new VideoListManager(this);
            videoListManager.setDoctorData2(getArguments().getInt("categoryId"));
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_doctor_video, null);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void setReload() {
        videoListManager.request2();
    }

    @Override
    public void getData() {
        // Requests data only when the view exists and its adapter is empty. A tab that already has
        // rows, or whose view is not built yet, just clears the loading state.
        if (null != doctorsVideoListAdapter && doctorsVideoListAdapter.getCount() == 0)
            setReload();
        else
            setShowLoading(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms item clicks once another screen covers this fragment.
        isClick = true;
    }
}
