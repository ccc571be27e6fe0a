/*
 * Shows a bottom list of patients with an add footer and forwards both kinds of tap to an
 * onPupupOnItemClick listener. setMedicalPatsList appends patients to medicalPatsList and builds a
 * CommonAdapter whose row at helposit is drawn highlighted; setCommonAdapter can supply an adapter
 * instead. onCreate attaches whichever adapter commonAdapter holds at that moment, so the list
 * must be given before the first show(). A row tap reports the row, then records its index in
 * helposit, which the adapter reads the next time it draws rows.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitingPersonDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener{

    private Context mContext;
    public ListView lv;

    private List<MedicalPat>  medicalPatsList= new ArrayList<>();
    public CommonAdapter<MedicalPat> commonAdapter;
    private View footerView;
    private  int  helposit;

    public SelectVisitingPersonDialog(Context context) {
        super(context, R.style.DialogSlideAnim);
        mContext = context;
    }

    /**
     * 设置适配器
     */
    public void setCommonAdapter(CommonAdapter<MedicalPat> commonAdapter)
    {
        this.commonAdapter=commonAdapter;
    }

    /**
     * Callback pair for the list: onPupupOnItemClickView receives a tapped patient row and its
     * index, and onPopupAddMarriage receives the footer's add view.
     */
    public interface onPupupOnItemClick {
        void onPupupOnItemClickView(View view, int position);
        void onPopupAddMarriage(View view);       //添加就诊人
    }
    public onPupupOnItemClick pupupOnItemClick;

    public void setPupupOnItemClick(onPupupOnItemClick pupupOnItemClick) {
        this.pupupOnItemClick = pupupOnItemClick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_action_bar_menu);
        lv = (ListView) findViewById(R.id.data_lv);
        //添加添加就诊人按钮
        footerView =  LayoutInflater.from(getContext()).inflate(R.layout.item_mate_footer, null);
        footerView.findViewById(R.id.menu_item_name_tv).setOnClickListener(this);
        // Passing false as isSelectable keeps the footer out of item clicks, so only its
        // menu_item_name_tv listener reacts to it and onItemClick positions refer to patient rows.
        lv.addFooterView(footerView, null, false);
        //设置点击
        lv.setOnItemClickListener(this);
        lv.setAdapter(commonAdapter);

    }



    private void setListView() {
        commonAdapter = new CommonAdapter<MedicalPat>(mContext, medicalPatsList, R.layout.layout_popup_medicalmanbottom_item) {
            @Override
            public void convert(ViewHolder helper, MedicalPat item, int position) {
                helper.setText(R.id.tv_medical_name, item.patientName);
                TextView textViewName=(TextView)helper.getView(R.id.tv_medical_name);
                textViewName.setText(StringUtile.getStringNull(item.patientName));
                // helposit starts at 0, so before any tap the first row gets the highlighted
                // background and orange text, and every other row gets the plain style.
                if(position==helposit)
                {
                    textViewName.setBackgroundResource(R.drawable.btn_add_user_true);
                    textViewName.setTextColor(ContextCompat.getColor(context, R.color.orange));
                }else
                {
                    textViewName.setBackgroundResource(R.drawable.btn_add_user_false);
                    textViewName.setTextColor(ContextCompat.getColor(context, R.color.dark_black));
                }
            }
        };

    }

    /**
     * 点击触发事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pupupOnItemClick.onPupupOnItemClickView(view, position);
        helposit=position;

    }

    //点击添加就诊人
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_item_name_tv:
                pupupOnItemClick.onPopupAddMarriage(v);
                break;

        }
    }

    public void setMedicalPatsList(List<MedicalPat> medicalPats)
    {
        // Patients are appended, not replaced, and a new adapter over the grown list takes the
        // place of any earlier one, including one from setCommonAdapter.
        medicalPatsList.addAll(medicalPats);
        setListView();
    }

    public CommonAdapter<MedicalPat>getCommonAdapter()
    {
        return commonAdapter;
    }



}
