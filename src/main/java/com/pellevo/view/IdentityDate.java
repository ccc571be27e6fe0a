/*
 * A start and end date picker. Tapping either container records which date is being chosen in type
 * and opens a shared DialogCalendar, whose callbacks write the chosen date into times and into the
 * matching TextView. The dialog's option button marks the end date as long-term (type 3), and
 * setEndTime does the same for "0000-00-00". getTimes turns this state into the pair a caller
 * submits, showing a toast and returning null when a date is missing.
 */
package com.pellevo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.dialog.DialogCalendar;

public class IdentityDate extends LinearLayout {

    private DialogCalendar dialogCalendar;

    private String[] hints = new String[]{"起始日期", "终止日期"};
    private TextView timeHintTv;
    private TextView[] tvs = new TextView[2];

    private OnItemClick itemClick = new OnItemClick();

    /* 0 => 起始时间
    1 => 终止时间
    3 => 长期有效
    */
    private int type;

    private String[] times = new String[2];
    private LinearLayout gravitySetting;
    /**
     * This field has no initializer, so a value stored during the superclass constructor is not
     * overwritten afterward and is applied once init has found gravitySetting.
     */
    private Integer pendingGravity;

    public IdentityDate(Context context) {
        super(context);
        init(context);
    }

    public IdentityDate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IdentityDate(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.identity_date, this);
        tvs[0] = (TextView) findViewById(R.id.time_start_tv);
        tvs[1] = (TextView) findViewById(R.id.time_end_tv);
        findViewById(R.id.time_start_container).setOnClickListener(itemClick);
        findViewById(R.id.time_end_container).setOnClickListener(itemClick);
        timeHintTv = (TextView) findViewById(R.id.time_hint_tv);
        gravitySetting = (LinearLayout) findViewById(R.id.gravity_setting);
        if (pendingGravity != null)
            gravitySetting.setGravity(pendingGravity);
        dialogCalendar = new DialogCalendar(context);
        dialogCalendar.setOnClickListener(new OnClick());
    }

    @Override
    public void setGravity(int gravity) {
        // LinearLayout's constructor can call setGravity before init runs, while gravitySetting is
        // still null, so the value is held back.
        if (gravitySetting == null) {
            pendingGravity = gravity;
            return;
        }
        gravitySetting.setGravity(gravity);
    }

    public void setStartTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            times[0] = time;
            tvs[0].setText(time);
        }
    }

    public void setEndTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            // "0000-00-00" means long-term: the label replaces the date and times[1] is left
            // unchanged. A real date given afterward sets type back to 1.
            if (time.equals("0000-00-00")) {
                type = 3;
                tvs[1].setText("长期有效");
            } else {
                if (type == 3)
                    type = 1;
                times[1] = time;
                tvs[1].setText(time);
            }
        }
    }

    public void setTextDecorate(int size, int color) {
        timeHintTv.setTextSize(size);
        timeHintTv.setTextColor(color);
    }

    public void setText(String text) {
        timeHintTv.setText(text);
    }

    public String[] getTimes() {
        String[] times = null;
        // Long-term yields an empty start and a "0000-00-00" end, whatever start date was picked.
        if (type == 3) {
            //自选 长期有效
            times = new String[2];
            times[0] = "";
            times[1] = "0000-00-00";
        } else {
            if (TextUtils.isEmpty(this.times[0])) {
                ToastUtils.showToast("请选择起始时间");
                return times;
            }
            if (TextUtils.isEmpty(this.times[1])) {
                ToastUtils.showToast("请选择终止时间");
                return times;
            }
            // The field array itself is returned, so a caller's change to it also changes this
            // view's dates.
            times = this.times;
        }
        return times;
    }


    class OnClick implements DialogCalendar.OnDialogItemClickInterface {

        @Override
        public void onClickLeft(Object obj) {
            dialogCalendar.dismiss();
        }

        @Override
        public void onClickRight(Object obj) {
            dialogCalendar.dismiss();
            String time = (String) obj;
            // OnItemClick set type to 0 or 1 when it opened the dialog, so type picks the start or
            // end slot.
            times[type] = time;
            tvs[type].setText(time);
        }

        @Override
        public void onClickOption(Object obj) {
            dialogCalendar.dismiss();
            type = 3;//只有终止时间
            tvs[1].setText("长期有效");
        }
    }

    class OnItemClick implements OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.time_start_container:
                    type = 0;
                    dialogCalendar.show();
                    // The dialog is told 1 for the start date and 2 for the end date.
                    dialogCalendar.setType(type + 1);
                    break;
                case R.id.time_end_container:
                    type = 1;
                    dialogCalendar.show();
                    dialogCalendar.setType(type + 1);
                    break;
            }
        }
    }
}
