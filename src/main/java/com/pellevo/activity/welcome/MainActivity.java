/*
 * Hosts four main pages in a ViewPager with a TabPageIndicator. indexTab is kept in step with the
 * visible page, and that page's BasePager reloads through lodingData on a page change, on resume,
 * and on an empty EventBus message. On creation the activity also calls BmobUtile.apkUpdate and
 * may show a VIP welcome dialog. Back sends the task to the background instead of closing it. The
 * titles array, getPagers and getIcon are all read by page position, so their orders must stay
 * aligned.
 */
package com.pellevo.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.order.select.SearchActivity;
import com.pellevo.adapter.ViewPagerImageAdapter;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.WelcomeVipDialog;
import com.pellevo.pager.MainFindPager;
import com.pellevo.pager.base.BasePager;
import com.pellevo.pager.main.MainPageHealthy;
import com.pellevo.pager.main.MainPagerHome;
import com.pellevo.pager.main.MainPagerSetting;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.BmobUtile;
import com.pellevo.utile.EventBusMessage;
import com.pellevo.utile.LocationService;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.YouMengUtil;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ActionBarCommonrTitle {

    public ViewPager pager;
    private TabPageIndicator indicator;
    private ViewPagerImageAdapter adapter;
    private int indexTab;
    /**
     * Matches the index of mSettingPager in getPagers, the fourth entry. onResume and exitLogin
     * both jump to this position.
     */
    private final int SETTING_PAGER_POS = 3;// 我的的页面位置
    private boolean isCutMePager = false;// 是否在刷新界面的时候滚动至我的界面
    private LogingUserBean user;

    /**
     * One title per page, read by position in onPageSelected. There are four entries for four
     * pages.
     */
    private int[] titles = new int[]{R.string.main_title_doc, R.string.main_titledoc, R.string.healthy, R.string.main_title_my};
    private MainPagerHome mHomePager;
    private MainFindPager findPager;
    private MainPagerSetting mSettingPager;
    private MainPageHealthy pageHealthy;
    private WelcomeVipDialog welcomeVipDialog;// 登陆商业版欢迎弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
        // With four pages, a limit of 3 on each side keeps every page's view alive. Switching tabs
        // then never tears a page down and rebuilds it.
        pager.setOffscreenPageLimit(3);
        setTitleText(titles[0]);
        setTitleViewVisibility(View.GONE);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        // getPagers and getIcon each return four entries in the same order, so icon i belongs to
        // page i.
        adapter = new ViewPagerImageAdapter(getPagers(), getIcon());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);

        // The listener goes on the indicator, not the pager. Once bound, the indicator is the
        // pager's page-change listener and forwards each event to this one.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setTitleText(titles[position]);
                switch (position) {
                    case 0:
                        setTitleViewVisibility(View.GONE);
                        break;
                    case 1:
                        setTitleViewVisibility(View.GONE);
                        YouMengUtil.ymStatistics(StatisticsIDEnum.app_zy);
                        break;
                    case 2:
                        setTitleViewVisibility(View.VISIBLE);
                        YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk);
                        // The location service is created the first time the health page is
                        // selected. It is then kept on the application object and reused on later
                        // visits.
                        if (app.locationService == null)
                            app.locationService = new LocationService(app.getApplicationContext());
                        break;
                    case 3:
                        setTitleViewVisibility(View.GONE);
                        break;
                }
                // indexTab is saved before the reload so that onResume and exitLogin later reload
                // the same page. For example, selecting position 2 sets indexTab to 2 and calls
                // lodingData on pageHealthy.
                indexTab = position;
                adapter.listPager.get(indexTab).lodingData();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        BmobUtile.apkUpdate(this, 1);
        // The guard prevents a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        try {
            Bundle bundle = this.getIntent().getExtras();
            // Putting the constant first means a missing "str" value gives false instead of a null
            // dereference. setCancelable(false) keeps the back key and outside touches from
            // dismissing the dialog.
            if (bundle != null && "vip".equals(bundle.getString("str"))) {
                welcomeVipDialog = new WelcomeVipDialog(this);
                welcomeVipDialog.setCancelable(false);
                welcomeVipDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Creates fresh page instances and stores each one in its field. The order of the add calls
     * fixes the tab positions 0 to 3.
     */
    private ArrayList<BasePager> getPagers() {
        ArrayList<BasePager> pagers = new ArrayList<BasePager>();

        mHomePager = new MainPagerHome(this);
        findPager = new MainFindPager(this);
        pageHealthy = new MainPageHealthy(this);
        mSettingPager = new MainPagerSetting(this);

        pagers.add(mHomePager);
        pagers.add(findPager);
        pagers.add(pageHealthy);
        pagers.add(mSettingPager);

        return pagers;
    }

    private ArrayList<Integer> getIcon() {
        ArrayList<Integer> icons = new ArrayList<Integer>();
        icons.add(R.drawable.main_select_home);
        icons.add(R.drawable.main_select_order);
        icons.add(R.drawable.main_select_medical);
        icons.add(R.drawable.main_select_setting);
        return icons;
    }


    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) moves the whole task behind other apps, even when this is not the
        // root activity. MainActivity is not finished, so its pages keep their state.
        moveTaskToBack(true);
    }

    /**
     * With the settings tab showing and no logged-in user, stay on settings. Otherwise reload the
     * current page, and a "str" extra of "2" jumps to the health tab once (the extra is then
     * dropped).
     */
    @Override
    protected void onResume() {
        super.onResume();
        user = app.getUser_2();
        // Example: the settings page is showing and the user has logged out. user is null, so this
        // branch only re-selects settings, and no page reload runs.
        if (indexTab == 3 && user == null) {
            pager.setCurrentItem(SETTING_PAGER_POS, false);
        } else {
            if (isCutMePager) {
                if (user != null && indexTab != 3) {
                    pager.setCurrentItem(SETTING_PAGER_POS, false);
                }
            }
            // setCurrentItem above fires onPageSelected at once, which updates indexTab before
            // this line reads it.
            if (adapter != null) adapter.listPager.get(indexTab).lodingData();
            if ("2".equals(this.getIntent().getStringExtra("str"))) {
                pager.setCurrentItem(2, false);
                this.getIntent().removeExtra("str");
            } else if ("3".equals(this.getIntent().getStringExtra("str"))) {

            }
        }

    }

    @Override
    protected void OnItemClick(int id) {
        // Only action_search_layout is acted on; any other id is ignored.
        switch (id) {
            case R.id.action_search_layout:
                ActivityUtile.startActivityCommon(SearchActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105 && resultCode == 100) {
            if (data != null) {
                String[] city = data.getStringExtra("city").split("=");
                if (city[0].equals(btnTv.getText().toString())) {
                }
            }
        }
    }

    //登陆或者退出登陆通知界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(EventBusMessage exitLoginBus) {
        // An empty or null message reloads the current page. "vip" jumps to the settings position.
        // Any other message does nothing.
        if (TextUtils.isEmpty(exitLoginBus.getMessage())) {
            adapter.listPager.get(indexTab).lodingData();
        } else if ("vip".equals(exitLoginBus.getMessage())) {
            pager.setCurrentItem(SETTING_PAGER_POS, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }

}
