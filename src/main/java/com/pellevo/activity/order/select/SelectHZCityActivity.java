/*
 * Lists cities that the local ChinaDao returns for the fixed code "330000" and hands the tapped
 * one back to the caller. A pick is encoded as name=code and returned under the "city" extra with
 * result code 100. It is also saved through DataSave, and then the activity finishes, which closes
 * the DAO.
 */
package com.pellevo.activity.order.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.ProvinceListAdapter;
import com.pellevo.db.sddb.geography.ChinaBean;
import com.pellevo.db.sddb.geography.ChinaDao;

public class SelectHZCityActivity extends ActionBarCommonrTitle implements OnItemClickListener {

	private ProvinceListAdapter cityAdapter;
	private ChinaDao chinaDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_hz_city);
		setTitleText(R.string.city_title);
		showBackTv();
		chinaDao = new ChinaDao(this);
		ListView cityListView = (ListView) findViewById(R.id.city_lv);
		cityAdapter = new ProvinceListAdapter(this, chinaDao.getCity("330000"));
		cityAdapter.setType(1);
		cityListView.setAdapter(cityAdapter);
		cityListView.setOnItemClickListener(this);
	}

	/**
	 * 关闭数据库链接等
	 */
	@Override
	public void finish() {
		// Closing the DAO here means each finish(), including the one after a pick, releases it
		// before the activity goes away.
		chinaDao.close();
		super.finish();
	}

	/**
	 * @Title: onItemClick
	 * @Description: 市区Item返回
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 * @see OnItemClickListener#onItemClick(AdapterView, 
	 *      android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only clicks from the city list are handled; clicks from any other list fall to the empty
		// default.
		switch (parent.getId()) {
		case R.id.city_lv:
			ChinaBean c = cityAdapter.getBean(position);
			Intent intent = new Intent();
			// For a bean named Alpha with code 123, this gives "Alpha=123", the same string that
			// is returned and saved.
			String r = c.getName() + "=" + c.getCode();
			intent.putExtra("city", r);
			setResult(100, intent);
			DataSave.saveData(DataSave.CITY_AND_ID, r);
			finish();
			break;
		default:
			break;
		}
	}
}
