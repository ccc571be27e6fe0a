/*
 * Lists ShanghaiDoctorRes entries as doctor rows showing the doctor's name, a bookable count or a
 * fallback text, and a booking button. getView builds a fresh row on every call and fills it in.
 * It then hands the button to reqbookDeptId, which decides from getYszt whether the button shows.
 * The list comes from the constructor or is replaced through setDocVoList, which triggers a
 * redraw.
 */
package com.pellevo.adapter;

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
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class ShanghaiDoctorAdapter extends BaseAdapter {

    private List<ShanghaiDoctorRes> docVoList;
    private Context context;

    public ShanghaiDoctorAdapter(List<ShanghaiDoctorRes> docVoList, Context context) {
        this.docVoList = docVoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return docVoList == null ? 0 : docVoList.size();
    }

    @Override
    public Object getItem(int i) {
        return docVoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ShanghaiDoctorRes bookDocVo = docVoList.get(i);
        ViewHolder viewHolder = null;

        // 每次都重新创建视图
        if (true) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.lv_listdoctors_item, null);
            viewHolder.docName = (TextView) view.findViewById(R.id.tv_docname);                 // 名字
            viewHolder.contentText = (TextView) view.findViewById(R.id.tv_text);                // 预约号源
            viewHolder.level = (TextView) view.findViewById(R.id.tv_level);                     // 等级
            // The level label is hidden in every row.
            viewHolder.level.setVisibility(View.GONE);
            viewHolder.reservationCount = (TextView) view.findViewById(R.id.tv_reservationscount); // 可预约
            viewHolder.introduce = (TextView) view.findViewById(R.id.tv_introduce);             // 简介
            viewHolder.headPortrait = (ImageView) view.findViewById(R.id.iv_headportrait);      // 头像
            viewHolder.makeButton = (Button) view.findViewById(R.id.btn_make);                  // 预约按钮

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.docName.setText(bookDocVo.getYsxm());                 // 医生姓名
        // getBookCount is parsed as an int. When it is 0, the source label is hidden and the count
        // label shows getYszc instead; any other number is shown as it is, e.g. "5" shows 5.
        // Because each row is newly inflated, contentText needs no reset to visible in the else
        // branch.
        if(Integer.parseInt(bookDocVo.getBookCount()) == 0) {
            // 隐藏预约号源
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.reservationCount.setText(StringUtile.getStringNull(bookDocVo.getYszc()));                    // 可预约
        } else {
            viewHolder.reservationCount.setText(StringUtile.getStringNull(bookDocVo.getBookCount()));                    // 可预约
        }
        // The introduction text is hidden in every row.
        viewHolder.introduce.setVisibility(View.GONE);                 // 医生简介
        reqbookDeptId(bookDocVo.getYszt(), viewHolder);
        BitmapMgr.loadSmallBitmap(viewHolder.headPortrait, "", R.drawable.doc_default);  // 头像


        return view;
    }

    /**
     * Switches on the yszt string. "1" hides the button, and any other value labels it with
     * R.string.order. Nothing here makes the button visible again, which is only unneeded because
     * each row starts from a freshly inflated layout.
     */
    private void reqbookDeptId(String yszt, ViewHolder holder) {
        switch (yszt) {
            case "1":       // 只要值是1的话，就隐藏预约按钮
                holder.makeButton.setVisibility(View.GONE);
                break;
            default:
                // 设置按钮为预约
                holder.makeButton.setText(context.getResources().getString(R.string.order));
                break;
        }
    }

    /**
     * Replaces the rows and redraws; the new list is kept by reference rather than copied.
     */
    public void setDocVoList(List<ShanghaiDoctorRes> docVoList){
        this.docVoList=docVoList;
        this.notifyDataSetChanged();
    }

    public List<ShanghaiDoctorRes> getDocVoList(){
        return docVoList;
    }

    static class ViewHolder{
        TextView docName;               // 名字
        TextView contentText;           // 预约号源
        TextView level;                 // 等级
        TextView reservationCount;      // 可预约
        TextView introduce;             // 简介
        ImageView headPortrait;         // 头像
        Button makeButton;              // 预约按钮
    }
}
