/*
 * Shows one video's detail page. The video id comes from the "videoId" string extra, and
 * VideoDetailsManager fetches the details. When OnBack gets code 110, it fills the player, tags,
 * doctor info and related-video list, then asks for comments, which come back as code 120.
 * Commenting, collecting, liking and registering each send their own manager request, and the
 * outcome comes back through the same OnBack switch on its code. The fields isCollection and
 * isThumbsUp carry state between the click handler, the response cases and the icon choices. While
 * the screen is resumed and a user is logged in, a TimerUtil runs and, when it finishes, sends an
 * AddIntegralOrExpManager request; any EventBus message closes the screen.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;
import cn.jzvd.JZVideoPlayer;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCompat;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.adapter.famousdoctor.FamousDoctorsVideoListAdapter;
import com.pellevo.adapter.famousdoctor.video.CommentVideoAdapter;
import com.pellevo.appNet.manage.AddIntegralOrExpManager;
import com.pellevo.appNet.manage.PalyRecordAddManager;
import com.pellevo.appNet.manage.VideoCommentAddManage;
import com.pellevo.appNet.manage.VideoCommentPointManager;
import com.pellevo.appNet.manage.famous_doctor_manage.AddCollectionVideoManager;
import com.pellevo.appNet.manage.famous_doctor_manage.CancelCollectionVideoManager;
import com.pellevo.appNet.manage.famous_doctor_manage.CommentVideoManager;
import com.pellevo.appNet.manage.famous_doctor_manage.VideoDetailsManager;
import com.pellevo.appNet.manage.famous_doctor_manage.VideoPointRecordAddManager;
import com.pellevo.appNet.parameters.out.VideoCommentResult;
import com.pellevo.appNet.parameters.out.VideoCommentVoVo;
import com.pellevo.appNet.parameters.out.VideoDetailsResult;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.EventBusMessage;
import com.pellevo.utile.TimerUtil;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.VideoPlayerStandardView;
import com.pellevo.view.gradationscroll.NoScrollListView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;
import com.pellevo.view.utilview.IntroduceView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频内容详情
 */
