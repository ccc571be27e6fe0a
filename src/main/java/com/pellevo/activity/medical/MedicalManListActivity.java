/*
 * Lists the logged-in user's visiting persons in a paged, pull-to-refresh list and keeps it in
 * step with the add and detail screens. The list manager's answers come to OnBack, which replaces
 * the data on the first page and appends it on later ones. Tapping a row records its position in
 * delposition and opens the detail screen. onActivityResult then adds, replaces or removes rows
 * using that position and the result code.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.MedicalMainListManager;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.data.MedicalPatVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

public class MedicalManListActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {
    private LoadMoreList lv_medicalmanlist;
    private MedicalMainListManager mainListManager;
    private CommonAdapter<MedicalPat> patCommonAdapter;
    private Dialog dialog;
    /**
     * Row last opened for details, and the index onActivityResult edits. It is static, so all
     * instances share it.
     */
    private static int delposition;
    /**
     * Data behind the adapter. On the first page it is swapped for the list from the response.
     */
    private List<MedicalPat> medicalPatsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalmanlist);
        showBackTv();
        setTitleText(R.string.medicalman);
        setBtnText(R.string.add_doc_submit);
        findView();
    }

    private void findView() {
        lv_medicalmanlist = (LoadMoreList) findViewById(R.id.list_lv);
        lv_medicalmanlist.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
        lv_medicalmanlist.setOnItemClickListener(this);

        dialog = DialogUtils.createWaitingDialog(this);
        mainListManager = new MedicalMainListManager(this);

        //调用体检人列表
        mainListManager.setData(app.getUser_2().getPatientId());
        mainListManager.request();
    }


    @Override
    public void OnBack(int what, Object object, String extra1, String extra2) {
        dialog.dismiss();
        switch (what) {
            case 300:
                showWait();
                MedicalPatVo vo = (MedicalPatVo) object;
                // Load-more is enabled only while the manager reports another page.
                lv_medicalmanlist.setisLoadMore(mainListManager.isNextPage());
                if (mainListManager.isFirstPage()) {
                    // On the first page the old rows are cleared, and the response list becomes
                    // both this field and the new adapter's data.
                    if (medicalPatsList.size() != 0) {
                        medicalPatsList.clear();
                    }
                    medicalPatsList = vo.getList();
                    setPatAdapter(medicalPatsList);
                } else {
                    // Later pages are appended to the list handed to the adapter, then
                    // notifyDataSetChanged redraws it.
                    medicalPatsList.addAll(vo.getList());
                    patCommonAdapter.notifyDataSetChanged();
                }
                lv_medicalmanlist.OnRenovationComplete();
                break;
            case 201:
                onRequestFailed();
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 301:
                ToastUtils.showToast(extra1);
                break;
            default:
                break;
        }
        // Runs after the switch, so it also runs for failures and unknown codes.
        lv_medicalmanlist.loadComplete();
    }

    //处理体检人列表
    private void setPatAdapter(List<MedicalPat> medicalPatsList) {
        patCommonAdapter = new CommonAdapter<MedicalPat>(this, medicalPatsList, R.layout.layout_medicalmanlist_item) {
            @Override
            public void convert(ViewHolder holder, MedicalPat item, int position) {
                holder.setText(R.id.tv_patname,item.getPatientName());
                holder.setText(R.id.tv_patidcard,item.getPatientCardNo());
                holder.setText(R.id.tv_patsex, StringUtile.getSexIdCard(item.getPatientCardNo()));
            }
        };
        lv_medicalmanlist.setAdapter(patCommonAdapter);
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id){
            case R.id.bar_btn_tv:
                ActivityUtile.startActivityResult(this, AddMedicalManActivity.class, null);
                break;
        }
    }

    @Override
    public void OnRenovationStart() {
        // Advances the manager's page. OnBack chooses between replacing and appending from
        // isFirstPage.
        mainListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Resets the manager to its first page, so OnBack replaces the rows rather than appending.
        mainListManager.resetPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before the detail screen opens, because that screen's result is
        // applied to this row.
        MedicalManListActivity.delposition = position;
            MedicalPat patItem = patCommonAdapter.getItem(position);
            ActivityUtile.startActivityResult(this, MedicalManInfoActivity.class, "" + patItem.getPatId());

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0x01 is handled. Result 0x01 means added, 0 means updated, and -1
        // (RESULT_OK) means deleted.
        if (requestCode==0x01){
            switch (resultCode){
                case 0x01:
                    //添加
                    if (data!=null){
                        MedicalPat pat = (MedicalPat) data.getSerializableExtra("data");
                        if (pat!=null){
                            // A newly added person goes to the end of the list.
                            medicalPatsList.add(pat);
                        }
                    }
                    break;
                case 0:
                    //更新
                    if (data!=null){
                        MedicalPat pat1 = (MedicalPat) data.getSerializableExtra("data");
                        // The updated person replaces the row at delposition. Tapping the third
                        // row (position 2) and saving removes index 2 and inserts the new person
                        // there. A back press also returns 0 but with no data, so nothing changes.
                        medicalPatsList.remove(delposition);
                        medicalPatsList.add(delposition,pat1);
                    }
                    break;
                case -1:
                    //删除
                    medicalPatsList.remove(delposition);
                    break;
            }
            // patCommonAdapter exists only after the first page has loaded, so build it if missing.
            if (patCommonAdapter == null) {
                setPatAdapter(medicalPatsList);
            } else {
                patCommonAdapter.notifyDataSetChanged();
            }
        }
    }


}
