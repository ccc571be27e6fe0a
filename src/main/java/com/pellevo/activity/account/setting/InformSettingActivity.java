/*
 * Settings screen for three on/off notification switches and a pair of free-time bounds, all
 * stored as strings through DataSave. initData reads the stored values into the flags, icons and
 * time texts. Each switch click flips its flag, swaps the icon and saves "true" or "false".
 * Tapping a time opens a 24-hour picker seeded from the shown "HH:mm" text. The new time is saved
 * unless it equals the other bound. findView must run before initData, because initData writes to
 * the views it looks up.
 */
package com.pellevo.activity.account.setting;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;

public class InformSettingActivity extends ActionBarCommonrTitle{
	private ImageView getnewmessage_agreen_switch_iv,voice_agreen_switch_iv,zd_agreen_switch_iv;
	private boolean isOpen_getnewmessage,isOpen_voice,isOpen_zd;
	private TextView start_time_tv,end_time_tv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inform_setting);
		// This must come first, because initData and the click handlers use the fields it assigns.
		findView();
		initTitleView();
		initViews2();
		initData();
	}
	private void initData(){
		String getnewmessage=DataSave.readData(DataSave.GET_NEWMESSAGE),voice=DataSave.readData(DataSave.GET_VIOCE)
				,zd=DataSave.readData(DataSave.GET_ZD);
		// Only "true" and "false" are handled. Any other stored string leaves the flag at its
		// default false and the icon as set in the layout.
		if(getnewmessage.equals("true")){
			isOpen_getnewmessage=true;
			getnewmessage_agreen_switch_iv.setImageResource(R.drawable.collect_open);
		}else if(getnewmessage.equals("false")){
			isOpen_getnewmessage=false;
			getnewmessage_agreen_switch_iv.setImageResource(R.drawable.collect_off);
		}
		if(voice.equals("true")){
			isOpen_voice=true;
			voice_agreen_switch_iv.setImageResource(R.drawable.collect_open);
		}else if(voice.equals("false")){
			isOpen_voice=false;
			voice_agreen_switch_iv.setImageResource(R.drawable.collect_off);
		}
		if(zd.equals("true")){
			isOpen_zd=true;
			zd_agreen_switch_iv.setImageResource(R.drawable.collect_open);
		}else if(zd.equals("false")){
			isOpen_zd=false;
			zd_agreen_switch_iv.setImageResource(R.drawable.collect_off);
		}
		// The stored strings are shown as they are, and the click handlers later parse this text
		// as "HH:mm".
		start_time_tv.setText(DataSave.readData(DataSave.TIME_FREE_START));
		end_time_tv.setText(DataSave.readData(DataSave.TIME_FREE_END));
	}
	private void findView(){
		getnewmessage_agreen_switch_iv=(ImageView)findViewById(R.id.getnewmessage_agreen_switch_iv);
		voice_agreen_switch_iv=(ImageView)findViewById(R.id.voice_agreen_switch_iv);
		zd_agreen_switch_iv=(ImageView)findViewById(R.id.zd_agreen_switch_iv);
		start_time_tv=(TextView)findViewById(R.id.start_time_tv);
		end_time_tv=(TextView)findViewById(R.id.end_time_tv);
		
		getnewmessage_agreen_switch_iv.setOnClickListener(this);
		voice_agreen_switch_iv.setOnClickListener(this);
		zd_agreen_switch_iv.setOnClickListener(this);
		start_time_tv.setOnClickListener(this);
		end_time_tv.setOnClickListener(this);
	}

	private void initTitleView() {
		setTitleText(R.string.inform_setting);
		showBackTv();
	}
	@Override
	protected void OnItemClick(int flag) {
		switch (flag) {
		case R.id.getnewmessage_agreen_switch_iv:
			// Each of the three switches follows the same pattern: the flag decides the new state,
			// then the icon and the stored string follow it.
			if(isOpen_getnewmessage){
				isOpen_getnewmessage=false;
				getnewmessage_agreen_switch_iv.setImageResource(R.drawable.collect_off);
				DataSave.saveData(DataSave.GET_NEWMESSAGE, "false");
			}else{
				isOpen_getnewmessage=true;
				getnewmessage_agreen_switch_iv.setImageResource(R.drawable.collect_open);
				DataSave.saveData(DataSave.GET_NEWMESSAGE, "true");
			}
			break;
		case R.id.voice_agreen_switch_iv:
			if(isOpen_voice){
				isOpen_voice=false;
				voice_agreen_switch_iv.setImageResource(R.drawable.collect_off);
				DataSave.saveData(DataSave.GET_VIOCE, "false");
			}else{
				isOpen_voice=true;
				voice_agreen_switch_iv.setImageResource(R.drawable.collect_open);
				DataSave.saveData(DataSave.GET_VIOCE, "true");
			}
			break;
		case R.id.zd_agreen_switch_iv:
			if(isOpen_zd){
				isOpen_zd=false;
				zd_agreen_switch_iv.setImageResource(R.drawable.collect_off);
				DataSave.saveData(DataSave.GET_ZD, "false");
			}else{
				isOpen_zd=true;
				zd_agreen_switch_iv.setImageResource(R.drawable.collect_open);
				DataSave.saveData(DataSave.GET_ZD, "true");
			}
			break;
		case R.id.start_time_tv:
			String stime1=start_time_tv.getText().toString();
			// The hour is read from the first two characters and the minute from index 3 on. For
			// example, "22:30" gives 22 and 30.
			int stimehour=Integer.parseInt(stime1.substring(0, 2)),stimemunite=Integer.parseInt(stime1.substring(3));
			showTimePicker(start_time_tv, stimehour, stimemunite);
			break;
		case R.id.end_time_tv:
			// Same parsing as for the start time, applied to the end text.
			String stime2=end_time_tv.getText().toString();
			int stimehour2=Integer.parseInt(stime2.substring(0, 2)),stimemunite2=Integer.parseInt(stime2.substring(3));
			showTimePicker(end_time_tv, stimehour2, stimemunite2);
			break;

		default:
			break;
		}
	}
	/**
	 * hour and munite only seed the picker. timeTv is the view that receives the chosen time, and
	 * its id decides which key is saved.
	 */
	void showTimePicker(final TextView timeTv,int hour,int munite){
		// The trailing true argument of the constructor makes the picker use the 24-hour view.
		TimePickerDialog timePickerDialog=new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				String str;
				// The chosen time is compared with the other bound: picking a start is checked
				// against the end, and the other way round.
				if(timeTv.getId()==start_time_tv.getId()){
					str=end_time_tv.getText().toString();	
				}else{
					str=start_time_tv.getText().toString();
				}
				int hour=Integer.parseInt(str.substring(0, 2)),munite=Integer.parseInt(str.substring(3));
				// Equal start and end is refused with a toast, and nothing changes or gets saved.
				if(hour==hourOfDay&&munite==minute){
					ToastUtils.showToast(R.string.toast_time);
				}else{
					// Single digits get a leading zero, so 7 and 5 become "07:05", keeping the
					// two-digit hour that the parsing above relies on.
					timeTv.setText((hourOfDay<10?("0"+hourOfDay):hourOfDay)+":"+(minute<10?("0"+minute):minute));
					// The id picks the key, so the start and end times are stored separately.
					if(timeTv.getId()==R.id.start_time_tv){
						DataSave.saveData(DataSave.TIME_FREE_START, timeTv.getText().toString());
					}else{
						DataSave.saveData(DataSave.TIME_FREE_END, timeTv.getText().toString());
					}
				}
				
			}
		}, hour, munite, true);
		timePickerDialog.show();
	}
}
