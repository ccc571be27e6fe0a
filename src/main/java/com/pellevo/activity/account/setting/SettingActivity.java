/*
 * Settings menu that sends each clicked row to another screen, starts an update check from the
 * version label, and handles logout. Logout goes through a NormalDialog, which reports back
 * through the DialogInterface callbacks. onConfirm clears the stored session, opens LoginActivity
 * and posts an EventBus message; onCancel does nothing.
 */
package com.pellevo.activity.account.setting;

import android.os.Bundle;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.common.constants.Constants;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.account.help.HelpActivity;
import com.pellevo.activity.account.help.SettingHelpActivity;
import com.pellevo.activity.account.password.ChangePasswordActivity;
import com.pellevo.activity.members.InvitationActivity;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.BmobUtile;
import com.pellevo.utile.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 *
 */
public class SettingActivity extends ActionBarCommonrTitle implements
        DialogInterface {

    private NormalDialog normalDialog;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        setTitleText(R.string.setting);
        showBackTv();
        initView();
    }

    private void initView() {
        TextView tvVersioncode = (TextView) findViewById(R.id.tv_versioncode);
        // The label joins a fixed app name with the apkVerName from ClientInfo.
        tvVersioncode.setText("点点医生" + "(V"
                + ClientInfo.getInstance().apkVerName + ")");
        findViewById(R.id.setting_help).setOnClickListener(this);
        findViewById(R.id.setting_share).setOnClickListener(this);
        // The version label is also clickable and starts the update check in OnItemClick.
        findViewById(R.id.tv_versioncode).setOnClickListener(this);
        findViewById(R.id.tv_couple_back).setOnClickListener(this);
        findViewById(R.id.setting_my_exit_layout).setOnClickListener(this);
        findViewById(R.id.setting_my_changepsd_layout).setOnClickListener(this);

    }

    @Override
    public void OnItemClick(int item) {
        switch (item) {
            case R.id.setting_my_changepsd_layout:
                ActivityUtile.startActivityCommon(ChangePasswordActivity.class);
                break;
            case R.id.setting_my_exit_layout:
                // Built on the first logout tap and reused afterwards. Passing this as the
                // listener routes the answer to onConfirm or onCancel.
                if (null == normalDialog) {
                    normalDialog = DialogUtils.normalDialog(SettingActivity.this, R.string.setting_my_exit, this);
                }
                normalDialog.show();
                break;

            case R.id.setting_share:
                ActivityUtile.startActivityCommon(InvitationActivity.class);
                break;
            case R.id.tv_versioncode:
                // Runs the update check from this screen, using the mode argument 2.
                BmobUtile.apkUpdate(SettingActivity.this, 2);
                break;
            case R.id.tv_couple_back:
                ActivityUtile.startActivityCommon(HelpActivity.class);
                break;
            case R.id.setting_help:
                ActivityUtile.startActivityCommon(SettingHelpActivity.class);
                break;

            default:
                break;
        }

    }

    @Override
    public void onConfirm(Object object) {
        // Clears the user, the VIP user and the token in the app, empties the token in Constants,
        // and resets the saved "bootpage" value to an empty string.
        app.setUser(null);
        app.setVipUser(null);
        app.clearToken();
        Constants.setToken("");
        DataSave.saveData("bootpage", "");
        ToastUtils.showToast(R.string.exit_success);
        // This screen closes, LoginActivity starts, and an EventBusMessage with an empty string
        // tells subscribers about the logout.
        finish();
        ActivityUtile.startActivityCommon(LoginActivity.class);
        EventBus.getDefault().post(new EventBusMessage(""));

    }

    /**
     * Cancelling leaves the session untouched.
     */
    @Override
    public void onCancel(Object object) {
    }

}
