/*
 * Hosts the main three-tab screen: a ViewPager with home, order and settings pages driven by a
 * TabPageIndicator, with the action bar title, search entry and right-hand city button reset on
 * each page switch. The order page reports city names for the right button and the home page asks
 * to jump to the order tab. isCut keeps a logged-out user off settings and records that in
 * isCutMePager, so onResume can open that tab once a user exists.
 */
package com.pellevo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.select.SearchActivity;
import com.pellevo.adapter.ViewPagerImageAdapter;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.pager.OrderPager;
import com.pellevo.pager.base.BasePager;
import com.pellevo.pager.main.MainPagerHome;
import com.pellevo.pager.main.MainPagerSetting;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.LocationUtile;
import com.umeng.update.UmengUpdateAgent;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class MainActivity extends ActionBarCommonrTitle implements TabPageIndicator.TabViewCut, OrderPager.onUpdateListener,MainPagerHome.onGotoOrderListener{

    private ViewPager pager;
    private TabPageIndicator indicator;
    private MainPagerHome mHomePager;
    
    private MainPagerSetting mSettingPager;
    private OrderPager mOrderPager;
    private ViewPagerImageAdapter adapter;
    
    /**
     * Tab positions follow the order in which getPagers adds pages; titles and getIcon use the
     * same order.
     */
    private final int HOME_PAGER_POS = 0;
    private final int ORDER_PAGER_POS = 1;
    private final int SETTING_PAGER_POS = 2;
    
    /**
     * Set by isCut when settings was refused for lack of a user; onResume reads it to open that
     * tab after login.
     */
    private boolean isCutMePager;
    private LogingUserBean user;
    
    /**
     * Last selected tab, stored in onPageSelected; starts at 0, the home tab.
     */
    private int indexTab;
    
    private int[] titles = {R.string.main_title_doc, R.string.actionbar_selectHospital, R.string.main_title_my };

    private String hostId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainApplication.startPush();
        hostId = ClientInfo.getInstance().getHostId(this);
        pager = (ViewPager) findViewById(R.id.pager);

        setActionTtitle(titles[0]);
        setSearch(true);

        indicator = (TabPageIndicator) findViewById(R.id.indicator);

        adapter = new ViewPagerImageAdapter(getPagers(), getIcon());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        indicator.setOnTabViewIsCut(this);
        
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            	// Each selection first clears the bar to a plain title with no search or right
            	// view, then adds back only what the tab needs: search on home (0), the city
            	// button on order (1).
            	setAction(0);
            	setActionTtitle(titles[position]);
                setSearch(false);
                removeRightView();
                if(position == 0){
                	setSearch(true);
                }
                if(position == 1){
                    showRightvView();
                }
                indexTab = position;
                // The newly selected page reloads its data each time it becomes current.
                adapter.listPager.get(position).lodingData();
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        LocationUtile.getInstance().initLocation(this, null);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    }

    private ArrayList<BasePager> getPagers() {
        ArrayList<BasePager> listPager = new ArrayList<BasePager>();
        mHomePager = new MainPagerHome(this);
        mOrderPager = new OrderPager(this);
        // The listeners are set before the pages reach the adapter, so city updates and goto-order
        // requests from them come back to this activity.
        mOrderPager.setOnUpdateListener(this);
        mHomePager.setOnGotoOrderListener(this);
        mSettingPager = new MainPagerSetting(this);
        listPager.add(mHomePager);
        listPager.add(mOrderPager);
        listPager.add(mSettingPager);
        return listPager;
    }

    private ArrayList<Integer> getIcon() {
        ArrayList<Integer> listIcon = new ArrayList<Integer>();
        listIcon.add(R.drawable.main_select_home);
        listIcon.add(R.drawable.main_select_order);
        listIcon.add(R.drawable.main_select_setting);
        return listIcon;
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the main screen
        // stays alive.
        this.moveTaskToBack(true);
    }
    
    public void setHomeHot() {
        mHomePager.setHot(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = mainApplication.getUser_2();
        // On settings with no user the pager drops to home without animation; otherwise, if isCut
        // asked for login and a user now exists, it moves to settings, then reloads the page at
        // indexTab.
        if(indexTab == 2 && user == null){
            pager.setCurrentItem(0, false);
        }else{
            if(isCutMePager && user != null && indexTab != 2){
                pager.setCurrentItem(SETTING_PAGER_POS, false);
            }
            if(adapter!=null){
                adapter.listPager.get(indexTab).lodingData();
            }
        }

    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
        case R.id.action_search_layout:
            ActivityUtile.startActivityCommon(SearchActivity.class);
            break;
        case R.id.bar_btn_tv:
        	mOrderPager.gotoSelectCity();
        	break;
        }
    }

    /**
     * 存在Index位置的Pager是否可以切换显示
     * @param index
     * @return
     */
    @Override
    public boolean isCut(int index) {
        // Reset on every check so only the latest refused attempt counts.
        isCutMePager = false;
        // Settings (index 2) needs a logged-in user; without one, login is opened and the switch
        // is refused.
        if(index == 2 && user == null){
            isCutMePager = true;
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only request 105 with result 100 is handled. The "city" extra's text before the first
    	// "=" is compared with the right button's text; if they differ, the order pager refreshes
    	// its hospital list and gets the whole value.
    	if(requestCode == 105 && resultCode == 100 && data!=null){
    		String location = data.getStringExtra("city");
    		if(!location.split("=")[0].equals(rightTv.getText().toString())){
    			mOrderPager.updateHosList();
    			mOrderPager.setLoction(location);
    		}
    		
    	}
    }

	@Override
	public void onUpdateLocationBtn(String cityName) {
		// setBounds to the minimum size is needed because setCompoundDrawables draws the icon
		// using the bounds already set on it.
		rightTv.setText(cityName);
		Drawable drawable= getResources().getDrawable(R.drawable.city_change);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
		rightTv.setCompoundDrawables(drawable, null, null, null);
	}

    @Override
    public void onGotoOrder() {
        pager.setCurrentItem(1);
    }
}
