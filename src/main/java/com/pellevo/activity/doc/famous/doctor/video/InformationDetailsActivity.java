/*
 * Opens an information detail screen with a back button, a title and a share icon. Clicking the
 * icon shows a ShareDialog placed at the bottom of the window. onCreate sets up the title bar,
 * then builds the dialog and its click handler, and finally calls setReload.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.dialog.ShareDialog;

@SuppressLint("Registered")
public class InformationDetailsActivity extends ActionBarCommonrTitle {
    public ShareDialog shareDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_information_detail);
        showBackTv();
        setTitleText(R.string.information_detail_text);
        setBtnIcon(R.drawable.share);
        initData();
        initView();
        setReload();
    }
    private void initData() {
    }

    private void initView() {
        shareDialog=new ShareDialog(this);
        // Gravity.BOTTOM pins the dialog's window to the bottom edge of the screen.
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        btnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recreates the dialog if the field was cleared, so every click has one to show.
                if (shareDialog==null){
                    shareDialog=new ShareDialog(InformationDetailsActivity.this);
                }
                shareDialog.show();
            }
        });
    }
}
