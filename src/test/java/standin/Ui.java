package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.welcome.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.mellezo.ddyshz.cunt.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: what a user does on a screen, and what the user then sees. */
public final class Ui {

    /** A small PNG picture in the app's cache folder, as a photo the user picks; its path. */
    public static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Hands the pictures back to the screen that opened the picker, as the picker does. */
    public static void pickPictures(Activity screen, String... paths) {
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no picker", picker);
        ArrayList<String> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(path);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** The screen the app started next, which must be the expected one, brought up. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next[0]);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return open(expected, next[0]);
    }

    /** A screen brought up and drawn, as the user sees it before tapping. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Wait.frame();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static boolean toastIs(String text) {
        return Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the stand-in sent for a number or ID card number, once the app has its reply. */
    public static String smsCode(String target) {
        StubServer server = StubServer.start();
        Wait.until(() -> server.store.captchas.containsKey(target));
        Wait.settle();
        return server.store.captchas.get(target).getString("code");
    }

    /** Logs in through the login screen, by phone number or by ID card number. */
    public static LoginActivity logIn(boolean byPhone, String name, String password) {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(byPhone ? R.id.tv_logphone : R.id.tv_idcard).performClick();
        type(login, R.id.login_name_et, name);
        type(login, R.id.login_password_et, password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Logs in with the seed accounts' password and waits until the app says it is logged in. */
    public static void logInAs(boolean byPhone, String name) {
        logIn(byPhone, name, "123456");
        assertTrue(toastIs("登录成功"));
        Wait.settle();
    }

    /** Confirms the two-button dialog just shown, once it is drawn. */
    public static void confirm() {
        Wait.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.grouping_dialog_confirm_tv).performClick();
    }

    /** The first row (as its list's adapter makes it, footers left out) whose view under id shows text. */
    public static View row(ListView list, int id, String text) {
        View[] found = new View[1];
        assertTrue("no row " + text, Wait.until(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (shows(row.findViewById(id), text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The main screen on the My tab, logged in through the tab's login link as a user does. */
    public static ActivityController<MainActivity> myTab(boolean byPhone, String name) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().pager.setCurrentItem(3, false);
        Wait.settle();
        main.get().pager.getChildAt(3).findViewById(R.id.tv_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(byPhone ? R.id.tv_logphone : R.id.tv_idcard).performClick();
        type(login, R.id.login_name_et, name);
        type(login, R.id.login_password_et, "123456");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(toastIs("登录成功"));
        main.pause().resume();
        Wait.settle();
        return main;
    }

    /** True when a text view under the view shows text starting so. */
    public static boolean shows(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), start)) {
                return true;
            }
        }
        return false;
    }
}
