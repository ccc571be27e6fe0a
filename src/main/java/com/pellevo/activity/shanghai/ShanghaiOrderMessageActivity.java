/*
 * Shows the schedule slots passed in through the "PaiBanList" intent extra as a list with a footer
 * row. When the update button is pressed, the slot at the adapter's upIndex is written into
 * app.bookApp, and ShanghaiOrderDetailActivity is opened. The adapter holds both the slot list and
 * the selection, so the click handler reads adapter.messages and adapter.upIndex, not paiBanList.
 */
package com.pellevo.activity.shanghai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.shanghai.ShanghaiOrderMessagerAdapter;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.doc.DoctorPaiBan;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class ShanghaiOrderMessageActivity extends ActionBarCommonrTitle {

	ListView messageListView;
	private ShanghaiOrderMessagerAdapter adapter;
	private LogingUserBean user;
	private View footView;

	List<DoctorPaiBan> paiBanList=new ArrayList<DoctorPaiBan>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_register_information);

		setTitleText(R.string.order_msg_title);
		showBackTv();

		// A missing or empty list closes the screen at once. The return keeps onCreate from
		// building views with nothing to show.
		paiBanList=(List<DoctorPaiBan>) getIntent().getSerializableExtra("PaiBanList");
		if(paiBanList==null||paiBanList.size()==0){
			finish();
			return;
		}
		

		user = app.getUser_2();

		findViewById(R.id.update_btn).setOnClickListener(this);
		messageListView = (ListView) findViewById(R.id.list_lv);
		adapter = new ShanghaiOrderMessagerAdapter(this);
		
		// The footer is inflated with no parent and added before setAdapter, so it shows below the
		// slot rows.
		footView= LayoutInflater.from(this).inflate(R.layout.register_choose_foot, null);
		messageListView.addFooterView(footView);
		adapter.setData(paiBanList);
		messageListView.setAdapter(adapter);
	}

	@Override
	protected void OnItemClick(int vid) {
		switch (vid) {
		case R.id.update_btn:// 下一步
			// An upIndex of -1 is treated as no chosen slot. Any other value is used as an index
			// into adapter.messages.
			if (adapter.upIndex == -1) {
				ToastUtils.showToast(R.string.toast_time_error);
				break;
			}
			if (adapter.messages.size() != 0) {
				// Without app.bookApp there is nowhere to store the choice, so the screen closes.
				if (app.bookApp == null) {
					ToastUtils.showToast("该号源有误，请反馈平台客服");
					finish();
					break;
				}
				DoctorPaiBan doctorPaiBan = adapter.messages.get(adapter.upIndex);
				if (StringUtile.isStringNull(doctorPaiBan.getSchid())) {
					ToastUtils.showToast("该号源有误，请反馈平台客服");
					break;
				}
				app.bookApp.setSchid(doctorPaiBan.getSchid());
				// The text is the formatted date, two spaces, the week label for weekno, two
				// spaces, then the am/pm label joined directly to the start time, a dash and the
				// end time. Integer.parseInt throws NumberFormatException if weekno or ampm is not
				// numeric.
				app.bookApp.setData(DateUtil.strToDateFormat(doctorPaiBan.getSchdate()) + "  "
						+ StringUtile.getWeek(Integer.parseInt(doctorPaiBan.getWeekno())) + "  "
						+ StringUtile.getAmPm(Integer.parseInt(doctorPaiBan.getAmpm())) + doctorPaiBan.getStarttime()
						+ "—" + doctorPaiBan.getEndtime());

				ActivityUtile.startActivityCommon(ShanghaiOrderDetailActivity.class);

			}
			break;

		default:
			break;
		}
	}
}
