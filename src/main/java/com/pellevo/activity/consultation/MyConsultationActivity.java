/*
 * Shows the patient's consultations in a paged, pull-to-refresh list and sends taps on rows and
 * row buttons to the chat, payment, evaluation, cancel or delete flows. onCreate wires the list,
 * the adapter and the request managers, and starts a background read of a remote date that the
 * handler passes to the adapter. Results of requests come back through OnBack, keyed by task id;
 * that method rebuilds or appends adapter data and switches between the list and the empty view.
 * Cancel and delete work in two steps: a button records the row and an action code in fields and
 * shows a confirm dialog, then onConfirm sends the matching request.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.chat.ChatActivity;
import com.pellevo.adapter.consult.MyConsultationAdapter;
import com.pellevo.appNet.manage.AdvConslutDelteManager;
import com.pellevo.appNet.manage.ConsultCancelDataManager;
import com.pellevo.appNet.manage.ConsultPatCancelDataManager;
import com.pellevo.appNet.manage.MyConsultListDataManager;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.netbook.AdvConsultVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyConsultationActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, MyConsultationAdapter.OnClickConsultListener, DialogInterface, LoadMoreList.OnRenovationBack {
    @BindView(R.id.list_lv)
    LoadMoreList lvMymedicalmanlist;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private MyConsultListDataManager consultListDataManager;
    private ConsultCancelDataManager consultCancelDataManager;
    private ConsultPatCancelDataManager consultPatCancelDataManager;
    private MyConsultationAdapter consultationAdapter;
    private Dialog dialogWaiting;
    private AdvConslutDelteManager conslutDelteManager;
    /**
     * Rows picked before a confirm dialog opens; onConfirm reads them later, so they must be set
     * before the dialog is shown.
     */
    private int delPosition, cancelPosition;
    private NormalDialog delnormalDialog, cancelnormalDialog;
    /**
     * Selects the onConfirm branch: -1 for delete, 3 and 4 for the two cancel requests. Both
     * dialogs share one listener, so this field alone tells their confirmations apart.
     */
    private int positionType;
    private Date netTime;
    /**
     * Guards against a second tap opening ChatActivity twice: onItemClick clears it and onPause
     * sets it again.
     */
    private boolean isClick = true;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            netTime = (Date) msg.obj;
            // A null date means the remote read failed, so the local date from DateUtil is used
            // and the adapter always receives a non-null time.
            if (netTime == null) {
                netTime = DateUtil.getNewDates();
            }
            consultationAdapter.setNetTime(netTime);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(true);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_medicalmanlist);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.setting_my_cosult);
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        getThreads();
        lvMymedicalmanlist.setStart(this, swipeRefreshLayout, true);
        lvMymedicalmanlist.setOnItemClickListener(this);
        consultListDataManager = new MyConsultListDataManager(this);
        // Integer.parseInt throws NumberFormatException if the stored patient id is not numeric;
        // the same parse is repeated in onConfirm.
        consultListDataManager.setData(Integer.parseInt(app.getUser_2().getPatientId()));//就诊人id
        // Starting at the first page makes the first task 300 result replace the list in OnBack
        // rather than append to it.
        consultListDataManager.resetPage();
        consultationAdapter = new MyConsultationAdapter(this, R.layout.item_myconsultation);
        consultationAdapter.setOnClickConsultListener(this);
        lvMymedicalmanlist.setAdapter(consultationAdapter);
        consultPatCancelDataManager = new ConsultPatCancelDataManager(this);
        consultCancelDataManager = new ConsultCancelDataManager(this);
        conslutDelteManager = new AdvConslutDelteManager(this);
        // Each dialog is built once and reused, with this activity as its listener so onConfirm
        // and onCancel receive the answer.
        if (delnormalDialog == null) {
            delnormalDialog = DialogUtils.normalDialog(this, R.string.delOrder, this);
        }
        if (cancelnormalDialog == null) {
            cancelnormalDialog = DialogUtils.normalDialog(this, R.string.cancleOrder, this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isClick) {
            Bundle bundle = new Bundle();
            final AdvConsult advConsult = consultationAdapter.getItem(position);
            bundle.putString("consultId", advConsult.getConsultId() + "");
            bundle.putString("advDocId", advConsult.getAdvDocId() + "");
            // The three branches differ only in these ways: type "1" also treats a missing doctor
            // name as "1"; the last branch covers every other type, puts constype "5" and sends
            // the team name as docname.
            if ("1".equals(advConsult.getConsultType())) {
                //付款
                if ("1".equals(advConsult.getPayStatus())) {
                    if (!StringUtile.isStringNull(advConsult.getDocName())) {
                        if ("0".equals(advConsult.getConsultStatus())) {
                            bundle.putString("consultstate", "0");
                        } else if ("1".equals(advConsult.getConsultStatus())) {
                            bundle.putString("consultstate", "0");
                        } else if ("2".equals(advConsult.getConsultStatus())) {
                            bundle.putString("consultstate", "1");
                        } else {
                            bundle.putString("consultstate", "1");
                        }
                    } else {
                        bundle.putString("consultstate", "1");
                    }
                } else if ("3".equals(advConsult.payStatus)) {
                    bundle.putString("consultstate", "1");
                } else if ("订单失效".equals(((TextView) view.findViewById(R.id.tv_consstate)).getText())) {
                    bundle.putString("consultstate", "1");
                } else if ("3".equals(advConsult.getConsultStatus())) {
                    bundle.putString("consultstate", "1");
                } else {
                    bundle.putString("consultstate", "-1");
                    bundle.putString("constype", "1");
                    bundle.putSerializable("advconsult", advConsult);
                }
                bundle.putSerializable("docname", StringUtile.getStringNull(advConsult.getDocName()));
            } else if ("2".equals(advConsult.getConsultType())) {
                if ("1".equals(advConsult.getPayStatus())) {
                    if ("0".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "0");
                    } else if ("1".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "0");
                    } else if ("2".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "1");
                    } else {
                        bundle.putString("consultstate", "1");
                    }
                } else if ("3".equals(advConsult.getPayStatus())) {
                    bundle.putString("consultstate", "1");
                } else if ("订单失效".equals(((TextView) view.findViewById(R.id.tv_consstate)).getText())) {
                    bundle.putString("consultstate", "1");
                } else if ("3".equals(advConsult.getConsultStatus())) {
                    bundle.putString("consultstate", "1");
                } else {
                    bundle.putString("consultstate", "-1");
                    bundle.putString("constype", "2");
                    bundle.putSerializable("advconsult", advConsult);
                }
                bundle.putSerializable("docname", StringUtile.getStringNull(advConsult.getDocName()));
            } else {
                //付款
                if ("1".equals(advConsult.getPayStatus())) {
                    if ("0".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "0");
                    } else if ("1".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "0");
                    } else if ("2".equals(advConsult.getConsultStatus())) {
                        bundle.putString("consultstate", "1");
                    } else {
                        bundle.putString("consultstate", "1");
                    }
                } else if ("3".equals(advConsult.getPayStatus())) {
                    bundle.putString("consultstate", "1");
                } else if ("订单失效".equals(((TextView) view.findViewById(R.id.tv_consstate)).getText())) {
                    bundle.putString("consultstate", "1");
                } else if ("3".equals(advConsult.getConsultStatus())) {
                    bundle.putString("consultstate", "1");
                } else {
                    bundle.putString("consultstate", "-1");

                    bundle.putString("constype", "5");
                    bundle.putSerializable("advconsult", advConsult);
                }
                bundle.putString("docname", consultationAdapter.getItem(position).getTeamName());
            }

            // Cleared before the screen starts, so further taps are ignored until onPause runs.
            isClick = false;
            Log.e("msgs", "" + consultationAdapter.getItem(position).getConsultStatus());
            //传入团队id
            bundle.putInt("teamId", consultationAdapter.getItem(position).getTeamId());
            bundle.putString("dochead", StringUtile.getStringNull(advConsult.getDocAvatar()));
            ActivityUtile.startActivityBundleResult(MyConsultationActivity.this, ChatActivity.class, bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen, including for ChatActivity, enables row taps again when the user
        // comes back.
        isClick = true;
    }

    @Override
    public void OnBack(int taskId, Object result, String info, String netTime) {
        dialogWaiting.dismiss();
        showWait();
        switch (taskId) {
            case 300://咨询记录
                AdvConsultVo advConsultVo = (AdvConsultVo) result;
                // Whether load-more stays enabled follows the manager's isNextPage for the page
                // just received.
                lvMymedicalmanlist.setisLoadMore(consultListDataManager.isNextPage());
                // A first-page result clears the old rows and sets the new ones, so a refresh does
                // not duplicate rows; later pages are appended with addData.
                if (consultListDataManager.isFirstPage()) {
                    if (consultationAdapter.getmDatas() != null)
                        consultationAdapter.getmDatas().clear();
                    consultationAdapter.setData(advConsultVo.getList());
                    consultationAdapter.notifyDataSetChanged();
                } else {
                    consultationAdapter.addData(advConsultVo.getList());
                }
                break;
            case 23: //取消订单
                // Going back to the first page after a cancel lets the cancelled row show its new
                // status.
                consultListDataManager.resetPage();
                ToastUtils.showToast("取消订单成功");
                break;
            case 29: //取消订单
                consultListDataManager.resetPage();
                ToastUtils.showToast("取消订单成功");
                break;
            case 56: //删除咨询
                // A delete removes the row locally at delPosition without reloading, so it expects
                // the list not to have changed between the confirm and the reply.
                consultationAdapter.getmDatas().remove(delPosition);
                consultationAdapter.notifyDataSetChanged();
                ToastUtils.showToast("删除咨询成功");
                break;
            default:
                // Task ids not handled here go to the base class.
                super.OnBack(taskId, result, info, netTime);
                dialogWaiting.dismiss();
                break;
        }
        lvMymedicalmanlist.OnRenovationComplete();
        // Example: deleting the only remaining row leaves a count of 0, so llEmpty becomes visible
        // and the swipe layout is hidden.
        if (consultationAdapter.getCount() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnRenovationStart() {
        consultListDataManager.nextPage();
    }

    @Override
    public void onRefresh() {
        consultListDataManager.resetPage();
    }

    /**
     * Reads the remote date on a single worker thread, because Android forbids network access on
     * the main thread, and posts the result to the handler. shutdown lets the worker thread end
     * once its one task is done.
     */
    private void getThreads() {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                Message msg = Message.obtain();
                msg.obj = getWebsiteDatetime();
                handler.sendMessage(msg);
            });
            executor.shutdown();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Connects to a fixed host and takes the time from the response's Date header. Any connection
     * failure returns null, which the handler replaces with the local date. If the header is
     * missing, URLConnection.getDate returns 0, which gives the 1970 epoch, and that value is
     * passed on unchanged.
     */
    private Date getWebsiteDatetime() {
        URLConnection uc = null;
        try {
            URL url = new URL("http://www.beijing-time.org");
            uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            return new Date(ld);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure; the instanceof check also skips the call when no
            // connection was opened.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
    }

    @Override
    public void setOnClickConsultListener(View view, int position, String type) {
        switch (type) {
            case "0": //评价
                evaluateDoctor(position);
                break;
            case "1": //付款
                payment(position, type);
                break;
            case "2": //付款
                payment(position, type);
                break;
            case "3": //取消
                cancelPosition = position;
                positionType = 3;
                cancelnormalDialog.show();
                break;
            case "-1": //删除
                positionType = -1;
                consultDelete(position);
                break;
            case "4": //取消
                cancelPosition = position;
                positionType = 4;
                cancelnormalDialog.show();
                break;
            case "5": //付款
                payment(position, type);
                break;
            default:
                break;
        }
    }

    /**
     * 评价医生
     *
     * @param position
     */
    private void evaluateDoctor(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("str", consultationAdapter.getItem(position).getConsultId() + "");
        bundle.putString("docavatar", consultationAdapter.getItem(position).getDocAvatar());
        bundle.putString("docname", consultationAdapter.getItem(position).getDocName());
        ActivityUtile.startActivityBundleResult(this, ConsultEvaluateDoctorActivity.class, bundle);
    }

    /**
     * For constype "1" the doctor name is sent empty, for "2" it is the doctor's name, and for any
     * other code it is the team name plus teamId.
     */
    private void payment(int position, String constype) {
        Bundle bundle = new Bundle();
        bundle.putString("constype", constype);
        if ("1".equals(constype))
            bundle.putString("docname", "");
        else if ("2".equals(constype))
            bundle.putString("docname", consultationAdapter.getItem(position).getDocName());
        else {
            bundle.putString("docname", consultationAdapter.getItem(position).getTeamName());
            bundle.putInt("teamId", consultationAdapter.getItem(position).getTeamId());
        }
        bundle.putString("act", "chat");//我的咨询中的详情是聊天
        bundle.putSerializable("advconsult", consultationAdapter.getItem(position));
        ActivityUtile.startActivityBundleResult(this, ConsultPayActivity.class, bundle);
    }

    /**
     * 删除咨询
     *
     * @param position
     */
    private void consultDelete(int position) {
        delPosition = position;
        delnormalDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 5:
                consultListDataManager.resetPage();
                dialogWaiting.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(Object value) {

    }

    @Override
    public void onConfirm(Object value) {
        switch (positionType) {
            case -1://删除
                conslutDelteManager.setData(Integer.parseInt(app.getUser_2().getPatientId()), consultationAdapter.getItem(delPosition).getConsultId());//delpos
                conslutDelteManager.request();
                dialogWaiting.show();
                break;
            case 3:
                consultPatCancelDataManager.setData(Integer.parseInt(app.getUser_2().getPatientId()), consultationAdapter.getItem(cancelPosition).getConsultId());
                consultPatCancelDataManager.request();
                dialogWaiting.show();
                break;
            case 4:
                // This cancel request also passes the consult type, and its arguments come in a
                // different order: consult id, type, then patient id.
                consultCancelDataManager.setData(consultationAdapter.getItem(cancelPosition).getConsultId(), consultationAdapter.getItem(cancelPosition).getConsultType(), Integer.parseInt(app.getUser_2().getPatientId()));
                consultCancelDataManager.request();
                dialogWaiting.show();
                break;
            default:
                break;
        }
    }
}
