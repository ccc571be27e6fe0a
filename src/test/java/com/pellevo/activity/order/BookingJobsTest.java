/*
 * Robolectric tests walk the registration booking journeys: picking a hospital, department,
 * doctor, day and number, then confirming with a captcha, and also managing bookings in My orders.
 * Each test logs in a fixture patient or stays logged out. It drives list rows through their
 * adapters and checks the records in the test server's store, such as orders, numbers and
 * insurance orders, together with the toasts and the screens that open. The captcha code is read
 * back from store.captchas under "book:" plus the patient id, which setUp empties before each
 * test. The row helpers render adapter items directly, so matches do not depend on which rows are
 * laid out.
 */
package com.pellevo.activity.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.common.utile.Md5Util;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.select.DepartmentMakeHospitalActivity;
import com.pellevo.activity.order.select.SearchActivity;
import com.pellevo.activity.order.select.SearchDepartmentActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.insurance.DetailsInsuranceActivity;
import com.pellevo.activity.insurance.InsurancSuccessActivity;
import com.pellevo.activity.insurance.InsuranceNoticeActivity;
import com.pellevo.activity.insurance.OutpatientInsuranceActivity;
import com.pellevo.activity.doc.AccessDocActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.DoctorsListActivity;
import com.pellevo.activity.hos.AppointmenTregisterActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.open;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Registration booking at the Zhejiang hospitals, my orders, insurance and queue numbers. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest extends JobsTest {

    /**
     * Set in setUp before every test and used to build intents and to read strings and started
     * activities.
     */
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // Emptying the captchas means each lookup under "book:1001" returns the code issued during
        // the current test, not one left from an earlier test.
        server.store.captchas.clear();
    }

    /** Taps the row of a list that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Waits until a matching row exists, then clicks it with the adapter index, so the click
        // goes through the list's item-click listener as a user tap would.
        assertTrue("no row " + text, Wait.until(() -> row(list, text) >= 0));
        int position = row(list, text);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The data rows a list shows, its header and footer views left out. */
    private static int rows(ListView list) {
        // Gives 0 while no adapter is set; the header and footer views are subtracted so that only
        // data rows are counted.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Returns the first adapter index whose rendered row shows the text, or -1 when none does; the
     * index counts header views, as performItemClick expects.
     */
    private static int row(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (standin.Ui.shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void bookARegistrationByHospitalDepartmentDoctorAndNumber() {
        logInAs(true, "13800000001");
        AppointmenTregisterActivity hospitals = open(AppointmenTregisterActivity.class);
        tapRow(hospitals.findViewById(R.id.list_lv), "云溪第一人民医院");
        HospitalmentActivity departments = follow(HospitalmentActivity.class);
        tapRow(departments.findViewById(R.id.list2), "心血管内科");
        DoctorsListActivity doctors = follow(DoctorsListActivity.class);
        tapRow(doctors.findViewById(R.id.lv_doetors), "沈知远");
        DoctorMainActivity doctor = follow(DoctorMainActivity.class);
        ListView days = doctor.findViewById(R.id.lv_listday);
        // The fixture doctor has three schedule rows; row 0 is a bookable day.
        assertTrue(Wait.until(() -> rows(days) == 3));
        View morning = days.getAdapter().getView(0, null, days);
        morning.findViewById(R.id.ll_itemday).performClick();
        OrderMessageActivity numbers = follow(OrderMessageActivity.class);
        ListView free = numbers.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> rows(free) > 0));
        // The number of orders before booking, which is the index where the new order must appear.
        int booked = server.store.list("orders").size();
        free.getAdapter().getView(0, null, free).performClick();
        OrderDetailActivity confirm = follow(OrderDetailActivity.class);
        assertTrue(Wait.until(() -> ((android.widget.ImageView) confirm.findViewById(R.id.captcha_iv)).getDrawable() != null));
        // Patient 1001 is logged in, so the captcha issued for this booking is stored under
        // "book:1001".
        type(confirm, R.id.order_captcha_et, server.store.captchas.get("book:1001").getString("code"));
        confirm.findViewById(R.id.order_btn).performClick();
        follow(SubscribsActivity.class);
        JSONObject order = (JSONObject) server.store.list("orders").get(booked);
        assertEquals("5001", order.getString("bookSchemeId"));
        assertEquals("1001", order.getString("subPatientId"));
        // Booking must link the order to scheme 5001 and patient 1001 and mark its number as
        // taken, with numState "1".
        assertEquals("1", server.store.find("nums", "bookNumId", order.get("bookNumId")).getString("numState"));
    }

    /** The My orders row of an order, as drawn now. */
    private static View orderRow(ListView list, String doctor, String status) {
        // Matching on both the doctor and the status picks one order when a doctor has several.
        assertTrue(Wait.until(() -> rowWith(list, doctor, status) != null));
        return rowWith(list, doctor, status);
    }

    /**
     * Returns the rendered row that shows both texts, or null when no row does.
     */
    private static View rowWith(ListView list, String doctor, String status) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (standin.Ui.shows(row, doctor) && standin.Ui.shows(row, status)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void myOrdersCancelABookingAndItsNumberIsFreeAgain() {
        logInAs(true, "13800000001");
        SubscribsActivity orders = open(SubscribsActivity.class);
        ListView list = orders.findViewById(R.id.list_lv);
        View booked = orderRow(list, "顾清和", "预约成功");
        // Number 50041 belongs to the booked order 8002 and is taken before the cancellation.
        assertEquals("1", server.store.find("nums", "bookNumId", "50041").getString("numState"));
        booked.findViewById(R.id.btn_subscriber).performClick();
        Wait.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.grouping_dialog_cancel_tv).performClick();
        // Cancelling sets orderState to "3" and frees the number again, with numState back at "0".
        assertTrue(Wait.until(() -> "3".equals(server.store.find("orders", "orderId", "8002").getString("orderState"))));
        assertEquals("0", server.store.find("nums", "bookNumId", "50041").getString("numState"));
    }

    @Test
    public void payAnUnpaidPrepaidOrderAndItStaysUnpaid() {
        logInAs(true, "13800000001");
        ListView list = open(SubscribsActivity.class).findViewById(R.id.list_lv);
        orderRow(list, "许明澈", "支付宝支付（未支付）").findViewById(R.id.btn_goPay).performClick();
        assertTrue(toastIs("支付取消"));
        // The last request the server received must be the famous-doctor order pay service, which
        // shows that the pay button sent a payment request.
        assertEquals("ddys.apiBookFamousService.famous.order.pay", server.received.get(server.received.size() - 1).getString("service"));
        // A cancelled payment leaves payStatus at "2".
        assertEquals("2", server.store.find("orders", "orderId", "8003").getString("payStatus"));
    }

    @Test
    public void rateAVisitedDoctorAndTheReviewShowsOnHisPage() {
        logInAs(true, "13800000001");
        SubscribsActivity orders = open(SubscribsActivity.class);
        ListView list = orders.findViewById(R.id.list_lv);
        orderRow(list, "顾清和", "未评价").findViewById(R.id.btn_subscriber).performClick();
        AccessDocActivity rate = follow(AccessDocActivity.class);
        ((RatingBar) rate.findViewById(R.id.access_zlxg_ratingbar)).setRating(5);
        ((RatingBar) rate.findViewById(R.id.access_ystd_ratingbar)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.access_dyfw_ratingbar)).setRating(5);
        type(rate, R.id.access_content_tv, "顾医生看诊仔细，解释清楚，很满意。");
        rate.findViewById(R.id.sumit_btn).performClick();
        // Submitting closes the rating screen, and the order's rateState becomes "1".
        assertTrue(Wait.until(rate::isFinishing));
        assertEquals("1", server.store.find("orders", "orderId", "8001").getString("rateState"));

        // Doctor 3002 in department 4002 at hospital 101 is the doctor of the rated order 8001.
        Intent page = new Intent(app, DoctorMainActivity.class).putExtra("BookDocId", 3002)
                .putExtra("BookDeptId", 4002).putExtra("BookHosId", 101);
        DoctorMainActivity doctor = open(DoctorMainActivity.class, page);
        ListView reviews = doctor.findViewById(R.id.lv_evaluationlist);
        assertTrue(Wait.until(() -> row(reviews, "顾医生看诊仔细") >= 0));
    }

    @Test
    public void byDepartmentFirstTheHospitalsOfThatDepartmentLeadToItsDoctors() {
        // Page 0 of the main pager is the home page with the popular departments.
        View home = open(com.pellevo.activity.welcome.MainActivity.class).pager.getChildAt(0);
        Wait.settle();
        RecyclerView popular = home.findViewById(R.id.rcl_department);
        assertTrue(Wait.until(() -> popular.getAdapter() != null && popular.getAdapter().getItemCount() > 1));
        Wait.settle();
        // Popular department 1 is surgery, and its hospital list must include the expected
        // hospital.
        popular.findViewHolderForAdapterPosition(1).itemView.performClick();
        DepartmentMakeHospitalActivity surgery = follow(DepartmentMakeHospitalActivity.class);
        assertEquals("外科", ((TextView) surgery.findViewById(R.id.tv_dep)).getText().toString());
        assertTrue(Wait.until(() -> row(surgery.findViewById(R.id.list_lv), "明湖中医院") >= 0));

        SearchDepartmentActivity departments = open(SearchDepartmentActivity.class);
        // Department search has two levels: list1 holds the main departments and list2 their
        // subdivisions.
        tapRow(departments.findViewById(R.id.list1), "妇产科");
        tapRow(departments.findViewById(R.id.list2), "妇科");
        DepartmentMakeHospitalActivity hospitals = follow(DepartmentMakeHospitalActivity.class);
        tapRow(hospitals.findViewById(R.id.list_lv), "青禾妇幼保健院");
        DoctorsListActivity doctors = follow(DoctorsListActivity.class);
        assertTrue(Wait.until(() -> row(doctors.findViewById(R.id.lv_doetors), "宋雨晴") >= 0));
    }

    @Test
    public void searchFindsHospitalsDepartmentsAndDoctorsAndKeepsTheLastFive() {
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("str", ""));
        ListView results = search.findViewById(R.id.data_lv);
        String[] keys = {"云溪", "消化", "骨科", "沈知远", "顾清和", "宋雨晴"};
        // Each search opens a result, which records it in the search history;
        // getNextStartedActivity takes the started intent off the queue every round.
        for (String key : keys) {
            type(search, R.id.search_et, key);
            assertTrue(key, Wait.until(() -> row(results, key) >= 0));
            View hit = results.getAdapter().getView(row(results, key), null, results);
            hit.findViewById(R.id.ll_search_item).performClick();
            shadowOf(app).getNextStartedActivity();
        }
        type(search, R.id.search_et, "");
        // An empty query shows the history: six searches are kept down to five, with the newest
        // first, so the last key is at row 0 and the first key is gone.
        assertEquals(5, rows(results));
        assertTrue(row(results, "宋雨晴") == 0 && row(results, "云溪") < 0);
    }

    @Test
    public void bookingAsksToLogInOrBindACardAndRefusesAFullScheduleAndAWrongCode() {
        Intent page = new Intent(app, DoctorMainActivity.class).putExtra("BookDocId", 3001)
                .putExtra("BookDeptId", 4001).putExtra("BookHosId", 101);
        // Doctor 3001 has three schedule rows, and row 2 is full.
        ListView days = open(DoctorMainActivity.class, page).findViewById(R.id.lv_listday);
        assertTrue(Wait.until(() -> rows(days) == 3));
        days.getAdapter().getView(0, null, days).findViewById(R.id.ll_itemday).performClick();
        // When logged out, tapping a day gives a toast and leads to the login screen.
        assertTrue(toastIs("请先登录"));
        follow(LoginActivity.class);
        View full = days.getAdapter().getView(2, null, days);
        // A full day is disabled and its button shows the "full" string.
        assertFalse(full.findViewById(R.id.ll_itemday).isEnabled());
        assertEquals(app.getString(R.string.isfull), ((TextView) full.findViewById(R.id.btn_order)).getText().toString());

        // Adds an account with no ID card data; the password is stored as the MD5 of the plain one
        // so that logInAs can use it.
        JSONObject noCard = new JSONObject();
        noCard.put("patientId", "1099");
        noCard.put("loginName", "13900000099");
        noCard.put("patientMobile", "13900000099");
        noCard.put("password", Md5Util.encode("123456"));
        server.store.list("accounts").add(noCard);
        logInAs(true, "13900000099");
        days.getAdapter().getView(0, null, days).findViewById(R.id.ll_itemday).performClick();
        // A patient without a bound ID card is sent to card binding instead of booking.
        assertTrue(toastIs("请先绑定身份证"));
        follow(PhoneCheckCradActivity.class);

        logInAs(true, "13800000001");
        days.getAdapter().getView(1, null, days).findViewById(R.id.ll_itemday).performClick();
        OrderMessageActivity numbers = follow(OrderMessageActivity.class);
        ListView free = numbers.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> rows(free) > 0));
        free.getAdapter().getView(0, null, free).performClick();
        OrderDetailActivity confirm = follow(OrderDetailActivity.class);
        assertTrue(Wait.until(() -> ((android.widget.ImageView) confirm.findViewById(R.id.captcha_iv)).getDrawable() != null));
        String code = server.store.captchas.get("book:1001").getString("code");
        // Types a code that is sure to differ from the issued one: 111111 if the issued code is
        // 000000, and 000000 otherwise.
        type(confirm, R.id.order_captcha_et, code.equals("000000") ? "111111" : "000000");
        confirm.findViewById(R.id.order_btn).performClick();
        assertTrue(toastIs("验证码错误"));
        // A wrong code creates no order for number 50021, which is the first free number of day 1.
        assertEquals(0, server.store.list("orders").stream().filter(o -> "50021".equals(((JSONObject) o).getString("bookNumId"))).count());
    }

    @Test
    public void outpatientInsuranceStaysUnpaidAndCanBeCancelled() {
        logInAs(true, "13800000001");
        // Doctor 3004 at hospital 103 has one schedule row, and the insurance option appears on
        // the confirm screen.
        Intent page = new Intent(app, DoctorMainActivity.class).putExtra("BookDocId", 3004)
                .putExtra("BookDeptId", 4004).putExtra("BookHosId", 103);
        ListView days = open(DoctorMainActivity.class, page).findViewById(R.id.lv_listday);
        assertTrue(Wait.until(() -> rows(days) == 1));
        days.getAdapter().getView(0, null, days).findViewById(R.id.ll_itemday).performClick();
        ListView free = follow(OrderMessageActivity.class).findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> rows(free) > 0));
        free.getAdapter().getView(0, null, free).performClick();
        OrderDetailActivity confirm = follow(OrderDetailActivity.class);
        assertTrue(Wait.until(() -> ((android.widget.ImageView) confirm.findViewById(R.id.captcha_iv)).getDrawable() != null));
        // The insurance details link, and then condition 4 inside it, lead to the notice screen.
        confirm.findViewById(R.id.tvdetailsinsurance).performClick();
        follow(DetailsInsuranceActivity.class).findViewById(R.id.tvCondition4).performClick();
        follow(InsuranceNoticeActivity.class);
        ((CheckBox) confirm.findViewById(R.id.cb_insurance)).setChecked(true);
        assertTrue(Wait.until(() -> ((android.widget.ImageView) confirm.findViewById(R.id.captcha_iv)).getDrawable() != null));
        type(confirm, R.id.order_captcha_et, server.store.captchas.get("book:1001").getString("code"));
        confirm.findViewById(R.id.order_btn).performClick();
        OutpatientInsuranceActivity insurance = follow(OutpatientInsuranceActivity.class);
        JSONObject insure = server.store.find("insureOrders", "bookOrderId",
                String.valueOf(insurance.getIntent().getIntExtra("orderId", 0)));
        // With the default payment method and no chat app installed, paying gives the install
        // toast.
        insurance.findViewById(R.id.tv_play).performClick();
        assertTrue(toastIs("请先安装微信"));
        // Switches to the second payment method; Wait.frame lets the selection apply before paying
        // again.
        insurance.findViewById(R.id.iv_paytype2).performClick();
        Wait.frame();
        insurance.findViewById(R.id.tv_play).performClick();
        assertTrue(toastIs("支付取消"));
        // A cancelled payment keeps the insurance order's payStatus at "0".
        assertEquals("0", insure.getString("payStatus"));
        // Going back asks for confirmation; confirming the dialog's cancel button leads to My
        // orders and sets payStatus to "2".
        insurance.onBackPressed();
        Wait.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.grouping_dialog_cancel_tv).performClick();
        follow(SubscribsActivity.class);
        assertEquals("2", insure.getString("payStatus"));
    }

    @Test
    public void insuranceSuccessShortcutsOpenTheirScreens() {
        InsurancSuccessActivity done = open(InsurancSuccessActivity.class);
        // Parallel arrays: the shortcut at each index must start the screen at the same index, and
        // two shortcuts open the same health screen.
        int[] shortcuts = {R.id.tv_reservationrecord, R.id.tv_tjyy, R.id.tv_jkbk, R.id.tv_cbgd, R.id.tv_askdoctor};
        Class<?>[] screens = {SubscribsActivity.class, com.pellevo.activity.welcome.MainActivity.class,
                HealthyActivity.class, HealthyActivity.class, ConsultDoctorListActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            done.findViewById(shortcuts[i]).performClick();
            // The frame lets the click start its activity before the next started intent is read.
            Wait.frame();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
