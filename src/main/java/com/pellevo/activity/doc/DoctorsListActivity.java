/*
 * Shows the doctors of one department and lets the user see all of them or only those scheduled on
 * a chosen weekday. The department arrives as a serialized BookDept under the "bean" extra.
 * onCreate reads it, binds the views and starts a NewDocListManager request; OnBack with code 300
 * stores the result as groups of BookDocVo, fills the adapter and prepares seven week buttons. A
 * week button filters allBookList into temporaryBookList by matching one character of its label
 * against each group's schemeDateStr, and the two switch buttons swap the adapter between the full
 * and the filtered list. Tapping a row opens DoctorMainActivity with that group's department,
 * doctor and hospital ids.
 */
package com.pellevo.activity.doc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.alibaba.fastjson.JSON;
import com.common.utile.JsonUtile;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.DoctorAdapter;
import com.pellevo.appNet.manage.DoctorMainManager;
import com.pellevo.appNet.manage.DoctorsListManager;
import com.pellevo.appNet.manage.NewDocListManager;
import com.pellevo.netbook.BookDept;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 医生列表
 *
 */
public class DoctorsListActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener {
	private ListView lv_doetors;
	private DoctorAdapter mAdapter;
	private DoctorsListManager doctorsManager = new DoctorsListManager(this);
	private DoctorMainManager mainManager = new DoctorMainManager(this);
	private NewDocListManager newDocListManager;
	private BookDocVo bookDocVos;
	private Intent intent;
	private BookDept bean;
	private Activity activity;
	private TextView tv;
	// 接口中所有数据
	private List<List<BookDocVo>> allBookList = new ArrayList<>();
	// 某日期下的数据
	private List<List<BookDocVo>> temporaryBookList = new ArrayList<>();
	private Button buttonSwicth1;
	private Button buttonSwicth2;
	private List<Button> allWeek = new ArrayList<>();
	private String selectedWeekDay;
	// 默认选中时间轴初始设置为-1，不选中任意一个日期
	private int lately = -1;
	private boolean isOneShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listdoctors);
		activity = this;
		// Local variable that shadows the intent field; the field is set later in initVariables to
		// target DoctorMainActivity.
		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}
		bean = (BookDept) intent
				.getSerializableExtra("bean");
		// Without a department under "bean" there is nothing to load, so the screen finishes
		// before any view is bound.
		if (bean == null) {
			finish();
			return;
		}
		setTitleText(bean.getDeptName());
		showBackTv();
		// Views are bound before initVariables starts the request, so they exist when OnBack later
		// uses lv_doetors and tv.
		findViews();
		initVariables();
	}

	// 变量
	private void initVariables() {
		intent = new Intent(activity, DoctorMainActivity.class);
		newDocListManager = new NewDocListManager(this);
		// The department id is sent as a string; setReload is the overridden hook, so a reload
		// repeats the same request with this id.
		newDocListManager.setData(String.valueOf(bean.getBookDeptId()));
		setReload();
	}

	@Override
	protected void setReload() {
		newDocListManager.request();
	}

	// 控件
	private void findViews() {
		lv_doetors = (ListView) findViewById(R.id.lv_doetors);
		lv_doetors.setOnItemClickListener(this);

		tv = (TextView) findViewById(R.id.tv_docname);
		buttonSwicth1 = (Button) findViewById(R.id.buttonswitch1);
		buttonSwicth2 = (Button) findViewById(R.id.buttonswitch2);
		// The activity itself is registered as the click listener for both switch buttons; their
		// ids are handled in OnItemClick(int).
		buttonSwicth1.setOnClickListener(this);
		buttonSwicth2.setOnClickListener(this);
	}

	@SuppressLint("WrongConstant")
	@SuppressWarnings("unchecked")
	@Override
	public void OnBack(int what, Object data, String api, String ext) {
		// Only code 300 is handled here; any other code goes to the base class.
		switch (what) {
		case 300:
			// Later code reads only element 0 of each group, so an empty inner list would throw
			// IndexOutOfBoundsException.
			allBookList = (List<List<BookDocVo>>) data;
			mAdapter = new DoctorAdapter(activity);
			mAdapter.setDocVoList(allBookList);
			lv_doetors.setAdapter(mAdapter);
			// With no doctors, the list, week bar and switch are hidden and tv is shown instead.
			if (allBookList.size() == 0) {
				lv_doetors.setVisibility(View.GONE);
				tv.setVisibility(View.VISIBLE);
				findViewById(R.id.llallweek).setVisibility(View.GONE);
				findViewById(R.id.ll_select).setVisibility(View.GONE);
			} else {
				// With data, the switch is shown but the week bar stays hidden until date mode is
				// chosen in setbuttonSwicthTextColor.
				findViewById(R.id.llallweek).setVisibility(View.GONE);
				findViewById(R.id.view_line).setVisibility(View.GONE);
				findViewById(R.id.ll_select).setVisibility(View.VISIBLE);
				setWeekBtn();
			}
			showWait();
			break;

		default:
			super.OnBack(what, data, api, ext);
			break;
		}
	}

	// 求出已选一周内所有天的星期几
	private void setWeekBtn() {
		// Buttons are appended in weekday-button order, so index i in allWeek matches the value i
		// + 1 passed to DateUtil.getoTime.
		allWeek.add((Button) findViewById(R.id.buttonweek1));
		allWeek.add((Button) findViewById(R.id.buttonweek2));
		allWeek.add((Button) findViewById(R.id.buttonweek3));
		allWeek.add((Button) findViewById(R.id.buttonweek4));
		allWeek.add((Button) findViewById(R.id.buttonweek5));
		allWeek.add((Button) findViewById(R.id.buttonweek6));
		allWeek.add((Button) findViewById(R.id.buttonweek7));

		for (int i = 0; i < allWeek.size(); i++) {
			allWeek.get(i).setText(DateUtil.getoTime(i + 1));
		}

		// 设置一开始选中第一天
		selectedWeekDay = allWeek.get(0).getText().toString().substring(1, 2);

		// A button ends up back_tv if any group's schemeDateStr contains its key, and back_c
		// otherwise; the break stops at the first match, overriding earlier back_c writes in the
		// same loop.
		for (int i = 0; i < allWeek.size(); i++) {
			String week = allWeek.get(i).getText().toString().substring(1, 2);
			for (int j = 0; j < allBookList.size(); j++) {
				HashMap<String, Object> sth = JSON.parseObject((String.valueOf(allBookList.get(j).get(0))), HashMap.class);

				if (String.valueOf(sth.get("schemeDateStr")).contains(week)) {// 判断即日期当天某天有医生安排
					allWeek.get(i).setTextColor(
							getResources().getColor(R.color.back_tv));
					allWeek.get(i).setBackgroundColor(
							getResources().getColor(R.color.whites));
					// 获得最近的一个日期有安排的索引值
					if (lately == -1) {
						// lately keeps the index of the earliest matching button, e.g. if only
						// buttons 3 and 5 match it becomes 2; it stays -1 when none match.
						lately = i;
						selectedWeekDay = allWeek.get(i).getText().toString()
								.substring(1, 2);
					}
					break;
				} else {
					allWeek.get(i).setTextColor(
							getResources().getColor(R.color.back_c));
					allWeek.get(i).setBackgroundColor(
							getResources().getColor(R.color.whites));
				}
			}
		}

		setOnClickWeekBtn();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes whichever list the adapter currently holds, full or filtered.
		int tag = position;
		setMake(tag);
	}

	private void setMake(int tag) {
		// The group's first element is turned into text and deserialized as a BookDocVo to read
		// the ids.
		BookDocVo vo = JsonUtile.deserialize(String.valueOf(mAdapter
				.getDocVoList().get(tag).get(0)), BookDocVo.class);

		// The one shared intent is reused for every tap; the three extras are overwritten before
		// each launch.
		intent.putExtra("BookDeptId", vo.getBookDeptId());
		intent.putExtra("BookDocId", vo.getBookDocId());
		intent.putExtra("BookHosId", vo.getBookHosId());
		startActivity(intent);
	}

	// 点击周x查看此日期安排
	private void setOnClickWeekBtn() {
		for (int i = 0; i < allWeek.size(); i++) {
			// Copied to a final local so each anonymous listener keeps its own index.
			final int week = i;
			allWeek.get(week).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (view.getId() == allWeek.get(week).getId()) {
						selectedWeekDay = allWeek.get(week).getText()
								.toString().substring(1, 2);
						// Records that a day was picked, so returning to date mode reuses
						// temporaryBookList instead of the default day.
						isOneShow = true;
						setWeekTemporaryData(week, selectedWeekDay);
					}

				}
			});
		}
	}

	@SuppressLint("WrongConstant")
	private void setWeekTemporaryData(int clickIndex, String text) {
		// Same colouring as setWeekBtn, resetting every button before the clicked one turns
		// orange, so only one stays highlighted.
		for (int i = 0; i < allWeek.size(); i++) {
			String week = allWeek.get(i).getText().toString().substring(1, 2);
			for (int j = 0; j < allBookList.size(); j++) {
				HashMap<String, Object> sth = JSON.parseObject((String.valueOf(allBookList.get(j).get(0))), HashMap.class);

				if (String.valueOf(sth.get("schemeDateStr")).contains(week)) {
					allWeek.get(i).setTextColor(
							getResources().getColor(R.color.back_tv));
					allWeek.get(i).setBackgroundColor(
							getResources().getColor(R.color.whites));
					break;
				} else {
					allWeek.get(i).setTextColor(
							getResources().getColor(R.color.back_c));
					allWeek.get(i).setBackgroundColor(
							getResources().getColor(R.color.whites));
				}
			}
		}

		allWeek.get(clickIndex).setBackgroundColor(
				getResources().getColor(R.color.orange));
		allWeek.get(clickIndex).setTextColor(
				getResources().getColor(R.color.whites));

		// An empty key skips filtering and leaves the adapter's list unchanged; only the colours
		// change.
		if (!TextUtils.isEmpty(text)) {
			if (temporaryBookList.size() > 0) {
				// The same list object is refilled rather than replaced.
				temporaryBookList.clear();
			}
			for (int i = 0; i < allBookList.size(); i++) {
				HashMap<String, Object> sth = JSON.parseObject((String.valueOf(allBookList.get(i).get(0))), HashMap.class);

				// A group is kept when its schemeDateStr contains the key anywhere.
				if (String.valueOf(sth.get("schemeDateStr")).contains(text)) {
					temporaryBookList.add(allBookList.get(i));
				}
			}
			// With no match tv shows a message, and the empty list is still handed to the adapter.
			if (temporaryBookList.size() == 0) {
				tv.setVisibility(View.VISIBLE);
				tv.setText("该日期暂无医生排班，请选择其他日期");
			} else {
				tv.setVisibility(View.GONE);
			}
			setLoadingData(temporaryBookList);
		}

	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
		case R.id.buttonswitch1:// 切换到分组显示，全部医生
			setbuttonSwicthTextColor(R.id.buttonswitch1);
			setLoadingData(allBookList);
			break;
		case R.id.buttonswitch2:
			setbuttonSwicthTextColor(R.id.buttonswitch2);
			// If no day was clicked yet, the default is the earliest scheduled button, or button 0
			// when lately is -1; then selectedWeekDay is button 0's key, nothing matches and tv
			// shows the no-schedule message.
			if (isOneShow) {
				setLoadingData(temporaryBookList);
			} else {
				if (lately == -1) {
					setWeekTemporaryData(0, selectedWeekDay);
				} else {
					setWeekTemporaryData(lately, selectedWeekDay);
				}
			}
			break;
		default:
			break;
		}
	}

	// 改变字体颜色和背景；
	@SuppressLint("WrongConstant")
	public void setbuttonSwicthTextColor(int id) {
		// switch1 is the all-doctors mode: it gets the filled style, and the week bar and its line
		// are hidden.
		if (id == R.id.buttonswitch1) {
			buttonSwicth1.setBackground(getResources().getDrawable(
					R.drawable.buttonswitch3));
			buttonSwicth2.setBackground(getResources().getDrawable(
					R.drawable.buttonswitch4));

			buttonSwicth1.setTextColor(getResources().getColor(R.color.whites));
			buttonSwicth2.setTextColor(getResources().getColor(R.color.back_6));

			findViewById(R.id.llallweek).setVisibility(View.GONE);
			findViewById(R.id.view_line).setVisibility(View.GONE);

		} else {
			// Any other id means date mode: the styles swap and the week bar and line are shown.
			buttonSwicth1
					.setBackground(getResources()
							.getDrawable(R.drawable.buttonswitch2));
			buttonSwicth2.setBackground(getResources().getDrawable(
					R.drawable.buttonswitch1));

			buttonSwicth1
					.setTextColor(getResources().getColor(R.color.back_6));
			buttonSwicth2.setTextColor(getResources()
					.getColor(R.color.whites));

			// 显示周一至周日
			findViewById(R.id.llallweek).setVisibility(View.VISIBLE);
			findViewById(R.id.view_line).setVisibility(View.VISIBLE);
		}
	}

	// 刷新列表数据
	private void setLoadingData(List<List<BookDocVo>> docVoList) {

		// Needs mAdapter, which exists only after OnBack received code 300; called earlier this
		// throws NullPointerException.
		mAdapter.setDocVoList(docVoList);
		mAdapter.notifyDataSetChanged();
	}
}
