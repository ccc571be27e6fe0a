/*
 * Lists the AppAdSetting entries passed in the intent extra "str". Each row shows the entry's name
 * and image, plus its validity text when there is one. Tapping a row hands that entry to
 * AppUtile.clickSetting. The refresh callbacks are empty, so the list only ever shows the entries
 * it was given.
 */
package com.pellevo.pager.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.utile.AppUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class AdvertisementListActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.list_lv)
    LoadMoreList lvMymedicalmanlist;
    private CommonAdapter<AppAdSetting> settingCommonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalmanlist);
        showBackTv();
        setTitleText(R.string.advertisementlsit);
        ButterKnife.bind(this);
        lvMymedicalmanlist.setStart(this, swipeRefreshLayout,false);
        lvMymedicalmanlist.setDividerHeight(15);

        // Read as a raw List from the Serializable extra; the health page puts its activity
        // adapter's data under this same key.
        List adv = (List) getIntent().getSerializableExtra("str");
        settingCommonAdapter = new CommonAdapter<AppAdSetting>
                (this, adv, R.layout.item_hedlthy_activities) {
            @Override
            public void convert(ViewHolder holder, AppAdSetting appAdSetting, int position) {
                holder.setText(R.id.tvHealthyTitle, appAdSetting.getAdName());

                BitmapMgr.imageLoading((ImageView) holder.getView(R.id.ivHealthy), appAdSetting.getAdImg(), R.drawable.waiting_progress_false);
                // TextUtils.isEmpty treats null as empty. The else branch must set VISIBLE again
                // because rows are reused for other entries.
                if (TextUtils.isEmpty(appAdSetting.getValidityDay()))
                    holder.getView(R.id.ll).setVisibility(View.GONE);
                else {
                    holder.getView(R.id.ll).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvHealthyTime, appAdSetting.getValidityDay());
                }
            }
        };
        lvMymedicalmanlist.setAdapter(settingCommonAdapter);
        lvMymedicalmanlist.setOnItemClickListener(this);
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight to the data index because this list adds no header view.
        AppUtile.clickSetting(this, settingCommonAdapter.getmDatas().get(position));
    }

}
