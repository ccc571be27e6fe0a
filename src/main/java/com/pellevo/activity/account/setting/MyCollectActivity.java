/*
 * Shows three collection lists (doctors, hospitals, and one more) as pages of a ViewPager with a
 * SlidingTabLayout. The fragments in mFragments and the labels in mTitles are paired by index. If
 * the launching intent carries the "str" extra "1", the screen opens on the third page directly.
 */
package com.pellevo.activity.account.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.collection.DocCollectionFragment;
import com.pellevo.activity.account.collection.FamousDoctorCollectionFragment;
import com.pellevo.activity.account.collection.HosCollectionFragment;
import com.pellevo.pager.base.BaseFragment;

import java.util.ArrayList;

@SuppressLint("Registered")
public class MyCollectActivity extends ActionBarCommonrTitle {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * The order must match the order of mFragments.add in initView, because getPageTitle and
     * getItem use the same position.
     */
    private String[] mTitles = {
            "医生"
            , "医院"
            , "名医说"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_activity);
        // Bound after setContentView so that the annotated views exist in the layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackTv();
        setTitleText(R.string.collect_my);
        mFragments.add(new DocCollectionFragment(this));
        mFragments.add(new HosCollectionFragment(this));
        mFragments.add(new FamousDoctorCollectionFragment(this));
        CollectAdapter collectAdapter = new CollectAdapter(getSupportFragmentManager());
        viewPager.setAdapter(collectAdapter);
        tabLayout.setViewPager(viewPager, mTitles);
        // Calling equals on the literal keeps a missing extra from failing. The false argument
        // switches pages without animation.
        if ("1".equals(getIntent().getStringExtra("str"))) {
            viewPager.setCurrentItem(2,false);
        }
    }

    /**
     * The adapter returns fragments that are already built from mFragments instead of creating
     * them in getItem.
     */
    class CollectAdapter extends FragmentPagerAdapter {

        CollectAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * super is not called, so the adapter does not detach fragments of pages that leave the
         * window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
