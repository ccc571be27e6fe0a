/*
 * Date-picking dialog around a MaterialCalendarView. Days whose weekday matches an entry of noWeek
 * are disabled, selection is limited to a range derived from schdata, and the chosen date is
 * echoed in tv_time. Confirming dismisses the dialog and hands the current tv_time text to the
 * CalendarDateListener; cancelling only dismisses. The listener gets the displayed text rather
 * than a date value, so its format is whatever DateUtil produced for the last shown day.
 */
package com.pellevo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.pellevo.utile.DateUtil;

/**
 * 体检日历
 */
public class MedicalCalendarViewDialog extends Dialog implements View.OnClickListener, OnDateSelectedListener {


    /** 接口*/
    public  interface CalendarDateListener{
        void getCalendarDate(String  stringDate);
    }
    /**
     * Must be set before the user confirms, since onClick calls it without a null check.
     */
    private CalendarDateListener onCalendarDateListener;
    public void setOnCalendarDateListener(CalendarDateListener onCalendarDateListener) {
        this.onCalendarDateListener = onCalendarDateListener;
    }
    /** 上下文*/
    private Context mContext;
    /** 控件*/
    private TextView tv_time;
    private MaterialCalendarView widget;
    /** 有排班日期*/
    private int schdata;
    /** 无排班日期*/
    private String[]  noWeek;

    public MedicalCalendarViewDialog(Context context,int  schdata,String[] weeks) {
        super(context, R.style.CommonDialog);
        mContext = context;
        this.schdata=schdata;
        // Stored in a field that the decorator reads. The weeks apply to this dialog's
        // calendar only.
        this.noWeek=weeks;
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_calendar);
        findViewById(R.id.tvDetermine).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_time=(TextView)findViewById(R.id.tv_time);
        widget=(MaterialCalendarView)findViewById(R.id.calendarView);
        widget.addDecorator(new PrimeDayDisableDecorator());
        widget.addDecorator(new EnableOneToTenDecorator());
        widget.setOnDateChangedListener(this);
        widget.setSelectionColor(mContext.getResources().getColor(R.color.orange));

        // DateUtil.getStringDate output must split on "-" into at least three integers, or
        // parseInt or the array index throws. The minimum passes the month part minus one and the
        // maximum passes it unchanged, so the maximum falls one month after the minimum on the
        // same day number. The minimum is also the initial selection.
        String[] split = DateUtil.getStringDate(schdata).split("-");
        CalendarDay calendarDayMin = CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]));
        CalendarDay calendarDayMax = CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        widget.setSelectedDate(calendarDayMin);
        widget.state().edit().setMinimumDate(calendarDayMin).setMaximumDate(calendarDayMax).commit();
        // The initial text joins date and weekday without the two spaces onDateSelected inserts,
        // so confirming without any selection returns text in this form.
        tv_time.setText(DateUtil.getCalendarTime(calendarDayMin.getCalendar())+DateUtil.getWeekTime(calendarDayMin.getCalendar()));

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Re-runs the decorators so the disabled weekdays are applied again to the shown days.
        widget.invalidateDecorators();
        tv_time.setText(DateUtil.getCalendarTime(date.getCalendar())+"  "+DateUtil.getWeekTime(date.getCalendar()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDetermine:
              dismiss();
                // Runs after dismiss; the listener receives the date from the visible text, not
                // from the calendar.
                onCalendarDateListener.getCalendarDate(tv_time.getText().toString());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
    /**
     * 日期数小于等于0的天设为可用
     */
    private static class EnableOneToTenDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.getDay() <= 0;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(false);
        }
    }
    /**
     * 无排班的星期设为不可用
     */
    private class PrimeDayDisableDecorator implements DayViewDecorator {
        private boolean isCurrent;

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The flag is set true, and the loop stops, at the first noWeek entry equal to
            // DateUtil.getWeekOfDate for the day; each non-matching entry before that sets it
            // false. noWeek must not be null.
            for (int i=0;i<noWeek.length;i++){
                if(DateUtil.getWeekOfDate(day.getDate()).equals(noWeek[i])){
                    isCurrent=true;
                    break;
                }else {
                    isCurrent=false;
                }
            }

            return isCurrent;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
        }
    }

}
