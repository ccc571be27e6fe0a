/*
 * Lets a patient rate a finished appointment: three star ratings and a short text are checked,
 * then sent with the order details from the "bean" extra. The screen closes itself when that extra
 * is missing. A text watcher caps the text at 50 weighted units, counting ASCII as half a unit,
 * and keeps a remaining-count label up to date. Touching outside a focused text field hides the
 * keyboard. A waiting dialog is shown from submit until OnBack receives the result.
 */
package com.pellevo.activity.doc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.manage.AccessDataManager;
import com.pellevo.dialog.DialogUtils;

import java.text.SimpleDateFormat;

/**
 * 预约| 就诊 | 评价
 */
public class AccessDocActivity extends ActionBarCommonrTitle {
    private TextView mAccessHospitalTv, mAccessDeptTv, mAccessDocTv;
    private RatingBar access_zlxg_ratingbar, access_ystd_ratingbar, access_dyfw_ratingbar;
    private EditText mAccessContentEt;
    private ImageView iv_docimage;
    private Button mSubmitBtn;
    /**
     * Shows 50 minus the weighted length of the text and is refreshed on every edit.
     */
    private TextView count_tv = null;
    /**
     * Limit in weighted units: 100 ASCII characters or 50 other characters.
     */
    private static final int MAX_COUNT = 50;
    /**
     * Formats the booking time as year-month-day for the request.
     */
    private SimpleDateFormat format;
    private AccessDataManager manager;
    /**
     * Shown when the request is sent and dismissed in OnBack.
     */
    private Dialog dialog;
    /**
     * Order being rated; read once from the intent and needed by all later setup.
     */
    private BookOrderVo bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_doc);

        // finish() does not stop onCreate, so this null check is what skips the setup below, which
        // reads bean.
        initData();
        if (bean == null) {
            return;
        }
        findView();
        initTitleView();
        initListener();
    }

    private void findView() {
        iv_docimage = (ImageView) findViewById(R.id.iv_docimage);
        access_zlxg_ratingbar = (RatingBar) findViewById(R.id.access_zlxg_ratingbar);
        access_ystd_ratingbar = (RatingBar) findViewById(R.id.access_ystd_ratingbar);
        access_dyfw_ratingbar = (RatingBar) findViewById(R.id.access_dyfw_ratingbar);
        mAccessContentEt = (EditText) findViewById(R.id.access_content_tv);
        count_tv = (TextView) findViewById(R.id.count_tv);
        mSubmitBtn = (Button) findViewById(R.id.sumit_btn);
        mAccessHospitalTv = (TextView) findViewById(R.id.access_hospital);
        mAccessDeptTv = (TextView) findViewById(R.id.access_dept);
        mAccessDocTv = (TextView) findViewById(R.id.access_doc);
        format = new SimpleDateFormat("yyyy-MM-dd");

        mAccessHospitalTv.setText(bean.getHosName());
        mAccessDeptTv.setText(bean.getDeptName());
        mAccessDocTv.setText(bean.getDocName());

        BitmapMgr.loadSmallBitmap(iv_docimage, bean.getDocAvatar(), R.drawable.hospital_banner__null);
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }
        bean = (BookOrderVo) intent.getSerializableExtra("bean");
        if(bean == null){
            finish();
            return;
        }
        manager = new AccessDataManager(this);
        // Created once and reused for each submit.
        dialog = DialogUtils.createWaitingDialog(this);
    }

    private void initListener() {
        mSubmitBtn.setOnClickListener(this);
        mAccessContentEt.addTextChangedListener(mTextWatcher);
        // Puts the cursor at the end and shows the initial count, which is 50 when the field
        // starts empty.
        mAccessContentEt.setSelection(mAccessContentEt.length());
        setLeftCount();
    }

    private void initTitleView() {
        setTitleText(R.string.access_doc);
        showBackTv();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.sumit_btn:
                // Casting truncates half-star ratings, so 3.5 becomes 3 and 0.5 becomes 0, which
                // the zero check below rejects.
                int ystdScore = (int) access_ystd_ratingbar.getRating();
                int zlxgScore = (int) access_zlxg_ratingbar.getRating();
                int dyfwScore = (int) access_dyfw_ratingbar.getRating();
                String content = mAccessContentEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(R.string.toast_check_all_message);
                    break;
                }
                // The minimum of 10 counts plain chars, not weighted units, so 10 ASCII letters
                // pass even though they weigh only 5.
                if (content.length() < 10) {
                    ToastUtils.showToast(R.string.toast_check_access_message);
                    break;
                }
                if (zlxgScore == 0 || ystdScore==0 || dyfwScore==0) {
                    ToastUtils.showToast(R.string.toast_check_all_message);
                    break;
                }
                // From here the dialog stays up until OnBack dismisses it.
                dialog.show();
                String bookTime = format.format(bean.getBookTime());
                // The patient id text must be numeric, since parseInt throws otherwise.
                manager.setData(Integer.parseInt(mainApplication.getUser_2().getPatientId()), bean.getOrderId(), zlxgScore, ystdScore, content,
                        dyfwScore, bean.getClinicReason(), bookTime);
                manager.request();
                break;
        }
    }

    @Override
    public void OnBack(int action, Object result, String statusCode, String msg) {
        // Dismissed for every action, so any reply, including an unlisted code, releases the
        // dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (action) {
            // Only success closes the screen and sets isAppraise. For 201 and 301 the screen stays
            // open so the user can retry.
            case 300:
                ToastUtils.showToast(R.string.toast_pj_success);
                mainApplication.isAppraise = true;
                finish();
                break;
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 301:
                ToastUtils.showToast(msg);
                break;
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is captured before editing so that characters are removed just before
            // the cursor.
            editStart = mAccessContentEt.getSelectionStart();
            editEnd = mAccessContentEt.getSelectionEnd();
            // The watcher removes itself while it edits and resets the text, since those changes
            // would otherwise trigger it again.
            mAccessContentEt.removeTextChangedListener(mTextWatcher);
            // Example: with 50 Chinese characters and the cursor at the end, typing "a" gives
            // 50.5, rounded to 51; the loop deletes the "a" and stops at 50. If a range is
            // selected, the first pass deletes the range plus the character before it.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // The trimmed text is written back, and the cursor goes where the deletions left it.
            mAccessContentEt.setText(s);
            mAccessContentEt.setSelection(editStart);
            mAccessContentEt.addTextChangedListener(mTextWatcher);

            setLeftCount();
        }
    };

    /**
     * 计算分享内容的字数，一个汉字=两个英文字母 一个中文标点=两个英文标点 注意：该函数的不适用于对单个字符进行计算。
     */
    private long calculateLength(CharSequence c) {
        // Characters 1 to 126 add 0.5 and all others, including 0 and 127, add 1; Math.round
        // rounds halves up, so "abc" is 1.5 and gives 2, and "ab中" gives 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * 刷新剩余输入字数
     */
    private void setLeftCount() {
        // Example: after typing "abc" the label shows 48.
        count_tv.setText(String.valueOf((MAX_COUNT - getInputCount())));
    }

    /**
     * 获取用户输入的分享内容字数
     */
    private long getInputCount() {
        return calculateLength(mAccessContentEt.getText().toString());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the keyboard check, and the press still goes through normal dispatch
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is the focused view; the check applies only when it is an EditText.
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The field's window position is compared with the event's coordinates using exclusive
            // bounds, so a touch exactly on its edge counts as outside and hides the keyboard.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // Without a focused text field the keyboard is never hidden.
        return false;
    }

}
