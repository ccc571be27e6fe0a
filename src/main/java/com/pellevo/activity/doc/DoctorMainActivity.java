/*
 * Shows a doctor's profile screen: a header with name, sex, title, hospital, avatar and a
 * collapsible description, then department tags whose selection switches the schedule list, an
 * optional multi-sited practice list, and patient evaluations below. onCreate reads hospital,
 * department and doctor ids from the intent, configures DoctorMainManager and sends its request.
 * Results come back through OnBack with a numeric flag, and flag 300 hands doctor details to
 * setHead, which builds tags and schedules and then requests evaluations (flag 33). Tapping an
 * open schedule slot fills the shared app.bookApp object and opens the order screen. The collect
 * icon adds or deletes a favorite through two managers, switching the icon before the response and
 * reverting it on failure flags.
 */
package com.pellevo.activity.doc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.OrderMessageActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.DoctorMainManager;
import com.pellevo.appNet.manage.EvaluationListnManager;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookMultisitedDoc;
import com.pellevo.netbook.BookRateVo;
import com.pellevo.netbook.BookScheme;
import com.pellevo.netbook.BookSchemeVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.ScoListView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 医生详细界面
 */
public class DoctorMainActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

	/**
	 * Number of description lines shown while collapsed; setHead applies it at first, and the
	 * arrow toggle restores it when collapsing again.
	 */
	private int MAX_LINE_COUNT=3;
	private Activity mActivity;
	// 图1个人详细信息
	private TextView tv_docname,// 医生名字
			tv_sex,// 性别
			tv_docdescriptions,// 医生信息
			tv_level,//医生等级
			tv_hospital_name,// 医院名字
			tv_evaluate;
	private ImageView iv_down_arrow,// 展开
			iv_keep,//收藏
			iv_headportrait;// 个人头像
	private TagFlowLayout tgl_deptname;// 科室
	private ScoListView lv_listday,//排班号list
					lv_multi_sited_license;//多执照
	private ShareDialog shareDialog;//分享
	private LoadMoreList lv_evaluationlist;//评论
	private View view_doctmain_head;//头部view
	private CommonAdapter<BookScheme> commonAdapter;
	private CommonAdapter<BookRateVo> bookRateVoCommonAdapter;
	private CommonAdapter<BookMultisitedDoc> multisitedDocCommonAdapter;
	private TagAdapter tagAdapter;
	private SimpleDateFormat format; // 日期格式转换
	private CollectAddDataManager addManager;
	private CollectDeleteDataManager deleteManager;
	private BookDocVo bookDocVo;
	private List<BookRateVo> bookRateVoList;
	private DoctorMainManager mainManager;
	private EvaluationListnManager evaluationListnManager;
	/**
	 * isCollected picks add or delete when the collect icon is tapped; setHead sets it from the
	 * server and flags 19 and 23 flip it. isDescCollapsed tracks the description toggle and starts
	 * collapsed to match setHead's three-line setup.
	 */
	boolean isCollected = false,//先赋值为false
			isDescCollapsed = true;
	private int BookHosId;
	private int BookDeptId=0;
	/**
	 * Comma-joined department ids built in setHead from the doctor's department list; it stays
	 * empty unless a multi-sited list is present.
	 */
	private String BookDeptIds="";
	private int BookDocId;
	/**
	 * Id of the favorite record sent with the delete request; set from doctor details in setHead
	 * or from the add response with flag 19.
	 */
	private int delcollectId;
	@SuppressWarnings("deprecation")
	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctors_main);
		mActivity = this;
		Intent intent = getIntent();
		// Without an intent no ids can be read, so the screen closes.
		if (intent == null) {
			finish();
		} else {
			setTitleText(R.string.doctors_main);
			showBackTv();
			setShare();
			// initView must run before the ids are applied, because it creates mainManager and
			// evaluationListnManager, which the next lines configure.
			initView();
			BookHosId = intent.getIntExtra("BookHosId", 0);
			BookDeptId = intent.getIntExtra("BookDeptId",0);
			BookDocId = intent.getIntExtra("BookDocId", 0);
			// A doctor id of 0 means only the department's schedule is requested by BookDeptId, so
			// collecting, description, evaluation title, introduction and the list footer are
			// hidden.
			if(BookDocId == 0){
				mainManager.setDate(BookDeptId, "ddyy.book.doc.normal.scheme.list");
				iv_keep.setVisibility(View.GONE);
				tv_docdescriptions.setVisibility(View.GONE);
				lv_evaluationlist.isGonFootView(1);
				view_doctmain_head.findViewById(R.id.llEvaluateTitle).setVisibility(View.GONE);
				view_doctmain_head.findViewById(R.id.llIntroduce).setVisibility(View.GONE);
			}else {
				// The patient id falls back to 0 when no user is logged in, so the schedule can
				// still be requested without a user.
				mainManager.setDate(Integer.parseInt(app.getUser_2()==null? "0" :app.getUser_2().getPatientId()), BookDocId,"ddyy.book.doc.scheme.list");
				evaluationListnManager.setDate(BookHosId, "", BookDeptId+"", BookDocId);
			}
			onClickView();
			// Only the schedule request starts here; evaluations are requested from setHead once
			// doctor details arrive.
			mainManager.request();
		}
	}

	// 初始化页面
	@SuppressLint("SimpleDateFormat") private void initView() {
		view_doctmain_head = getLayoutInflater().inflate(R.layout.activity_doctormain_head, null);
		tv_docname = (TextView) view_doctmain_head.findViewById(R.id.tv_docname);
		tv_sex = (TextView) view_doctmain_head.findViewById(R.id.tv_sex);
		tv_docdescriptions = (TextView) view_doctmain_head.findViewById(R.id.tv_docdescriptions);
		tv_level = (TextView) view_doctmain_head.findViewById(R.id.tv_level);
		tv_hospital_name = (TextView) view_doctmain_head.findViewById(R.id.tv_hospital_name);
		iv_down_arrow = (ImageView) view_doctmain_head.findViewById(R.id.iv_down_arrow);
		iv_keep = (ImageView) view_doctmain_head.findViewById(R.id.iv_keep);
		iv_headportrait = (ImageView) view_doctmain_head.findViewById(R.id.iv_headportrait);
		tgl_deptname = (TagFlowLayout) view_doctmain_head.findViewById(R.id.tgl_deptname);
		tv_evaluate = (TextView) view_doctmain_head.findViewById(R.id.tv_evaluate);
		format = new SimpleDateFormat("yyyy-MM-dd");
		tgl_deptname.setMaxSelectCount(1);
		lv_listday = (ScoListView) view_doctmain_head.findViewById(R.id.lv_listday);
		lv_multi_sited_license = (ScoListView) view_doctmain_head.findViewById(R.id.lv_multi_sited_license);
		// The evaluation list is the activity's own scroll container and the inflated header sits
		// on top of it, so profile, tags and schedule scroll together with the evaluations.
		lv_evaluationlist = (LoadMoreList)findViewById(R.id.lv_evaluationlist);
		SwipeRefreshLayout swipesx = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		swipesx.setEnabled(false);//不允许刷新
		lv_evaluationlist.setStart(this,swipesx,true);
		lv_evaluationlist.setAdapter(bookRateVoCommonAdapter);// 绑定adapter
		lv_evaluationlist.addHeaderView(view_doctmain_head);//加上头部view
		addManager = new CollectAddDataManager(this);//收藏add
		deleteManager = new CollectDeleteDataManager(this);//收藏delete
		mainManager = new DoctorMainManager(this);
		evaluationListnManager = new EvaluationListnManager(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void OnBack(int flag, Object dat, String msg, String json) {
		// Dispatches on the flag reported by the managers; unknown flags hit default, and only the
		// trailing loadComplete runs.
		switch (flag) {
		default:
				break;
		case 20://收藏失败
			ToastUtils.showToast("收藏失败");
			// Reverts the icon that setaddcollect switched to collected before the request.
			iv_keep.setImageResource(R.drawable.collect_flase);
			break;
		case 19://收藏返回
			delcollectId = ((UserFavorite)dat).getCollectId();
			iv_keep.setImageResource(R.drawable.collect_true);
			ToastUtils.showToast("收藏成功");
			// Flipping the flag makes the next tap send a delete; app.isCollectChange marks on the
			// shared application object that favorites changed.
			isCollected = !isCollected;
			app.isCollectChange = true;
			break;
		case 34:
			ToastUtils.showToast(""+msg );
			onRequestFailed();
			break;
		case 23://取消收藏成功
			ToastUtils.showToast("取消收藏成功");
			isCollected = !isCollected;
			iv_keep.setImageResource(R.drawable.collect_flase);
			app.isCollectChange = true;
			break;
		case 24://取消收藏失败
			ToastUtils.showToast("取消收藏失败");
			// Restores the collected icon that setdelcollect cleared before the request.
			iv_keep.setImageResource(R.drawable.collect_true);
			break;
		case 33:// 评论
			lv_evaluationlist.setisLoadMore(false,1);
			bookRateVoList = (List<BookRateVo>) dat;
			setEvaluationListn();
			showWait();
			break;
		case 300://医生详情
			bookDocVo = (BookDocVo) dat;
			setHead(bookDocVo);
			break;
		case 201: // 服务器返回错误
			ToastUtils.showToast(""+msg );
			onRequestFailed();
			break;
		}
		// Runs for every flag, unknown ones included, to end the list's loading state.
		lv_evaluationlist.loadComplete();
	}
	// 评论
	private void setEvaluationListn(){
		// Drops evaluations with empty text in place; after a removal len shrinks and i steps
		// back, so the element shifted into slot i is checked. E.g. [a, empty, b]: i=1 removes the
		// empty one, len becomes 2, i returns to 1 and b is tested.
		for (int i = 0,len = bookRateVoList.size(); i < len; i++) {
			if (bookRateVoList.get(i).getRateContent().length() == 0) {
				bookRateVoList.remove(i);
				len--;
				i--;
			}
		}
		// The count is taken after filtering, so only evaluations with text are counted.
		tv_evaluate.setText("("+bookRateVoList.size()+")");
		 // A new adapter is built for each result rather than updating the old one, and it is
		 // bound again below.
		 bookRateVoCommonAdapter = new CommonAdapter<BookRateVo>(this,
				 bookRateVoList, R.layout.lv_doctorevaluation_item) {
					@Override
					public void convert(ViewHolder helper, BookRateVo item,
							int position) {
						helper.setText(R.id.tv_docname, item.getPatientName()!=null?item.getPatientName():"匿名");// 姓名
						helper.setText(R.id.tv_doctime, DateUtil.getTimeYMDChinese(item.getCreateTime()));// 咨询日期
						helper.setText(R.id.tv_docevaluation,item.getRateContent());// 评价内容
						RatingBar bar = (RatingBar) helper.getView(R.id.ratingBar);
						// The score arrives as a string and is parsed to a float for the stars.
						bar.setRating(Float.parseFloat(item.getAvgScore()));
					}
		 };
		lv_evaluationlist.setAdapter(bookRateVoCommonAdapter);// 绑定adapter
	}
	// 科室标签
	private void setTagFlowLayout(final List<BookSchemeVo> schemeList) {
		final LayoutInflater mInflater = LayoutInflater.from(mActivity);
		tgl_deptname.setMaxSelectCount(1);
		tagAdapter = new TagAdapter<BookSchemeVo>(schemeList) {
			@Override
			public View getView(FlowLayout parent, int position,
					BookSchemeVo bookSchemeVo) {
				TextView tv = (TextView) mInflater.inflate(R.layout.tv,
						tgl_deptname, false);
				// Text comes from the captured list by position, which here is the same list the
				// adapter holds.
				tv.setText(schemeList.get(position).getDeptName()); 
				return tv;
			}
		};
		tgl_deptname.setAdapter(tagAdapter);
		// With a requested department, its tag is preselected and its schedule shown; if the loop
		// reaches the last entry without a match, it falls back to the first tag. Without a
		// requested department, the first tag is used directly.
		if(BookDeptId!=0) {
			for (int i = 0; i < schemeList.size(); i++) {
				if (BookDeptId == schemeList.get(i).getBookDeptId()) {
					tagAdapter.setSelectedList(i);
					tgl_deptname.getChildAt(i).setClickable(true);
					// Indexing bookDocVo.getDeptSchemeList with i matches schemeList because
					// setHead passes that same list in.
					setdaySocListView(((BookSchemeVo) bookDocVo.getDeptSchemeList().get(i)).getSchemeList());
					break;
				} else if(i == schemeList.size()-1) {
						tagAdapter.setSelectedList(0);
						tgl_deptname.getChildAt(0).setClickable(true);
						setdaySocListView(((BookSchemeVo) bookDocVo.getDeptSchemeList().get(0)).getSchemeList());
				}
			}
		} else {
			tagAdapter.setSelectedList(0);
			tgl_deptname.getChildAt(0).setClickable(true);
			setdaySocListView(((BookSchemeVo) bookDocVo.getDeptSchemeList().get(0)).getSchemeList());
		}
		// Tapping a tag replaces the schedule list with that department's slots; returning true
		// reports the click as handled.
		tgl_deptname.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				setdaySocListView(((BookSchemeVo) bookDocVo.getDeptSchemeList().get(position)).getSchemeList());
				return true;
			}
		});
	}
	// 日期列表
	private void setdaySocListView(List<BookScheme> schemeList) {
		// A fresh adapter per department; each row gets the date, a weekday with half-day label,
		// and the booking button state.
		commonAdapter = new CommonAdapter<BookScheme>(mActivity,
				schemeList, R.layout.lv_doctormaintime_item) {
			@SuppressWarnings("deprecation") @Override
			public void convert(ViewHolder helper, BookScheme item, int position) {
				helper.setText(R.id.tv_date,format.format(item.getSchemeDate()));
				if(!TextUtils.isEmpty(item.getSchemeAmpm())) {
					// The value am gives the morning label; any other non-empty value gives
					// afternoon, and an empty value leaves the day label as it was. setDay during
					// binding keeps the label of the row bound last; setorder writes it again on
					// tap.
					if("am".equals(item.getSchemeAmpm())) {
						helper.setText(R.id.tv_day, StringUtile.getWeek(item.getWeekNo()) + "上午");
						app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "上午");
					} else {
						helper.setText(R.id.tv_day, StringUtile.getWeek(item.getWeekNo()) + "下午");
						app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "下午");
					}
				}
				// （按钮，路径。图片）
				reqbookDeptId(item, (LinearLayout) helper.getView(R.id.ll_itemday),
						(Button) helper.getView(R.id.btn_order));
			}
		};
		lv_listday.setAdapter(commonAdapter);
		commonAdapter.notifyDataSetChanged();
	}
	// 排班号订单事件
	private void setorder(final BookScheme item, LinearLayout itemll) {
		itemll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 未登录时跳到登录界面
				MainApplication app2 = ((MainApplication)v.getContext().getApplicationContext());
				// Two checks come before booking: a logged-in user, then an ID card number on that
				// user; if either is missing, the user is sent to the matching screen.
				if (app2.getUser_2() == null) {
					ToastUtils.showToast(R.string.toast_login_error);
					ActivityUtile.startActivityCommon(LoginActivity.class);
				}else if (app.getUser_2().getPatientCardNo()==null){
					ToastUtils.showToast("请先绑定身份证");
					ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
				}
				else {
					if(!TextUtils.isEmpty(item.getSchemeAmpm())) {
						if("am".equals(item.getSchemeAmpm())) {
							app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "上午");
						} else {
							app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "下午");
						}
					}
					// Booking details go into the shared app.bookApp object for the order screen;
					// only the scheme id travels in the bundle, under the key str.
					app.bookApp.setData(format.format(item.getSchemeDate()));
					app.bookApp.setMoney(item.getBookFee()+"");
					app.bookApp.setHosname(bookDocVo.getHosName()+"");
					app.bookApp.setDepname(getSchemeDeptName(item));
					app.bookApp.setDocname(bookDocVo.getDocName()+"");
					app.bookApp.setHosLevel(bookDocVo.getHosLevel()+"");
					Bundle bundle = new Bundle();
					bundle.putInt("str",item.getBookSchemeId());
					ActivityUtile.startActivityCommon(OrderMessageActivity.class,bundle);
				}
			}
		});
	}
	// 排班所属科室名
	private String getSchemeDeptName(BookScheme item) {
		// Finds the department whose schedule list contains this slot, using BookScheme's equals;
		// if none does, the first department's name is used.
		for (Object o : bookDocVo.getDeptSchemeList()) {
			BookSchemeVo schemeVo = (BookSchemeVo) o;
			if (schemeVo.getSchemeList() != null && schemeVo.getSchemeList().contains(item)) {
				return schemeVo.getDeptName()+"";
			}
		}
		return ((BookSchemeVo) bookDocVo.getDeptSchemeList().get(0)).getDeptName()+"";
	}
	// 添加事件
	private void onClickView() {
		iv_keep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 收藏请登录
				if (app.getUser_2()==null) {
					     ToastUtils.showToast(R.string.toast_login_error);
					     ActivityUtile.startActivityCommon(LoginActivity.class);
					// 收藏
				}else if (v == iv_keep) {
					if(isCollected){
						setdelcollect();
					}else{
						setaddcollect();
					}
				}
			}
		});
	}
	// 收藏
	private void setaddcollect(){
		// The icon switches to collected before the response; flags 19 and 20 in OnBack confirm or
		// revert it.
		addManager.setData("3",BookHosId,BookDeptId,BookDocId,Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_true);
		addManager.request();
	}

	// 取消收藏
	private void setdelcollect(){
		// Uses delcollectId, so a delete needs setHead or an earlier successful add to have stored
		// it.
		deleteManager.setData(delcollectId,Integer.parseInt(app.getUser_2().getPatientId()));
		iv_keep.setImageResource(R.drawable.collect_flase);
		deleteManager.request();
	}
	
	// 展开动画
	public void rotateView(View v) {
		// Each call turns the view a further half turn, so the arrow alternates between two
		// orientations.
		ViewCompat.animate(v).rotationBy(180f)
				.setListener(new ViewPropertyAnimatorListener() {

					@Override
					public void onAnimationStart(View view) {
						// Clicks are blocked while turning so another tap cannot start a second
						// rotation midway; both end and cancel restore them.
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
	// 页面分享事件
	@SuppressWarnings("deprecation") private void setShare() {
		showBtnTv();
		Drawable img = getResources().getDrawable(R.drawable.share);
		// setCompoundDrawables draws nothing without bounds, so they are first set to the
		// drawable's minimum size.
		img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		btnTv.setCompoundDrawables(img, null, null, null);
		btnTv.setText("");
		btnTv.setTextColor(getResources().getColor(R.color.green_txt));
		// The dialog is built once and anchored to the bottom; the click handler rebuilds it only
		// if it is null.
		shareDialog = new ShareDialog(mActivity);
		shareDialog.getWindow().setGravity(Gravity.BOTTOM);
		btnTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (shareDialog == null)
					shareDialog = new ShareDialog(mActivity);
				shareDialog.show();
			}
		});
	}
	// ----------------------------------添加数据、-------------------------
	// 按钮，路径。图片
	@SuppressLint({ "WrongConstant", "SetTextI18n" })
	private void reqbookDeptId(BookScheme item, LinearLayout itemll,
			Button itembtn) {
			// Maps the slot status string to the button look and the row's enabled state; a status
			// outside 0 to 4 leaves both unchanged.
			switch (item.getSchemeStats()) {
			case "0":// 没排班
				itembtn.setVisibility(View.GONE);
				itemll.setEnabled(false);
				break;
			case "1":// 停诊
				itembtn.setBackgroundResource(R.drawable.access_gray_btn);
				itemll.setEnabled(false);
				itembtn.setText(mActivity.getResources().getString(R.string.tingzhen));
				break; 
			case "2":// 满号 
				itemll.setEnabled(false);
				itembtn.setText(mActivity.getResources().getString(R.string.isfull));
				itembtn.setBackgroundResource(R.drawable.access_gray_btn);
				break;
			case "3":// 没到时间不能放号
				itemll.setEnabled(false);
				itembtn.setText(mActivity.getResources().getString(R.string.order));
				itembtn.setBackgroundResource(R.drawable.access_gray_btn);
				break;
			case "4":// 可以
				itemll.setEnabled(true);
				itembtn.setBackgroundResource(R.drawable.access_order_btn);
				// E.g. a fee of 10 shows the order text followed by (10元).
				itembtn.setText(mActivity.getResources().getString(R.string.order) + "(" +item.getBookFee() + "元)");
				break;
			}
			// The click handler is attached for every status, but a disabled row does not deliver
			// clicks, so only enabled rows open the order flow.
			setorder(item, itemll);
	}
	/**
	 * 设置医生信息
	 *
	 * @param vo
	 */
	private void setHead(final BookDocVo vo) {
		tv_docname.setText(vo.getDocName());
		// Sex code 1 shows male and 2 female; anything else clears the text, and a null code
		// leaves it untouched.
		if(vo.getDocSex()!=null) {
			switch (vo.getDocSex()) {
				case "1":
					tv_sex.setText("男");
					break;
				case "2":
					tv_sex.setText("女");
					break;
				default:
					tv_sex.setText("");
					break;
			}
		}
		tv_level.setText(vo.getDocTitle());
		tv_hospital_name.setText(vo.getHosName());
		BitmapMgr.loadSmallBitmap(iv_headportrait, vo.getDocAvatar(), R.drawable.faus_default_head_doc);
		// The description is preferred and the specialty text is the fallback; if both are empty,
		// the view keeps its earlier text.
		if (!TextUtils.isEmpty(vo.getDocDescription())) {
			tv_docdescriptions.setText(vo.getDocDescription());
		} else if (!TextUtils.isEmpty(vo.getDocGoodat())) {
			tv_docdescriptions.setText(vo.getDocGoodat());
		}
		tv_docdescriptions.setSingleLine(false);
		tv_docdescriptions.setLines(MAX_LINE_COUNT);
		tv_docdescriptions.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		// Each tap rotates the arrow and flips isDescCollapsed: when collapsed it removes the
		// ellipsis, when expanded it restores the three-line limit with an end ellipsis.
		iv_down_arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rotateView(view);
				tv_docdescriptions.setSingleLine(false);
				if (isDescCollapsed) {
					tv_docdescriptions.setEllipsize(null);
				} else {
					tv_docdescriptions.setLines(MAX_LINE_COUNT);
					tv_docdescriptions.setEllipsize(TextUtils.TruncateAt.END);
				}
				isDescCollapsed = !isDescCollapsed;
			}
		});
		app.bookApp.setBookHosId(vo.getBookHosId()+"");
		// Departments with BookDeptId 0 are removed in place, with i stepping back after each
		// removal so the shifted entry is checked. Tags are built only if any departments remain.
		if (bookDocVo.getDeptSchemeList()!=null
				&&bookDocVo.getDeptSchemeList().size()>0) {
			for (int i = 0; i < bookDocVo.getDeptSchemeList().size(); i++) {
				if (((BookSchemeVo) bookDocVo.getDeptSchemeList().get(i)).getBookDeptId()==0) {
					bookDocVo.getDeptSchemeList().remove(i);
					i--;
				}
			}
			if (bookDocVo.getDeptSchemeList().size()>0) {
				setTagFlowLayout(bookDocVo.getDeptSchemeList());// 科室信息
			}
		}
		if (bookDocVo.getMultisitedDocList()!=null&&bookDocVo.getMultisitedDocList().size()>0) {
			//多执照信息
			setMultisitedDocList(bookDocVo.getMultisitedDocList());
			// Joins the department ids, e.g. ids 5 and 8 give 5,8, and then 5,8 once the trailing
			// comma is cut. The field is appended to, not reset.
			for (int i = 0; i < vo.getDeptSchemeList().size(); i++) {
				BookDeptIds += ((BookSchemeVo) vo.getDeptSchemeList().get(i)).getBookDeptId()+",";
			}
			if (BookDeptIds.length()>1) {
				BookDeptIds = BookDeptIds.substring(0,BookDeptIds.length()-1);
			}
		}
		// Values other than 0 and 1 keep the current collect state and icon.
		if ("0".equals(vo.getIsCollect())) {//是否已经关注
			// 否未关注
			isCollected = false;
			iv_keep.setImageResource(R.drawable.collect_flase);

		} else if ("1".equals(vo.getIsCollect())) {
			// 是已关注
			isCollected = true;
			iv_keep.setImageResource(R.drawable.collect_true);
		}
		delcollectId = vo.getCollectId()!=0?vo.getCollectId():0;
		// This setDate replaces the one from onCreate, passing the joined ids, or an empty string
		// when no multi-sited list was present. Without a doctor id, showWait is called here;
		// otherwise it is reached in OnBack with flag 33.
		if (BookDocId != 0) {
			evaluationListnManager.setDate(BookHosId, "", BookDeptIds, BookDocId);
			evaluationListnManager.request();
		}else{
			showWait();
		}
	}
	@SuppressLint("WrongConstant") private void setMultisitedDocList(final List<BookMultisitedDoc> list){
		lv_multi_sited_license.setVisibility(View.VISIBLE);
		 multisitedDocCommonAdapter = new CommonAdapter<BookMultisitedDoc>(mActivity, list, R.layout.lv_item_multi_sited_license) {
			@Override
			public void convert(ViewHolder helper, final BookMultisitedDoc item, int position) {
				helper.setText(R.id.tv_docname,getString(R.string.morepractice));
				helper.setText(R.id.tv_textmulti_sited_license,item.getMultiHosName());
				helper.getView(R.id.ll_multi_sited_license).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens DoctorMainActivitys for the other practice's doctor and hospital,
						// with BookDeptId put as the string 0.
						Intent intent = new Intent(mActivity,DoctorMainActivitys.class);
						intent.putExtra("BookDeptId","0");
						intent.putExtra("BookDocId",item.getMultiBookDocId());
						intent.putExtra("BookHosId",item.getMultiBookHosId());
						startActivity(intent);
					}
				});
			}
		};
		lv_multi_sited_license.setAdapter(multisitedDocCommonAdapter);
	}

	/**
	 * LoadMoreList callbacks are left empty; pull-to-refresh is disabled in initView, and
	 * evaluations are set only through flag 33.
	 */
	@Override
	public void OnRenovationStart() {
		//LoadMoreList 加载更多
	}

	@Override
	public void onRefresh() {
		//LoadMoreList 刷新
	}
}
