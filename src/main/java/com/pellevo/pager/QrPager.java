/*
 * Shows a fixed QR image layout with no data loading. The layout is inflated with the context
 * stored by whichever constructor ran.
 */
package com.pellevo.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.pager.base.BasePager;

public class QrPager extends BasePager {


    private Context context;

    public QrPager(BaseActivity activity) {
        super(activity);
        this.context = activity;
    }

    public QrPager(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_qr_image, null);
        return view;
    }
}
