/*
 * Shows a doctor's home page: a header with profile, a description that collapses to three lines
 * and bookable schedule rows, placed above an evaluation list. onCreate sets up the share button
 * and calls initView, which builds the header, creates the network managers and sends the doctor
 * request with the intent's "str" extra. Every reply comes back through OnBack, keyed by an
 * integer code. The 105 reply fills the header and passes the schedule to setPaiBan, which groups
 * entries that share a date and half-day; the list shows one row per group, and a row tap writes
 * booking details to the application's bookApp before opening an order screen. Collect and
 * uncollect taps change the star icon before the request is sent, and OnBack confirms or reverts
 * it.
 */
package com.pellevo.activity.doc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.activity.shanghai.ShanghaiOrderDetailActivity;
import com.pellevo.activity.shanghai.ShanghaiOrderMessageActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.EvaluationListnManager;
import com.pellevo.appNet.manage.ShanghaiDoctorMainManager;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.source.doc.DoctorPaiBan;
import com.pellevo.appNet.source.doc.ShanghaiDoctorMainRes;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.netbook.BookMultisitedDoc;
import com.pellevo.netbook.BookRateVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.ScoListView;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 医生主页
 */
public class ShanghaiDoctorMainActivity extends ActionBarCommonrTitle {
	/**
	 * Context used for the schedule adapter, string lookups and the share dialog.
	 */
	private Activity mActivity;

	// 头部信息控件
	private View view_doctmain_head;
	private ImageView iv_headportrait, iv_down_arrow;// 头像、下拉箭头;
	private TextView tv_docname, tv_deptname, tv_docdescriptions,tv_level, tv_hospital_name;// 姓名, 科室, 描述, 职称, 所属医院
	private TagFlowLayout tgl_deptname;
	private LoadMoreList lv_evaluationlist;
	private ScoListView lv_listday;// 最新排班
	private ScoListView lv_multi_sited_license;// 多点执业资格
	private ShareDialog shareDialog;
	private CommonAdapter<BookMultisitedDoc> multisitedDocCommonAdapter;
	private CommonAdapter<DoctorPaiBan> commonAdapter;
	private TagAdapter tagAdapter;
	private List<BookRateVo> bookRateVoList;
	private CommonAdapter<BookRateVo> bookRateVoCommonAdapter;
	private ShanghaiDoctorMainManager mainManager;
	private EvaluationListnManager evaluationListnManager;// 科室评价列表
	private CollectAddDataManager addManager;// 添加收藏
	private CollectDeleteDataManager deleteManager;// 取消收藏
	/**
	 * Set by the 105 reply; setPaiBan and the row click listeners read it, so neither is useful
	 * before that reply arrives.
	 */
	private ShanghaiDoctorMainRes bookDocVo;
	private  ImageView  iv_keep ;

	/**
	 * Line count the description collapses to, both on first fill and on each collapse.
	 */
	private int MAX_LINE_COUNT = 3;
	/**
	 * Flipped only by a successful add (19) or delete (23); it decides which request the star tap
	 * sends.
	 */
	boolean isCollected = false;
	/**
	 * Starts true, so the first arrow tap takes the expanding branch; each tap flips it.
	 */
	boolean isDescriptionExpanded = true;// 是否展开
	/**
	 * Passed with BookHosId and BookDocId to the add-collect request.
	 */
	private int BookDeptId = 0 ;
	private int BookHosId;
	private int BookDocId;
	private String BookDeptIds = "";
	/**
	 * Favourite id from the last successful add (code 19), sent with the uncollect request.
	 */
	private int delcollectId;

