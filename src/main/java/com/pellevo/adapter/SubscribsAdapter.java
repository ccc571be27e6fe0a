/*
 * Fills each row of a booking-order list from a BookOrderVo: hospital, patient, department,
 * doctor, fee, payment state, visit date and insurance block. It then picks the row's status text
 * and action button according to the tab it serves (index_paper 1, 2 or 3). getView binds the row
 * and hands off to setSwit, bookingSuccess and setOrder for state-specific buttons. getPayStatus
 * and judgeTime adjust the online-payment views through the shared viewHolder field, which getView
 * must assign before calling them. Taps leave the adapter through the AdapterInterface position
 * callback, the OnClickGoPayListener, or direct activity starts for rebooking and insurance
 * details.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsMainActivity;
import com.pellevo.activity.insurance.DetailsInsuranceActivity;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.dialog.OnlinePayDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SubscribsAdapter extends BaseAdapter {

    /**
     * Receives only the row position from OnClick for the cancel and rate buttons, so the host has
     * to look the order up itself, for example through getOrderVoList.
     */
    private AdapterInterface adapterInterface;
    private List<BookOrderVo> orderVoList;
    /**
     * 显示哪一页面
     */
    private int index_paper;

    /**
     * For four-digit years the pattern yyyy-MM-dd HH:mm always yields 16 characters. getView
     * relies on this when it takes the first 10 as the date and the last 5 as the clock time.
     */
    private SimpleDateFormat format;
    /**
     * Holder of the row getView is binding right now. getView reassigns it on every call, and
     * getPayStatus and judgeTime write through it, so those two are only meaningful while getView
     * runs for that row.
     */
    private ViewHolder viewHolder = null;
    /**
     * Server time string from setNetTime. When it is null or empty, getView passes the device date
     * from isToday to setSwit instead.
     */
    private String NetTime;
    /**
     * Created on the first tap of any row's payment-info text and reused for every later tap on
     * any row.
     */
    public OnlinePayDialog onlinePayDialog;
    /**
     * Pay-type codes. getView tests the hospital case against the literal "0" and the wxPay case
     * against payType2, and any other code, payType3 included, gets the zfbPay label.
     */
    public final String payType1 = "0";
    public final String payType2 = "1";
    public final String payType3 = "2";

    /**
     * Labels that getView prefixes to the status suffix returned by getPayStatus, e.g. wxPay
     * followed by （未支付）.
     */
    private final String hosPay = "到院支付";
    private final String wxPay = "微信支付";
    private final String zfbPay = "支付宝支付";

    /**
     * 适配器
     */
    @SuppressLint("SimpleDateFormat")
    public SubscribsAdapter(Activity activity, List<BookOrderVo> orderVoList,
                            AdapterInterface adapterInterface, int index_paper) {
        mContext = activity;
        this.adapterInterface = adapterInterface;
        this.index_paper = index_paper;
        // The list is stored by reference, so changes made to it elsewhere appear after
        // notifyDataSetChanged; setOrderVoList swaps it wholesale.
        this.orderVoList = orderVoList;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    private Activity mContext;

    /**
     * An empty list gives zero rows, the same as size() since a size is never negative; the list
     * itself must not be null.
     */
    public int getCount() {
        return orderVoList.size() > 0 ? orderVoList.size() : 0;
    }

    /**
     * Returns the BookOrderVo at that position; an index outside the list throws, as List.get
     * does.
     */
    public Object getItem(int position) {
        return orderVoList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BookOrderVo orderVo = orderVoList.get(position);

        // Child views are looked up only for a freshly inflated row. A recycled convertView brings
        // its holder through the tag, along with every text and visibility of the row it last
        // showed, so each branch below has to set whatever it relies on.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_subscribe_item, null);
            //预约&&取消预约 ||  再次预约&& 去就诊 || 停诊&&去评价
            viewHolder.subscribeButton = (Button) convertView.findViewById(R.id.btn_subscriber);
            viewHolder.goPayButton = (Button) convertView.findViewById(R.id.btn_goPay);

            viewHolder.password = (TextView) convertView.findViewById(R.id.tv_pwd);
            viewHolder.hosName = (TextView) convertView.findViewById(R.id.tv_hosname);
            viewHolder.patientName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.deptName = (TextView) convertView.findViewById(R.id.tv_dept);
            viewHolder.docName = (TextView) convertView.findViewById(R.id.tv_docname);
            viewHolder.money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.payTypeText = (TextView) convertView.findViewById(R.id.hoszhifu);
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.day = (TextView) convertView.findViewById(R.id.tv_day);
            //付款后 线上咨询服务
            viewHolder.paymentInfo = (TextView) convertView.findViewById(R.id.tv_payment_info);
            //信息显示
            viewHolder.status = (TextView) convertView.findViewById(R.id.tv_status);

            viewHolder.divider = convertView.findViewById(R.id.views);

            viewHolder.insuranceLayout = (RelativeLayout) convertView.findViewById(R.id.rl_insuran);
            viewHolder.insureCount = (TextView) convertView.findViewById(R.id.tv_insurecount);
            viewHolder.payInfo = (TextView) convertView.findViewById(R.id.tv_pay_info);
            viewHolder.insureText = (TextView) convertView.findViewById(R.id.tv_insuretext);
            viewHolder.insuranceTime = (TextView) convertView.findViewById(R.id.tv_insurancetime);

            viewHolder.cardView = (LinearLayout) convertView.findViewById(R.id.ll_cardview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.password.setText(orderVo.getNumPassword());
        viewHolder.hosName.setText(orderVo.getHosName());
        viewHolder.patientName.setText(orderVo.getPatientName());
        viewHolder.deptName.setText(orderVo.getDeptName());
        viewHolder.docName.setText(orderVo.getDocName());
        // famousType "0" is an ordinary booking. The fee is bookFee, or an on-site payment note
        // when bookFee is null; payment is always at the hospital and the online pay views are
        // hidden.
        if ("0".equals(orderVo.getFamousType())) {
            if (orderVo.getBookFee() != null) {
                viewHolder.money.setText(orderVo.getBookFee() + "元");
            } else {
                viewHolder.money.setText("以医院现场支付为准");
            }
            viewHolder.payTypeText.setText(hosPay);
            viewHolder.payInfo.setText("");
            viewHolder.goPayButton.setVisibility(View.GONE);
            viewHolder.paymentInfo.setVisibility(View.GONE);
        } else {
            // Other orders are priced by realFee and split by payType, where "0" means paying at
            // the hospital.
            if ("0".equals(orderVo.getPayType())) {
                // intValue truncates, so a realFee of 0.5 counts as 0 and shows the on-site note;
                // only 1 or more is printed as an amount.
                if(orderVo.getRealFee() != null && orderVo.getRealFee().intValue() >= 1){
                    viewHolder.money.setText(orderVo.getRealFee() + "元");
                }else{
                    viewHolder.money.setText("以医院现场支付为准");
                }
                viewHolder.payInfo.setText("");
                viewHolder.payTypeText.setText(hosPay);
                viewHolder.goPayButton.setVisibility(View.GONE);
                viewHolder.paymentInfo.setVisibility(View.GONE);

            } else if (payType2.equals(orderVo.getPayType())) {
                viewHolder.money.setText(orderVo.getRealFee() + "元");
                // getPayStatus both returns the bracketed status and sets the pay button, payment
                // info and payInfo of this row. orderState "3" is passed as the cancelled flag
                // that makes judgeTime hide the pay views.
                viewHolder.payTypeText.setText(wxPay + getPayStatus(orderVo.getPayStatus(), orderVo.getCreateTime(), "3".equals(orderVo.getOrderState())));
            } else {
                viewHolder.money.setText(orderVo.getRealFee() + "元");
                viewHolder.payTypeText.setText(zfbPay + getPayStatus(orderVo.getPayStatus(), orderVo.getCreateTime(), "3".equals(orderVo.getOrderState())));
            }
        }
        // One formatted string feeds the date view, the time view and the insurance date:
        // characters 0 to 9 hold yyyy-MM-dd and the last 5 hold HH:mm.
        String dateStr = format.format(orderVo.getBookTime());
        viewHolder.date.setText(dateStr.substring(0, 10));
        viewHolder.time.setText(dateStr.substring(dateStr.length() - 5, dateStr.length()));
        // The weekday appears only when bookAmpm is set. "am" adds the morning suffix and any
        // other non-empty value the afternoon one; weekNo must then be non-null.
        if (!TextUtils.isEmpty(orderVo.getBookAmpm())) {
            if ("am".equals(orderVo.getBookAmpm())) {
                viewHolder.day.setText(StringUtile.getWeek(orderVo.getWeekNo().intValue()) + "上午");
            } else
                viewHolder.day.setText(StringUtile.getWeek(orderVo.getWeekNo().intValue()) + "下午");
        } else {
            viewHolder.day.setText("");
        }

        // insuredPayStatus "1" shows the insurance block with the copy count and a whole-day
        // window on the booking date, and switches the card background. Any other value hides the
        // block and restores the default background.
        if ("1".equals(orderVo.getInsuredPayStatus())) {  //是否保险
            viewHolder.insuranceLayout.setVisibility(View.VISIBLE);
            viewHolder.insureCount.setText("门诊险" + orderVo.getInsurePayCopies() + "份");
            viewHolder.insuranceTime.setText("保险时间："+dateStr.substring(0,10)+"  00:00-24:00");
            // The listener is replaced on every bind so it carries this row's patient name,
            // insured card number and booking date to DetailsInsuranceActivity.
            viewHolder.insureText.setOnClickListener(new View.OnClickListener() {//保险详情
                @Override
                public void onClick(View v) {
                    //保险详情
                    Bundle bundle = new Bundle();
                    bundle.putString("name",orderVo.getPatientName());
                    bundle.putString("card",orderVo.getInsuredCardNo());
                    bundle.putString("time",dateStr.substring(0,10));
                    ActivityUtile.startActivityCommon(DetailsInsuranceActivity.class,bundle);
                }
            });
            viewHolder.cardView.setBackgroundResource(R.drawable.cardvieworder);
        } else {
            viewHolder.insuranceLayout.setVisibility(View.GONE);
            viewHolder.cardView.setBackgroundResource(R.drawable.grouping_dialog_bg);
        }
        // Any exception while setting status and buttons is printed and swallowed, so that part of
        // the row keeps whatever the previous binding left in it.
        try {
            // index_paper chooses the tab logic: 1 for booked, 3 for finished, 2 for awaiting
            // rating; any other value skips this whole block.
            if (index_paper == 1) {//已预约
                // In the booked tab only orderState "0" gets a visible yellow cancel button routed
                // to AdapterInterface; "4" and all other states hide the button.
                if ("0".equals(orderVo.getOrderState())) {
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_yellow_btn);
                    viewHolder.subscribeButton
                            .setOnClickListener(new OnClick(position));
                } else if ("4".equals(orderVo.getOrderState())) {// 停诊
                    viewHolder.status.setText("停诊");
                    viewHolder.subscribeButton.setText("停诊");
                    viewHolder.subscribeButton.setVisibility(View.GONE);
                } else {
                    viewHolder.subscribeButton.setVisibility(View.GONE);
                }

            } else if (index_paper == 3) {// 完成
                String orderState = orderVo.getOrderState();
                if ("0".equals(orderState)) {  //预约成功
                    // A still-booked order in the finished tab prefers the server time over the
                    // device date when one has been set. setSwit then decides the button from how
                    // the booking time compares to it.
                    if (!TextUtils.isEmpty(NetTime)) {
                        setSwit(NetTime, viewHolder, orderVo, position);
                    } else {
                        setSwit(isToday(), viewHolder, orderVo, position);
                    }
                } else if ("3".equals(orderState)) {  //取消预约
                    viewHolder.status.setText("退号");
                    setOrder(viewHolder, orderVo);
                } else if ("4".equals(orderState)) {//停诊
                    viewHolder.status.setText("停诊");
                    setOrder(viewHolder, orderVo);
                }
            } else if (index_paper == 2) {// 2待评价
                // The rating button is wired to OnClick for this row and then set to GONE, so in
                // this tab only the status text remains visible.
                viewHolder.subscribeButton.setText("评价医生");
                viewHolder.status.setText("待评价");
                viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                viewHolder.subscribeButton.setOnClickListener(new OnClick(position));
                viewHolder.subscribeButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The pay button forwards the row position to goPayListener, which has to be assigned
        // through setGoPayListener before any tap.
        viewHolder.goPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPayListener.setGoPayListener(position);
            }
        });

        viewHolder.paymentInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with the hosting activity on first use and shared by all
                // rows afterwards.
                if (onlinePayDialog == null) {
                    onlinePayDialog = new OnlinePayDialog(mContext);
                }
                onlinePayDialog.show();
            }
        });

        return convertView;
    }

    /**
     * Makes the subscribe button an enabled blue rebook button. The explicit setEnabled(true)
     * matters because setSwit case 2 disables the button, and a recycled row would otherwise keep
     * that state.
     */
    private void setOrder(ViewHolder viewHolder, final BookOrderVo orderVo) { //信息显示 根据内容配置
        viewHolder.subscribeButton.setEnabled(true);
        viewHolder.subscribeButton.setText("再次预约");
        viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_blue_btn);
        viewHolder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonClike(orderVo);
            }
        });

    }

    /**
     * The rebooking target depends on famousType. "0" opens DoctorMainActivity with the
     * department, doctor and hospital ids, sending a null doctor id as 0. Any other value opens
     * FamousDoctorsMainActivity through ActivityUtile with the doctor id converted by
     * String.valueOf.
     */
    private void setButtonClike(BookOrderVo vo) {
        if ("0".equals(vo.getFamousType())) {

            // 普通预约
            Intent intent = new Intent(mContext, DoctorMainActivity.class);
            intent.putExtra("BookDeptId", vo.getBookDeptId());// 普通预约使用，科室代码
            intent.putExtra("BookDocId", vo.getBookDocId() == null ? 0 : vo.getBookDocId().intValue());// 医生代码
            intent.putExtra("BookHosId", vo.getBookHosId());
            mContext.startActivity(intent);
        } else
            ActivityUtile.startActivityUtil(mContext, FamousDoctorsMainActivity.class, String.valueOf(vo.getBookDocId()));
    }

    /**
     * Reached from setSwit case 3. numState "0" and "1" get the rebook button. For "2", rateState
     * "1" also gets rebook, while rateState "2" gets an enabled rate button routed to
     * AdapterInterface with the position. Any other value leaves status and button as they were.
     */
    private void bookingSuccess(ViewHolder viewHolder, BookOrderVo orderVo, int position) {
        String numState = orderVo.getNumState();
        if ("0".equals(numState)) {// 预约成功
            viewHolder.status.setText("预约成功");
            setOrder(viewHolder, orderVo);
        } else if ("1".equals(numState)) {// 爽约
            viewHolder.status.setText("违约");
            setOrder(viewHolder, orderVo);
        } else if ("2".equals(numState)) {// 1 已经评价
            if ("1".equals(orderVo.getRateState())) {
                viewHolder.status.setText("已评价");
                setOrder(viewHolder, orderVo);
            } else if ("2".equals(orderVo.getRateState())) {
                viewHolder.status.setText("未评价");
                viewHolder.subscribeButton.setEnabled(true);
                viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_order_btn);
                viewHolder.subscribeButton.setText(mContext.getResources().getString(R.string.access_doc));
                viewHolder.subscribeButton.setOnClickListener(new OnClick(position));
            }
        }
    }

    /**
     * The NetTime parameter is either the server time or isToday's date-only string, while
     * bookTime is formatted with hour and minute. DateUtil.judgmentDate compares the two strings
     * and returns the case number.
     */
    private void setSwit(String NetTime, ViewHolder viewHolder, BookOrderVo orderVo, int position) {
        try {
            String bookTime = format.format(orderVo.getBookTime());
            // Result 1 gives an enabled yellow cancel button, 2 a disabled grey one without a new
            // listener, and 3 hands off to bookingSuccess; any other result changes nothing.
            switch (DateUtil.judgmentDate(NetTime, bookTime)) {
                case 1:// 未到预约日期
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setEnabled(true);
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_yellow_btn);
                    viewHolder.subscribeButton.setOnClickListener(new OnClick(position));
                    break;
                case 2:// 已经预约日期,只是未到就诊的状态
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setEnabled(false);
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
                    break;
                case 3:// 预约日期已经的过去
                    bookingSuccess(viewHolder, orderVo, position);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前的系统日期
     */
    public String isToday() {
        // Returns the device date only, with no time part; used whenever no server time has been
        // set.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date()).toString();
    }

    /**
     * 设置服务器的时间
     *
     * @param netTime
     */
    public void setNetTime(String netTime) {
        // Only rows bound after this call see the new time; rows already on screen change only
        // after notifyDataSetChanged or setOrderVoList.
        NetTime = netTime;
    }

    /**
     * Captures the position at bind time. Every bind creates a new instance, so the index always
     * matches the row last bound to that button.
     */
    class OnClick implements View.OnClickListener {
        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            adapterInterface.OnClick(index);
        }

    }

    public List<BookOrderVo> getOrderVoList() {
        return orderVoList;
    }

    /**
     * Replaces the backing list by reference and triggers a rebind of every visible row.
     */
    public void setOrderVoList(List<BookOrderVo> orderVoList) {
        this.orderVoList = orderVoList;
        notifyDataSetChanged();
    }

    /**
     * Child views found once per inflated row; each instance travels with its convertView through
     * the view tag.
     */
    static class ViewHolder {
        /**
         * 预约日期
         */
        TextView day;


        Button subscribeButton;

        Button goPayButton;

        /**
         * 就诊日期
         */
        TextView time;

        /**
         * 日期，时间
         */
        TextView date;

        /**
         * 就诊人，排队号
         */
        TextView patientName;

        TextView password;

        /**
         * 科室，医生
         */
        TextView deptName;

        /**
         * 科室，医生
         */
        TextView docName;

        /**
         * 价格
         */
        TextView money;

        TextView payInfo;

        /**
         * 预约状态
         */
        TextView status;
        /**
         * 医院名称
         */
        TextView hosName;

        TextView payTypeText;

        TextView paymentInfo;

        RelativeLayout insuranceLayout;
        TextView insureCount;
        TextView insureText;
        TextView insuranceTime;

        LinearLayout cardView;

        View divider;
    }

    /**
     * Maps payStatus to a bracketed label and sets this row's pay views. "0" (unpaid) runs
     * judgeTime, "1" hides everything, "2" shows only the pay button, and any other value, null
     * included, is labelled as a refund. getView passes the order's creation time as the Date.
     */
    private String getPayStatus(String payStatus, Date bookTime, boolean isReturn) {

        String result = "";
        if ("0".equals(payStatus)) {//未支付
            judgeTime(DateUtil.getNewDates(), bookTime, isReturn);
            result = "（未支付）";
        } else if ("1".equals(payStatus)) {//已支付
            viewHolder.paymentInfo.setVisibility(View.GONE);
            viewHolder.goPayButton.setVisibility(View.GONE);
            viewHolder.payInfo.setText("");
            result = "（已支付）";
        } else if ("2".equals(payStatus)) {//支付失败
            viewHolder.payInfo.setText("");
            viewHolder.goPayButton.setVisibility(View.VISIBLE);
            viewHolder.paymentInfo.setVisibility(View.GONE);
            result = "（未支付）";
        } else {//退款成功
            viewHolder.payInfo.setText("");
            viewHolder.goPayButton.setVisibility(View.GONE);
            viewHolder.paymentInfo.setVisibility(View.GONE);
            result = "（退款）";
        }
        return result;
    }

    /**
     * Used only for unpaid orders. A cancelled order hides both pay views. Otherwise
     * DateUtil.judgmentDate, given the current date, the passed time and 30, chooses between
     * hiding pay with prompt3 (true) and showing pay and payment info with prompt4 (false).
     */
    private void judgeTime(Date date, Date bookTime, boolean isReturn) {

        if (isReturn) {
            viewHolder.goPayButton.setVisibility(View.GONE);
            viewHolder.paymentInfo.setVisibility(View.GONE);
        } else {
            if (DateUtil.judgmentDate(date, bookTime, 30)) {
                viewHolder.goPayButton.setVisibility(View.GONE);
                viewHolder.payInfo.setText(R.string.famous_doctors_prompt3);
                viewHolder.paymentInfo.setVisibility(View.GONE);
            } else {
                viewHolder.goPayButton.setVisibility(View.VISIBLE);
                viewHolder.paymentInfo.setVisibility(View.VISIBLE);
                viewHolder.payInfo.setText(R.string.famous_doctors_prompt4);
            }
        }
    }

    /**
     * Public and null until assigned; setGoPayListener sets it.
     */
    public OnClickGoPayListener goPayListener;

    public void setGoPayListener(OnClickGoPayListener goPayListener) {
        this.goPayListener = goPayListener;
    }

    /**
     * Implemented by the host to start payment for the order at the given position.
     */
    public interface OnClickGoPayListener {
        void setGoPayListener(int position);
    }

}
