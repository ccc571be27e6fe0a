/*
 * Robolectric tests that drive the app's screens against the `server` inherited from `JobsTest`.
 * They cover favouriting a doctor, a hospital and a video and finding them on the collection
 * screen, playing, collecting and commenting on a lecture, video search and its history, and
 * reaching articles and web pages from home. Each test opens an activity, waits with `Wait.until`
 * for expected text or for a record in `server.store` or `server.received`, calls `Wait.settle`
 * before most taps, and uses `follow` to pick up the next screen. The private helpers poll
 * recorded requests, count stored favourites, find list rows by their text and read the collection
 * icon's resource.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ListView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.activity.account.setting.MyCollectActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.information.InformationDetailActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.pager.main.AdvertisementListActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** My favourites, the famous-doctor lectures and health content. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest extends JobsTest {

    /**
     * Polls until any recorded request body has this service and a `key` field equal to
     * `String.valueOf(value)`, so the int 102 matches a stored "102". It returns the poll's result
     * so the caller can assert on it.
     */
    private boolean received(String service, String key, Object value) {
        return Wait.until(() -> server.received.stream().anyMatch(b -> service.equals(b.getString("service"))
                && String.valueOf(value).equals(b.getString(key))));
    }

    /**
     * Counts the rows of the `favourites` collection whose `patientId` equals the argument. Each
     * row is cast to `JSONObject`, so a row of another type would throw.
     */
    private int favourites(String patientId) {
        return (int) server.store.list("favourites").stream()
                .filter(f -> patientId.equals(((JSONObject) f).getString("patientId"))).count();
    }

    @Test
    public void favouriteADoctorAHospitalAndAVideoThenReopenAndRemoveThem() {
        logInAs(true, "13800000002");
        // The extras name doctor 3003 in department 4003 at hospital 102.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), DoctorMainActivity.class)
                .putExtra("BookDocId", 3003).putExtra("BookDeptId", 4003).putExtra("BookHosId", 102);
        DoctorMainActivity doctor = open(DoctorMainActivity.class, page);
        assertTrue(Wait.until(() -> shows(doctor.getWindow().getDecorView(), "许明澈")));
        Wait.settle();
        doctor.findViewById(R.id.iv_keep).performClick();
        // The count moves from zero to one here, so the doctor is patient 1002's first favourite
        // and the hospital below makes two.
        assertTrue(Wait.until(() -> favourites("1002") == 1));
        HospitalListResult bean = new HospitalListResult();
        bean.setBookHosId(102);
        HospitalmentActivity hospital = open(HospitalmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HospitalmentActivity.class).putExtra("bean", bean));
        // Waits until the hospital screen has sent `ddyy.book.hos.info` with `bookHosId` 102, the
        // id set on the bean.
        assertTrue(received("ddyy.book.hos.info", "bookHosId", 102));
        Wait.settle();
        hospital.findViewById(R.id.iv_keep).performClick();
        assertTrue(Wait.until(() -> favourites("1002") == 2));
        VideoDetailsActivity video = open(VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDetailsActivity.class).putExtra("videoId", "901"));
        assertTrue(Wait.until(() -> shows(video.getWindow().getDecorView(), "高血压患者的日常用药")));
        Wait.settle();
        video.findViewById(R.id.llCollection).performClick();
        // Video collects live in `videoCollects`, a separate collection from `favourites`, so the
        // favourite count stays at two.
        assertTrue(Wait.until(() -> server.store.list("videoCollects").stream().anyMatch(c ->
                "1002".equals(((JSONObject) c).getString("patientId")))));

        MainActivity main = open(MainActivity.class);
        // Page 3 of the main pager holds the entry to the collection screen.
        main.pager.setCurrentItem(3, false);
        Wait.settle();
        main.pager.getChildAt(3).findViewById(R.id.setting_my_collect_lin).performClick();
        MyCollectActivity mine = follow(MyCollectActivity.class);
        ViewPager tabs = mine.findViewById(R.id.view_pager);
        assertTrue(Wait.until(() -> shows(tabs, "许明澈")));
        // Tab 0 of the collection pager lists doctors, and its row 0 reopens the doctor's page.
        ListView doctors = (ListView) tabs.getChildAt(0).findViewById(R.id.list_lv);
        doctors.performItemClick(doctors.getChildAt(0), 0, 0);
        DoctorMainActivity reopened = follow(DoctorMainActivity.class);
        assertTrue(Wait.until(() -> shows(reopened.getWindow().getDecorView(), "许明澈")));
        // Tabs 1 and 2 must show the hospital and the video collected above.
        tabs.setCurrentItem(1, false);
        Wait.settle();
        assertTrue(Wait.until(() -> shows(tabs, "明湖中医院")));
        tabs.setCurrentItem(2, false);
        Wait.settle();
        assertTrue(Wait.until(() -> shows(tabs, "高血压患者的日常用药")));

        Wait.settle();
        // Tapping keep on a doctor who is already a favourite removes it, so the count drops from
        // two to one.
        reopened.findViewById(R.id.iv_keep).performClick();
        assertTrue(Wait.until(() -> favourites("1002") == 1));
    }

    /** The row of the list under root that shows the text, tapped as the user would. */
    private static void tapRow(View root, String text) {
        // Waits for the text, then finds the first `ListView` under root that shows it and clicks
        // the visible child showing it. `performItemClick` wants an adapter position, so the child
        // index is offset by `getFirstVisiblePosition`: child 2 with first visible 5 is position
        // 7. If no visible child matches, nothing is clicked.
        assertTrue("no " + text, Wait.until(() -> shows(root, text)));
        ListView list = rowList(root, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                return;
            }
        }
    }

    /**
     * Depth-first search that returns root itself when it is a matching `ListView`, else the first
     * match among its descendants, else null. The `instanceof` check in the loop condition stops
     * the recursion at leaf views before any cast.
     */
    private static ListView rowList(View root, String text) {
        if (root instanceof ListView && shows(root, text)) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = rowList(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Searches for the text and opens the one result, as the user taps it. */
    private static void openTheOnlyResult(SearchFamousDoctorVideoActivity search, String text) {
        ((EditText) search.findViewById(R.id.etSearch)).setText(text);
        RecyclerView results = search.findViewById(R.id.rcl_search);
        // The wait fails unless the query yields exactly one result.
        assertTrue(Wait.until(() -> results.getAdapter().getItemCount() == 1));
        Wait.settle();
        // Scrolling and drawing a frame lets position 0 get a bound holder.
        // `findViewHolderForAdapterPosition` returns null for a position that is not laid out.
        results.scrollToPosition(0);
        Wait.frame();
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void watchALectureCollectLikeAndWriteACommentThenSearch() {
        logInAs(true, "13800000002");
        // This store object is kept and its `availableIntegral` is read again later without a
        // fresh lookup, so the test relies on the server changing this same object.
        JSONObject account = server.store.find("accounts", "patientId", "1002");
        int points = account.getIntValue("availableIntegral");
        int plays = server.store.find("videos", "videoId", 902).getIntValue("allPlayNum");
        View home = open(MainActivity.class).pager.getChildAt(0);
        Wait.settle();
        home.findViewById(R.id.famous_doctor_dep).performClick();
        FamousDoctorMainVideoActivity lectures = follow(FamousDoctorMainVideoActivity.class);
        ViewPager categories = lectures.findViewById(R.id.view_pager);
        // The lecture pager must have three categories, and index 2 holds the lecture tapped
        // below.
        assertTrue(Wait.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3));
        Wait.settle();
        categories.setCurrentItem(2, false);
        Wait.settle();
        tapRow(categories, "腰椎间盘突出的康复训练");
        VideoDetailsActivity video = follow(VideoDetailsActivity.class);
        JZVideoPlayer player = video.findViewById(R.id.videoPlayer);
        // A non-null `dataSourceObjects` shows that the player has been given a source, and the
        // URL shows that it is lecture 902's file.
        assertTrue(Wait.until(() -> player.dataSourceObjects != null && "http://media.yunxi-health.test/lectures/902.mp4".equals(player.getCurrentUrl())));
        // no Wi-Fi here: the player asks first, and the user plays on
        assertTrue(Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        Wait.settle();
        // The positive button is the choice to play on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming must raise video 902's `allPlayNum` by exactly one.
        assertTrue(Wait.until(() -> server.store.find("videos", "videoId", 902).getIntValue("allPlayNum") == plays + 1));
        // After two minutes of looper time, the balance must be `points + 5`.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(Wait.until(() -> account.getIntValue("availableIntegral") == points + 5));
        Wait.settle();
        video.findViewById(R.id.llCollection).performClick();
        assertTrue(toastIs("收藏成功"));
        ((EditText) video.findViewById(R.id.etComment)).setText("讲得清楚，受用");
        Wait.settle();
        video.findViewById(R.id.tvPublish).performClick();
        assertTrue(Wait.until(() -> server.store.find("videoComments", "commentContent", "讲得清楚，受用") != null));
        Wait.settle();
        // `tvTag2` switches to the comment tab, whose `lv_info` inside `rlComment` lists the new
        // comment as row 0.
        video.findViewById(R.id.tvTag2).performClick();
        ListView comments = video.findViewById(R.id.rlComment).findViewById(R.id.lv_info);
        assertTrue(Wait.until(() -> shows(comments, "讲得清楚，受用")));
        Wait.frame();
        comments.getChildAt(0).findViewById(R.id.ivFabulous).performClick();
        // Tapping the thumb on that row must bring the comment's `pointCount` to 1.
        assertTrue(Wait.until(() -> server.store.find("videoComments", "commentContent", "讲得清楚，受用")
                .getIntValue("pointCount") == 1));
        // Another two minutes plus settling must leave the balance at `points + 5`, so the reward
        // is not paid a second time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        Wait.settle();
        assertEquals(points + 5, account.getIntValue("availableIntegral"));

        lectures.findViewById(R.id.butBg).performClick();
        SearchFamousDoctorVideoActivity search = follow(SearchFamousDoctorVideoActivity.class);
        // The query must match only the lecture watched above.
        openTheOnlyResult(search, "腰椎");
        VideoDetailsActivity found = follow(VideoDetailsActivity.class);
        assertTrue(Wait.until(() -> shows(found.getWindow().getDecorView(), "腰椎间盘突出的康复训练")));
    }

    @Test
    public void theLectureCategoriesStillLoadAfterTheScreenIsRecreated() {
        // `setup` takes the activity through create, start and resume.
        ActivityController<FamousDoctorMainVideoActivity> screen = Robolectric.buildActivity(FamousDoctorMainVideoActivity.class).setup();
        assertTrue(Wait.until(() -> shows(screen.get().findViewById(R.id.view_pager), "腰椎间盘突出的康复训练")));
        Wait.settle();
        // `recreate` destroys and rebuilds the activity, so the pager is looked up again from
        // `screen.get()` rather than reused.
        screen.recreate();
        ViewPager categories = screen.get().findViewById(R.id.view_pager);
        assertTrue(Wait.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3));
        Wait.settle();
        categories.setCurrentItem(2, false);
        assertTrue(Wait.until(() -> shows(categories, "办公室颈椎保健操")));
    }

    @Test
    public void readAHealthActivityArticleFromHome() {
        MainActivity main = open(MainActivity.class);
        View home = main.pager.getChildAt(0);
        assertTrue(Wait.until(() -> shows(home, "社区健步走活动")));
        Wait.settle();
        home.findViewById(R.id.iv_health_activities).performClick();
        AdvertisementListActivity activities = follow(AdvertisementListActivity.class);
        ListView list = activities.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> shows(list, "社区健步走活动")));
        // Scans every adapter item, not only the visible rows. `row` ends as the last matching
        // index, or -1 if none matches.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object ad = list.getAdapter().getItem(i);
            row = ad instanceof AppAdSetting && "春季过敏防护指南".equals(((AppAdSetting) ad).getAdName()) ? i : row;
        }
        assertTrue(row >= 0);
        Wait.settle();
        // The null view is enough because the click is dispatched by position.
        list.performItemClick(null, row, 0);
        InformationDetailActivity article = follow(InformationDetailActivity.class);
        assertTrue(Wait.until(() -> shows(article.getWindow().getDecorView(), "春季过敏高发，这些防护要做好")));
    }

    /**
     * Reads, through the shadow, the drawable resource the collection icon was created from. The
     * tests use it to tell the collected and not-collected states apart.
     */
    private static int icon(VideoDetailsActivity video) {
        return shadowOf(((ImageView) video.findViewById(R.id.ivCollection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCollectedVideoOpensAsCollectedAndAnEmptyCommentIsRefused() {
        logInAs(false, "330102197703033025");
        Intent page = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("videoId", "903");
        VideoDetailsActivity video = open(VideoDetailsActivity.class, page);
        assertTrue(Wait.until(() -> shows(video.getWindow().getDecorView(), "孩子发热怎么处理")));
        // Before any tap, video 903 must show the not-collected icon.
        assertEquals(R.drawable.video_collection_not, icon(video));
        Wait.settle();
        video.findViewById(R.id.llCollection).performClick();
        assertTrue(toastIs("收藏成功"));

        // Opening the same intent again gives a fresh activity, which must show the collected icon
        // it loads for this video.
        VideoDetailsActivity again = open(VideoDetailsActivity.class, page);
        assertTrue(Wait.until(() -> shows(again.getWindow().getDecorView(), "孩子发热怎么处理")));
        assertEquals(R.drawable.video_collection, icon(again));
        Wait.settle();
        again.findViewById(R.id.llCollection).performClick();
        assertTrue(toastIs("取消收藏"));
        assertEquals(R.drawable.video_collection_not, icon(again));
        // After cancelling, no `videoCollects` row for patient 1003 remains.
        assertTrue(server.store.list("videoCollects").stream().noneMatch(c -> "1003".equals(((JSONObject) c).getString("patientId"))));

        // Records the comment count so the refused empty publish can be shown to add nothing.
        int comments = server.store.list("videoComments").size();
        Wait.settle();
        again.findViewById(R.id.tvPublish).performClick();
        assertTrue(toastIs("评论内容不能为空"));
        assertEquals(comments, server.store.list("videoComments").size());
    }

    @Test
    public void videoSearchStartsAtTwoCharactersAndKeepsTheLastFiveSearches() {
        ActivityController<SearchFamousDoctorVideoActivity> screen = Robolectric.buildActivity(SearchFamousDoctorVideoActivity.class).setup();
        EditText text = screen.get().findViewById(R.id.etSearch);
        text.setText("腰");
        Wait.settle();
        // A one-character query sends no search request.
        assertTrue(server.received.stream().noneMatch(b -> "腰".equals(b.getString("searchText"))));
        // The seven words are searched in order, with 腰椎 twice. The history keeps five distinct
        // terms, newest first, with the repeat moved to the front. That gives "腰椎 用药 康复 儿童 发热",
        // and 高血压 falls out as the sixth.
        for (String word : new String[] {"高血压", "腰椎", "发热", "儿童", "康复", "用药", "腰椎"}) {
            text.setText(word);
            assertTrue(received("ddyy.video.search", "searchText", word));
        }
        // The history is checked on a new instance opened after this one is paused and stopped.
        screen.pause().stop();
        Wait.settle();
        TagFlowLayout history = open(SearchFamousDoctorVideoActivity.class).findViewById(R.id.tagFlo);
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < history.getChildCount(); i++) {
            tags.append(((TextView) history.getChildAt(i).findViewById(R.id.tv)).getText()).append(' ');
        }
        assertEquals("腰椎 用药 康复 儿童 发热", tags.toString().trim());
    }

    @Test
    public void aVideoSearchTypedLetterByLetterKeepsOnlyTheTermInTheHistory() {
        ActivityController<SearchFamousDoctorVideoActivity> screen = Robolectric.buildActivity(SearchFamousDoctorVideoActivity.class).setup();
        EditText text = screen.get().findViewById(R.id.etSearch);
        text.setText("发热");
        Wait.settle();
        text.setText("");
        // Typing letter by letter passes through 腰, 腰椎 and 腰椎间, yet only the finished term and the
        // earlier 发热 must remain in the history.
        for (String letter : new String[] {"腰", "椎", "间", "盘"}) {
            text.append(letter);
            Wait.settle();
        }
        screen.pause().stop();
        TagFlowLayout history = open(SearchFamousDoctorVideoActivity.class).findViewById(R.id.tagFlo);
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < history.getChildCount(); i++) {
            tags.append(((TextView) history.getChildAt(i).findViewById(R.id.tv)).getText()).append(' ');
        }
        assertEquals("腰椎间盘 发热", tags.toString().trim());
    }

    @Test
    public void anInformationVideoFoundBySearchTakesACommentShownInTheLatestComments() {
        logInAs(false, "330102197703033025");
        SearchFamousDoctorVideoActivity search = open(SearchFamousDoctorVideoActivity.class);
        openTheOnlyResult(search, "过敏");
        FamousDoctorInformationDetailsActivity information = follow(FamousDoctorInformationDetailsActivity.class);
        assertTrue(Wait.until(() -> shows(information.getWindow().getDecorView(), "春季过敏高发，如何预防")));
        Wait.settle();
        information.findViewById(R.id.butBgComment).performClick();
        CommentActivity comment = follow(CommentActivity.class);
        // Publishing with empty text must be refused with a toast.
        comment.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(toastIs("请输入评论内容"));
        type(comment, R.id.edtext, "换季时确实要注意");
        Wait.settle();
        comment.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(toastIs("发表评论成功"));
        // A successful publish must finish the comment screen.
        assertTrue(comment.isFinishing());
        information.findViewById(R.id.ivComment).performClick();
        LatestCommentsActivity latest = follow(LatestCommentsActivity.class);
        assertTrue(Wait.until(() -> shows(latest.findViewById(R.id.lvCommon), "换季时确实要注意")));
    }

    @Test
    public void homeHealthToolsOpenTheirWebPagesInsideTheApp() {
        View home = open(MainActivity.class).pager.getChildAt(0);
        Wait.settle();
        home.findViewById(R.id.ll_healthencyclopedia).performClick();
        WebView encyclopedia = follow(HealthyActivity.class).findViewById(R.id.webhealthy);
        // Compares the URL the shadowed `WebView` last loaded, so no network access is needed.
        assertEquals("https://wechat.clinic.example/WeChat/jkbk/#/home", shadowOf(encyclopedia).getLastLoadedUrl());
        Wait.settle();
        home.findViewById(R.id.ll_department).performClick();
        WebView reports = follow(HealthyActivity.class).findViewById(R.id.webhealthy);
        assertEquals("https://wechat.clinic.example/WeChat/select-report/#/", shadowOf(reports).getLastLoadedUrl());
    }
}
