/*
 * List adapter for UserMedicalInfoVo records. Each row shows a type icon and date colour chosen
 * from the record's type code, optional text and thumbnail, and a created-by line. Rows whose
 * patient name equals the logged-in user's name get a delete control, which reports the row index
 * through AdapterInterface. Tapping a thumbnail opens ImageActivity. The user name is read once,
 * in the constructor.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.MainApplication;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends BaseAdapter {
	private Activity activity;
	public List<UserMedicalInfoVo> list = new ArrayList<UserMedicalInfoVo>();
	/**
	 * typeIcon and typeColor are parallel arrays indexed by typeId from getView: 0 MZ, 1 JY, 2 CF,
	 * 3 FY, 4 JC. The colours are ARGB ints with full alpha.
	 */
	private int[] typeIcon = { R.drawable.show_doctor, R.drawable.show_test,
			R.drawable.show_recipe, R.drawable.show_treat, R.drawable.show_state };
	private int[] typeColor = { 0xffee8516, 0xffda4b3b, 0xffcd9073, 0xff88529d,
			0xff2ba339 };
	private AdapterInterface adapterInterface;
	private String userName;

	/**
	 * Replaces the list reference without copying it and refreshes the view. A null list is
	 * ignored, so the current rows stay.
	 */
	public void setData(List<UserMedicalInfoVo> list) {
		if (list != null) {
			this.list = list;
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends one record at the end and refreshes the view; null is ignored.
	 */
	public void setData(UserMedicalInfoVo vo) {
		if (vo != null) {
			this.list.add(vo);
			notifyDataSetChanged();
		}
	}

	public CaseAdapter(Activity activity, AdapterInterface adapterInterface) {
		this.activity = activity;
		this.adapterInterface = adapterInterface;
		// getUser_2 must return a user when the adapter is built, because getYhxm is called on the
		// result right away.
		this.userName = ((MainApplication) activity.getApplicationContext())
				.getUser_2().getYhxm();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int idx) {
		return null;
	}

	@Override
	public long getItemId(int idx) {
		return 0;
	}

	@Override
	public View getView(int idx, View view, ViewGroup arg2) {
		Holder holder = null;
		if (view == null) {
			holder = new Holder();
			view = LayoutInflater.from(activity).inflate(R.layout.case_item,
					null);
			holder.timeTv = (TextView) view
					.findViewById(R.id.case_item_time_tv);
			holder.deleteTv = (TextView) view
					.findViewById(R.id.case_create_item_delete_tv);
			holder.creatTimeTv = (TextView) view
					.findViewById(R.id.case_create_item_msg_tv);
			holder.msgTv = (TextView) view.findViewById(R.id.case_item_msg_tv);
			holder.typeIv = (ImageView) view
					.findViewById(R.id.case_item_type_iv);
			holder.iamgeIv = (ImageView) view
					.findViewById(R.id.case_item_image_iv);
			view.setTag(holder);
		} else
			holder = (Holder) view.getTag();
		UserMedicalInfoVo msg = list.get(idx);
		String type = msg.getmType();
		// Each check runs on its own, and a code outside the five keeps typeId 0, giving the first
		// icon and colour. For example, "JY" sets 1, which picks show_test and 0xffda4b3b. The
		// type must not be null, since equals is called on it.
		int typeId = 0;
		if (type.equals("MZ")) {
			typeId = 0;
		}
		if (type.equals("JY")) {
			typeId = 1;
		}
		if (type.equals("CF")) {
			typeId = 2;
		}
		if (type.equals("FY")) {
			typeId = 3;
		}
		if (type.equals("JC")) {
			typeId = 4;
		}
		holder.typeIv.setImageResource(typeIcon[typeId]);
		holder.timeTv.setTextColor(typeColor[typeId]);
		holder.timeTv.setText(DateUtil.getTimeYMD(msg.getmDate()));
		// Visibility is set in both branches because rows are recycled; otherwise a reused row
		// could keep the previous record's text.
		if (TextUtils.isEmpty(msg.getmInfo())) {
			holder.msgTv.setVisibility(View.GONE);
		} else {
			holder.msgTv.setVisibility(View.VISIBLE);
			holder.msgTv.setText(msg.getmInfo());
		}
		if (TextUtils.isEmpty(msg.getmImg())) {
			holder.iamgeIv.setVisibility(View.GONE);
		} else {
			holder.iamgeIv.setVisibility(View.VISIBLE);
			BitmapMgr.loadSmallBitmap(holder.iamgeIv, msg.getmImg(),
					R.drawable.default_show_image);
			holder.iamgeIv.setOnClickListener(new OnClick(msg.getmImg()));
		}
		// The created-by line uses the doctor name when present and the patient name otherwise.
		// Either fills the second argument of show_create_time, after the formatted register time.
		if (TextUtils.isEmpty(msg.getDocName())) {
			holder.creatTimeTv.setText(activity.getString(
					R.string.show_create_time,
					DateUtil.getTimeYMDHMS(msg.getRegTime()), msg.getPatName()));
		} else {
			holder.creatTimeTv.setText(activity.getString(
					R.string.show_create_time,
					DateUtil.getTimeYMDHMS(msg.getRegTime()), msg.getDocName()));
		}

		// A new OnClick holding the current idx is attached on every bind, so a recycled row
		// always reports its own position.
		if (userName.equals(msg.getPatName())) {
			holder.deleteTv.setVisibility(View.VISIBLE);
			holder.deleteTv.setOnClickListener(new OnClick(idx));
		} else {
			holder.deleteTv.setVisibility(View.GONE);
		}

		return view;
	}

	class Holder {
		public TextView deleteTv, timeTv, creatTimeTv, msgTv;
		public ImageView typeIv, iamgeIv;
	}

	/**
	 * One listener class serves both controls. The index constructor is used for delete and the
	 * url constructor for the image. onClick picks the action by the clicked view's id, so each
	 * instance uses only the field its view needs.
	 */
	class OnClick implements View.OnClickListener {
		private int index;
		private String urlImage;

		public OnClick(int index) {
			this.index = index;
		}

		public OnClick(String urlImage) {
			this.urlImage = urlImage;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.case_create_item_delete_tv:
				adapterInterface.OnClick(index);
				break;
			case R.id.case_item_image_iv:
				// Passes the url with an empty sdPath, so ImageActivity takes its url-loading
				// branch.
				ActivityUtile.imageActivity(activity, urlImage, "");
				break;
			}
		}
	}

}
