/*
 * A compound input view that inflates a layout with an edit field and two text views, and shows
 * the live character count of the field in one of them. Callers set a length cap, a hint and the
 * initial content, and read the text back. The count updates after every edit, including text put
 * in through the setters.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import java.util.List;

public class EditSum extends LinearLayout {

    EditText editText;
    TextView sumTextView;
    TextView numberTextView;

    public EditSum(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_edit_sum,this);
        initView();
    }

    public EditSum(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each constructor inflates the layout and finds the child views that the setters
        // use.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_sum,this);
        initView();
    }

    private void initView(){
        editText = (EditText) findViewById(R.id.edTexTContent);
        sumTextView = (TextView) findViewById(R.id.tvSum);
        numberTextView = (TextView) findViewById(R.id.tvNumber);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counts the UTF-16 chars of the whole text, which is the same measure that
                // LengthFilter caps.
                numberTextView.setText(String.valueOf(s.toString().length()));

            }
        });

    }

    public void setTextMax(int maxLength){
        // Any filters set in the layout XML are replaced by this single length cap.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });

    }

    public void setHinText(String s){
        editText.setHint(s);
    }

    public void setTextContent(String s){
        // Null or empty input leaves the current text as it is rather than clearing it.
        if (!TextUtils.isEmpty(s)){
            editText.setText(s);
        }
    }

    public void setTextContent(List<String> s){
        // An empty list leaves the text unchanged, and a null list throws.
        if (s.size()!=0 ){
            // List.toString gives "[a, b]"; cutting off the first and last characters leaves "a,
            // b", so the items end up joined by a comma and a space.
            String string = s.toString();
            if (!TextUtils.isEmpty(string)&&!"[]".equals(string)){
                editText.setText(s.toString().substring(1,string.length()-1));
            }

        }

    }

    public String getStringContent(){
        return editText.getText().toString();
    }

}
