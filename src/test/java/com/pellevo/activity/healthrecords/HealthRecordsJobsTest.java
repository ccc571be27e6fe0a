/*
 * Drives the family health-record screens under Robolectric and checks both what they show and
 * what the test server's store holds afterwards. recordPage finds a family member's page in the My
 * tab carousel, and tapIn finds a labelled text view; both search the view tree depth first.
 * forResult runs a screen that was started for a result, then hands its result back to the screen
 * that asked. treatments and lastMessage read the store's lists. Steps within a test must keep
 * their order, because each follow or forResult call takes the next started intent, and current is
 * only set for the work passed to forResult.
 */
package com.pellevo.activity.healthrecords;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaiky.imagespickers.ImageSelectorActivity;
import com.pellevo.view.audioRecord.AudioRecordButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.follow;
import static standin.Ui.pickPictures;
import static standin.Ui.picture;
import static standin.Ui.logIn;
import static standin.Ui.myTab;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Family health records and the linked family doctor; the earlier case file and visit schedule. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsJobsTest extends JobsTest {
    /** The carousel page of a family member's record: the view round its name that holds the record button and tiles. */
    private static View recordPage(View view, String name) {
        // Matches a tvName view whose text equals the name exactly, then climbs through its
        // parents until one of them contains ll2; the first ancestor that does is treated as the
        // page.
        if (view instanceof TextView && view.getId() == R.id.tvName && name.equals(((TextView) view).getText().toString())) {
            // The climb stops at the root, whose parent is not a View, so a match with no ll2
            // above it ends with nothing returned from this branch.
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.findViewById(R.id.ll2) != null) {
                    return up;
                }
            }
        }
        // Searches the children in order, so the first matching page wins; for a leaf view the
        // instanceof test ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = recordPage(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        // Gives null while the carousel has not yet bound that name, which is why the callers poll
        // with Wait.until.
        return null;
    }

    /**
     * Settling first lets the dialog opened by the preceding click become the latest one; the
     * month argument counts from zero, as DatePickerDialog.updateDate expects.
     */
    private static void pickDate(int year, int month, int day) {
        Wait.settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        // Clicking the positive button, rather than only updating the picker, is what makes the
        // screen's date listener run.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Starts the screen the activity asked for with a result, and hands its result back. */
    private static <T extends Activity> T forResult(Activity from, Class<T> screen, Runnable work) {
        // Takes the next intent from the application's queue of started activities and fails if
        // nothing was started or a different screen was started.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), asked);
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        // The screen is built from the same intent, so the extras the caller put in reach it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, asked).setup();
        Wait.frame();
        // current is set before work runs, so the lambda can reach the new screen through it.
        current = controller.get();
        work.run();
        // If work never makes the screen finish, this wait times out and the test fails here.
        assertTrue(Wait.until(controller.get()::isFinishing));
        // receiveResult passes the result code and intent to the caller's onActivityResult with
        // the original request, as the system would after the screen finishes.
        shadowOf(from).receiveResult(asked, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
        return controller.get();
    }

    /**
     * Shared between forResult and the lambdas passed to it; it points at the screen most recently
     * set up by forResult.
     */
    private static Activity current;

    /**
     * Compares the archive number as a string against advDocPatId, so 502 matches a stored "502";
     * the list keeps the store's order and is empty when none match.
     */
    private static List<JSONObject> treatments(int archive) {
        List<JSONObject> found = new ArrayList<>();
        for (Object t : server.store.list("treatments")) {
            if (String.valueOf(archive).equals(((JSONObject) t).getString("advDocPatId"))) {
                found.add((JSONObject) t);
            }
        }
        return found;
    }

    /**
     * Scrolls to the row and settles first, because findViewHolderForAdapterPosition gives no
     * holder for a row that has not been laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editAFamilyMembersHealthInformationAndKeepTreatmentRecordsWithPhotos() throws IOException {
        // The fourth page of the main pager is the My tab.
        View my = myTab(true, "13800000001").get().pager.getChildAt(3);
        assertTrue(Wait.until(() -> recordPage(my, "林小禾") != null));
        recordPage(my, "林小禾").findViewById(R.id.bbHealthRecords).performClick();
        HealthRecordsActivity records = follow(HealthRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rclView);
        // Before any treatment exists, the list holds one row, the health-information row.
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TextView introduce = row(list, 0).findViewById(R.id.tvIntroduce);
        // introduce is kept and read again later, so the check that follows sees the same row view
        // updated in place.
        assertEquals("暂无", introduce.getText().toString());

        row(list, 0).findViewById(R.id.bbHealthRecords).performClick();
        forResult(records, HealthInformationActivity.class, () -> {
            Activity info = current;
            ((android.widget.RadioButton) info.findViewById(R.id.healthInfoselect).findViewById(R.id.rbSelect1)).setChecked(true);
            type(info, R.id.etWidth, "30");
            type(info, R.id.etHeight, "135");
            ((CheckBox) info.findViewById(R.id.checkbox5)).setChecked(true);
            info.findViewById(R.id.bar_btn_tv).performClick();
        });
        // The saved form is checked in the store, in archive 502.
        JSONObject archive = server.store.find("archives", "id", 502);
        assertEquals("未婚", archive.getString("userMarriage"));
        assertEquals("30", archive.getString("userWeight"));
        // The summary row is refreshed after the result comes back and now begins with the
        // marriage status.
        assertTrue(Wait.until(() -> introduce.getText().toString().startsWith("未婚")));

        // Reopening the form shows the saved weight, height and checkbox, so the form loads what
        // was stored.
        row(list, 0).findViewById(R.id.bbHealthRecords).performClick();
        HealthInformationActivity again = follow(HealthInformationActivity.class);
        assertEquals("30", ((EditText) again.findViewById(R.id.etWidth)).getText().toString());
        assertEquals("135", ((EditText) again.findViewById(R.id.etHeight)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox5)).isChecked());

        // tvAdd on the information row starts the add-treatment screen for a result.
        row(list, 0).findViewById(R.id.tvAdd).performClick();
        String photo = picture("throat.png");
        forResult(records, AddMedicalRecordActivity.class, () -> {
            Activity add = current;
            add.findViewById(R.id.tvTime).performClick();
            pickDate(2024, 4, 6);
            type(add, R.id.edCaseContext, "扁桃体炎");
            add.findViewById(R.id.tv_photo).performClick();
            pickPictures(add, photo);
            Wait.settle();
            add.findViewById(R.id.btnSave).performClick();
        });
        // Exactly one treatment is stored, and its first image has been uploaded to a server files
        // path.
        assertEquals(1, treatments(502).size());
        assertTrue(treatments(502).get(0).getString("img1").contains("/files/"));
        // The new treatment adds a second row after the information row.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(shows(row(list, 1), "扁桃体炎"));

        // Tapping a treatment's disease opens the same screen on that record, so saving replaces
        // its text instead of adding a second record.
        row(list, 1).findViewById(R.id.tvDisease).performClick();
        forResult(records, AddMedicalRecordActivity.class, () -> {
            type(current, R.id.edCaseContext, "扁桃体炎，已好转");
            current.findViewById(R.id.btnSave).performClick();
        });
        assertTrue(Wait.until(() -> shows(row(list, 1), "扁桃体炎，已好转")));

        // Deleting goes through a confirm dialog; afterwards the store has no treatments for the
        // archive and the list is back to its single row.
        row(list, 1).findViewById(R.id.tvDisease).performClick();
        forResult(records, AddMedicalRecordActivity.class, () -> {
            current.findViewById(R.id.btnDel).performClick();
            Wait.settle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.grouping_dialog_confirm_tv).performClick();
        });
        assertEquals(0, treatments(502).size());
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void messageTheLinkedFamilyDoctorAndSwitchToAPaidConsultationOrBooking() throws IOException {
        // External storage is reported as mounted so the chat screen can write image and voice
        // files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View my = myTab(true, "13800000001").get().pager.getChildAt(3);
        assertTrue(Wait.until(() -> recordPage(my, "林晓") != null));
        // ll2 on a member's page opens that member's family-doctor list.
        recordPage(my, "林晓").findViewById(R.id.ll2).performClick();
        HealthRecordsDoctorListActivity doctors = follow(HealthRecordsDoctorListActivity.class);
        RecyclerView list = doctors.findViewById(R.id.rclView);
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(shows(row(list, 0), "顾清和"));
        row(list, 0).performClick();
        HealthRecordsDoctorMainActivity doctor = follow(HealthRecordsDoctorMainActivity.class);
        assertTrue(Wait.until(() -> "顾清和".equals(((TextView) doctor.findViewById(R.id.tvDocName)).getText().toString())));

        doctor.findViewById(R.id.tvGraphic).performClick();
        // The picture-and-text consultation is started with advDocId 6002, while the booking below
        // passes BookDocId 3002: two different ids for the same doctor.
        assertEquals(6002, follow(com.pellevo.activity.consultation.ConsultingProblemActivity.class).getIntent().getExtras().getInt("advDocId"));
        // A frame between follows lets the doctor screen settle before the next tap.
        Wait.frame();
        doctor.findViewById(R.id.tvRegistered).performClick();
        assertEquals(3002, follow(com.pellevo.activity.doc.DoctorMainActivity.class).getIntent().getIntExtra("BookDocId", 0));
        Wait.frame();
        TextView phone = doctor.findViewById(R.id.tvHosphone);
        assertEquals("联系电话：0571-86002002", phone.getText().toString());
        phone.performClick();
        Wait.settle();
        // The dialog's number view is found by a tag equal to the number; tapping it starts a dial
        // intent rather than a call.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("0571-86002002").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0571-86002002"), dial.getData());
        Wait.frame();

        doctor.findViewById(R.id.llChat).performClick();
        ChatMessageActivity chat = follow(ChatMessageActivity.class);
        android.widget.ListView messages = chat.findViewById(R.id.lv_chatlist);
        // The chat opens with at least one earlier message already on the server.
        assertTrue(Wait.until(() -> messages.getAdapter() != null && messages.getAdapter().getCount() >= 1));
        assertTrue(shows(messages.getAdapter().getView(0, null, messages), "顾医生您好"));
        type(chat, R.id.send_edt, "饭后胃胀，需要复查吗？");
        chat.findViewById(R.id.btn_send).performClick();
        // The sent text is stored as the newest archiveMessages entry, addressed to doctor 6002.
        assertTrue(Wait.until(() -> "饭后胃胀，需要复查吗？".equals(lastMessage().getString("replyContent"))));
        assertEquals("6002", lastMessage().getString("docId"));

        Wait.settle();
        chat.findViewById(R.id.tv_image).performClick();
        Wait.settle();
        // The image option is chosen in a popup; the picker intent it starts is answered with a
        // file Uri, as a gallery would answer.
        assertTrue(tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("tongue.png")))));
        assertTrue(Wait.until(() -> String.valueOf(lastMessage().getString("replyImg1")).contains("/files/")));

        Wait.settle();
        chat.findViewById(R.id.tv_voice).performClick();
        AudioRecordButton record = chat.findViewById(R.id.btn_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        // The permission is granted before the touch, so pressing the button starts recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Robolectric's MediaRecorder writes nothing: what the microphone gave goes into its output file here
        File voice = new File((String) ReflectionHelpers.getField(record, "filePath"));
        // The parent directory may not exist yet, and the file cannot be written without it.
        voice.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(voice)) {
            // The file gets an AMR header line and 96 zero bytes, enough to give it content to
            // upload.
            out.write("#!AMR\n".getBytes());
            out.write(new byte[96]);
        }
        // Three seconds pass on the main looper between down and up, and the up event's time of
        // 3000 ms matches, so the recording lasts 3 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(Wait.until(() -> String.valueOf(lastMessage().getString("replyVoice")).contains("/files/")));
        assertEquals("3", lastMessage().getString("voiceDuration"));
        // The uploaded voice file exists in the store under the name that follows /files/ in its
        // URL.
        assertNotNull(server.store.file(lastMessage().getString("replyVoice").replaceAll(".*/files/", "")));

        // Reopening the chat with the same intent loads the history from the server, which now
        // holds at least four messages.
        ChatMessageActivity reopened = open(ChatMessageActivity.class, chat.getIntent());
        android.widget.ListView again = reopened.findViewById(R.id.lv_chatlist);
        assertTrue(Wait.until(() -> again.getAdapter() != null && again.getAdapter().getCount() >= 4));
        List<com.pellevo.netbook.Msg> shown = reopened.chatAdapter.getMsgList();
        // The last three messages are the text, the image and the voice in the order they were
        // sent; the image has type 0 and the voice type 2.
        int last = shown.size() - 1;
        assertTrue(shows(again.getAdapter().getView(last - 2, null, again), "饭后胃胀"));
        assertEquals(0, shown.get(last - 1).getMsgtype());
        assertEquals(2, shown.get(last).getMsgtype());
    }

    @Test
    public void aTreatmentRecordNeedsItsDateAndResultAndTakesAtMostThreePhotos() throws IOException {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        AddMedicalRecordActivity add = open(AddMedicalRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMedicalRecordActivity.class).putExtra("advDocPatId", "501"));
        // The count before saving is recorded, so the final check proves that no record was added.
        int before = treatments(501).size();
        type(add, R.id.edCaseContext, "咽炎");
        add.findViewById(R.id.btnSave).performClick();
        // A save without a time is refused first, so the time is checked before the result text.
        assertTrue(toastIs("请输入诊疗时间"));
        Wait.settle();
        // With the text cleared and a date picked, the save is refused for the missing result
        // instead.
        type(add, R.id.edCaseContext, "");
        add.findViewById(R.id.tvTime).performClick();
        pickDate(2024, 1, 3);
        Wait.settle();
        add.findViewById(R.id.btnSave).performClick();
        assertTrue(toastIs("请输入诊疗结果"));

        Wait.settle();
        add.findViewById(R.id.tv_photo).performClick();
        pickPictures(add, picture("one.png"), picture("two.png"));
        // After two photos the add button is still shown.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_photo).getVisibility());
        Wait.settle();
        add.findViewById(R.id.tv_photo).performClick();
        pickPictures(add, picture("one.png"), picture("two.png"), picture("three.png"));
        // After the second pick the add button is gone, so no more photos can be added.
        assertEquals(View.GONE, add.findViewById(R.id.tv_photo).getVisibility());
        Wait.settle();
        assertEquals(before, treatments(501).size());
    }

    @Test
    public void aTreatmentPhotoRemovedWhileItUploadsDoesNotHoldUpTheSave() throws IOException {
        logIn(true, "13800000001", "123456");
        assertTrue(toastIs("登录成功"));
        AddMedicalRecordActivity add = open(AddMedicalRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMedicalRecordActivity.class).putExtra("advDocPatId", "501"));
        add.findViewById(R.id.tvTime).performClick();
        pickDate(2024, 2, 8);
        type(add, R.id.edCaseContext, "结膜炎");
        add.findViewById(R.id.tv_photo).performClick();
        String photo = picture("eye.png");
        // The work answers the selector's own picker intent with a file, so the selector finishes
        // and returns that photo to the add screen.
        forResult(add, ImageSelectorActivity.class, () -> shadowOf(current).receiveResult(shadowOf(current).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo)))));
        // its delete mark, tapped before the upload has come back
        ViewGroup photos = add.findViewById(R.id.llContainer);
        ((ViewGroup) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        Wait.settle();
        add.findViewById(R.id.btnSave).performClick();
        // The save finishes the screen instead of waiting for the removed photo's upload.
        assertTrue(Wait.until(add::isFinishing));
        // get() fails the test if no saved record has this disease text.
        JSONObject saved = treatments(501).stream().filter(t -> "结膜炎".equals(t.getString("disease"))).findFirst().get();
        // The saved record is taken out of the store so it does not stay behind for later steps.
        server.store.list("treatments").remove(saved);
        assertNull(saved.get("img1"));
    }

    @Test
    public void withNoFamilyRecordTheMyTabSaysSoInsteadOfTheCarousel() {
        View my = myTab(true, "13800000007").get().pager.getChildAt(3);
        // A user with no health record gets the empty placeholder, and the carousel is hidden.
        assertTrue(Wait.until(() -> my.findViewById(R.id.llPagerNull).getVisibility() == View.VISIBLE));
        assertTrue(shows(my.findViewById(R.id.llPagerNull), "暂无健康档案"));
        assertEquals(View.GONE, my.findViewById(R.id.rollPager).getVisibility());
    }

    /** Taps the text view under the view that shows the label. */
    private static boolean tapIn(View view, String label) {
        // Depth first: it returns what performClick returns, which is true only when a click
        // listener handled the tap, and it returns false when no view has the label.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapIn(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject lastMessage() {
        // Throws if archiveMessages is empty; otherwise gives the most recently stored message.
        List<Object> all = server.store.list("archiveMessages");
        return (JSONObject) all.get(all.size() - 1);
    }
}
