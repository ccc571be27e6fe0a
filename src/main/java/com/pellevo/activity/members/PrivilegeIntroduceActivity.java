/*
 * Shows a static page with a back control and a title, loading the privilege_to_introduce drawable
 * into its single bound ImageView through BitmapMgr.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;

@SuppressLint("Registered")
public class PrivilegeIntroduceActivity extends ActionBarCommonrTitle {


    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_to_introduce);
        // The view is bound right after setContentView so that iv is set before image loading uses
        // it.
        ButterKnife.bind(this);
        setTitleText(R.string.privilege_to_introduce);
        showBackTv();
        BitmapMgr.imageLoading(iv, null, R.drawable.privilege_to_introduce);
    }
}
