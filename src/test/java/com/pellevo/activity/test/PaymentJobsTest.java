/*
 * Tests the payment test screen TestPay and the two WeChat entry activities. pay() fills TestPay's
 * form and taps pay. Judging by the toasts, payMent "1" goes to WeChat and "2" to Alipay, after
 * the server has been asked. AlipayAnswer sets what the Alipay SDK returns, and it is reset after
 * each test. fromWeChat delivers a response the way WeChat does, through the SDK's own message
 * channel, and opens the entry activity with the intent that channel starts.
 */
package com.pellevo.activity.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.AlipayAnswer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.WXEntryActivity;
import cn.mellezo.ddyshz.cunt.wxapi.WXPayEntryActivity;
import standin.JobsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Ui.open;
import static standin.Ui.toastIs;
import static standin.Ui.type;

/** Payments: TestPay's round trip through the server and each SDK, and WeChat's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends JobsTest {

    @After
    public void unpaidAgain() {
        // Resets the Alipay answer after each test, so a paid answer set by one test does not
        // carry into the next.
        AlipayAnswer.set("6001");
    }

    /**
     * Fills service, patient id, order id and payment type, then taps pay and returns the
     * still-open screen.
     */
    private TestPay pay(String payMent) {
        TestPay pay = open(TestPay.class);
        type(pay, R.id.etService, "ddyy.pay.test");
        type(pay, R.id.etPatientId, "1001");
        type(pay, R.id.etOrderId, "9001");
        type(pay, R.id.etPayMent, payMent);
        pay.findViewById(R.id.btnPay).performClick();
        return pay;
    }

    @Test
    public void testPayAsksTheServerAndEachSdkAnswersUnpaid() {
        pay("1");
        assertTrue(toastIs("请先安装微信"));
        // The last request the test server received must carry the service typed into etService,
        // which shows the tap asked the server before any SDK ran.
        assertEquals("ddyy.pay.test", server.received.get(server.received.size() - 1).getString("service"));
        pay("2");
        assertTrue(toastIs("支付取消"));
    }

    @Test
    public void aPaidAlipayAnswerShowsSuccess() {
        AlipayAnswer.set("9000");
        pay("2");
        assertTrue(toastIs("支付宝成功支付"));
    }

    /**
     * A response as WeChat sends it to the app: the SDK's own channel builds the message and its
     * checksum, and WeChat marks it with its token.
     */
    private static <T extends Activity> T fromWeChat(Class<T> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, errCode among them, into the bundle the entry
        // activity reads back.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        // send starts the entry activity through the application context. Robolectric only records
        // that start, so the intent, with the channel's checksum, is read back as the next started
        // activity.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return open(entry, intent);
    }

    @Test
    public void weChatPayResultsReachTheWaitingScreenAndTheEntryCloses() {
        // TestPay is opened first so a waiting screen is there to show each result's toast.
        open(TestPay.class);
        // codes and shown are paired by index: each WeChat error code must close the entry and
        // show its toast.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL};
        String[] shown = {"微信成功支付", "支付失败", "支付取消"};
        for (int i = 0; i < codes.length; i++) {
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            assertTrue(fromWeChat(WXPayEntryActivity.class, resp).isFinishing());
            assertTrue(shown[i], toastIs(shown[i]));
        }
    }

    @Test
    public void weChatLoginOrShareCallbackClosesItsEntry() {
        // A successful login response must also make WXEntryActivity finish at once.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(fromWeChat(WXEntryActivity.class, resp).isFinishing());
    }
}
