/*
 * Shows a level-up dialog. The constructor only stores the level string. onCreate sets the layout,
 * binds the annotated view fields through ButterKnife, and then fills both text views from that
 * level. Pressing the submit button opens the membership privileges screen and closes the dialog.
 */
package com.pellevo.dialog.membersDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.members.MembershipPrivilegesActivity;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * Describe:升级弹框
 */
public class UpgradeDialog extends Dialog {

    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.bbGiftbag)
    ButtonBgUi bbGiftbag;
    @BindView(R.id.tvUpgradeLevelNum)
    TextView tvUpgradeLevelNum;
    @BindView(R.id.bbSubmit)
    ButtonBgUi bbSubmit;
    /**
     * Shown exactly as given. A null level would print as "null" inside the congratulation text,
     * because string concatenation converts it.
     */
    private String mLevel;

    public UpgradeDialog(@NonNull Context context, String mLevel) {
        super(context, R.style.CommonDialog);
        this.mLevel = mLevel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        // Must run after setContentView and before setData. Until binding finishes, the view
        // fields are null and setData would throw.
        ButterKnife.bind(this);
        setData();
    }

    private void setData() {
        tvLevel.setText(mLevel);
        // For example, a level of "3" gives "恭喜你升级到了Lv3啦！".
        tvUpgradeLevelNum.setText("恭喜你升级到了Lv" + mLevel + "啦！");
    }

    @OnClick(R.id.bbSubmit)
    public void onViewClicked() {
        // Hands the integer 3 to the privileges screen through ActivityUtile, then dismisses this
        // dialog so it does not stay on top of the new screen.
        ActivityUtile.startActivityInteger(MembershipPrivilegesActivity.class, 3);
        dismiss();
    }
}
