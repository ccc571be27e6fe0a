/*
 * Drives booking at a Shanghai hospital end to end against the test server kept by JobsTest, then
 * checks both the screens and the server's store. Each tap starts the next screen, and follow()
 * takes the activity it opened. The private helpers find a row among a list's children drawn now,
 * pick a group and region in the hospital list's popup, find the orders list by the adapter it
 * wraps, and book a slot from a doctor's page. Rows are looked up again after each wait rather
 * than held, so a check never rests on a view drawn before the data changed.
 */
package com.pellevo.activity.shanghai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.doc.ShanghaiDoctorMainActivity;
import com.pellevo.activity.hos.AppointmenTregisterActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.adapter.shanghai.ShanghaiOrderListAdapter;
import com.pellevo.appNet.parameters.in.HospitalListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Ui;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.confirm;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.open;
import static standin.Ui.toastIs;

/** Booking at a Shanghai hospital through the Shanghai platform, from Home to My orders' second tab. */
@RunWith(RobolectricTestRunner.class)
public class ShanghaiBookingJobsTest extends JobsTest {

    /** Taps the row of a list that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Waits first because the list fills after a network load. The message names the text, so
        // a failure tells which row never appeared.
        assertTrue("no row " + text, Wait.until(() -> row(list, text) != null));
        View row = row(list, text);
        // getPositionForView maps the drawn child to its list position, which counts header rows.
        // performItemClick therefore gets the index a real tap would give, and the position is
        // reused as the id.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
    }

    /** The row drawn now that shows the text (and the second text, if given). */
    private static View row(ListView list, String text, String... also) {
        // Only children attached now are scanned, so a row scrolled out of view is not found and
        // the method returns null. Only also[0] is checked; any further texts are ignored.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // With no second text the first matching row wins. With one, both texts must be in the
            // same row, e.g. a doctor's name plus a status, which tells a booked order from a
            // cancelled one.
            if (Ui.shows(row, text) && (also.length == 0 || Ui.shows(row, also[0]))) {
                return row;
            }
        }
        return null;
    }

    /** Picks a group and then a region in the hospital list's region popup. */
    private static void region(AppointmenTregisterActivity hospitals, String group, String region) {
        hospitals.findViewById(R.id.bar_btn_tv).performClick();
        // Lets the popup lay out before the shadow application is asked for the latest popup
        // window.
        Wait.frame();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // list1 takes the group and list2 the region. tapRow waits for list2 to show the region,
        // which covers a reload after the group tap.
        tapRow(popup.findViewById(R.id.list1), group);
        tapRow(popup.findViewById(R.id.list2), region);
    }

    /** The list of My orders' second tab (点点预约), where the Shanghai orders are. */
    private static ListView shanghaiOrders(Activity orders) {
        // A one-element array lets the lambda hand back the list it finds, since a lambda can only
        // capture effectively final locals.
        ListView[] found = new ListView[1];
        // The pager holds several tabs' lists, so this one is picked by the adapter class it wraps
        // rather than by id, and the search is retried until the tab has built it.
        assertTrue(Wait.until(() -> (found[0] = listOf(orders.findViewById(R.id.pager_view), ShanghaiOrderListAdapter.class)) != null));
        return found[0];
    }

    /**
     * Depth-first search that returns the first ListView whose adapter is a HeaderViewListAdapter
     * wrapping an instance of the given class. A ListView whose adapter is not wrapped is never
     * matched.
     */
    private static ListView listOf(View view, Class<?> adapter) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof HeaderViewListAdapter
                && adapter.isInstance(((HeaderViewListAdapter) ((ListView) view).getAdapter()).getWrappedAdapter())) {
            return (ListView) view;
        }
        // The loop condition fails at once for views that are not groups, so leaves fall through
        // to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listOf(((ViewGroup) view).getChildAt(i), adapter);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** From the doctor's page: the half day's row, a time slot, the patient and the confirm button. */
    private static void bookSlot(ShanghaiDoctorMainActivity doctor, int slot) {
        ListView days = doctor.findViewById(R.id.lv_listday);
        assertTrue(Wait.until(() -> days.getChildCount() > 0));
        // Always taps the first half-day row. slot is an index among the time list's drawn
        // children, so 1 means the second slot shown.
        days.getChildAt(0).findViewById(R.id.ll_itemday).performClick();
        ShanghaiOrderMessageActivity slots = follow(ShanghaiOrderMessageActivity.class);
        ListView times = slots.findViewById(R.id.list_lv);
        times.getChildAt(slot).performClick();
        slots.findViewById(R.id.update_btn).performClick();
        ShanghaiOrderDetailActivity confirm = follow(ShanghaiOrderDetailActivity.class);
        // Waiting for the default patient's name means patient data has loaded before the switch
        // dialog opens.
        assertTrue(Wait.until(() -> Ui.shows(confirm.findViewById(R.id.order_patient_person), "林晓")));
        confirm.findViewById(R.id.switch_patient_ll).performClick();
        // Lets the dialog show, so getLatestDialog returns it.
        Wait.settle();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.data_lv), "林晓");
        Wait.frame();
        confirm.findViewById(R.id.order_btn).performClick();
    }

    /**
     * Books slot 1 with a doctor reached through Home, region, hospital, department and doctor,
     * landing on My orders. It checks that the store's num for schedule 50142 goes to state 1 and
     * back to 0 after cancelling, and that the order's status becomes 3. Tapping the cancelled
     * row's button only shows a toast.
     */
    @Test
    public void bookAtAShanghaiHospitalThenCancelInMyOrdersFreesTheSlot() {
        MainActivity main = open(MainActivity.class);
        Wait.settle();
        // Logs in before Home's entry is tapped, so the booking is made for a known account.
        logInAs(true, "13800000001");
        main.findViewById(R.id.ll_appointmentregister).performClick();
        AppointmenTregisterActivity hospitals = follow(AppointmenTregisterActivity.class);
        region(hospitals, "上海市", "徐汇区");
        tapRow(hospitals.findViewById(R.id.list_lv), "浦岚中心医院");
        ShanghaiHospitalmentActivity departments = follow(ShanghaiHospitalmentActivity.class);
        tapRow(departments.findViewById(R.id.list2), "呼吸内科");
        ShanghaiDoctorsListActivity doctors = follow(ShanghaiDoctorsListActivity.class);
        tapRow(doctors.findViewById(R.id.lv_doetors), "唐语桐");
        bookSlot(follow(ShanghaiDoctorMainActivity.class), 1);

        SubscribsActivity orders = follow(SubscribsActivity.class);
        // The order is found by the schedule id it was booked on, and its visitid must be the
        // visit the booking used.
        JSONObject order = server.store.find("platformOrders", "schid", "50142");
        assertEquals("1001", order.getString("visitid"));
        assertEquals("1", server.store.find("nums", "bookNumId", "50142").getString("numState"));
        ListView list = shanghaiOrders(orders);
        assertTrue(Wait.until(() -> row(list, "唐语桐", "预约成功") != null));
        row(list, "唐语桐", "预约成功").findViewById(R.id.btn_subscriber).performClick();
        confirm();
        assertTrue(Wait.until(() -> "3".equals(order.getString("orderStatus"))));
        assertEquals("0", server.store.find("nums", "bookNumId", "50142").getString("numState"));
        // After cancelling, the same order's row carries 退号. Its button is tapped again and must
        // answer with the toast instead of a request.
        assertTrue(Wait.until(() -> row(list, "唐语桐", "退号") != null));
        row(list, "唐语桐", "退号").findViewById(R.id.btn_subscriber).performClick();
        assertTrue(toastIs("因业务升级，暂时关闭上海地区预约挂号业务，由此对您带来的不便，敬请原谅"));
    }

    /**
     * A Zhejiang city routes its hospital to HospitalmentActivity with a HospitalListResult bean
     * whose bookHosId is 108. A Shanghai district narrows the list to its hospitals and opens
     * ShanghaiHospitalmentActivity with the hospital code in "str".
     */
    @Test
    public void theRegionPopupSendsZhejiangCitiesToZhejiangBookingAndShanghaiDistrictsToThePlatform() {
        AppointmenTregisterActivity hospitals = open(AppointmenTregisterActivity.class);
        ListView list = hospitals.findViewById(R.id.list_lv);
        region(hospitals, "浙江省", "宁波");
        tapRow(list, "甬湾人民医院");
        HospitalmentActivity zhejiang = follow(HospitalmentActivity.class);
        assertEquals(108, ((HospitalListResult) zhejiang.getIntent().getSerializableExtra("bean")).getBookHosId().intValue());
        // The popup is used again on the first hospital screen, which is still open under the
        // Zhejiang screen.
        region(hospitals, "上海市", "长宁区");
        assertTrue(Wait.until(() -> row(list, "东篱儿童医院") != null));
        // Checked without waiting, once the Changning hospital shows: the Xuhui hospital from the
        // first test's region must not be in the list.
        assertNull(row(list, "浦岚中心医院"));
        tapRow(list, "东篱儿童医院");
        assertEquals("SH0107", follow(ShanghaiHospitalmentActivity.class).getIntent().getStringExtra("str"));
    }

    /**
     * Books the same slot twice: the second attempt is refused with a toast. After the first order
     * is cancelled, a third booking succeeds, leaving two store orders for schedule 50152.
     */
    @Test
    public void aBookedSlotIsRefusedUntilItsOrderIsCancelled() {
        logInAs(true, "13800000001");
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The doctor's page is opened directly with doctor code 3011 in "str", so the department
        // name is set on app.bookApp by hand first.
        app.bookApp.setDepname("小儿呼吸科");
        Intent page = new Intent(app, ShanghaiDoctorMainActivity.class).putExtra("str", "3011");
        bookSlot(open(ShanghaiDoctorMainActivity.class, page), 1);
        follow(SubscribsActivity.class);
        // No follow here: the refused booking stays on the confirm screen and only shows the
        // toast.
        bookSlot(open(ShanghaiDoctorMainActivity.class, page), 1);
        assertTrue(toastIs("该号源已被预约，请选择其他号源"));

        ListView list = shanghaiOrders(open(SubscribsActivity.class, new Intent(app, SubscribsActivity.class).putExtra("str", "1")));
        assertTrue(Wait.until(() -> row(list, "祁安澜", "预约成功") != null));
        row(list, "祁安澜", "预约成功").findViewById(R.id.btn_subscriber).performClick();
        confirm();
        assertTrue(Wait.until(() -> row(list, "祁安澜", "退号") != null));
        bookSlot(open(ShanghaiDoctorMainActivity.class, page), 1);
        follow(SubscribsActivity.class);
        // Counts 2 because the cancelled order keeps its record next to the new one for the same
        // schedule.
        assertEquals(2, server.store.list("platformOrders").stream().filter(o -> "50152".equals(((JSONObject) o).getString("schid"))).count());
    }
}
