/*
 * Binds one consultation record to a list row and wires its action buttons. convert branches first
 * on consultType ("1" reward, "2" image-text, anything else team), then on payStatus ("1" paid,
 * "3" refunded, anything else unpaid), then on consultStatus and evalStatus. Each path sets the
 * status text and whether btnconsult and btnconsultcancel show. A button left active gets a
 * listener that forwards the view, row position and a fixed action code to the
 * OnClickConsultListener set by the host. Unpaid orders are checked for expiry against netTime,
 * which setNetTime supplies.
 */
package com.pellevo.adapter.consult;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.util.Date;

/**
 * 会诊预约管理
 */
public class MyConsultationAdapter extends CommonAdapter<AdvConsult> {

    /**
     * Both constants are compared with equals on consultType, so a null consultType falls through
     * to the team branch.
     */
    private final String CONSULT_TYPE1 = "1";// 悬赏咨询
    private final String CONSULT_TYPE2 = "2";// 图文咨询
    /**
     * A record whose consultNum equals this and has no surplus replies left gets the 增加条数 button
     * instead of a status text.
     */
    private final int consultNum = 10;// 可回复总条数

    /**
     * Stays null until setNetTime is called. Until then convert uses DateUtil.getNewDates() as the
     * reference time for the unpaid-order expiry check.
     */
    private Date netTime;//网络时间

    public MyConsultationAdapter(Context c, int LayoutId) {
        super(c, LayoutId);
    }

    /**
     * Read at click time, not at bind time. It may therefore be set after rows are bound, but it
     * must be non-null before any wired button is tapped.
     */
    public OnClickConsultListener onClickConsultListener;

    public void setOnClickConsultListener(OnClickConsultListener listener) {
        this.onClickConsultListener = listener;
    }

    /**
     * 点击事件外部实现
     */
    public interface OnClickConsultListener {
        /**
         * value is the action code chosen in convert: "0" for 去评价, "1" for reward 去支付, "2" for
         * image-text 增加条数 and image-text 去支付, "5" for team 去支付, "3" for 取消 and "-1" for 删除.
         */
        public void setOnClickConsultListener(View v, int position, String value);
    }

