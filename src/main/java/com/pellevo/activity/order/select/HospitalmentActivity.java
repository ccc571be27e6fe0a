/*
 * Shows one hospital's header and its departments in two linked lists, and offers calling, sharing
 * and favouriting. onCreate needs a HospitalListResult "bean" extra and sends only the
 * hospital-detail request. Its reply (105) fills the header through setHead and then calls
 * setReload, which fetches the department groups (300). The left list picks a group, the right
 * list shows that group's BookDeptVo entries, and a tap on a right entry opens
 * DoctorsListActivity. isCollected and delcollectId are shared by setHead, OnBack and the iv_keep
 * click handler to choose between add and delete requests.
 */
package com.pellevo.activity.order.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.Constants;
import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.doc.DoctorsListActivity;
import com.pellevo.adapter.SelectDepartAdapter;
import com.pellevo.adapter.SelectDepartRightAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.HosDescManager;
import com.pellevo.appNet.manage.SearchDepartDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.netbook.BookDeptVo;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class HospitalmentActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener{

	private ListView leftListLv, rightListLv;
	private SelectDepartAdapter selectLeftAdapter;
	private TextView tv_about;
	private SelectDepartRightAdapter selectRightAdapter;
	private List<SearchDepartResult> list;
	private List<BookDeptVo> dlist;
	TelephoneDialog telephoneDialog;
	private HospitalListResult bean;
	private SearchDepartDataManager searchDepartData;
	private Activity activity;
	private HosDescManager hosDescManager;
	private ImageView iv_keep;
	private CollectAddDataManager addManager;
	private CollectDeleteDataManager deleteManager;
	/**
	 * Collect id sent with a delete request. It comes from the hospital detail and is replaced by
	 * the add reply.
	 */
	private int delcollectId;
	private ShareDialog shareDialog;
	/**
	 * Set from isCollect in setHead and from the favourite callbacks. A tap on iv_keep deletes
	 * when it is true and adds when it is false.
	 */
	boolean isCollected = false;

	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_department);
		activity = HospitalmentActivity.this;
		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}
		bean = (HospitalListResult) intent.getSerializableExtra("bean");
		if (bean == null) {
			finish();
			return;
		}
		showBackTv();
		leftListLv = (ListView) findViewById(R.id.list1);
		rightListLv = (ListView) findViewById(R.id.list2);
		selectLeftAdapter = new SelectDepartAdapter(activity);
		selectRightAdapter = new SelectDepartRightAdapter(activity);
		tv_about=(TextView) findViewById(R.id.tv_about);
		// Only the hospital ids accepted by switHospYymc show the underlined about link, which
		// opens app.getHosNewsVo() in OnItemClick.
		if(switHospYymc(bean.getBookHosId())){
			tv_about.setVisibility(View.VISIBLE);
			tv_about.setText(""+  Constants.getOneTitle()  );
			tv_about.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );// 下划线
			tv_about.getPaint().setAntiAlias(true);//抗锯齿
			tv_about.setOnClickListener(this);
		}
		telephoneDialog = new TelephoneDialog(activity);
		leftListLv.setAdapter(selectLeftAdapter);
		rightListLv.setAdapter(selectRightAdapter);
		// leftItemListener is an instance field initialised at construction, so it is already
		// non-null here although it is declared further down.
		leftListLv.setOnItemClickListener(leftItemListener);
		rightListLv.setOnItemClickListener(this);
		addManager = new CollectAddDataManager(this);
		deleteManager = new CollectDeleteDataManager(this);
		iv_keep = (ImageView) findViewById(R.id.iv_keep);
		findViewById(R.id.ll_phone).setOnClickListener(this);
		setTitleText(R.string.hos_main_text);
		setShare();
		searchDepartData = new SearchDepartDataManager(this);
		hosDescManager = new HosDescManager(this);
		// 获取医院科室列表
		searchDepartData.setData(bean.getBookHosId());
		// With no user the patient id is 0. Otherwise getPatientId is parsed as an int, and a
		// non-numeric value throws NumberFormatException.
		hosDescManager.setData(bean.getBookHosId(), app
				.getUser_2() == null ? 0 : Integer.parseInt(app.getUser_2()
				.getPatientId() + ""));
		hosDescManager.request();

	}


	/**
	 * Returns true for exactly the five ids in the case labels. For example, 26 gives true and 27
	 * gives false.
	 */
	private  boolean switHospYymc(int bookHosId){
		boolean isaboutYYMC=false;
		switch (bookHosId) {
			case 40:
			case 26:
			case 260:
			case 266:
			case 255:
				isaboutYYMC=true;
				break;
			default:
				isaboutYYMC=false;
				break;

		}
		return isaboutYYMC;
	}

	private void setShare() {
		showBtnTv();
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
		// to its minimum size.
		Drawable drawable = getResources().getDrawable(R.drawable.share);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		btnTv.setCompoundDrawables(drawable, null, null, null);
		btnTv.setText("");
		btnTv.setTextColor(getResources().getColor(R.color.green_txt));
		shareDialog = new ShareDialog(activity);
		// The share dialog is anchored to the bottom of the window before its first show.
		Window window = shareDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		btnTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (shareDialog == null) {
					shareDialog = new ShareDialog(activity);
				}
				shareDialog.show();
			}
		});
	}

	@Override
	public void setReload() {
		searchDepartData.request();
	}

	@Override
	protected void goBack() {
		super.goBack();
		// After the base back handling, two app-wide consultation flags are cleared.
		app.isAddConsu = false;
		app.isSeeConsu = false;
	}

	@Override
	public void OnBack(int request, Object result, String msg, String other) {
		switch (request) {
			case 106:
				ToastUtils.showToast(msg);
				showWait();
				break;
			case 19:
				// Keeps the new favourite's collect id so that a later tap can delete it.
				delcollectId = ((UserFavorite) result).getCollectId();
				iv_keep.setImageResource(R.drawable.collect_true);
				ToastUtils.showToast("收藏成功");
				// The flag is set to the favourited state whatever it held before.
				isCollected = true;
				app.isCollectChange = true;
				onRequestFailed();
				break;
			case 20:
				ToastUtils.showToast("收藏失败");
				// setaddcollect already showed the filled icon before the request, so a failure
				// reverts it.
				iv_keep.setImageResource(R.drawable.collect_flase);
				onRequestFailed();
				break;
			case 23:
				ToastUtils.showToast("取消收藏成功");
				isCollected = false;
				iv_keep.setImageResource(R.drawable.collect_flase);
				app.isCollectChange = true;
				onRequestFailed();
				break;
			case 24:
				ToastUtils.showToast("取消收藏失败");
				// setdelcollect already showed the empty icon, so a failed delete restores the
				// filled one.
				iv_keep.setImageResource(R.drawable.collect_true);
				onRequestFailed();
				break;
			case 30:
				ToastUtils.showToast(R.string.toast_network_error);
				onRequestFailed();
				break;
			case 29:
				ToastUtils.showToast(msg);
				onRequestFailed();
				break;
			case 105:
				// The detail reply replaces the bean from the intent, so the phone and favourite
				// actions use the returned data from then on.
				bean = ((HospitalListResult) result);
				setHead(bean);
				setReload();
				break;
			case 300:
				list = (List<SearchDepartResult>) result;
				// Selects the first group and shows its departments. With an empty list, or a null
				// deptList, dlist keeps its previous value.
				if (list.size() > 0) {
					selectLeftAdapter.setCurrentPos(0);
				}
				if (list.size() > 0) {
					if (list.get(0).deptList != null)
						dlist = list.get(0).deptList;
				}
				selectRightAdapter.setList(dlist);
				selectLeftAdapter.setList(list);
				showWait();
				break;
		}
	}

	/**
	 * 必须获取到的是被点击的值
	 */
	private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			selectLeftAdapter.setCurrentPos(position);
			selectLeftAdapter.notifyDataSetChanged();
			// Switching group replaces the right-hand list and clears any checked row in it.
			dlist = list.get(position).deptList;
			selectRightAdapter.setList(dlist);
			selectRightAdapter.notifyDataSetChanged();
			rightListLv.clearChoices();
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past mList are ignored. The chosen BookDeptVo is passed as the "bean" extra.
		if (position <= selectRightAdapter.mList.size() - 1) {
			BookDeptVo bookDeptVo = selectRightAdapter.mList.get(position);
			Bundle bundle = new Bundle();
			bundle.putSerializable("bean", bookDeptVo);
			ActivityUtile.startAcctivity(DoctorsListActivity.class, bundle, null);
		}
	}

	@Override
	protected void OnItemClick(int viewId) {
		switch (viewId) {
			case R.id.ll_phone:
				telephoneDialog.show();
				// The dialog is shown first and then given the split phone numbers of the current
				// bean.
				setHosTelphon(bean.getHosTelphone());
				break;

			case R.id.tv_about:
				ActivityUtile.informationDetails( app.getHosNewsVo(), this);
				break;
		}
	}

	@SuppressLint("WrongConstant")
	public void setHead(final HospitalListResult result) {
		ImageView hos_iv = (ImageView) findViewById(R.id.hos_iv);
		TextView hospital_count = (TextView) findViewById(R.id.hospital_count);
		TextView tv_hospital_name = (TextView) findViewById(R.id.tv_hospital_name);
		TextView hospital_level_tv = (TextView) findViewById(R.id.hospital_level_tv);
		TextView tv_hosphone = (TextView) findViewById(R.id.tv_hosphone);
		tv_hosphone.setVisibility(View.VISIBLE);
		BitmapMgr.loadSmallBitmap(hos_iv, result.getHosPic(), R.drawable.hospital_null);
		// A booking count of 0 hides the count view. Otherwise the count is appended to the label
		// text.
		if (result.getHosBookCount() == 0) {
			hospital_count.setVisibility(View.GONE);
		} else {
			hospital_count.setText("预约量:" + result.getHosBookCount());
		}

		hospital_level_tv.setText(result.getHosLevel());
		tv_hospital_name.setText(result.getHosName());
		tv_hosphone.setText(result.getHosTelphone());


		// Only "0" and "1" change isCollected and the icon. Any other value leaves both as they
		// were.
		if ("0".equals(result.getIsCollect())) {
			isCollected = false;
			iv_keep.setImageResource(R.drawable.collect_flase);
		} else if ("1".equals(result.getIsCollect())) {
			isCollected = true;
			iv_keep.setImageResource(R.drawable.collect_true);
		}

		delcollectId = result.getCollectId() == 0 ? 0
				: result.getCollectId();
		// The click listener captures this result, so later add requests use its BookHosId.
		iv_coll(result);
	}

	private void setHosTelphon(final String str) {
		final List<String> list = new ArrayList<>();
		// Splits on spaces, so "123 456" gives two entries, and a null string gives an empty list.
		final StringTokenizer stringTokenizer = new StringTokenizer(str == null ? "" : str, " ");
		while (stringTokenizer.hasMoreElements()) {
			list.add((String) stringTokenizer.nextElement());
		}
		telephoneDialog.setData(list);
	}

	private void iv_coll(final HospitalListResult result) {
		iv_keep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without a logged-in user the tap opens LoginActivity instead of changing the
				// favourite.
				if (app.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
					return;
				}
				if (v == iv_keep) {
					if (isCollected) {
						setdelcollect();
					} else {
						setaddcollect(result);
					}
				}
			}
		});
	}

	private void setaddcollect(HospitalListResult result) {
		// The icon is switched before the request is sent, and OnBack confirms or reverts it. The
		// patient id is parsed as an int.
		addManager.setData("1", result.getBookHosId(), 0, 0,
				Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_true);
		addManager.request();
	}

	private void setdelcollect() {
		// Uses the delcollectId stored from the detail or the last add reply. The icon is cleared
		// before the reply arrives.
		deleteManager.setData(delcollectId, Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_flase);
		deleteManager.request();
	}
}
