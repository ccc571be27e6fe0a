/*
 * Tests the app's start. WelcomeActivity chooses GuideActivity or MainActivity from a saved flag,
 * and each intent it starts is taken from the shadow application and built into the activity it
 * names. setUp clears the saved "test" value and the token, so no login carries into a test.
 * Helpers gather every TextView's text under a view, find the banner's RollPagerView, and switch
 * MainActivity's pager to a tab. The tests then check the guide, the welcome dialog, each tab's
 * server data, the tab chosen after a purchase, and the My tab before and after login.
 */
package com.pellevo.activity.welcome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.constants.Constants;
import com.common.utile.DataSave;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.medical.PurchaseSuccessActivity;
import com.pellevo.dialog.WelcomeVipDialog;
import com.pellevo.view.rollviewpager.RollPagerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, first-run guide, and the four tabs showing the server's data. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest extends JobsTest {

    /**
     * The application under test, cast to MainApplication in setUp.
     */
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        DataSave.saveData("test", "");
        Constants.setToken("");
    }

    /**
     * Polls because the splash may start its next screen later. getNextStartedActivity removes
     * what it returns, so each call yields the next start, or null if none appears while
     * Wait.until polls.
     */
    private Intent nextStarted() {
        final Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Builds the class named by the intent's component with that intent, so its extras reach the
     * activity. setup() takes it through create, start and resume.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Depth-first in child order. Empty texts are kept, and a TextView that is also a group has
     * both its own text and its children's.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View page(MainActivity main, int position) {
        // Switches without smooth scrolling, so the tab changes at once.
        main.pager.setCurrentItem(position, false);
        return main.pager.getChildAt(position);
    }

    /**
     * On a first start the splash opens the four-page guide. The button on the last page opens
     * main and saves "false" as the flag. Main shows no welcome dialog, and Home shows the
     * server's department, articles and three banners.
     */
    @Test
    public void firstStartShowsTheGuideThenHomeWithTheServersData() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent guideIntent = nextStarted();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = start(guideIntent);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.guide_page);
        assertEquals(4, pages.getAdapter().getCount());
        // Jumps to the last page, index 3, and waits for its button, since a pager may build that
        // page only when it is shown.
        pages.setCurrentItem(3, false);
        Wait.until(() -> guide.findViewById(R.id.guide_iv_4) != null);
        guide.findViewById(R.id.guide_iv_4).performClick();
        Intent mainIntent = nextStarted();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The guide leaves the flag at "false". The later-start test saves the same value to skip
        // the guide.
        assertEquals("false", DataSave.readData(DataSave.SHAREDPREFERENCES_NAME));

        MainActivity main = (MainActivity) start(mainIntent);
        assertNull("no welcome dialog on the first start", ShadowDialog.getLatestDialog());
        View home = main.pager.getChildAt(0);
        // Keeps the result, so a failure message can print every text Home shows.
        boolean shown = Wait.until(() -> texts(home).contains("内科") && texts(home).contains("糖尿病饮食要点")
                && texts(home).contains("春季过敏高发，如何预防"));
        assertTrue(texts(home).toString(), shown);
        RollPagerView banners = findRoll(home);
        // The RollPagerView's first child is its ViewPager, which must hold the server's three
        // banners.
        assertEquals(3, ((ViewPager) banners.getChildAt(0)).getAdapter().getCount());
    }

    private static RollPagerView findRoll(View view) {
        if (view instanceof RollPagerView) {
            return (RollPagerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RollPagerView found = findRoll(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * With the flag already "false", the splash goes straight to main, which shows a
     * WelcomeVipDialog.
     */
    @Test
    public void laterStartGoesFromTheSplashToMainWithTheWelcomeDialog() throws Exception {
        DataSave.saveData(DataSave.SHAREDPREFERENCES_NAME, "false");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent mainIntent = nextStarted();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        start(mainIntent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WelcomeVipDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void findDoctorAndHealthTabsShowTheServersData() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View find = page(main, 1);
        assertTrue(Wait.until(() -> texts(find).contains("高血压") && texts(find).contains("内科")));
        View health = page(main, 2);
        assertTrue(Wait.until(() -> texts(health).contains("青禾健康体检中心")
                && texts(health).contains("社区健步走活动")));
    }

    /**
     * Back on PurchaseSuccessActivity starts MainActivity on the health tab, index 2. After the
     * user picks tab 1, a pause and resume must keep tab 1, so the jump happens only once.
     */
    @Test
    public void backFromAPurchaseOpensTheHealthTabOnceThenKeepsTheTabTheUserPicks() throws Exception {
        // Both list extras are given, empty.
        Intent purchase = new Intent(app, PurchaseSuccessActivity.class)
                .putExtra("manuList", new ArrayList<>()).putExtra("adList", new ArrayList<>());
        Robolectric.buildActivity(PurchaseSuccessActivity.class, purchase).setup().get().onBackPressed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        MainActivity main = controller.get();
        assertEquals(2, main.pager.getCurrentItem());
        page(main, 1);
        controller.pause().resume();
        assertEquals(1, main.pager.getCurrentItem());
    }

    @Test
    public void myTabAsksToLogInWhenLoggedOutAndShowsTheUserAfterLogin() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View my = page(main, 3);
        // A condition that never holds makes Wait.until run for its whole limit of 300, giving the
        // tab time to load before the logged-out state is checked.
        Wait.until(() -> false, 300);
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_login).getVisibility());
        assertEquals("0", ((TextView) my.findViewById(R.id.tvCouponsCount)).getText().toString());

        // Main is paused around the login screen and resumed after, so the My tab's update comes
        // from main's resume: coupons 2, the user's name and integral 40.
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name_et)).setText("330102199001011226");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishing is the sign that login succeeded.
        assertTrue(Wait.until(login::isFinishing));
        controller.resume();
        assertTrue(Wait.until(() -> "2".equals(((TextView) my.findViewById(R.id.tvCouponsCount)).getText().toString())));
        assertFalse(my.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        assertEquals("林晓", ((TextView) my.findViewById(R.id.my_name)).getText().toString());
        assertEquals("40", ((TextView) my.findViewById(R.id.tvIntegral)).getText().toString());
    }
}
