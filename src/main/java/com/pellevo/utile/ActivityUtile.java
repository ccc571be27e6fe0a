/*
 * Builds Intents and starts screens, either from a given Context or from current(). The public
 * overloads funnel into two private helpers: intent() adds the optional "str" extra and Bundle,
 * and start() adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The for-result
 * methods and a few fixed-target ones call the Activity directly instead, since they always have
 * one. A separate helper sizes a ListView to the full height of its rows.
 */
package com.pellevo.utile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pellevo.MainApplication;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.pellevo.activity.community.CommunityActiivty;
import com.pellevo.activity.community.CommunityPlateActiivty;
import com.pellevo.activity.doc.AccessDocActivity;
import com.pellevo.activity.information.InformationDetailActivity;
import com.pellevo.activity.order.SchemeDocActivity;
import com.pellevo.activity.order.select.DocSelectActivity;
import com.pellevo.activity.welcome.ImageActivity;

/**
 * 页面跳转工具类。字符串、整数参数放在 "str"，实体放在 "bean"；
 * 带结果返回的跳转用请求码 RESULT_CODE。
 * 没有传 Context 的方法从当前显示的页面（MainApplication.activity）启动。
 * 固定目标的页面按类名启动，这样本类不依赖各个页面类。
 */
public class ActivityUtile {

	/**
	 * Equals 1; callers' onActivityResult should match requestCode against this constant.
	 */
	public static final int RESULT_CODE = 0x01;

	private static final String KEY_STR = "str";
	private static final String KEY_BEAN = "bean";

	/**
	 * 当前页面；还没有页面显示时用 Application，并以新任务启动
	 */
	private static Context current() {
		// Assumes mainContext is set and is the MainApplication instance, otherwise this throws
		// NullPointerException or ClassCastException.
		MainApplication app = (MainApplication) MainApplication.mainContext;
		return app.activity != null ? app.activity : app;
	}

	private static void start(Context context, Intent intent) {
		// Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
		// AndroidRuntimeException, so the flag is added whenever current() fell back to the
		// Application.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private static void start(Context context, Class<?> cls, String key, Serializable value) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(key, value);
		start(context, intent);
	}

	private static Intent intent(Context context, Class<?> cls, String str, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		// A null str adds no extra at all; the Bundle is merged afterwards, so a "str" key inside
		// the Bundle overrides the str argument.
		if (str != null) {
			intent.putExtra(KEY_STR, str);
		}
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		return intent;
	}

	public static void startActivityCommon(Class<?> cls) {
		startActivityCommon(cls, null, null);
	}

	public static void startActivityCommon(Class<?> cls, Bundle bundle) {
		startActivityCommon(cls, null, bundle);
	}

	public static void startActivityCommon(Class<?> cls, String str, Bundle bundle) {
		Context context = current();
		start(context, intent(context, cls, str, bundle));
	}

	/**
	 * Same as startActivityCommon(cls, str, bundle), only with the last two arguments in the other
	 * order.
	 */
	public static void startAcctivity(Class<?> cls, Bundle bundle, String str) {
		startActivityCommon(cls, str, bundle);
	}

	public static void startActivityString(Class<?> cls, String str) {
		startActivityCommon(cls, str, null);
	}

	/**
	 * The value goes in as an int extra under "str", so the receiver must read it with
	 * getIntExtra; getStringExtra returns null for it.
	 */
	public static void startActivityInteger(Class<?> cls, int value) {
		Context context = current();
		start(context, new Intent(context, cls).putExtra(KEY_STR, value));
	}

	public static void startActivityHosBean(Class<?> cls, HospitalListResult bean) {
		Context context = current();
		start(context, new Intent(context, cls).putExtra(KEY_BEAN, bean));
	}

	public static void startActivityUtil(Context context, Class<?> cls) {
		start(context, intent(context, cls, null, null));
	}

	public static void startActivityUtil(Context context, Class<?> cls, String str) {
		start(context, intent(context, cls, str, null));
	}

	public static void startActivityUtil(Context context, Class<?> cls, Bundle bundle) {
		start(context, intent(context, cls, null, bundle));
	}

	public static void startActivityResult(Activity activity, Class<?> cls, String str) {
		// These need an Activity to deliver onActivityResult, so they skip start() and its
		// NEW_TASK fallback.
		activity.startActivityForResult(intent(activity, cls, str, null), RESULT_CODE);
	}

	public static void startActivityBundleResult(Activity activity, Class<?> cls, Bundle bundle) {
		activity.startActivityForResult(intent(activity, cls, null, bundle), RESULT_CODE);
	}

	/**
	 * 医院的科室列表等页面
	 */
	public static void departList(HospitalListResult bean, Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls).putExtra(KEY_BEAN, bean));
	}

	/**
	 * 科室下的医生列表：yyid 为医院编号
	 */
	public static void doctorList(SearchDepartResult.Depart depart, String yyid, Activity activity) {
		// The hospital number travels under "str" and the department under "bean", so the target
		// reads both keys.
		Intent intent = new Intent(activity, DocSelectActivity.class);
		intent.putExtra(KEY_STR, yyid);
		intent.putExtra(KEY_BEAN, depart);
		activity.startActivity(intent);
	}

	/**
	 * 医生排班
	 */
	public static void docScheme(YyghYyysVoV2 yyysVo, Activity activity) {
		start(activity, SchemeDocActivity.class, KEY_BEAN, yyysVo);
	}

	/**
	 * 资讯详情
	 */
	public static void informationDetails(HosNewsVo hosNewsVo, Context context) {
		start(context, InformationDetailActivity.class, KEY_BEAN, hosNewsVo);
	}

	/**
	 * 社区版块的帖子列表
	 */
	public static void communityDetails(HosBbsForum forum, Activity activity) {
		start(activity, CommunityActiivty.class, KEY_BEAN, forum);
	}

	/**
	 * 全部社区版块
	 */
	public static void startPlate(List<HosBbsForum> list, Activity activity) {
		// Copied into an ArrayList because putExtra takes a Serializable and List is not one; a
		// null list throws NullPointerException here.
		start(activity, CommunityPlateActiivty.class, KEY_BEAN, new ArrayList<>(list));
	}

	/**
	 * 就诊评价
	 */
	public static void AccessDetails(BookOrderVo orderVo, Activity activity) {
		start(activity, AccessDocActivity.class, KEY_BEAN, orderVo);
	}

	/**
	 * 查看大图：sdPath 为本地路径，非空时优先于 url
	 */
	public static void imageActivity(Activity activity, String url, String sdPath) {
		Intent intent = new Intent(activity, ImageActivity.class);
		// Both extras are put even when null; the target decides between them.
		intent.putExtra("url", url);
		intent.putExtra("sdPath", sdPath);
		activity.startActivity(intent);
	}

	/**
	 * 打开拨号界面并填好号码
	 */
	public static void callPhone(String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
		// needed.
		start(current(), new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	/**
	 * 按全部子项的高度设置 ListView 的高度（嵌在 ScrollView 里时用）
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		// Without an adapter the current height is left as it is.
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh view for every row, so cost grows
			// with the row count.
			View item = adapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
			// height whatever the list's width.
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows: 3 rows of 50px with a 2px divider give 150 + 2 * 2 =
		// 154, and Math.max keeps an empty list at 0.
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}
}
