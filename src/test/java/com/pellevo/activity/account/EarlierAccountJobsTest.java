/*
 * Exercises the earlier account screens: ID card registration, password reset by card, the
 * two-step phone change, real-name approval, personal information with avatar, and notification
 * switches. Screens that expect a LogingUserBean under the "bean" extra get one, either built by
 * hand or taken from the logged-in user. After clicking through each screen, the tests check the
 * toasts, the stored account record, and the application's user. loggedIn is the shared start for
 * tests that need a session.
 */
package com.pellevo.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utile.DataSave;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.password.ResetPasswordActivity;
import com.pellevo.activity.account.register.RegisterActivity;
import com.pellevo.activity.account.register.RegisterAuthActivity;
import com.pellevo.activity.account.setting.ChangePhoneActivity;
import com.pellevo.activity.account.setting.ChangePhoneNewActivity;
import com.pellevo.activity.account.setting.InformSettingActivity;
import com.pellevo.activity.account.setting.SettingMyInforActivity;
import com.pellevo.activity.realname.AuthenticationIdCardImageActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.picture;
import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.smsCode;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** The earlier account screens, started as their host starts them. */
@RunWith(RobolectricTestRunner.class)
public class EarlierAccountJobsTest extends JobsTest {

    /**
     * Logs in by ID card with the seeded password "123456" and fails at once if the success toast
     * does not appear. A later failure then points at the screen under test, not at the login.
     */
    private static void loggedIn(String idCard) {
        logIn(false, idCard, "123456");
        assertTrue(toastIs("登录成功"));
    }

    @Test
    public void registerByIdCardThenLogInWithIt() {
        RegisterAuthActivity auth = open(RegisterAuthActivity.class);
        type(auth, R.id.id_num_et, "330105199506203310");
        // The card number is checked first. settle lets that reply finish before commit, which
        // opens the registration form with the card number already filled in.
        auth.findViewById(R.id.check_id_num_btn).performClick();
        assertTrue(toastIs("该身份证号可以注册"));
        Wait.settle();
        auth.findViewById(R.id.commit_btn).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        assertEquals("330105199506203310", ((TextView) register.findViewById(R.id.registe_idnum_et)).getText().toString());
        type(register, R.id.registe_name_et, "周晴");
        type(register, R.id.registe_phone_et, "13800000021");
        type(register, R.id.registe_psd_et, "qing2024");
        type(register, R.id.registe_npsd_et, "qing2024");
        // The code button must be tapped before smsCode can find a code for this phone.
        register.findViewById(R.id.registe_code_btn).performClick();
        type(register, R.id.registe_msg_et, smsCode("13800000021"));
        register.findViewById(R.id.register_btn).performClick();
        assertTrue(toastIs("注册成功"));
        follow(LoginActivity.class);

        logIn(false, "330105199506203310", "qing2024");
        assertTrue(toastIs("登录成功"));
        assertEquals("周晴", ((MainApplication) RuntimeEnvironment.getApplication()).getUser_2().getPatientName());
    }

    @Test
    public void resetAPasswordWithTheCodeSentForTheIdCard() {
        // the earlier forgot-password screen sends the code for the ID card and hands its reply on
        final BookCaptcha[] sent = new BookCaptcha[1];
        // The manager is driven directly. Its callback puts the returned BookCaptcha into a
        // one-slot array, which the lambda can write to because the array reference itself is
        // final.
        CaptchaDataManager captcha = new CaptchaDataManager((what, obj, error, other) -> sent[0] = (BookCaptcha) obj);
        // Only the second and third arguments are set, to the card number and "4"; the other
        // arguments stay empty strings.
        captcha.setData("", "330103198003152024", "4", "", "", "", "");
        captcha.request();
        assertTrue(Wait.until(() -> sent[0] != null));
        LogingUserBean user = new LogingUserBean();
        user.setZjhm("330103198003152024");
        user.setYhxm("钱舟");
        user.setSjhm("13800000019");
        // The bean carries the cid from the captcha reply and the code issued for the card, so the
        // reset screen receives both in its "bean" extra.
        user.cid = sent[0].getCid();
        user.code = smsCode("330103198003152024");

        ResetPasswordActivity reset = open(ResetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("bean", user));
        // The phone is shown masked: 13800000019 becomes 138****0019, with the middle four digits
        // hidden.
        assertTrue(shows(reset.findViewById(R.id.reset_phone_et), "138****0019"));
        type(reset, R.id.phone_password_one_et, "zhou7788");
        type(reset, R.id.phone_password_two_et, "zhou7788");
        reset.findViewById(R.id.commit_btn).performClick();
        assertTrue(toastIs("密码重置成功"));
        follow(LoginActivity.class);

        logIn(false, "330103198003152024", "zhou7788");
        assertTrue(toastIs("登录成功"));
    }

