/*
 * Binds one selectable-doctor record to a list row: the avatar loads through BitmapMgr with a
 * default drawable, and text fields pass through StringUtile.getStringNull. The comma-separated
 * label string then fills up to three label views. convert calls convertStrToArray, which stores
 * its result in the shared labels field that the switch reads, so that call must stay before the
 * switch.
 */
package com.pellevo.adapter.consult;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.doc.ConsultDoctorListRes;
import com.pellevo.utile.StringUtile;

/**
 * 可选择医生列表
 */
public class ConsultDoctorAdapter extends CommonAdapter<ConsultDoctorListRes> {

	public ConsultDoctorAdapter(Context c, int LayoutId) {
		super(c, LayoutId);
	}

	@Override
	public void convert(ViewHolder viewHolder, ConsultDoctorListRes item,
			int position) {
		BitmapMgr.loadBigBitmap(
				(ImageView) viewHolder.getView(R.id.riv_headportrait),
				item.getDocAvatar(), R.drawable.doc_default);
		viewHolder.setText(R.id.tv_docname,
				StringUtile.getStringNull(item.getDocName()));
		viewHolder.setText(R.id.tv_depname,
				StringUtile.getStringNull(item.getDeptName()));
		viewHolder.setText(R.id.tv_level,
				StringUtile.getStringNull(item.getDocTitle()));
		viewHolder.setText(R.id.tv_conhos,
				StringUtile.getStringNull(item.getHosName()));
		// The price is the raw value formatted by StringUtile.getPayPrice with 元 appended.
		viewHolder.setText(R.id.tv_money,StringUtile.getPayPrice(item.getPayPrice()) + "元");
		viewHolder.setText(R.id.tv_good,
				"擅长：" + StringUtile.getStringNull(item.getDocGoodat()));
		viewHolder.setText(R.id.tv_consamount,
				"咨询量" + StringUtile.getStringNull(item.getConsultCount()));
		viewHolder.setText(R.id.tv_score,
				"好评" + StringUtile.getStringNull(item.getAvgScore()) + "分");
		viewHolder.setVisible(R.id.cl_root, View.VISIBLE);
		viewHolder.setVisible(R.id.view_line, View.VISIBLE);
		// labels only holds this row's data after this call returns non-null. Example: "A,B" gives
		// length 2, so the first two label views show and the third is hidden. Four or more
		// labels, or a string like "," that splits to an empty array, fall to default and hide all
		// three.
		if (convertStrToArray(item.getLabelName())!= null){
			switch (labels.length) {
				case 1:
					viewHolder.setText(R.id.btnstar1, labels[0]);
					viewHolder.setVisible(R.id.btnstar1, View.VISIBLE);
					viewHolder.setVisible(R.id.btnstar2, View.GONE);
					viewHolder.setVisible(R.id.btnstar3, View.GONE);
					break;
				case 2:
					viewHolder.setText(R.id.btnstar1, labels[0]);
					viewHolder.setText(R.id.btnstar2, labels[1]);
					viewHolder.setVisible(R.id.btnstar1, View.VISIBLE);
					viewHolder.setVisible(R.id.btnstar2, View.VISIBLE);
					viewHolder.setVisible(R.id.btnstar3, View.GONE);
					break;
				case 3:
					viewHolder.setText(R.id.btnstar1, labels[0]);
					viewHolder.setText(R.id.btnstar2, labels[1]);
					viewHolder.setText(R.id.btnstar3, labels[2]);
					viewHolder.setVisible(R.id.btnstar1, View.VISIBLE);
					viewHolder.setVisible(R.id.btnstar2, View.VISIBLE);
					viewHolder.setVisible(R.id.btnstar3, View.VISIBLE);
					break;
				default:
					viewHolder.setVisible(R.id.btnstar1, View.GONE);
					viewHolder.setVisible(R.id.btnstar2, View.GONE);
					viewHolder.setVisible(R.id.btnstar3, View.GONE);
					break;
			}
		}
		else{
			viewHolder.setVisible(R.id.btnstar1, View.GONE);
			viewHolder.setVisible(R.id.btnstar2, View.GONE);
			viewHolder.setVisible(R.id.btnstar3, View.GONE);
		}
	}
	
	String[] labels = null;
	/**
	 * Returns null for a null or empty string. Otherwise String.split drops trailing empty pieces,
	 * so "A,B," yields two entries. The array is also kept in labels for convert to read.
	 */
	public String[] convertStrToArray(String str){
		String[] strArray = null;
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		strArray = str.split(",");//拆分字符为"," ,然后把结果交给数组strArray
		labels = strArray;
		return strArray;
	}

}
