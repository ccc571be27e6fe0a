/*
 * A form for writing a new post in the forum passed as the "bean" extra: a title, content, and one
 * optional image uploaded by the GetImageBaseActivity helpers. The send button checks the input,
 * builds a CommunityAddPostBean, sends it, and shows a waiting dialog. OnBack closes that dialog.
 * Code 100 returns the created post to the caller and finishes, code 102 shows the server message,
 * and code 110 shows a network error.
 */
package com.pellevo.activity.community;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.appNet.manage.CommunityAddPostManager;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.out.CommunityAddPostBean;
import com.pellevo.appNet.parameters.out.UserAtta;
import com.pellevo.appNet.source.community.CommunityAddPostData;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Description : 医院互助论坛详情帖子新增
 */
public class CommunityAddPostActiivty extends GetImageBaseActivity {
    private CommunityAddPostManager addPostManager = new CommunityAddPostManager(this);
    private EditText titleEt, contentEt;
    private HosBbsForum bean;
    /**
     * Waiting dialog shown while the post is sent; it is closed at the start of every OnBack.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(R.layout.actiivty_community_add_post);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            bean = (HosBbsForum) intent.getSerializableExtra("bean");
            if (bean == null) {
                finish();
            } else {

                showBackTv();
                setBtnText(R.string.community_add_post_send);
                setTitleText(R.string.community_add_post_title);

                titleEt = (EditText) findViewById(R.id.community_add_post_title_et);
                contentEt = (EditText) findViewById(R.id.community_add_post_content_et);

                ImageView iv = (ImageView) findViewById(R.id.load_image_iv);
                TextView tvImage = (TextView) findViewById(R.id.load_image_tv);

                // Sets up the base class's image picking and uploading on the root layout, and
                // setView hands it the preview image and status text.
                initSeteleView(findViewById(R.id.root_rl), false, null, "8", UploadingTask.UPLODING_7N_IMAGE);
                setView(iv, tvImage);
                dialog = DialogUtils.createWaitingDialog(this);
            }
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv:
                String title = titleEt.getText().toString();
                String content = contentEt.getText().toString();
                // The checks run in order: while imageTv is visible the send is refused, then an
                // empty title is refused, then a post with neither content nor an image is
                // refused.
                if (imageTv.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast(R.string.toast_upload_in);
                } else if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast(R.string.toast_add_title);
                } else if (TextUtils.isEmpty(content) && TextUtils.isEmpty(uploadedImageUrl)) {
                    ToastUtils.showToast(R.string.toast_txt_or_iamge_error);
                } else {
                    CommunityAddPostBean bean = new CommunityAddPostBean();
                    // An uploaded image is attached as a single UserAtta with a fixed name
                    // "image", extension ".png" and info "-".
                    if (!TextUtils.isEmpty(uploadedImageUrl)) {
                        UserAtta atta = new UserAtta();
                        atta.setAttaUrl(uploadedImageUrl);
                        atta.setAttaFilename("image");
                        atta.setAttaExtname(".png");
                        atta.setAttaInfo("-");
                        ArrayList<UserAtta> list = new ArrayList<>();
                        list.add(atta);
                        bean.setAttaList(list);
                    }
                    // this.bean is the forum; the local bean is the outgoing request.
                    bean.setHosid(this.bean.getHosId());
                    bean.setForumId(this.bean.getForumId() + "");
                    bean.setPostTitle(title);
                    bean.setPostContent(content);
                    addPostManager.setData(bean);
                    addPostManager.doRequest();
                    dialog.show();
                }

                break;
        }

    }

    @Override
    public void OnBack(int what, Object obj, String msg, String result) {
        dialog.dismiss();
        switch (what) {
            case 100:
                CommunityAddPostData data100 = (CommunityAddPostData) obj;

                // The server's post is completed locally with the current time and the user's face
                // URL, so the caller can show it without another request.
                HosBbsPostVo bea = data100.data;
                bea.setPostTime(new Date());
                bea.setUserFaceUrl(mainApplication.getUser_2().getYhtp());
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bea);
                intent1.putExtras(bundle);
                // The created post goes back under the "bean" extra with result code 100, and this
                // screen finishes.
                setResult(100, intent1);
                finish();

                break;
            case 102:
                CommunityAddPostData data = (CommunityAddPostData) obj;
                ToastUtils.showToast(data.msg);
                break;
            // Network failure; the form stays open so the user can send again.
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
        }
    }
}
