/*
 * Lists doctors on duty, one row per inner list in docVoList, using only the first element of each
 * inner list. getView turns that element into a BookDocVo by passing its String.valueOf text to
 * JsonUtile.deserialize. It then fills name, title, booking count or schedule text, specialty and
 * avatar, and hands the scheme status to reqbookDeptId to style the booking button. setDocVoList
 * does not notify the view, so the caller decides when to call notifyDataSetChanged.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.JsonUtile;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表adapter
 *
 */

public class DoctorAdapter extends BaseAdapter {
    //出诊医生列表
    private List<List<BookDocVo>> docVoList = new ArrayList<>();
    private Context context;

    public DoctorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Guards against a null list, since setDocVoList stores whatever it is given.
        return docVoList == null ? 0 : docVoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole inner list at that position, not a single BookDocVo.
        return docVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each inner list must hold at least one element; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        BookDocVo book = JsonUtile.deserialize(String.valueOf(docVoList.get(position).get(0)), BookDocVo.class);
        // 每次都重新创建条目视图
        if (holder == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_listdoctors_item, null);
            holder.docName = (TextView) convertView.findViewById(R.id.tv_docname);
            holder.schemeDateText = (TextView) convertView.findViewById(R.id.tv_text);
            holder.level = (TextView) convertView.findViewById(R.id.tv_level);
            holder.reservationsCount = (TextView) convertView.findViewById(R.id.tv_reservationscount);
            holder.introduce = (TextView) convertView.findViewById(R.id.tv_introduce);
            holder.headPortrait = (ImageView) convertView.findViewById(R.id.iv_headportrait);
            holder.makeButton = (Button) convertView.findViewById(R.id.btn_make);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.docName.setText(StringUtile.getStringNull(book.getDocName()));
        holder.level.setText(book.getDocTitle());
        // A booking count of 0 hides schemeDateText and shows the schedule date string in the
        // count view instead. Any other count is shown as text; for example, 12 shows "12". Every
        // row is freshly inflated, so a hidden view needs no reset.
        if(book.getDocBookCount() == 0){
            holder.schemeDateText.setVisibility(View.GONE);
            holder.reservationsCount.setText("" + book.getSchemeDateStr());
        }else {
            holder.reservationsCount.setText("" + book.getDocBookCount());
        }

        // An empty or null specialty hides the introduction view; otherwise the specialty follows
        // a fixed label prefix.
        if ("".equals(book.getDocGoodat()) || null == book.getDocGoodat()) {
            holder.introduce.setVisibility(View.GONE);
        } else {
            holder.introduce.setText("擅长：" + book.getDocGoodat());
        }
        // String.valueOf turns the status into a string for the switch. A null object becomes
        // "null", which falls through to the default branch.
        reqbookDeptId(String.valueOf(book.getSchemeStats()), holder);
        BitmapMgr.loadSmallBitmap(holder.headPortrait, book.getDocAvatar(), R.drawable.faus_default_head_doc);
        return convertView;
    }

    /**
     * 根据排班状态设置预约按钮
     *
     * @param holder
     */
    @SuppressLint("WrongConstant")
    private void reqbookDeptId(String status, ViewHolder holder) {
        // Status mapping: "0" hides the button; "1", "2" and "3" use the grey background with the
        // tingzhen, isfull and aboutto strings; "4" and any other value use the order string on
        // the order background.
        switch (status) {
            case "0":
                holder.makeButton.setVisibility(View.GONE);
                holder.makeButton.setBackgroundResource(R.drawable.access_order_btn);
                break;
            case "1":
                holder.makeButton.setBackgroundResource(R.drawable.access_gray_btn);
                holder.makeButton.setText(context.getResources().getString(R.string.tingzhen));
                break;
            case "2":
                holder.makeButton.setBackgroundResource(R.drawable.access_gray_btn);
                holder.makeButton.setText(context.getResources().getString(R.string.isfull));
                break;
            case "3":
                holder.makeButton.setText(context.getResources().getString(R.string.aboutto));
                holder.makeButton.setBackgroundResource(R.drawable.access_gray_btn);
                break;
            case "4":
                holder.makeButton.setText(context.getResources().getString(R.string.order));
                holder.makeButton.setBackgroundResource(R.drawable.access_order_btn);
                break;
            default:
                holder.makeButton.setText(context.getResources().getString(R.string.order));
                holder.makeButton.setBackgroundResource(R.drawable.access_order_btn);
                break;
        }
    }

    public List<List<BookDocVo>> getDocVoList() {
        return docVoList;
    }

    /**
     * Replaces the list without refreshing the view.
     */
    public void setDocVoList(List<List<BookDocVo>> docVoList) {
        this.docVoList = docVoList;
    }

    /**
     * Holds a row's child views; getView fills it on every call.
     */
    static class ViewHolder {
        TextView docName;
        TextView schemeDateText;
        TextView level;
        TextView reservationsCount;
        TextView introduce;
        ImageView headPortrait;
        Button makeButton;
    }
}
