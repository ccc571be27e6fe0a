/*
 * Provides two static helpers: one scans the installed packages for a single package name, and the
 * other turns an ad setting's click layout code into navigation to the matching page. Navigation
 * goes through ActivityUtile starters or, for the doctor page, a direct Intent. The payload is the
 * setting's click value or its booking hospital id.
 */
package com.pellevo.utile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pellevo.MainApplication;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;

import java.util.List;

/**
 * app 工具类
 */
public class AppUtile {
	/**
	 * 检查是否安装微信
	 * 
	 * @return 已安装返回 true
	 */
	public static boolean isWeixinAvilible() {
		final PackageManager packageManager = MainApplication.mainContext
				.getPackageManager();
		// Flag 0 asks for basic package info only. The loop compares each packageName exactly and
		// returns on the first match, so false means no installed package had that name.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 根据广告配置，点击进入到相对应页面
	 * 
	 * @param context
	 * @param result
	 */
	public static void clickSetting(Activity context, AppAdSetting result) {
		// The null check on the layout matters because a switch on a null String throws
		// NullPointerException.
		if (result != null && result.getClickLayout() != null) {
			String param = null;
			// Codes A_DOC, DEPT and INDEX, and any code with no case, leave the method without
			// navigating anywhere.
			switch (result.getClickLayout()) {
			case "HOS":
				// 预约挂号（项目名称）
				HospitalListResult bean = new HospitalListResult();
				bean.setBookHosId(result.getBookHosId());
				ActivityUtile.startActivityHosBean(HospitalmentActivity.class,
						bean);
				break;
			case "A_DOC":
				// 预约挂号（医生名称）
				break;
			case "COMBO":
				// 服务体检（套餐名称）
				ActivityUtile.startActivityString(PackageDetailsActivity.class,
						result.getClickVal());
				break;
			case "B_DOC":
				// 医生主页
				Intent intent = new Intent(context, DoctorMainActivity.class);
				intent.putExtra("BookDeptId", 0);
				intent.putExtra("BookHosId", result.getBookHosId());
				// The click value must be a decimal integer such as "12", or parseInt throws
				// NumberFormatException; the department id is fixed at 0.
				intent.putExtra("BookDocId", Integer.parseInt(result
						.getClickVal()));
				context.startActivity(intent);
				break;
			case "NVL":
				param = result.getClickVal();
				ActivityUtile.startActivityString(HealthyActivity.class, param);
				break;
			case "ORG":
				// 机构详情
				ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,Integer.parseInt(result.getClickVal()));
				break;
			case "NEWS":
				// 资讯详情
				HosNewsVo hosNewsVo = new HosNewsVo(result.getClickVal());
				ActivityUtile.informationDetails(hosNewsVo, context);
				break;
			// 专家团队
			case "DEPT":

				break;
			// 健康百科
			case "":
				param = result.getClickVal();
				ActivityUtile
						.startActivityString(HealthyActivity.class, param);
				break;
			// 预约挂号
			case "INDEX":

				break;
			}
		}
	}

}
