/*
 * Robolectric tests for the case file and the visit schedule: a case entry added with a photo and
 * another deleted, a reminder refused on a past day, a refused repeat count that must not carry
 * over into the next save, and a reminder saved both to the server and to the local `docSchedule`
 * table. Each test logs in with a phone and a password, then drives the screens by clicks. It
 * checks list rows through `listed`, screen text through `text`, and saved records through
 * `server.store`. `pickADayNextYear` is shared by the two save tests, so each saves for a future
 * day.
 */
package com.pellevo.activity.account.usercase;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.account.schedule.AddScheduleActivity;
import com.pellevo.activity.account.schedule.ScheduleActivity;
import com.pellevo.db.online.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.picture;
import static standin.Ui.confirm;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** The earlier case file and visit schedule, started as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class CaseScheduleJobsTest extends JobsTest {

    private static boolean listed(ListView list, String text) {
        // Stops at once when the list has no adapter yet, so a `Wait.until` caller just keeps
        // polling; each row is built fresh through `getView` and checked with `shows`.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        // Throws a `ClassCastException` if the view with that id is not a `TextView`.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addACaseEntryWithAPhotoAndDeleteOne() throws IOException {
        // Marks external storage as mounted for this test before the case screens run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logIn(true, "13800000002", "123456");
        assertTrue(toastIs("登录成功"));
        ActivityController<CaseActivity> controller = Robolectric.buildActivity(CaseActivity.class).setup();
        CaseActivity cases = controller.get();
        ListView list = cases.findViewById(R.id.data_lv);
        // The list must first show the entry already on the server, before any new one is added.
        assertTrue(Wait.until(() -> listed(list, "血常规")));
        Wait.frame();

        cases.findViewById(R.id.show_add_btn).performClick();
        Wait.settle();
        // The add button opens a popup window, and the visit-with-image choice in it starts the
        // add screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.record_visit_image_ll).performClick();
        CaseAddActivity add = follow(CaseAddActivity.class);
        // That choice sets the type shown as "就诊", which is saved below as `mType` "MZ".
        assertEquals("就诊", text(add, R.id.add_case_type_tv));
        type(add, R.id.add_case_msg_et, "咳嗽一周，开了止咳药");
        add.findViewById(R.id.add_case_image_iv).performClick();
        Wait.settle();
        // Taps the album choice in the image popup found by its label.
        assertTrue(tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        File photo = new File(picture("cough.png"));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Gives the screen the file URI as the picker's result, as the system would.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The overlay text goes away once the image has been taken in, and only then is saving
        // tried.
        assertTrue(Wait.until(() -> add.findViewById(R.id.add_case_mantle_tv).getVisibility() == View.GONE));
        Wait.settle();
        add.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(Wait.until(add::isFinishing));
        JSONObject added = server.store.find("userCases", "mInfo", "咳嗽一周，开了止咳药");
        assertEquals("MZ", added.getString("mType"));
        // The saved image field must point to an uploaded file path that contains "/files/".
        assertTrue(added.getString("mImg").contains("/files/"));
        // Pause and resume let the list reload with the new entry.
        controller.pause().resume();
        assertTrue(Wait.until(() -> listed(list, "咳嗽一周")));
        assertEquals(2, list.getAdapter().getCount());

        // The new entry is at position 0 and the older one moves down to position 1.
        View first = list.getAdapter().getView(1, null, list);
        assertTrue(shows(first, "血常规"));
        first.findViewById(R.id.case_create_item_delete_tv).performClick();
        confirm();
        assertTrue(Wait.until(() -> !listed(list, "血常规")));
        // The deleted entry, id 801, must be gone from the store.
        assertEquals(null, server.store.find("userCases", "mInfoId", "801"));
        assertTrue(listed(list, "咳嗽一周"));
    }

    @Test
    public void aReminderCannotBeSetOnAPastDay() {
        logIn(true, "13800000002", "123456");
        assertTrue(toastIs("登录成功"));
        AddScheduleActivity add = open(AddScheduleActivity.class);
        String today = text(add, R.id.add_schedule_date_tv);
        Calendar yesterday = Calendar.getInstance();
        // Reads the date text as yyyy-MM-dd: characters 0–4 are the year, 5–7 the month and 8–10
        // the day; the month has 1 taken off, as `Calendar` counts months from zero.
        yesterday.set(Integer.parseInt(today.substring(0, 4)), Integer.parseInt(today.substring(5, 7)) - 1,
                Integer.parseInt(today.substring(8, 10)));
        // Going one day back also rolls over month and year, so the day before the 1st is the last
        // day of the month before.
        yesterday.add(Calendar.DATE, -1);
        add.findViewById(R.id.add_schedule_date_lin).performClick();
        Wait.settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toastIs(add.getString(R.string.schedule_add_time_error)));
        // A refused day leaves the date shown unchanged.
        assertEquals(today, text(add, R.id.add_schedule_date_tv));
    }

    /** Taps the text view under the view that shows the label. */
    private static boolean tapIn(View view, String label) {
        // Matches only a `TextView` whose whole text equals the label, clicks it and stops the
        // search.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        // Searches children depth first, and the `instanceof` test ends the loop at once for a
        // view that is not a group.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (tapIn(((android.view.ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** The rows of the local calendar whose content is the text. */
    private static int calendarRows(String content) {
        // The try-with-resources closes the cursor once its count has been read.
        try (Cursor rows = DatabaseHelper.query("docSchedule", null, "schContent = ?", new String[]{content}, null, null, null)) {
            return rows.getCount();
        }
    }

    /** Picks 5 March of next year as the reminder's day. */
    private static String pickADayNextYear(AddScheduleActivity add) {
        add.findViewById(R.id.add_schedule_date_lin).performClick();
        Wait.settle();
        String today = text(add, R.id.add_schedule_date_tv);
        // The year shown plus one, with "-03-05", is the text the screen must show once the pick
        // is made.
        String day = (Integer.parseInt(today.substring(0, 4)) + 1) + "-03-05";
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 counts from zero, so it is March, which matches "-03" above.
        date.updateDate(Integer.parseInt(day.substring(0, 4)), 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the screen to show the chosen day before the caller goes on.
        assertTrue(Wait.until(() -> day.equals(text(add, R.id.add_schedule_date_tv))));
        Wait.settle();
        return day;
    }

    @Test
    public void aRefusedRepeatCountDoesNotMakeTheNextSaveRepeat() {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        AddScheduleActivity add = open(AddScheduleActivity.class);
        type(add, R.id.schedule_add_title_et, "复查血压");
        pickADayNextYear(add);
        Spinner repeat = add.findViewById(R.id.repeat_cycle_spinner);
        // Selection 1 turns repeating on, which makes the repeat count checked on save.
        repeat.setSelection(1);
        Wait.settle();
        type(add, R.id.repeat_times_et, "100");
        add.findViewById(R.id.bar_btn_tv).performClick();
        // A count of 100 is refused with a toast about the limit of 100.
        assertTrue(toastIs("重复次数需在100以内"));
        // Turning repeating back off must make the next save plain, not repeated with the refused
        // count.
        repeat.setSelection(0);
        Wait.settle();
        add.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(Wait.until(add::isFinishing));
        try {
            // Exactly one record with this title shows the save was not repeated.
            assertEquals(1, server.store.list("docSchedules").stream()
                    .filter(s -> "复查血压".equals(((JSONObject) s).getString("schContent"))).count());
        } finally {
            // Removes the records with this title even when the assertion fails, so the store
            // keeps none of them after the test.
            server.store.list("docSchedules").removeIf(s -> "复查血压".equals(((JSONObject) s).getString("schContent")));
        }
    }

    @Test
    public void addAVisitReminderListedAndKeptInTheLocalCalendar() {
        logIn(true, "13800000002", "123456");
        assertTrue(toastIs("登录成功"));
        ActivityController<ScheduleActivity> controller = Robolectric.buildActivity(ScheduleActivity.class).setup();
        ScheduleActivity schedule = controller.get();
        Wait.frame();
        // With no reminders yet, the schedule shows its empty view.
        assertTrue(Wait.until(() -> schedule.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE));
        schedule.findViewById(R.id.add_btn).performClick();
        AddScheduleActivity add = follow(AddScheduleActivity.class);
        type(add, R.id.schedule_add_title_et, "复诊：消化内科顾医生");
        String day = pickADayNextYear(add);
        add.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(Wait.until(add::isFinishing));
        JSONObject stored = server.store.find("docSchedules", "schContent", "复诊：消化内科顾医生");
        // The saved time starts with the picked day and a space, with the time of day after it.
        assertTrue(stored.getString("scheduleTime").startsWith(day + " "));

        // Pause and resume let the schedule reload its list.
        controller.pause().resume();
        ListView list = schedule.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> listed(list, "复诊：消化内科顾医生")));
        assertEquals(View.GONE, schedule.findViewById(R.id.empty_ll).getVisibility());
        // The reminder must also be written, once, to the local calendar table.
        assertTrue(Wait.until(() -> calendarRows("复诊：消化内科顾医生") == 1));
    }
}
