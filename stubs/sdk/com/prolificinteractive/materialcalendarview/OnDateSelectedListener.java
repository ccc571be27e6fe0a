/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview), which no
 * registry serves. Only the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

import android.support.annotation.NonNull;

/** Told when the user selects a day. */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
