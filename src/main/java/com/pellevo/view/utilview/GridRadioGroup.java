/*
 * Gives a GridLayout radio-group behaviour, with one checked button at a time among its direct
 * RadioButton children. A hierarchy listener installed at construction attaches a shared
 * check-change listener to each RadioButton as it is added. That listener unchecks the previously
 * checked button and records the new id. mProtectFromCheckedChange is set while the group toggles
 * buttons itself, so those changes are not treated as selections. A hierarchy listener set by
 * callers receives forwarded events and does not replace the internal one.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

public class GridRadioGroup extends GridLayout {
    /**
     * This is true only while the group changes a button's checked state, so the tracker ignores
     * the callbacks that result.
     */
    private boolean mProtectFromCheckedChange = false;
    /**
     * -1 means no button is checked.
     */
    private int mCheckedId = -1;
    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
    private GridRadioGroup.PassThroughHierarchyChangeListener mPassThroughListener;

    public GridRadioGroup(Context context) {
        super(context);
        init();
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A button that arrives already checked, for example from XML, takes over the selection. The
     * old checked button is unchecked under protection, and the new id is recorded before the
     * child is attached.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if(child instanceof RadioButton) {
            RadioButton button = (RadioButton)child;
            if(button.isChecked()) {
                this.mProtectFromCheckedChange = true;
                if(this.mCheckedId != -1) {
                    this.setCheckedStateForView(this.mCheckedId, false);
                }

                this.mProtectFromCheckedChange = false;
                this.setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * After inflation, the checked state of the recorded id is applied again under protection, so
     * the tracker does not react to it.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        if(this.mCheckedId != -1) {
            this.mProtectFromCheckedChange = true;
            this.setCheckedStateForView(this.mCheckedId, true);
            this.mProtectFromCheckedChange = false;
            this.setCheckedId(this.mCheckedId);
        }

    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = this.findViewById(viewId);
        // findViewById searches the whole subtree, and a missing id or a view that is not a
        // RadioButton is ignored.
        if(checkedView != null && checkedView instanceof RadioButton) {
            ((RadioButton)checkedView).setChecked(checked);
        }

    }

    private void setCheckedId(@IdRes int id) {
        this.mCheckedId = id;
    }

    private void init() {
        this.mChildOnCheckedChangeListener = new GridRadioGroup.CheckedStateTracker();
        this.mPassThroughListener = new GridRadioGroup.PassThroughHierarchyChangeListener();
        // This calls the superclass directly because the override below only stores the caller's
        // listener.
        super.setOnHierarchyChangeListener(this.mPassThroughListener);
    }

    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        this.mPassThroughListener.mOnHierarchyChangeListener = listener;
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        private CheckedStateTracker() {
        }

        /**
         * Example: with button A checked and the user checking B, A is unchecked under protection
         * and mCheckedId then becomes B's id. The protection flag keeps A's own uncheck callback
         * from overwriting that id.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(!GridRadioGroup.this.mProtectFromCheckedChange) {
                GridRadioGroup.this.mProtectFromCheckedChange = true;
                if(GridRadioGroup.this.mCheckedId != -1) {
                    GridRadioGroup.this.setCheckedStateForView(GridRadioGroup.this.mCheckedId, false);
                }

                GridRadioGroup.this.mProtectFromCheckedChange = false;
                int id = buttonView.getId();
                GridRadioGroup.this.setCheckedId(id);
            }

        }
    }

    private class PassThroughHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private OnHierarchyChangeListener mOnHierarchyChangeListener;

        private PassThroughHierarchyChangeListener() {
        }

        @RequiresApi(
                api = 17
        )
        public void onChildViewAdded(View parent, View child) {
            if(parent == GridRadioGroup.this && child instanceof RadioButton) {
                // Buttons without an id get a generated one, because the selection is tracked by
                // id; generateViewId requires API 17.
                if(child.getId() == -1) {
                    child.setId(View.generateViewId());
                }

                ((RadioButton)child).setOnCheckedChangeListener(GridRadioGroup.this.mChildOnCheckedChangeListener);
            }

            if(this.mOnHierarchyChangeListener != null) {
                this.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }

        }

        public void onChildViewRemoved(View parent, View child) {
            // Removing the listener stops a removed button from changing the group's selection.
            if(parent == GridRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton)child).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
            }

            if(this.mOnHierarchyChangeListener != null) {
                this.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }

        }
    }
}
