/*
 * Lists the latest comments on one video and lets the user like a comment or open the comment
 * screen. The video id comes from the "str" intent extra. CommentVideoManager fetches the list
 * with it and answers with code 120, and VideoCommentPointManager sends a like with it plus the
 * comment id. The comment button passes the same extra on to CommentActivity. Any
 * VideoCommentResult posted on EventBus reloads the list while the screen is registered, from
 * onCreate until onDestroy.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.famousdoctor.video.CommentVideoAdapter;
import com.pellevo.appNet.manage.VideoCommentPointManager;
import com.pellevo.appNet.manage.famous_doctor_manage.CommentVideoManager;
import com.pellevo.appNet.parameters.out.VideoCommentResult;
import com.pellevo.appNet.parameters.out.VideoCommentVoVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class LatestCommentsActivity extends ActionBarCommonrTitle implements CommentVideoAdapter.onClickPosition {
    private CommentVideoAdapter commentVideoAdapter;
    private CommentVideoManager commentVideoManager;
    private VideoCommentPointManager videoCommentPointManager;

    @BindView(R.id.lvCommon)
    ListView lvCommon;
    @BindView(R.id.butBgComment)
    ButtonBgUi butBgComment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_comments);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("最新评论");
        setReload();

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }


    @Override
    protected void setReload() {
        if (commentVideoManager == null)
            commentVideoManager = new CommentVideoManager(this);
        // The extra must hold a decimal integer. For example, "42" sends 42, while parseInt throws
        // NumberFormatException for null or any other text.
        commentVideoManager.setData(Integer.parseInt(getIntent().getStringExtra("str")));
        commentVideoManager.request();
    }

    @Override
    public void OnBack(int whatic, Object bean, String method, String message) {
        switch (whatic) {
            case 120:   //评论列表
                VideoCommentVoVo commentVoVo = (VideoCommentVoVo) bean;
                // Each response builds a new adapter, so a reload replaces the whole list rather
                // than appending to it.
                commentVideoAdapter = new CommentVideoAdapter(this, R.layout.item_commen_video);
                commentVideoAdapter.setOnClickPosition(this);
                commentVideoAdapter.setData(commentVoVo.getPageList().getList());
                lvCommon.setAdapter(commentVideoAdapter);
                break;
            default:
                super.OnBack(whatic, bean, method, message);
                break;
        }
        // showWait runs after every code, including the codes passed to the base class.
        showWait();
    }


    /**
     * ListView条目中的点击点赞接口
     *
     * @param position 被点击条目的位置
     */
    @Override
    public void setOnClickPosition(int position) {
        // The tapped row's position is turned into that comment's id using the adapter's current
        // data.
        addCommentPoint(commentVideoAdapter.getmDatas().get(position).getId());
    }

    /**
     * 添加评论点赞
     *
     * @param id 评论id
     */
    private void addCommentPoint(int id) {
        // The manager is made once and reused for every like.
        if (videoCommentPointManager == null)
            videoCommentPointManager = new VideoCommentPointManager(this);
        videoCommentPointManager.setData(Integer.parseInt(getIntent().getStringExtra("str")), id);
        videoCommentPointManager.request();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The event is delivered on the main thread whatever thread posted it, so the reload always
     * starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoCommentResult videoCommentResult) {
        setReload();
    }

    @OnClick({R.id.butBgComment})
    public void onViewClicked() {
        // Passes the same video id string on to CommentActivity.
        ActivityUtile.startActivityUtil(this, CommentActivity.class, getIntent().getStringExtra("str"));
    }
}
