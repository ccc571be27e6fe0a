/*
 * Walks the patient app through asking doctors online under Robolectric, checking screens and the
 * test server's store after each step. One test narrows the doctor list by department, price order
 * and a price and title screen, asks the chosen doctor with a picture, and backs out of payment so
 * the consultation stays unpaid. Others cancel and then delete an unpaid consultation, and check
 * that the home message icon counts notices and that clearing them deletes them. The helpers read
 * the list and the latest popup as they stand at the moment of the call.
 */
package com.pellevo.activity.consultation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.welcome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.row;
import static standin.Ui.confirm;
import static standin.Ui.follow;
import static standin.Ui.pickPictures;
import static standin.Ui.picture;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Online consultations: asking a chosen doctor, following up, bounty and report questions. */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest extends JobsTest {

    /** The names on a doctor list's rows, in order (the footer left out). */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        // Joins the names of the data rows with single spaces, so callers can compare the order as
        // one string or count the names by splitting on spaces.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.append(((TextView) row.findViewById(R.id.tv_docname)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /** Taps the entry of the filter popup showing the text, once the popup's list is drawn. */
    private static void tapInPopup(int listId, String text) {
        // Uses the latest popup the app has shown, so this must be called right after the tap that
        // opens the filter.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView list = popup.getContentView().findViewById(listId);
        // Only rows the RecyclerView has laid out are searched; the wait polls until one of them
        // shows the text, then the second pass taps that row's name view.
        assertTrue(Wait.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return true;
                }
            }
            return false;
        }));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).findViewById(R.id.tv_popconsdocname).performClick();
                return;
            }
        }
    }

    /** A picture the user picks, as a file in the app's cache. */
    @Test
    public void askAChosenDoctorFilteredByDepartmentSortPriceAndTitleAndLeaveItUnpaid() throws IOException {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        MainActivity main = open(MainActivity.class);
        assertTrue(Wait.until(() -> main.findViewById(R.id.ll_askdoctor) != null));
        main.findViewById(R.id.ll_askdoctor).performClick();
        ConsultDoctorListActivity doctors = follow(ConsultDoctorListActivity.class);
        ListView list = doctors.findViewById(R.id.lv_manlist);
        // The unfiltered list must hold six doctors before any filter is applied.
        assertTrue(Wait.until(() -> list.getAdapter() != null && names(list).split(" ").length == 6));

        doctors.findViewById(R.id.tv_department).performClick();
        Wait.settle();
        // Each filter has its own popup; settling between them lets one popup close before the
        // next opens.
        tapInPopup(R.id.rlv_consdep, "内科");
        assertTrue(Wait.until(() -> names(list).split(" ").length == 3));
        Wait.settle();
        doctors.findViewById(R.id.tv_doclevel).performClick();
        Wait.settle();
        tapInPopup(R.id.rlv_doclev, "价格从低到高");
        // Sorting by price ascending keeps the department's three doctors and must put them in
        // this order.
        assertTrue(Wait.until(() -> "江晓川 顾清和 沈知远".equals(names(list))));
        Wait.settle();
        doctors.findViewById(R.id.tv_comprehensiveranking).performClick();
        Wait.settle();
        // The screen holds two tag layouts; the price tag at index 2 and the title tag at index 1
        // are picked, and confirming must leave two doctors.
        View screen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        com.pellevo.view.tagflowlayout.TagFlowLayout prices = screen.findViewById(R.id.id_flowlayout);
        com.pellevo.view.tagflowlayout.TagFlowLayout titles = screen.findViewById(R.id.id_flowlayout2);
        ((View) prices.getChildAt(2)).performClick();
        ((View) titles.getChildAt(1)).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Wait.until(() -> "江晓川 沈知远".equals(names(list))));

        Wait.settle();
        // Row 1 is the second remaining doctor, whose page offers picture-and-text consultation at
        // 30 yuan a time.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        ConsultDoctorMainActivity page = follow(ConsultDoctorMainActivity.class);
        TextView graphic = page.findViewById(R.id.tvtwzx);
        assertTrue(Wait.until(() -> graphic.getText().toString().contains("30元/次")));
        graphic.performClick();
        ConsultingProblemActivity problem = follow(ConsultingProblemActivity.class);
        problem.findViewById(R.id.tv_photo).performClick();
        pickPictures(problem, picture("rash.png"));
        // The upload shows a dialog; once it closes, the picture is on the server.
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        Wait.settle();
        type(problem, R.id.et_age, "36");
        type(problem, R.id.et_consultingcontent, "手臂起红疹三天，有点痒。");
        problem.findViewById(R.id.tvcommit).performClick();
        ConsultPayActivity pay = follow(ConsultPayActivity.class);
        assertEquals("沈知远", ((TextView) pay.findViewById(R.id.tv_consdocname)).getText().toString());
        // Submitting stores the consultation before payment, with the uploaded picture's /files/
        // URL.
        JSONObject consult = server.store.find("consults", "consultContent", "手臂起红疹三天，有点痒。");
        assertTrue(consult.getString("consultImg").contains("/files/"));
        assertNotNull(server.store.file(consult.getString("consultImg").replaceAll(".*/files/", "")));

        // Choosing the second payment type and paying ends in the cancel toast, so payStatus stays
        // "0".
        pay.findViewById(R.id.btn_paytype2).performClick();
        Wait.settle();
        pay.findViewById(R.id.tvpay).performClick();
        assertTrue(toastIs("支付取消"));
        assertEquals("0", consult.getString("payStatus"));

        MyConsultationActivity mine = open(MyConsultationActivity.class);
        ListView consults = mine.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> consults.getAdapter() != null && consults.getAdapter().getCount() > consults.getFooterViewsCount()));
        // The consultation just made is expected on the first row, unpaid.
        View row = consults.getAdapter().getView(0, null, consults);
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tv_consstate)).getText().toString());
        assertTrue(shows(row.findViewById(R.id.tv_conscontext), "手臂起红疹三天"));
    }

    @Test
    public void cancelAnUnpaidConsultationThenDeleteIt() {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        // Consultation 20901 is fetched once before the actions and read again after each of them.
        JSONObject consult = server.store.find("consults", "consultId", "20901");
        MyConsultationActivity mine = open(MyConsultationActivity.class);
        ListView consults = mine.findViewById(R.id.list_lv);
        View unpaid = row(consults, R.id.tv_conscontext, "胸口偶尔刺痛");
        assertEquals("未支付", ((TextView) unpaid.findViewById(R.id.tv_consstate)).getText().toString());
        unpaid.findViewById(R.id.btnconsultcancel).performClick();
        confirm();
        assertTrue(toastIs("取消订单成功"));
        // Cancelling sets consultStatus to "3"; the same button on the cancelled row then deletes
        // it, which sets the deleted flag.
        assertEquals("3", consult.getString("consultStatus"));
        assertTrue(Wait.until(() -> shows(row(consults, R.id.tv_conscontext, "胸口偶尔刺痛").findViewById(R.id.tv_consstate), "已取消")));
        Wait.settle();
        row(consults, R.id.tv_conscontext, "胸口偶尔刺痛").findViewById(R.id.btnconsultcancel).performClick();
        confirm();
        assertTrue(toastIs("删除咨询成功"));
        assertTrue(consult.getBooleanValue("deleted"));
    }

    @Test
    public void homeMessageIconShowsTheUnreadCountListsTheNoticesAndClearAllDeletesThem() {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        MainActivity main = open(MainActivity.class);
        TextView badge = main.findViewById(R.id.tvmessg);
        // Three unread notices make the badge visible with a count of 3.
        assertTrue(Wait.until(() -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString())));
        main.findViewById(R.id.iv_mseeg).performClick();
        ConsultMessgActivity messages = follow(ConsultMessgActivity.class);
        ListView notices = messages.findViewById(R.id.list_info);
        row(notices, R.id.tv_docname, "沈知远医生回复了您");
        row(notices, R.id.tv_docname, "顾清和医生回复了您");
        Wait.settle();
        messages.findViewById(R.id.bar_btn_tv).performClick();
        confirm();
        // After clearing, only footer rows remain; notice 811 must be gone from the store while
        // 801 stays.
        assertTrue(Wait.until(() -> notices.getAdapter().getCount() == notices.getFooterViewsCount()));
        assertEquals(null, server.store.find("notices", "noticeId", "811"));
        assertNotNull(server.store.find("notices", "noticeId", "801"));
    }
}
