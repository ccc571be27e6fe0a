/*
 * Shows department names in a popup list, coloring the row whose position matches the stored
 * mPosition orange and every other row gray. A tap on a name is passed to the listener registered
 * with setDoctorListener, together with the row's adapter position. After a choice the caller sets
 * the new position with setmPosition and refreshes the adapter so the highlight moves.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.utile.StringUtile;

public class PopupConsultDoctorAdapter extends BaseQuickAdapter<SysGbDept, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 matches no row, so nothing is highlighted until setmPosition is called.
     */
    private int mPosition = -1;
    public consultDoctorListener doctorListener;

    public PopupConsultDoctorAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    public void setDoctorListener(consultDoctorListener doctorListener) {
        this.doctorListener = doctorListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, SysGbDept item) {
        holder.setText(R.id.tv_popconsdocname, StringUtile.getStringNull(item.getDeptName()));

        // Both branches set a color, so a reused holder never keeps the highlight of the row it
        // showed before.
        if (mPosition == holder.getPosition()) {
            holder.setTextColor(R.id.tv_popconsdocname, mContext.getResources().getColor(R.color.orange));
        } else {
            holder.setTextColor(R.id.tv_popconsdocname, mContext.getResources().getColor(R.color.back_9));
        }

        holder.getView(R.id.tv_popconsdocname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the tap happens, not captured during
                // binding, so it is the row the holder shows at that moment.
                doctorListener.setConsultDoctorClickListener(v, holder.getPosition());
            }
        });
    }


    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface consultDoctorListener {
        void setConsultDoctorClickListener(View view, int position);
    }
}