    @Override
    public void convert(ViewHolder viewHolder, AdvConsult item, int position) {
        BitmapMgr.loadBigBitmap((ImageView) viewHolder.getView(R.id.iv_head),
                item.getDocAvatar(), R.drawable.faus_default_head_doc);
        viewHolder.setText(R.id.tv_conscontext, StringUtile.getStringNull(item.getConsultContent()));
        viewHolder.setText(R.id.tv_time, DateUtil.getTimeYMD(item.getCreateTime()));
        // tv_consstate is made visible before branching. Only the image-text 增加条数 cases hide it
        // again.
        viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
        // Reward consultations: the price comes from String.valueOf(getPrice()) through
        // getPayPrice. For paid orders, a present doctor name (checked with
        // StringUtile.isStringNull) decides between the doctor block lldoc and the waiting text
        // tvdoc.
        if (CONSULT_TYPE1.equals(item.getConsultType())) { // 悬赏咨询
            viewHolder.setText(R.id.tv_constype, "悬赏" + StringUtile.getPayPrice(String.valueOf(item.getPrice())) + "元");
            if ("1".equals(item.getPayStatus())) {
                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                if (!StringUtile.isStringNull(item.getDocName())) { // 已抢单
                    viewHolder.setVisible(R.id.lldoc, View.VISIBLE);// 抢单信息
                    viewHolder.setVisible(R.id.tvdoc, View.GONE); // 等待医生抢单！
                    viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                    viewHolder.setText(R.id.tv_docname, item.getDocName());
                    viewHolder.setText(R.id.tv_deptname, StringUtile.getStringNull(item.getDeptName()));
                    // btnconsult is shown above, but every status here hides it except completed
                    // and unevaluated (status 2, evalStatus 0). A status outside 0 to 2 shows 已取消.
                    if ("0".equals(item.getConsultStatus())) { // 咨询未回复
                        viewHolder.setText(R.id.tv_consstate, "待回复");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    } else if ("1".equals(item.getConsultStatus())) { // 咨询已回复
                        viewHolder.setText(R.id.tv_consstate, "新消息");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    } else if ("2".equals(item.getConsultStatus())) { // 咨询已完成
                        if ("0".equals(item.getEvalStatus())) { // 咨询未评价
                            viewHolder.setText(R.id.tv_consstate, "待评价");
                            viewHolder.setText(R.id.btnconsult, "去评价");
                            viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                            btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "0");
                        } else { // 已评价
                            viewHolder.setText(R.id.tv_consstate, "已完成");
                            viewHolder.setText(R.id.btnconsult, "已评价");
                            viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        }
                    } else {
                        viewHolder.setText(R.id.tv_consstate, "已取消");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    }
                } else { // 未抢单
                    viewHolder.setVisible(R.id.lldoc, View.GONE); // 隐藏抢单信息
                    viewHolder.setVisible(R.id.tvdoc, View.VISIBLE); // 显示
                    // 等待医生抢单！
                    viewHolder.setText(R.id.tvdoc, "等待医生抢单");
                    viewHolder.setText(R.id.tv_consstate, "已发布");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                }
            } else if ("3".equals(item.payStatus)) {//退款
                viewHolder.setText(R.id.tvdoc, "悬赏咨询");
                viewHolder.setVisible(R.id.lldoc, View.GONE);
                viewHolder.setVisible(R.id.tvdoc, View.VISIBLE);
                viewHolder.setText(R.id.tv_consstate, "已退款");

                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                viewHolder.setVisible(R.id.btnconsult, View.GONE);
            } else {
                // Unpaid reward order: DateUtil.timeDifference receives the creation time, the
                // reference time and 30. When it returns false, the row shows 订单失效 with both
                // buttons hidden and no listener set.
                if (!DateUtil.timeDifference(item.getCreateTime(), netTime == null ? DateUtil.getNewDates() : netTime, 30)) {
                    viewHolder.setText(R.id.tv_consstate, "订单失效");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                } else {
                    // Inside the valid window, consultStatus 3 leaves only the cancel button,
                    // relabelled 删除 with code -1. Any other status shows 去支付 (code 1) and 取消 (code
                    // 3).
                    if ("3".equals(item.getConsultStatus())) {//已取消
                        viewHolder.setText(R.id.tv_consstate, "已取消");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        viewHolder.setText(R.id.btnconsultcancel, "删除");
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "-1");
                    } else {
                        viewHolder.setText(R.id.tv_consstate, "未支付");
                        viewHolder.setText(R.id.btnconsult, "去支付");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        viewHolder.setText(R.id.btnconsultcancel, "取消");
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "1");
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "3");
                    }
                }
                // Runs after every unpaid outcome, so an unpaid reward row shows the tvdoc text
                // 悬赏咨询 instead of the doctor block.
                viewHolder.setText(R.id.tvdoc, "悬赏咨询");
                viewHolder.setVisible(R.id.lldoc, View.GONE);
                viewHolder.setVisible(R.id.tvdoc, View.VISIBLE);
            }
        } else if (CONSULT_TYPE2.equals(item.getConsultType())) {//图文
            viewHolder.setText(R.id.tv_constype, "图文咨询" + StringUtile.getPayPrice(String.valueOf(item.getPrice())) + "元");
            viewHolder.setText(R.id.tv_docname, StringUtile.getStringNull(item.getDocName()));
            viewHolder.setText(R.id.tv_deptname, StringUtile.getStringNull(item.getDeptName()));
            if ("1".equals(item.getPayStatus())) {
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE);// 抢单信息
                viewHolder.setVisible(R.id.tvdoc, View.GONE); // 等待医生抢单！
                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                if ("0".equals(item.getConsultStatus())) {//咨询未回复
                    // Worked case: consultNum 10 with surplusReplyNum 0 shows 增加条数 (code 2) and
                    // hides the status text. consultNum 10 with 3 replies left, or any consultNum
                    // other than 10, shows 待回复 instead.
                    if (item.getConsultNum() == consultNum && item.getSurplusReplyNum() == 0) {
                        viewHolder.setText(R.id.btnconsult, "增加条数");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        viewHolder.setVisible(R.id.tv_consstate, View.GONE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "2");
                    } else {
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setText(R.id.tv_consstate, "待回复");
                        viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
                    }
                } else if ("1".equals(item.getConsultStatus())) { //咨询已回复
                    // Same quota test as the unreplied case. When it fails, the status reads 新消息.
                    if (item.getConsultNum() == consultNum && item.getSurplusReplyNum() == 0) {
                        viewHolder.setText(R.id.btnconsult, "增加条数");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "2");
                        viewHolder.setVisible(R.id.tv_consstate, View.GONE);
                    } else {
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setText(R.id.tv_consstate, "新消息");
                        viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
                    }
                } else if ("2".equals(item.getConsultStatus())) { //咨询已完成
                    if ("0".equals(item.getEvalStatus())) { //咨询未评价
                        viewHolder.setText(R.id.tv_consstate, "待评价");
                        viewHolder.setText(R.id.btnconsult, "去评价");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "0");
                    } else { //已评价
                        // The button is labelled 删除 here, but it is hidden and given no listener.
                        viewHolder.setText(R.id.btnconsult, "删除");
                        viewHolder.setText(R.id.tv_consstate, "已完成");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
                    }
                } else {
                    viewHolder.setText(R.id.tv_consstate, "已取消");
                    viewHolder.setVisible(R.id.tv_consstate, View.VISIBLE);
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                }
            } else if ("3".equals(item.getPayStatus())) {//退款
                viewHolder.setText(R.id.tv_consstate, "已退款");
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE);
                viewHolder.setVisible(R.id.tvdoc, View.GONE);
                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                viewHolder.setVisible(R.id.btnconsult, View.GONE);
            } else {
                // Same expiry test and window argument of 30 as the reward branch. Here 去支付 sends
                // code 2, the code also used by 增加条数, and 取消 sends 3.
                if (!DateUtil.timeDifference(item.getCreateTime(), netTime == null ? DateUtil.getNewDates() : netTime, 30)) {
                    viewHolder.setText(R.id.tv_consstate, "订单失效");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                } else {
                    if ("3".equals(item.getConsultStatus())) {//已取消
                        viewHolder.setText(R.id.tv_consstate, "已取消");
                        viewHolder.setText(R.id.btnconsultcancel, "删除");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "-1");
                    } else {
                        viewHolder.setText(R.id.tv_consstate, "未支付");
                        viewHolder.setText(R.id.btnconsult, "去支付");
                        viewHolder.setText(R.id.btnconsultcancel, "取消");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "3");
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "2");
                    }
                }
                // Runs after every unpaid outcome, keeping the doctor block visible and tvdoc
                // hidden.
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE); // 抢单信息
                viewHolder.setVisible(R.id.tvdoc, View.GONE); // 等待医生抢单！
                viewHolder.setText(R.id.tvdoc, "图文咨询");
            }
        } else { //医院团队
            viewHolder.setText(R.id.tv_constype, "团队咨询" + StringUtile.getPayPrice(String.valueOf(item.getPrice())) + "元");
            viewHolder.setText(R.id.tv_docname, StringUtile.getStringNull(item.getDocName()));
            viewHolder.setText(R.id.tv_deptname, StringUtile.getStringNull(item.getDeptName()));
            if ("1".equals(item.getPayStatus())) {
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE);// 抢单信息
                viewHolder.setVisible(R.id.tvdoc, View.GONE); // 等待医生抢单！
                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                if ("0".equals(item.getConsultStatus())) {//咨询未回复
                    viewHolder.setText(R.id.tv_consstate, "待回复");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                } else if ("1".equals(item.getConsultStatus())) { //咨询已回复
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    viewHolder.setText(R.id.tv_consstate, "新消息");
                } else if ("2".equals(item.getConsultStatus())) { //咨询已完成
                    if ("0".equals(item.getEvalStatus())) { //咨询未评价
                        viewHolder.setText(R.id.tv_consstate, "待评价");
                        viewHolder.setText(R.id.btnconsult, "去评价");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "0");
                    } else { //已评价
                        viewHolder.setText(R.id.tv_consstate, "已完成");
                        viewHolder.setText(R.id.btnconsult, "删除");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    }
                } else {
                    viewHolder.setText(R.id.tv_consstate, "已取消");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                }
            } else if ("3".equals(item.getPayStatus())) {//退款
                viewHolder.setText(R.id.tv_consstate, "已退款");
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE);
                viewHolder.setVisible(R.id.tvdoc, View.GONE);
                viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                viewHolder.setVisible(R.id.btnconsult, View.GONE);
            } else {
                // Team orders pass 15 rather than 30 to timeDifference, and their 去支付 button sends
                // code 5.
                if (!DateUtil.timeDifference(item.getCreateTime(), netTime == null ? DateUtil.getNewDates() : netTime, 15)) {
                    viewHolder.setText(R.id.tv_consstate, "订单失效");
                    viewHolder.setVisible(R.id.btnconsult, View.GONE);
                    viewHolder.setVisible(R.id.btnconsultcancel, View.GONE);
                } else {
                    if ("3".equals(item.getConsultStatus())) {//已取消
                        viewHolder.setText(R.id.tv_consstate, "已取消");
                        viewHolder.setText(R.id.btnconsultcancel, "删除");
                        viewHolder.setVisible(R.id.btnconsult, View.GONE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "-1");
                    } else {
                        viewHolder.setText(R.id.tv_consstate, "未支付");
                        viewHolder.setText(R.id.btnconsult, "去支付");
                        viewHolder.setText(R.id.btnconsultcancel, "取消");
                        viewHolder.setVisible(R.id.btnconsult, View.VISIBLE);
                        viewHolder.setVisible(R.id.btnconsultcancel, View.VISIBLE);
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsultcancel), position, "3");
                        btnConsultOnClick(viewHolder.getView(R.id.btnconsult), position, "5");
                    }
                }
                viewHolder.setVisible(R.id.lldoc, View.VISIBLE); // 抢单信息
                viewHolder.setVisible(R.id.tvdoc, View.GONE); // 等待医生抢单！
                viewHolder.setText(R.id.tvdoc, "团队咨询");
            }
        }
    }

    /**
     * netTime is only read inside convert, so rows bound before this call keep the expiry result
     * computed with the earlier value.
     */
    public void setNetTime(Date netTime) {
        this.netTime = netTime;
    }

    /**
     * 按钮点击
     *
     * @param view
     */

    private void btnConsultOnClick(View view, final int position,
                                   final String value) {
        // The lambda captures position and value at bind time and reads onClickConsultListener
        // only when clicked. Calling this again on the same view replaces its previous listener.
        view.setOnClickListener(v -> onClickConsultListener.setOnClickConsultListener(v, position, value));
    }
}
