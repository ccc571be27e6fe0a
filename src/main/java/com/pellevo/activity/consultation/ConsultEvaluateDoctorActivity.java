/*
 * Lets the patient rate and review a doctor for a consultation. onCreate fills the avatar and name
 * from intent extras and wires the two clickable views. OnItemClick checks the text and stars
 * before sending them through AccessDataManager, and OnBack closes the waiting dialog when the
 * reply arrives. A reply with action id 0x12c shows a success toast, returns result code 5 to the
 * caller and finishes; any other id goes to the base handler.
 */
package com.pellevo.activity.consultation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.AccessDataManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.RoundImageView;

/**
 * 会话-订单评价
 */
public class ConsultEvaluateDoctorActivity extends ActionBarCommonrTitle {
    @BindView(R.id.roundhead)
    RoundImageView roundhead;
    @BindView(R.id.tv_docname)
    TextView tvDocname;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.tvtel)
    TextView tvtel;
    /**
     * Created in onCreate with this activity, which then receives the manager's replies in OnBack.
     */
    AccessDataManager accessDataManager;
    @BindView(R.id.btcomit)
    Button btcomit;
    Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consevaluatedoc);
        setTitleText(R.string.access_doc);
        showBackTv();
        ButterKnife.bind(this);

        accessDataManager = new AccessDataManager(this);
        waitingDialog = DialogUtils.createWaitingDialog(this);
        // Both views use the activity as their click listener; OnItemClick below switches on these
        // same two ids.
        tvtel.setOnClickListener(this);
        btcomit.setOnClickListener(this);
        BitmapMgr.loadBigBitmap(roundhead, getIntent().getStringExtra("docavatar"), R.drawable.faus_default_head_doc);
        tvDocname.setText(getIntent().getStringExtra("docname"));
    }

    @Override
    public void OnBack(int actionId, Object obj, String method, String errMsg) {
        // Dismissed for every reply, success or error, so the dialog shown on submit does not stay
        // up.
        if (waitingDialog != null)
            waitingDialog.dismiss();
        switch (actionId) {
            case 0x12c:
                ToastUtils.showToast(R.string.toast_pj_success);
                setResult(5, new Intent());
                finish();
                break;
            default:
                super.OnBack(actionId, obj, method, errMsg);
                break;
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btcomit:
                // 提交评论数据
                if (StringUtile.isStringNull(etEvaluate.getText().toString())) {
                    ToastUtils.showToast("请输入评价内容");
                    return;
                }
                // A rating of exactly 0 means no star was chosen; any partial star passes.
                if (ratingBar.getRating() == 0) {
                    ToastUtils.showToast("请给医生评价分数");
                    return;
                }
                // Integer.parseInt throws NumberFormatException if the patient id or the "str"
                // extra is null or not numeric. The rating is doubled before sending, so 3.5 stars
                // go out as 7.0.
                accessDataManager.setData(Integer.parseInt(app.getUser_2().getPatientId()), Integer.parseInt(getIntent().getStringExtra("str")),
                        0, 0, etEvaluate.getText().toString(), 0, "", "", "2", ratingBar.getRating() * 2);
                accessDataManager.request();
                // Shown after request() and dismissed at the top of OnBack.
                waitingDialog.show();
                break;
            case R.id.tvtel:
                // 拨打电话
                ActivityUtile.callPhone("0571-00000000");
                break;
        }
    }
}
