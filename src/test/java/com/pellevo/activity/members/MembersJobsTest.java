/*
 * Robolectric tests drive the members and points screens by clicking views, then check both what
 * the screen shows (toasts, texts, enabled states) and what changed in the records of the test
 * server's store. Each test logs in a fixture account by phone number and reads a baseline from
 * the store, such as a coin balance or a history size. It then performs one action and asserts the
 * exact difference from that baseline. Wait.until polls for results that arrive asynchronously,
 * and follow returns the screen that a click led to, so a chain of calls walks through one user
 * journey.
 */
package com.pellevo.activity.members;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.pellevo.MainApplication;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static standin.Ui.logInAs;
import static standin.Ui.follow;
import static standin.Ui.myTab;
import static standin.Ui.open;
import static standin.Ui.shows;
import static standin.Ui.toastIs;

/** Members and points: sign-in, exchange, scratch card, coin history, privileges, invitations. */
@RunWith(RobolectricTestRunner.class)
public class MembersJobsTest extends JobsTest {

    /**
     * Looks the account up again on every call instead of caching it, so each assertion sees the
     * balance as it stands after the latest action.
     */
    private static JSONObject account(String id) {
        return server.store.find("accounts", "patientId", id);
    }

    private static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }
    @Test
    public void signInOnceADayExchangeCoinsScratchACardAndSeeTheHistory() {
        // Page 3 of the main pager holds the sign-in button and the VIP icon used by these tests;
        // phone 13800000007 is the account with patientId 1007.
        View my = myTab(true, "13800000007").get().pager.getChildAt(3);
        int start = account("1007").getIntValue("availableIntegral");
        my.findViewById(R.id.bbSign).performClick();
        // Waiting for the recommended package's title below gives the sign-in request time to
        // finish before the balance is read.
        follow(DaySignActivity.class).findViewById(R.id.llTitle).performClick();
        com.pellevo.activity.medical.PackageDetailsActivity recommended = follow(com.pellevo.activity.medical.PackageDetailsActivity.class);
        assertTrue(Wait.until(() -> shows(recommended.getWindow().getDecorView(), "青年入职体检套餐")));
        int signed = account("1007").getIntValue("availableIntegral");
        // One daily sign-in is worth 10 coins; for example, a start of 500 must become 510.
        assertEquals(start + 10, signed);
        assertEquals(app().getString(R.string.have_signed_in), ((android.widget.TextView) my.findViewById(R.id.bbSign)).getText().toString());
        // Baseline for proving that a repeated sign-in on the same day writes no history entry.
        int history = server.store.list("integralHistory").size();
        // A second tap on the same day must be refused: there is a toast, the balance stays the
        // same and no history entry is added.
        my.findViewById(R.id.bbSign).performClick();
        assertTrue(toastIs("今天已经签到过了"));
        assertEquals(signed, account("1007").getIntValue("availableIntegral"));
        assertEquals(history, server.store.list("integralHistory").size());

        // Extra "str" picks the exchange item; item 0 costs 1000 coins and gives a 10-yuan
        // check-up coupon to patient 1007.
        ExchangeActivity exchange = open(ExchangeActivity.class, new Intent(app(), ExchangeActivity.class).putExtra("str", 0));
        exchange.findViewById(R.id.bbExchange).performClick();
        assertTrue(toastIs("兑换成功,请到我的优惠券查看"));
        assertEquals(signed - 1000, account("1007").getIntValue("availableIntegral"));
        assertTrue(server.store.list("coupons").stream().anyMatch(c -> "1007".equals(((JSONObject) c).getString("patientId"))
                && "10元体检券".equals(((JSONObject) c).getString("couponName"))));
        exchange.findViewById(R.id.bbExchange).performClick();
        // The second exchange of the same item is allowed; the balance is polled because the
        // update arrives asynchronously, ending 2000 below the signed-in balance.
        assertTrue(Wait.until(() -> account("1007").getIntValue("availableIntegral") == signed - 2000));
        assertTrue(toastIs("兑换成功,请到我的优惠券查看"));
        int left = account("1007").getIntValue("availableIntegral");
        ListView coupons = open(com.pellevo.activity.medical.CouponsActivity.class).findViewById(R.id.list_lv);
        // Counts data rows only, leaving out header and footer views; the two exchanges above must
        // give exactly two coupons.
        assertTrue(Wait.until(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() - coupons.getFooterViewsCount()
                - coupons.getHeaderViewsCount() == 2));
        // Item 2 costs more than the remaining balance, so it is refused and the balance stays at
        // left.
        ExchangeActivity dear = open(ExchangeActivity.class, new Intent(app(), ExchangeActivity.class).putExtra("str", 2));
        dear.findViewById(R.id.bbExchange).performClick();
        assertTrue(toastIs("点点币不足"));
        assertEquals(left, account("1007").getIntValue("availableIntegral"));

        int entries = server.store.list("integralHistory").size();
        ScratchMusicActivity scratch = open(ScratchMusicActivity.class);
        scratch.findViewById(R.id.bbStart).performClick();
        // The start button hides once the scratch has been played.
        assertTrue(Wait.until(() -> scratch.findViewById(R.id.bbStart).getVisibility() == View.GONE));
        // A scratch costs 10 coins and logs one history entry; a win logs a second one, at index
        // entries + 1, whose consumeIntegral is the prize. For example, with left at 800 and a
        // prize of 5, the balance must be 795, and with no win it must be 790.
        int won = server.store.list("integralHistory").size() == entries + 1 ? 0
                : ((JSONObject) server.store.list("integralHistory").get(entries + 1)).getIntValue("consumeIntegral");
        assertEquals(left - 10 + won, account("1007").getIntValue("availableIntegral"));

        MyDianDianCoinActivity coins = open(MyDianDianCoinActivity.class);
        // The exchange entry may be drawn directly in the window or only in a list's adapter rows,
        // so both are checked.
        assertTrue(Wait.until(() -> shows(coins.getWindow().getDecorView(), "兑换10元体检券") || listShows(coins, "兑换10元体检券")));
    }

    @Test
    public void aScratchIsRefusedBelowTenCoins() {
        // Account 1016 holds 0 coins, below the 10 that a scratch costs.
        logInAs(true, "13800000016");
        int entries = server.store.list("integralHistory").size();
        ScratchMusicActivity scratch = open(ScratchMusicActivity.class);
        scratch.findViewById(R.id.bbStart).performClick();
        assertTrue(toastIs("点点币不足"));
        assertEquals(0, account("1016").getIntValue("availableIntegral"));
        // A refused scratch writes no history entry and leaves the start button visible, so it can
        // be tapped again.
        assertEquals(entries, server.store.list("integralHistory").size());
        assertEquals(View.VISIBLE, scratch.findViewById(R.id.bbStart).getVisibility());
    }

    /**
     * Renders every adapter item with getView so rows scrolled out of view are checked too;
     * returns false when no list or no adapter exists yet.
     */
    private static boolean listShows(MyDianDianCoinActivity history, String text) {
        ListView list = findList(history.getWindow().getDecorView());
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search through the view tree that returns the first ListView in child order, or
     * null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPrivilegeGiftIsGivenOnceAndAGiftAboveTheLevelIsLocked() {
        logInAs(true, "13800000007");
        int before = account("1007").getIntValue("availableIntegral");
        // Extra "str" 0 opens the birthday privilege, whose coin gift is worth 100.
        MembershipPrivilegesActivity birthday = open(MembershipPrivilegesActivity.class,
                new Intent(app(), MembershipPrivilegesActivity.class).putExtra("str", 0));
        View coins = birthday.findViewById(R.id.llDdCoin);
        // The coin button is enabled only once loading shows that the gift can still be claimed,
        // so clicking earlier would do nothing.
        assertTrue(Wait.until(coins::isEnabled));
        coins.performClick();
        assertTrue(toastIs("领取成功"));
        assertEquals(before + 100, account("1007").getIntValue("availableIntegral"));
        MembershipPrivilegesActivity again = open(MembershipPrivilegesActivity.class,
                new Intent(app(), MembershipPrivilegesActivity.class).putExtra("str", 0));
        // Settling first makes the check see the state after the screen has loaded, so a claimed
        // gift must show up as disabled.
        Wait.settle();
        assertFalse(again.findViewById(R.id.llDdCoin).isEnabled());

        // Account 13800000002 does not reach the level of the anniversary gift (str 2), so its
        // button stays disabled.
        logInAs(true, "13800000002");
        MembershipPrivilegesActivity anniversary = open(MembershipPrivilegesActivity.class,
                new Intent(app(), MembershipPrivilegesActivity.class).putExtra("str", 2));
        Wait.settle();
        assertFalse(anniversary.findViewById(R.id.llDdCoin).isEnabled());
    }

    /** Taps a privilege of the member home's grid. */
    private static void privilege(MembersMainActivity home, int position) {
        // A RecyclerView binds only the holders near its visible range, so the grid scrolls first
        // and then waits until the holder at that position exists; Wait.frame lets the click's
        // effects run before the caller checks them.
        android.support.v7.widget.RecyclerView grid = home.findViewById(R.id.rclMembers);
        grid.scrollToPosition(position);
        assertTrue(Wait.until(() -> grid.findViewHolderForAdapterPosition(position) != null));
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Wait.frame();
    }

    @Test
    public void memberHomeShowsTheLevelAndOpensPrivilegesAsTheLevelAllows() {
        // Account 13800000002 has an incomplete profile, so any privilege tap gives a toast and
        // leads to the profile-completion screen.
        myTab(true, "13800000002").get().pager.getChildAt(3).findViewById(R.id.ivVip).performClick();
        privilege(follow(MembersMainActivity.class), 0);
        assertTrue(toastIs("请完善信息"));
        follow(com.pellevo.activity.phoneregister.PerfectInformationActivity.class);

        myTab(true, "13800000007").get().pager.getChildAt(3).findViewById(R.id.ivVip).performClick();
        MembersMainActivity home = follow(MembersMainActivity.class);
        // Account 1007 is level 3; position 3 is the upgrade gift that needs level 4, while
        // positions 2 and 4 open their screens.
        assertEquals("3", ((android.widget.TextView) home.findViewById(R.id.tvLevel)).getText().toString());
        privilege(home, 3);
        assertTrue(toastIs("会员等级到达4级才可以领取升级礼哦!"));
        privilege(home, 2);
        follow(MembershipPrivilegesActivity.class);
        privilege(home, 4);
        follow(IdentityNameplateActivity.class);
        home.findViewById(R.id.tvPrivlegIntroduce).performClick();
        follow(PrivilegeIntroduceActivity.class);
    }

    @Test
    public void inviteFriendsCopiesTheInvitationCode() {
        logInAs(true, "13800000007");
        InvitationActivity invite = open(InvitationActivity.class);
        invite.findViewById(R.id.bbShare).performClick();
        // Sharing first copies the invitation code; for account 1007 it is expected as WT1007.
        assertTrue(toastIs("复制成功！"));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WT1007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Wait.settle();
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof com.pellevo.dialog.ShareDialog && share.isShowing());
        share.findViewById(R.id.qr_tv).performClick();
        // The QR tab switches the share pager to page 1.
        assertEquals(1, ((ViewPager) share.findViewById(R.id.share_vp)).getCurrentItem());
        Wait.settle();
        share.findViewById(R.id.share_tv).performClick();
        Wait.settle();
        // Sharing to the chat app's moments with that app not installed gives a toast and closes
        // the dialog.
        share.findViewById(R.id.app_share_wx_circle).performClick();
        assertTrue(toastIs("没有安装微信"));
        assertFalse(share.isShowing());
    }

    @Test
    public void tasksOpenTheFeaturesTheyName() {
        logInAs(true, "13800000007");
        RecyclerView shortcuts = open(IntegralMallActivity.class).findViewById(R.id.rlvHeadActivity);
        // Shortcut 1 of the points mall heads the task list.
        assertTrue(Wait.until(() -> shortcuts.findViewHolderForAdapterPosition(1) != null));
        shortcuts.findViewHolderForAdapterPosition(1).itemView.performClick();
        LittleTaskActivity tasks = follow(LittleTaskActivity.class);
        tasks.findViewById(R.id.btn4).performClick();
        follow(ConsultDoctorListActivity.class);
        // Settling lets the first navigation finish before the next button is tapped on the same
        // task screen.
        Wait.settle();
        tasks.findViewById(R.id.btn7).performClick();
        follow(InvitationActivity.class);
    }
}
