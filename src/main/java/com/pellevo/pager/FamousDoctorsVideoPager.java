/*
 * Inflates the shared collect list layout, shows the loading state, and keeps references to its
 * LoadMoreList and VpSwipeRefreshLayout. setReload is empty, so this pager starts no request
 * itself.
 */
package com.pellevo.pager;

import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.appNet.manage.famous_doctor_manage.CommentFamousDoctorVideoListManager;
import com.pellevo.pager.base.BasePager;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class FamousDoctorsVideoPager extends BasePager {


    private CommentFamousDoctorVideoListManager doctorVideoListManager;

    private LoadMoreList lvInfo;

    private VpSwipeRefreshLayout swipeRefreshLayout;

    public FamousDoctorsVideoPager(BaseActivity activity) {
        super(activity);
    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.activity_collect,null);
        setShowLoading(true);
        lvInfo=(LoadMoreList)rootView.findViewById(R.id.list_lv);
        swipeRefreshLayout=(VpSwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh_layout);
        return rootView;
    }


    @Override
    public void setReload() {

    }


    @Override
    public void OnBack(int requestCode, Object data, String msg, String code) {
        setShowLoading(false);
        super.OnBack(requestCode, data, msg, code);
        lvInfo.OnRenovationComplete();
    }
}
