/*
 * Drives the account screens end to end under Robolectric by clicking real views, then checks the
 * toasts and the records in server.store. Each test opens or follows activities with the Ui
 * helpers, types into fields and clicks buttons. It then asserts on the latest toast, on
 * MainApplication's current user, on the token in Constants, or on the stored account record.
 * setUp empties the captcha collection before every test, so smsCode only finds codes that the
 * running test asked for. The settings test writes the seeded password back after changing it, so
 * the stored hash matches "123456" again.
 */
package com.pellevo.activity.account;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.common.constants.Constants;
import com.common.utile.Md5Util;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.help.HelpActivity;
import com.pellevo.activity.account.help.MyDocActivity;
import com.pellevo.activity.account.help.RuleActivity;
import com.pellevo.activity.account.help.SettingHelpActivity;
import com.pellevo.activity.account.password.ChangePasswordActivity;
import com.pellevo.activity.account.password.PhoneCodeActivity;
import com.pellevo.activity.account.setting.SettingActivity;
import com.pellevo.activity.phoneregister.PhoneBackPwdaActivity;
import com.pellevo.activity.phoneregister.PhoneCheckActivity;
import com.pellevo.activity.phoneregister.PhoneLoginCodeActivity;
import com.pellevo.activity.phoneregister.PhoneRegisterActivity;
import com.pellevo.dialog.ShengpingtaiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Session;
import standin.Wait;

