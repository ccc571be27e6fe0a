/*
 * Shows health activities as a vertical RecyclerView list. onCreate sets the layout, back button
 * and title, then binds views with ButterKnife after setContentView so that rclHealthActivities
 * can be found. initView then fills a HealthyActivitiesAdapter with the entries from
 * Test.getData() and attaches it.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.Test;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.healthy.HealthyActivitiesAdapter;

/**
 *         类描述：健康活动
 */

@SuppressLint("Registered")
public class HealthActivitiesActivity extends ActionBarCommonrTitle {

    /**
     * Injected by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.rclHealthActivities)
    RecyclerView rclHealthActivities;

    private HealthyActivitiesAdapter activitiesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_activities);
        showBackTv();
        setTitleText(R.string.health_activities);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rclHealthActivities.setLayoutManager(new LinearLayoutManager(this));
        activitiesAdapter = new HealthyActivitiesAdapter(R.layout.item_hedlthy_activities);
        activitiesAdapter.addData(Test.getData());
        rclHealthActivities.setAdapter(activitiesAdapter);
    }
}
