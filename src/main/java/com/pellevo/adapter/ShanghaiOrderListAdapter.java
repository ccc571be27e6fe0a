/*
 * Shows a patient's appointment records (ShanghaiorderListRes) as rows with hospital, patient,
 * department, doctor, visit date, weekday and half-day, time and visit type. Each row also has a
 * status text and an action button. The button depends on getOrderStatus. For status 0, today's
 * date is compared with the visit date through DateUtil.judgmentDate, giving an enabled or
 * greyed-out cancel button. Statuses 3 and 4 show a re-book button that opens
 * ShanghaiDoctorMainActivity for the same doctor. Cancel clicks go back to the owner through
 * AdapterInterface.OnClick with the row position. Rows arrive through setmList or addAllList, and
 * both skip null or empty input.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.MainApplication;
import com.pellevo.activity.doc.ShanghaiDoctorMainActivity;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.source.order.ShanghaiorderListRes;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 上海预约记录
 */
public class ShanghaiOrderListAdapter extends BaseAdapter {

    /**
     * Gives access to the app-wide bookApp, whose department name is set just before a re-booking
     * screen is opened.
     */
    private MainApplication application;
    /**
     * Owner callback that receives the position of a row whose cancel button was pressed.
     */
    private AdapterInterface adapterInterface;
    private SimpleDateFormat format;
    /**
     * Starts as an empty list, so getCount and getView work before any data is set; setmList swaps
     * it out and addAllList appends to it.
     */
    private List<ShanghaiorderListRes> mList = new ArrayList<ShanghaiorderListRes>();
    public Context mContext;

    public ShanghaiOrderListAdapter(Context context, AdapterInterface adapterInterface, MainApplication application) {
        this.mContext = context;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        this.adapterInterface = adapterInterface;
        this.application = application;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ShanghaiorderListRes data = mList.get(i);
        ViewHolder viewHolder;
        // Rows are inflated once and then recycled. A reused row keeps the button text,
        // background, listener and status of its previous record unless the status branches below
        // overwrite them.
        if(view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_shanghaisubscribe_item, null);
            viewHolder.subscribeButton = (Button) view.findViewById(R.id.btn_subscriber);                   // 按钮
            viewHolder.password = (TextView) view.findViewById(R.id.tv_pwd);                                // 密码
            viewHolder.hospitalName = (TextView) view.findViewById(R.id.tv_hosname);                        // 医院
            viewHolder.patientName = (TextView) view.findViewById(R.id.tv_name);                            // 就诊人
            viewHolder.deptName = (TextView) view.findViewById(R.id.tv_dept);                               // 科室
            viewHolder.docName = (TextView) view.findViewById(R.id.tv_docname);                             // 医生
            viewHolder.money = (TextView) view.findViewById(R.id.tv_money);                                 // 金额
            viewHolder.outpatientType = (TextView) view.findViewById(R.id.tv_outpatient_type);              // 门诊类型
            viewHolder.payType = (TextView) view.findViewById(R.id.hoszhifu);                               // 支付类型
            viewHolder.date = (TextView) view.findViewById(R.id.tv_date);                                   // 日期
            viewHolder.time = (TextView) view.findViewById(R.id.tv_time);                                   // 时间
            viewHolder.day = (TextView) view.findViewById(R.id.tv_day);                                     // 星期
            viewHolder.status = (TextView) view.findViewById(R.id.tv_status);                               // 状态
            viewHolder.divider = (View)view.findViewById(R.id.views);                                       // 竖杠子
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Each text goes through StringUtile.getStringNull before display, and the doctor's name
        // and title are joined with three spaces.
        viewHolder.hospitalName.setText(StringUtile.getStringNull(data.getHosName()));                  // 医院名
        viewHolder.patientName.setText(StringUtile.getStringNull(data.getVisitName()));                 // 姓名
        viewHolder.deptName.setText(StringUtile.getStringNull(data.getDeptName()));                     // 科室
        viewHolder.docName.setText(StringUtile.getStringNull(data.getDocName())+"   "           // 医生
            + StringUtile.getStringNull(data.getDocTitle()));
        // The visit date is passed through strToDateFormat for display, and setSwit compares the
        // same converted value with today.
        viewHolder.date.setText(DateUtil.strToDateFormat(data.getVisitDate())+" ");                     // 日期
        // Weekday and half-day are filled only when getWeekNo is present. Both getWeekNo and
        // getAmpm are parsed as ints and turned into text by DateUtil.getWeek and
        // StringUtile.getAmPm, followed by a trailing space.
        if(!StringUtile.isStringNull(data.getWeekNo())) {
            viewHolder.day.setText(DateUtil.getWeek(Integer.parseInt(data.getWeekNo())) + StringUtile.getAmPm(Integer.parseInt(data.getAmpm())) + " ");   // 星期
        }
        viewHolder.time.setText(StringUtile.getStringNull(data.getVisitTime()));                        // 时间
        viewHolder.outpatientType.setText(StringUtile.getStringNull(data.getDiagtype()));          // 门诊类型

        // Status codes handled here: 0 is a booked order whose button depends on the date. 3 and 4
        // set the status to 退号 and 停诊 and offer re-booking. Any other code leaves the status text
        // and the button as they were.
        String orderStatus = data.getOrderStatus();
        if("0".equals(orderStatus)) {      // 预约成功时按日期决定能否取消
            setSwit(DateUtil.getNewDate(), viewHolder, data, i);
        } else if("3".equals(orderStatus)) {
            viewHolder.status.setText("退号");
            setOrder(viewHolder, data);
        } else if("4".equals(orderStatus)) {
            viewHolder.status.setText("停诊");
            setOrder(viewHolder, data);
        }

        return view;
    }

