package com.pellevo.adapter.baseadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList; subclasses build each row in getExView or getItemView.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    public final List<T> mList = new ArrayList<T>();

    public AdapterBase() {
        initView();
        initViews2();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Replaces the rows with those of list (none when it is null).
     */
    public void setList(List<T> list) {
        mList.clear();
        onReset();
        reset();
        appendToList(list);
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        onUpdate();
        onDataRefresh();
        notifyDataSetChanged();
    }

    /**
     * Inserts one row at index.
     */
    public void appentToList(T bean, int index) {
        mList.add(index, bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            onReachBottom();
            onLoadMore();
        }
        return getExView(position, convertView, parent);
    }

    protected View getExView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    /**
     * Builds the row at position; a subclass overrides this or getExView.
     */
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no rows");
    }

    /** Called when the last row is shown. */
    protected void onReachBottom() {
    }

    /** Called when the last row is shown. */
    protected void onLoadMore() {
    }

    /** Called when setList drops the old rows. */
    protected void onReset() {
    }

    /** Called when setList drops the old rows. */
    protected void reset() {
    }

    /** Called after rows are appended. */
    protected void onUpdate() {
    }

    /** Called after rows are appended. */
    protected void onDataRefresh() {
    }

    /** Called once the adapter is built. */
    protected void initView() {
    }

    /** Called once the adapter is built. */
    protected void initViews2() {
    }
}