import static standin.Ui.follow;
import static standin.Ui.logIn;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.smsCode;
import static standin.Ui.toastIs;
import static standin.Ui.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account jobs: register, log in, recover a forgotten password, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTest {

    private MainApplication app;

    @Before
    public void setUp() {
        // The cast gives access to getUser_2 and getVipUser, which the tests read to see who is
        // logged in.
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // If this were not cleared, smsCode could return a code left over from an earlier test.
        server.store.captchas.clear();
    }

    /**
     * Returns the first record in the "accounts" collection whose field equals the value; the
     * register test relies on it returning null when nothing matches.
     */
    private JSONObject account(String field, String value) {
        return server.store.find("accounts", field, value);
    }

    @Test
    public void registerWithANewNumberThenLogInWithIt() {
        // The path runs from the login screen's register link to the number screen, then to the
        // code-and-password screen; follow returns the activity that the previous click started.
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.login_register_tv).performClick();
        PhoneRegisterActivity register = follow(PhoneRegisterActivity.class);
        type(register, R.id.id_num_et, "13900000021");
        register.findViewById(R.id.commit_btn).performClick();
        PhoneLoginCodeActivity password = follow(PhoneLoginCodeActivity.class);
        type(password, R.id.et_code, smsCode("13900000021"));
        type(password, R.id.et_pwd, "abc12345");
        password.findViewById(R.id.register_btn).performClick();
        follow(LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The store does not keep the typed text: it keeps Md5Util.encode of that text.
        assertEquals(Md5Util.encode("abc12345"), account("loginName", "13900000021").getString("password"));

        // logIn(true, ...) logs in by phone number; the false form, used elsewhere, logs in by ID
        // card number.
        LoginActivity again = logIn(true, "13900000021", "abc12345");
        assertTrue(toastIs("登录成功"));
        assertTrue(again.isFinishing());
        assertEquals("13900000021", app.getUser_2().getPatientMobile());
    }

    @Test
    public void registeringIsRefusedForAKnownNumberAndAWrongCode() {
        PhoneRegisterActivity register = open(PhoneRegisterActivity.class);
        type(register, R.id.id_num_et, "13800000001");
        register.findViewById(R.id.commit_btn).performClick();
        // A number that already has an account is refused on the first screen, before the test
        // moves on.
        assertTrue(toastIs("该手机号已注册"));

        type(register, R.id.id_num_et, "13800000009");
        register.findViewById(R.id.commit_btn).performClick();
        // For a new number the screen does not move on at once: it shows a ShengpingtaiDialog, and
        // its continue button leads to the code screen.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof ShengpingtaiDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continueregister).performClick();
        PhoneLoginCodeActivity password = follow(PhoneLoginCodeActivity.class);
        String right = smsCode("13800000009");
        // This always types a code that differs from the issued one. If the real code is 000000 it
        // types 111111; otherwise it types 000000.
        type(password, R.id.et_code, right.equals("000000") ? "111111" : "000000");
        type(password, R.id.et_pwd, "abc12345");
        password.findViewById(R.id.register_btn).performClick();
        assertTrue(toastIs("验证码错误"));
        // A refused code must not leave an account behind.
        assertNull(account("loginName", "13800000009"));
    }

    @Test
    public void logInByPhoneAndByIdCardAndTheMyTabShowsTheUser() {
        ActivityController<com.pellevo.activity.welcome.MainActivity> controller =
                Robolectric.buildActivity(com.pellevo.activity.welcome.MainActivity.class).setup();
        // Switches the pager to item 3 without smooth scrolling. Wait.settle lets pending work run
        // before child 3 is read as the tab's view.
        controller.get().pager.setCurrentItem(3, false);
        Wait.settle();
        View my = controller.get().pager.getChildAt(3);
        my.findViewById(R.id.tv_login).performClick();
        LoginActivity byPhone = follow(LoginActivity.class);
        // tv_logphone puts the login screen in phone mode before the fields are typed.
        byPhone.findViewById(R.id.tv_logphone).performClick();
        type(byPhone, R.id.login_name_et, "13800000002");
        type(byPhone, R.id.login_password_et, "123456");
        byPhone.findViewById(R.id.login_btn).performClick();
        assertTrue(toastIs("登录成功"));
        assertTrue(byPhone.isFinishing());
        assertEquals("周远", app.getUser_2().getPatientName());
        assertEquals("V1002", app.getVipUser().getVipNo());
        // A successful login fills both user objects and leaves a non-empty token in Constants.
        assertTrue(Constants.getToken().length() > 0);
        // After a pause and resume, the tab is expected to show the user's name and hide its login
        // link. The wait covers a refresh that may come later.
        controller.pause().resume();
        TextView name = (TextView) my.findViewById(R.id.my_name);
        assertTrue(Wait.until(() -> name.getVisibility() == View.VISIBLE && "周远".equals(name.getText().toString())));
        assertEquals(View.INVISIBLE, my.findViewById(R.id.tv_login).getVisibility());

        // Without this reset, toastIs could match the success toast from the first login.
        ShadowToast.reset();
        logIn(false, "330102199001011226", "123456");
        assertTrue(toastIs("登录成功"));
        assertEquals("林晓", app.getUser_2().getPatientName());
    }

    @Test
    public void loginInputChecksStopBeforeAnyRequestAndAWrongPasswordShowsTheServersMessage() {
        int sent = server.received.size();
        // Each bad input must be stopped on the device: a 10-digit phone, a 5-character password,
        // and an ID card number that fails the local check.
        logIn(true, "1380000000", "123456");
        assertTrue(toastIs("请输入正确的手机号"));
        logIn(true, "13800000001", "12345");
        assertTrue(toastIs("密码不能少于6位"));
        logIn(false, "330102199001011227", "123456");
        assertTrue(toastIs(app.getString(R.string.idnum_error)));
        // settle gives any late request time to arrive before the count is compared.
        Wait.settle();
        assertEquals(sent, server.received.size());

        // A wrong password does reach the server. Its error message is shown, and the login screen
        // stays open.
        LoginActivity wrong = logIn(true, "13800000001", "654321");
        assertTrue(toastIs("账号或密码错误"));
        assertTrue(!wrong.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetByPhoneAndByIdCard() {
        PhoneCheckActivity check = open(PhoneCheckActivity.class);
        type(check, R.id.id_num_et, "13800000002");
        check.findViewById(R.id.commit_btn).performClick();
        // Entering a phone number on the check screen leads to PhoneBackPwdaActivity, where the
        // code and the new password are entered twice.
        PhoneBackPwdaActivity byPhone = follow(PhoneBackPwdaActivity.class);
        type(byPhone, R.id.et_captcha, smsCode("13800000002"));
        type(byPhone, R.id.et_newpwd, "newpass1");
        type(byPhone, R.id.et_affirmpwd, "newpass1");
        byPhone.findViewById(R.id.commit_btn).performClick();
        follow(LoginActivity.class);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The old password must now fail and the new one must work.
        logIn(true, "13800000002", "123456");
        assertTrue(toastIs("账号或密码错误"));
        logIn(true, "13800000002", "newpass1");
        assertTrue(toastIs("登录成功"));

        // Entering an ID card number on the same check screen leads to PhoneCodeActivity instead.
        // It shows the account's phone, and the code is looked up by the card number. This reset
        // also sets the seeded password back to "123456".
        PhoneCheckActivity checkCard = open(PhoneCheckActivity.class);
        type(checkCard, R.id.id_num_et, "330102198505053310");
        checkCard.findViewById(R.id.commit_btn).performClick();
        PhoneCodeActivity byCard = follow(PhoneCodeActivity.class);
        assertEquals("13800000002", ((TextView) byCard.findViewById(R.id.tv_phone)).getText().toString());
        type(byCard, R.id.et_captcha, smsCode("330102198505053310"));
        type(byCard, R.id.et_newpwd, "123456");
        type(byCard, R.id.et_affirmpwd, "123456");
        byCard.findViewById(R.id.commit_btn).performClick();
        follow(LoginActivity.class);
        assertEquals(Md5Util.encode("123456"), account("loginName", "13800000002").getString("password"));
    }

    @Test
    public void settingsChangePasswordFeedbackPagesUpdateCheckAndLogOut() {
        // Session.login starts the logged-in state directly, without the login screen.
        Session.login(app, "13800000001", "123456");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.setting_my_changepsd_layout).performClick();
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        // The wrong old password is refused first. Only the old field is typed again, so the two
        // new fields keep "654321".
        type(change, R.id.old_password_et, "000000");
        type(change, R.id.new_password_et, "654321");
        type(change, R.id.confirm_new_password_et, "654321");
        change.findViewById(R.id.sure_btn).performClick();
        assertTrue(toastIs("原密码错误"));
        type(change, R.id.old_password_et, "123456");
        change.findViewById(R.id.sure_btn).performClick();
        assertTrue(toastIs("密码修改成功"));
        assertTrue(change.isFinishing());
        assertEquals(Md5Util.encode("654321"), account("loginName", "13800000001").getString("password"));
        // Writes the seeded hash back into the store so the account's password is "123456" again.
        account("loginName", "13800000001").put("password", Md5Util.encode("123456"));

        settings.findViewById(R.id.tv_couple_back).performClick();
        HelpActivity feedback = follow(HelpActivity.class);
        type(feedback, R.id.feedback_content_et, "挂号页面希望能显示剩余号源");
        feedback.findViewById(R.id.commit_btn).performClick();
        assertTrue(toastIs("提交成功"));
        // The newest feedback entry is the last element of the "feedback" list. Its userId must be
        // the logged-in account's id, 1001.
        JSONObject stored = (JSONObject) server.store.list("feedback").get(server.store.list("feedback").size() - 1);
        assertEquals("挂号页面希望能显示剩余号源", stored.getString("content"));
        assertEquals("1001", stored.getString("userId"));

        settings.findViewById(R.id.setting_help).performClick();
        SettingHelpActivity help = follow(SettingHelpActivity.class);
        help.findViewById(R.id.about_tv).performClick();
        // The about and rules screens are checked by text that must appear somewhere in their view
        // tree.
        assertTrue(shows(follow(MyDocActivity.class).getWindow().getDecorView(), "点点医生为患者提供"));
        help.findViewById(R.id.rule_tv).performClick();
        assertTrue(shows(follow(RuleActivity.class).getWindow().getDecorView(), "使用规则："));

        settings.findViewById(R.id.tv_versioncode).performClick();
        assertTrue(toastIs("已是最新版本"));

        // Logging out asks for confirmation in a dialog. Confirming clears the user, sets the
        // token to the empty string and returns to the login screen.
        settings.findViewById(R.id.setting_my_exit_layout).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.grouping_dialog_confirm_tv).performClick();
        assertTrue(toastIs("已退出登录"));
        assertNull(app.getUser_2());
        assertEquals("", Constants.getToken());
        follow(LoginActivity.class);
    }
}
