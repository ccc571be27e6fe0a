package com.pellevo.adapter.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list and one item layout; convert binds each row through a ViewHolder.
 */
public class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * The list handed in (constructor or setData) is kept as it is, so changes the caller makes to
     * it show after notifyDataSetChanged.
     */
    protected List<T> mDatas;
    protected int layoutId;
    protected LayoutInflater inflater;

    public CommonAdapter(Context context, int layoutId) {
        this(context, new ArrayList<T>(), layoutId);
    }

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(inflater, convertView, parent, layoutId);
        convert(holder, mDatas.get(position), position);
        return holder.getConvertView();
    }

    /**
     * Binds one row; the item views are filled by the subclass.
     */
    public void convert(ViewHolder holder, T item, int position) {
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void addData(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<T>();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with a copy of datas, leaving the caller's list and the old one untouched.
     */
    public void addNewData(List<T> datas) {
        mDatas = new ArrayList<T>();
        addData(datas);
    }

    public void clearData() {
        if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Row views found once per inflated row and kept in its tag.
     */
    public static class ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<View>();
        private final View mConvertView;

        private ViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
            mConvertView = inflater.inflate(layoutId, parent, false);
            mConvertView.setTag(this);
        }

        public static ViewHolder get(LayoutInflater inflater, View convertView, ViewGroup parent, int layoutId) {
            return convertView == null ? new ViewHolder(inflater, parent, layoutId) : (ViewHolder) convertView.getTag();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }

        public View getConvertView() {
            return mConvertView;
        }

        public ViewHolder setText(int viewId, String text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public ViewHolder setVisible(int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
            return this;
        }

        public ViewHolder setBackground(int viewId, int resId) {
            getView(viewId).setBackgroundResource(resId);
            return this;
        }
    }
}
