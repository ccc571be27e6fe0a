/*
 * Builds one pager page per patient record: the page shows the record's name, sex, age, treatment
 * and doctor counts, and a profile-completeness percentage. Its click areas open other screens.
 * Three of them pass the record id or a Bundle, and one posts the record as a sticky EventBus
 * event first. setDocPatientList supplies the records and refreshes the pager. Until it is called,
 * getCount reports zero pages, so getView is not asked for any.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.healthrecords.HealthInformationActivity;
import com.pellevo.activity.healthrecords.HealthRecordsActivity;
import com.pellevo.activity.healthrecords.HealthRecordsDoctorListActivity;
import com.pellevo.activity.healthrecords.MedicalRecordActivity;
import com.pellevo.appNet.parameters.out.AdvDocPatient;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.utilview.ButtonBgUi;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthRecordShufflingAdapter extends StaticPagerAdapter {
    /**
     * Used both to inflate page layouts and as the starting activity for the health-information
     * screen.
     */
    private Activity mActivity;


    /**
     * Held by reference, not copied: later changes the caller makes to this list show up here
     * after the next refresh.
     */
    private List<AdvDocPatient> docPatientList;
    public HealthRecordShufflingAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }
    /**
     * These view fields are reassigned on every getView call, so they only ever point at the most
     * recently built page; the click listeners capture doc and position, not these fields.
     */
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private TextView tvName;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tvAge;
    private TextView tvSex;
    private TextView tvMyDoctor;
    private TextView tvMedicalRecord;
    private TextView tvHealthinformation;
    private ButtonBgUi bbHealthRecords;
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(ViewGroup container, final int position) {
        // Precondition: position is below getCount(), which requires docPatientList to be
        // non-null.
        final AdvDocPatient doc = docPatientList.get(position);
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied; the pager adds the view itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_health_record_shuffling, null);
        linearLayout1 = (LinearLayout)view.findViewById(R.id.ll1);
        linearLayout2 = (LinearLayout)view.findViewById(R.id.ll2);
        linearLayout3 = (LinearLayout)view.findViewById(R.id.ll3);

        tvName = (TextView) view.findViewById(R.id.tvName);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);

        tvAge = (TextView) view.findViewById(R.id.tvAge);
        tvSex = (TextView) view.findViewById(R.id.tvSex);
        tvMyDoctor = (TextView) view.findViewById(R.id.tvMyDoctor);
        tvMedicalRecord= (TextView) view.findViewById(R.id.tvMedicalRecord);
        tvHealthinformation= (TextView) view.findViewById(R.id.tvHealthinformation);
        bbHealthRecords= (ButtonBgUi) view.findViewById(R.id.bbHealthRecords);


        tvName.setText(doc.getUserName());
        // The sex value is turned into a string first because StringUtile.getSexString takes a
        // String.
        tvSex.setText(StringUtile.getSexString(String.valueOf(doc.getUserSex())));
        // The age is worked out from the stored birthday, and 岁 is appended as the unit.
        tvAge.setText(DateUtil.getAgeByBirth(doc.getUserBirthday())+"岁");
        tvMedicalRecord.setText(String.valueOf(doc.getTreatmentCount())+"");
        tvMyDoctor.setText(String.valueOf(doc.getDocCount())+"");
        tvHealthinformation.setText(calculatedPercentage(doc));
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivityInteger(MedicalRecordActivity.class,doc.getId());
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivityInteger(HealthRecordsDoctorListActivity.class,doc.getId());
            }
        });
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post keeps the record available to subscribers that register later, so
                // the activity started on the next line can still receive it.
                EventBus.getDefault().postSticky(doc);
                ActivityUtile.startActivityResult(mActivity, HealthInformationActivity.class,"");
            }
        });
        bbHealthRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record is looked up at click time from whatever list is current, using the
                // position captured at bind time; the cast requires the element to be Serializable
                // at run time, otherwise a ClassCastException is thrown.
                bundle.putSerializable("data",(Serializable) getDocPatientList().get(position));
                ActivityUtile.startActivityCommon(HealthRecordsActivity.class,bundle);
            }
        });
        return view;
    }

    /**
     * Scores ten profile fields at 10 points each: every field that is non-null and non-empty adds
     * 10, so the result runs from 0% to 100%. For example, if only weight, height and drug
     * allergies are filled, the result is "30%".
     */
    private String calculatedPercentage(AdvDocPatient doc){

        int numerator = 0;//分子
        if(!TextUtils.isEmpty(doc.getUserWeight()))//体重
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getUserHeight()))//身高
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getUserMarriage()))//是否婚配
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getUserFertility()))//是否备孕(是否生育)
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getSurgery()))//手术史
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getFamilyHistory()))//家族病史
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getPastHistory()))//既往病史
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getAllergicOther()))//其他过敏史
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getAllergicDrug()))//药品过敏史
            numerator += 10;
        if(!TextUtils.isEmpty(doc.getLivingHabit()))//生活习惯
            numerator += 10;

        String percentage = numerator + "%";
        return percentage;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager is safe to query before data arrives.
        return docPatientList == null ? 0 : docPatientList.size();
    }
    /**
     * Stores the caller's list as is and asks the pager to rebuild its pages.
     */
    public void setDocPatientList(List<AdvDocPatient> data){
        this.docPatientList = data;
        notifyDataSetChanged();
    }
    public List<AdvDocPatient> getDocPatientList(){
        return docPatientList;
    }
}
