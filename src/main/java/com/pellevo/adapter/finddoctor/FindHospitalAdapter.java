/*
 * Fills each hospital row with its picture, name, address, level and a tag button. BitmapMgr loads
 * the picture, with a placeholder drawable. The label and visibility of the tag button come from
 * the hospital's focal-point code, which setHosTag maps.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.BookHos;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.utilview.ButtonBgUi;

public class FindHospitalAdapter extends CommonAdapter<BookHos> {

    public FindHospitalAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, BookHos data, int position) {

        BitmapMgr.imageLoading((ImageView) holder.getView(R.id.ivHosImage), data.getHosPic(), R.drawable.hospital_null);
        holder.setText(R.id.tvHosName, data.getHosName());
        holder.setText(R.id.tvHosAdd, data.getHosAddress());
        holder.setText(R.id.btnHosLevel, StringUtile.getStringNull(data.getHosLevel()));
        ButtonBgUi btnHosTag = (ButtonBgUi) holder.getView(R.id.btnHosTag);
        setHosTag(data.getFocalPoint(),btnHosTag);
    }


    /**
     * Maps codes 0 to 3 to four fixed labels and hides the button for null or any other value. For
     * example, 2 shows the third label and 7 hides the button. Visibility is set in every branch
     * because rows are reused, and a button hidden for one hospital must show again for the next.
     */
    private void setHosTag(Integer focalPoint,ButtonBgUi btnHosTag ) {

        if (focalPoint==null){
            btnHosTag.setVisibility(View.GONE);
        }else {
            switch (focalPoint){
                case 0:
                    btnHosTag.setVisibility(View.VISIBLE);
                    btnHosTag.setText("省重点学科");
                    break;
                case 1:
                    btnHosTag.setVisibility(View.VISIBLE);
                    btnHosTag.setText("市重点学科");
                    break;
                case 2:
                    btnHosTag.setVisibility(View.VISIBLE);
                    btnHosTag.setText("国家重点学科");
                    break;
                case 3:
                    btnHosTag.setVisibility(View.VISIBLE);
                    btnHosTag.setText("医院特色学科");
                    break;
                default:
                    btnHosTag.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
