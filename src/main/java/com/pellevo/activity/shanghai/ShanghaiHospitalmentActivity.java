/*
 * Shows one hospital's header and its departments in two linked lists, then sends a chosen
 * department on to ShanghaiDoctorsListActivity. The hospital id comes from the "str" extra;
 * onCreate requests only the hospital description, and when that reply (action 105) arrives OnBack
 * fills the header and calls setReload, which requests the department groups. That reply (action
 * 300) fills the left list with groups and the right list with the first group's departments, and
 * a left tap swaps in the tapped group's departments. OnBack also handles the add and delete
 * favourite replies and the failure toasts.
 */
package com.pellevo.activity.shanghai;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.shanghai.ShanghaiSelectDepartAdapter;
import com.pellevo.adapter.shanghai.ShanghaiSelectDepartRightAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.ShanghaiDepartDataManager;
import com.pellevo.appNet.manage.ShanghaiHosDescManager;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartDataVo;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartInfoRes;
import com.pellevo.appNet.source.hosptial.ShanghaiHospitalMainRes;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ShanghaiHospitalmentActivity extends ActionBarCommonrTitle implements
		AdapterView.OnItemClickListener {
	private ShareDialog shareDialog;
	private ListView leftListLv;// 左边listview
	private ListView rightListLv;// 右边listview
	private CollectAddDataManager addManager;// 收藏管理器
	/**
	 * Collect id from the last successful add (action 19), handed to the delete manager when the
	 * favourite is removed.
	 */
	private int delcollectId;
	private CollectDeleteDataManager deleteManager;// 删除收藏管理器
	private ShanghaiHospitalMainRes bean;
	private ImageView iv_keep;// 收藏
	private String yyid;

	private ShanghaiSelectDepartAdapter selectLeftAdapter;// 左边adapter
	private ShanghaiSelectDepartRightAdapter selectRightAdapter;// 右边adapter
	/**
	 * Flipped only by successful add or delete replies; it decides whether a tap on iv_keep adds
	 * or deletes.
	 */
	boolean isCollected = false;// 收藏状态

	private List<ShanghaiDepartInfoRes> dlist;
	private List<ShanghaiDepartDataVo> list;

	private ShanghaiDepartDataManager DepartData;
	private ShanghaiHosDescManager hosDescManager;
	private TelephoneDialog telDialog;

	private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// The highlight moves first, then the right data is replaced; clearChoices drops a
			// checked row from the previous group so it does not carry over by position.
			selectLeftAdapter.setCurrentPos(pos);
			selectLeftAdapter.notifyDataSetChanged();
			dlist = list.get(pos).getList();
			selectRightAdapter.setList(dlist);
			selectRightAdapter.notifyDataSetChanged();
			rightListLv.clearChoices();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_department);
		Intent intent = getIntent();
		showBackTv();
		// Without the launching intent there is no hospital id, so the screen closes.
		if (intent == null)
			finish();
		else {
			yyid = intent.getStringExtra("str");
			leftListLv = (ListView) findViewById(R.id.list1);
			rightListLv = (ListView) findViewById(R.id.list2);
			selectLeftAdapter = new ShanghaiSelectDepartAdapter(this);
			selectRightAdapter = new ShanghaiSelectDepartRightAdapter(this);
			tv_about = (TextView) findViewById(R.id.tv_about);
			tv_about.setOnClickListener(this);
			telDialog = new TelephoneDialog(this);
			leftListLv.setAdapter(selectLeftAdapter);
			rightListLv.setAdapter(selectRightAdapter);
			leftListLv.setOnItemClickListener(leftItemListener);
			rightListLv.setOnItemClickListener(this);
			addManager = new CollectAddDataManager(this);
			deleteManager = new CollectDeleteDataManager(this);
			iv_keep = (ImageView) findViewById(R.id.iv_keep);
			findViewById(R.id.ll_phone).setOnClickListener(this);
			setTitleText(R.string.hos_main_text);

			setShare();
			DepartData = new ShanghaiDepartDataManager(this);
			hosDescManager = new ShanghaiHosDescManager(this);
			// Both managers get the id now, but only the description is requested; the department
			// request waits for its reply in OnBack.
			DepartData.setData(yyid);
			hosDescManager.setData(yyid);
			hosDescManager.request();
		}
	}


	/**
	 * Returns true only for yylx 26, 40, 255, 260 and 266; for example 40 gives true and 41 gives
	 * false.
	 */
	private boolean switHospYymc(int yylx) {
		boolean isExist = false;
		switch (yylx) {
		case 26:
			isExist = true;
			break;
		case 40:
			isExist = true;
			break;
		case 255:
			isExist = true;
			break;
		case 260:
			isExist = true;
			break;
		case 266:
			isExist = true;
			break;
		}
		return isExist;
	}

	private void setShare() {
		showBtnTv();
		Drawable drawable = getResources().getDrawable(R.drawable.share);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		btnTv.setCompoundDrawables(drawable, null, null, null);
		btnTv.setText("");
		btnTv.setTextColor(getResources().getColor(R.color.green_txt));
		shareDialog = new ShareDialog(this);
		shareDialog.getWindow().setGravity(Gravity.BOTTOM);
		btnTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Recreates the dialog if the field has been cleared since setShare built it.
				if (shareDialog == null)
					shareDialog = new ShareDialog(ShanghaiHospitalmentActivity.this);
				shareDialog.show();
			}
		});
	}

	@Override
	public void setReload() {
		// Reissues the department request for yyid; OnBack calls it once the header is filled, so
		// departments always load after the description.
		DepartData.request();
	}

	@Override
	protected void goBack() {
		super.goBack();
		app.isAddConsu = false;
		app.isSeeConsu = false;
	}

	@Override
	public void OnBack(int action, Object obj, String info, String msg) {
		switch (action) {
		case 105:
			// Kept so the phone row can read its numbers later; until this reply, bean is null and
			// phone taps are ignored.
			bean = (ShanghaiHospitalMainRes) obj;
			setHead(bean);
			setReload();
			break;
		case 106:
			ToastUtils.showToast(info);
			showWait();
			break;
		case 201:
			ToastUtils.showToast(R.string.toast_network_error);
			onRequestFailed();
			break;
		case 19:
			UserFavorite userFavorite = (UserFavorite) obj;
			delcollectId = userFavorite.getCollectId();
			iv_keep.setImageResource(R.drawable.collect_true);
			ToastUtils.showToast("收藏成功");
			// The state is toggled rather than set, and app.isCollectChange is raised for readers
			// elsewhere in the app.
			isCollected = !isCollected;
			app.isCollectChange = true;
			onRequestFailed();
			break;
		case 20:
			ToastUtils.showToast("收藏失败");
			// Restores the not-collected image that setaddcollect showed before the request.
			iv_keep.setImageResource(R.drawable.collect_flase);
			onRequestFailed();
			break;
		case 29:
			ToastUtils.showToast(info);
			onRequestFailed();
			break;
		case 23:

			ToastUtils.showToast("取消收藏成功");
			isCollected = !isCollected;
			iv_keep.setImageResource(R.drawable.collect_flase);
			app.isCollectChange = true;
			onRequestFailed();
			break;
		case 24:
			ToastUtils.showToast("取消收藏失败");
			iv_keep.setImageResource(R.drawable.collect_true);
			onRequestFailed();
			break;
		case 300:

			// With an empty list no left row is selected and dlist keeps whatever it held before,
			// which the right adapter is then given.
			list = (List<ShanghaiDepartDataVo>) obj;

			if (list.size() > 0)
				selectLeftAdapter.setCurrentPos(0);

			if (list.size() > 0) {
				if (list.get(0).getList() != null) {
					dlist = list.get(0).getList();
				}
			}
			selectRightAdapter.setList(dlist);
			selectLeftAdapter.setList(list);
			showWait();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ShanghaiDepartInfoRes doctorDepart;
		Bundle bundle=new Bundle();
		// Ignores a position past the end of the right list; with 5 items, position 5 does
		// nothing.
		if (position <= selectRightAdapter.mList.size() - 1) {
			doctorDepart = selectRightAdapter.mList.get(position);
			// "title" and "ksid" are the keys ShanghaiDoctorsListActivity reads; without ksid it
			// closes at once.
			bundle.putString("title", doctorDepart.getKsmc());
			bundle.putString("ksid", doctorDepart.getKsid());
			ActivityUtile.startAcctivity(ShanghaiDoctorsListActivity.class,bundle, null);
		}
	}

	@Override
	protected void OnItemClick(int v) {
		switch (v) {
		case R.id.ll_phone:
			if (bean == null)
				break;
			// The dialog is shown first, then filled with the numbers split from gkdh.
			telDialog.show();
			setHosTelphon(bean.getGkdh());
			break;
		case R.id.tv_about:
			HosNewsVo hospitalListResult = app.getHosNewsVo();
			// Details come from the HosNewsVo held by the app, not from this hospital's
			// description.
			ActivityUtile.informationDetails(hospitalListResult, this);
			break;
		// 医院简介
		}
	}

	// header布局
	private TextView tv_about;

	/**
	 * 加载头部
	 * 
	 * @param hos
	 *            医院信息
	 */
	@SuppressLint("WrongConstant")
	public void setHead(ShanghaiHospitalMainRes hos) {
		// 设置头部信息
		ImageView listitemhospitalIv = (ImageView) findViewById(R.id.hos_iv);// 头像
		TextView listitemhospitalTagsTv = (TextView) findViewById(R.id.hospital_count);// 预约量
		TextView listitemhospitalTitleTv = (TextView) findViewById(R.id.tv_hospital_name);// 医院名称
		TextView listitemhospitalLevelTv = (TextView) findViewById(R.id.hospital_level_tv);// 等级
		TextView tv_hosphone = (TextView) findViewById(R.id.tv_hosphone);// 电话
		tv_hosphone.setVisibility(View.VISIBLE);
		BitmapMgr.loadSmallBitmap(listitemhospitalIv, hos.getYytp(),
				R.drawable.hospital_null);// 医院图片
		listitemhospitalTagsTv.setVisibility(View.GONE);// 预约量
		listitemhospitalLevelTv.setText(hos.getYydj());
		listitemhospitalTitleTv.setText(hos.getYymc());
		tv_hosphone.setText(hos.getGkdh());
		// The favourite icon is hidden every time the header is filled.
		iv_keep.setVisibility(View.GONE);
	}

	/**
	 * 获得咨询部分号码
	 * 
	 * @param str
	 */
	private void setHosTelphon(String str) {
		List<String> tmplist = new ArrayList<String>();
		// str must not be null; runs of spaces count as one separator, so "021-111  021-222" gives
		// two entries and a blank string gives an empty list.
		StringTokenizer st = new StringTokenizer(str, " ");
		while (st.hasMoreElements()) {
			tmplist.add((String) st.nextElement());
		}
		telDialog.setData(tmplist);
	}

	/**
	 * 设置收藏
	 * 
	 * @param hos
	 */
	private void iv_coll(final HospitalListResult hos) {
		iv_keep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Login is checked at tap time; without a user the tap opens the login screen
				// instead of changing the favourite.
				if (app.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
				} else {
					if (v == iv_keep) {
						if (isCollected) {
							setdelcollect();
						} else {
							setaddcollect(hos);
						}
					}
				}

			}
		});
	}

	/**
	 * 增加收藏
	 * 
	 * @param hos
	 */
	private void setaddcollect(HospitalListResult hos) {
		// The patient id must parse as an int, or parseInt throws NumberFormatException; the icon
		// switches before the request, and reply 20 reverts it.
		addManager.setData("1", hos.getBookHosId(), 0, 0,
				Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_true);
		addManager.request();
	}

	/**
	 * 删除收藏
	 */
	private void setdelcollect() {
		deleteManager.setData(delcollectId,
				Integer.parseInt(app.getUser_2().getPatientId()));
		// Same early icon change; reply 24 restores the collected image.
		iv_keep.setImageResource(R.drawable.collect_flase);
		deleteManager.request();
	}

}
