/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves. Only the members
 * the app calls.
 */
package com.flyco.tablayout.listener;

/** Told when the user taps a tab: another one, or the one already selected. */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
