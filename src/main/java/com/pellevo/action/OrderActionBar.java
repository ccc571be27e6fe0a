/*
 * Adds a drop-down user menu to the title bar. initPopupMenu builds a PopupMenuView from one
 * LogingUserBean and a list, puts it in a full-size PopupWindow and closes the popup on a tap on
 * the menu view or outside it. Choosing an item dismisses the popup and passes the bean to the
 * one-argument itemClick hook. initPopupMenu must run before showPopupWindow or itemClick, because
 * popupMenu stays null until then.
 */
package com.pellevo.action;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.view.PopupMenuView;

import java.util.List;

public class OrderActionBar extends ActionBarCommonrTitle implements PopupMenuView.ListItemClick {
    public PopupMenuView menuView;
    private PopupWindow popupMenu = null;

    protected void initPopupMenu(LogingUserBean logingUserBean, List<LogingUserBean> list) {
        this.menuView = new PopupMenuView(this, logingUserBean);
        this.menuView.addMenus(R.layout.common_action_bar_menu, list, this);
        this.popupMenu = new PopupWindow(this);
        this.popupMenu.setContentView(this.menuView);
        this.popupMenu.setWindowLayoutMode(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The transparent background together with outside-touchable and focusable lets a tap
        // outside the popup close it.
        this.popupMenu.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_transparent));
        this.popupMenu.setOutsideTouchable(true);
        this.popupMenu.setFocusable(true);
        this.popupMenu.update();
        this.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderActionBar.this.popupMenu.isShowing()) {
                    OrderActionBar.this.popupMenu.dismiss();
                }
            }
        });
    }

    @Override
    public void itemClick(LogingUserBean logingUserBean, int position) {
        this.popupMenu.dismiss();
        itemClick(logingUserBean);
    }

    public void itemClick(LogingUserBean logingUserBean) {
    }

    public void showPopupWindow() {
        if (!this.popupMenu.isShowing()) {
            // The popup opens below the title row returned by getMainView and is not reopened
            // while it is already showing.
            this.popupMenu.showAsDropDown(getMainView());
        }
    }
}