    @Test
    public void changeThePhoneInTwoStepsThenLogInWithTheNewNumber() {
        loggedIn("330102198709094026");
        ChangePhoneActivity first = open(ChangePhoneActivity.class);
        // Step one shows the account's current phone and checks a code sent to it. Step two takes
        // the new number and a code sent to that number.
        assertTrue(shows(first.findViewById(R.id.phone_tv), "13800000020"));
        first.findViewById(R.id.registe_code_btn).performClick();
        type(first, R.id.captcha_et, smsCode("13800000020"));
        first.findViewById(R.id.commit_btn).performClick();

        ChangePhoneNewActivity second = follow(ChangePhoneNewActivity.class);
        type(second, R.id.phone_et, "13800000030");
        second.findViewById(R.id.registe_code_btn).performClick();
        type(second, R.id.captcha_et, smsCode("13800000030"));
        second.findViewById(R.id.commit_btn).performClick();
        assertTrue(toastIs("修改成功"));
        // The account keeps patientId 1020, so it is found by that id with the new loginName.
        assertEquals("13800000030", server.store.find("accounts", "patientId", "1020").getString("loginName"));

        logIn(true, "13800000030", "123456");
        assertTrue(toastIs("登录成功"));
    }

    @Test
    public void aWrongCodeIsRefusedAtEachStepOfThePhoneChange() {
        loggedIn("330102199208081213");
        ChangePhoneActivity first = open(ChangePhoneActivity.class);
        first.findViewById(R.id.registe_code_btn).performClick();
        String code = smsCode("13800000018");
        // Adding a digit makes the code six digits plus one, so the check must fail.
        type(first, R.id.captcha_et, code + "1");
        first.findViewById(R.id.commit_btn).performClick();
        assertTrue(toastIs("验证码不正确"));
        Wait.settle();
        // A null from getNextStartedActivity shows that no activity was started, so the flow
        // stayed on step one.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(first, R.id.captcha_et, code);
        first.findViewById(R.id.commit_btn).performClick();

        ChangePhoneNewActivity second = follow(ChangePhoneNewActivity.class);
        type(second, R.id.phone_et, "13800000031");
        second.findViewById(R.id.registe_code_btn).performClick();
        type(second, R.id.captcha_et, smsCode("13800000031") + "1");
        second.findViewById(R.id.commit_btn).performClick();
        assertTrue(toastIs("验证码不正确"));
        Wait.settle();
        assertFalse(second.isFinishing());
        // A refused second step must leave the stored phone unchanged.
        assertEquals("13800000018", server.store.find("accounts", "patientId", "1018").getString("loginName"));
    }

