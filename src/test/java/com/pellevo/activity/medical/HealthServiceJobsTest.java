/*
 * Robolectric tests for health-service packages. One test buys a package from the Health tab,
 * paying through the AlipayAnswer stub. The other works through the user's package orders: paying,
 * asking a refund, cancelling and deleting. The second test sets no AlipayAnswer, so its pay
 * attempt runs with the answer unpaidAgain sets after each test. The row helper finds the visible
 * order row for a package name.
 */
package com.pellevo.activity.medical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AlipayAnswer;
import com.pellevo.activity.welcome.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Ui.confirm;
import static standin.Ui.follow;
import static standin.Ui.myTab;
import static standin.Ui.shows;
import static standin.Ui.toastIs;

/** Health-service packages: buying one from the Health tab, and the user's package orders. */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceJobsTest extends JobsTest {

    @After
    public void unpaidAgain() {
        // Resets the stub's pay answer after every test, so the success answer the buying test
        // sets does not carry over into the next test.
        AlipayAnswer.set("6001");
    }

    private static JSONObject order(int orderId) {
        return server.store.find("healthyOrders", "orderId", orderId);
    }

    /** The row of the order list showing the order's package, once the list shows it. */
    private static View row(ListView list, String comboName) {
        assertTrue(Wait.until(() -> shows(list, comboName)));
        // Checks only the list's current child views, which are its laid-out rows, and returns
        // null if none of them shows the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), comboName)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void buyAnOralCarePackageFromTheHealthTab() {
        MainActivity main = myTab(true, "13800000007").get();
        main.pager.setCurrentItem(2, false);
        Wait.settle();
        // Opens the oral-care entry on the pager's third child.
        main.pager.getChildAt(2).findViewById(R.id.llOralNursing).performClick();
        ListView services = follow(RecommendationServiceActivity.class).findViewById(R.id.lv_info);
        assertTrue(Wait.until(() -> shows(services, "口腔洁治护理")));
        Wait.settle();
        services.performItemClick(null, 0, 0);
        ServiceDetailsActivity detail = follow(ServiceDetailsActivity.class);
        assertTrue(Wait.until(() -> "口腔洁治护理".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString())));
        assertEquals("请选择", ((TextView) detail.findViewById(R.id.tvnstitutions)).getText().toString());
        Wait.settle();
        detail.findViewById(R.id.tvBuyNow).performClick();
        Wait.settle();
        android.app.Dialog plan = ShadowDialog.getLatestDialog();
        plan.findViewById(R.id.btnBuy).performClick();
        // Buying with no plan picked gives a toast. Then plan option 1 is picked and its add
        // button raises the quantity to 2, which gives the 476.00 total checked next.
        assertTrue(toastIs("请选择套餐"));
        RecyclerView options = plan.findViewById(R.id.rclPackage);
        Wait.frame();
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnPackageName).performClick();
        plan.findViewById(R.id.asl).findViewById(R.id.btn_add).performClick();
        Wait.settle();
        plan.findViewById(R.id.btnBuy).performClick();
        PurchasePlanActivity purchase = follow(PurchasePlanActivity.class);
        assertEquals("476.00", ((TextView) purchase.findViewById(R.id.tvTotalPayment)).getText().toString());
        purchase.findViewById(R.id.rl_zfbPay).performClick();
        // Sets the stub to the answer that produces the success toast, before paying with the
        // Alipay option picked above.
        AlipayAnswer.set("9000");
        Wait.settle();
        purchase.findViewById(R.id.btnPay).performClick();
        assertTrue(toastIs("支付宝支付成功"));
        follow(PurchaseSuccessActivity.class);
        JSONObject made = server.store.list("healthyOrders").stream().map(o -> (JSONObject) o)
                .filter(o -> "1007".equals(o.getString("patientId")) && "洁牙加抛光".equals(o.getString("manuName")))
                .findFirst().orElse(null);
        assertEquals(2, made.getIntValue("buyCount"));
        // compareTo is used so that a stored 476 with any scale, such as 476.00, still counts as
        // equal.
        assertEquals(0, made.getBigDecimal("realPrice").compareTo(new java.math.BigDecimal(476)));
        assertEquals("2", made.getString("payMent"));
    }

    @Test
    public void myPackagesPayAnUnpaidOrderAskARefundAndCancelOrDeleteByState() {
        View my = myTab(true, "13800000007").get().pager.getChildAt(3);
        Wait.settle();
        my.findViewById(R.id.setting_my_order).performClick();
        PackageOrderActivity orders = follow(PackageOrderActivity.class);
        ListView list = orders.findViewById(R.id.lv_info);
        View unpaid = row(list, "儿童窝沟封闭");
        assertTrue(shows(unpaid, "未支付"));
        // An unpaid order shows its pay button and hides its refund button; a cancelled payment
        // keeps payStatus "0".
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.btnZhiFuBaoPay).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.btnRefund).getVisibility());
        unpaid.findViewById(R.id.btnZhiFuBaoPay).performClick();
        assertTrue(toastIs("支付取消"));
        assertEquals("0", order(5902).getString("payStatus"));

        // Finds the paid order by its state label. The row hides its cancel button and offers a
        // refund instead.
        View paid = standin.Ui.row(list, R.id.tvState, "安排预约中");
        assertTrue(shows(paid, "口腔洁治护理"));
        assertEquals(View.GONE, paid.findViewById(R.id.btnCancel).getVisibility());
        Wait.settle();
        paid.findViewById(R.id.btnRefund).performClick();
        Wait.settle();
        android.app.Dialog refund = ShadowDialog.getLatestDialog();
        ((TextView) refund.findViewById(R.id.etRefundRemark)).setText("时间安排不开");
        refund.findViewById(R.id.tv_confirm).performClick();
        // The refund sets payStatus to "4" and stores the typed remark, and the row's state label
        // changes to the refund-review text.
        assertTrue(Wait.until(() -> "4".equals(order(5901).getString("payStatus"))));
        assertEquals("时间安排不开", order(5901).getString("refundRemark"));
        assertTrue(shows(standin.Ui.row(list, R.id.tvState, "退款审核中"), "口腔洁治护理"));

        Wait.settle();
        row(list, "儿童窝沟封闭").findViewById(R.id.btnCancel).performClick();
        confirm();
        // A confirmed cancel sets orderStatus "2". The cancelled row then offers delete instead of
        // pay, and deleting it removes the package from the list.
        assertTrue(Wait.until(() -> "2".equals(order(5902).getString("orderStatus"))));
        assertTrue(Wait.until(() -> shows(list, "已取消")));
        View cancelled = row(list, "儿童窝沟封闭");
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.btnDel).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.btnZhiFuBaoPay).getVisibility());
        Wait.settle();
        cancelled.findViewById(R.id.btnDel).performClick();
        confirm();
        assertTrue(Wait.until(() -> !shows(list, "儿童窝沟封闭")));
    }
}
