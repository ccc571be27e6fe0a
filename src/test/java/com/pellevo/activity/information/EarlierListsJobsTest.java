/*
 * Opens older list and detail screens directly and checks them against the test server's store:
 * the news list and an article, the favourites tabs with one doctor removed, and a few screens
 * whose content comes from their own code. A video favourite added for one check is removed in a
 * finally block, so the store is left as it was even if the check fails.
 */
package com.pellevo.activity.information;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.pellevo.activity.account.CollectActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.famous.doctor.video.InformationDetailsActivity;
import com.pellevo.activity.shanghai.SelectedAreasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.confirm;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.open;
import static standin.Ui.shows;

/** Earlier list screens, started as the host starts them: the news list and the favourites tabs. */
@RunWith(RobolectricTestRunner.class)
public class EarlierListsJobsTest extends JobsTest {

    @Test
    public void theNewsListShowsTheNewestFirstAndOpensAnArticle() {
        MoreInfoActivity news = open(MoreInfoActivity.class);
        ListView list = news.findViewById(R.id.list_info);
        // The count leaves out footer views, so 2 means two articles.
        assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2));
        assertTrue(shows(list.getAdapter().getView(0, null, list), "春季过敏高发，这些防护要做好"));
        Wait.settle();
        // Position 1 opens the second article.
        list.performItemClick(null, 1, 0);
        InformationDetailActivity article = follow(InformationDetailActivity.class);
        assertTrue(Wait.until(() -> shows(article.getWindow().getDecorView(), "云溪第一人民医院开设夜间门诊")));
    }

    @Test
    public void theFavouritesTabsListTheUsersFavouritesAndRemoveOne() {
        logInAs(false, "330102197703033025");
        CollectActivity favourites = open(CollectActivity.class);
        ViewPager tabs = favourites.findViewById(R.id.pager_view);
        assertTrue(Wait.until(() -> shows(tabs, "许明澈")));
        ListView doctors = (ListView) tabs.getChildAt(0).findViewById(R.id.list_lv);
        Wait.settle();
        doctors.performItemClick(null, 1, 0);
        follow(DoctorMainActivity.class);
        // Switching without animation lets the hospital tab load at once.
        tabs.setCurrentItem(1, false);
        assertTrue(Wait.until(() -> shows(tabs, "云溪第一人民医院")));

        Wait.settle();
        // getView builds a fresh row view for position 1 and taps its cancel control; confirm
        // answers the dialog that follows.
        doctors.getAdapter().getView(1, null, doctors).findViewById(R.id.collect_doc_cancel_tv).performClick();
        confirm();
        // Once header and footer views are left out, the doctors list is empty, and the store no
        // longer has favourite 8101.
        assertTrue(Wait.until(() -> doctors.getAdapter().getCount() - doctors.getHeaderViewsCount() - doctors.getFooterViewsCount() == 0));
        assertEquals(null, server.store.find("favourites", "collectId", 8101));

        // A video favourite for patient 1003 is added only for this check.
        com.alibaba.fastjson.JSONObject video = com.alibaba.fastjson.JSONObject.parseObject("{\"patientId\": \"1003\", \"videoId\": 902}");
        server.store.list("videoCollects").add(video);
        try {
            tabs.setCurrentItem(2, false);
            assertTrue(Wait.until(() -> shows(tabs, "腰椎间盘突出的康复训练")));
        } finally {
            server.store.list("videoCollects").remove(video);
        }
    }

    @Test
    public void theEarlierDetailScreensShowWhatTheirCodeHolds() {
        RecyclerView activities = open(com.pellevo.activity.medical.HealthActivitiesActivity.class).findViewById(R.id.rclHealthActivities);
        // The activities list holds five items.
        assertEquals(5, activities.getAdapter().getItemCount());

        InformationDetailsActivity information = open(InformationDetailsActivity.class);
        information.findViewById(R.id.bar_btn_iv).performClick();
        // The bar button opens a share dialog, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pellevo.dialog.ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        SelectedAreasActivity areas = open(SelectedAreasActivity.class);
        areas.findViewById(R.id.tv_shanghai).performClick();
        // Choosing the area returns "1" under data_return and finishes the screen.
        assertEquals("1", shadowOf(areas).getResultIntent().getStringExtra("data_return"));
        assertTrue(areas.isFinishing());
    }
}
