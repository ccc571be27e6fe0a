/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview), which no
 * registry serves. Only the members the app calls: one day of the calendar.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** A day; out-of-range fields roll over as in Calendar, so month 12 is January of the next year. */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** month is zero-based, as in Calendar. */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(new GregorianCalendar(year, month, day));
    }

    static CalendarDay today() {
        return new CalendarDay(Calendar.getInstance());
    }

    public int getYear() {
        return year;
    }

    /** Zero-based. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Calendar getCalendar() {
        return new GregorianCalendar(year, month, day);
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    boolean isBefore(CalendarDay other) {
        return key() < other.key();
    }

    boolean isAfter(CalendarDay other) {
        return key() > other.key();
    }

    private int key() {
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }
}
