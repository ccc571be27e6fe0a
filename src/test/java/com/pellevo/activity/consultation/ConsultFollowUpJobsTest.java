/*
 * Drives the patient app's consultation follow-up screens under Robolectric and checks the test
 * server's store after each step. The paid-consultation test sends text, a gallery picture and a
 * recorded voice note in one chat, and waits for each to land as a new stored reply before sending
 * the next. It then rates a finished consultation and finds the review on the doctor's page. Other
 * tests follow and unfollow a doctor, post doctor replies over HTTP as the doctors' side would,
 * and feed push broadcasts to the app to check notifications, live chat updates and the home
 * badge.
 */
package com.pellevo.activity.consultation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushConsts;
import com.pellevo.activity.base.PushActiivty;
import com.pellevo.activity.chat.ChatActivity;
import com.pellevo.activity.doc.find.doctor.FindDoctorMainActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.view.audioRecord.AudioRecordButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.picture;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Following up a paid consultation (吴桐's): its chat, rating its doctor, and the notices it leaves. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFollowUpJobsTest extends JobsTest {

    /** The position of the row of My consultations whose question starts so, once listed. */
    private static int position(ListView list, String text) {
        // A one-slot array holds the match because the polling lambda can only write to
        // effectively final locals; if no row ever matches, the assertion stops the test before -1
        // is returned.
        int[] found = {-1};
        assertTrue("no row " + text, Wait.until(() -> {
            // Rows are rebuilt through the adapter on every poll, and the bound leaves out footer
            // rows; while the adapter is null the loop ends at once and the poll retries.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list).findViewById(R.id.tv_conscontext), text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static View row(ListView list, String text) {
        return list.getAdapter().getView(position(list, text), null, list);
    }

    private static List<JSONObject> chat(int consultId) {
        List<JSONObject> replies = new ArrayList<>();
        // Collects the consultation's stored replies in store order; ids are compared as strings
        // because consultId is read with getString, so 20911 matches "20911".
        for (Object r : server.store.list("consultReplies")) {
            if (String.valueOf(consultId).equals(((JSONObject) r).getString("consultId"))) {
                replies.add((JSONObject) r);
            }
        }
        return replies;
    }

    private static MyConsultationActivity myConsultations() {
        logIn(true, "13800000007", "123456");
        assertTrue(toastIs("登录成功"));
        return open(MyConsultationActivity.class);
    }

    @Test
    public void chatInAPaidConsultationWithTextPhotoAndVoiceThenRateTheDoctorOfACompletedOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the app keeps pictures and voice
        MyConsultationActivity mine = myConsultations();
        ListView consults = mine.findViewById(R.id.list_lv);
        int at = position(consults, "孩子夜里咳嗽");
        View ongoing = consults.getAdapter().getView(at, null, consults);
        assertEquals("新消息", ((TextView) ongoing.findViewById(R.id.tv_consstate)).getText().toString());
        assertEquals(View.GONE, ongoing.findViewById(R.id.btnconsultcancel).getVisibility()); // a paid one: no cancel nor delete
        consults.performItemClick(consults.getAdapter().getView(at, null, consults), at, 0);
        ChatActivity chat = follow(ChatActivity.class);
        ListView messages = chat.findViewById(R.id.lv_chatlist);
        assertTrue(Wait.until(() -> messages.getAdapter().getCount() == 1));
        assertTrue(shows(messages.getAdapter().getView(0, null, messages), "咳嗽时有痰吗"));

        type(chat, R.id.send_edt, "有白痰，晚上咳得多。");
        chat.findViewById(R.id.btn_send).performClick();
        // Each send adds one stored reply: the doctor's question plus this text makes 2, the
        // picture makes 3 and the voice note 4, and waiting for each count keeps the sends in
        // order.
        assertTrue(Wait.until(() -> chat(20911).size() == 2));
        Wait.settle();
        chat.findViewById(R.id.tv_image).performClick();
        Wait.settle();
        // The picture button opens a popup whose child at index 1 starts the picker; that started
        // intent is answered with a local PNG file URI.
        ViewGroup choices = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.getChildAt(1).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(picture("throat.png")))));
        assertTrue(Wait.until(() -> chat(20911).size() == 3));
        Wait.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.tv_voice).performClick();
        AudioRecordButton record = chat.findViewById(R.id.btn_record);
        // The button is held for three seconds of main-looper time, bytes are written to its
        // target file, then it is released; the stored mediaDuration must be "3" from those three
        // seconds.
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak(record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(Wait.until(() -> chat(20911).size() == 4));

        List<JSONObject> sent = chat(20911);
        assertEquals("有白痰，晚上咳得多。", sent.get(1).getString("replyContent"));
        // The stored URL is cut to the part after /files/, so ".../files/a.png" becomes "a.png",
        // the key under which the store must hold the uploaded picture.
        assertNotNull(server.store.file(sent.get(2).getString("replyImg1").replaceAll(".*/files/", "")));
        assertTrue(sent.get(3).getString("media").endsWith(".amr"));
        assertEquals("3", sent.get(3).getString("mediaDuration"));
        assertNotNull(server.store.find("notices", "docId", "6005"));
        // Reopening the chat with the same intent reloads it, and it must now list all four
        // messages.
        ChatActivity reopened = open(ChatActivity.class, chat.getIntent());
        ListView again = reopened.findViewById(R.id.lv_chatlist);
        assertTrue(Wait.until(() -> again.getAdapter().getCount() == 4));
        assertTrue(shows(again.getAdapter().getView(1, null, again), "有白痰"));
        TextView left = reopened.findViewById(R.id.tv_title);
        assertEquals("48小时内您还可以咨询7条问题", left.getText().toString());

        MyConsultationActivity list = open(MyConsultationActivity.class);
        ListView rows = list.findViewById(R.id.list_lv);
        // A completed consultation awaiting a rating shows the to-be-rated state, and its main
        // button opens the rating screen.
        View done = row(rows, "上楼梯时膝盖疼");
        assertEquals("待评价", ((TextView) done.findViewById(R.id.tv_consstate)).getText().toString());
        done.findViewById(R.id.btnconsult).performClick();
        ConsultEvaluateDoctorActivity rate = follow(ConsultEvaluateDoctorActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        // Four stars are set before the review text; the test expects the stored rateScore to be
        // 8, twice the star count, and the review to be filed under doctor 3003.
        type(rate, R.id.et_evaluate, "解释得很清楚。");
        rate.findViewById(R.id.btcomit).performClick();
        assertTrue(toastIs(rate.getString(R.string.toast_pj_success)));
        JSONObject consult = server.store.find("consults", "consultId", "20912");
        assertEquals("1", consult.getString("evalStatus"));
        JSONObject review = server.store.find("rates", "rateContent", "解释得很清楚。");
        assertEquals(8, review.getIntValue("rateScore"));
        assertEquals("3003", review.getString("bookDocId"));
        // The doctor's public page is opened by id; position 1 of the review list is scrolled into
        // view before the score is looked for.
        FindDoctorMainActivity page = open(FindDoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindDoctorMainActivity.class).putExtra("str", "3003"));
        RecyclerView reviews = page.findViewById(R.id.rcl_evaluate);
        assertTrue(Wait.until(() -> shows(reviews, "许明澈")));
        reviews.scrollToPosition(1);
        assertTrue(Wait.until(() -> shows(reviews, "8分")));
    }

    private static boolean lastShows(ListView chat, String text) {
        // An empty chat gives false instead of reading position -1; otherwise only the last row is
        // checked.
        int count = chat.getAdapter().getCount();
        return count > 0 && shows(chat.getAdapter().getView(count - 1, null, chat), text);
    }

    @Test
    public void followTheDoctorOfAConsultationThenUnfollow() {
        logIn(true, "13800000007", "123456");
        assertTrue(toastIs("登录成功"));
        // One intent carrying doctor id 6003 opens the page twice, so the second visit loads the
        // followed state from the server.
        Intent page = new Intent().putExtra("str", "6003");
        ConsultDoctorMainActivity doctor = open(ConsultDoctorMainActivity.class, page);
        TextView follow = doctor.findViewById(R.id.tv_follow);
        assertTrue(Wait.until(() -> shows(doctor.findViewById(R.id.tv_docname), "许明澈")));
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        assertTrue(toastIs("关注成功"));

        ConsultDoctorMainActivity again = open(ConsultDoctorMainActivity.class, page);
        TextView followed = again.findViewById(R.id.tv_follow);
        assertTrue(Wait.until(() -> "已关注".equals(followed.getText().toString())));
        followed.performClick();
        assertTrue(toastIs("取消关注"));
        // Unfollowing must remove the favourites record for that doctor.
        assertEquals(null, server.store.find("favourites", "bookDocId", "6003"));
    }

    /** The other side: the consultation's doctor answers (the doctors' app posts this). */
    private static void doctorReplies(int consultId, int advDocId, String text) throws IOException {
        // Posts straight to the test server's app endpoint, outside the app under test, as the
        // doctors' side would.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/app/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        JSONObject body = new JSONObject();
        body.put("service", "ddyy.adv.consult.reply.add");
        body.put("consultId", consultId);
        body.put("advDocId", advDocId);
        // replierType 1 is the value this helper sends for the doctor's side of the chat.
        body.put("replierType", 1);
        body.put("replyContent", text);
        post.getOutputStream().write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes the scanner return the whole response; a reply without a succ
        // flag of true fails the test here.
        assertTrue(new Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"succ\":true"));
    }

    /** What Getui hands the app's receiver: a command and its data. */
    private static void getui(int command, String key, Object data) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putInt(PushConsts.CMD_ACTION, command);
        // Message payloads go in as byte arrays and everything else, such as a client id, as a
        // string under the given key.
        if (data instanceof byte[]) {
            extras.putByteArray(key, (byte[]) data);
        } else {
            extras.putString(key, (String) data);
        }
        // setPackage keeps the broadcast inside this app; the frame wait lets the receiver run
        // before the caller checks its effects.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.YOUR_GETUI_APP_ID").setPackage(app.getPackageName()).putExtras(extras));
        Wait.frame();
    }

    private static byte[] replyPush(int consultId, String doctor) {
        return ("{\"alert\":\"" + doctor + "医生回复了您\",\"params\":{\"consultId\":\"" + consultId
                + "\",\"pushType\":\"A1\",\"replyName\":\"" + doctor + "\"}}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aPushedDoctorReplyNotifiesAndOpensThatChatAndWithTheChatOpenUpdatesIt() throws IOException {
        logIn(true, "13800000007", "123456");
        assertTrue(toastIs("登录成功"));
        // Handing the app a client id makes it register that id, which the server stores as the
        // account's pushId.
        getui(PushConsts.GET_CLIENTID, "clientid", "gt-cid-1007");
        assertTrue(Wait.until(() -> "gt-cid-1007".equals(server.store.find("accounts", "patientId", "1007").getString("pushId"))));

        doctorReplies(20913, 6005, "退烧后疹子会慢慢消退。");
        // The reply is stored before the push arrives, so the screens the push opens can load it.
        getui(PushConsts.GET_MSG_DATA, "payload", replyPush(20913, "韩启明"));
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The app posts the notification under the consultation id, here 20913.
        Notification notice = shadowOf(notices).getNotification(20913);
        assertNotNull(notice);
        notices.cancelAll(); // tapped: it goes
        // The notification's pending intent targets the push activity, and opening it must forward
        // to the chat of the pushed consultation.
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(PushActiivty.class.getName(), tapped.getComponent().getClassName());
        open(PushActiivty.class, tapped);
        ChatActivity chat = follow(ChatActivity.class);
        ListView messages = chat.findViewById(R.id.lv_chatlist);
        assertTrue(Wait.until(() -> lastShows(messages, "退烧后疹子")));

        // With the chat now open, a second reply and push must update that chat directly and post
        // no notification, so the count stays at the zero left by cancelAll.
        doctorReplies(20913, 6005, "多喝水，注意观察体温。");
        getui(PushConsts.GET_MSG_DATA, "payload", replyPush(20913, "韩启明"));
        assertTrue(Wait.until(() -> lastShows(messages, "多喝水")));
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void aDoctorReplyCountsOnTheHomeBadgeUntilItsChatIsRead() throws IOException {
        logIn(true, "13800000007", "123456");
        assertTrue(toastIs("登录成功"));
        // Two unread doctor replies are stored before the home screen opens, so its badge must
        // read 2.
        doctorReplies(20913, 6005, "明天再量一次体温。");
        doctorReplies(20913, 6005, "超过三十八度半请就医。");
        MainActivity main = open(MainActivity.class);
        TextView badge = main.findViewById(R.id.tvmessg);
        assertTrue(Wait.until(() -> "2".equals(badge.getText().toString())));

        // Reading the chat clears the unread count, so a new home screen hides the badge.
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("consultId", "20913").putExtra("consultstate", "0"));
        ListView messages = chat.findViewById(R.id.lv_chatlist);
        assertTrue(Wait.until(() -> lastShows(messages, "超过三十八度半")));
        MainActivity again = open(MainActivity.class);
        TextView cleared = again.findViewById(R.id.tvmessg);
        assertTrue(Wait.until(() -> cleared.getVisibility() == View.GONE));
    }

    /** What the microphone gives the recorder: bytes in the file the button records to. */
    private static void speak(AudioRecordButton record) throws Exception {
        // Reflection reaches the recorder's private filePath so the test can write into the very
        // file the button will send.
        Field path = AudioRecordButton.class.getDeclaredField("filePath");
        path.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) path.get(record))) {
            // Writes the AMR header line so the recorded file exists and is not empty when the
            // button is released.
            out.write("#!AMR\n".getBytes());
        }
    }
}
