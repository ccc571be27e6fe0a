/*
 * Lists the user's favourite famous-doctor videos in a paged pull-to-refresh list and opens the
 * video or article detail screen when a row is tapped. getData and setReload send the first
 * request through CommentFamousDoctorVideoListManager, but only while the adapter is empty.
 * LoadMoreList drives nextPage and resetPage through OnRenovationStart and onRefresh. OnBack
 * handles success type 421 by replacing the rows for the first page or appending later ones, then
 * shows either the list or the empty placeholder.
 */
package com.pellevo.activity.account.collection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorInformationDetailsActivity;
import com.pellevo.activity.doc.famous.doctor.video.VideoDetailsActivity;
import com.pellevo.adapter.famousdoctor.CommentFamousDoctorsVideoListAdapter;
import com.pellevo.appNet.data.VideoCollectRecordVo;
import com.pellevo.appNet.manage.famous_doctor_manage.CommentFamousDoctorVideoListManager;
import com.pellevo.appNet.parameters.out.VideoCollectRecordVoVo;
import com.pellevo.pager.base.BaseFragment;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

/**
 * 我的收藏--名医视频
 */

public class FamousDoctorCollectionFragment extends BaseFragment implements AdapterView.OnItemClickListener,LoadMoreList.OnRenovationBack{


    @BindView(R.id.list_lv)
    LoadMoreList listLv;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    Unbinder unbinder;
    /**
     * Created in onCreateView; setReload's null check keeps requests from running before the view
     * exists.
     */
    private CommentFamousDoctorsVideoListAdapter doctorsVideoListAdapter;
    /**
     * Created lazily in setReload; OnRenovationStart and onRefresh rely on it already existing.
     */
    private CommentFamousDoctorVideoListManager doctorVideoListManager;
    public FamousDoctorCollectionFragment() {
        super();
    }
    @SuppressLint("ValidFragment")
    public FamousDoctorCollectionFragment(BaseActivity activity) {
        super(activity);
    }


    @Override
    public View onCreateView() {
        // The loading flag is set each time the view is created and cleared by the first OnBack.
        setShowLoading(true);
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_renovation, null);
        unbinder = ButterKnife.bind(this, root);

        doctorsVideoListAdapter = new CommentFamousDoctorsVideoListAdapter(activity, R.layout.item_famous_doctors_video);
        // The swipe layout is looked up by ID again and cast to the support SwipeRefreshLayout; it
        // is the same view as the bound swipeRefreshLayout field.
        listLv.setStart(this,(SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout), false);
        listLv.setAdapter(doctorsVideoListAdapter);
        listLv.setOnItemClickListener(this);
        return root;
    }


    @Override
    public void OnBack(int type, Object object, String error, String msg) {
        setShowLoading(false);
        switch (type) {
            case 421: {
                // The response wraps the page of records, and getList supplies that page's rows.
                VideoCollectRecordVoVo obj=(VideoCollectRecordVoVo) object;
                if(doctorVideoListManager.isFirstPage()){
                    //置空
                    if(doctorsVideoListAdapter!=null && doctorsVideoListAdapter.getCount()>0){
                        doctorsVideoListAdapter.clearData();
                    }
                    doctorsVideoListAdapter.addNewData(obj.getList());
                }else {
                    doctorsVideoListAdapter.addData(obj.getList());
                }
                // Load-more is enabled only while the manager reports another page.
                listLv.setisLoadMore(doctorVideoListManager.isNextPage());
                break;
            }

            default:
                // Every type other than 421, failures included, goes only to the base handler; no
                // page rollback happens here.
                super.OnBack(type, object, error, msg);
                break;
        }

        // Runs after every response type: ends the refresh or load animation and toggles the empty
        // placeholder based on the adapter's row count.
        listLv.OnRenovationComplete();
        if(doctorsVideoListAdapter.getCount()!= 0){
            llEmpty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }else{
            llEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public void getData() {
        setReload();
    }

    @Override
    public void setReload() {
        if(null!= doctorsVideoListAdapter && doctorsVideoListAdapter.getCount()==0){
            if (doctorVideoListManager == null)
                doctorVideoListManager = new CommentFamousDoctorVideoListManager(this);
            // The patient ID string is parsed as an int and throws NumberFormatException when it
            // is not numeric.
            doctorVideoListManager.setData(Integer.parseInt(mainApplication.getUser_2().getPatientId()));
            doctorVideoListManager.request();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void OnRenovationStart() {
        doctorVideoListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        doctorVideoListManager.resetPage();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bundle bundle=new Bundle();
            // The tapped record's video ID is passed as a string under "videoId" to either detail
            // screen.
            bundle.putString("videoId", String.valueOf(((VideoCollectRecordVo) doctorsVideoListAdapter.getmDatas().get(position)).getVideoInfoVo().getVideoId()));
            // Video type "1" opens the video detail screen; any other type, including null, opens
            // the information detail screen.
            if("1".equals(((VideoCollectRecordVo) doctorsVideoListAdapter.getmDatas().get(position)).getVideoInfoVo().getVideoType())){
                ActivityUtile.startActivityUtil(activity, VideoDetailsActivity.class,bundle);
            }else{
                ActivityUtile.startActivityUtil(activity, FamousDoctorInformationDetailsActivity.class, bundle);
            }
    }
}
