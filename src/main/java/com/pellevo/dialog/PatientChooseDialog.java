/*
 * Bottom-sliding dialog that lists patients through a MateDialogAdapter and has a footer row that
 * opens CheckAuthActivity. Callers set the adapter, the DialogInterface callback and the patient
 * type before the dialog is shown, because onCreate hands the adapter to the ListView and an item
 * tap reports the chosen user through the callback. updataUser refreshes one user's smrz value,
 * either in the live adapter or, while no adapter is set, in the list stored under "mate_info".
 */
package com.pellevo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.account.register.CheckAuthActivity;
import com.pellevo.adapter.MateDialogAdapter;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

public class PatientChooseDialog extends Dialog {
	private Activity activity;
	private ListView lv;
	private MateDialogAdapter adapter;
	private DialogInterface dialogInterface;
	/**
	 * Passed on as the "requestCode" extra; the value 977 selects the result-returning launch path
	 * in the footer click.
	 */
	public int PatientType;

	public MateDialogAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Goes to the adapter once one is set; before that only the stored list is touched.
	 */
	public void updataUser(LogingUserBean u) {
		if (adapter == null) {
			updateList(u);
		} else {
			adapter.updateUser(u);
		}
	}

	/**
	 * 
	 * 更新患者数据信息
	 * 
	 */
	private void updateList(LogingUserBean user) {
		if (user == null) {
			return;
		}
		// Returns without change when nothing is stored under the key or the stored list is empty.
		List<LogingUserBean> datas = (List<LogingUserBean>) DataSave.getObjectFromData("mate_info");
		if (datas == null || datas.size() == 0) {
			return;
		}
		long uyhid = user.getYhid();
		// Matches on yhid and stops at the first hit, so with duplicate ids only the first
		// matching entry gets the new smrz.
		for (int i = 0; i < datas.size(); i++) {
			LogingUserBean bean = datas.get(i);
			long yhid = bean.getYhid();
			if (uyhid == yhid) {
				bean.setSmrz(user.getSmrz());
				break;
			}
		}
	}

	public void setAdapter(MateDialogAdapter adapter) {
		this.adapter = adapter;
	}

	public void setDialogInterface(DialogInterface dialogInterface) {
		this.dialogInterface = dialogInterface;
	}

	public PatientChooseDialog(Context context) {
		super(context, R.style.DialogSlideAnim);
		// The cast requires an Activity context; any other Context throws ClassCastException here.
		this.activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_action_bar_menu);
		lv = (ListView) findViewById(R.id.data_lv);
		View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_mate_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both branches dismiss before launching; in the 977 case the launch goes through
				// the activity together with the request code.
				if (PatientType == 977) {
					dismiss();
					Bundle extras = new Bundle();
					extras.putInt("requestCode", PatientType);
					ActivityUtile.startActivityBundleResult(activity, CheckAuthActivity.class, extras);
				} else {
					dismiss();
					getContext().startActivity(new Intent(getContext(), CheckAuthActivity.class).putExtra("requestCode", PatientType));
				}
			}
		});
		lv.addFooterView(footer);
		// The adapter is read only here, so setAdapter has to be called before the dialog is first
		// shown.
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.getItem(position);
				// position indexes getUsers() directly; the footer sits after the user rows and
				// handles its own taps; dialogInterface must be set before any row is tapped.
				dialogInterface.onConfirm(adapter.getUsers().get(position));

				dismiss();
			}

		});
	}

	public void setPatientType(int patientType) {
		PatientType = patientType;
	}

}
