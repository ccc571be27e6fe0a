/*
 * Stand-in for Material Calendar View (com.prolificinteractive.materialcalendarview), which no
 * registry serves. Only the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

/** What a decorator may change on a day: whether it can be selected. */
public class DayViewFacade {

    /** null while no decorator has said. */
    Boolean daysDisabled;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
