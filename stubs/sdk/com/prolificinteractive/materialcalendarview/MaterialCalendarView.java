/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview), which no
 * registry serves. Only the members the app calls: a month grid with arrows to the months
 * around it, days outside the minimum and maximum or disabled by a decorator greyed out, and
 * the selected day on a round mark in the selection colour.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A calendar showing one month at a time, on which the user selects one day. */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Weekday labels are fixed Chinese characters and the week always starts on Sunday here,
     * unlike the library, which takes the labels from the locale and lets the first day of the
     * week be set.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView titleTv;
    private final TextView previousTv;
    private final TextView nextTv;
    private final TextView[] cells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<DayViewDecorator>();
    private OnDateSelectedListener listener;
    private int selectionColor = Color.rgb(0x1E, 0x88, 0xE5);
    private CalendarDay shownMonth;
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CalendarDay today = CalendarDay.today();
        shownMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        LinearLayout header = row();
        previousTv = cell("‹");
        titleTv = cell("");
        nextTv = cell("›");
        // Months change only through these arrows in this stub; the library's calendar also pages
        // between months by swiping.
        previousTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(-1);
            }
        });
        nextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(1);
            }
        });
        header.addView(previousTv, new LayoutParams(0, dp(40), 1));
        header.addView(titleTv, new LayoutParams(0, dp(40), 5));
        header.addView(nextTv, new LayoutParams(0, dp(40), 1));
        LinearLayout weekRow = row();
        for (String weekDay : WEEK_DAYS) {
            TextView weekTv = cell(weekDay);
            weekTv.setTextColor(Color.GRAY);
            weekRow.addView(weekTv, new LayoutParams(0, dp(32), 1));
        }
        LinearLayout dayRow = null;
        for (int i = 0; i < cells.length; i++) {
            if (i % 7 == 0) {
                dayRow = row();
            }
            cells[i] = cell("");
            dayRow.addView(cells[i], new LayoutParams(0, dp(40), 1));
        }
        render();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    /** Applies the decorators again, for decorators whose answers changed. */
    public void invalidateDecorators() {
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    /** Selects date and shows its month; the listener is not told. */
    public void setSelectedDate(CalendarDay date) {
        // A null date throws here, whereas the library's setSelectedDate accepts null and clears
        // the selection.
        selectedDate = date;
        shownMonth = CalendarDay.from(date.getYear(), date.getMonth(), 1);
        render();
    }

    public State state() {
        return new State();
    }

    private void showMonth(int step) {
        shownMonth = CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth() + step, 1);
        render();
    }

    private boolean isEnabled(CalendarDay day) {
        if ((minimumDate != null && day.isBefore(minimumDate)) || (maximumDate != null && day.isAfter(maximumDate))) {
            return false;
        }
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        return facade.daysDisabled == null || !facade.daysDisabled;
    }

    private void render() {
        // The title's year-month format is fixed in this stub, while the library formats the month
        // title for the locale.
        titleTv.setText(shownMonth.getYear() + "年" + (shownMonth.getMonth() + 1) + "月");
        CalendarDay lastOfPrevious = CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth(), 0);
        CalendarDay firstOfNext = CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth() + 1, 1);
        previousTv.setEnabled(minimumDate == null || !lastOfPrevious.isBefore(minimumDate));
        previousTv.setVisibility(previousTv.isEnabled() ? VISIBLE : INVISIBLE);
        nextTv.setEnabled(maximumDate == null || !firstOfNext.isAfter(maximumDate));
        nextTv.setVisibility(nextTv.isEnabled() ? VISIBLE : INVISIBLE);
        int offset = shownMonth.getCalendar().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = shownMonth.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            cell.setBackground(null);
            cell.setOnClickListener(null);
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                cell.setText("");
                cell.setClickable(false);
                continue;
            }
            final CalendarDay day = CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth(), dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            boolean enabled = isEnabled(day);
            cell.setEnabled(enabled);
            cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
            if (day.equals(selectedDate)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(selectionColor);
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            }
            if (enabled) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedDate = day;
                        render();
                        if (listener != null) {
                            listener.onDateSelected(MaterialCalendarView.this, day, true);
                        }
                    }
                });
            } else {
                cell.setClickable(false);
            }
        }
    }

    /** The calendar's limits. */
    public class State {

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes the limits; they take effect on commit. */
    public class StateBuilder {

        private CalendarDay minimum = minimumDate;
        private CalendarDay maximum = maximumDate;

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimum = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximum = date;
            return this;
        }

        /** Applies the limits and moves to the nearest allowed month if the one shown is outside them. */
        public void commit() {
            minimumDate = minimum;
            maximumDate = maximum;
            if (minimumDate != null && CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth() + 1, 0).isBefore(minimumDate)) {
                shownMonth = CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1);
            } else if (maximumDate != null && shownMonth.isAfter(maximumDate)) {
                shownMonth = CalendarDay.from(maximumDate.getYear(), maximumDate.getMonth(), 1);
            }
            render();
        }
    }
}
