/*
 * Shows a date picker dialog for an ID card's start or end date and reports the picked date as a
 * year-month-day string to a callback. setType must come after onCreate, because it writes to the
 * title and option views that onCreate finds. onClick reads the picker through getTime and chooses
 * the callback method by which of three views was pressed.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

public class DialogCalendar extends Dialog implements View.OnClickListener {

    private OnDialogItemClickInterface dialogInterface;
    private DatePicker datePicker;
    int calendarType;
    private TextView optionTv;
    private TextView titleTv;

    public DialogCalendar(Context context) {
        super(context, R.style.DialogWaitingStyle);
    }

    /**
     * Type 1 hides the option view and type 2 shows it; any other value leaves the title and
     * option view unchanged.
     */
    public void setType(int calendarType) {
        this.calendarType = calendarType;
        switch (calendarType) {
            case 1:
                titleTv.setText("身份证起始日期");
                optionTv.setVisibility(View.GONE);
                break;
            case 2:
                titleTv.setText("身份证终止日期");
                optionTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_view);
        optionTv = (TextView) findViewById(R.id.time_valid_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        findViewById(R.id.time_valid_tv).setOnClickListener(this);
        findViewById(R.id.time_left_tv).setOnClickListener(this);
        findViewById(R.id.time_right_tv).setOnClickListener(this);
        datePicker = (DatePicker) findViewById(R.id.date_picker);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * DatePicker months start at 0, hence the +1. Nothing is zero-padded, so month index 0 and day
     * 5 give "<year>-1-5".
     */
    private String getTime() {
        return datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
    }

    @Override
    public void onClick(View v) {
        // Without a callback, any of the three views just closes the dialog. With one, the dialog
        // stays open and the callback has to dismiss it.
        if (dialogInterface == null) {
            dismiss();
        } else {
            switch (v.getId()) {
                case R.id.time_right_tv:
                    dialogInterface.onClickRight(getTime());
                    break;
                case R.id.time_left_tv:
                    dialogInterface.onClickLeft(getTime());
                    break;
                case R.id.time_valid_tv:
                    dialogInterface.onClickOption(getTime());
                    break;
            }
        }
    }

    public void setOnClickListener(OnDialogItemClickInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * 回调接口
     */
    public interface OnDialogItemClickInterface {
        public void onClickLeft(Object data);

        public void onClickRight(Object data);

        public void onClickOption(Object data);
    }

}
