/*
 * Lets a logged-in user write a comment and submit it with the action-bar button. A click checks
 * login first, then non-empty text, and only then calls requestComment. requestComment fills a
 * VideoCommentAddManage with the id from the intent's "str" extra, the text and the user's patient
 * id, shows a waiting dialog and sends the request. The result arrives in OnBack: tag 155 posts
 * the VideoCommentResult on the EventBus and closes the screen. The waiting dialog is dismissed
 * whatever the tag.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.VideoCommentAddManage;
import com.pellevo.appNet.parameters.out.VideoCommentResult;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论界面
 */

@SuppressLint("Registered")
public class CommentActivity extends ActionBarCommonrTitle {

    @BindView(R.id.edtext)
    EditText edtext;
    /**
     * Created on the first submit and then reused, with setData overwriting its values on each
     * submit.
     */
    private VideoCommentAddManage commentAddManage;
    private Dialog dialogWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.comment);
        initView();
    }

    private void initView() {
        setBtnText(R.string.commit);
        btnTv.setTextColor(getResources().getColor(R.color.orange));
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked before content, so a logged-out user who has typed text is sent
                // to LoginActivity and requestComment never reads a null user.
                if(application.getUser_2()==null){
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                }else if (edtext.getText().toString().length()==0){
                    ToastUtils.showToast("请输入评论内容");
                } else{
                    requestComment();
                }
            }
        });
    }

    private void requestComment() {
        if(dialogWaiting==null){
            dialogWaiting= DialogUtils.createWaitingDialog(this);
        }
        if(commentAddManage==null){
            commentAddManage=new VideoCommentAddManage(this);
        }
        // Both ids go through Integer.parseInt, which throws if either string is null or not a
        // decimal integer, and this happens before the dialog is shown.
        commentAddManage.setData(Integer.parseInt(getIntent().getStringExtra("str")),"APP",edtext.getText().toString(),"匿名",Integer.parseInt(application.getUser_2().getPatientId()));
        dialogWaiting.show();
        commentAddManage.request();
    }

    @Override
    public void OnBack(int tag, Object object, String uuidStr, String Msg) {
        switch (tag){
            case 155:
                VideoCommentResult videoCommentResult= (VideoCommentResult) object;
                // Subscribers elsewhere receive the new comment through the default EventBus
                // before this screen finishes.
                EventBus.getDefault().post(videoCommentResult);
                ToastUtils.showToast("发表评论成功");
                finish();
                break;
            default:
                super.OnBack(tag, object, uuidStr, Msg);
                break;
        }
        // Runs after every tag, including those passed to the base class, so a failed request does
        // not leave the dialog on screen.
        if (dialogWaiting != null && dialogWaiting.isShowing()) {
            dialogWaiting.dismiss();
        }
    }
}
