/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview), which no
 * registry serves. Only the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

/** Changes how the days it picks are shown; decorators apply in the order they were added. */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
