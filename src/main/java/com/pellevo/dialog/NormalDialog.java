/*
 * Two-button dialog whose title, message, button labels and button colours are stored by setData
 * and setDiaogTextColor, then copied into the views in onCreate. A tap on either button calls the
 * matching DialogInterface method with null and then dismisses. Because Dialog runs onCreate once,
 * on first show, the setters must be called before the dialog is first shown to take effect.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

/**
 * 这里的通用弹出框 两个按钮的，没有输入
 */
public class NormalDialog extends Dialog implements View.OnClickListener {

	private Context mContext;
	private TextView titleTv;
	private TextView tvContent;
	private TextView confirmTv;
	private TextView cancelTv;
	private DialogInterface dialogInterface;

	private String titile;
	private String tvcontent;
	private String tvconfirm;
	private String tvcancel;
    private int mConfirmColor;
    private int mCancelTvColor;

    public NormalDialog (Context context) {
		super(context, R.style.CommonDialog);
		mContext=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_normal);
		titleTv= (TextView) findViewById(R.id.normal_title);
        tvContent = (TextView) findViewById(R.id.grouping_dialog_msg_tv);
        confirmTv = (TextView) findViewById(R.id.grouping_dialog_confirm_tv);
        cancelTv = (TextView) findViewById(R.id.grouping_dialog_cancel_tv);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

        titleTv.setText(titile);
        // An empty or null message hides the message view; empty button labels keep the layout's
        // text.
        if(!TextUtils.isEmpty(tvcontent)){
            tvContent.setText(tvcontent);
            tvContent.setVisibility(View.VISIBLE);
        }else{
            tvContent.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(tvconfirm)){
            confirmTv.setText(tvconfirm);
        }
        if(!TextUtils.isEmpty(tvcancel)) {
            cancelTv.setText(tvcancel);
        }

        //颜色
        if(mConfirmColor != 0){
            // Colours are resource ids resolved through getColor; 0 means keep the layout colour.
            confirmTv.setTextColor(mContext.getResources().getColor(mConfirmColor));
        }
        if(mCancelTvColor != 0){
            cancelTv.setTextColor(mContext.getResources().getColor(mCancelTvColor));
        }
	}

	/**
	 * Each overload replaces the listener and title; fields it does not take keep the values from
	 * any earlier call.
	 */
	public void setData( String titile,DialogInterface dialogInterface) {
		 this.dialogInterface=dialogInterface;
		 this.titile=titile;
	}

    public void setData( String titile,String tvcontent,DialogInterface dialogInterface) {
        this.dialogInterface=dialogInterface;
        this.titile=titile;
        this.tvcontent=tvcontent;
    }

    public void setData( String titile,String tvconfirm,String tvcancel,DialogInterface dialogInterface) {
        this.dialogInterface=dialogInterface;
        this.titile=titile;
        this.tvconfirm=tvconfirm;
        this.tvcancel=tvcancel;
    }


    public void setData( String titile,String tvcontent,String tvconfirm,String tvcancel,DialogInterface dialogInterface) {
        this.dialogInterface=dialogInterface;
        this.tvcontent=tvcontent;
        this.titile=titile;
        this.tvconfirm=tvconfirm;
        this.tvcancel=tvcancel;
    }
    //颜色
    public void setDiaogTextColor(int confirm,int cancel){
        // Takes colour resource ids, not colour values; 0 leaves that button's colour unchanged.
        this.mConfirmColor = confirm;
        this.mCancelTvColor = cancel;
    }

	@Override
	public void onClick(View arg0) {
		// dialogInterface must have been set through setData, or either button tap throws
		// NullPointerException.
		switch (arg0.getId()) {
		case R.id.grouping_dialog_cancel_tv:
			dialogInterface.onCancel(null);
			break;
		case R.id.grouping_dialog_confirm_tv:
			dialogInterface.onConfirm(null);
			break;


		default:
			break;
		}
		// Runs for every click, after the callback.
		dismiss();
	}



}
