/*
 * Supplies one view, built with the given inflater, that Guide adds onto its mask.
 */
package com.pellevo.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上的说明控件，显示在高亮目标的下方（目标在屏幕下半部分时显示在上方）
 */
public interface Component {
    View getView(LayoutInflater inflater);
}