    @Test
    public void approveTheRealNameWithTheCodeSentToThePhone() {
        loggedIn("330102199208081213");
        LogingUserBean user = ((MainApplication) RuntimeEnvironment.getApplication()).getUser_2();
        // The logged-in user's own bean is passed under "bean", and the screen shows its ID card
        // number.
        UserApproveActivity approve = open(UserApproveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserApproveActivity.class).putExtra("bean", user));
        assertTrue(shows(approve.findViewById(R.id.approve_id_tv), "330102199208081213"));
        approve.findViewById(R.id.approve_code_btn).performClick();
        type(approve, R.id.approve_code_et, smsCode("13800000018"));
        // Opens the end-date picker and picks its time_valid_tv option. settle lets the dialog
        // close before the confirm button is tapped.
        approve.findViewById(R.id.time_end_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.time_valid_tv).performClick();
        Wait.settle();
        approve.findViewById(R.id.approve_confirm_btn).performClick();
        assertTrue(toastIs("操作成功"));
        // Approval must set realNameAuth to 1 in the store and smrz to "1" on the app's user.
        assertEquals(1, server.store.find("accounts", "patientId", "1018").getIntValue("realNameAuth"));
        assertEquals("1", ((MainApplication) RuntimeEnvironment.getApplication()).getUser_2().getSmrz());
    }

    @Test
    public void editMyInformationAndAvatar() throws IOException {
        loggedIn("330102199208081213");
        SettingMyInforActivity mine = open(SettingMyInforActivity.class);
        assertTrue(shows(mine.findViewById(R.id.my_phone_tv), "13800000018"));
        mine.findViewById(R.id.my_headview_iv).performClick();
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Taps the popup's second child. The screen then starts two activities for a result,
        // answered in order: first a file URI for picture("face.png"), then a 30x30 bitmap under
        // "data".
        popup.getChildAt(1).performClick();
        File photo = new File(picture("face.png"));
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        // The image placeholder going GONE is the sign that the avatar was taken in.
        assertTrue(Wait.until(() -> mine.imageTv.getVisibility() == View.GONE));

        type(mine, R.id.my_name_tv, "孙悦");
        type(mine, R.id.my_insurance_num_tv, "A12345678");
        mine.findViewById(R.id.registe_code_btn).performClick();
        type(mine, R.id.registe_msg_et, smsCode("13800000018"));
        mine.findViewById(R.id.time_end_container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.time_valid_tv).performClick();
        Wait.settle();
        mine.findViewById(R.id.bar_btn_tv).performClick();
        // Saving finishes the screen after its request, so the test waits for isFinishing.
        assertTrue(Wait.until(mine::isFinishing));
        assertEquals("A12345678", server.store.find("accounts", "patientId", "1018").getString("patientHealthCardNo"));
        // The user's avatar path must now contain "/files/".
        assertTrue(((MainApplication) RuntimeEnvironment.getApplication()).getUser_2().getYhtp().contains("/files/"));
        ShadowToast.reset();
        // Logging in again and reopening the screen shows that the insurance number is loaded back
        // from the store.
        loggedIn("330102199208081213");
        assertTrue(shows(open(SettingMyInforActivity.class).findViewById(R.id.my_insurance_num_tv), "A12345678"));
    }

    @Test
    public void notificationSwitchesAreKeptOnThePhone() {
        InformSettingActivity settings = open(InformSettingActivity.class);
        // on from the first start: a tap turns it off
        settings.findViewById(R.id.voice_agreen_switch_iv).performClick();
        // The switch state is kept in DataSave as the string "true" or "false" under GET_VIOCE, so
        // a new screen reads the last tap.
        assertEquals("false", DataSave.readData(DataSave.GET_VIOCE));

        // reopened, the switch is off: a tap turns it on again
        InformSettingActivity again = open(InformSettingActivity.class);
        again.findViewById(R.id.voice_agreen_switch_iv).performClick();
        assertEquals("true", DataSave.readData(DataSave.GET_VIOCE));
    }

    @Test
    public void thePatientAndIdCardPictureScreensOpen() {
        // These screens are only checked for opening: the patient screen by its title text, and
        // the card picture screen by not finishing.
        Patient patient = open(Patient.class);
        assertTrue(shows(patient.getWindow().getDecorView(), "就诊人资料"));
        AuthenticationIdCardImageActivity card = open(AuthenticationIdCardImageActivity.class);
        assertFalse(card.isFinishing());
    }
}
