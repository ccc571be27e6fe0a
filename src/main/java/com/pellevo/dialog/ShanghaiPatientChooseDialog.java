/*
 * Shows a bottom list of users from a caller-supplied MateDialogAdapter, hands the tapped user to
 * dialogInterface.onConfirm and closes. A footer row closes the dialog and opens
 * CheckAuthActivity. updataUser refreshes a user's smrz through the adapter when one is set,
 * otherwise in the matching entry of the "mate_info" list read from DataSave. setAdapter must come
 * before show(), as onCreate attaches the adapter, and dialogInterface must be set before a row is
 * tapped.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.account.register.CheckAuthActivity;
import com.pellevo.adapter.MateDialogAdapter;
import com.pellevo.appNet.parameters.in.LogingUserBean;

import java.util.List;

/**
 * 上海选择就诊人弹窗
 */
public class ShanghaiPatientChooseDialog extends Dialog{
    private ListView lv;
    private MateDialogAdapter adapter;
    private DialogInterface dialogInterface;


    public ShanghaiPatientChooseDialog(Context context) {
        super(context, R.style.DialogSlideAnim);
    }

    public MateDialogAdapter getAdapter() {
        return adapter;
    }

    public void updataUser(LogingUserBean yh) {
        if (adapter == null) {
            updateList(yh);
        } else {
            adapter.updateUser(yh);
        }
    }

    private void updateList(LogingUserBean yh){
        if (yh != null) {
            // A null yh skips all of this. The stored object is cast unchecked to a list of
            // LogingUserBean, and a null or empty list ends the update with nothing changed.
            List<LogingUserBean> users = (List<LogingUserBean>) DataSave.getObjectFromData("mate_info");
            if (users == null || users.size() == 0) {
                return;
            }
            long zdyhid = yh.getYhid();
            // Users are matched on yhid, and only the first match has its smrz overwritten,
            // because the loop returns as soon as it finds it.
            for (int i = 0; i < users.size(); i++) {
                LogingUserBean user = users.get(i);
                if (zdyhid == user.getYhid()) {
                    user.setSmrz(yh.getSmrz());
                    return;
                }
            }
        }
    }

    public void setAdapter(MateDialogAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_action_bar_menu);
        lv = (ListView) findViewById(R.id.data_lv);
        View foot = LayoutInflater.from(getContext()).inflate(R.layout.item_mate_footer, null);
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShanghaiPatientChooseDialog.this.dismiss();
                // The dialog is dismissed before CheckAuthActivity starts, with 966 passed in the
                // "requestCode" extra.
                getContext().startActivity(new Intent(getContext(), CheckAuthActivity.class).putExtra("requestCode", 966));
            }
        });
        lv.addFooterView(foot);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?  > parent, View view, int position, long id) {
                adapter.getItem(position);
                // The position indexes adapter.getUsers() directly, so that list and the rows the
                // adapter shows must be in the same order.
                dialogInterface.onConfirm(adapter.getUsers().get(position));
                dismiss();
            }
        });
    }

}
