/*
 * Static helpers for Android views, with no fields of their own. They size and place compound
 * drawables on TextViews, set colors from resource ids, read display and navigation bar sizes,
 * style text with paint flags and spans, rotate a view, measure views that have not been laid out,
 * load HTML into a WebView and copy text to the clipboard. Several helpers resolve resources
 * through MainApplication.mainContext rather than a passed context, so that static context must be
 * set before they are called.
 */
package com.pellevo.utile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.MainApplication;

import java.lang.reflect.Method;

public class ViewUtil {
    /**
     * 文字颜色为绿色时在右侧显示向下箭头
     */
    public static void setTextViewOrange(TextView textView) {
        // Only acts when the text color exactly equals the green_txt resource color; for any other
        // color the drawables stay as they are. The arrow goes in the right slot and the other
        // three slots are cleared.
        if (textView.getCurrentTextColor() == MainApplication.mainContext.getResources().getColor(R.color.green_txt)) {
            textView.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_down), null);
        }
    }

    /**
     * 恢复默认文字颜色和右侧箭头
     */
    public static void setTextViewDefault(TextView textView) {
        // Unlike setTextViewOrange, this always resets both the color and the right-hand arrow,
        // using the arrow_downs drawable.
        textView.setTextColor(MainApplication.mainContext.getResources().getColor(R.color.black_9));
        textView.setCompoundDrawables(null, null, setTextDrawableTop(R.drawable.arrow_downs), null);
    }

    /**
     * 设置图片在Textview的上下左右
     *
     * @param type 0.左 1.上 2.右 3.下
     */
    public static void setDrawablesTextView(TextView textView, int id, int type) {
        Drawable drawable = null;
        // Slots are 0-based: 0 left, 1 top, 2 right, 3 bottom; any other value leaves the TextView
        // untouched. Each case clears the other three slots because setCompoundDrawables replaces
        // all four at once.
        switch (type) {
            case 0:
                drawable = setTextDrawableTop(id);

                textView.setCompoundDrawables(drawable, null, null, null);
                break;

            case 1:
                drawable = setTextDrawableTop(id);
                textView.setCompoundDrawables(null, drawable, null, null);
                break;

            case 2:
                drawable = setTextDrawableTop(id);
                textView.setCompoundDrawables(null, null, drawable, null);
                break;

            case 3:
                drawable = setTextDrawableTop(id);
                textView.setCompoundDrawables(null, null, null, drawable);
                break;

            default:
                break;
        }
    }

    /**
     * 设置图片的大小
     */
    public static Drawable setTextDrawableTop(int id) {
        Drawable drawable = MainApplication.mainContext.getResources().getDrawable(id);
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
        // here to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 设置图片的大小
     */
    public static void setTvDrawable(Activity context, int id, TextView textView) {
        Drawable drawable = context.getResources().getDrawable(id);
        // Sizes the drawable to SystemMethod.dip2px(context, 45) in both directions and puts it in
        // the top slot.
        drawable.setBounds(0, 0, SystemMethod.dip2px(context, 45), SystemMethod.dip2px(context, 45));
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 设置图片的大小
     */
    public static void setTvDrawable(Activity context, int id, TextView textView, int width, int height) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, SystemMethod.dip2px(context, width), SystemMethod.dip2px(context, height));
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 设置图片的大小
     */
    public static void setTvDrawable(Activity context, int id, int type, TextView textView, int width, int height) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, SystemMethod.dip2px(context, width), SystemMethod.dip2px(context, height));

        // Here type is 1-based (1 left, 2 top, 3 right, 4 bottom), unlike setDrawablesTextView;
        // other values size the drawable but attach nothing.
        switch (type) {
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);

                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);

                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);

                break;
            default:
                break;
        }

    }

    /**
     * 根据id设置颜色
     */
    public static void setTextColorUtil(TextView textView, int id) {
        textView.setTextColor(MainApplication.mainContext.getResources().getColor(id));
    }

    public static void setBackgroundColorUtil(View view, int id) {
        view.setBackgroundColor(MainApplication.mainContext.getResources().getColor(id));
    }

    /**
     * 获取屏幕宽度
     */
    public static int getWindowWidth(Context context) {
        // getMetrics on the default display reports the area available to apps, which can leave
        // out system bars; getScreenDPI reads the real metrics instead.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // getIdentifier returns 0 when the platform has no such dimen, so the result then
            // stays 0, as it does when hasNavBar is false.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 是否有导航栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A resource id of 0 means the platform does not define this boolean; the device then
        // counts as having a navigation bar when it lacks a permanent menu key.
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // 系统属性可覆盖导航栏配置
            String sNavBarOverride = getNavBarOverride();
            // "1" forces no bar and "0" forces a bar; null or any other value keeps the framework
            // setting.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Below KitKat no lookup is made and null is returned, so hasNavBar keeps the framework
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is not public API, so get is found by reflection; any failure
                // is swallowed and null is returned.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * 获取屏幕真实高度
     */
    public static int getScreenDPI(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight = 0;

        // getRealMetrics fills dm with the full display size, including system bars; on any
        // exception the trace is printed and 0 is returned.
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenHeight = dm.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenHeight;
    }

    /**
     * 添加删除线
     */
    public static void inLine(TextView textView) {

        TextPaint textPaint = textView.getPaint();
        // setFlags replaces every paint flag, so an underline set earlier is dropped and only
        // strike-through and anti-aliasing remain.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * 添加下划线
     */
    public static void lowerLine(TextView textView) {

        TextPaint textPaint = textView.getPaint();
        // setFlags clears all other flags, including anti-aliasing, which the next line turns back
        // on.
        textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }


    /**
     * 为指定字符串添加颜色
     */

    public static SpannableStringBuilder styleColorTextView(String srcText, String subText, int color) {
        if (TextUtils.isEmpty(srcText)) {
            return SpannableStringBuilder.valueOf(SpannableStringBuilder.valueOf(""));

        }

        // Only the first occurrence is colored. Example: srcText "Total 12 items" and subText "12"
        // give start 6 and end 8; if subText is absent, start is -1 and the text is returned
        // uncolored.
        int start = srcText.indexOf(subText);
        int end = start + subText.length();
        SpannableStringBuilder style = new SpannableStringBuilder(srcText);
        if (start < 0) {
            return style;
        }
        // EXCLUSIVE_INCLUSIVE also colors text inserted right after the match, but not text
        // inserted right before it.
        style.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 很简单 一个 旋转180 的动画
     */
    public static void rotateView(View view) {
        // rotationBy adds to the current rotation, so each call turns the view another 180
        // degrees. Clicks are blocked while the animation runs so a tap cannot start an
        // overlapping turn; end and cancel both restore clickability.
        ViewCompat.animate(view).rotationBy(180).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                view.setClickable(false);
            }

            @Override
            public void onAnimationEnd(View view) {
                view.setClickable(true);
            }

            @Override
            public void onAnimationCancel(View view) {
                view.setClickable(true);
            }
        });
    }

    public static int getViewWith(View view) {
        // UNSPECIFIED specs let the view report the size it wants with no parent limit, so this
        // works before layout. The call overwrites the view's measured size until the next layout
        // pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    /**
     * webview 加载html内容
     */
    public static void getWebViewString(WebView webView, String url) {
        // Null or empty input loads nothing and leaves the WebView's current content.
        if (TextUtils.isEmpty(url))
            return;
        try {
            // The style block is placed before the given string so every img has no border and
            // spans the full width; the result is loaded as an HTML document with a null base URL.
            String data = "<style>img{border:0;width:100%;}</style>" + url;
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void copyText(Context ctx, String text) {
        ClipboardManager copy = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with a plain-text clip under the fixed label
        // "Label".
        ClipData textCd = ClipData.newPlainText("Label", text);
        copy.setPrimaryClip(textCd);
    }

}
