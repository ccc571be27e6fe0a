/*
 * Covers questions asked without picking a doctor: a paid bounty to a department, a paid report
 * reading reached from the member home, and free advice that can then be replied to. Tests reach
 * screens through the My tab or the member home, pick pictures through the gallery popup or the
 * picture selector, wait for uploads to finish, then check what the server stored. Screens the app
 * starts that follow cannot take are built by started, which returns their controller so a test
 * can later pause, resume or deliver a new intent. The remaining tests check the forms' refusals
 * and how removed or replaced photos change what is sent.
 */
package com.pellevo.activity.consultation;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaiky.imagespickers.ImageSelectorActivity;
import com.pellevo.activity.members.MembersMainActivity;
import com.pellevo.activity.online.AddConsultActivity;
import com.pellevo.activity.online.ConsultDetailActivity;
import com.pellevo.activity.online.ConsultOnlineActivity;
import com.pellevo.activity.online.ConsultSelectOfficeActivity;
import com.pellevo.activity.welcome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static standin.Ui.pickPictures;
import static standin.Ui.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.row;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.myTab;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Questions without a chosen doctor: an open bounty, a report reading, free advice from a department. */
@RunWith(RobolectricTestRunner.class)
public class ConsultQuestionJobsTest extends JobsTest {

    /** The screen the app started next, brought up and kept under its controller. */
    private static <T extends Activity> ActivityController<T> started(Class<T> expected) {
        // The one-slot array captures the intent found inside the polling lambda; each poll takes
        // the next started activity off the queue.
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup brings the screen up to resumed and visible; the frame wait lets its first loads
        // run.
        ActivityController<T> screen = Robolectric.buildActivity(expected, next[0]).setup();
        Wait.frame();
        return screen;
    }

    private static void picturesUploaded() {
        // Waiting for the upload dialog to close and then settling means the uploaded URLs are in
        // place before the form is sent.
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        Wait.settle();
    }

