/*
 * Reads the invitation code from app.getUser_2() when the screen is created and again on each
 * share tap, passing it through StringUtile.getStringNull both times. The share dialog is created
 * on the first tap and kept in a field.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * Shows the user's invitation code. The share button passes that same code to ViewUtil.copyText,
 * confirms with a toast and opens the share dialog (WeChat friends, Moments, QR code).
 */
@SuppressLint("Registered")
public class InvitationActivity extends ActionBarCommonrTitle {

    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.bbShare)
    ButtonBgUi bbShare;

    ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.invite_friends);
        // Display and copy use the same getStringNull conversion, so the copied text matches the
        // text shown while the code is unchanged.
        tvInvitationCode.setText(StringUtile.getStringNull(app.getUser_2().getInvitationCode()));
    }

    /**
     * Called through InvitationActivity_ViewBinding's debouncing listener on bbShare.
     */
    @OnClick(R.id.bbShare)
    public void onViewClicked() {
        ViewUtil.copyText(this,StringUtile.getStringNull(app.getUser_2().getInvitationCode()));
        ToastUtils.showToast("复制成功！");
        // Created on the first tap and reused, so repeated shares show the same dialog instance.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.show();
    }

}
