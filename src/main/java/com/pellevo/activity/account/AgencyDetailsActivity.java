/*
 * Shows one medical organization: a banner, name, address, phone, an intro, a notice and a list of
 * its combos, with a RadioGroup switching between the list, intro and notice. onCreate turns on
 * the loading overlay, builds the screen, then findView binds the views and asks
 * AgencyDetailsManager to load the organization whose id comes from the intent extra "str".
 * Results come back through OnBack, where code 300 fills the screen and the list. Taps on the
 * share icon and on the phone row reach OnItemClick through the base class's click routing, and a
 * list row opens that combo's package details.
 */
package com.pellevo.activity.account;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.AgencyDetailsManager;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrgVo;
import com.pellevo.netbook.TypeList;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.HtmlRegexpUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

public class AgencyDetailsActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener,
RadioGroup.OnCheckedChangeListener {
	private static final String SHAREPAGERTEXT="康宁健康体检预约";
	private TelephoneDialog telDialog;
	private ImageView iv_bannr;
	private TextView tv_tel;
	private TextView tv_address;
	private TextView tv_agencyname;
	private RadioGroup rgroup;
	private LoadMoreList lv_main_medical;
	// 机构介绍
	private TextView tv_institutionsintroduce;
	// 体检说明
	private TextView tv_medicalguidelines;
	private ShareDialog shareDialog;
	private MedicalOrgVo medicalOrgVo;

	private List<String> stringList = new ArrayList<>();
	
	private CommonAdapter<MedicalComboVo> voCommonAdapter;
	private AgencyDetailsManager detailsManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, which builds the loading overlay only when this flag is
		// already set.
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscribe);
		showBackTv();
		setTitleText(R.string.institutional_details);
		setBtnIcon(R.drawable.share);
		if (getIntent() != null) {
			findView();
		}

	}

	private void findView() {
		findViewById(R.id.ll_1).setOnClickListener(this);
		iv_bannr = (ImageView) findViewById(R.id.iv_bannr);
		tv_tel = (TextView) findViewById(R.id.tv_tel);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_agencyname = (TextView) findViewById(R.id.tv_agencyname);
		rgroup = (RadioGroup) findViewById(R.id.rgroup);
		rgroup.setOnCheckedChangeListener(this);
		telDialog=new TelephoneDialog(this);
		// 医院主页 体检套餐列表
		lv_main_medical = (LoadMoreList) findViewById(R.id.lv_main_medical);
		lv_main_medical.setOnItemClickListener(this);
		// 机构介绍
		tv_institutionsintroduce = (TextView) findViewById(R.id.tv_institutionsintroduce);

		// 体检说明
		tv_medicalguidelines = (TextView) findViewById(R.id.tv_medicalguidelines);
		detailsManager = new AgencyDetailsManager(this);
		// A missing extra gives id 0.
		detailsManager.setData(getIntent().getIntExtra("str", 0));
		detailsManager.request();
	}

	@Override
	protected void OnItemClick(int i) {
		switch (i) {
			case R.id.bar_btn_iv:
				// The dialog is built on the first tap with the agency name at that moment. Later
				// taps reuse it until setData clears it for the loaded name.
				if (shareDialog == null)
					shareDialog = new ShareDialog(this,tv_agencyname.getText().toString(),SHAREPAGERTEXT);
				shareDialog.getWindow().setGravity(Gravity.BOTTOM);
				shareDialog.show();
				break;
			case R.id.ll_1:
				// The phone row stays inert until setData has added a number to stringList.
				if (stringList.size()!=0) {
					telDialog.show();
					telDialog.setData(stringList);
				}
				break;
		}
	}

	private void setData() {
		tv_agencyname.setText(medicalOrgVo.getOrgName());
		shareDialog = null;
		BitmapMgr.loadSmallBitmap(iv_bannr,medicalOrgVo.getOrgIndexPic(),R.drawable.team_banner);
		tv_institutionsintroduce.setText(HtmlRegexpUtil.replaceTag(HtmlRegexpUtil.filterHtml(medicalOrgVo.getOrgIntro())));
		tv_medicalguidelines.setText(HtmlRegexpUtil.filterHtml(medicalOrgVo.getAppointmentNotice()));
		// Appending "" turns a null address into the text "null" instead of failing.
		tv_address.setText(medicalOrgVo.getAddress() + "");
		tv_tel.setText("000-0000-0000");
		stringList.add("000-0000-0000");
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio shows exactly one of the three panels and hides the other two.
		switch (checkedId) {
			case R.id.radio1:
				lv_main_medical.setVisibility(View.VISIBLE);
				tv_institutionsintroduce.setVisibility(View.GONE);
				tv_medicalguidelines.setVisibility(View.GONE);
				break;
			case R.id.radio2:
				lv_main_medical.setVisibility(View.GONE);
				tv_institutionsintroduce.setVisibility(View.VISIBLE);
				tv_medicalguidelines.setVisibility(View.GONE);
				break;
			case R.id.radio3:
				lv_main_medical.setVisibility(View.GONE);
				tv_institutionsintroduce.setVisibility(View.GONE);
				tv_medicalguidelines.setVisibility(View.VISIBLE);
				break;
		}

	}

	@Override
	public void OnBack(int what, Object obj, String msg, String errorcode) {
		switch (what) {
			// 300 carries the loaded MedicalOrgVo: the overlay is marked succeeded, the header
			// fields are filled, and the org's combo list feeds the adapter.
			case 300:
					showWait();
					medicalOrgVo=(MedicalOrgVo)obj;
					setData();
					// Load-more is switched off before the combo list from this response is shown.
					lv_main_medical.setisLoadMore(false);
					setAgencyDetaList(medicalOrgVo.getComboList());
				break;
			// 301 only shows the returned message; 201 moves the overlay to its failed state.
			case 301:
				ToastUtils.showToast(msg);
				break;
			case 201:
				onRequestFailed();
				break;
		}
	}

	/**
	 * 填充体检指标列表
	 */
	private void setAgencyDetaList(List<MedicalComboVo> datalist) {
		// A null combo list leaves the list without an adapter.
		if (datalist != null) {
			voCommonAdapter = new CommonAdapter<MedicalComboVo>(AgencyDetailsActivity.this, datalist, R.layout.layout_combo_item) {

				@Override
				public void convert(CommonAdapter.ViewHolder holder, final MedicalComboVo data, int position) {
					Button []types={(Button)holder.getView(R.id.btn_tag1),
									(Button)holder.getView(R.id.btn_tag2),
									(Button)holder.getView(R.id.btn_tag3)};
					holder.setText(R.id.tv_comboName, data.getComboName());
					// A null price clears that text view.
					if (data.getRealPrice() != null)
						holder.setText(R.id.tv_original_price, StringUtile.getPayPrice(data.getRealPrice() + ""));
					else
						holder.setText(R.id.tv_original_price, "");
					holder.setText(R.id.tv_discount, StringUtile.getBigDecimal(data.getDiscount()));
					if (data.getPreferentPrice() != null)
						holder.setText(R.id.tv_realPrice, StringUtile.getPayPrice(data.getPreferentPrice() + ""));
					else
						holder.setText(R.id.tv_realPrice, "");
					holder.setText(R.id.tv_comboOrderCount, data.comboOrderCount + data.getRealOrderCount() + "");
					holder.setText(R.id.tv_orgName,data.getOrgName());
					holder.getView(R.id.tv_address).setVisibility(View.GONE);
					holder.getView(R.id.tv_applycrowd).setVisibility(View.VISIBLE);
					holder.setText(R.id.tv_applycrowd,"适用人群："+ data.applyCrowd);
					// All three tag buttons are hidden on each bind, so a row keeps no tags from
					// an earlier combo; setTag then shows the ones needed.
					for (Button type : types)
						type.setVisibility(View.GONE);
					if(data.getTypeList()!=null&&data.getTypeList().size()>0)
					{
						setTag(data,types);
					}

				}
			};
			lv_main_medical.setAdapter(voCommonAdapter);
			ActivityUtile.setListViewHeightBasedOnChildren(lv_main_medical);
		}
	}
	/**
	 * At most three type names are shown, one per button in order. For example, five types fill
	 * all three buttons with the first three names, while two types fill btn_tag1 and btn_tag2 and
	 * leave the third hidden.
	 */
	private void setTag(final MedicalComboVo hospitalVo,Button []types){
		List<TypeList> Lists;
		if(hospitalVo.getTypeList().size()>3)
		{
			Lists=hospitalVo.getTypeList().subList(0, 3);
		}
		else {
			Lists=hospitalVo.getTypeList();
		}
		for (int i = 0; i < Lists.size(); i++) {
			types[i].setText(Lists.get(i).getTypeName());
			types[i].setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			// Opens PackageDetailsActivity with "it" set to "0" and the combo's id passed as a
			// string under "str".
			MedicalComboVo comboList = voCommonAdapter.getItem(position);
			Bundle b = new Bundle();
			b.putString("it", "0");
			b.putString("str",comboList.getId()+"");
			ActivityUtile.startActivityCommon(PackageDetailsActivity.class, b);
	}


}