    /** Picks a picture from the gallery for the question, as the user does; its upload starts. */
    private static void pickFromGallery(AddConsultActivity add, String name) throws IOException {
        Wait.settle();
        add.findViewById(R.id.load_image_iv).performClick();
        // The popup's child at index 1 leads to the gallery, and its started intent is answered
        // with a local file URI.
        ViewGroup choices = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.getChildAt(1).performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture(name)))));
        // imageTv shows while the upload runs; callers wait for it to turn GONE to know the upload
        // finished.
        assertEquals(View.VISIBLE, add.imageTv.getVisibility());
    }

    /** Picks the pictures in the picker's own screen, which shows them on the asking screen; their uploads start. */
    private static void pickInPicker(Activity screen, String... paths) {
        // The asking screen's request is taken first; the selector screen is built from it and
        // answered with the chosen files.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, asked).setup().get();
        Intent chosen = new Intent();
        // The first file creates the ClipData and the rest are appended, so two paths give two
        // items.
        chosen.setClipData(ClipData.newRawUri("", Uri.fromFile(new File(paths[0]))));
        for (int i = 1; i < paths.length; i++) {
            chosen.getClipData().addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, chosen);
        // The selector's own result code and intent go back to the asking screen under its
        // original request.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The member home, opened from the VIP icon on the My tab of a logged-in 吴桐. */
    private static MembersMainActivity memberHome() {
        // The My tab page is the pager's child at index 3, and its VIP icon opens the member home.
        ActivityController<MainActivity> main = myTab(true, "13800000007");
        main.get().pager.getChildAt(3).findViewById(R.id.ivVip).performClick();
        return follow(MembersMainActivity.class);
    }

    @Test
    public void offerABountyToADepartmentWithThreePhotosAndLeaveItUnpaid() throws IOException {
        ActivityController<MainActivity> main = myTab(true, "13800000007");
        main.get().findViewById(R.id.ll_rewardconsultation).performClick();
        OfferRewardConsultationActivity offer = follow(OfferRewardConsultationActivity.class);
        // The choices btn5 and rb3 are expected to be stored as department code 13 and price 20.
        offer.findViewById(R.id.btn5).performClick();
        offer.findViewById(R.id.rb3).performClick();
        type(offer, R.id.et_age, "36");
        offer.findViewById(R.id.tv_photo).performClick();
        pickPictures(offer, picture("b1.png"), picture("b2.png"), picture("b3.png"));
        picturesUploaded();
        type(offer, R.id.et_consultingcontent, "脚背起水泡，又痒又疼。");
        offer.findViewById(R.id.tvcommit).performClick();
        ConsultPayActivity pay = follow(ConsultPayActivity.class);
        assertEquals("悬赏咨询", ((TextView) pay.findViewById(R.id.tv_constype)).getText().toString());
        JSONObject consult = server.store.find("consults", "consultContent", "脚背起水泡，又痒又疼。");
        assertEquals("13", consult.getString("deptCode"));
        assertEquals("20", consult.getString("price"));
        // consultType "1" is stored for the bounty, and three pictures fill the image fields up to
        // consultImg3.
        assertEquals("1", consult.getString("consultType"));
        assertTrue(consult.getString("consultImg3").contains("/files/"));

        pay.findViewById(R.id.btn_paytype2).performClick();
        Wait.settle();
        pay.findViewById(R.id.tvpay).performClick();
        assertTrue(toastIs("支付取消"));
        assertEquals("0", consult.getString("payStatus"));
        // Built directly instead of followed, the consultations list must show the bounty's price
        // label and its unpaid state.
        MyConsultationActivity mine = Robolectric.buildActivity(MyConsultationActivity.class).setup().get();
        View row = row(mine.findViewById(R.id.list_lv), R.id.tv_conscontext, "脚背起水泡");
        assertEquals("悬赏20元", ((TextView) row.findViewById(R.id.tv_constype)).getText().toString());
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tv_consstate)).getText().toString());
    }

    @Test
    public void askForAReportReadingFromTheMemberHome() throws IOException {
        MembersMainActivity home = memberHome();
        home.findViewById(R.id.ivReport).performClick();
        InterpretationReportsActivity report = follow(InterpretationReportsActivity.class);
        type(report, R.id.et_age, "37");
        report.findViewById(R.id.tv_photo).performClick();
        pickPictures(report, picture("r1.png"), picture("r2.png"));
        picturesUploaded();
        type(report, R.id.et_consultingcontent, "血常规白细胞偏高，要紧吗？");
        report.findViewById(R.id.tv_immediatepayment).performClick();
        ConsultPayActivity pay = follow(ConsultPayActivity.class);
        // The report reading costs 1 yuan; with two pictures consultImg2 is set and consultImg3 is
        // absent.
        assertEquals("1元", ((TextView) pay.findViewById(R.id.tvprice)).getText().toString());
        JSONObject consult = server.store.find("consults", "consultContent", "血常规白细胞偏高，要紧吗？");
        assertTrue(consult.getString("consultImg2").contains("/files/"));
        assertNull(consult.get("consultImg3"));

        MyConsultationActivity mine = Robolectric.buildActivity(MyConsultationActivity.class).setup().get();
        View row = row(mine.findViewById(R.id.list_lv), R.id.tv_conscontext, "血常规白细胞偏高");
        assertEquals("悬赏1元", ((TextView) row.findViewById(R.id.tv_constype)).getText().toString());
    }

    @Test
    public void askADepartmentForFreeAdviceWithAPhotoThenReplyToIt() throws IOException {
        RecyclerView grid = memberHome().findViewById(R.id.rclMembers);
        grid.scrollToPosition(6);
        // Position 6 of the grid is scrolled into view so it has a view holder to tap.
        assertTrue(Wait.until(() -> grid.findViewHolderForAdapterPosition(6) != null));
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        ActivityController<ConsultOnlineActivity> online = started(ConsultOnlineActivity.class);
        ListView questions = online.get().findViewById(R.id.list_lv);
        row(questions, R.id.suggest, "最近总是口干");
        Wait.settle();
        questions.performItemClick(null, 0, 0);
        ListView thread = follow(ConsultDetailActivity.class).findViewById(R.id.list_lv);
        View answer = row(thread, R.id.reply_name_tv, "许明哲");
        assertEquals("主治医师 | 内科", ((TextView) answer.findViewById(R.id.reply_profession_tv)).getText().toString());
        assertTrue(shows(answer.findViewById(R.id.reply_msg_tv), "建议空腹查一次血糖"));
        // Counts this user's free questions already stored; the toast must report 3 minus that, so
        // one earlier question leaves 2.
        long asked = server.store.list("bookConsults").stream().filter(c -> "1007".equals(((JSONObject) c).getString("userId"))).count();

        online.get().findViewById(R.id.fabbutton).performClick();
        assertTrue(toastIs("您本月还能免费咨询" + (3 - asked) + "次哦!"));
        ActivityController<AddConsultActivity> add = started(AddConsultActivity.class);
        add.get().findViewById(R.id.consult_select_offices_ll).performClick();
        ConsultSelectOfficeActivity offices = follow(ConsultSelectOfficeActivity.class);
        ListView depts = offices.findViewById(R.id.list_lv);
        assertTrue(Wait.until(() -> depts.getAdapter() != null && depts.getAdapter().getCount() > 8));
        Wait.settle();
        // Row 7 of the department list is expected to be dermatology; the app returns by starting
        // the asking screen, which reaches the existing screen as a new intent.
        depts.performItemClick(depts.getChildAt(7), 7, 7);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddConsultActivity.class.getName(), back.getComponent().getClassName());
        add.newIntent(back);
        assertEquals("皮肤科", ((TextView) add.get().findViewById(R.id.consult_ffices_tv)).getText().toString());

        pickFromGallery(add.get(), "f1.png");
        // The question is sent only after the picture's upload has finished.
        assertTrue(Wait.until(() -> add.get().imageTv.getVisibility() == View.GONE));
        type(add.get(), R.id.consult_content_change_et, "孩子脸上起白斑，会传染吗？");
        Wait.settle();
        add.get().findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(toastIs("添加成功"));
        JSONObject consult = server.store.find("bookConsults", "consultContent", "孩子脸上起白斑，会传染吗？");
        assertEquals("皮肤科", consult.getString("deptName"));
        assertTrue(consult.getString("consultImg").contains("/files/"));

        // Pausing and resuming reloads the list, and the new question is expected on its first
        // row.
        online.pause().resume();
        assertTrue(shows(row(questions, R.id.suggest, "孩子脸上起白斑").findViewById(R.id.sicker_dept_tv), "皮肤科"));
        Wait.settle();
        questions.performItemClick(questions.getChildAt(0), 0, 0);
        ConsultDetailActivity detail = follow(ConsultDetailActivity.class);
        ListView replies = detail.findViewById(R.id.list_lv);
        row(replies, R.id.source_msg_tv, "孩子脸上起白斑");
        type(detail, R.id.reply_edittext, "白斑不痒，边界清楚。");
        detail.findViewById(R.id.reply_button).performClick();
        assertTrue(toastIs("回复成功"));
        // One reply raises the question's replyCount to 1 and is stored as a reply record.
        assertEquals(1, consult.getIntValue("replyCount"));
        assertNotNull(server.store.find("bookConsultReplies", "replyContent", "白斑不痒，边界清楚。"));
    }

    @Test
    public void theBountyFormRefusesAMissingOrZeroAgeAndNoDepartment() {
        myTab(true, "13800000007").get().findViewById(R.id.ll_rewardconsultation).performClick();
        OfferRewardConsultationActivity offer = follow(OfferRewardConsultationActivity.class);
        // Submit stays disabled until text is typed; each refusal below is a toast, and nothing
        // reaches the store.
        assertFalse(offer.findViewById(R.id.tvcommit).isEnabled());
        type(offer, R.id.et_consultingcontent, "没选科室的悬赏");
        assertTrue(offer.findViewById(R.id.tvcommit).isEnabled());
        type(offer, R.id.et_age, "");
        offer.findViewById(R.id.tvcommit).performClick();
        assertTrue(toastIs("请输入年龄"));
        Wait.settle();
        type(offer, R.id.et_age, "0");
        offer.findViewById(R.id.tvcommit).performClick();
        assertTrue(toastIs("输入年龄大于0岁"));
        Wait.settle();
        type(offer, R.id.et_age, "30");
        offer.findViewById(R.id.tvcommit).performClick();
        assertTrue(toastIs("请选择科室"));
        assertNull(server.store.find("consults", "consultContent", "没选科室的悬赏"));
    }

    @Test
    public void theReportFormRefusesAMissingAgeAndCannotBeSentWithoutText() {
        memberHome().findViewById(R.id.ivReport).performClick();
        InterpretationReportsActivity report = follow(InterpretationReportsActivity.class);
        // The pay button is disabled until there is text; with text and an empty age it refuses
        // with a toast.
        assertFalse(report.findViewById(R.id.tv_immediatepayment).isEnabled());
        type(report, R.id.et_consultingcontent, "没填年龄的报告");
        type(report, R.id.et_age, "");
        report.findViewById(R.id.tv_immediatepayment).performClick();
        assertTrue(toastIs("请输入年龄"));
        assertNull(server.store.find("consults", "consultContent", "没填年龄的报告"));
    }

    @Test
    public void aReportPhotoRemovedWhileItUploadsIsNotSent() throws IOException {
        memberHome().findViewById(R.id.ivReport).performClick();
        InterpretationReportsActivity report = follow(InterpretationReportsActivity.class);
        type(report, R.id.et_age, "37");
        report.findViewById(R.id.tv_photo).performClick();
        pickInPicker(report, picture("k1.png"), picture("k2.png"));
        // the second photo's delete mark, tapped before either upload has come back
        ViewGroup photos = report.findViewById(R.id.llContainer);
        ((ViewGroup) ((ViewGroup) photos.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        // The tap above hits the delete mark of the second photo before either upload returns, so
        // only the first photo is sent.
        picturesUploaded();
        type(report, R.id.et_consultingcontent, "只留第一张化验单");
        report.findViewById(R.id.tv_immediatepayment).performClick();
        follow(ConsultPayActivity.class);
        JSONObject consult = server.store.find("consults", "consultContent", "只留第一张化验单");
        // The record is taken out of the store list; the local reference still answers the
        // assertions below.
        server.store.list("consults").remove(consult);
        assertTrue(consult.getString("consultImg").contains("/files/"));
        assertNull(consult.get("consultImg2"));
    }

    @Test
    public void aNewPickOfPhotosReplacesTheEarlierThree() throws IOException {
        myTab(true, "13800000007").get().findViewById(R.id.ll_rewardconsultation).performClick();
        OfferRewardConsultationActivity offer = follow(OfferRewardConsultationActivity.class);
        TextView hint = offer.findViewById(R.id.tv_photo);
        // The hint clears once pictures are uploaded; a second pick of one photo replaces all
        // three, so only consultImg is set.
        assertEquals("最多上传三张照片", hint.getText().toString());
        offer.findViewById(R.id.btn1).performClick();
        type(offer, R.id.et_age, "36");
        hint.performClick();
        pickPictures(offer, picture("p1.png"), picture("p2.png"), picture("p3.png"));
        picturesUploaded();
        assertEquals("", hint.getText().toString());
        hint.performClick();
        pickPictures(offer, picture("p4.png"));
        picturesUploaded();
        type(offer, R.id.et_consultingcontent, "换了一张照片的悬赏");
        offer.findViewById(R.id.tvcommit).performClick();
        follow(ConsultPayActivity.class);
        JSONObject consult = server.store.find("consults", "consultContent", "换了一张照片的悬赏");
        // btn1 is expected to store department code 03.
        assertEquals("03", consult.getString("deptCode"));
        assertTrue(consult.getString("consultImg").contains("/files/"));
        assertNull(consult.get("consultImg2"));
    }

    @Test
    public void freeAdviceRefusesAnEmptyQuestionAndSendingWhileThePhotoUploads() throws IOException {
        logIn(true, "13800000007", "123456");
        assertTrue(toastIs("登录成功"));
        AddConsultActivity add = open(AddConsultActivity.class);
        add.findViewById(R.id.bar_btn_tv).performClick();
        // An empty question is refused before anything is sent.
        assertTrue(toastIs("请填写咨询内容"));
        type(add, R.id.consult_content_change_et, "照片还在传的提问");
        pickFromGallery(add, "u1.png");
        Wait.frame();
        // Sending while the upload runs is refused, and even after it finishes the question is not
        // stored.
        add.findViewById(R.id.bar_btn_tv).performClick();
        assertTrue(toastIs("图片正在上传，请稍候"));
        assertTrue(Wait.until(() -> add.imageTv.getVisibility() == View.GONE));
        assertNull(server.store.find("bookConsults", "consultContent", "照片还在传的提问"));
    }
}
