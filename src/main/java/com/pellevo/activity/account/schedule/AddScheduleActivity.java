/*
 * Lets the signed-in user create a schedule entry with a title, a date and a time, an optional
 * repeat cycle with a count, and a remind switch. The date and time start at the current moment.
 * The date and time pickers refuse past choices as they are made, and CheckData repeats the
 * past-time check on submit before it fills a fresh RequestScheduleAddBean and hands it to
 * ScheduleAddDataManager. initDate refreshes the shared now-fields (basisYear, basisMoth, day,
 * hour, minuteC) and the picker seed fields from the time label, so it runs before each
 * comparison. The reply comes back through OnBack, which closes the waiting dialog, stores the
 * returned list on the app and closes the screen on success.
 */
package com.pellevo.activity.account.schedule;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.NumberUtils;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.ScheduleAddDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.RequestScheduleAddBean;
import com.pellevo.appNet.source.schedule.ScheduleAddData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class AddScheduleActivity extends ActionBarCommonrTitle {

    private EditText schedule_add_title_et, repeat_times_et;
    private TextView add_schedule_date_tv, add_schedule_time_tv;
    private ImageView add_schedule_remind_me_switch_iv;
    /**
     * Remind switch state: true sends push flag "0" and false sends "1". It starts on, which
     * matches the "0" that onCreate sets.
     */
    private boolean remindDoc = true;

    private RequestScheduleAddBean addBean;
    private ScheduleAddDataManager scheduleAddDataManager = new ScheduleAddDataManager(this);
    private Dialog dialog;

    private RelativeLayout add_schedule_date_lin, add_schedule_time_lin;
    /**
     * Filled by initDate. The first five hold the current date and time, with the month 1-based.
     * The last two hold the hour and minute parsed from the time label, which seed the time
     * picker.
     */
    private int basisYear, basisMoth, day, hour, minuteC, hour_text, minute_text;
    private Spinner repeat_cycle_spinner;
    /**
     * Runs parallel to repeats: the spinner shows these labels and getRepeat returns the code at
     * the same index, so both arrays must keep the same length and order.
     */
    private String[] mItems = {"否", "每天", "二天", "三天", "每周", "每月"};
    private String[] repeats = {"", "1D", "2D", "3D", "1W", "1M"};
    private RelativeLayout times_sch_layout;
    private static final String DEFAULT_REPEAT_TIME = "1";// 重复时间默认一次
    /**
     * Holds the selected label text, not an index, so CheckData and getRepeat compare by string.
     */
    private String repeat = mItems[0];// 重复时间默认无
    private LogingUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_schedule);
        initData();
        findView();
        initTitleView();
        initListener();
        // Created once here and shown after a request is sent; OnBack dismisses it on every reply
        // tag.
        dialog = DialogUtils.createWaitingDialog(this);
        addBean = new RequestScheduleAddBean();
        // A default bean exists so the remind switch has an object to update before submit.
        // CheckData later replaces it and copies remindDoc into the new one.
        addBean.setPushPat("0");
    }

    private void initData() {
        user = app.getUser_2();

    }

    private void findView() {
        schedule_add_title_et = (EditText) findViewById(R.id.schedule_add_title_et);
        repeat_times_et = (EditText) findViewById(R.id.repeat_times_et);
        add_schedule_date_tv = (TextView) findViewById(R.id.add_schedule_date_tv);
        add_schedule_time_tv = (TextView) findViewById(R.id.add_schedule_time_tv);
        add_schedule_date_lin = (RelativeLayout) findViewById(R.id.add_schedule_date_lin);
        add_schedule_time_lin = (RelativeLayout) findViewById(R.id.add_schedule_time_lin);
        times_sch_layout = (RelativeLayout) findViewById(R.id.times_sch_layout);
        add_schedule_remind_me_switch_iv = (ImageView) findViewById(R.id.add_schedule_remind_me_switch_iv);
        repeat_cycle_spinner = (Spinner) findViewById(R.id.repeat_cycle_spinner);

        // Both labels start at the current date and time. Later code splits them on "-" and ":",
        // so anything that writes them must keep those separators.
        add_schedule_date_tv.setText(DateUtil.getDate());// 显示当前
        add_schedule_time_tv.setText(DateUtil.getNewTime()); // 显示当前
    }

    private void initListener() {
        add_schedule_date_lin.setOnClickListener(this);
        add_schedule_time_lin.setOnClickListener(this);
        add_schedule_remind_me_switch_iv.setOnClickListener(this);
        // set repeat spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        repeat_cycle_spinner.setAdapter(adapter);
        repeat_cycle_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the spinner position. Choosing any cycle other than the first shows the
                // count row and resets the count field to "1".
                repeat = mItems[arg2];
                if (repeat.equals("否")) {
                    times_sch_layout.setVisibility(View.GONE);
                } else {
                    times_sch_layout.setVisibility(View.VISIBLE);
                    repeat_times_et.setText(DEFAULT_REPEAT_TIME);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void initTitleView() {
        setBtnText(R.string.schedule_add_case_complete);
        showBackTv();
        setTitleText(R.string.schedule_add);
    }

    /**
     * Runs from the title-bar complete button. It stops with a toast on an empty title, a moment
     * earlier than now, or an empty, non-positive or too-large repeat count. Otherwise it sends
     * the request and shows the waiting dialog.
     */
    private void CheckData() {
        String title = schedule_add_title_et.getText().toString();
        String repeat_times = repeat_times_et.getText().toString();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(R.string.toast_add_title);
            return;
        } else {
            // 每次提交使用新的请求对象
            addBean = new RequestScheduleAddBean();
            addBean.setPushPat(remindDoc ? "0" : "1");
            // 设置日程内容
            addBean.setSchContent(title);
            // 传入用户id
            addBean.setPatId(user.getYhid());
            // 并判断填选的日期不能为过去
            String date_time = add_schedule_date_tv.getText().toString();
            String time = add_schedule_time_tv.getText().toString();
            // 如果是在当前日期情况下，判断时间
            if (DateUtil.getTimeYMD(new Date()).equals(date_time)) {
                initDate();
                String[] time_array = time.split(":");
                if (hour > NumberUtils.getIntDefault(time_array[0], 0)) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                    return;
                } else {
                    if (hour == NumberUtils.getIntDefault(time_array[0], 0) & minuteC > NumberUtils.getIntDefault(time_array[1], 0)) {
                        ToastUtils.showToast(R.string.schedule_add_time_error);
                        return;
                    }
                }
            } else {// 若是选择了其他日期，判断日期
                // For other dates the label is split as year-month-day and compared part by part
                // against the basis fields: year first, then month, then day.
                String[] date_array = date_time.split("-");
                if (basisYear > NumberUtils.getIntDefault(date_array[0], 0)) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                    return;
                } else if (basisYear == NumberUtils.getIntDefault(date_array[0], 0) && basisMoth > NumberUtils.getIntDefault(date_array[1], 0)) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                    return;
                } else if (basisYear == NumberUtils.getIntDefault(date_array[0], 0) && basisMoth == NumberUtils.getIntDefault(date_array[1], 0)
                        && day > NumberUtils.getIntDefault(date_array[2], 0)) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                    return;
                }
            }
            // The repeat code and count go into the bean only when a cycle other than the first is
            // chosen; a count of 100 or more stops the submit with a toast.
            if (!repeat.equals(mItems[0])) { // 如果选了重复时间.
                if (TextUtils.isEmpty(repeat_times)) {
                    ToastUtils.showToast("请填写重复次数");
                    return;
                } else if (NumberUtils.getIntDefault(repeat_times, 1) <= 0) {
                    ToastUtils.showToast("重复次数需大于0");
                    return;
                } else {
                    addBean.setRepeat(getRepeat());
                    addBean.setRepeatCount(NumberUtils.getIntDefault(repeat_times, 1));
                    if (NumberUtils.getIntDefault(repeat_times, 1) >= 100) {
                        ToastUtils.showToast("重复次数需在100以内");
                        return;
                    }
                }
            }

            // Joins both labels into one timestamp with seconds, so a time label of "09:05" ends
            // as "<date> 09:05:00".
            time = date_time + " " + time;
            addBean.setScheduleTime(time + ":00");

            scheduleAddDataManager.setData(addBean);
            scheduleAddDataManager.doRequest();
            dialog.show();
        }
    }

    /**
     * Maps the selected label to its repeat code by index; for example, the fifth label gives
     * "1W". An unmatched label gives an empty string, the same code as the first entry.
     */
    private String getRepeat() {
        for (int i = 0; i < mItems.length; i++) {
            if (repeat.equals(mItems[i])) {
                return repeats[i];
            }
        }
        return "";
    }

    /**
     * Click dispatch from the base class. Complete submits the form. The date and time rows
     * refresh the now-fields before opening a picker. The switch image toggles remindDoc and the
     * push flag on the current bean.
     */
    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv:
                CheckData();
                break;
            case R.id.add_schedule_date_lin:
                initDate();
                showDatePickerDialog();
                break;
            case R.id.add_schedule_time_lin:
                initDate();
                showTimePickerDialog();
                break;
            case R.id.add_schedule_remind_me_switch_iv:
                if (remindDoc) {
                    remindDoc = false;
                    add_schedule_remind_me_switch_iv.setImageResource(R.drawable.collect_off);
                    addBean.setPushPat("1");
                } else {
                    remindDoc = true;
                    add_schedule_remind_me_switch_iv.setImageResource(R.drawable.collect_open);
                    addBean.setPushPat("0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the clock into the basis fields and parses the time label. The label must hold an hour
     * and a minute joined by ":", or parsing fails with an exception.
     */
    private void initDate() {
        Calendar c = Calendar.getInstance();
        basisYear = c.get(Calendar.YEAR);
        basisMoth = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minuteC = c.get(Calendar.MINUTE);
        // Set to select time
        String time = add_schedule_time_tv.getText().toString();
        String[] time_array = time.split(":");
        hour_text = Integer.parseInt(time_array[0]);
        minute_text = Integer.parseInt(time_array[1]);
    }

    /**
     * Opens on today's date. The choice is written as year-MM-dd with zero padding only when none
     * of the three past-date checks match; for example, month index 2 and day 7 give "-03-07"
     * after the year.
     */
    void showDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                initDate();
                int moth = monthOfYear + 1;
                if (dayOfMonth < day && moth <= basisMoth && year <= basisYear) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                } else if (moth < basisMoth && year <= basisYear) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                } else if (year < basisYear) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                } else {
                    add_schedule_date_tv.setText(year + "-" + (moth < 10 ? ("0" + moth) : moth) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Opens on the time currently in the label. An earlier-than-now choice is refused only while
     * the date label equals today's date. Accepted times are written zero-padded in 24-hour form,
     * so 9 and 5 give "09:05".
     */
    void showTimePickerDialog() {
        TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String current_date = DateUtil.getTimeYMD(new Date());
                initDate();
                if (hourOfDay < hour && current_date.equals(add_schedule_date_tv.getText().toString())) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                } else if (hourOfDay == hour & minute < minuteC && current_date.equals(add_schedule_date_tv.getText().toString())) {
                    ToastUtils.showToast(R.string.schedule_add_time_error);
                } else {
                    add_schedule_time_tv.setText((hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":" + (minute < 10 ? ("0" + minute) : minute));
                }
            }
        }, hour_text, minute_text, true);
        timePicker.show();
    }

    /**
     * Reply from ScheduleAddDataManager. Tag 100 passes the returned list to app.setScheduleChange
     * and closes the screen. Tag 110 shows the network error toast, and 102 shows the message from
     * the reply.
     */
    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        dialog.dismiss();
        switch (tag) {
            case 100:
                ScheduleAddData addData = (ScheduleAddData) object;
                app.setScheduleChange(null, addData.list);
                ToastUtils.showToast(R.string.schedule_add_complete);
                finish();
                break;
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 102:
                ToastUtils.showToast(msg);
                break;

            default:
                break;
        }
    }
}
