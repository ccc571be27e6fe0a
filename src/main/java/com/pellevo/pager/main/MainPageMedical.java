/*
 * Medical-checkup home page that builds its view, asks MedlicalInfoManager for data, and fills
 * four areas from the Medicalinfo result: an ad carousel, a grid of item types, a list of
 * organizations and a list of combos. Only the result for task 300 drives setMedicalHead. Every
 * callback stops the pull-to-refresh spinner. Two tabs toggle which of the two lists is visible
 * and record the choice in isMechanismPackage, which the tv_normal link reads to pick its
 * destination. adList is shared by the carousel adapter and the ad click handler, so it must be
 * assigned before the carousel gets its adapter.
 */
package com.pellevo.pager.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.medical.CorporationActivity;
import com.pellevo.activity.medical.FindComboActivity;
import com.pellevo.activity.medical.FindMechanismActivity;
import com.pellevo.activity.medical.MedicalSearchActivity;
import com.pellevo.activity.medical.OrderListMedicalManActivity;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.MedlicalInfoManager;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.source.medical.data.Medicalinfo;
import com.pellevo.netbook.BookAdSetting;
import com.pellevo.netbook.MedicalCombo;
import com.pellevo.netbook.MedicalItemType;
import com.pellevo.netbook.MedicalOrg;
import com.pellevo.netbook.TypeList;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.rollviewpager.OnItemClickListener;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainPageMedical extends BasePager implements
		SwipeRefreshLayout.OnRefreshListener,
		View.OnClickListener, LoadMoreList.OnRenovationBack {

	private MedlicalInfoManager infoManager;
	private ListView lv_popular_institutions;
	private TextView tvMechanism, tvMainpackage;
	private ListView lv_main_medical;
	private LinearLayout ll_searchbox;
	private GridView gv_medicaltype;
	private CommonAdapter<MedicalItemType> medicalItemTypeAdapter;
	private CommonAdapter<MedicalCombo> voCommonAdapter;
	private CommonAdapter<MedicalOrg> orgVoItemAdapter;
	private RollPagerView mRollViewPager;
	private List<BookAdSetting> adList;
	private TestNormalAdapter testNormalAdapter;
	private RelativeLayout rl_corporation;
	/**
	 * True after the package tab is tapped, false after the organization tab; it starts false, so
	 * tv_normal opens the organization finder until the package tab is chosen.
	 */
	private boolean isMechanismPackage;
	private TextView mechanisms, main_packages;
	private VpSwipeRefreshLayout setisLoadMore;
	private View mBaseView;

	public MainPageMedical(BaseActivity activity) {
		super(activity);
		// Loading stays on until the task-300 result arrives in OnBack, which turns it off.
		setShowLoading(true);
	}

	@Override
	public View onCreateView() {
		mBaseView = LayoutInflater.from(activity).inflate(R.layout.main_pager_medical_change,
				null);
		// The manager must exist before findbyid runs, because findbyid ends by calling setData
		// and request on it.
		infoManager = new MedlicalInfoManager(this);
		findbyid(mBaseView);
		return mBaseView;
	}

	private void findbyid(View view) {
		setisLoadMore = (VpSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
		setisLoadMore.setOnRefreshListener(this);
		setisLoadMore.setColorSchemeResources(R.color.orange);
		lv_main_medical = (ListView) view.findViewById(R.id.lv_main_medical);
		lv_popular_institutions = (ListView) view
				.findViewById(R.id.lv_popular_institutions);
		rl_corporation = (RelativeLayout) view.findViewById(R.id.rl_corporation);
		tvMechanism = (TextView) view.findViewById(R.id.mechanism);
		tvMainpackage = (TextView) view.findViewById(R.id.main_package);
		gv_medicaltype = (GridView) view.findViewById(R.id.gv_medicaltype);
		ll_searchbox = (LinearLayout) view.findViewById(R.id.ll_searchbox);
		mechanisms = (TextView) view.findViewById(R.id.mechanisms);
		main_packages = (TextView) view.findViewById(R.id.main_packages);
		rl_corporation.setOnClickListener(this);
		tvMechanism.setOnClickListener(this);
		tvMainpackage.setOnClickListener(this);
		ll_searchbox.setOnClickListener(this);
		view.findViewById(R.id.tv_normal).setOnClickListener(this);
		testNormalAdapter = new TestNormalAdapter();
		// Alpha runs from 0 to 255, so 50 leaves the search box background roughly a fifth opaque.
		ll_searchbox.getBackground().setAlpha(50);
		infoManager.setData();
		// The reply comes back asynchronously through OnBack rather than as a return value.
		infoManager.request();
	}

	@Override
	public void OnBack(int taskId, Object result, String message, String errorCode) {
		// Task 300 carries a Medicalinfo and rebuilds the whole page; any other id is passed to
		// BasePager's handling.
		switch (taskId) {
		case 300:
			setShowLoading(false);
			setMedicalHead((Medicalinfo) result);
			break;
		default:
			super.OnBack(taskId, result, message, errorCode);
			break;
		}
		// Runs for every task id, including those forwarded to super, so the refresh spinner is
		// cleared whether or not the page data arrived.
		setisLoadMore.setRefreshing(false);

	}

	private void setMedicalHead(final Medicalinfo result) {
		// 体检中心广告
		adList = result.getAdSettingList();
		mRollViewPager = (RollPagerView) mBaseView
				.findViewById(R.id.roll_view_pager);
		// 设置播放时间间隔
		mRollViewPager.setAnimationDurtion(500);
		mRollViewPager.setHintView(new ColorPointHintView(activity, Color.rgb(
				255, 146, 57), Color.rgb(159, 159, 159)));
		mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				clickSetting(adList.get(position));
			}
		});
		mRollViewPager.setAdapter(testNormalAdapter);
		// 类型数据设置
		medicalItemTypeAdapter = new CommonAdapter<MedicalItemType>(activity,
				addMedicalTypeData(result.getmTypeList().getList()),
				R.layout.gv_department_item) {
			@SuppressWarnings("deprecation")
			@Override
			public void convert(ViewHolder holder, MedicalItemType item, int position) {
				super.convert(holder, item, position);
				holder.setText(R.id.tv_depatrtmentname, item.getTypeName());
				// Positions 0 to 3 are the local entries built with drawable resources, so they
				// use setBackground; later positions are server types whose picture is loaded from
				// getTypePic with doc_default as the fallback.
				if (position > 3) {
					BitmapMgr.loadSmallBitmap(
							(ImageView) holder.getView(R.id.iv_departmentimage),
							item.getTypePic(), R.drawable.doc_default);
				} else {
					holder.setBackground(R.id.iv_departmentimage, item.getImage());
				}
			}
		};
		gv_medicaltype.setAdapter(medicalItemTypeAdapter);
		gv_medicaltype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				OnItemClickMedicalType(position);
			}
		});
		// 机构数据设置
		orgVoItemAdapter = new CommonAdapter<MedicalOrg>(activity, result
				.getOrgList().getList(), R.layout.layout_mechanism_item) {

			@Override
			public void convert(ViewHolder holder, MedicalOrg item, int position) {
				BitmapMgr.loadSmallBitmap(
						(ImageView) holder.getView(R.id.organization_iv),
						item.getOrgIndexPic(), R.drawable.hospital_null);
				// An org type of 1 gets the minatioimage badge; any other value, including unknown
				// ones, gets public_hospital.
				if (item.getOrgType() == 1) {
					holder.getView(R.id.minatioimage).setBackgroundResource(
							R.drawable.minatioimage);
				} else {
					holder.getView(R.id.minatioimage).setBackgroundResource(
							R.drawable.public_hospital);
				}
				holder.setText(R.id.organization_name_tv, item.getOrgName());
				holder.setText(R.id.organization_address_tv, item.getAddress());
				holder.setText(R.id.tv_comboNum,
						item.getComboNum() + "项套餐");
				// The expression is evaluated left to right, so if both counts are numeric they
				// are added before the suffix is appended; for example 10 and 5 give "15人".
				holder.setText(R.id.tv_orgordercount, (item.getOrgOrderCount())
						+ item.getRealOrderCount() + "人");

			}
		};
		lv_popular_institutions.setAdapter(orgVoItemAdapter);
		// Called after setAdapter so the helper has rows to measure when it sizes the list.
		ActivityUtile.setListViewHeightBasedOnChildren(lv_popular_institutions);
		// 套餐数据设置
		voCommonAdapter = new CommonAdapter<MedicalCombo>(activity, result
				.getComboList().getList(), R.layout.layout_combo_item) {
			@Override
			public void convert(ViewHolder holder, final MedicalCombo item,
					int position) {
				holder.setText(R.id.tv_comboName, item.getComboName());
				// Prices may be null. In that case the text view is cleared rather than
				// showing the string "null".
				if (item.getRealPrice() != null) {
					holder.setText(
							R.id.tv_original_price,
							StringUtile.getPayPrice(""
									+ item.getRealPrice()));
				} else {
					holder.setText(R.id.tv_original_price, "");
				}
				if (item.getPreferentPrice() != null) {
					holder.setText(
							R.id.tv_realPrice,
							StringUtile.getPayPrice(""
									+ item.getPreferentPrice()));
				} else {
					holder.setText(R.id.tv_realPrice, "");
				}
				holder.setText(R.id.tv_discount,
						StringUtile.getBigDecimal(item.getDiscount()));
				// As with the organization count, the two counts are combined left to right before
				// the empty string turns the result into text.
				holder.setText(R.id.tv_comboOrderCount,
						item.getComboOrderCount() + item.getRealOrderCount() + "");
				holder.setText(R.id.tv_orgName,
						StringUtile.getStringNull(item.getOrgName()));
				holder.setText(R.id.tv_address,
						StringUtile.getStringNull(item.getAddress()));
				// Exactly three tag slots exist, which is why setTag caps its list at three.
				Button[] button = new Button[] {
						(Button) holder.getView(R.id.btn_tag1),
						(Button) holder.getView(R.id.btn_tag2),
						(Button) holder.getView(R.id.btn_tag3) };
				// Tags are only written when the combo has at least one type; otherwise the
				// buttons keep whatever state the row view already had.
				if (item.getTypeList() != null && item.getTypeList().size() > 0) {
					setTag(item, button);
				}
			}
		};
		lv_main_medical.setAdapter(voCommonAdapter);
		ActivityUtile.setListViewHeightBasedOnChildren(lv_main_medical);
		lv_main_medical.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The combo id goes to the detail screen as a String, while the organization list
				// below passes its id as an Integer.
				ActivityUtile.startActivityString(
						PackageDetailsActivity.class, ((MedicalCombo) voCommonAdapter
								.getItem(position)).getId() + "");
			}
		});
		lv_popular_institutions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ActivityUtile.startActivityInteger(
						AgencyDetailsActivity.class, ((MedicalOrg) orgVoItemAdapter
								.getItem(position)).getId());
			}
		});
	}

	@SuppressLint("WrongConstant")
	private void setTag(MedicalCombo item, Button[] button) {
		List<TypeList> list ;
		// subList(0, 3) keeps the first three entries, so a combo with 5 types shows types 0, 1
		// and 2.
		if (item.getTypeList().size() > 3) {// 最多显示三个标签
			list = item.getTypeList().subList(0, 3);
		} else {
			list = item.getTypeList();
		}
		// The loop runs at most three times, keeping every index inside the three-button array.
		for (int i = 0; i < list.size(); i++) {
			button[i].setText(list.get(i).getTypeName());
			button[i].setVisibility(View.VISIBLE);
		}
	}

	private void OnItemClickMedicalType(int position) {

		// Positions 0 to 3 correspond to the four entries that addMedicalTypeData prepends, in the
		// same order; every higher position is a server-supplied type handled by default.
		switch (position) {
		case 0:// 查找机构
			ActivityUtile.startActivityString(FindMechanismActivity.class,
					"mechanis");
			break;
		case 1:// 搜索套餐
			ActivityUtile.startActivityCommon(FindComboActivity.class);
			break;
		case 2:// 公司团检
			ActivityUtile.startActivityCommon(CorporationActivity.class);
			break;
		case 3:// 我的体检
			// A null user means no login, so the user is sent to LoginActivity instead of the
			// order list.
			if (mainApplication.getUser_2() == null) {
				ToastUtils.showToast(R.string.toast_login_error);
				ActivityUtile.startActivityCommon(LoginActivity.class);
			} else {
				ActivityUtile.startActivityCommon(OrderListMedicalManActivity.class);
			}
			break;
		default:
			// Server types carry an id and name, which FindComboActivity receives under the keys
			// "id" and "typename".
			MedicalItemType item = medicalItemTypeAdapter.getItem(position);
			Bundle bundle = new Bundle();
			bundle.putString("id", item.getId() + "");
			bundle.putString("typename", item.getTypeName());
			ActivityUtile.startActivityCommon(FindComboActivity.class, bundle);
			break;
		}
	}

	/**
	 * Returns a new list with the four fixed shortcut entries first and the server's types
	 * appended after them, so grid positions 0 to 3 always map to the shortcuts.
	 */
	private List<MedicalItemType> addMedicalTypeData(
			List<MedicalItemType> mTypeList) {
		List<MedicalItemType> list = new ArrayList<>();
		String[] typeList = { "查找机构", "搜索套餐", "团队体检", "我的体检" };
		int[] typeListImg = { R.drawable.the_organization,
				R.drawable.search_package, R.drawable.team_check,
				R.drawable.my_physical_examination };
		MedicalItemType medicalItemType;
		for (int i = 0; i < typeList.length; i++) {
			medicalItemType = new MedicalItemType();
			medicalItemType.setTypeName(typeList[i]);
			medicalItemType.setImage(typeListImg[i]);
			list.add(medicalItemType);
		}

		list.addAll(mTypeList);

		return list;
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onClick(View v) {
		// The two tab cases show one list and hide the other, swapping the orange highlight and
		// the underline views so only the selected tab is marked.
		switch (v.getId()) {
		case R.id.ll_searchbox:
			ActivityUtile.startActivityCommon(MedicalSearchActivity.class);
			break;
		case R.id.main_package:
			// Remembered so that the tv_normal link opens the combo finder while this tab is
			// active.
			isMechanismPackage = true;
			lv_main_medical.setVisibility(View.VISIBLE);
			lv_popular_institutions.setVisibility(View.GONE);
			ViewUtil.setTextColorUtil(tvMechanism, R.color.back_9);
			ViewUtil.setTextColorUtil(tvMainpackage, R.color.orange);
			mechanisms.setVisibility(View.INVISIBLE);
			main_packages.setVisibility(View.VISIBLE);
			ViewUtil.setBackgroundColorUtil(main_packages, R.color.orange);

			break;

		case R.id.mechanism:
			isMechanismPackage = false;
			lv_main_medical.setVisibility(View.GONE);
			lv_popular_institutions.setVisibility(View.VISIBLE);
			ViewUtil.setBackgroundColorUtil(mechanisms, R.color.orange);
			main_packages.setVisibility(View.INVISIBLE);
			mechanisms.setVisibility(View.VISIBLE);
			ViewUtil.setTextColorUtil(tvMechanism, R.color.orange);
			ViewUtil.setTextColorUtil(tvMainpackage, R.color.back_9);
			break;
		case R.id.rl_corporation:
			ActivityUtile.startActivityCommon(
					CorporationActivity.class);
			break;
		case R.id.tv_normal:
			// Opens the finder matching the visible tab: combos when the package tab is selected,
			// organizations otherwise.
			if (isMechanismPackage) {
				ActivityUtile.startActivityCommon(
						FindComboActivity.class);
			} else {
				ActivityUtile.startActivityString(
						FindMechanismActivity.class, "mechanis");
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void OnRenovationStart() {
	}

	/**
	 * 广告适配
	 *
	 */
	private class TestNormalAdapter extends StaticPagerAdapter {
		/**
		 * Builds a fresh full-size ImageView per page, sets the default ad image first, then
		 * requests the ad image with the same default as fallback, and stretches it with FIT_XY to
		 * fill the pager.
		 */
		@Override
		public View getView(ViewGroup container, int position) {
			ImageView view = new ImageView(container.getContext());
			view.setImageResource(R.drawable.default_ad_image_bag);
			BitmapMgr.loadSmallBitmap(view, adList.get(position).getAdImg(),
					R.drawable.default_ad_image_bag);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			return view;
		}

		@Override
		public int getCount() {
			// The page count follows adList, so an empty ad list gives a carousel with no pages.
			return adList.size();
		}
	}


	@Override
	public void onRefresh() {
		// A pull-to-refresh re-requests the data; the task-300 result then rebuilds every adapter
		// in setMedicalHead.
		infoManager.request();
	}

	@Override
	public void setReload() {
		super.setReload();
		// Reloading reissues the same request after the base pager's own reload handling.
		infoManager.request();
	}


	private void clickSetting(BookAdSetting bookAdSetting) {
		// Ads with no click layout are ignored entirely, including the analytics event at the end.
		if (null == bookAdSetting || null == bookAdSetting.getClickLayout()) {
			return;
		}
		switch (bookAdSetting.getClickLayout()) {
		case "COMBO":
			ActivityUtile.startActivityString(PackageDetailsActivity.class, bookAdSetting.getClickVal());
			break;
		case "ORG":
			// ORG ads expect clickVal to be a decimal integer; Integer.parseInt throws
			// NumberFormatException for anything else.
			ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,
					Integer.parseInt(bookAdSetting.getClickVal()));
			break;
		case "HOS":
			HospitalListResult resultHos = new HospitalListResult();
			// HOS ads ignore clickVal and open the hospital screen with only bookHosId set on an
			// otherwise new result object.
			resultHos.setBookHosId(bookAdSetting.getBookHosId());
			ActivityUtile.startActivityHosBean(HospitalmentActivity.class, resultHos);
			break;
		case "NEWS":
			ActivityUtile.informationDetails(new HosNewsVo(bookAdSetting.getClickVal()),activity);
			break;
		// NVL, INDEX, DEPT and unrecognized layouts open nothing but still reach the analytics
		// call below.
		case "NVL":
			break;
		case "INDEX":
			break;
		case "DEPT":
			break;
		default:
			break;
		}
		// Logs an event named after the click layout for every ad that passed the null check,
		// whether or not it opened a screen.
		MobclickAgent.onEvent(activity, bookAdSetting.getClickLayout()+"");
	}
}
