/*
 * Robolectric tests of finding doctors by department, disease tag, full department and disease
 * lists and search, and of the expert screens: booking an appointment, captcha checks, choosing a
 * payment type and cancelling payment. Tests open screens, wait on text or on records in
 * `server.store`, and use `follow` to reach the next activity. Lookups go through `withText`,
 * which matches a `TextView` by its exact text. `rowIn` finds list rows by building them from the
 * adapter, and `tapText`, `tapItem` and `tapRowView` wait for a match before clicking.
 */
package com.pellevo.activity.doc.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsMainActivity;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsRegistrationActivity;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsReservationsToBePaidActivity;
import com.pellevo.activity.doc.famous.doctor.ReservationsActivity;
import com.pellevo.activity.doc.famous.doctor.SearchFamousDoctorsActivity;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsReservationsUnpaidActivity;
import com.pellevo.activity.order.OrderMessageActivity;
import com.pellevo.dialog.FamousDoctorsMainSchedulingDialog;
import com.pellevo.activity.community.DoctorArticleListActivity;
import com.pellevo.activity.consultation.ConsultDoctorMainActivity;
import com.pellevo.activity.consultation.ConsultingProblemActivity;
import com.pellevo.activity.consultation.WebArticleDetailsActivity;
import com.pellevo.activity.doc.find.doctor.DepartMentsMainActivity;
import com.pellevo.activity.doc.find.doctor.DiseaseMainActivity;
import com.pellevo.activity.doc.find.doctor.FindDiseaseAllActivity;
import com.pellevo.activity.doc.find.doctor.FindDoctorAllDepartmentActivity;
import com.pellevo.activity.doc.find.doctor.FindDoctorMainActivity;
import com.pellevo.activity.welcome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.logInAs;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Finding a doctor by department, disease or search, and the expert doctors. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorJobsTest extends JobsTest {

    /** The first view under root that shows exactly the text. */
    static View withText(View root, String text) {
        // The whole text must be equal, so a label like "全部疾病 >" must be passed with its " >".
        // Buttons extend `TextView`, so their labels match too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View tapText(View root, String text) {
        // The poll's result is not kept, so the view is looked up a second time after the wait
        // succeeds.
        assertTrue("no " + text, Wait.until(() -> withText(root, text) != null));
        View view = withText(root, text);
        view.performClick();
        return view;
    }

    @Test
    public void findADoctorByDepartmentReadHisReviewsAndArticlesAndAskHim() {
        logInAs(true, "13800000001");
        MainActivity main = open(MainActivity.class);
        // Page 1 of the main pager holds the find-doctor tab.
        main.pager.setCurrentItem(1, false);
        Wait.settle();
        tapText(main.pager.getChildAt(1), "心血管内科");
        DepartMentsMainActivity department = follow(DepartMentsMainActivity.class);
        View doctor = tapRowView(department.getWindow().getDecorView(), "沈知远");
        FindDoctorMainActivity page = follow(FindDoctorMainActivity.class);
        RecyclerView reviews = page.findViewById(R.id.rcl_evaluate);
        assertTrue(Wait.until(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() >= 1));
        RecyclerView articles = page.findViewById(R.id.rclArticle);
        // The doctor must have exactly two articles.
        assertTrue(Wait.until(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 2));
        // Scrolls to review 1 so that its row is bound before the text check.
        reviews.scrollToPosition(1);
        assertTrue(Wait.until(() -> shows(reviews, "沈医生讲解很耐心。")));
        assertEquals(View.GONE, page.findViewById(R.id.tvNoEvaluation).getVisibility());
        reviews.scrollToPosition(0);
        Wait.frame();
        // The first article's `tvTime` must read the date 20 days before today in `LocalDate`'s
        // yyyy-MM-dd form, so the expected value depends on the clock of the run.
        assertEquals(java.time.LocalDate.now().minusDays(20).toString(),
                ((TextView) articles.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
        articles.getChildAt(0).performClick();
        WebArticleDetailsActivity article = follow(WebArticleDetailsActivity.class);
        assertTrue(Wait.until(() -> shows(article.getWindow().getDecorView(), "高血压患者的日常血压管理")));
        page.findViewById(R.id.tvGengdarticle).performClick();
        DoctorArticleListActivity list = follow(DoctorArticleListActivity.class);
        assertTrue(Wait.until(() -> shows(list.getWindow().getDecorView(), "冠心病的早期信号")));
        Wait.settle();
        View graphic = page.findViewById(R.id.ivGraphic);
        // The picture-and-text consult button must be enabled before the tap.
        assertTrue("图文咨询 takes taps", graphic.isEnabled());
        graphic.performClick();
        ConsultDoctorMainActivity consult = follow(ConsultDoctorMainActivity.class);
        TextView ask = consult.findViewById(R.id.tvtwzx);
        // The consult screen must show a price per consultation before the ask button is tapped.
        assertTrue(Wait.until(() -> ask.getText().toString().contains("元/次")));
        ask.performClick();
        follow(ConsultingProblemActivity.class);
    }

    @Test
    public void findByDiseaseTagAllDepartmentsAllDiseasesAndSearch() {
        MainActivity main = open(MainActivity.class);
        main.pager.setCurrentItem(1, false);
        Wait.settle();
        View find = main.pager.getChildAt(1);
        assertTrue(Wait.until(() -> withText(find, "高血压") != null));
        ((View) withText(find, "高血压").getParent()).performClick();
        DiseaseMainActivity disease = follow(DiseaseMainActivity.class);
        assertTrue(Wait.until(() -> withText(disease.getWindow().getDecorView(), "云溪第一人民医院") != null));

        // `find` still belongs to the main activity's pager, so it is reused after other screens
        // have opened.
        tapText(find, "全部科室");
        FindDoctorAllDepartmentActivity departments = follow(FindDoctorAllDepartmentActivity.class);
        tapItem(departments.findViewById(R.id.list2), "消化内科");
        follow(DepartMentsMainActivity.class);

        tapText(find, "全部疾病 >");
        FindDiseaseAllActivity diseases = follow(FindDiseaseAllActivity.class);
        ListView names = diseases.findViewById(R.id.listDisease);
        tapItem(names, "糖尿病");
        follow(DiseaseMainActivity.class);
        ListView groups = diseases.findViewById(R.id.elvDep);
        // Tapping the group 外科 and then 骨科 in `elvDep` sets the disease list in which 腰椎间盘突出 is
        // then picked.
        tapItem(groups, "外科");
        tapItem(groups, "骨科");
        tapItem(names, "腰椎间盘突出");
        follow(DiseaseMainActivity.class);

        find.findViewById(R.id.bbui).performClick();
        FindSearchDataActivity search = follow(FindSearchDataActivity.class);
        search.findViewById(R.id.tv_search).performClick();
        // Searching with an empty field must be refused with a toast.
        assertTrue(toastIs("请输入搜索信息"));
        Wait.settle();
        type(search, R.id.et_search, "胃");
        search.findViewById(R.id.tv_search).performClick();
        View result = tapRowView(search.findViewById(R.id.lv_info), "胃炎");
        // The result row's own `tv_search` view opens the disease page.
        result.findViewById(R.id.tv_search).performClick();
        follow(DiseaseMainActivity.class);
    }

    @Test
    public void aDoctorWithoutReviewsSaysSo() {
        logInAs(true, "13800000001");
        FindDoctorMainActivity page = open(FindDoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindDoctorMainActivity.class).putExtra("str", "3004"));
        View none = page.findViewById(R.id.tvNoEvaluation);
        assertTrue(Wait.until(() -> none.getVisibility() == View.VISIBLE));
    }

    @Test
    public void bookAnExpertWithPrepaymentItStaysUnpaidAndCanBePaidAgain() {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        FindDoctorMainActivity page = open(FindDoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindDoctorMainActivity.class).putExtra("str", "3001"));
        RecyclerView reviews = page.findViewById(R.id.rcl_evaluate);
        assertTrue(Wait.until(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() >= 1));
        page.findViewById(R.id.llMakeAppointment).performClick();
        // The appointment tap must show the scheduling dialog.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof FamousDoctorsMainSchedulingDialog));
        Wait.settle();
        ListView days = ShadowDialog.getLatestDialog().findViewById(R.id.lv_doctor_scheduling);
        // `getView` with a null convert view builds a fresh row for day 0. The click on its
        // `ll_itemday` reaches whatever listener the adapter set on that view.
        days.getAdapter().getView(0, null, days).findViewById(R.id.ll_itemday).performClick();
        ListView numbers = follow(OrderMessageActivity.class).findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> numbers.getAdapter() != null && numbers.getAdapter().getCount() > 1));
        // Row 0 of the number list is built the same way and clicked.
        numbers.getAdapter().getView(0, null, numbers).performClick();
        FamousDoctorsReservationsToBePaidActivity pay = follow(FamousDoctorsReservationsToBePaidActivity.class);
        assertTrue(Wait.until(() -> ((ImageView) pay.findViewById(R.id.iv_captcha)).getDrawable() != null));
        // The current captcha for key `book:1001`, read straight from the store.
        String code = server.store.captchas.get("book:1001").getString("code");
        pay.findViewById(R.id.tv_pay_type).performClick();
        Wait.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_zfbPay).performClick();
        Wait.settle();
        assertEquals("支付宝支付", ((TextView) pay.findViewById(R.id.tv_pay_type)).getText().toString());
        // Types a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        type(pay, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        pay.findViewById(R.id.btn_submit).performClick();
        assertTrue(toastIs("验证码错误"));
        // A wrong code must make the server issue a new captcha, so the new value is read from the
        // store before typing.
        assertTrue(Wait.until(() -> !code.equals(server.store.captchas.get("book:1001").getString("code"))));
        Wait.settle();
        type(pay, R.id.et_verification_code, server.store.captchas.get("book:1001").getString("code"));
        pay.findViewById(R.id.btn_submit).performClick();
        FamousDoctorsReservationsUnpaidActivity unpaid = follow(FamousDoctorsReservationsUnpaidActivity.class);
        // The order id comes from the extras the unpaid screen was started with.
        JSONObject order = server.store.find("orders", "orderId", String.valueOf(unpaid.getIntent().getExtras().getInt("orderId")));
        assertEquals("1", order.getString("famousType"));
        // The `payType` of "2" matches the payment option chosen in the dialog above.
        assertEquals("2", order.getString("payType"));
        unpaid.findViewById(R.id.btn_conmmit).performClick();
        assertTrue(toastIs("支付取消"));
        // Cancelling leaves the order's `payStatus` at "0".
        assertEquals("0", order.getString("payStatus"));
    }

    @Test
    public void theExpertHallSearchesExpertsAndOpensTheirPagesAndPaysAnUnpaidOrder() {
        FamousDoctorsRegistrationActivity hall = open(FamousDoctorsRegistrationActivity.class);
        ListView experts = hall.findViewById(R.id.lv_info);
        assertTrue(Wait.until(() -> rowIn(experts, "沈知远") != null));
        hall.findViewById(R.id.btn_search).performClick();
        SearchFamousDoctorsActivity search = follow(SearchFamousDoctorsActivity.class);
        type(search, R.id.et_search, "沈");
        search.findViewById(R.id.tv_search).performClick();
        tapItem(search.findViewById(R.id.lv_search), "沈知远");
        FamousDoctorsMainActivity expert = follow(FamousDoctorsMainActivity.class);
        assertTrue(Wait.until(() -> withText(expert.getWindow().getDecorView(), "沈知远") != null));

        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        // These extras fill the unpaid screen directly for order 8003.
        Bundle unpaid = new Bundle();
        unpaid.putString("payType", "2");
        unpaid.putInt("orderId", 8003);
        unpaid.putString("patient", "林晓");
        unpaid.putString("fee", "0");
        unpaid.putString("actual", "200元");
        FamousDoctorsReservationsUnpaidActivity pay = open(FamousDoctorsReservationsUnpaidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamousDoctorsReservationsUnpaidActivity.class).putExtras(unpaid));
        pay.findViewById(R.id.btn_conmmit).performClick();
        assertTrue(toastIs("支付取消"));
        // After the cancel, order 8003's stored `payStatus` is still "2".
        assertEquals("2", server.store.find("orders", "orderId", "8003").getString("payStatus"));
        // The reservations screen is only opened, with no further checks.
        open(ReservationsActivity.class);
    }

    /** Picks the item of a list that shows the text, as a tap on it does. */
    static void tapItem(ListView list, String text) {
        // Waits via `rowIn`, then builds each row from the adapter to find the position that shows
        // the text. It clicks by that position, passing the position as the id too. A row built
        // fresh like this is never attached, so a null view is passed.
        assertTrue("no item " + text, Wait.until(() -> rowIn(list, text) != null));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (withText(list.getAdapter().getView(i, null, list), text) != null) {
                list.performItemClick(null, i, i);
                return;
            }
        }
    }

    /** Taps the list row that shows the text, in whichever list of the screen holds it. */
    static View tapRowView(View root, String text) {
        // The clicked row is one built by the adapter, not necessarily one on screen, so only a
        // click listener set on the row itself reacts.
        assertTrue("no row " + text, Wait.until(() -> rowIn(root, text) != null));
        View row = rowIn(root, text);
        row.performClick();
        return row;
    }

    private static View rowIn(View root, String text) {
        // A `ListView`, including an `ExpandableListView`, is searched through its adapter rather
        // than its children. This finds entries beyond the visible window, and a list with no
        // adapter yields null.
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (withText(row, text) != null) {
                    return row;
                }
            }
            return null;
        }
        // Other groups are searched depth first, and leaf views yield null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = rowIn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
