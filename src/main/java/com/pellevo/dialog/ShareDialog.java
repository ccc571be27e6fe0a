/*
 * Shows a bottom dialog with two pages in a ViewPager, a SharePager at index 0 and a QrPager at
 * index 1, switched by two tab views. The SharePager is created in the constructor, so the title
 * setters can reach it before or after show(), while the QrPager and the pager adapter are built
 * only in onCreate. The dialog closes from either cancel view or when SharePager calls
 * onDialogDismiss.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.DialogPagesAdapter;
import com.pellevo.pager.QrPager;
import com.pellevo.pager.SharePager;
import com.pellevo.pager.base.BasePager;

import java.util.ArrayList;

public class ShareDialog extends Dialog implements View.OnClickListener, SharePager.onCancelListener {
    private ViewPager shareVp;
    private DialogPagesAdapter viewPagesAdapter;
    private View shareTv;
    private View qrCodeTv;
    private TextView tv_cancel;
    private Context context;
    private SharePager sharePager;

    public ShareDialog(Context context, String title, String titText) {
        super(context, R.style.DialogSlideAnim);
        this.context = context;
        // Registering this dialog as the pager's cancel listener lets the share page close the
        // dialog through onDialogDismiss; the returned object is cast back to SharePager.
        sharePager = (SharePager) new SharePager(this.context).setOnCancelListener(this);
        setSharePagerTitle(title);
        setSharePagerTitText(titText);
    }

    public ShareDialog(Context context) {
        super(context, R.style.DialogSlideAnim);
        this.context = context;
        sharePager = (SharePager) new SharePager(this.context).setOnCancelListener(this);
        // The short constructor sets both texts to empty strings instead of leaving them unset.
        setSharePagerTitle("");
        setSharePagerTitText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        shareVp = (ViewPager) findViewById(R.id.share_vp);
        shareTv = findViewById(R.id.share_tv);
        qrCodeTv = findViewById(R.id.qr_tv);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        shareTv.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // The share tab starts selected to match the ViewPager's first page, index 0.
        shareTv.setSelected(true);
        qrCodeTv.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        viewPagesAdapter = new DialogPagesAdapter(getView());
        shareVp.setAdapter(viewPagesAdapter);
    }

    /**
     * The order in this list fixes the page indices used in onClick: 0 is the share page and 1 is
     * the QR page.
     */
    private ArrayList<BasePager> getView() {
        ArrayList<BasePager> list = new ArrayList<>();
        list.add(sharePager);
        list.add(new QrPager(context));
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.qr_tv:
                // Each tab click selects its own view, clears the other and moves the pager, so
                // one tab at a time shows as selected.
                qrCodeTv.setSelected(true);
                shareTv.setSelected(false);
                shareVp.setCurrentItem(1);
                break;
            case R.id.share_tv:

                shareTv.setSelected(true);
                qrCodeTv.setSelected(false);
                shareVp.setCurrentItem(0);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDialogDismiss() {
        dismiss();
    }

    public void setSharePagerTitle(String title) {
        sharePager.setSharePagerTitle(title);
    }

    public void setSharePagerTitText(String titText) {
        sharePager.setSharePagerTitText(titText);
    }
}
