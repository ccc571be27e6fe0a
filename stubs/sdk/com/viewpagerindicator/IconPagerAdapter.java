/*
 * Stand-in for ViewPagerIndicator (com.viewpagerindicator), which no registry serves. A pager
 * adapter that implements this gets an icon on each tab of TabPageIndicator.
 */
package com.viewpagerindicator;

/** The icon of each page. */
public interface IconPagerAdapter {

    int getIconResId(int index);

    int getCount();
}
