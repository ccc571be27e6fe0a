/*
 * Displays a single image page whose source is set by the constructor: a drawable resource id, an
 * AppAdSetting's image, or a URL. When built from an AppAdSetting, the image may also get a click
 * action from the setting's click layout.
 */
package com.pellevo.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;

public class ImagePager extends BasePager {

	/**
	 * Set by every constructor; onCreateView and the NEWS click handler use it.
	 */
	private BaseActivity activity;
	private int imageId;
	private AppAdSetting mAdSetting;
	private String url;
	public ImagePager(BaseActivity activity,String imageUrl) {
		super(activity);
		this.activity=activity;
		this.url=imageUrl;
	}

	public ImagePager(BaseActivity activity,int imageId) {
		super(activity);
		this.activity=activity;
		this.imageId=imageId;
	}
	
	public ImagePager(BaseActivity activity) {
		super(activity);
		this.activity=activity;
	}
	
	public ImagePager(BaseActivity activity,AppAdSetting mAdSetting) {
		super(activity);
		this.activity=activity;
		this.mAdSetting=mAdSetting;
	}
	
	@Override
	public View onCreateView() {
		View convertView = LayoutInflater.from(activity).inflate(
				R.layout.pager_image, null);
		ImageView imageIv = (ImageView)convertView.findViewById(R.id.home_hend_image_iv);
		// Resource ids are positive. Otherwise the image is loaded from mAdSetting or url, with
		// default_ad_image_bag as placeholder.
		if(imageId>0){
			imageIv.setImageResource(imageId);
		}else if(mAdSetting!=null){
			BitmapMgr.loadSmallBitmap(imageIv, mAdSetting.getAdImg(), R.drawable.default_ad_image_bag);
		}else if(url!=null){
			BitmapMgr.loadSmallBitmap(imageIv, url, R.drawable.default_ad_image_bag);
		}
		if(imageIv!=null) {
			clickSetting(imageIv);
		}
		return convertView;
	}

	private void clickSetting(ImageView imageIv) {
		// Only the "HOS" and "NEWS" layouts attach a click listener; the other listed values,
		// unknown values and a null layout leave the image without one. The null check comes first
		// because a switch on a null String throws.
		if(mAdSetting!=null&&mAdSetting.getClickLayout()!=null){
			switch (mAdSetting.getClickLayout()){
				case "INDEX":

				break;
				case "HOS":
					imageIv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The hospital bean carries only bookHosId from the ad setting.
							HospitalListResult bean=new HospitalListResult();
							bean.setBookHosId(mAdSetting.getBookHosId());
							ActivityUtile.startActivityHosBean(HospitalmentActivity.class, bean);
						}
					});
				break;
				case "DEPT":

				break;
				case "DOC":

				break;
				case "NEWS":
					imageIv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The ad's clickVal is wrapped in a HosNewsVo to open the news detail
							// screen.
							ActivityUtile.informationDetails(new HosNewsVo(mAdSetting.getClickVal()), activity);
						}
					});
				break;
				case "NVL":

				break;
			}
		}
	}
}
