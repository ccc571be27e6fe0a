/*
 * A row of four check boxes with labels from a list, where the first box excludes the other three.
 * A user tap on the first box clears the rest, and a tap on any other box clears the first; the
 * isPressed checks keep programmatic setChecked calls from cascading. setSelect takes a
 * comma-separated string, checks the boxes whose labels appear in it, and keeps the unmatched
 * parts in contextString. getSelectString and getContextString turn the checked labels and the
 * leftover parts back into comma-separated text.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.mellezo.ddyshz.cunt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HealthInformationSelect extends LinearLayout {

    CheckBox firstCheckBox,secondCheckBox,thirdCheckBox,fourthCheckBox;
    private List<String> mCheckboxString = new ArrayList<>();
    /**
     * Holds the parts of the last setSelect input that matched no label. It is null until
     * setSelect runs with non-empty text.
     */
    private List<String> contextString;
    private  CheckBox[] checkBoxs;

    /**
     * 不用自定义布局，单独一横条使用
     * @param context
     */
    public HealthInformationSelect(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.health_information_select,this);
        initView();
    }

    /**
     * 用自定义布局，单独一横条使用
     * @param context
     * @param attrs
     */
    public HealthInformationSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.health_information_select,this);
        initView();
    }

    private void initView() {

        firstCheckBox = (CheckBox) findViewById(R.id.tvSelect1);
        secondCheckBox = (CheckBox) findViewById(R.id.tvSelect2);
        thirdCheckBox = (CheckBox) findViewById(R.id.tvSelect3);
        fourthCheckBox = (CheckBox) findViewById(R.id.tvSelect4);

        checkBoxs = new CheckBox[]{firstCheckBox,secondCheckBox,thirdCheckBox,fourthCheckBox};

        firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This runs whenever the first box is checked or unchecked, as long as the change
                // came from a press.
                if (compoundButton.isPressed()){
                    secondCheckBox.setChecked(false);
                    thirdCheckBox.setChecked(false);
                    fourthCheckBox.setChecked(false);
                }
            }
        });

        secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()){
                    firstCheckBox.setChecked(false);
                }
            }
        });

        thirdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()){
                    firstCheckBox.setChecked(false);
                }
            }
        });

        fourthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()){
                    firstCheckBox.setChecked(false);
                }
            }
        });
    }

    public void setTextChecked(List<String> strings){
        mCheckboxString = strings;
        // The list needs at least four entries, and index i labels checkBoxs[i].
        firstCheckBox.setText(mCheckboxString.get(0));
        secondCheckBox.setText(mCheckboxString.get(1));
        thirdCheckBox.setText(mCheckboxString.get(2));
        fourthCheckBox.setText(mCheckboxString.get(3));
    }

    public void setSelect(String s){
        // Resetting here first means an empty input makes getContextString return an empty string.
        contextString = null;
        if (!TextUtils.isEmpty(s)){
            // The parts are copied into an ArrayList because the list from Arrays.asList cannot
            // shrink, and matched parts are removed below.
            contextString = new ArrayList<String>(Arrays.asList(s.split(",")));
           for (int i = 0;i<checkBoxs.length;i++){
               for (int j = 0; j<contextString.size();j++){
                   // Example: with labels [None, A, B, C] and input "A,X,C", box 1 matches A,
                   // which is removed and leaves [X, C]. Box 3 then matches C, leaving [X], so
                   // getContextString returns "X". split does not trim, so " C" would not match.
                   if (contextString.size()!=0&&mCheckboxString.get(i).equals(contextString.get(j))){
                       checkBoxs[i].setChecked(true);
                       // The exclusion listeners react only to presses, so when the first box is
                       // checked here the other three are cleared by hand.
                       if (checkBoxs[i] == firstCheckBox){
                           secondCheckBox.setChecked(false);
                           thirdCheckBox.setChecked(false);
                           fourthCheckBox.setChecked(false);
                       }
                       // Removing the matched part means each part checks at most one box, and
                       // break ends the search for this box after its first match.
                       contextString.remove(j--);
                       break;
                   }
               }
           }
        }
    }

    public String getSelectString(){
        StringBuilder builder = new StringBuilder();
        for (CheckBox c:checkBoxs
             ) {
            if (c.isChecked()){
                // Each label is followed by a comma, so the result ends in a comma, as in "A,C,";
                // with nothing checked it is empty.
                builder.append(c.getText().toString()).append(",");
            }
        }
        return String.valueOf(builder);
    }

    public String getContextString(){
        StringBuilder builder = new StringBuilder();
        if (contextString !=null&&contextString.size()!=0){
            for (int i=0;i<contextString.size();i++){
                // Commas go only between parts, so unlike getSelectString there is no trailing
                // comma.
                if (i == contextString.size()-1){
                    builder.append(contextString.get(i));
                }else {
                    builder.append(contextString.get(i)).append(",");
                }
            }
        }
        return builder.toString();
    }
}
