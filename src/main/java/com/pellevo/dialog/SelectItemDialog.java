/*
 * Shows a bottom-anchored list of strings and reports the tapped entry to a listener before
 * closing. Callers pass the strings through setData, which keeps them in mData and hands them to
 * the DocumentTypeAdapter built in onCreate. A tap calls positionListener with the adapter's item
 * and its index, then dismisses.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.realname.DocumentTypeAdapter;
import com.pellevo.view.LoadMoreList;

import java.util.Arrays;
import java.util.List;

public class SelectItemDialog extends Dialog implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_manlist)
    LoadMoreList lvManlist;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Context mContext;
    private DocumentTypeAdapter documentTypeAdapter;
    public List<String> mData;
    public SelectPositionListener positionListener;

    public SelectItemDialog(@NonNull Context context) {
        super(context, R.style.DialogSlideAnim);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_id_type);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        // The layout wraps the list in a SwipeRefreshLayout; disabling it stops pull-to-refresh
        // gestures on this fixed list.
        swipeRefreshLayout.setEnabled(false);
        documentTypeAdapter = new DocumentTypeAdapter(mContext, R.layout.item_select_id_type);
        lvManlist.setAdapter(documentTypeAdapter);
        lvManlist.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // positionListener must be set before the first tap, and the item is read back from the
        // adapter, so it is whatever setData supplied at that index.
        positionListener.onSelectPositionListener(documentTypeAdapter.getItem(i), i);
        dismiss();
    }

    public void setPositionListener(SelectPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * The adapter is created in onCreate, which first runs on show(), so either setData overload
     * must be called after the dialog has been shown.
     */
    public void setData(List<String> data) {
        mData = data;
        documentTypeAdapter.addNewData(mData);
    }

    public void setData(String[] array) {
        // Arrays.asList gives a fixed-size list backed by the array, so mData from this overload
        // cannot grow or shrink.
        mData = Arrays.asList(array);
        documentTypeAdapter.addNewData(mData);
    }

    public List<String> getData() {
        return mData;
    }

    public interface SelectPositionListener {
        void onSelectPositionListener(String item, int position);
    }
}
