/*
 * Lists doctor booking entries and lets one row expand into department tags and a list of schedule
 * slots. Tapping a row's button records its position and doctor id, then requests a schedule
 * through DoctorMainManager. OnBack stores the result in bookDocVo, copies pay type and subsidy
 * fee from the tapped row, redraws and calls the onClickScheduling listener. On redraw the tapped
 * row builds its tags and slots from bookDocVo. Tapping an open slot fills mainApplication.bookApp
 * and opens the order screen. bookDocVo and clickPosition are shared by all rows, so only one
 * schedule is held at a time.
 */
package com.pellevo.adapter.finddoctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.net.util.RequestBack;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.OrderMessageActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.DoctorMainManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookScheme;
import com.pellevo.netbook.BookSchemeVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.gradationscroll.NoScrollListView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class FindMultipleAdapter extends CommonAdapter<BookDocVo> implements RequestBack {

    /**
     * Holds the schedule from the latest response. It starts empty, and every expanded row reads
     * this same object.
     */
    private BookDocVo bookDocVo = new BookDocVo();

    private SimpleDateFormat mFormat;
    /**
     * Compared with an item's pay type. Any other value, including null, takes the online
     * branches.
     */
    private final String payType1 = "0";//0-线下支付
    private final String payType2 = "1";//1-线上支付
    private MainApplication mainApplication;
    /**
     * Doctor id of the last tapped row, sent with the schedule request.
     */
    private int BookDocId;

    /**
     * -1 until the first tap, so at first every row is drawn collapsed.
     */
    private int clickPosition = -1;
    /**
     * The button's current text serves as the row's open state, and comparing it with ORDER
     * decides whether a tap opens or closes the row.
     */
    private final String ORDER = "预约";
    private final String TakeUp = "收起";
    /**
     * Department id used to choose the initially selected tag. setData overwrites it for every
     * bound row, and convert sets it again just before building the tags of the expanded row.
     */
    private int BookDeptId;
    private DoctorMainManager doctorSchedulingManager;
    public FindMultipleAdapter.onClickScheduling onClickScheduling;
    /**
     * Created on the first opening tap and dismissed in OnBack.
     */
    private Dialog loadDialog;

    public void setOnClickScheduling(FindMultipleAdapter.onClickScheduling onClickScheduling) {
        this.onClickScheduling = onClickScheduling;
    }

    /**
     * mFormat formats schedule dates. mainApplication provides the user, the current activity and
     * the bookApp booking fields that this adapter fills.
     */
    public FindMultipleAdapter(Context context, int layoutId, SimpleDateFormat mFormat, MainApplication mainApplication) {
        super(context, layoutId);
        this.mFormat = mFormat;
        this.mainApplication = mainApplication;
    }

    /**
     * If this is the tapped row and its button still reads ORDER, the button switches to TakeUp
     * and is hidden, and the tags and schedule are shown. If the button reads anything else, the
     * row closes. Every other row is drawn closed, with the green ORDER button and arrow restored
     * because views are reused.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void convert(ViewHolder holder, BookDocVo data, int position) {

        TextView btnOpen = (TextView) holder.getView(R.id.btnOpen);
        TextView tvwelfare = (TextView) holder.getView(R.id.tv_welfare);
        TagFlowLayout tfLayoutDisease = (TagFlowLayout) holder.getView(R.id.tag_disease);
        TextView tv_payType = (TextView) holder.getView(R.id.tv_pay_type);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_hos_address);
        TextView tvHname = (TextView) holder.getView(R.id.tv_hospital_name);
        NoScrollListView schedulingListView = (NoScrollListView) holder.getView(R.id.lv_doctor_scheduling);

        tvAddress.setText(StringUtile.getStringNull(data.getHosAddress()));
        if (clickPosition == position) {
            if (ORDER.equals(btnOpen.getText().toString())) {
                btnOpen.setText(TakeUp);
                btnOpen.setVisibility(View.GONE);
                tfLayoutDisease.setVisibility(View.VISIBLE);
                schedulingListView.setVisibility(View.VISIBLE);
                // Tags are built only once a schedule with at least one department has arrived;
                // before that, the row opens with empty views.
                if (bookDocVo.getDeptSchemeList() != null && bookDocVo.getDeptSchemeList().size() > 0) {
                    BookDeptId = data.getBookDeptId();
                    setTagFlowLayout(tfLayoutDisease, schedulingListView, bookDocVo.getDeptSchemeList());
                }
                btnOpen.setBackgroundResource(0);
                btnOpen.setTextColor(context.getResources().getColor(R.color.back_6));
                ViewUtil.setDrawablesTextView(btnOpen,
                        R.drawable.ic_expand2, 2);
            } else {
                btnOpen.setText(ORDER);
                btnOpen.setVisibility(View.VISIBLE);
                tfLayoutDisease.setVisibility(View.GONE);
                schedulingListView.setVisibility(View.GONE);
                btnOpen.setBackgroundResource(R.drawable.checked_bg);
                btnOpen.setTextColor(context.getResources().getColor(R.color.green_btn));
                ViewUtil.setDrawablesTextView(btnOpen,
                        R.drawable.orange_bottm_arrows, 2);
            }
        } else {
            btnOpen.setText(ORDER);
            btnOpen.setVisibility(View.VISIBLE);
            tfLayoutDisease.setVisibility(View.GONE);
            schedulingListView.setVisibility(View.GONE);
            btnOpen.setBackgroundResource(R.drawable.checked_bg);
            btnOpen.setTextColor(context.getResources().getColor(R.color.green_btn));
            ViewUtil.setDrawablesTextView(btnOpen,
                    R.drawable.orange_bottm_arrows, 2);

        }
        // Each tap records this row and its doctor and sends a schedule request. The current text
        // decides whether the waiting dialog is shown.
        btnOpen.setOnClickListener(v -> {
            clickPosition = position;
            BookDocId = data.getBookDocId();
            setScheduling(btnOpen.getText().toString());
        });
        setData(data, tvHname, tv_payType, tvwelfare);
    }

    @SuppressLint("SetTextI18n")
    private void setData(BookDocVo data, TextView tvHname, TextView tv_payType, TextView tvwelfare) {

        // This runs for every bound row, so BookDeptId ends up holding the department of the last
        // row bound.
        BookDeptId= data.getBookDeptId();

        tvHname.setText(data.getHosName());
        // Pay type "0" shows the offline label and hides the subsidy. Any other value shows the
        // online label, plus a subsidy line with the fee when one is present.
        if (payType1.equals(data.getPayType())) {
            tv_payType.setText("线下支付");
            tvwelfare.setVisibility(View.GONE);
        } else {
            tv_payType.setText("线上支付");
            if (!TextUtils.isEmpty(data.getSubsidyFee())) {
                tvwelfare.setText("公益补贴" + data.getSubsidyFee() + "元");
                tvwelfare.setVisibility(View.VISIBLE);
            } else {
                tvwelfare.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one tag per department, selects one and shows its slots. The department whose id
     * equals BookDeptId is selected. If none matches, the last loop pass falls back to index 0,
     * and BookDeptId 0 selects index 0 directly. For example, ids [5, 8] select index 1 for 8 and
     * index 0 for 9.
     */
    private void setTagFlowLayout(TagFlowLayout tagFlowLayout, NoScrollListView schedulingListView, List<BookSchemeVo> departData) {
        LayoutInflater inflater = LayoutInflater.from(context);
        TagAdapter tagAdapter = new TagAdapter(departData) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv, tagFlowLayout, false);
                textView.setText(departData.get(position).getDeptName());
                return textView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        if(BookDeptId!=0){
            for (int i = 0; i < departData.size(); i++) {
                if(BookDeptId== departData.get(i).getBookDeptId()){
                    tagAdapter.setSelectedList(i);
                    tagFlowLayout.getChildAt(i).setClickable(true);
                    setDaySocListView(schedulingListView, bookDocVo.getDeptSchemeList().get(i).getSchemeList());
                    break;
                }else {
                    if(i==departData.size()-1){
                        tagAdapter.setSelectedList(0);
                        tagFlowLayout.getChildAt(0).setClickable(true);
                        setDaySocListView(schedulingListView, bookDocVo.getDeptSchemeList().get(0).getSchemeList());
                    }
                }
            }
        }else {
            tagAdapter.setSelectedList(0);
            tagFlowLayout.getChildAt(0).setClickable(true);
            setDaySocListView(schedulingListView, bookDocVo.getDeptSchemeList().get(0).getSchemeList());
        }
        // Tapping a tag replaces the slot list with that department's slots.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            setDaySocListView(schedulingListView, bookDocVo.getDeptSchemeList().get(position).getSchemeList());
            return false;
        });

    }

    /**
     * Copies pay type and subsidy fee from the row at clickPosition into the new schedule, redraws
     * so that row expands, then notifies the listener. A row must have been tapped and a listener
     * set beforehand.
     */
    public void setBookDocVo(BookDocVo bookDocVo) {
        this.bookDocVo = bookDocVo;
        this.bookDocVo.setPayType(mDatas.get(clickPosition).getPayType());
        this.bookDocVo.setSubsidyFee(mDatas.get(clickPosition).getSubsidyFee());
        notifyDataSetChanged();
        onClickScheduling.setOnClickSchedulingListener();
    }

    /**
     * Each slot row shows the formatted date. When the half-day field is set, it also shows the
     * weekday from StringUtile.getWeek followed by a morning label for "am" and an afternoon label
     * otherwise.
     */
    private void setDaySocListView(NoScrollListView lvDaySw, List<BookScheme> bookScheme) {

        lvDaySw.setAdapter(new CommonAdapter<BookScheme>(context, bookScheme, R.layout.lv_doctormaintime_item) {
            @Override
            public void convert(ViewHolder holder, BookScheme bookSchemeVo, int position) {
                holder.setText(R.id.tv_date, mFormat.format(bookSchemeVo.getSchemeDate()));
                if(!TextUtils.isEmpty(bookSchemeVo.getSchemeAmpm())){
                    if ("am".equals(bookSchemeVo.getSchemeAmpm())) {
                        holder.setText(R.id.tv_day, StringUtile.getWeek(bookSchemeVo.getWeekNo().intValue()) + "上午");
                    } else {
                        holder.setText(R.id.tv_day, StringUtile.getWeek(bookSchemeVo.getWeekNo().intValue()) + "下午");
                    }
                }
                reqBookDeptId(bookSchemeVo, (LinearLayout) holder.getView(R.id.ll_itemday), (Button) holder.getView(R.id.btn_order));
            }
        });
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    private void reqBookDeptId(BookScheme bookSchemeVo, LinearLayout ll_itemday, Button btnOrder) {

        // Made visible first because a recycled row may have been hidden by status "0".
        btnOrder.setVisibility(View.VISIBLE);
        // Status "0" hides the button. Statuses "1" to "3" show a gray button with a fixed text
        // and disable the row. Status "4" enables the row and shows the price. A null status
        // throws in this string switch.
        switch (bookSchemeVo.getSchemeStats()) {
            case "0":
                btnOrder.setVisibility(View.GONE);
                ll_itemday.setEnabled(false);
                break;
            case "1":
                btnOrder.setBackgroundResource(R.drawable.access_gray_btn);
                ll_itemday.setEnabled(false);
                btnOrder.setText(context.getResources().getString(R.string.tingzhen));
                break;
            case "2":
                ll_itemday.setEnabled(false);
                btnOrder.setText(context.getResources().getString(R.string.isfull));
                btnOrder.setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "3":
                ll_itemday.setEnabled(false);
                btnOrder.setText(context.getResources().getString(R.string.order));
                btnOrder.setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "4":
                ll_itemday.setEnabled(true);
                btnOrder.setBackgroundResource(R.drawable.access_order_btn);
                // Offline pay uses the slot's fee. Online pay prefers the doctor-level fee and
                // falls back to the slot's fee when that is null. The chosen fee is stored in
                // bookApp and read back for the button text.
                if (payType1.equals(bookDocVo.getPayType())) {
                    mainApplication.bookApp.setMoney(bookSchemeVo.getBookFee() + "");
                } else {
                    if (bookDocVo.getBookFee() != null) {
                        mainApplication.bookApp.setMoney(bookDocVo.getBookFee() + "");
                    } else {
                        mainApplication.bookApp.setMoney(bookSchemeVo.getBookFee() + "");
                    }
                }
                btnOrder.setText(context.getResources().getString(R.string.order) + "(" + mainApplication.bookApp.getMoney() + "元)");
                break;
        }
        // Every slot gets a handler, but rows disabled above do not deliver clicks.
        setOrder(bookSchemeVo, ll_itemday);
    }

    /**
     * With no logged-in user, a slot click opens the login screen, and with no patient card number
     * it opens identity binding. Otherwise it fills bookApp with day, fee, date, hospital,
     * department, doctor, level and hospital id, then opens the order screen.
     */
    private void setOrder(BookScheme bookSchemeVo, LinearLayout ll_itemday) {

        ll_itemday.setOnClickListener(v -> {
            MainApplication user = (MainApplication) v.getContext().getApplicationContext();
            if (user.getUser_2() == null) {
                ToastUtils.showToast(R.string.toast_login_error);
                ActivityUtile.startActivityCommon(LoginActivity.class);
            } else {
                if (mainApplication.getUser_2().getPatientCardNo() == null) {
                    ToastUtils.showToast("请先绑定身份证");
                    ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
                } else {
                    if(!TextUtils.isEmpty(bookSchemeVo.getSchemeAmpm())){
                        if ("am".equals(bookSchemeVo.getSchemeAmpm())) {
                            mainApplication.bookApp.setDay(StringUtile.getWeek(bookSchemeVo.getWeekNo()) + "上午");
                        } else {
                            mainApplication.bookApp.setDay(StringUtile.getWeek(bookSchemeVo.getWeekNo()) + "下午");
                        }
                    }
                    if (payType1.equals(bookDocVo.getPayType())) {
                        mainApplication.bookApp.setMoney(bookSchemeVo.getBookFee() + "");
                    } else {
                        if (bookDocVo.getBookFee() != null) {
                            mainApplication.bookApp.setMoney(bookDocVo.getBookFee() + "");
                        } else {
                            mainApplication.bookApp.setMoney(bookSchemeVo.getBookFee() + "");
                        }
                    }
                    mainApplication.bookApp.setData(mFormat.format(bookSchemeVo.getSchemeDate()));
                    mainApplication.bookApp.setHosname(bookDocVo.getHosName() + "");
                    // Defaults to the first department, then switches to the department whose slot
                    // list contains the clicked slot, matched by BookScheme equals.
                    String depName = bookDocVo.getDeptSchemeList().get(0).getDeptName() + "";
                    for (BookSchemeVo dept : bookDocVo.getDeptSchemeList()) {
                        if (dept.getSchemeList() != null && dept.getSchemeList().contains(bookSchemeVo)) {
                            depName = dept.getDeptName() + "";
                            break;
                        }
                    }
                    mainApplication.bookApp.setDepname(depName);
                    mainApplication.bookApp.setDocname(bookDocVo.getDocName() + "");
                    mainApplication.bookApp.setHosLevel(bookDocVo.getHosLevel() + "");
                    mainApplication.bookApp.setBookHosId(bookDocVo.getBookHosId() + "");

                    // The order screen receives the pay type, the subsidy fee under fee and the
                    // slot id under str.
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", bookDocVo.getPayType());
                    bundle.putString("fee", bookDocVo.getSubsidyFee());
                    bundle.putInt("str", bookSchemeVo.getBookSchemeId());
                    ActivityUtile.startActivityUtil(context, OrderMessageActivity.class, bundle);
                }
            }
        });
    }

    // 排班调用
    private void setScheduling(String tag) {

        // Created once, and it reports back to this adapter's OnBack.
        if (doctorSchedulingManager == null) {
            doctorSchedulingManager = new DoctorMainManager(this);
        }
        // Only an opening tap shows the waiting dialog; a closing tap still sends the request.
        if (ORDER.equals(tag)) {
            if (loadDialog == null)
                loadDialog = DialogUtils.createWaitingDialog(mainApplication.activity);
            loadDialog.show();
        }
        // The patient id is 0 without a logged-in user. An id that is not numeric makes parseInt
        // throw.
        doctorSchedulingManager.setDate(Integer
                .parseInt(mainApplication.getUser_2() == null ? "0" : mainApplication
                        .getUser_2().getPatientId()), BookDocId, "ddyy.book.doc.scheme.list");
        doctorSchedulingManager.request();
    }

    /**
     * Every response first dismisses the dialog. Code 300 carries the schedule and goes to
     * setBookDocVo; any other code only shows its message when that message is non-empty.
     */
    @Override
    public void OnBack(int what, Object data, String message, String code) {
        if (loadDialog != null && loadDialog.isShowing())
            loadDialog.dismiss();

        switch (what) {
            case 300:  //查询排班
                bookDocVo = (BookDocVo) data;
                setBookDocVo(bookDocVo);
                break;
            default:
                if (!TextUtils.isEmpty(message))
                    ToastUtils.showToast(message);
                break;
        }
    }

    /**
     * Lets the host react after a schedule has loaded and the list has redrawn.
     */
    public interface onClickScheduling {
        void setOnClickSchedulingListener();
    }

}
