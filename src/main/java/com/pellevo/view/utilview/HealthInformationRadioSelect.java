/*
 * A row of four radio buttons in a RadioGroup, inflated from a layout, with labels supplied as a
 * list. The group's check listener copies the checked button's label into selectString, which
 * getSelectString returns. setSelect checks the button whose label matches a given string, and
 * that check in turn fires the listener. setTextChecked must run before setSelect, because
 * setSelect reads the labels from the list that setTextChecked stores.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.mellezo.ddyshz.cunt.R;

import java.util.ArrayList;
import java.util.List;

public class HealthInformationRadioSelect extends LinearLayout {

    RadioGroup radioGroup;
    RadioButton firstRadioButton,secondRadioButton,thirdRadioButton,fourthRadioButton;
    /**
     * Labels are kept in button order, so index i labels radioButton[i].
     */
    private List<String> mCheckboxString = new ArrayList<>();
    /**
     * It stays empty until a button is checked.
     */
    private String selectString = "";
    private  RadioButton[] radioButton;

    /**
     * 不用自定义属性，单独一横条使用
     * @param context
     */
    public HealthInformationRadioSelect(Context context) {
        // Delegating means both constructors inflate the same layout.
        this(context, null);
    }

    /**
     * 用自定义布局，单独一横条使用
     * @param context
     * @param attrs
     */
    public HealthInformationRadioSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.health_information_radio_select,this);
        initView();
    }

    private void initView() {

        firstRadioButton = (RadioButton) findViewById(R.id.rbSelect1);
        secondRadioButton = (RadioButton) findViewById(R.id.rbSelect2);
        thirdRadioButton = (RadioButton) findViewById(R.id.rbSelect3);
        fourthRadioButton = (RadioButton) findViewById(R.id.rbSelect4);
        radioGroup = (RadioGroup) findViewById(R.id.rgroup);

        radioButton = new RadioButton[]{firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton};
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is compared with each button's id. An id that matches none of
                // them, such as -1 when the group is cleared, leaves selectString unchanged.
                if (i == firstRadioButton.getId()){
                    selectString = firstRadioButton.getText().toString();
                }
               if (i == secondRadioButton.getId()){
                   selectString = secondRadioButton.getText().toString();
                }
               if (i == thirdRadioButton.getId()){
                   selectString = thirdRadioButton.getText().toString();
                }
               if (i == fourthRadioButton.getId()){
                   selectString = fourthRadioButton.getText().toString();
                }
            }
        });
    }

    public void setTextChecked(List<String> strings){
        // The list must hold at least four entries; otherwise get throws.
        mCheckboxString = strings;
        firstRadioButton.setText(mCheckboxString.get(0));
        secondRadioButton.setText(mCheckboxString.get(1));
        thirdRadioButton.setText(mCheckboxString.get(2));
        fourthRadioButton.setText(mCheckboxString.get(3));
    }

    public void setSelect(String string){
        // Every button whose label equals the string gets checked, and if none match nothing
        // changes. With the default empty list, get(0) throws.
        for (int i = 0; i < radioButton.length; i++) {
            if (mCheckboxString.get(i).equals(string)){
                radioButton[i].setChecked(true);
            }
        }
    }

    public String getSelectString(){
        return selectString;
    }
}