	/**
	 * One representative entry per group; index i here matches group i in groupedPaiBanList, which
	 * the row click relies on.
	 */
	private List<DoctorPaiBan> doctorPaiBanList = new ArrayList<DoctorPaiBan>();
	List<List<DoctorPaiBan>> groupedPaiBanList =  new ArrayList<List<DoctorPaiBan>>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called ahead of super.onCreate, so the flag is already set while the base class's
		// onCreate runs.
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctors_main);
		mActivity = this;
		// initView reads the intent's "str" extra, so it only runs when an intent is present.
		if(getIntent() == null)
			finish();
		else  {
			setTitleText(R.string.doctors_main);
			showBackTv();
			setShare();
			initView();
		}
	}

	@SuppressLint("WrongConstant")
	private void initView() {
		// Inflated without a parent because it is added as the evaluation list's header further
		// down and scrolls with it.
		view_doctmain_head = getLayoutInflater().inflate(R.layout.activity_doctormain_head, null);
		// 头部信息初始化
		tv_docname = view_doctmain_head.findViewById(R.id.tv_docname);// 名字
		tv_deptname = view_doctmain_head.findViewById(R.id.tv_deptname);// 科室
		view_doctmain_head.findViewById(R.id.ll2).setVisibility(View.VISIBLE);
		tv_deptname.setText(app.bookApp.getDepname());
		tv_docdescriptions = view_doctmain_head.findViewById(R.id.tv_docdescriptions);// 描述
		tv_level = view_doctmain_head.findViewById(R.id.tv_level);// 职称
		tv_hospital_name = view_doctmain_head.findViewById(R.id.tv_hospital_name);// 所属医院
		iv_down_arrow = view_doctmain_head.findViewById(R.id.iv_down_arrow);
		iv_keep = view_doctmain_head.findViewById(R.id.iv_keep);
		// The collect row and its star start hidden; onClickView still wires the star's click.
		view_doctmain_head.findViewById(R.id.llkeep).setVisibility(View.GONE);
		iv_keep.setVisibility(View.GONE);
		// 头像
		iv_headportrait = (ImageView) view_doctmain_head.findViewById(R.id.iv_headportrait);
		// 多点执业资格
		tgl_deptname = view_doctmain_head.findViewById(R.id.tgl_deptname);
		tgl_deptname.setMaxSelectCount(1);
		tgl_deptname.setVisibility(View.GONE);
		//头部的排班
		lv_listday = (ScoListView) view_doctmain_head.findViewById(R.id.lv_listday);
		//头部的多点执证
		lv_multi_sited_license = (ScoListView) view_doctmain_head.findViewById(R.id.lv_multi_sited_license);
		//下面的评价评论
		lv_evaluationlist = findViewById(R.id.lv_evaluationlist);
		SwipeRefreshLayout mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
		// Pull-to-refresh is turned off; the list is filled only by the requests sent from this
		// screen.
		mSwipeRefreshLayout.setEnabled(false);
		lv_evaluationlist.setAdapter(bookRateVoCommonAdapter);
		lv_evaluationlist.addHeaderView(view_doctmain_head);
		addManager = new CollectAddDataManager(this);
		deleteManager = new CollectDeleteDataManager(this);
		evaluationListnManager = new EvaluationListnManager(this);
		mainManager = new ShanghaiDoctorMainManager(this);
		// The "str" extra goes unchanged to the manager as its request data; the reply arrives in
		// OnBack as code 105 or 106.
		mainManager.setData(getIntent().getStringExtra("str"));
		mainManager.request();
		onClickView();
	}

	@Override
	public void OnBack(int what, Object obj, String arg0, String arg1) {
		// Codes: 105/106 doctor page, 19/20 add favourite, 23/24 remove favourite, 33/34
		// evaluation list; the even code of each pair is the failure.
		switch (what) {
			case 105:
				//上海医院最上面的数据信息
				showWait();
				bookDocVo = (ShanghaiDoctorMainRes) obj;
				// The header is filled only when info is present, but the schedule is processed
				// either way.
				if(bookDocVo.getInfo()!=null){
					setHead(bookDocVo.getInfo());
				}
				setPaiBan();
				break;
			case 106:
				ToastUtils.showToast(arg0);
				onRequestFailed();
				break;
			case 19:
				// The returned id is kept so a later uncollect names this favourite.
				delcollectId = ((UserFavorite) obj).getCollectId();
				iv_keep.setImageResource(R.drawable.collect_true);
				ToastUtils.showToast("收藏成功");
				// Same as negating the flag: after a confirmed add, the next star tap sends a
				// delete.
				isCollected = !isCollected ? true : false;
				app.isCollectChange = true;
				break;
			case 20:
				ToastUtils.showToast("收藏失败");
				// Reverts the collected icon that setaddcollect showed before sending.
				iv_keep.setImageResource(R.drawable.collect_flase);
				break;
			case 23:
				ToastUtils.showToast("取消收藏成功");
				isCollected = !isCollected ? true : false;
				iv_keep.setImageResource(R.drawable.collect_flase);
				app.isCollectChange = true;
				break;
			case 24:
				ToastUtils.showToast("取消收藏失败");
				// Reverts the uncollected icon that setdelcollect showed before sending.
				iv_keep.setImageResource(R.drawable.collect_true);
				break;
			case 33:// 科室评价列表加载成功
				lv_evaluationlist.setisLoadMore(false);
				// The loaded page is stored in bookRateVoList, and the list's refresh state is
				// then reset.
				bookRateVoList = (List<BookRateVo>) obj;
				lv_evaluationlist.OnRenovationComplete();
				showWait();
				break;
			case 34:// 科室评价列表加载失败
				ToastUtils.showToast("" + arg0);
				onRequestFailed();
				break;
			default:
				break;
		}
		// Runs after every code, including unknown ones, so the list's loading footer is always
		// closed.
		lv_evaluationlist.loadComplete();
	}

	/**
	 * 数据处理
	 */
	private void setPaiBan() {
		// Groups entries with equal schdate and ampm; e.g. [A(d1,1), B(d1,2), C(d1,1)] gives
		// groups [[A,C],[B]], and C is removed from the source list.
		if(bookDocVo.getSchLists() != null) {
			for (int i = 0; i < bookDocVo.getSchLists().size(); i++) {
				DoctorPaiBan currentDoctorPaiBan = bookDocVo.getSchLists().get(i);
				List<DoctorPaiBan> temp = new ArrayList<DoctorPaiBan>();
				temp.add(currentDoctorPaiBan);
				for (int j = i + 1; j < bookDocVo.getSchLists().size(); j++) {
					DoctorPaiBan nextDoctorPaiBan = bookDocVo.getSchLists().get(j);
					if (currentDoctorPaiBan.getSchdate().equals(nextDoctorPaiBan.getSchdate())
							&& currentDoctorPaiBan.getAmpm().equals(nextDoctorPaiBan.getAmpm()) ) {
						temp.add(nextDoctorPaiBan);
						// 移除已经处理过的对象
						bookDocVo.getSchLists().remove(j);
						// Removing index j shifts the following entries left by one, so j is
						// stepped back to check the entry that moved into slot j.
						j--;
					}
				}
				groupedPaiBanList.add(temp);
			}
			//用于将完成一天的早晚上班去重用于在界面显示排班
			for(int i = 0; i < groupedPaiBanList.size(); i++){
				doctorPaiBanList.add(groupedPaiBanList.get(i).get(0));
			}
			if(doctorPaiBanList.size() != 0){
				// Rows are only shown when at least one group exists.
				setdaySocListView(doctorPaiBanList);
			}
		}
	}
	/**
	 * 排班
	 *
	 * @param list
	 */
	private void setdaySocListView(List<DoctorPaiBan> list) {
		commonAdapter = new CommonAdapter<DoctorPaiBan>(mActivity, list,
				R.layout.lv_doctormaintime_item) {
			@Override
			public void convert(ViewHolder holder, DoctorPaiBan item, int position) {
				super.convert(holder, item, position);
				// Shows characters 5 to 9 of the formatted date plus week and half-day labels;
				// weekno and ampm must be numeric strings for parseInt.
				holder.setText(R.id.tv_date, DateUtil.strToDateFormat(item.getSchdate()).substring(5, 10) + " "
						+ StringUtile.getWeek(Integer.parseInt(item.getWeekno())) + " "
						+ StringUtile.getAmPm(Integer.parseInt(item.getAmpm())));
				holder.setText(R.id.tv_day, StringUtile.getStringNull(item.getDiagtype()));
				// Button state comes first; the click listener is then bound to the same row
				// layout.
				reqbookDeptId(item, (LinearLayout) holder.getView(R.id.ll_itemday), (Button) holder.getView(R.id.btn_order));
				setorder(item, (LinearLayout) holder.getView(R.id.ll_itemday), position);
			}
		};
		lv_listday.setAdapter(commonAdapter);

	}

	/**
	 * 点击预约
	 *
	 * @param paiBan
	 * @param bntorder
	 * @param position
	 */
	private void setorder(final DoctorPaiBan paiBan, LinearLayout bntorder, final int position) {
		bntorder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				MainApplication app = (MainApplication) v.getContext().getApplicationContext();
				// Login is checked first, then a bound card number; only after both checks pass
				// are booking details written.
				if (app.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
				} else if (ShanghaiDoctorMainActivity.this.app.getUser_2().getPatientCardNo() == null) {
					ToastUtils.showToast("请先绑定身份证");
					ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
				} else {
					ShanghaiDoctorMainActivity.this.app.bookApp.setBookHosId(StringUtile.getStringNull(paiBan.getOrgid()));
					ShanghaiDoctorMainActivity.this.app.bookApp.setSchid(StringUtile.getStringNull(paiBan.getSchid()));
					// For example, firstfee "10" and secondfee "5" give "初诊10元 /复诊5元".
					ShanghaiDoctorMainActivity.this.app.bookApp.setMoney("初诊" + StringUtile.getStringNull(paiBan.getFirstfee()) + "元 /复诊" + StringUtile.getStringNull(paiBan.getSecondfee()) + "元");
					ShanghaiDoctorMainActivity.this.app.bookApp.setHosname("" + (bookDocVo.getInfo() == null ? "" : bookDocVo.getInfo().getYymc()));
					ShanghaiDoctorMainActivity.this.app.bookApp.setDocname(StringUtile.getStringNull(bookDocVo.getInfo() == null ? null : bookDocVo.getInfo().getYsxm()));
					ShanghaiDoctorMainActivity.this.app.bookApp.setDiagtype(StringUtile.getStringNull(paiBan.getDiagtype()));
					// position indexes groupedPaiBanList directly, which holds because row i shows
					// the first entry of group i.
					if(groupedPaiBanList.get(position).size() <= 1){
						String startTime = null;
						String endTime = null;
						// A time range is appended only when starttime is set, e.g. "08:00" and
						// "11:30" become "08:00-11:30"; otherwise startTime stays null and goes
						// through getStringNull.
						if (!StringUtile.isStringNull(groupedPaiBanList.get(position).get(0).getStarttime())) {
							startTime = groupedPaiBanList.get(position).get(0).getStarttime();
							endTime = groupedPaiBanList.get(position).get(0).getEndtime();
							startTime += "-" + endTime;
						}
						ShanghaiDoctorMainActivity.this.app.bookApp.setData(DateUtil.strToDateFormat(paiBan.getSchdate()) + "  " + StringUtile.getWeek(Integer.parseInt(paiBan.getWeekno())) + "  " + StringUtile.getAmPm(Integer.parseInt(paiBan.getAmpm())) + StringUtile.getStringNull(startTime));
						ActivityUtile.startActivityCommon(ShanghaiOrderDetailActivity.class);
					}else{
						Bundle bundle = new Bundle();
						// A group with several entries for the same half-day is handed over whole,
						// so the next screen can offer the choice.
						bundle.putSerializable("PaiBanList", (Serializable) groupedPaiBanList.get(position));
						ActivityUtile.startAcctivity(ShanghaiOrderMessageActivity.class, bundle, "");
					}
				}
			}
		});
	}

	private void onClickView() {
		iv_keep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (app.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
				} else {
					if (view == iv_keep) {
						// isCollected picks the request: delete when already collected, add
						// otherwise.
						if (isCollected) {
							setdelcollect();
							// 取消關注
						} else {
							setaddcollect();
						}
					}
				}
			}
		});
	}
	/**
	 * 取消收藏
	 */
	private void setdelcollect() {
		// Uses the id from the last confirmed add; patientId must parse as an int.
		deleteManager.setData(delcollectId, Integer.parseInt(app.getUser_2().getPatientId()));
		// The icon changes before the request; OnBack code 24 restores it on failure.
		iv_keep.setImageResource(R.drawable.collect_flase);
		deleteManager.request();
	}

	/**
	 * 添加收藏
	 */
	private void setaddcollect() {
		// The "3" goes to the manager as-is, along with the hospital, department and doctor ids.
		addManager.setData("3", BookHosId, BookDeptId, BookDocId, Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_true);
		addManager.request();
	}
	/**
	 * 下拉箭头动画
	 * @param view
	 */
	public void rotateView(View view){
		// rotationBy adds 180 degrees to the current angle, so the arrow flips between its two
		// directions on each tap.
		ViewCompat.animate(view)
				.rotationBy(180.f)
				.setListener(new ViewPropertyAnimatorListener() {
					@Override
					public void onAnimationStart(View target) {
						// Clicks are blocked while rotating so a second tap cannot start an
						// overlapping rotation; end and cancel both re-enable them.
						target.setClickable(false);
					}

					@Override
					public void onAnimationEnd(View target) {
						target.setClickable(true);
					}

					@Override
					public void onAnimationCancel(View target) {
						target.setClickable(true);
					}
				});

	}

	/**
	 * 根据剩余号源设置预约按钮状态
	 *
	 * @param item
	 * @param order
	 * @param bntorder
	 */
	private void reqbookDeptId(DoctorPaiBan item, LinearLayout order, Button bntorder) {
		// An empty numremain leaves the row as it is; above 0 the row is enabled with the order
		// background, otherwise it turns gray and disabled, so the disabled row does not fire
		// setorder's click listener.
		if (!StringUtile.isStringNull(item.getNumremain())) {
			if (Integer.parseInt(item.getNumremain()) > 0) {
				order.setEnabled(true);
				bntorder.setBackgroundResource(R.drawable.access_order_btn);
				bntorder.setText(mActivity.getResources().getString(R.string.order));
			} else {
				bntorder.setText(mActivity.getResources().getString(R.string.order));
				bntorder.setBackgroundResource(R.drawable.access_gray_btn);
				order.setEnabled(false);
			}
		}
	}

	/**
	 * 头部信息填充
	 */
	private void setHead(final ShanghaiDoctorRes doctorRes) {

		tv_docname.setText(StringUtile.getStringNull(doctorRes.getYsxm()));// 姓名
		tv_level.setText(StringUtile.getStringNull(doctorRes.getYszc()));// 等级
		tv_hospital_name.setText(StringUtile.getStringNull(doctorRes.getYymc()));// 所属医院
		// 头像
		BitmapMgr.loadSmallBitmap(iv_headportrait, doctorRes.getYszp(),R.drawable.doc_default);
		// 简介
		if (!TextUtils.isEmpty(doctorRes.getYsjs())) {
			// With an empty description the view keeps whatever text it already had.
			tv_docdescriptions.setText(doctorRes.getYsjs());
		}
		// 设置省略, 行数为3
		tv_docdescriptions.setSingleLine(false);// 先设置非单行/然后设置行数为3
		tv_docdescriptions.setLines(MAX_LINE_COUNT);// 设置行数/然后设置省略方式为尾部显示省略符号
		tv_docdescriptions.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		iv_down_arrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				rotateView(v);
				tv_docdescriptions.setSingleLine(false);
				// The first tap removes the ellipsis; the next restores the three lines and the
				// end ellipsis.
				if (isDescriptionExpanded) {
					tv_docdescriptions.setEllipsize(null);// 去除.. 显示全部
				} else {
					tv_docdescriptions.setLines(MAX_LINE_COUNT);
					tv_docdescriptions.setEllipsize(TextUtils.TruncateAt.END);
				}
				isDescriptionExpanded = !isDescriptionExpanded ? true : false;
			}
		});

	}

	/**
	 * 点击分享
	 */
	private void setShare() {
		showBtnTv();
		Drawable drawablesharg = getResources().getDrawable(R.drawable.share);
		// setCompoundDrawables draws with the drawable's current bounds, so they are set to its
		// minimum size first.
		drawablesharg.setBounds(0, 0, drawablesharg.getMinimumWidth(), drawablesharg.getMinimumHeight());
		btnTv.setCompoundDrawables(drawablesharg, null, null, null);
		btnTv.setText("");
		btnTv.setTextColor(getResources().getColor(R.color.green_txt));
		shareDialog = new ShareDialog(mActivity);
		// The dialog window is anchored to the bottom of the screen.
		shareDialog.getWindow().setGravity(Gravity.BOTTOM);// 显示在底部
		btnTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Creates the dialog again only if it is missing, so one instance is reused across
				// taps.
				if (shareDialog == null) {
					shareDialog = new ShareDialog(mActivity);
				}
				shareDialog.show();
			}
		});
	}
}
