/*
 * Shows a paged list of classroom videos filtered by either a category id or a doctor name from
 * the starting intent, and opens a video's detail screen when a row is tapped. initView sets up
 * VideoListManager from the intent extras and issues the first request through setReload. Replies
 * with request code 67 arrive at OnBack, which uses isFirstPage to decide between replacing the
 * adapter's rows and appending to them. onRefresh resets the manager's page and OnRenovationStart
 * advances it.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.famousdoctor.FamousDoctorsVideoListAdapter;
import com.pellevo.appNet.manage.VideoListManager;
import com.pellevo.appNet.parameters.out.VideoInfoVoVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

/**
 *  一级搜索进来的界面
 */
public class SearchDataActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts true, so the first tap after creation is accepted.
     */
    private boolean isClick=true;
    private FamousDoctorsVideoListAdapter doctorsVideoListAdapter;//名医课堂列表适配器

    /**
     * Created lazily in initView. setReload dereferences it, so setReload must not run before
     * initView.
     */
    VideoListManager videoListManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_listview);
        // The loading state stays on until OnBack turns it off.
        setShowLoading(true);
        // Binding must come before initView, which uses lvInfo and swipeRefreshLayout.
        ButterKnife.bind(this);

        showBackTv();

        initView();
    }

    @Override
    protected void setReload() {
        // Reissues the request with whatever filter and page the manager currently holds.
        videoListManager.request2();
    }

    private void initView(){

        if(videoListManager==null) videoListManager=new VideoListManager(this);

        String title;
        // Type "1" means a category search: the title comes from sortName and the filter from
        // sortId, which defaults to 0 when absent. Any other value, including a missing type, uses
        // docName as both the title and the filter. For example, type "2" with docName "A" gives
        // the title "A相关课堂".
        if("1".equals(getIntent().getStringExtra("type"))){
            title=getIntent().getStringExtra("sortName");
            videoListManager.setDoctorData3(getIntent().getIntExtra("sortId",0));
        }else{
            title=getIntent().getStringExtra("docName");
            videoListManager.setDoctorData3(title);
        }

        // OnBack reads doctorVideoListAdapter, which is created further down, so this reply must
        // not arrive before initView returns.
        setReload();
        setTitleText(title+"相关课堂");

        // Registers this activity with the list and swipe layout as the callback for refresh and
        // load-more.
        lvInfo.setStart(this,swipeRefreshLayout,false);

        doctorsVideoListAdapter=new FamousDoctorsVideoListAdapter(SearchDataActivity.this,R.layout.item_famous_doctors_video);

        lvInfo.setAdapter(doctorsVideoListAdapter);
    }

    @Override
    public void OnBack(int requestCode, Object otj, String obj, String obj2) {
        switch (requestCode){
            // 67 is the video list reply; every other code is handled by the base class.
            case 67:
                VideoInfoVoVo vo= (VideoInfoVoVo) otj;
                // On the first page, stale rows are cleared before new ones are added, so a
                // refresh replaces the list instead of duplicating it; later pages append.
                if(videoListManager.isFirstPage()){
                    if(doctorsVideoListAdapter.getCount()!=0){
                        doctorsVideoListAdapter.clearData();
                    }
                    doctorsVideoListAdapter.addNewData(vo.getList());
                }else{
                    doctorsVideoListAdapter.addData(vo.getList());
                }
                // Load-more stays enabled only while the manager reports another page.
                lvInfo.setisLoadMore(videoListManager.isNextPage());
                break;
            default:
                super.OnBack(requestCode,otj,obj,obj2);
                break;
        }
        // Runs after every request code, so the loading and refresh indicators stop even for
        // replies that the base class handles.
        setShowLoading(false);
        //刷新完毕
        lvInfo.OnRenovationComplete();
    }

    @Override
    public void OnRenovationStart() {
        //加载更多
        videoListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        //重置加载页
        videoListManager.resetPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        isClick=true;
    }

    @OnItemClick(R.id.lv_info)
    void onItemClick(int position) {
        // isClick is reset on resume, so only the first item click opens a video until this
        // activity returns to the foreground.
        if (isClick){
            isClick=false;
            Bundle bundle =new Bundle();
            // position indexes the adapter's data list directly. The id is passed as a string
            // under the "videoId" key.
            bundle.putString("videoId", String.valueOf(doctorsVideoListAdapter.getmDatas().get(position).getVideoId()));
            ActivityUtile.startActivityUtil(this,VideoDetailsActivity.class,bundle);
        }

    }
}