    /**
     * Re-booking only proceeds when the record has a doctor id. The department name is first
     * stored on application.bookApp, then ShanghaiDoctorMainActivity is started with the doctor
     * id. Without an id, the click does nothing.
     */
    private void setButtonClike(ShanghaiorderListRes data) {
        if(!StringUtile.isStringNull(data.getDocId())){
            application.bookApp.setDepname(StringUtile.getStringNull(data.getDeptName()));
            ActivityUtile.startAcctivity(ShanghaiDoctorMainActivity.class, null, data.getDocId());
        }

    }

    static class ViewHolder{
        Button subscribeButton;         // 按钮
        TextView password;              // 密码
        TextView hospitalName;          // 医院
        TextView patientName;           // 病人姓名
        TextView deptName;              // 科室
        TextView docName;               // 医生姓名
        TextView money;                 // 现价
        TextView outpatientType;        // 门诊类型
        TextView payType;               // 支付类型
        TextView date;                  // 日期
        TextView time;                  // 时间
        TextView day;                   // 星期
        TextView status;                // 状态
        View divider;                   // 竖杠子
    }

    @SuppressLint("WrongConstant")
    private void setSwit(String date, ViewHolder viewHolder, ShanghaiorderListRes data, int position) {

        // An exception thrown while judging or converting the dates is only printed, so the row
        // keeps whatever status and button it already had.
        try {
            switch (DateUtil.judgmentDate(date, DateUtil.strToDateFormat
                    (data.getVisitDate()))) {

                case 1:     // 还可以取消预约
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setEnabled(true);
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_yellow_btn);
                    viewHolder.subscribeButton.setOnClickListener(new OnClick(position));
                    break;
                case 2:
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setEnabled(false);
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
                    break;
                case 3:
                    viewHolder.status.setText("预约成功");
                    viewHolder.subscribeButton.setEnabled(false);
                    viewHolder.subscribeButton.setText("取消预约");
                    viewHolder.subscribeButton.setVisibility(View.VISIBLE);
                    viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the button an enabled blue 再次预约 button. The anonymous listener captures this row's
     * data, which is why the parameter is final; each bind replaces the listener, so a recycled
     * row opens its own doctor.
     */
    private void setOrder(ViewHolder viewHolder, final ShanghaiorderListRes data) {

        // 再次预约，跳到当前医生界面
        viewHolder.subscribeButton.setEnabled(true);                                        // 是否可以点击
        viewHolder.subscribeButton.setText("再次预约");                                      // 按钮显示字
        viewHolder.subscribeButton.setBackgroundResource(R.drawable.access_blue_btn);       // 按钮背景
        viewHolder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonClike(data);
            }
        });

    }

    /**
     * Replaces all rows, but only for a non-empty list, so null or empty input keeps the current
     * rows and cannot clear the list. The list is kept by reference, so a later addAllList appends
     * straight into the caller's list.
     */
    public void setmList(List<ShanghaiorderListRes> list){
        if(list != null && list.size() > 0) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further batch of records and redraws; null or empty batches are ignored.
     */
    public void addAllList(List<ShanghaiorderListRes> list){
        if(list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        }

    }

    public List<ShanghaiorderListRes> getmList() {
        return mList;
    }

    //接口回调
    class OnClick implements View.OnClickListener {
        /**
         * Position captured when the row was bound; the owner receives this index rather than the
         * record itself.
         */
        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            adapterInterface.OnClick(index);
        }
    }
}
