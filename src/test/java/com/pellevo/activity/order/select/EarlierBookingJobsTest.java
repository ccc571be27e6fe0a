/*
 * Robolectric tests cover the older booking path: choosing a city, hospital, department and
 * doctor, down to the doctor's weekly schedule grid and the hospital's own pages. Row taps here
 * use the children that are laid out, not adapter rendering, so a row must be on screen to be
 * matched. The schedule grid is read as 21 cells: a row of seven dates for the days from tomorrow
 * onward, then seven mornings, then seven afternoons. The first test hands the city picker's
 * result back to the hospital list by hand, and the second compares the date row against the
 * calendar.
 */
package com.pellevo.activity.order.select;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pellevo.activity.hos.HosGuideActivity;
import com.pellevo.activity.hos.HosIntroduceActivity;
import com.pellevo.activity.hos.HosWZActivity;
import com.pellevo.activity.order.SchemeDocActivity;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Ui;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.follow;
import static standin.Ui.open;

/** The earlier booking screens: city, hospital, department, doctor and the doctor's weekly schedule. */
@RunWith(RobolectricTestRunner.class)
public class EarlierBookingJobsTest extends JobsTest {

    /** Taps the row of a list that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Matches only rows that are laid out as children, and clicks with the position the list
        // reports for that view.
        assertTrue("no row " + text, Wait.until(() -> row(list, text) != null));
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
    }

    /**
     * Returns the first laid-out child that shows the text, or null when none does.
     */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the schedule grid's 21 cells: a row of dates, then the mornings, then the afternoons. */
    private static String[] grid(SchemeDocActivity scheme) {
        // A one-element array lets the lambda store the grid it found for later use.
        RecyclerView[] table = new RecyclerView[1];
        // Waits until all 21 cells are laid out and the first morning cell has text, which means
        // the schedule has loaded.
        Wait.until(() -> (table[0] = (RecyclerView) scheme.findViewById(R.id.doc_scheme_rv)) != null
                && table[0].getChildCount() == 21 && text(table[0].getChildAt(7)).length() > 0);
        String[] cells = new String[21];
        for (int i = 0; i < 21; i++) {
            cells[i] = text(table[0].getChildAt(i));
        }
        return cells;
    }

    private static String text(View cell) {
        // Price and status cells carry a title view; date cells join their date and weekday as
        // "MM-dd weekday".
        if (cell.findViewById(R.id.title_tv) != null) {
            return ((TextView) cell.findViewById(R.id.title_tv)).getText().toString();
        }
        return ((TextView) cell.findViewById(R.id.time_tv)).getText() + " " + ((TextView) cell.findViewById(R.id.week_tv)).getText();
    }

    @Test
    public void cityHospitalDepartmentDoctorShowTheDoctorsWeek() {
        SelectHospitalActivity hospitals = open(SelectHospitalActivity.class);
        ListView list = hospitals.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> row(list, "云溪第一人民医院") != null));
        hospitals.findViewById(R.id.bar_btn_tv).performClick();
        // The city button starts the city picker for a result; the picker is opened with that same
        // intent.
        Intent asked = shadowOf(hospitals).getNextStartedActivityForResult().intent;
        SelectHZCityActivity cities = open(SelectHZCityActivity.class, asked);
        tapRow(cities.findViewById(R.id.city_lv), "宁波市");
        ShadowActivity city = shadowOf(cities);
        // The picker's result is passed back to the hospital list by hand, which then shows the
        // hospitals of the chosen city.
        shadowOf(hospitals).receiveResult(asked, city.getResultCode(), city.getResultIntent());
        tapRow(list, "甬湾人民医院");

        SelectDepartmentActivity departments = follow(SelectDepartmentActivity.class);
        tapRow(departments.findViewById(R.id.list2), "神经内科");
        DocSelectActivity doctors = follow(DocSelectActivity.class);
        tapRow(doctors.findViewById(R.id.list_lv), "方若川");
        SchemeDocActivity scheme = follow(SchemeDocActivity.class);
        // Cell 7 is the first morning, which is tomorrow; it shows the price.
        assertEquals("18元", grid(scheme)[7]);
        assertTrue(Ui.shows(scheme.findViewById(R.id.list_lv), "方若川"));

        // The back-to-hospital link on the department screen opens the hospital's main page.
        departments.findViewById(R.id.ll_backmain).performClick();
        HosWZActivity hospital = follow(HosWZActivity.class);
        assertTrue(Wait.until(() -> Ui.shows(hospital.findViewById(R.id.hos_name_tv), "甬湾人民医院")));
        assertTrue(Wait.until(() -> row(hospital.findViewById(R.id.list_lv), "方医生问诊细致") != null));
        hospital.findViewById(R.id.yyjs_layout).performClick();
        assertTrue(Ui.shows(follow(HosIntroduceActivity.class).findViewById(R.id.hos_introduce_tv), "甬湾地区综合医院"));
        hospital.findViewById(R.id.yydh_layout).performClick();
        assertTrue(Ui.shows(follow(HosGuideActivity.class).findViewById(R.id.hos_add_tv), "甬湾区潮音路66号"));
        hospital.findViewById(R.id.zjjs_layout).performClick();
        ListView recommended = follow(DocSelectActivity.class).findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> row(recommended, "方若川") != null && row(recommended, "温知夏") != null));
        hospital.findViewById(R.id.hos_phone_iv).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The phone icon opens the dialer with the hospital's number and does not call directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0574-80000108"), dial.getData());
    }

    @Test
    public void theScheduleGridLaysOutTheComingWeekByMorningAndAfternoon() {
        // The doctor bean is built from JSON with the fields that the schedule screen reads from
        // its "bean" extra.
        YyghYyysVoV2 doctor = JSON.parseObject("{ysid:3009,hisysid:'3009',ysxm:'方若川',yyid:'108',ksid:'4011',ksmc:'神经内科'}", YyghYyysVoV2.class);
        String[] cells = grid(open(SchemeDocActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeDocActivity.class).putExtra("bean", doctor)));
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar day = Calendar.getInstance();
        for (int column = 0; column < 7; column++) {
            // The day is advanced before formatting, so column 0 is tomorrow; DAY_OF_WEEK runs
            // from 1 for Sunday, hence the Sunday-first array and the minus 1.
            day.add(Calendar.DATE, 1);
            assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(day.getTime()) + " "
                    + weekdays[day.get(Calendar.DAY_OF_WEEK) - 1], cells[column]);
        }
        // tomorrow morning and in three days' afternoon are open, in four days' morning is full;
        // the morning in eight days lies beyond the week
        for (int cell = 7; cell < 21; cell++) {
            // A morning is cell 7 plus its column and an afternoon is cell 14 plus its column, so
            // cell 16 is column 2 in the afternoon and cell 10 is column 3 in the morning.
            String expected = cell == 7 || cell == 16 ? "18元" : cell == 10 ? "已满" : "";
            assertEquals("cell " + cell, expected, cells[cell]);
        }
    }
}
