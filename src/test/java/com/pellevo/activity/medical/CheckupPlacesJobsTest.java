/*
 * Robolectric tests for the check-up institution list, with its area, type and sort filters, and
 * for the company check-up request. The names helper reduces the list to the institution names in
 * adapter order, and the filter helper opens a filter label's popup and clicks one of its rows.
 * The second test also uses the institution list as a picker and reuses
 * CheckupJobsTest.pickLastOpenDay for the date.
 */
package com.pellevo.activity.medical;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.netbook.MedicalOrg;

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
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.follow;
import static standin.Ui.myTab;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Check-up institutions found by area, type and sort, and the company check-up request. */
@RunWith(RobolectricTestRunner.class)
public class CheckupPlacesJobsTest extends JobsTest {

    /** The institutions the list shows, in order. */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        // Appends only MedicalOrg items, so other adapter items such as headers are skipped. Names
        // are separated by single spaces, and the trailing space is trimmed.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof MedicalOrg) {
                names.append(((MedicalOrg) list.getAdapter().getItem(i)).orgName).append(' ');
            }
        }
        return names.toString().trim();
    }

    /** Picks a row of one of the list screen's filter popups. */
    private static void filter(FindMechanismActivity find, int label, int popupList, int row) {
        // Settles before clicking the label, so the previous pick's reload has finished and the
        // latest popup window is this label's popup.
        Wait.settle();
        find.findViewById(label).performClick();
        ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(popupList);
        // One frame passes between opening the popup and clicking its row.
        Wait.frame();
        rows.performItemClick(null, row, row);
    }

    @Test
    public void findAnInstitutionByAreaTypeAndSortThenOpenItsPackage() {
        // Opens the main screen directly, without the account login step the other tests use.
        MainActivity main = open(MainActivity.class);
        main.pager.setCurrentItem(2, false);
        Wait.settle();
        main.findViewById(R.id.tvMechanism).performClick();
        FindMechanismActivity find = follow(FindMechanismActivity.class);
        ListView list = find.findViewById(R.id.lv_mechanism);
        // Unfiltered, three institutions appear. Area row 1 leaves one and area row 0 restores all
        // three. Sort row 2 swaps the last two, and the type rows then narrow the list while
        // keeping that order.
        assertTrue(Wait.until(() -> "青禾健康体检中心 明湖影像诊断中心 云溪第一人民医院体检科".equals(names(list))));
        filter(find, R.id.tv_addres, R.id.list2, 1);
        assertTrue(Wait.until(() -> "云溪第一人民医院体检科".equals(names(list))));
        filter(find, R.id.tv_addres, R.id.list2, 0);
        assertTrue(Wait.until(() -> "青禾健康体检中心 明湖影像诊断中心 云溪第一人民医院体检科".equals(names(list))));
        filter(find, R.id.tv_default, R.id.lv_distance, 2);
        assertTrue(Wait.until(() -> "青禾健康体检中心 云溪第一人民医院体检科 明湖影像诊断中心".equals(names(list))));
        filter(find, R.id.tv_mechanism, R.id.lv_mechainism, 2);
        assertTrue(Wait.until(() -> "云溪第一人民医院体检科".equals(names(list))));
        filter(find, R.id.tv_mechanism, R.id.lv_mechainism, 1);
        assertTrue(Wait.until(() -> "青禾健康体检中心 明湖影像诊断中心".equals(names(list))));

        Wait.settle();
        // Position 0 is the first institution shown, the one whose name is checked on the details
        // screen.
        list.performItemClick(null, 0, 0);
        AgencyDetailsActivity institution = follow(AgencyDetailsActivity.class);
        ListView packages = institution.findViewById(R.id.lv_main_medical);
        assertTrue(Wait.until(() -> shows(packages, "青年入职体检套餐") && shows(packages, "女性关爱体检")));
        assertTrue(shows(institution.getWindow().getDecorView(), "青禾健康体检中心"));
        Wait.settle();
        // Clicks the first data row after the headers, which must open the package detail screen
        // for that package.
        packages.performItemClick(null, packages.getHeaderViewsCount(), 0);
        PackageDetailsActivity combo = follow(PackageDetailsActivity.class);
        assertTrue(Wait.until(() -> shows(combo.getWindow().getDecorView(), "青年入职体检套餐")));
    }

    @Test
    public void aCompanyCheckupNeedsAContactAndAPhoneAndIsStored() {
        MainActivity main = myTab(true, "13800000016").get();
        main.pager.setCurrentItem(2, false);
        Wait.settle();
        main.findViewById(R.id.llMedicalReservation).performClick();
        MedicalReservationActivity home = follow(MedicalReservationActivity.class);
        Wait.settle();
        home.findViewById(R.id.rl_corporation).performClick();
        CorporationActivity company = follow(CorporationActivity.class);
        // Submitting empty forms asks for the contact first, then the contact phone. No team order
        // is stored while either is missing.
        company.findViewById(R.id.tv_medical_commit).performClick();
        assertTrue(toastIs("请输入联系人"));
        type(company, R.id.et_contact, "李青");
        Wait.settle();
        company.findViewById(R.id.tv_medical_commit).performClick();
        assertTrue(toastIs("请输入联系人电话"));
        assertTrue(server.store.list("teamOrders").isEmpty());

        type(company, R.id.et_phone, "13900000077");
        type(company, R.id.et_name_entity, "青禾软件公司");
        type(company, R.id.et_examination_number, "40");
        type(company, R.id.et_medical_budget, "500");
        type(company, R.id.et_other, "上午体检");
        Wait.settle();
        company.findViewById(R.id.ll_intentions).performClick();
        // The intention field reuses the institution list as a picker. Clicking a row finishes it,
        // and its result is passed back by hand, using the intent from
        // getNextStartedActivityForResult.
        FindMechanismActivity picker = follow(FindMechanismActivity.class);
        ListView list = picker.findViewById(R.id.lv_mechanism);
        assertTrue(Wait.until(() -> names(list).startsWith("青禾健康体检中心")));
        Wait.settle();
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(company).receiveResult(shadowOf(company).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("青禾健康体检中心", ((TextView) company.findViewById(R.id.tv_intention)).getText().toString());
        String first = ((TextView) company.findViewById(R.id.tv_duty)).getText().toString();
        Wait.settle();
        company.findViewById(R.id.tv_duty).performClick();
        // The duty date is chosen with the same calendar helper, and the new date must sort after
        // the preselected one.
        CheckupJobsTest.pickLastOpenDay();
        String day = ((TextView) company.findViewById(R.id.tv_duty)).getText().toString();
        assertTrue(day.compareTo(first) > 0);
        Wait.settle();
        company.findViewById(R.id.tv_medical_commit).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof com.pellevo.dialog.WinDialog));
        JSONObject team = (JSONObject) server.store.list("teamOrders").get(0);
        // Joins the stored team-order fields in form order, so one assertion checks every typed
        // value, the picked day and the chosen institution.
        assertEquals("李青 13900000077 青禾软件公司 40 " + day + " 青禾健康体检中心 500 上午体检",
                String.join(" ", team.getString("contacts"), team.getString("medicalTel"), team.getString("contactUnit"),
                        team.getString("medicalCount"), team.getString("medicalDate"), team.getString("orgName"),
                        team.getString("unitPrice"), team.getString("remark")));
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // After the stored order is checked, the success dialog must show its submitted message.
        assertTrue(shows(shown, "提交成功，客服会尽快与您联系"));
    }
}