public class VideoDetailsActivity extends ActionBarCompat implements
        CommentVideoAdapter.onClickPosition, TimerUtil.OnFinishTimerListener {


    @BindView(R.id.videoPlayer)
    VideoPlayerStandardView videoPlayer;
    @BindView(R.id.tvVideoDetailsTitle)
    TextView tvVideoDetailsTitle;
    @BindView(R.id.tagLayout)
    TagFlowLayout tagLayout;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.tvDepName)
    TextView tvDepName;
    @BindView(R.id.tvHosName)
    TextView tvHosName;
    @BindView(R.id.videoDate)
    TextView videoDate;
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;
    @BindView(R.id.tvFabulousNumber)
    TextView tvFabulousNumber;
    @BindView(R.id.introduce1)
    IntroduceView introduce1;
    @BindView(R.id.web)
    WebView web;

    /**
     * Not bound by ButterKnife: initView looks it up inside llIntentions, because both lists share
     * the id lv_info.
     */
    ListView relatedVideoList;
    /**
     * Looked up inside llComment in initView; it is the second of the two views with id lv_info.
     */
    NoScrollListView commentList;
    @BindView(R.id.tvTag1)
    TextView tvTag1;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    @BindView(R.id.viewTag1)
    View viewTag1;
    @BindView(R.id.viewTag2)
    View viewTag2;
    @BindView(R.id.llIntentions)
    LinearLayout llIntentions;
    @BindView(R.id.rlComment)
    RelativeLayout llComment;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.ivFabulous)
    ImageView ivFabulous;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivRegister)
    ImageView ivRegister;
    @BindView(R.id.llRegister)
    LinearLayout llRegister;
    VideoDetailsManager videoDetailsManager;
    private int videoId;
    /**
     * Tab labels copied into tvTag1 and tvTag2; index 0 is the intro tab and index 1 is the
     * comment tab.
     */
    private String[] mTitles = {"简介", "评论"};
    private Context mContext;
    private FamousDoctorsVideoListAdapter doctorsVideoListAdapter;//相关视频
    private CommentVideoManager commentVideoManager = null;
    private AddCollectionVideoManager addCollectionVideoManager = null;
    private CancelCollectionVideoManager cancelCollectionVideoManager = null;
    private AddIntegralOrExpManager addIntegralOrExpManager = null;
    private VideoCommentPointManager videoCommentPointManager = null;
    private VideoCommentAddManage commentAddManage = null;
    private Dialog dialogWaiting;
    private CommentVideoAdapter commentVideoAdapter = null;
    private ShareDialog shareDialog = null;
    private VideoPointRecordAddManager recordAddManager = null;
    private TimerUtil mTimerUtil;
    private int bookHosId;
    private int bookDocId;
    /**
     * 1 means collected. It is set from the details response (case 110) and by cases 130 and 132,
     * and onViewClicked reads it to choose between cancelling and adding.
     */
    private int isCollection;//是否收藏
    /**
     * 1 means already liked. It is set from the details response and by case 150; while it is 1,
     * clicks on ivFabulous do nothing.
     */
    private int isThumbsUp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        // Keeps the soft keyboard hidden when the page opens, even though etComment is on screen;
        // this is set before the content view is created.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);
        initView();
        // Sends the first details request; it must follow ButterKnife.bind, because the response
        // in OnBack writes straight into the bound views.
        setReload();
    }

    private void initView() {
        mContext = this;
        tvTag1.setText(mTitles[0]);
        tvTag2.setText(mTitles[1]);
        // Each list is looked up from its own container: both use lv_info, and a lookup on the
        // whole activity would not tell them apart.
        relatedVideoList = llIntentions.findViewById(R.id.lv_info);
        commentList = llComment.findViewById(R.id.lv_info);
        onItemClicks();


        // 注册事件接收
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard matters because EventBus throws if the same subscriber registers twice.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 设置相关视频的点击事件
     */
    private void onItemClicks() {
        // The position indexes straight into the adapter's data and opens another instance of this
        // activity. The new id is passed as a string under "videoId", the same key that setReload
        // and the like and collect requests read back.
        relatedVideoList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle b = new Bundle();
            b.putString("videoId", String.valueOf(doctorsVideoListAdapter.getmDatas().get(position).getVideoId()));
            ActivityUtile.startActivityUtil(this, VideoDetailsActivity.class, b);
        });
    }

    /**
     * 初始化播放器
     *
     * @param urlVideo
     */
    private void initPlayer(String urlVideo, String pictureUrl, String vidoName) {
        // Called from videoDetailsData once details arrive; the title shown by the player is the
        // video title.
        videoPlayer.setUp(urlVideo, 0
                , vidoName);
        BitmapMgr.imageLoading(videoPlayer.thumbImageView, pictureUrl, R.drawable.default_ad_image_bag);
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Simulates a tap on the start button so playback begins as soon as details arrive, with
        // no tap from the user.
        videoPlayer.startButton.performClick();

    }

    @Override
    public void OnBack(int what, Object obj, String message, String object1) {
        // Response callback for the managers this activity creates with "this"; it switches on the
        // result code, and codes not handled here fall through to the base class.
        switch (what) {
            case 20:
                break;
            case 150:
                // Case 150 only records the like; the icon and count were already updated in
                // onViewClicked before the request was sent.
                isThumbsUp = 1;
                break;
            case 19:
                ToastUtils.showToast("");
                break;
            case 110://视频详情
                // isCollection and isThumbsUp are assigned before videoDetailsData runs, because
                // that method picks the collect and like icons from them.
                VideoDetailsResult videoDetailsResult = (VideoDetailsResult) obj;
                isCollection = videoDetailsResult.getIsCollect();
                isThumbsUp = videoDetailsResult.getIsThumbsUp();
                videoDetailsData(videoDetailsResult.getObj());
                videoDataList(videoDetailsResult.getVideoInfoSix());
                //请求评论信息
                if (commentVideoManager == null) {
                    commentVideoManager = new CommentVideoManager(VideoDetailsActivity.this);
                }
                // The comment request uses the id returned with the details, not the intent extra;
                // its answer comes back as case 120.
                commentVideoManager.setData(videoDetailsResult.getObj().getVideoId());
                commentVideoManager.request();
                break;
            case 120://视频评论
                VideoCommentVoVo commentVoVo = (VideoCommentVoVo) obj;
                // A new adapter is built on every 120, so the refresh after a published comment
                // (case 155) replaces the whole list instead of appending to it.
                commentVideoAdapter = new CommentVideoAdapter(VideoDetailsActivity.this, R.layout.item_commen_video);
                commentVideoAdapter.setOnClickPosition(VideoDetailsActivity.this);
                commentVideoAdapter.setData(commentVoVo.getPageList().getList());
                commentList.setAdapter(commentVideoAdapter);
                showWait();
                // Closes the waiting dialog that addComment opened. On the first load no dialog
                // exists yet, which is why it is checked for null.
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            case 130://视频收藏
                isCollection = 1;
                ToastUtils.showToast("收藏成功");
                break;
            case 131://收藏失败
                ToastUtils.showToast("收藏失败");
                // Undoes the collected icon set in onViewClicked before the add request;
                // isCollection stays 0.
                ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection_not));
                break;
            case 132://取消收藏
                isCollection = 0;
                ToastUtils.showToast("取消收藏");
                break;
            case 133:
                // After a failed cancel, puts back the collected icon that onViewClicked had
                // already cleared; isCollection stays 1.
                ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection));
                break;
            case 151://点赞失败
                ToastUtils.showToast(message);
                // Undoes the count bumped in onViewClicked, e.g. "13" goes back to "12". It parses
                // the displayed text, so that text must be a plain integer. isThumbsUp stays
                // unchanged here.
                tvFabulousNumber.setText(String.valueOf(Integer.valueOf(tvFabulousNumber.getText().toString()) - 1));
                ivFabulous.setImageDrawable(getResources().getDrawable(R.drawable.fabulous_no));
                break;
            case 300://播放次数
                // Adds one to the play count shown on screen, using the displayed text as the
                // base: "40" becomes "41".
                tvBrowse.setText(String.valueOf(Integer.parseInt(tvBrowse.getText().toString()) + 1));
                break;
            case 155:
                // A comment was accepted: the input is cleared and the same comment request runs
                // again. Its case 120 reply rebuilds the list and closes the waiting dialog.
                etComment.setText("");
                commentVideoManager.request();
                break;
            case 156://添加评论错误
                ToastUtils.showToast(message);
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            default:
                // Codes this screen does not handle go to the base class.
                super.OnBack(what, obj, message, object1);
                break;
        }
    }

    /**
     * 相关视频
     *
     * @param videoList
     */
    private void videoDataList(List<VideoInfoVo> videoList) {
        // A fresh adapter replaces the list on every details response.
        doctorsVideoListAdapter = new FamousDoctorsVideoListAdapter(VideoDetailsActivity.this,
                R.layout.item_famous_doctors_video);
        relatedVideoList.setAdapter(doctorsVideoListAdapter);
        doctorsVideoListAdapter.addNewData(videoList);
        // The list height is set only after addNewData, so it is measured with the new rows in
        // place.
        ActivityUtile.setListViewHeightBasedOnChildren(relatedVideoList);
    }


    /**
     * 填充数据
     *
     * @param detailsData 数据Bean
     */
    private void videoDetailsData(VideoInfoVo detailsData) {
        // Stored for the comment and comment-like requests. Liking and collecting read the intent
        // extra instead.
        videoId = detailsData.getVideoId();
        videoPlayer.setVideoId(videoId);
        videoPlayer.setPalyRecordAddManager(new PalyRecordAddManager(this));
        initPlayer(detailsData.getVideoAllUrl(), detailsData.getVideoImg(), detailsData.getVideoTitle());
        tvVideoDetailsTitle.setText(detailsData.getVideoTitle());
        // Tags are the comma-separated parts of getVideoTags, e.g. "cold,fever" gives two chips.
        tagLayout.setAdapter(new TagAdapter<String>(Arrays.asList(detailsData.getVideoTags().split(","))) {

            @Override
            public View getView(final FlowLayout parent, final int position, String s) {
                // Limits the flow layout to one line each time a chip is built, so extra tags
                // beyond that line are not shown.
                parent.setMaxLine(1);
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagLayout, false);
                tv.setText(s);
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.disease_shape);
                tv.setTextColor(mContext.getResources().getColor(R.color.back_a));
                return tv;
            }

        });

        tvDocName.setText(detailsData.getDocName());
        tvDepName.setText(detailsData.getCategoryName());
        tvHosName.setText(detailsData.getHosName());
        videoDate.setText(DateUtil.getTimeYMD(detailsData.getCreateTime()));
        tvBrowse.setText(String.valueOf(detailsData.getAllPlayNum()));
        tvFabulousNumber.setText(String.valueOf(detailsData.getAllUpNum()));
        introduce1.setTextIntroduce(detailsData.getDocDesc());
        ViewUtil.getWebViewString(web, detailsData.getVideoDesc());//设置视频描述
        // A doctor id of 0 means registration is not available: the icon is greyed, and bookDocId
        // stays 0 so the llRegister click shows a notice.
        if (detailsData.getDocId() == 0) {//是否是代挂号
            ivRegister.setImageDrawable(getResources().getDrawable(R.drawable.video_register_not));
        } else {
            bookDocId = detailsData.getDocId();
            bookHosId = detailsData.getBookHosId();
            ivRegister.setImageDrawable(getResources().getDrawable(R.drawable.video_register));
        }

        // Depends on isCollection having been set from the same response in OnBack just before
        // this method ran.
        if (isCollection == 1) {//是否收藏后
            ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection));
        } else {
            ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection_not));
        }

        if (isThumbsUp == 1) {//是否点赞
            ivFabulous.setImageDrawable(getResources().getDrawable(R.drawable.fabulous));
        } else {
            ivFabulous.setImageDrawable(getResources().getDrawable(R.drawable.fabulous_no));
        }

    }


    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress returns true when the player used the back press itself, such as
        // leaving fullscreen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new timer starts on every resume, and onPause cancels it, so leaving and coming back
        // restarts the full countdown.
        createTimer();
        // While this screen is visible, fullscreen playback is landscape; onPause sets it back to
        // sensor.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    /**
     * 创建定时器
     */
    private void createTimer() {
        // The timer runs only for a logged-in user, which setOnFinishTimer relies on when it reads
        // the patient id.
        if (app.getUser_2() != null) {
            // The constructor takes 120000, and this activity is its finish listener.
            mTimerUtil = new TimerUtil(120000);
            mTimerUtil.setOnFinishTimerListener(this);
            mTimerUtil.start();
        }
    }

    /**
     * 停止定时器
     */
    private void cancelTimer() {
        if (mTimerUtil != null) {
            mTimerUtil.cancel();
            mTimerUtil = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        // Stops and releases every player when the screen leaves the foreground, so playback does
        // not go on in the background.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    /**
     * 接收消息
     *
     * @param event 发送的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {
        // Any EventBusMessage closes this screen, whatever it carries.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setReload() {
        // Any NullPointerException while building or sending the details request closes the screen
        // instead of crashing it.
        try {
            if (videoDetailsManager == null) {
                videoDetailsManager = new VideoDetailsManager(this);
            }
            if (app.getUser_2() == null) {
                // With no user logged in, the patient id is sent as null and only the video id is
                // given.
                videoDetailsManager.setData(null, getIntent().getStringExtra("videoId"));
            } else {
                videoDetailsManager.setData(app.getUser_2().getPatientId(), getIntent().getStringExtra("videoId"));
            }
            videoDetailsManager.request();
        } catch (NullPointerException e) {
            finish();
        }
    }


    /**
     * Click handler for both tabs and every button in the bottom bar.
     */
    @OnClick({R.id.tvTag1, R.id.tvTag2, R.id.tvPublish, R.id.llShare, R.id.llCollection, R.id.ivFabulous, R.id.llRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTag1://简介
                // The two tabs are exclusive: one container is shown, and its indicator bar turns
                // orange while the other goes grey.
                llIntentions.setVisibility(View.VISIBLE);
                llComment.setVisibility(View.GONE);
                viewTag1.setBackgroundColor(getResources().getColor(R.color.orange));
                viewTag2.setBackgroundColor(getResources().getColor(R.color.back_c));
                break;
            case R.id.tvTag2://评论
                llIntentions.setVisibility(View.GONE);
                llComment.setVisibility(View.VISIBLE);
                viewTag1.setBackgroundColor(getResources().getColor(R.color.back_c));
                viewTag2.setBackgroundColor(getResources().getColor(R.color.orange));
                break;
            case R.id.tvPublish://发表评论
                // Publishing needs a logged-in user; otherwise a toast shows and the login screen
                // opens.
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);

                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    addComment();
                }
                break;
            case R.id.llShare://分享
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                    // The share dialog is built once, pinned to the bottom of the screen, and
                    // reused on later taps.
                    shareDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                shareDialog.show();
                break;
            case R.id.llCollection://收藏
                // The icon changes at once, before the reply; cases 131 and 133 in OnBack restore
                // it if the request fails. isCollection itself changes only on success (130 or
                // 132).
                if (isCollection == 1) {
                    cancelCollection();
                    ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection_not));
                } else {
                    if (app.getUser_2() == null) {
                        ToastUtils.showToast(R.string.toast_login_error);

                        ActivityUtile.startActivityCommon(LoginActivity.class);
                    } else {
                        addCollection();
                        ivCollection.setImageDrawable(getResources().getDrawable(R.drawable.video_collection));
                    }

                }
                break;
            case R.id.ivFabulous://点赞
                // A like can be sent only once per page load. The count and icon update at once,
                // and case 151 undoes both if the server refuses.
                if (isThumbsUp != 1) {
                    addFabulous();
                    tvFabulousNumber.setText(String.valueOf(Integer.valueOf(tvFabulousNumber.getText().toString()) + 1));
                    ivFabulous.setImageDrawable(getResources().getDrawable(R.drawable.fabulous));
                }
                break;
            case R.id.llRegister://代挂号
                if (bookDocId == 0) {
                    ToastUtils.showToast("暂未开通");
                } else {
                    Intent intentDoctor = new Intent(this, DoctorMainActivity.class);
                    // The department id is always 0; the hospital and doctor ids come from the
                    // details response.
                    intentDoctor.putExtra("BookDeptId", 0);
                    intentDoctor.putExtra("BookHosId", bookHosId);
                    intentDoctor.putExtra("BookDocId", bookDocId);
                    startActivity(intentDoctor);
                }
                break;
        }

    }

    /**
     * 评论添加
     */
    private void addComment() {
        // One waiting dialog is created and reused for every publish; the 120 or 156 response
        // closes it.
        if (dialogWaiting == null) {
            dialogWaiting = DialogUtils.createWaitingDialog(this);
        }
        dialogWaiting.show();
        if (commentAddManage == null) {
            commentAddManage = new VideoCommentAddManage(this);
        }
        // Source and display name are fixed strings. The patient id is parsed to int, so a
        // non-numeric id throws NumberFormatException.
        commentAddManage.setData(videoId, "APP", etComment.getText().toString(), "匿名"
                , Integer.parseInt(app.getUser_2().getPatientId()));
        commentAddManage.request();
    }

    /**
     * 添加点赞
     */
    private void addFabulous() {
        // Unlike addComment, this also runs without a login and sends a null patient id.
        if (recordAddManager == null) {
            recordAddManager = new VideoPointRecordAddManager(this);
        }
        if (app.getUser_2() == null) {
            // The video id is parsed from the intent extra, not taken from the field set by the
            // details response.
            recordAddManager.setData(null, Integer.parseInt(getIntent().getStringExtra("videoId")));
        } else {
            recordAddManager.setData(Integer.parseInt(app.getUser_2().getPatientId())
                    , Integer.parseInt(getIntent().getStringExtra("videoId")));
        }

        recordAddManager.request();
    }

    /**
     * 评论点赞
     */
    private void addCommentPoint(int id) {
        if (videoCommentPointManager == null) {
            videoCommentPointManager = new VideoCommentPointManager(this);
        }
        // Pairs the current video id with the comment's own id.
        videoCommentPointManager.setData(videoId, id);
        videoCommentPointManager.request();
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        if (cancelCollectionVideoManager == null) {
            cancelCollectionVideoManager = new CancelCollectionVideoManager(this);
            // setData runs only when the manager is first created, so every later cancel sends the
            // same patient and video ids.
            cancelCollectionVideoManager.setData(Integer.parseInt(app.getUser_2().getPatientId())
                    , Integer.parseInt(getIntent().getStringExtra("videoId")));
        }
        cancelCollectionVideoManager.request();
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        if (addCollectionVideoManager == null) {
            addCollectionVideoManager = new AddCollectionVideoManager(this);
            // As with cancelling, the ids are set once on creation and reused by every later add
            // request.
            addCollectionVideoManager.setData(Integer.parseInt(app.getUser_2().getPatientId())
                    , Integer.parseInt(getIntent().getStringExtra("videoId")));
        }
        addCollectionVideoManager.request();
    }


    @Override
    public void setOnClickPosition(int position) {
        // Called by CommentVideoAdapter with a row position; the comment's id at that position is
        // sent as a comment like.
        addCommentPoint(commentVideoAdapter.getmDatas().get(position).getId());
    }

    @Override
    public void setOnFinishTimer() {
        // Runs when the resume-time timer finishes. The manager is built once and then reused
        // across timer runs.
        if (addIntegralOrExpManager == null) {
            addIntegralOrExpManager = new AddIntegralOrExpManager(this);
        }
        // Sends the logged-in user's patient id string unchanged; createTimer starts the timer
        // only when a user exists.
        addIntegralOrExpManager.setData(app.getUser_2().getPatientId());
        addIntegralOrExpManager.request();

    }
}
