/*
 * Robolectric tests that drive the profile and patient screens end to end: each test logs in,
 * clicks through activities, fills in fields and then checks the screen, the toast, the started
 * activity and the records held in `server.store`. The helpers `record`, `sent` and `nextStarted`
 * read that store, the request bodies in `server.received` and the application's queue of started
 * intents. `follow` and `open` move from one screen to the next. Screens that return a result get
 * it back by hand through `receiveResult`.
 */
package com.pellevo.activity.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.common.utile.DataSave;
import com.common.utile.Md5Util;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.mate.AddUserActivity;
import com.pellevo.activity.account.mate.AddUserRegisterActivity;
import com.pellevo.activity.account.mate.EditMateInfoActivity;
import com.pellevo.activity.account.mate.MateInfoActivity;
import com.pellevo.activity.account.register.CheckAuthActivity;
import com.pellevo.activity.phoneregister.BindingPhoneActivity;
import com.pellevo.activity.phoneregister.BootPageActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.activity.phoneregister.PhoneBindingCradActivity;
import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.activity.phoneregister.UpdatePhoneActivity;
import com.pellevo.activity.realname.RealNameAuthActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.dialog.PerfectInformationDialog;
import com.pellevo.dialog.SexSelectionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.confirm;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.myTab;
import static standin.Ui.open;
import static standin.Ui.smsCode;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Profile and patients: my information, phone and ID card binding, family members, real-name check. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends JobsTest {

    /**
     * The running application as `MainApplication`, read in each test for the logged-in user
     * (`getUser_2`) and for string resources.
     */
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // Empties the store's captchas before each test, so a test starts with no codes held from
        // an earlier one.
        server.store.captchas.clear();
    }

    /**
     * Looks up the `accounts` entry whose `patientId` matches, so a test can check what a screen
     * saved for that account.
     */
    private JSONObject record(String patientId) {
        return server.store.find("accounts", "patientId", patientId);
    }

    /** An account made for a new patient has a password of its own, and is added to the list by it. */
    private void assertOwnPassword(String idNumber) {
        // Takes the password from the last registration request sent for this ID number.
        String password = sent("ddyy.book.patient.register", idNumber).getString("password");
        // It must not be the MD5 of "123456", the password the tests log in with.
        assertNotEquals(Md5Util.encode("123456"), password);
        // The password sent when the account is added to the list must be the same one the
        // registration sent.
        assertEquals(password, sent("ddyy.book.account.add.password", idNumber).getString("pass"));
    }

    /**
     * Keeps the bodies whose `service` and `patientCardNo` both match, and `reduce` keeps only the
     * last, so a repeated request is judged by its latest form; `get` throws
     * `NoSuchElementException` when none matched.
     */
    private JSONObject sent(String service, String idNumber) {
        return server.received.stream().filter(b -> service.equals(b.getString("service"))
                && idNumber.equals(b.getString("patientCardNo"))).reduce((first, last) -> last).get();
    }

    private String nextStarted() {
        // Each call removes one intent from the application's started-activity queue, so two calls
        // in a row see two different starts.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Gives null when nothing was started, so an assertion that expects a class fails cleanly
        // instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void completeMyProfileAfterBindingAPhone() {
        logInAs(false, "330104198811111235");
        ActivityController<PerfectInformationActivity> controller = Robolectric.buildActivity(PerfectInformationActivity.class).setup();
        Wait.frame();
        PerfectInformationActivity info = controller.get();
        // Submitting before a phone is bound must be refused with a toast and must not finish the
        // screen.
        info.findViewById(R.id.sure_btn).performClick();
        assertTrue(toastIs("请先绑定手机号"));

        // Tapping the login-name field starts the phone-binding screen, which `follow` then opens.
        info.findViewById(R.id.et_logname).performClick();
        BindingPhoneActivity bind = follow(BindingPhoneActivity.class);
        type(bind, R.id.phone_et, "13900000031");
        bind.findViewById(R.id.timebutton).performClick();
        type(bind, R.id.captcha_et, smsCode("13900000031"));
        bind.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Wait.until(bind::isFinishing));
        // Once the bind screen finishes, account 1006 must carry the new phone as its login name.
        assertEquals("13900000031", record("1006").getString("loginName"));

        // Pauses and resumes the profile screen, as returning from the bind screen would, before
        // the rest of the form is filled in.
        controller.pause().resume();
        type(info, R.id.et_username, "赵小磊");
        info.findViewById(R.id.et_sex).performClick();
        // Lets the sex dialog show, so `getLatestDialog` returns it and not an older one.
        Wait.settle();
        SexSelectionDialog sex = (SexSelectionDialog) ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_nu).performClick();
        Wait.frame();
        assertEquals("女", ((TextView) info.findViewById(R.id.et_sex)).getText().toString());
        info.findViewById(R.id.et_age).performClick();
        Wait.settle();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 here is November.
        birth.updateDate(1988, 10, 11);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        info.findViewById(R.id.sure_btn).performClick();
        assertTrue(Wait.until(info::isFinishing));
        assertEquals("赵小磊", record("1006").getString("patientName"));
        // The choice shown as "女" is stored as sex code "2".
        assertEquals("2", record("1006").getString("patientSex"));
        assertEquals("赵小磊", app.getUser_2().getPatientName());
        // The picked year was 1988 and the stored birth date's year reads 88, which is 1988 less
        // 1900.
        assertEquals(88, app.getUser_2().getBirthDate().getYear());
    }

    @Test
    public void aCardLoginWithoutPhoneIsSentToBindOneAndMaySkip() {
        // A login by ID card with no phone on the account must start the boot page first.
        myTab(false, "330102197703033025");
        assertEquals(BootPageActivity.class.getName(), nextStarted());
        BootPageActivity boot = open(BootPageActivity.class);
        // The boot page comes up with the logged-in ID number already in its card field.
        assertEquals("330102197703033025", ((TextView) boot.findViewById(R.id.card_et)).getText().toString());
        type(boot, R.id.phone_et, "13900000041");
        boot.findViewById(R.id.timebutton).performClick();
        type(boot, R.id.captcha_et, smsCode("13900000041"));
        boot.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Wait.until(boot::isFinishing));
        // A successful bind finishes the boot page and starts the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("13900000041", record("1003").getString("loginName"));

        BootPageActivity again = open(BootPageActivity.class);
        // A second visit checks the skip path: the main screen starts and the `bootpage` saved
        // value is left empty.
        again.findViewById(R.id.tv_skip_setup).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("", DataSave.readData("bootpage"));
    }

    @Test
    public void bindAnIdCardAtTheGateThenTheGateLetsTheUserOn() {
        ActivityController<MainActivity> main = myTab(true, "13800000005");
        // Child 3 of the pager is the page that holds the patients entry.
        View my = main.get().pager.getChildAt(3);
        my.findViewById(R.id.setting_commom_wardmate).performClick();
        Wait.settle();
        Dialog gate = ShadowDialog.getLatestDialog();
        // This phone-only account has no ID card yet, so the entry shows the fill-in dialog
        // instead of the list.
        assertTrue(gate instanceof PerfectInformationDialog && gate.isShowing());
        gate.findViewById(R.id.btn_conmmit).performClick();
        PhoneCheckCradActivity check = follow(PhoneCheckCradActivity.class);
        type(check, R.id.id_num_et, "330105199202022027");
        check.findViewById(R.id.check_id_num_btn).performClick();
        PhoneBindingCradActivity bind = follow(PhoneBindingCradActivity.class);
        type(bind, R.id.name_et, "吴敏");
        type(bind, R.id.phone_et, "13800000005");
        bind.findViewById(R.id.registe_code_btn).performClick();
        type(bind, R.id.registe_msg_et, smsCode("13800000005"));
        bind.findViewById(R.id.register_btn).performClick();
        assertTrue(toastIs("添加账号成功"));
        // Binding the card toasts success and goes to the patient list.
        assertEquals(MateInfoActivity.class.getName(), nextStarted());
        assertEquals("330105199202022027", record("1005").getString("patientCardNo"));
        assertEquals("330105199202022027", app.getUser_2().getPatientCardNo());
        // The account made at the gate must also get its own password, not the default one.
        assertOwnPassword("330105199202022027");

        main.pause().resume();
        my.findViewById(R.id.setting_commom_wardmate).performClick();
        // After a resume, the same entry must go straight to the patient list, as the account now
        // has a card.
        assertEquals(MateInfoActivity.class.getName(), nextStarted());
    }

    private MateInfoActivity patients() {
        MateInfoActivity list = open(MateInfoActivity.class);
        // Waits for the list to load before anyone counts its rows.
        Wait.settle();
        return list;
    }

    private static int rows(MateInfoActivity list) {
        ListView rows = list.findViewById(R.id.list_lv);
        // Header and footer views are in the adapter's count, so they are taken off: a count of 4
        // with one header and one footer gives 2 patients.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    private CheckAuthActivity addPatient(MateInfoActivity list, String idNumber) {
        // Starts the add flow from the list's bar button, and the ID check screen is followed from
        // there.
        list.findViewById(R.id.bar_btn_tv).performClick();
        CheckAuthActivity check = follow(CheckAuthActivity.class);
        type(check, R.id.id_num_et, idNumber);
        check.findViewById(R.id.check_id_num_btn).performClick();
        return check;
    }

    @Test
    public void addEditAndDeleteFamilyMembers() {
        logInAs(true, "13800000001");
        MateInfoActivity list = patients();
        // A new login starts with only the account's own patient in the list.
        assertEquals(1, rows(list));
        // Counts the requests sent so far, so the next step can show that none were added.
        int sent = server.received.size();
        addPatient(list, "330106196004121018");
        assertTrue(toastIs(app.getString(R.string.toast_idcard_correct)));
        // An ID number refused on the device sends no request at all.
        assertEquals(sent, server.received.size());

        addPatient(list, "330106196004121019");
        AddUserActivity existing = follow(AddUserActivity.class);
        // Lets delayed work queued on the main looper for up to 61 seconds run before the code
        // button is tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        existing.findViewById(R.id.registe_code_btn).performClick();
        type(existing, R.id.msg_et, smsCode("330106196004121019"));
        existing.findViewById(R.id.add_user_btn).performClick();
        assertTrue(toastIs("添加账号成功"));
        assertEquals(MateInfoActivity.class.getName(), nextStarted());

        // An ID number with no record yet goes to the registration form, not to the add-existing
        // one.
        addPatient(list, "330106201008152019");
        AddUserRegisterActivity newRecord = follow(AddUserRegisterActivity.class);
        newRecord.findViewById(R.id.register_btn).performClick();
        // Registering with an empty name is refused first.
        assertTrue(toastIs(app.getString(R.string.toast_name_error)));
        type(newRecord, R.id.name_et, "王小明");
        newRecord.findViewById(R.id.tvNation).performClick();
        Wait.settle();
        ListView nations = ShadowDialog.getLatestDialog().findViewById(R.id.lv_manlist);
        // Picks the first row of the nation list the dialog shows.
        nations.performItemClick(null, 0, 0);
        type(newRecord, R.id.phone_et, "13900000051");
        newRecord.findViewById(R.id.registe_code_btn).performClick();
        type(newRecord, R.id.registe_msg_et, smsCode("13900000051"));
        newRecord.findViewById(R.id.register_btn).performClick();
        assertTrue(toastIs("添加账号成功"));
        assertOwnPassword("330106201008152019");
        assertEquals(MateInfoActivity.class.getName(), nextStarted());
        list = patients();
        // The own patient plus the two added make 3 rows.
        assertEquals(3, rows(list));

        ListView rows = list.findViewById(R.id.list_lv);
        // Position 1 is the first added patient, below the own one at position 0.
        rows.performItemClick(null, 1, 1);
        EditMateInfoActivity edit = follow(EditMateInfoActivity.class);
        edit.findViewById(R.id.ll_updatepshone).performClick();
        // The phone screen is built from the started intent itself, so its result can be passed
        // back to the edit screen by hand.
        Intent askPhone = shadowOf(edit).getNextStartedActivity();
        UpdatePhoneActivity phone = open(UpdatePhoneActivity.class, askPhone);
        type(phone, R.id.et_oldphonenumber, "13800000004");
        type(phone, R.id.et_newphonenumber, "13900000061");
        phone.findViewById(R.id.btn_conmmit).performClick();
        // Hands the phone screen's result back to the edit screen, as the system would when it
        // finished.
        shadowOf(edit).receiveResult(askPhone, Activity.RESULT_OK, shadowOf(phone).getResultIntent());
        edit.findViewById(R.id.registe_code_btn).performClick();
        type(edit, R.id.registe_msg_et, smsCode("13900000061"));
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(toastIs(app.getString(R.string.upate_success)));
        // The new phone is saved on account 1004 only after it is confirmed with its SMS code.
        assertEquals("13900000061", record("1004").getString("patientMobile"));

        rows.performItemClick(null, 2, 2);
        EditMateInfoActivity second = follow(EditMateInfoActivity.class);
        second.findViewById(R.id.btn_delete).performClick();
        // Accepts the confirmation before the delete is sent.
        confirm();
        assertTrue(toastIs(app.getString(R.string.toast_success)));
        // A fresh list must show one patient fewer.
        assertEquals(2, rows(patients()));

        rows.performItemClick(null, 0, 0);
        // The own patient at position 0 opens with its delete button hidden.
        assertEquals(View.GONE, follow(EditMateInfoActivity.class).findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void realNameCheckFromThePatientListMarksThePatientVerified() {
        logInAs(true, "13800000002");
        MateInfoActivity list = patients();
        ListView rows = list.findViewById(R.id.list_lv);
        // Builds the own patient's row straight from the adapter, with no recycled view, to read
        // its check button.
        View own = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, own.findViewById(R.id.bbAuthentication).getVisibility());
        own.findViewById(R.id.bbAuthentication).performClick();
        RealNameAuthActivity check = follow(RealNameAuthActivity.class);
        check.findViewById(R.id.btn_real_name).performClick();
        assertTrue(toastIs("申请认证成功"));
        // The check must set `realNameAuth` to 1 on account 1002.
        assertEquals(1, record("1002").getIntValue("realNameAuth"));
        list = patients();
        rows = list.findViewById(R.id.list_lv);
        // A fresh list hides the button once the patient is verified.
        assertEquals(View.GONE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.bbAuthentication).getVisibility());
    }
}
