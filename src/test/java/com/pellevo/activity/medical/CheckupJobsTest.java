/*
 * Robolectric tests that drive the check-up screens end to end, reading the records and received
 * requests of the server object inherited from JobsTest. Each test opens a screen with myTab or
 * open, moves between screens with follow, and waits for asynchronous loads with Wait.until or
 * Wait.settle. It then checks both the text shown and the stored records. Results of activities
 * started for a result are handed back by hand with receiveResult. The private helpers find list
 * rows by text or order id, count data rows without headers or footers, pick a calendar day and
 * apply the one usable coupon.
 */
package com.pellevo.activity.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.dialog.IsMedicalDialog;
import com.pellevo.dialog.MedicalCalendarViewDialog;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.netbook.MedicalOrg;
import com.unionpay.UPPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.follow;
import static standin.Ui.myTab;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Check-ups: book a package (苏禾 1016), my check-ups and examinees (秦川 1017). */
@RunWith(RobolectricTestRunner.class)
public class CheckupJobsTest extends JobsTest {

    @Test
    public void bookAPackageFilteredByAreaTypeAndPriceThenPayOffline() {
        // Starts from the main screen for this phone's account. Page 2 of its pager holds the
        // reservation entry clicked below, and false skips the page animation so only a settle is
        // needed before the click.
        ActivityController<MainActivity> main = myTab(true, "13800000016");
        main.get().pager.setCurrentItem(2, false);
        Wait.settle();
        main.get().findViewById(R.id.llMedicalReservation).performClick();
        MedicalReservationActivity home = follow(MedicalReservationActivity.class);
        ListView hot = home.findViewById(R.id.lv_main_medical);
        // The hot-package list loads asynchronously, so the test waits until its adapter exists
        // and has rows before going on.
        assertTrue(Wait.until(() -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0));

        home.findViewById(R.id.ll_searchbox).performClick();
        MedicalSearchActivity search = follow(MedicalSearchActivity.class);
        Wait.settle();
        search.findViewById(R.id.tv_leftmedical).performClick();
        // The menu opened by tv_leftmedical is the latest popup window, and its tv_combo entry is
        // chosen before typing, so the query below must match exactly one package row.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_combo).performClick();
        type(search, R.id.medicalsearch_et, "入职");
        ListView found = search.findViewById(R.id.lv_searchdata);
        assertTrue(Wait.until(() -> row(found, "青年入职体检套餐") >= 0 && found.getAdapter().getCount() == 1));

        ((GridView) home.findViewById(R.id.gv_medicaltype)).performItemClick(null, 1, 1);
        FindComboActivity combos = follow(FindComboActivity.class);
        ListView list = combos.findViewById(R.id.lv_combo);
        // Five packages are listed unfiltered. Then region row 3 leaves 2, type row 3 leaves 1,
        // type row 0 goes back to 2, and the second screening tag plus confirm leaves 1.
        assertTrue(Wait.until(() -> count(list) == 5));
        combos.findViewById(R.id.tv_addres).performClick();
        // This one popup content view is looked up again for the region list, the type list and
        // the screening tags, so all three filter menus are found in it.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView regions = popup.findViewById(R.id.list2);
        regions.performItemClick(null, 3, 3);
        assertEquals("青禾区", ((TextView) combos.findViewById(R.id.tv_addres)).getText().toString());
        assertTrue(Wait.until(() -> count(list) == 2));
        // Lets the region popup's pick finish before the type label is clicked, so the next click
        // is not made while the earlier filter is still loading.
        Wait.settle();
        combos.findViewById(R.id.tv_medicaltype).performClick();
        ListView types = popup.findViewById(R.id.lv_mechainismtype);
        types.performItemClick(null, 3, 3);
        assertTrue(Wait.until(() -> count(list) == 1 && row(list, "女性关爱体检") >= 0));
        types.performItemClick(null, 0, 0);
        assertTrue(Wait.until(() -> count(list) == 2));
        Wait.settle();
        combos.findViewById(R.id.tv_screening).performClick();
        ((View) ((ViewGroup) popup.findViewById(R.id.tag_flowlayout3)).getChildAt(1)).performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Wait.until(() -> count(list) == 1 && row(list, "青年入职体检套餐") >= 0));
        // Clicks the package by the position row() found, so the click does not depend on where
        // the package sorts.
        list.performItemClick(null, row(list, "青年入职体检套餐"), 0);

