/*
 * Dialog with one share button; a tap calls ShareDialogInterface.showShareDialog and dismisses,
 * but only when a listener has been set.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

public class NotifcationDialog extends Dialog implements View.OnClickListener {


	public interface ShareDialogInterface {
		public void showShareDialog();
	}

	public NotifcationDialog(Context context) {
		super(context,R.style.CommonDialog);
	}

	/**
	 * Read at click time, so it may be set before or after the dialog is shown.
	 */
	private ShareDialogInterface shareDialogInterface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_notification);

		findViewById(R.id.share_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Without a listener the tap is ignored and the dialog stays open.
		if (shareDialogInterface!=null){
			shareDialogInterface.showShareDialog();
			dismiss();
		}
	}

	public ShareDialogInterface getShareDialogInterface() {
		return shareDialogInterface;
	}

	public void setShareDialogInterface(ShareDialogInterface shareDialogInterface) {
		this.shareDialogInterface = shareDialogInterface;
	}
}
