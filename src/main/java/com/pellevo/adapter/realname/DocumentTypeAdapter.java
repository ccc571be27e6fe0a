/*
 * Lists document type names as plain strings, letting CommonAdapter's convert run first and then
 * writing the string into the type name text view.
 */
package com.pellevo.adapter.realname;

import android.content.Context;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;

public class DocumentTypeAdapter extends CommonAdapter<String> {
	public DocumentTypeAdapter(Context mContext, int layoutId) {
		super(mContext, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, String valueInfo, int position) {
		super.convert(holder, valueInfo, position);
			holder.setText(R.id.tvTypeName,valueInfo);
	}
}
