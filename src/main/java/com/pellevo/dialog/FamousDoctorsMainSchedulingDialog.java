/*
 * Shows one doctor's schedule in a dialog pinned to the bottom of the screen: hospital name, pay
 * type, an optional subsidy, a row of department tags and a list of time slots for the selected
 * department. setFamousDoctorSchedulingHeadData must be called before the dialog is first shown,
 * because onCreate binds the views and then calls setData, which reads bookDocVo. setTagFlowLayout
 * picks the first department to show, and setDaySocListView rebuilds the slot list on every
 * selection; reqBookDeptId styles each slot row by its status. A click on a row checks login and
 * the patient card, copies the booking details into mainApplication.bookApp, and opens
 * OrderMessageActivity.
 */
package com.pellevo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.OrderMessageActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookScheme;
import com.pellevo.netbook.BookSchemeVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class FamousDoctorsMainSchedulingDialog extends Dialog {
    private  Context mContext;
    private  SimpleDateFormat format ;
    private BookDocVo bookDocVo;
    /**
     * Department id copied from bookDocVo in setData; when it is non-zero, setTagFlowLayout
     * preselects the tag with the same id.
     */
    private int BookDeptId;
    private TagAdapter tagAdapter;
    /**
     * Index into getDeptSchemeList of the current tag; setOrder reads it for the department name,
     * so every selection path must update it.
     */
    private int selectedDeptPosition;

    //payType 0：线下支付 1：线上支付
    private final String payType1 = "0";
    private final String payType2 = "1";
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.lv_doctor_scheduling)
    ListView lvDoctorScheduling;
    @BindView(R.id.tag_disease)
    TagFlowLayout tagDisease;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    /**
     * Replaced by a new adapter each time a department is selected.
     */
    private CommonAdapter<BookScheme> commonAdapter;
    /**
     * Its bookApp is written by reqBookDeptId and setOrder while slots are shown and clicked.
     */
    private  MainApplication mainApplication;

    @SuppressLint("SimpleDateFormat")
    public FamousDoctorsMainSchedulingDialog(@NonNull Context context, MainApplication mainApplication) {
        super(context, R.style.DialogSlideAnim);
        this.mContext = context;
        this.mainApplication = mainApplication;
        // Formats scheme dates as year-month-day, both for the slot rows and for bookApp.
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_famous_doctor_main_scheduling);
        // Anchors the window to the bottom edge of the screen.
        this.getWindow().setGravity(Gravity.BOTTOM);

        // Must come before setData, which writes to the bound views; they are null until this
        // call.
        ButterKnife.bind(this);

        setData();
    }

    /**
     * Pay type "0" shows offline payment and hides the subsidy. Any other value, including null,
     * shows online payment, and the subsidy text appears only when getSubsidyFee is non-empty; for
     * example, payType "1" with subsidy "5" shows a 5 yuan welfare line. Tags and slots are built
     * only for a non-empty department list, so a null or empty list leaves the slot list without
     * an adapter.
     */
    private void setData() {
        BookDeptId = bookDocVo.getBookDeptId();
        tvHospitalName.setText(bookDocVo.getHosName());

        if (payType1.equals(bookDocVo.getPayType())) {
            tvPayType.setText("线下支付");
            tvWelfare.setVisibility(View.GONE);
        }else {
            tvPayType.setText("线上支付");
            if (!TextUtils.isEmpty(bookDocVo.getSubsidyFee())) {
                tvWelfare.setText("公益补贴"+bookDocVo.getSubsidyFee()+"元");
                tvWelfare.setVisibility(View.VISIBLE);
            }else {
                tvWelfare.setVisibility(View.GONE);
            }
        }
        if (bookDocVo.getDeptSchemeList() != null && bookDocVo.getDeptSchemeList().size() > 0) {
            setTagFlowLayout(bookDocVo.getDeptSchemeList());
        }

    }

    public void setFamousDoctorSchedulingHeadData(BookDocVo bookDocVo) {
        this.bookDocVo = bookDocVo;
    }

    /**
     * Fills the tag row with department names, selects one department, loads its slots, and
     * installs the tag click handler.
     */
    private void setTagFlowLayout(List<BookSchemeVo> deptSchemes) {

        final LayoutInflater inflater = LayoutInflater.from(mContext);

        tagDisease.setAdapter(tagAdapter = new TagAdapter<BookSchemeVo>(deptSchemes){
            @Override
            public View getView(FlowLayout parent, int position, BookSchemeVo s) {
                TextView tv= (TextView) inflater.inflate(R.layout.tv,
                        tagDisease, false);
                tv.setText(deptSchemes.get(position).getDeptName());
                return tv;
            }
        });
        // With ids [11, 12, 13], BookDeptId 12 matches at i=1, so that tag is selected and the
        // loop breaks. BookDeptId 99 never matches, so the last-index check at i=2 falls back to
        // index 0. BookDeptId 0 skips the search and selects index 0.
        if (BookDeptId != 0){
            for (int i = 0; i < deptSchemes.size(); i++) {
                if (BookDeptId == deptSchemes.get(i).getBookDeptId()){//让传递过来的科室选中
                    tagAdapter.setSelectedList(i);
                    tagDisease.getChildAt(i).setClickable(true);
                    selectedDeptPosition = i;
                    // Reads bookDocVo's list, which is the same list setData passed in as
                    // deptSchemes.
                    setDaySocListView(bookDocVo.getDeptSchemeList().get(i).getSchemeList());
                    break;
                }
                if (i == deptSchemes.size() - 1) {//让默认科室选中
                    selectedDeptPosition = 0;
                    tagAdapter.setSelectedList(0);
                    tagDisease.getChildAt(0).setClickable(true);
                    setDaySocListView(bookDocVo.getDeptSchemeList().get(0).getSchemeList());
                }
            }
        }else {//让第一个科室选中
            selectedDeptPosition = 0;
            tagAdapter.setSelectedList(0);
            tagDisease.getChildAt(0).setClickable(true);
            setDaySocListView(bookDocVo.getDeptSchemeList().get(0).getSchemeList());
        }
        // A tag click records the new position and reloads the slot list for that department.
        tagDisease.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedDeptPosition = position;
                setDaySocListView(bookDocVo.getDeptSchemeList().get(position).getSchemeList());
                return true;
            }
        });
    }

    /**
     * Builds a new adapter for the given slots. Each row shows the formatted date and a weekday
     * label with morning or afternoon added; when getSchemeAmpm is empty, tv_day is left
     * untouched.
     */
    private void setDaySocListView(List<BookScheme> list) {
        commonAdapter = new CommonAdapter<BookScheme>(mContext, list, R.layout.lv_doctormaintime_item) {
            @Override
            public void convert(ViewHolder holder, BookScheme scheme, int i) {
                holder.setText(R.id.tv_date, format.format(scheme.getSchemeDate())); //日期
                if (!TextUtils.isEmpty(scheme.getSchemeAmpm())) {
                    // Any value other than "am" is labelled afternoon.
                    if ("am".equals(scheme.getSchemeAmpm())) {
                        holder.setText(R.id.tv_day, StringUtile.getWeek(scheme.getWeekNo()) + "上午");//周几
                    } else {
                        holder.setText(R.id.tv_day, StringUtile.getWeek(scheme.getWeekNo()) + "下午");//周几
                    }
                }

                // Every row passes through reqBookDeptId, which also attaches the row's click
                // handler.
                reqBookDeptId(scheme, (LinearLayout) holder.getView(R.id.ll_itemday), (Button) holder.getView(R.id.btn_order));

            }
        };
        lvDoctorScheduling.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    /**
     * Makes the button visible first, then styles it by status: "0" hides it, "1" to "3" grey it,
     * set a label and disable the row, and "4" enables the row and shows the price. Any other
     * status changes only visibility.
     */
    @SuppressLint("WrongConstant")
    private void reqBookDeptId(final BookScheme scheme, LinearLayout ll_itemday, Button btn_order) {
        (btn_order).setVisibility(View.VISIBLE);
        // A switch on a null String throws NullPointerException, so every scheme needs a non-null
        // status.
        switch (scheme.getSchemeStats()) {
            case "0"://无数据(可以换)
                (btn_order).setVisibility(View.GONE);
                ll_itemday.setEnabled(false);
                break;
            case "1"://停诊
                (btn_order).setBackgroundResource(R.drawable.access_gray_btn);
                (ll_itemday).setEnabled(false);
                ((Button) btn_order).setText(mContext.getResources().getString(R.string.tingzhen));
                break;
            case "2"://约满
                (ll_itemday).setEnabled(false);
                ((Button) btn_order).setText(mContext.getResources().getString(R.string.isfull));
                (btn_order).setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "3"://已经预约
                (ll_itemday).setEnabled(false);
                ((Button) btn_order).setText(mContext.getResources().getString(R.string.order));
                (btn_order).setBackgroundResource(R.drawable.access_gray_btn);
                break;
            // Fee rule: offline pay uses the scheme fee; online pay uses the doctor-level fee when
            // it is non-null, otherwise the scheme fee. For example, online with doctor fee 20 and
            // scheme fee 10 shows 20. The value goes through bookApp and is read back for the
            // label, so each bookable row drawn overwrites bookApp's money.
            case "4"://可以预约
                (ll_itemday).setEnabled(true);
                (btn_order).setBackgroundResource(R.drawable.access_order_btn);

                //payType payType0 线下支付 直接使用排班挂号费就好，1 支付
                if (payType1.equals(bookDocVo.getPayType())) {
                    mainApplication.bookApp.setMoney(scheme.getBookFee() + "");
                } else if (bookDocVo.getBookFee() != null) {//bookFee不等于空
                    mainApplication.bookApp.setMoney(bookDocVo.getBookFee() + "");
                }else {
                    mainApplication.bookApp.setMoney(scheme.getBookFee() + "");
                }
                ((Button) btn_order).setText(mContext.getResources().getString(R.string.order)+"("+mainApplication.bookApp.getMoney()+"元)");
                break;
        }
        // The listener is attached whatever the status; a disabled row does not deliver clicks.
        setOrder(scheme, ll_itemday);
    }
    /**
     * Sets the row's click action: with no user it opens login, with no patient card number it
     * opens card binding, and otherwise it fills bookApp and starts the order screen.
     */
    private void setOrder(final BookScheme scheme, LinearLayout ll_itemday) {
        ll_itemday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainApplication) v.getContext().getApplicationContext()).getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else if (mainApplication.getUser_2().getPatientCardNo() == null) {
                    ToastUtils.showToast("请先绑定身份证");
                    ActivityUtile.startActivityCommon(PhoneCheckCradActivity.class);
                } else {
                    // The day label is written only when am/pm is present; otherwise bookApp keeps
                    // its previous day.
                    if (!TextUtils.isEmpty(scheme.getSchemeAmpm())) {
                        if ("am".equals(scheme.getSchemeAmpm())) {
                            mainApplication.bookApp.setDay(StringUtile.getWeek(scheme.getWeekNo()) + "上午");//周几
                        } else {
                            mainApplication.bookApp.setDay(StringUtile.getWeek(scheme.getWeekNo())+"下午");//周几
                        }
                    }
                    // The fee is worked out again here because drawing other rows may have
                    // overwritten bookApp's money.
                    if (payType1.equals(bookDocVo.getPayType())) {
                        mainApplication.bookApp.setMoney(scheme.getBookFee() + "");
                    } else if (bookDocVo.getBookFee() != null) {//bookFee不等于空
                        mainApplication.bookApp.setMoney(bookDocVo.getBookFee() + "");
                    } else {
                        mainApplication.bookApp.setMoney(scheme.getBookFee() + "");
                    }
                    mainApplication.bookApp.setData(format.format(scheme.getSchemeDate()));//预约日期
                    mainApplication.bookApp.setHosname(bookDocVo.getHosName() + "");
                    // Uses the tag currently selected, not the department passed in when the
                    // dialog opened.
                    mainApplication.bookApp.setDepname(bookDocVo.getDeptSchemeList().get(selectedDeptPosition).getDeptName() + "");
                    mainApplication.bookApp.setDocname(bookDocVo.getDocName() + "");
                    mainApplication.bookApp.setHosLevel(bookDocVo.getHosLevel() + "");
                    mainApplication.bookApp.setBookHosId(bookDocVo.getBookHosId() + "");
                    // Passes payType, the subsidy fee and the schedule id as extras under the keys
                    // "payType", "fee" and "str".
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", bookDocVo.getPayType());
                    bundle.putString("fee", bookDocVo.getSubsidyFee());
                    bundle.putInt("str", scheme.getBookSchemeId());//排班id
                    ActivityUtile.startActivityUtil(mContext, OrderMessageActivity.class, bundle);

                }
            }
        });

    }


}
