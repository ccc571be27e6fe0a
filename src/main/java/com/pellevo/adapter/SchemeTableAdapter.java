/*
 * Lays out a fixed 21-cell grid with seven day columns. Positions 0–6 are date headers for the
 * next seven days starting tomorrow, positions 7–13 show schemes tagged 1, and positions 14–20
 * show schemes tagged 2. For each scheme cell, getSchemeBean finds the first DocSchemeResult in
 * list whose getHyrq matches the column's day and whose tag fits the row. onBindViewHolder then
 * styles the cell by scheme status, and only status "4" cells get a click handler, leading to
 * login or the order screen. list has to be set before any scheme cell binds.
 */
package com.pellevo.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.OrderMessageActivity;
import com.pellevo.appNet.parameters.in.DocSchemeResult;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;

import java.util.Date;
import java.util.List;

public class SchemeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * ROW_NUM is the number of cells in one grid row, one per day, and positions are mapped to
     * days with position % ROW_NUM.
     */
    private static final int ROW_NUM = 7;
    private static final int COLUMN_NUM = 3;
    private static final int TYPE_SCHEME = 1;
    private static final int TYPE_TITLE =2;

    private List<DocSchemeResult> list;

    public List<DocSchemeResult> getList() {
        return list;
    }

    /**
     * Only swaps the reference and does not notify, so the grid redraws only when the caller
     * triggers it.
     */
    public void setList(List<DocSchemeResult> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                // Header cells inflate grid_item_time and every other view type inflates
                // grid_item_title, both without a parent.
                View inflate_time  = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_time, null);
                holder = new TimeViewHolder(inflate_time);
                break;
            default:
                View inflate_title = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_title, null);
                holder = new ContentViewHolder(inflate_title);
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:

                ((TimeViewHolder) (holder)).timeTv.setText(getItem(position));
                ((TimeViewHolder) (holder)).weekTv.setText(getWeek(position));
                break;

            case TYPE_SCHEME:
                final DocSchemeResult bean = getSchemeBean( position);
                ContentViewHolder viewHolder = ((ContentViewHolder) (holder));
                // Holders are recycled, so any listener left from an earlier status "4" binding is
                // removed before this cell is styled.
                viewHolder.titleTv.setOnClickListener(null);
                // No scheme matches this day and row, so the cell gets a plain border and empty
                // text.
                if (bean == null) {
                    viewHolder.titleTv.setBackgroundDrawable(ContextCompat.getDrawable(((ContentViewHolder) (holder)).titleTv.getContext(), R.drawable.scheme_border));

                    viewHolder.titleTv.setText("");


                } else {
                    final int tag = getSchemeTag(bean);
                    viewHolder.titleTv.setTextSize(16);
                    viewHolder.titleTv.setTextColor(ContextCompat.getColor(((ContentViewHolder) (holder)).titleTv.getContext(), R.color.app_background));
                    if (bean.getSchemeStatus().equals("4"))
                    {
                        viewHolder.titleTv.setBackgroundDrawable(ContextCompat.getDrawable(((ContentViewHolder) (holder)).titleTv.getContext(), R.drawable.scheme_border_orange));

                        viewHolder.titleTv.setText(bean.getGhf() + "元");
                        viewHolder.titleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The login check runs at tap time, so a user who signs in after
                                // the cell was bound still reaches the order screen.
                                if (((MainApplication)(v.getContext().getApplicationContext())).getUser_2()==null){
                                    ToastUtils.showToast(R.string.toast_login_error);
                                    ActivityUtile.startActivityCommon( LoginActivity.class);
                                }else {
                                    // OrderMessageActivity receives one string that joins
                                    // schemeid, hyrq, the row tag, ghf, ksid and ksmc, in that
                                    // order, with "=" between them.
                                    ActivityUtile.startActivityString(OrderMessageActivity.class, bean.getSchemeid() + "=" + bean.getHyrq() + "=" + tag + "=" + bean.getGhf() + "=" + bean.getKsid() + "=" + bean.getKsmc());
                                }

                            }
                        });



                    }
                    // Statuses "1", "2" and "3" share the grey border and differ only in their
                    // label: "停诊", "已满" and "即将".
                    if (bean.getSchemeStatus().equals("1"))
                    {
                        viewHolder.titleTv.setBackgroundDrawable(ContextCompat.getDrawable(((ContentViewHolder) (holder)).titleTv.getContext(), R.drawable.scheme_grey_border));

                        viewHolder.titleTv.setText("停诊");

                    }
                    if (bean.getSchemeStatus().equals("2"))
                    {     viewHolder.titleTv.setBackgroundDrawable(ContextCompat.getDrawable(((ContentViewHolder) (holder)).titleTv.getContext(), R.drawable.scheme_grey_border));

                        viewHolder.titleTv.setText("已满");

                    }
                    if (bean.getSchemeStatus().equals("3"))
                    {   viewHolder.titleTv.setBackgroundDrawable(ContextCompat.getDrawable(((ContentViewHolder) (holder)).titleTv.getContext(), R.drawable.scheme_grey_border));

                        viewHolder.titleTv.setText("即将");

                    }
                }





                break;
        }
    }

    /**
     * Header cells return their day as MM-dd, and scheme cells return an empty string.
     */
    public String getItem(int position) {
        String time = "";
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                time = DateUtil.getFormatDate(getTableDate(position), "MM-dd");
                break;

            default:
                break;
        }
        return time;
    }

    public String getWeek(int position) {
        return DateUtil.getWeekOfDate(getTableDate(position));
    }

    /**
     * The day is now plus position % 7 + 1 days. Position 0 is tomorrow and position 6 is seven
     * days out. Positions 9 and 16 both map to 3 days out, the same column as header 2.
     */
    public Date getTableDate(int position) {
        return DateUtil.addDays(new Date(), position % ROW_NUM + 1);
    }
     /**
      * Three rows of seven cells; the count does not depend on list.
      */
     @Override
    public int getItemCount() {
        //设置列表项数　２１条数据
        return 21;
    }

    /**
     * Matching compares DateUtil.getTime of the cell's day with getHyrq as strings, and the first
     * bean that fits both day and row is returned. onBindViewHolder only calls this for positions
     * 7 and above.
     */
    public DocSchemeResult getSchemeBean(int position) {
        for (DocSchemeResult bean : list) {
            if (DateUtil.getTime(getTableDate(position)).equals(bean.getHyrq()))
            {
                int tag=getSchemeTag(bean);
                //判断是上下午
                if(position>=14&&position<21&&tag==2)
                {
                    return bean;
                }else if(position<14&&tag==1)
                {   return bean;

                }
            }
        }
        return null;
    }
        /**
         * Returns tag 1 when getSwhy is positive, otherwise 2 when getXwhy is positive, otherwise
         * -1. A bean with both positive gets 1 and appears only in the 7–13 row; one with neither
         * matches no row.
         */
        public int getSchemeTag(DocSchemeResult bean)
        {
            if(bean.getSwhy()>0)
            {
                return 1;
            }else if(bean.getXwhy()>0)
            {
                return 2;
            } else
            {
                return -1;
            }
        }
    /**
     * Positions below ROW_NUM (0–6) are headers, and every other position is a scheme cell.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_SCHEME;
        if (position < ROW_NUM) {
            type = TYPE_TITLE;
        } else {
            type = TYPE_SCHEME;
        }
        return type;
    }
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
         TextView timeTv;
        TextView weekTv;

        public TimeViewHolder(View convertView) {
            super(convertView);
            timeTv=(TextView)convertView.findViewById(R.id.time_tv);
            weekTv=(TextView)convertView.findViewById(R.id.week_tv);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
       TextView titleTv;

        public ContentViewHolder(View convertView) {
            super(convertView);
            titleTv = (TextView) convertView.findViewById(R.id.title_tv);
        }
    }

}
