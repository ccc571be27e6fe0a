/*
 * Bottom popup that lists patients by name, with a footer entry for adding another.
 * onCreatePopupView inflates the popup and footer. The constructor then runs bindEvent, which
 * wires the list, adapter and footer only if popupView already exists. setMedicalPatsList appends
 * entries and rebinds the adapter. Taps on rows and on the footer go to the onPupupOnItemClick
 * listener, which must be set before the first tap.
 */
package com.pellevo.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.view.basepopupwindow.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MarriageBottomPopup extends BasePopupWindow implements View.OnClickListener,AdapterView.OnItemClickListener {

    private View popupView;
    public  ListView listView;
    public CommonAdapter<MedicalPat> commonAdapter;
    private Activity activity;
    private List<MedicalPat> medicalPatsList;
    public onPupupOnItemClick pupupOnItemClick;
    private View footerView;

    public MarriageBottomPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        bindEvent();
    }

    public void setPupupOnItemClick(onPupupOnItemClick pupupOnItemClick) {
        this.pupupOnItemClick = pupupOnItemClick;
    }

    @Override
    protected Animation createShowAnimation() {
        return createAnimation(500, 0, 300);
    }
    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.rl_popup);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_medicalmanbottom, null);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_mate_footer, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    private void bindEvent(){
        // If popupView does not exist yet when the constructor runs this, setup is skipped and
        // listView, the adapter and the backing list stay null.
        if (popupView!=null){
            listView = (ListView) popupView.findViewById(R.id.lv_main_medicallist);
            listView.setOnItemClickListener(this);
            medicalPatsList = new ArrayList<>();
            setListView();
            // The footer is added after the adapter and marked not selectable. Item clicks
            // therefore come only from patient rows, and their positions match list indices.
            listView.setAdapter(commonAdapter);
            listView.addFooterView(footerView,null,false);
            footerView.findViewById(R.id.menu_item_name_tv).setOnClickListener(this);
        }
    }

    private void setListView(){
         // Built over medicalPatsList itself, so later additions to that list appear after
         // notifyDataSetChanged.
         commonAdapter = new CommonAdapter<MedicalPat>(activity,medicalPatsList,R.layout.layout_popup_medicalmanbottom_item) {
             @Override
             public void convert(ViewHolder holder, MedicalPat medicalPat, int position) {
                 holder.setText(R.id.tv_medical_name,medicalPat.patientName);
             }
         };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is passed as-is. With no header views it is the index into medicalPatsList.
        pupupOnItemClick.onPupupOnItemClickView(view,position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.menu_item_name_tv:
                pupupOnItemClick.onPopupAddMarriage(v);
                break;
        }
    }

    public interface onPupupOnItemClick{
        void onPupupOnItemClickView(View v,int position);
        void onPopupAddMarriage(View v);
    }

    public void setMedicalPatsList(List<MedicalPat> medicalPatsList) {
        // Appends rather than replaces: two calls with the same three patients show six rows.
        this.medicalPatsList.addAll(medicalPatsList);
        // Each call builds a fresh adapter over the same list and sets it again.
        setListView();
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    public CommonAdapter<MedicalPat> getCommonAdapter() {
        return commonAdapter;
    }



}
