/*
 * Shows a horizontal row of text items in a focusable popup just above a touch point, but only if
 * the listener first agrees for this item. The listener is asked with the nearest AdapterView
 * found by walking up the parents. Each item's click dismisses the popup and reports its index
 * along with the original view and position. Nothing is kept between calls except the Context.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按弹出的横排菜单（如“复制”），显示在手指按下位置的上方
 */
public class PopupList {

	public interface PopupListListener {
		/**
		 * @return 是否为这一条弹出菜单
		 */
		boolean showPopupList(View adapterView, View contextView, int contextPosition);

		/**
		 * @param position 点中的菜单项下标
		 */
		void onPopupListClick(View contextView, int contextPosition, int position);
	}

	private final Context context;

	public PopupList(Context context) {
		this.context = context;
	}

	/**
	 * @param contextView     长按的控件
	 * @param contextPosition 它在列表中的位置
	 * @param rawX            手指按下的屏幕坐标
	 * @param rawY            手指按下的屏幕坐标
	 */
	public void showPopupListWindow(final View contextView, final int contextPosition, float rawX, float rawY,
									List<String> popupItemList, final PopupListListener popupListListener) {
		if (!popupListListener.showPopupList(findAdapterView(contextView), contextView, contextPosition)) {
			return;
		}
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.HORIZONTAL);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.argb(0xDD, 0x33, 0x33, 0x33));
		background.setCornerRadius(4 * density);
		content.setBackground(background);
		final PopupWindow popupWindow = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// A transparent window background together with outside-touchable lets a touch outside the
		// popup dismiss it, while the rounded dark background stays on the content.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(true);
		int padding = (int) (10 * density);
		for (int i = 0; i < popupItemList.size(); i++) {
			final int position = i;
			TextView item = new TextView(context);
			item.setText(popupItemList.get(i));
			item.setTextSize(14);
			item.setTextColor(Color.WHITE);
			item.setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding);
			item.setOnClickListener(v -> {
				popupWindow.dismiss();
				popupListListener.onPopupListClick(contextView, contextPosition, position);
			});
			content.addView(item);
		}
		// The row is measured with no size limit before it is shown, because its measured width
		// and height decide where it is placed.
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// The row is centred on the finger and raised by its own height plus the padding: at
		// density 2 the padding is 20, so a 200×80 row at raw (500, 900) goes to (400, 800).
		int x = (int) rawX - content.getMeasuredWidth() / 2;
		int y = (int) rawY - content.getMeasuredHeight() - padding;
		popupWindow.showAtLocation(contextView, Gravity.LEFT | Gravity.TOP, x, y);
	}

	/**
	 * 长按控件所在的列表，不在列表里时就是控件本身
	 */
	private View findAdapterView(View contextView) {
		ViewParent parent = contextView.getParent();
		while (parent != null) {
			// The first AdapterView ancestor, such as a list, is returned; if the chain of parents
			// ends without one, the long-pressed view itself goes to the listener.
			if (parent instanceof AdapterView) {
				return (View) parent;
			}
			parent = parent.getParent();
		}
		return contextView;
	}
}