        PackageDetailsActivity details = follow(PackageDetailsActivity.class);
        assertTrue(Wait.until(() -> "青年入职体检套餐".equals(text(details, R.id.tv_comboName))));
        details.findViewById(R.id.tv_medical_commit).performClick();
        // Committing with no examinee shows this dialog first; its confirm button leads to the
        // add-examinee form.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof IsMedicalDialog));
        Wait.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_conmmit).performClick();
        AddMedicalManActivity add = follow(AddMedicalManActivity.class);
        type(add, R.id.et_name, "苏禾");
        type(add, R.id.et_idcard, "330106199203154427");
        type(add, R.id.et_phone, "13800000016");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(Wait.until(add::isFinishing));
        // Robolectric does not deliver activity results by itself, so the form's result is passed
        // to the details screen by hand.
        shadowOf(details).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Wait.settle();
        // Counts the examinee-list requests made so far. The wait below then proves the confirm
        // screen fetched the list again rather than reusing an earlier reply.
        long asked = lists();
        details.findViewById(R.id.tv_medical_commit).performClick();

        MedicalConfirmOrderActivity confirm = follow(MedicalConfirmOrderActivity.class);
        assertEquals("苏禾", text(confirm, R.id.tv_ordername));
        assertTrue(Wait.until(() -> lists() > asked));
        Wait.settle();
        // Keeps the preselected date so the test can show that picking the last open day moves it
        // later. Only the first ten characters are compared, and text order must put the new day
        // after the old one.
        String first = text(confirm, R.id.tv_selectdate);
        confirm.findViewById(R.id.tv_selectdate).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof MedicalCalendarViewDialog));
        pickLastOpenDay();
        String day = text(confirm, R.id.tv_selectdate).substring(0, 10);
        assertTrue(day.compareTo(first.substring(0, 10)) > 0);
        confirm.findViewById(R.id.bt_sbubmit_orders).performClick();
        OrderPaymentActivity pay = follow(OrderPaymentActivity.class);
        // Takes the first stored order booked for patient id 1016. The assertions rely on this
        // being the order just submitted.
        JSONObject order = mine("1016").get(0);
        assertEquals(day, order.getString("medicalDate"));
        // The full price is 299; after the coupon the actual payment is 269, so the coupon takes
        // off 30.
        assertTrue(Wait.until(() -> "299元".equals(text(pay, R.id.tv_amount_of_money))));

        useTheCoupon(pay);
        assertEquals("269元", text(pay, R.id.tv_actual_payment));

        // The first pay type fails at once with a toast. The order's payMent is still "0", yet it
        // already holds the discounted 269 as actualAmount.
        pay.findViewById(R.id.btn_paytype1).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(toastIs("请先安装微信"));
        assertEquals("0", order.getString("payMent"));
        assertEquals(269, order.getIntValue("actualAmount"));
        pay.findViewById(R.id.btn_paytype2).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(toastIs("支付取消"));
        pay.findViewById(R.id.unionpay_button).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // The third option starts UPPayActivity. Its result is handed back by hand and gives the
        // cancel toast; the stored payStatus is then checked.
        UPPayActivity union = follow(UPPayActivity.class);
        shadowOf(pay).receiveResult(union.getIntent(), shadowOf(union).getResultCode(), shadowOf(union).getResultIntent());
        assertTrue(toastIs("取消支付"));
        assertEquals("1", order.getString("payStatus"));

        Wait.settle();
        // Offline payment leads straight to the order list, and afterwards the coupon record has
        // status "0" and the order's payMent is "1".
        pay.findViewById(R.id.xianxia_button).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        OrderListMedicalManActivity orders = follow(OrderListMedicalManActivity.class);
        assertEquals("1", order.getString("payMent"));
        assertEquals("0", server.store.find("coupons", "couponId", "9416").getString("status"));
        ListView rows = orders.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> row(rows, "青年入职体检套餐") >= 0));
        // rowView builds a fresh row view from the adapter, so its labels show the adapter's
        // current data.
        View row = rowView(rows, "青年入职体检套餐");
        assertEquals("线下支付", ((TextView) row.findViewById(R.id.tv_paystate)).getText().toString());
        assertEquals("待体检", ((TextView) row.findViewById(R.id.tv_orderstate)).getText().toString());
    }

    @Test
    public void myCheckupsPayCancelReopenAndManageExaminees() {
        // Account with six check-up orders, which the list must show before any row is used.
        ActivityController<MainActivity> main = myTab(true, "13800000017");
        main.get().findViewById(R.id.setting_my_medical).performClick();
        OrderListMedicalManActivity orders = follow(OrderListMedicalManActivity.class);
        ListView rows = orders.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> count(rows) == 6));

        // The pay button of an unpaid row opens the result-payment screen. Paying offline there
        // finishes that screen and sets the order's payMent to "1".
        rowView(rows, "TJ9001").findViewById(R.id.bt_payment_status).performClick();
        OrderResultPaymentActivity pay = follow(OrderResultPaymentActivity.class);
        assertTrue(Wait.until(() -> "299元".equals(text(pay, R.id.tv_amount_of_money))));
        pay.findViewById(R.id.xianxia_button).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Wait.until(pay::isFinishing));
        assertEquals("1", order("TJ9001").getString("payMent"));

        // Cancelling needs the confirm dialog. Afterwards the stored medicalStatus is "0", and the
        // row label changes only after the list reloads, hence the wait.
        rowView(rows, "TJ9002").findViewById(R.id.check_cancleppackage).performClick();
        confirm();
        assertTrue(toastIs("操作成功"));
        assertEquals("0", order("TJ9002").getString("medicalStatus"));
        // The row view is built again on each poll, because a view made before the reload would
        // keep the old label.
        assertTrue(Wait.until(() -> "已取消".equals(((TextView) rowView(rows, "TJ9002").findViewById(R.id.tv_orderstate)).getText().toString())));

        rowView(rows, "TJ9001").findViewById(R.id.check_the_package_project).performClick();
        PackageDetailsActivity details = follow(PackageDetailsActivity.class);
        assertTrue(Wait.until(() -> "青年入职体检套餐".equals(text(details, R.id.tv_comboName))));

        // The title-bar button of the order list opens the examinee list, which starts with two
        // people.
        orders.findViewById(R.id.bar_btn_tv).performClick();
        MedicalManListActivity examinees = follow(MedicalManListActivity.class);
        ListView people = examinees.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> count(people) == 2));
        Wait.settle();
        examinees.findViewById(R.id.bar_btn_tv).performClick();
        AddMedicalManActivity add = follow(AddMedicalManActivity.class);
        type(add, R.id.et_name, "秦朗");
        type(add, R.id.et_idcard, "330105201001014418");
        type(add, R.id.et_phone, "13800000019");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(Wait.until(add::isFinishing));
        shadowOf(examinees).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Checked without waiting, so the list must already hold three rows by the time
        // receiveResult returns.
        assertEquals(3, count(people));
        JSONObject added = server.store.find("checkupExaminees", "patientName", "秦朗");
        // The stored examinee has patientSex "1", although the test never chose a sex on the form.
        assertEquals("1", added.getString("patientSex"));

        people.performItemClick(null, row(people, "秦朗"), 0);
        MedicalManInfoActivity info = follow(MedicalManInfoActivity.class);
        assertTrue(Wait.until(() -> "13800000019".equals(text(info, R.id.tv_patphone))));
        // Saving the edited phone finishes the info screen and writes the new number to the stored
        // record found earlier.
        type(info, R.id.tv_patphone, "13900000019");
        info.findViewById(R.id.btn_save).performClick();
        assertTrue(Wait.until(info::isFinishing));
        assertEquals("13900000019", added.getString("patientMobile"));

        // Reopens the info screen directly, passing the new examinee's patId as the "str" extra,
        // which is how the screen is told whom to show.
        MedicalManInfoActivity again = open(MedicalManInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicalManInfoActivity.class).putExtra("str", added.getString("patId")));
        assertTrue(Wait.until(() -> "秦朗".equals(text(again, R.id.tv_patname))));
        again.findViewById(R.id.btn_delete).performClick();
        confirm();
        assertTrue(Wait.until(again::isFinishing));
        // After the confirmed delete, the screen finishes with RESULT_OK and the examinee is gone
        // from the store.
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertNull(server.store.find("checkupExaminees", "patientName", "秦朗"));
    }

    @Test
    public void aCouponLowersThePriceChargedAndWithoutOneTheFullPriceIsCharged() {
        myTab(true, "13800000017");
        // Orders TJ9004 and TJ9005 are unpaid orders of the same account, reached through their
        // pay buttons in the order list.
        OrderResultPaymentActivity pay = payScreen("TJ9004");
        assertTrue(Wait.until(() -> "980元".equals(text(pay, R.id.tv_amount_of_money))));
        useTheCoupon(pay);
        // 980 less the coupon gives 930, so this coupon takes off 50. The cancelled payment still
        // stores 930 as actualAmount.
        assertEquals("930元", text(pay, R.id.tv_actual_payment));
        pay.findViewById(R.id.btn_paytype2).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(toastIs("支付取消"));
        assertEquals(930, order("TJ9004").getIntValue("actualAmount"));

        OrderResultPaymentActivity other = payScreen("TJ9005");
        assertTrue(Wait.until(() -> "360元".equals(text(other, R.id.tv_amount_of_money))));
        other.findViewById(R.id.btn_paytype2).performClick();
        other.findViewById(R.id.btn_pay).performClick();
        // actualAmount appears only once a payment is tried, so the test waits for the key.
        // Without a coupon it stores the full 360 and no couponId.
        assertTrue(Wait.until(() -> order("TJ9005").containsKey("actualAmount")));
        assertEquals(360, order("TJ9005").getIntValue("actualAmount"));
        assertNull(order("TJ9005").get("couponId"));
    }

    @Test
    public void onlyOpenOrdersNotYetExaminedMayBeCancelled() {
        myTab(true, "13800000017");
        OrderListMedicalManActivity orders = open(OrderListMedicalManActivity.class);
        ListView rows = orders.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> row(rows, "TJ9003") >= 0));
        // TJ9003 has been examined, so its row hides both the cancel button and the pay-status
        // button.
        View examined = rowView(rows, "TJ9003");
        assertEquals("已体检", ((TextView) examined.findViewById(R.id.tv_orderstate)).getText().toString());
        assertEquals(View.GONE, examined.findViewById(R.id.check_cancleppackage).getVisibility());
        assertEquals(View.GONE, examined.findViewById(R.id.bt_payment_status).getVisibility());

        View offline = rowView(rows, "TJ9006");
        // For this offline-paid order, the pay-status button carries the cancel label instead of a
        // pay action. Cancelling through it then hides the button.
        assertEquals("取消预约", ((TextView) offline.findViewById(R.id.bt_payment_status)).getText().toString());
        offline.findViewById(R.id.bt_payment_status).performClick();
        confirm();
        assertTrue(toastIs("操作成功"));
        assertEquals("0", order("TJ9006").getString("medicalStatus"));
        assertTrue(Wait.until(() -> View.GONE == rowView(rows, "TJ9006").findViewById(R.id.bt_payment_status).getVisibility()));
        // Cancelling TJ9006 leaves the examined order's medicalStatus unchanged.
        assertEquals("1", order("TJ9003").getString("medicalStatus"));
    }

    @Test
    public void theExamineeFormRefusesAMissingNameAShortIdCardAndAShortPhone() {
        myTab(true, "13800000017");
        // The store size taken now must be unchanged at the end, proving that none of the refused
        // submissions stored an examinee.
        int before = server.store.list("checkupExaminees").size();
        AddMedicalManActivity add = open(AddMedicalManActivity.class);
        type(add, R.id.et_idcard, "330105198507204413");
        type(add, R.id.et_phone, "13800000017");
        // With the name empty, the name error comes first. Then a 17-character ID number is
        // refused, and then a 10-digit phone is refused.
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(toastIs(add.getString(R.string.toast_name_error)));
        type(add, R.id.et_name, "秦川");
        type(add, R.id.et_idcard, "33010519850720441");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(toastIs(add.getString(R.string.toast_idcard_correct)));
        type(add, R.id.et_idcard, "330105198507204413");
        type(add, R.id.et_phone, "1380000001");
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(toastIs(add.getString(R.string.phone_11_error)));
        // The sex label still shows "男" after the refused submissions.
        assertEquals("男", text(add, R.id.tv_sex));
        Wait.settle();
        assertEquals(before, server.store.list("checkupExaminees").size());

        MedicalManInfoActivity info = open(MedicalManInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicalManInfoActivity.class).putExtra("str", "7102"));
        assertTrue(Wait.until(() -> "秦岚".equals(text(info, R.id.tv_patname))));
        // Saving an emptied phone gives the account-hint toast, and the stored mobile of examinee
        // 7102 stays unchanged.
        type(info, R.id.tv_patphone, "");
        info.findViewById(R.id.btn_save).performClick();
        assertTrue(toastIs(info.getString(R.string.login_et_account_hint)));
        Wait.settle();
        assertEquals("13800000018", server.store.find("checkupExaminees", "patId", "7102").getString("patientMobile"));
    }

    /** The pay screen the order list opens for an unpaid order. */
    private static OrderResultPaymentActivity payScreen(String orderId) {
        // Opens the order list directly rather than from the main screen, waits for the order's
        // row, then clicks its pay-status button.
        OrderListMedicalManActivity orders = open(OrderListMedicalManActivity.class);
        ListView rows = orders.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> row(rows, orderId) >= 0));
        rowView(rows, orderId).findViewById(R.id.bt_payment_status).performClick();
        return follow(OrderResultPaymentActivity.class);
    }

    private static void confirm() {
        // The dialog must be both the latest NormalDialog and showing, then settle, before its
        // confirm text view is clicked.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing()));
        Wait.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.grouping_dialog_confirm_tv).performClick();
    }

    /** Picks the last open day of the calendar dialog just shown (the next month's when too few are left) and confirms it. */
    static void pickLastOpenDay() {
        Wait.settle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        View month = calendar.findViewById(R.id.calendarView);
        // Collects every open day in the calendar view. The list is passed on below, so the days
        // of the next month are appended after those of this one.
        List<TextView> days = openDays(month, new ArrayList<>());
        if (days.size() < 2) { // the month's open days are used up: the next month
            ((ViewGroup) ((ViewGroup) month).getChildAt(0)).getChildAt(2).performClick();
            days = openDays(month, days);
        }
        // The last collected TextView is the last open day in layout order; tvDetermine then
        // confirms the choice.
        days.get(days.size() - 1).performClick();
        calendar.findViewById(R.id.tvDetermine).performClick();
    }

    /** Takes the one usable coupon on the pay screen, as the coupon list hands it back. */
    private static void useTheCoupon(Activity pay) {
        // Opens the coupon list from the pay screen's coupon label.
        pay.findViewById(R.id.tv_coupontext_money).performClick();
        CanUseCouponsActivity coupons = follow(CanUseCouponsActivity.class);
        ListView usable = coupons.findViewById(R.id.lv_mymedicalman);
        assertTrue(Wait.until(() -> count(usable) == 1));
        // Builds the view of the first data row, skipping header views, and clicks its coupon
        // button. The coupon screen then sets its result, which is passed back to the pay screen
        // by hand.
        usable.getAdapter().getView(usable.getHeaderViewsCount(), null, usable).findViewById(R.id.btn_coupons).performClick();
        shadowOf(pay).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /** The days of the shown month that can be picked, the one picked already left out. */
    private static List<TextView> openDays(View view, List<TextView> days) {
        // A day counts as open only if it is a clickable TextView with no background whose text is
        // all digits. A day with a background is left out.
        if (view instanceof TextView && view.hasOnClickListeners() && view.getBackground() == null
                && ((TextView) view).getText().toString().matches("\\d+")) {
            days.add((TextView) view);
        }
        // Walks the view tree depth first, so the list follows layout order and its last entry is
        // the last open day shown.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            openDays(((ViewGroup) view).getChildAt(i), days);
        }
        return days;
    }

    /** Examinee lists asked for so far. */
    private static long lists() {
        // Counts every request the server received whose "service" field names the examinee-list
        // call.
        return server.received.stream().filter(r -> "ddyy.medical.pat.list.v2".equals(r.getString("service"))).count();
    }

    private static JSONObject order(String orderId) {
        return server.store.find("checkupOrders", "orderId", orderId);
    }

    private static List<JSONObject> mine(String patientId) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.store.list("checkupOrders")) {
            // Keeps the orders whose bookPatId equals the given id, in store order.
            if (patientId.equals(((JSONObject) o).getString("bookPatId"))) {
                found.add((JSONObject) o);
            }
        }
        return found;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Rows of a list, headers and footers left out. */
    private static int count(ListView list) {
        // Returns -1 while the adapter is missing, so waits for an exact count such as 5 cannot
        // pass before the list has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The adapter position of the first row showing the text (an order row: its order by id), or -1. */
    private static int row(ListView list, String text) {
        // Scans only data positions, from after the headers to before the footers. Each row view
        // is built with a null convertView, so rows off screen are checked too.
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // An order row matches on its MedicalOrg orderId, and any other row matches on the
            // text its view shows.
            if (item instanceof MedicalOrg && text.equals(((MedicalOrg) item).orderId)
                    || shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static View rowView(ListView list, String text) {
        int i = row(list, text);
        // Fails with the sought text as the message when no row matches, so a null view is never
        // used.
        assertTrue(text, i >= 0);
        View view = list.getAdapter().getView(i, null, list);
        assertNotNull(view);
        return view;
    }
}
