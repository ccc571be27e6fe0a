/*
 * Shows the user's schedule list. Cached entries from ScheduleCalendarDao appear first, then a
 * request through ScheduleListDataManager fetches entries 100 per page and loads further pages as
 * the list asks for more. Each successful page updates the adapter and the local cache, and the
 * first page replaces the cache. On resume, edited or added entries left on the app object by
 * other screens are merged into the list and then cleared.
 */
package com.pellevo.activity.account.schedule;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.ScheduleAdapter;
import com.pellevo.appNet.manage.ScheduleListDataManager;
import com.pellevo.appNet.parameters.in.DocSchedule;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.schedule.ScheduleListData;
import com.pellevo.db.online.schedule.ScheduleCalendarDao;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class ScheduleActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {

    private LoadMoreList dataLv;
    private ScheduleAdapter adapter;
    private ScheduleListDataManager scheduleListDataManager = new ScheduleListDataManager(this);
    private LogingUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        initData();
        findView();
        initTitleView();
    }

    private void initData() {
        user = app.getUser_2();
    }

    private void findView() {
        dataLv = (LoadMoreList) findViewById(R.id.list_lv);
        adapter = new ScheduleAdapter(this);
        dataLv.setAdapter(adapter);
        dataLv.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), false);
        dataLv.setOnItemClickListener(this);
        findViewById(R.id.add_btn).setOnClickListener(this);
        // 获取缓存
        List<DocSchedule> list = ScheduleCalendarDao.getSchedule("1");
        if (list.size() > 0) {
            adapter.setDataLocality(list); // 装载数据
        }
        setReload();
    }

    private void initTitleView() {
        setTitleText(R.string.schedule_my);
        setBtnText(R.drawable.home_add_iv, R.string.schedule, 0);
        showBackTv();
    }

    /**
     * Reset the request
     */
    @Override
    protected void setReload() {
        requestData();
    }

    /**
     * Request data
     */
    private void requestData() {
        // Asks for 100 entries per page; later pages are requested through nextPage in
        // OnRenovationStart.
        scheduleListDataManager.setData(user.getYhid());
        scheduleListDataManager.setLimit("100");
        scheduleListDataManager.doRequest();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Fields on the app object act as a handoff from other screens. Each is cleared after use
        // so a later resume does not apply it twice.
        if (app.docSchedule != null) {
            DocSchedule docSchedule = app.docSchedule;
            //Update the data
            changeSchedule(docSchedule);
            app.docSchedule = null;
        }
        
		if (app.docScheduleLit != null) {
			List<DocSchedule> schedules = app.docScheduleLit;
			// add the data
			addSchedule(schedules);
			app.docScheduleLit = null;
		}
    }
    
    /**
     * Finds the entry by scheduleId and removes it. If isDelete is false, the new entry goes back
     * at the same index, so list order holds. An id not in the list leaves the list unchanged.
     */
    private void changeSchedule(DocSchedule docSchedule) {
		int position = -1;
		for (int i = 0; i < adapter.list.size(); i++) {
			if (adapter.list.get(i).getScheduleId().equals(docSchedule.getScheduleId())) {
				position = i;
				break;
			}
		}
		// remove the old item if it was found
		if(position >= 0){
			adapter.list.remove(position);
		}
		if(!docSchedule.isDelete && position >= 0){// if the item was found and is not deleted, put the updated item back
			adapter.list.add(position, docSchedule);
		}
		adapter.notifyDataSetChanged();
		emptyView();
	}

	private void addSchedule(List<DocSchedule> schedules) {
		adapter.addData(schedules);
		emptyView();
	}	
    
    /**
     * Control Empty view
     */
    private void emptyView() {
        if (adapter.list.size() > 0) {
            findViewById(R.id.empty_ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.empty_ll).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv:
            case R.id.add_btn:
                ActivityUtile.startActivityCommon(AddScheduleActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void OnRenovationStart() {
        scheduleListDataManager.nextPage();
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        switch (tag) {
            case 100:
                ScheduleListData listData = (ScheduleListData) object;
                List<DocSchedule> data = listData.list;
                Paginator paginator = listData.paginator;
                // A first page replaces the adapter contents and clears the cache, so the
                // addDocSchedule below leaves only fresh entries cached. Later pages append to
                // both.
                if (paginator.isFirstPage()) {
                    adapter.setData(data);
                    ScheduleCalendarDao.delteSchedule();
                } else {
                    adapter.addData(data);
                }
                emptyView();
                dataLv.setisLoadMore(paginator.isHasNextPage());
                ScheduleCalendarDao.addDocSchedule(data);
                showWait();
                break;
            case 102:
            	ToastUtils.showToast(msg);
            	// Both error tags show a toast, then call nextPageBack on the manager and
            	// onRequestFailed on the base class.
            	scheduleListDataManager.nextPageBack();
                onRequestFailed();
                break;
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                scheduleListDataManager.nextPageBack();
                onRequestFailed();
                break;
        }
        // Runs for every tag, including unknown ones, so the list's load state is completed after
        // each reply.
        dataLv.OnRenovationComplete();
    }
}
