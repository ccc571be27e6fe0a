/*
 * Shows a doctor's profile page with the doctor's details, department tags, bookable time slots
 * and patient reviews, and lets the user favourite the doctor, share, or start a booking. onCreate
 * reads hospital, department and doctor ids from the intent and asks DoctorMainManager for the
 * doctor. Every network result returns through OnBack, keyed by an int code. Code 300 runs
 * setHead, which builds the department tags and the first department's time list and only then
 * requests reviews; code 33 then fills the review list. Booking choices are written into
 * app.bookApp before OrderMessageActivity opens.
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
import com.pellevo.appNet.data.EvaluationListData;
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
 * 医生主页
 */
public class DoctorMainActivitys extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    /**
     * 头部控件
     */
    private ScoListView lv_listday, lv_multi_sited_license;

    /**
     * Outer list that holds the inflated header view and shows reviews below it; it also drives
     * load-more through this activity's OnRenovationStart.
     */
    private LoadMoreList lv_evaluationlist;
    private TagFlowLayout tgl_deptname;
    private TextView tv_docname, tv_sex, tv_docdescriptions, tv_level, tv_hospital_name, tv_docevaluation, tv_evaluate;    //医院名 医生名 等级 头衔 描述
    private ImageView iv_keep, iv_headportrait, iv_down_arrow;
    /**
     * Header inflated once in initView and attached with addHeaderView, so every header widget
     * lives inside this view rather than the activity layout.
     */
    private View view_doctmain_head;

    /**
     * 常用控件
     */

    private Activity mActivity;
    private ShareDialog shareDialog;

    /**
     * 数据源
     */
    private List<BookRateVo> bookRateVoList;
    /**
     * Time slots of the department whose tag was last picked; it is the data source each time
     * setdaySocListView builds a new adapter.
     */
    private List<BookScheme> deptSchemeList;
    //当前时间列表所属科室的位置
    private int deptPosition;
    private EvaluationListData listData;
    private BookDocVo bookDocVo;

    /**
     * 适配器
     */
    private CommonAdapter<BookRateVo> bookRateVoCommonAdapter;
    /**
     * Stays null until setdaySocListView first runs, and the tag click handler relies on that to
     * ignore taps before any time list exists.
     */
    private CommonAdapter<BookScheme> commonAdapter;
    private TagAdapter tagAdapter;
    private CommonAdapter<BookMultisitedDoc> multisitedDocCommonAdapter;

    /**
     * 管理类
     */

    private EvaluationListnManager evaluationListnManager;
    private CollectAddDataManager addManager;
    private CollectDeleteDataManager deleteManager;
    /**
     * Fetches the doctor's details; its result arrives in OnBack as code 300.
     */
    private DoctorMainManager mainManager;

    /**
     * Shared "yyyy-MM-dd" formatter, used both for the rows' displayed date and for the date
     * stored in app.bookApp, so the two always match.
     */
    private SimpleDateFormat format;

    /**
     * 传参
     */

    private int BookHosId, BookDeptId, BookDocId;

    /**
     * Line limit for the collapsed description, e.g. a description wrapping to 5 lines is clamped
     * to 3 with an ellipsis.
     */
    int descriptionMaxLines = 3;
    //是否收藏
    boolean isCollected = false;
    //用于删除收藏
    private int delcollectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_main);
        mActivity = this;
        Intent intent = getIntent();
        // Without an intent none of the ids can be read, so the page closes right away.
        if (intent == null) {
            finish();
            return;
        }
        setTitleText(R.string.doctors_main);
        showBackTv();
        setShare();
        //获取传输参数
        BookHosId = intent.getIntExtra("BookHosId", 0);
        BookDeptId = intent.getIntExtra("BookDeptId", 0);
        BookDocId = intent.getIntExtra("BookDocId", 0);

        // initView must run before the managers are used below, because it is what creates them
        // and the header views.
        initView();

        if (BookDocId != 0) {
            // With no logged-in user the patient id becomes "0", parsed to 0. The doctor query is
            // only configured when a doctor id was passed, but the request on the last line is
            // sent either way.
            mainManager.setDate(Integer.parseInt(app.getUser_2() == null ? "0" : app.getUser_2().getPatientId()), BookDocId, "ddyy.book.doc.scheme.list");
        }
        // Only configures the review query; the request itself is sent from setHead once the
        // doctor has loaded, or from OnRenovationStart.
        evaluationListnManager.setDate(BookHosId, "", BookDeptId + "", 0);
        onClickView();
        mainManager.request();
    }

    private void initView() {

        //获取头部布局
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
        //设置日期格式
        format = new SimpleDateFormat("yyyy-MM-dd");

        tgl_deptname.setMaxSelectCount(1);

        lv_listday = (ScoListView) view_doctmain_head.findViewById(R.id.lv_listday);
        lv_multi_sited_license = (ScoListView) view_doctmain_head.findViewById(R.id.lv_multi_sited_license);
        //获取评价
        lv_evaluationlist = (LoadMoreList) findViewById(R.id.lv_evaluationlist);
        // Pull-to-refresh is turned off, so the only way to reload reviews is through load-more.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipe.setEnabled(false);
        lv_evaluationlist.setStart(this, swipe, true);

        //添加头部
        lv_evaluationlist.addHeaderView(view_doctmain_head);
        //启动业务管理类
        addManager = new CollectAddDataManager(this);
        deleteManager = new CollectDeleteDataManager(this);
        mainManager = new DoctorMainManager(this);
        evaluationListnManager = new EvaluationListnManager(this);
    }

    @Override
    public void OnBack(int what, Object data, String error_code, String error_info) {
        switch (what) {
            case 19:
                //收藏成功
                UserFavorite userFavorite = (UserFavorite) data;
                // Keeps the new favourite record's id so a later un-favourite in setdelcollect can
                // name it.
                delcollectId = userFavorite.getCollectId();
                iv_keep.setImageResource(R.drawable.collect_true);
                ToastUtils.showToast("收藏成功！");
                isCollected = !isCollected;
                onRequestFailed();
                break;
            case 20:
                //收藏失败
                ToastUtils.showToast("收藏失败！");
                iv_keep.setImageResource(R.drawable.collect_flase);
                onRequestFailed();
                break;
            case 23:
                //取消收藏成功
                ToastUtils.showToast("取消收藏成功");
                isCollected = !isCollected;
                iv_keep.setImageResource(R.drawable.collect_flase);
                onRequestFailed();
                break;
            case 24:
                //取消收藏失败
                ToastUtils.showToast("取消收藏失败");
                iv_keep.setImageResource(R.drawable.collect_true);
                onRequestFailed();
                break;
            case 33:
                //评价
                lv_evaluationlist.setisLoadMore(false);
                bookRateVoList = (List<BookRateVo>) data;
                setEvaluationListn();
                lv_evaluationlist.OnRenovationComplete();
                showWait();
                break;
            case 201:
                ToastUtils.showToast(error_info);
                onRequestFailed();
                break;
            case 300:
                //设置医生头部信息
                bookDocVo = (BookDocVo) data;
                // The field is set before setHead so the tag click handler and the booking click
                // can read the doctor later.
                setHead(bookDocVo);
                showWait();
                break;
            default:
                break;
        }
    }

    /**
     * 科室
     *
     * @param bookDeptSchemeBeen 数据源
     */
    private void setTagFlowLayout(final List<BookSchemeVo> bookDeptSchemeBeen) {
        // Rebuilds the tag adapter from the doctor's department list, allowing one selected tag at
        // a time.
        final LayoutInflater mInflater = LayoutInflater.from(mActivity);
        tgl_deptname.setMaxSelectCount(1);
        tgl_deptname.setAdapter(tagAdapter = new TagAdapter(bookDeptSchemeBeen) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        tgl_deptname, false);
                tv.setText(bookDeptSchemeBeen.get(position).getDeptName());
                return tv;
            }
        });
        //选中科室
        if (BookDeptId != 0) {
            for (int i = 0; i < bookDeptSchemeBeen.size(); i++) {
                if (BookDeptId == bookDeptSchemeBeen.get(i).getBookDeptId()) {
                    tagAdapter.setSelectedList(i);
                    tgl_deptname.getChildAt(i).setClickable(true);
                }
            }
        } else {
            //默认选择第一个科室
            tagAdapter.setSelectedList(0);
            tgl_deptname.getChildAt(0).setClickable(true);
        }
        //点击事件
        tgl_deptname.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Taps do nothing until the first time list has been built. Once it has, the
                // picked department's slots replace the list, and deptPosition records the index
                // for the booking step.
                if (commonAdapter != null) {
                    //点击科室后 处理科室的list数据源 实现刷新
                    deptSchemeList = bookDocVo.getDeptSchemeList().get(position).getSchemeList();
                    deptPosition = position;
                    setdaySocListView();
                }
                return true;
            }
        });
    }

    /**
     * 设置时间列表
     */

    private void setdaySocListView() {
        // A new adapter is built on every call rather than refreshing the old one, so switching
        // departments fully replaces the rows.
        commonAdapter = new CommonAdapter<BookScheme>(mActivity, deptSchemeList, R.layout.lv_doctormaintime_item) {

            @Override
            public void convert(ViewHolder helper, BookScheme item, int position) {
                helper.setText(R.id.tv_date, format.format(item.getSchemeDate()));
                // "am" gives a morning label; any other non-empty value gives an afternoon label;
                // an empty value leaves the weekday label unset.
                if (!TextUtils.isEmpty(item.getSchemeAmpm())) {

                    if ("am".equals(item.getSchemeAmpm())) {
                        helper.setText(R.id.tv_day, StringUtile.getWeek(item.getWeekNo().intValue()) + "上午");
                        app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "上午");
                    } else {
                        helper.setText(R.id.tv_day, StringUtile.getWeek(item.getWeekNo().intValue()) + "下午");
                        app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "下午");
                    }
                }

                // Styles the row's button by slot status and attaches the booking click handler.
                reqbookDeptId(item, (LinearLayout) helper.getView(R.id.ll_itemday), (Button) helper.getView(R.id.btn_order));

            }
        };
        lv_listday.setAdapter(commonAdapter);
    }

    /**
     * Every row gets this handler, but rows that reqbookDeptId disabled do not deliver clicks, so
     * in practice it fires only for status "4" rows. It checks login, then ID-card binding, then
     * stores the booking details.
     */
    private void setorder(final BookScheme item, LinearLayout ll_itemday) {
        ll_itemday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is read through the view's application context here, while the ID-card
                // check below goes through app.
                if (((MainApplication) v.getContext().getApplicationContext()).getUser_2() == null) {
                    //未登陆
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    //没绑定身份证
                    if (app.getUser_2().getPatientCardNo() == null) {
                        ToastUtils.showToast("请先绑定身份证");
                        ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
                        return;
                    }
                    if (!TextUtils.isEmpty(item.getSchemeAmpm())) {
                        if ("am".equals(item.getSchemeAmpm())) {
                            app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "上午");
                        } else {
                            app.bookApp.setDay(StringUtile.getWeek(item.getWeekNo()) + "下午");
                        }
                    }
                    // These values are stored in the shared app.bookApp object rather than passed
                    // along, so the order screen relies on them being set just before it opens.
                    app.bookApp.setData(format.format(item.getSchemeDate()));//日期
                    app.bookApp.setMoney(item.getBookFee() + "");  //挂号费
                    app.bookApp.setHosname(bookDocVo.getHosName() + "");//医院名
                    // The department name comes from the entry whose schemes the time list shows.
                    app.bookApp.setDepname(bookDocVo.getDeptSchemeList().get(deptPosition).getDeptName() + "");//科室名
                    app.bookApp.setDocname(bookDocVo.getDocName() + "");//医生名
                    app.bookApp.setHosLevel(bookDocVo.getHosLevel() + "");//级别
                    Bundle b = new Bundle();
                    // Only the scheme id travels in the bundle, under the key "str".
                    b.putInt("str", item.getBookSchemeId());
                    ActivityUtile.startActivityCommon(OrderMessageActivity.class, b);
                }
            }
        });
    }

    /**
     * 获取评价
     */

    private void setEvaluationListn() {

        //空评价移除
        int iCount = bookRateVoList.size();

        for (int i = 0; i < iCount; i++) {
            if (bookRateVoList.get(i).getRateContent().length() == 0) {
                bookRateVoList.remove(i);
                iCount--;
                i--;
            }
        }
        // The header count reflects only the reviews left after filtering.
        tv_evaluate.setText("(" + iCount + ")");

        bookRateVoCommonAdapter = new CommonAdapter<BookRateVo>(this, bookRateVoList, R.layout.lv_doctorevaluation_item) {
            @Override
            public void convert(ViewHolder viewHolder, BookRateVo item, int position) {

                viewHolder.setText(R.id.tv_docname, item.getPatientName() != null ? item.getPatientName() : "匿名");
                viewHolder.setText(R.id.tv_doctime, DateUtil.getTimeYMDChinese(item.getCreateTime()));
                viewHolder.setText(R.id.tv_docevaluation, item.getRateContent());
                ((RatingBar) viewHolder.getView(R.id.ratingBar)).setRating(Float.parseFloat(item.getAvgScore()));
            }
        };
        lv_evaluationlist.setAdapter(bookRateVoCommonAdapter);
    }


    /**
     * Wires the favourite star. A logged-out user is sent to login; otherwise the stored
     * isCollected state decides between adding and removing.
     */
    private void onClickView() {
        iv_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (app.getUser_2() == null) {
                    //未登陆
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {

                    // This check always holds here, because this listener is only attached to
                    // iv_keep.
                    if (v == iv_keep) {
                        //取消收藏
                        if (isCollected) {
                            setdelcollect();
                        } else {
                            //添加收藏
                            setaddcollect();
                        }
                    }
                }
            }
        });
    }

    /**
     * 添加收藏
     */
    private void setaddcollect() {
        // The icon switches to "collected" before the request returns; OnBack code 20 switches it
        // back if adding fails.
        addManager.setData("3", BookHosId, BookDeptId, BookDocId, Integer.parseInt(app.getUser_2().getPatientId()));
        iv_keep.setImageResource(R.drawable.collect_true);
        addManager.request();
    }

    /**
     * 取消收藏
     */
    private void setdelcollect() {
        // Needs delcollectId, which comes from setHead or from a successful add; the icon is
        // reverted by OnBack code 24 on failure.
        deleteManager.setData(delcollectId, Integer.parseInt(app.getUser_2().getPatientId()));
        iv_keep.setImageResource(R.drawable.collect_flase);
        deleteManager.request();
    }

    /**
     * 旋转
     *
     * @param v 控件
     */
    public void rotateView(View v) {
        // Rotation is relative, so each tap turns the arrow another half turn. The view stops
        // being clickable while animating so that taps cannot stack overlapping turns.
        ViewCompat.animate(v)
                .rotationBy(180)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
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

    private void setShare() {
        //加分享按钮
        showBtnTv();
        // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
        // drawable's own size first.
        Drawable drawableShare = getResources().getDrawable(R.drawable.share);
        drawableShare.setBounds(0, 0, drawableShare.getMinimumWidth(), drawableShare.getMinimumHeight());
        btnTv.setCompoundDrawables(drawableShare, null, null, null);
        btnTv.setText("");
        btnTv.setTextColor(getResources().getColor(R.color.green_txt));
        // The dialog is built once up front; the click handler only creates it again if it is
        // somehow null.
        shareDialog = new ShareDialog(mActivity);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mActivity);
                }
                shareDialog.show();
            }
        });
    }


    /**
     * 设置预约按钮的情况
     */
    @SuppressLint("WrongConstant")
    private void reqbookDeptId(BookScheme item, LinearLayout ll_itemday, Button btn_order) {

        switch (item.getSchemeStats()) {
            case "0":
                btn_order.setVisibility(View.GONE);
                ll_itemday.setEnabled(false);
                break;
            case "1":
                btn_order.setBackgroundResource(R.drawable.access_gray_btn);
                ll_itemday.setEnabled(false);
                btn_order.setText(mActivity.getResources().getString(R.string.tingzhen));
                break;
            case "2":
                ll_itemday.setEnabled(false);
                btn_order.setText(mActivity.getResources().getString(R.string.isfull));
                btn_order.setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "3":
                ll_itemday.setEnabled(false);
                btn_order.setText(mActivity.getResources().getString(R.string.order));
                btn_order.setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "4":
                ll_itemday.setEnabled(true);
                btn_order.setBackgroundResource(R.drawable.access_order_btn);
                btn_order.setText(mActivity.getResources().getString(R.string.order) + "(" + item.getBookFee() + "元)");
                break;
            default:
                break;
        }

        setorder(item, ll_itemday);
    }

    /**
     * 设置头部医生信息
     */
    private void setHead(BookDocVo bookDocVo) {
        tv_docname.setText(bookDocVo.getDocName());
        // Sex code "1" shows male and "2" shows female; any other value or null leaves the label
        // as the layout had it.
        if (bookDocVo.getDocSex() != null) {
            switch (bookDocVo.getDocSex()) {
                case "1":
                    tv_sex.setText("男");
                    break;
                case "2":
                    tv_sex.setText("女");
                    break;
                default:
                    break;
            }
        }
        tv_level.setText(bookDocVo.getDocTitle());
        tv_hospital_name.setText(bookDocVo.getHosName());
        BitmapMgr.loadSmallBitmap(iv_headportrait, bookDocVo.getDocAvatar(), R.drawable.faus_default_head_doc);

        if (!TextUtils.isEmpty(bookDocVo.getDocDescription())) {
            tv_docdescriptions.setText(bookDocVo.getDocDescription());
        }
        iv_down_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateView(v);
                // Toggles the description: text wrapping past three lines is clamped with an
                // ellipsis, otherwise the line limit is lifted so the full text shows.
                if (tv_docdescriptions.getLineCount() > descriptionMaxLines) {
                    tv_docdescriptions.setMaxLines(descriptionMaxLines);//设置显示几行
                    tv_docdescriptions.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    tv_docdescriptions.setMaxLines(Integer.MAX_VALUE);
                    tv_docdescriptions.setEllipsize(null);
                }
            }
        });
        // Stores the hospital id in app.bookApp for later booking steps.
        app.bookApp.setBookHosId(bookDocVo.getBookHosId() + "");//预约医院id
        if (bookDocVo.getDeptSchemeList() != null) {
            if (bookDocVo.getDeptSchemeList().size() > 0) {
                //设置科室
                setTagFlowLayout(bookDocVo.getDeptSchemeList());
                //设置时间 从第一个的科室list获取
                if (bookDocVo.getDeptSchemeList().get(0).getSchemeList().size() > 0) {
                    deptSchemeList = bookDocVo.getDeptSchemeList().get(0).getSchemeList();
                    setdaySocListView();
                }
            }
        }

        // Only "0" and "1" change the favourite state; any other value leaves the flag and icon as
        // they were.
        if ("0".equals(bookDocVo.getIsCollect())) {
            isCollected = false;
            iv_keep.setImageResource(R.drawable.collect_flase);
        } else if ("1".equals(bookDocVo.getIsCollect())) {
            isCollected = true;
            iv_keep.setImageResource(R.drawable.collect_true);
        }
        delcollectId = bookDocVo.getCollectId() == 0 ? 0 : bookDocVo.getCollectId();

        // Reviews are requested only after the doctor data has arrived, so they always load after
        // the header has been filled.
        evaluationListnManager.request();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnRenovationStart() {
        // Load-more re-runs the review query with the parameters set in onCreate, and its result
        // replaces the whole list via OnBack code 33.
        evaluationListnManager.request();
    }
}
