/*
 * Shows one doctor information item loaded by id and lets the user favorite it, open or write
 * comments, and share it; it also awards experience after two minutes of viewing. setReload
 * requests the details using the intent's "videoId" extra. OnBack receives every network result by
 * tag: on tag 110 it fills the title, date and WebView, and it tracks the favorite state in
 * isCollection. A favorite click swaps the icon at once and sends an add or cancel request, and
 * collectionPending blocks further favorite clicks until a callback arrives; failure tags put the
 * icon back. A timer started in onResume and cancelled in onPause fires setOnFinishTimer, which
 * sends the experience request.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.AddIntegralOrExpManager;
import com.pellevo.appNet.manage.famous_doctor_manage.AddCollectionVideoManager;
import com.pellevo.appNet.manage.famous_doctor_manage.CancelCollectionVideoManager;
import com.pellevo.appNet.manage.famous_doctor_manage.VideoDetailsManager;
import com.pellevo.appNet.parameters.out.VideoDetailsResult;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.TimerUtil;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * 名医资讯
 */

public class FamousDoctorInformationDetailsActivity extends ActionBarCommonrTitle implements TimerUtil.OnFinishTimerListener {

    @BindView(R.id.information_title_tv)
    TextView informationTitleTv;
    @BindView(R.id.information_date_tv)
    TextView informationDateTv;
    @BindView(R.id.information_source_tv)
    TextView informationSourceTv;
    @BindView(R.id.information_webview)
    WebView informationWebview;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.butBgComment)
    ButtonBgUi butBgComment;
    @BindView(R.id.ivComment)
    ImageView ivComment;


    /**
     * 1 means favorited. It is set from the details result on tag 110, and set to 1 or 0 by tags
     * 130 and 132.
     */
    private int isCollection;
    /**
     * True while an add or cancel request is in flight, so repeated taps on the favorite icon are
     * ignored.
     */
    private boolean collectionPending;
    private ShareDialog shareDialog;

    private String videoId;
    private AddIntegralOrExpManager addIntegralOrExpManager;
    private TimerUtil mTimerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_information_detail);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.information_detail_text);
        setBtnIcon(R.drawable.share);
        initView();
        // Starts the details request; the screen's content stays empty until OnBack receives tag
        // 110.
        setReload();
    }

    private void initView() {
        shareDialog=new ShareDialog(this);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        btnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shareDialog==null){
                    shareDialog=new ShareDialog(FamousDoctorInformationDetailsActivity.this);
                    shareDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                shareDialog.show();
            }
        });
    }

    @Override
    protected void setReload() {
        if (videoDetailsManager == null) {
            videoDetailsManager = new VideoDetailsManager(this);
        }
        videoId = getIntent().getStringExtra("videoId");
        // A logged-out viewer sends a null patient id, so the details still load when nobody is
        // logged in.
        if(application.getUser_2()==null){
            videoDetailsManager.setData(null,videoId);
        }else{
            videoDetailsManager.setData(application.getUser_2().getPatientId(),videoId);
        }
        videoDetailsManager.request();
    }

    VideoDetailsManager videoDetailsManager;

    @OnClick({R.id.butBgComment, R.id.ivCollection,R.id.ivComment})
    public void onViewClicked(View view) {
        // ivComment opens LatestCommentsActivity and butBgComment opens CommentActivity, and each
        // is passed videoId through ActivityUtile.
        switch (view.getId()) {
            case R.id.ivComment:
                ActivityUtile.startActivityUtil(this,LatestCommentsActivity.class,videoId);
                break;
            case R.id.butBgComment:
                ActivityUtile.startActivityUtil(this, CommentActivity.class,videoId);
                break;
            case R.id.ivCollection:
                if(collectionPending){
                    break;
                }
                // The icon changes before the server answers, and tags 131 and 133 undo the change
                // on failure.
                if(isCollection==1){
                    cancelCollection();
                    ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.information_collection));
                }else{
                    if(application.getUser_2()==null){
                        ToastUtils.showToast(R.string.toast_login_error);
                        ActivityUtile.startActivityCommon(LoginActivity.class);
                    }else {
                        addCollection();
                        ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.famous_doctor_collection2));
                    }
                }
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object object, String uuidStr, String Msg) {
        switch (tag) {
            // Tag 110 carries the details, and isCollection is set before videoDetailsData because
            // that method picks the icon from it.
            case 110:
                VideoDetailsResult videoDetailsResult = (VideoDetailsResult) object;
                isCollection=videoDetailsResult.getIsCollect();
                videoDetailsData(videoDetailsResult.getObj());
                break;
            case 130:
                isCollection=1;
                //添加到收藏
                ToastUtils.showToast("收藏成功");
                break;
            case 131:
                //添加收藏失败
                ToastUtils.showToast("收藏失败");
                ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.information_collection));
                break;
            case 132:
                isCollection=0;
                ToastUtils.showToast("取消收藏");
                break;
            case 133:
                //删除收藏失败
                ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.famous_doctor_collection2));
                break;
            default:
                super.OnBack(tag, object, uuidStr, Msg);
                break;

        }
        // Cleared after every callback, including the details load and tags handled by the base
        // class, so a failed favorite request does not lock the icon.
        collectionPending=false;
        showWait();
    }

    private void videoDetailsData(VideoInfoVo video) {
        informationTitleTv.setText(video.getVideoTitle());
        if (video.getCreateTime() != null) {
            informationDateTv.setText(DateUtil.getTimeYMDChinese(video.getCreateTime()));
        } else {
            informationDateTv.setText(R.string.information_detail_time);
        }
        informationSourceTv.setText(getResources().getString(R.string.information_detail_source_null));
        // The style rule makes embedded images borderless and as wide as the WebView; a null
        // getInfoComment would be appended as the text "null".
        String html = "<style>img{border:0;width:100%;}</style>" + video.getInfoComment();
        // Loads the markup as text/html with gbk as the declared encoding and no base URL.
        informationWebview.loadDataWithBaseURL(null, html, "text/html", "gbk", null);

        if (isCollection==0) {
            //未收藏
            ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.information_collection));
        } else {
            ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.famous_doctor_collection2));
        }
    }


    private AddCollectionVideoManager addCollectionVideoManager;
    private CancelCollectionVideoManager cancelCollectionVideoManager;
    private void cancelCollection() {
        //        取消收藏
        if (cancelCollectionVideoManager== null) {
            cancelCollectionVideoManager = new CancelCollectionVideoManager(this);
            cancelCollectionVideoManager.setData(Integer.parseInt(application.getUser_2().getPatientId()), Integer.parseInt(getIntent().getStringExtra("videoId")));
        }
        collectionPending=true;
        cancelCollectionVideoManager.request();
    }

    private void addCollection() {
        //        添加收藏
        if (addCollectionVideoManager == null) {
            addCollectionVideoManager = new AddCollectionVideoManager(this);
            addCollectionVideoManager.setData(Integer.parseInt(application.getUser_2().getPatientId()), Integer.parseInt(getIntent().getStringExtra("videoId")));
        }
        collectionPending=true;
        addCollectionVideoManager.request();
    }


    /**
     * 图文详情倒计时2分钟加经验值
     */
//    创建计时器
    private void createTimer() {
        if(application.getUser_2()!=null){
            // 120000 ms is two minutes. No timer is created for a logged-out user, so the
            // experience request is never armed for them.
            mTimerUtil = new TimerUtil(120000);
            mTimerUtil.setOnFinishTimerListener(this);
            mTimerUtil.start();
        }
    }

    //    取消计时器
    private void cancelTimer() {
        if (mTimerUtil != null) {
            mTimerUtil.cancel();
            mTimerUtil = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new timer starts on every resume and the old one is cancelled on pause, so the two
        // minutes must be spent in one unbroken visit; leaving after 90 s and coming back starts
        // again from zero.
        createTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    @Override
    public void setOnFinishTimer() {
        // Created once and reused, with setData overwriting the patient id before each request.
        if (addIntegralOrExpManager == null) {
            addIntegralOrExpManager = new AddIntegralOrExpManager(this);
        }
        addIntegralOrExpManager.setData(application.getUser_2().getPatientId());
        addIntegralOrExpManager.request();
    }

}
