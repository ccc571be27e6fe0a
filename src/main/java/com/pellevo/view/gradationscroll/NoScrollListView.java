/*
 * Adds no behavior: both constructors pass their arguments straight to ScoListView.
 */
package com.pellevo.view.gradationscroll;

import android.content.Context;
import android.util.AttributeSet;

import com.pellevo.view.ScoListView;

/**
 * 放在滚动容器中的ListView，高度按内容全部展开（即ScoListView）
 */
public class NoScrollListView extends ScoListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
