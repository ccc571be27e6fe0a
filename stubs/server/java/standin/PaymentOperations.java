/*
 * Part of the backend stand-in (see StubServer): what a pay operation hands to each payment SDK,
 * made from the order. Nothing here marks anything paid: WeChat, Alipay and UnionPay would confirm
 * a payment to the real server, and none of them is here.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

final class PaymentOperations {

    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        // TestPay's test order, for any patient and order number typed there
        server.on("ddyy.pay.test", request -> answer(request.get("payMent"), "TEST" + request.get("orderId"), "0.01", "测试订单"));
    }

    /**
     * The reply to a pay operation: payMent "1" WeChat (the PayRequest fields), "2" Alipay (the
     * signed order-info string), otherwise UnionPay (a text holding "</br>tn=" and a 21-digit
     * transaction number).
     */
    static JSONObject answer(String payMent, String orderNo, String amount, String subject) {
        JSONObject reply = StubServer.ok();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("1".equals(payMent)) {
            JSONObject pay = new JSONObject();
            pay.put("appid", "standin");
            pay.put("mch_id", "1000000001");
            pay.put("prepay_id", "wx" + timeStamp + nonce.substring(0, 10));
            pay.put("nonce_str", nonce);
            pay.put("time_stamp", timeStamp);
            pay.put("trade_type", "APP");
            pay.put("return_code", "SUCCESS");
            pay.put("result_code", "SUCCESS");
            pay.put("pay_sign", AccountOperations.md5(pay.getString("prepay_id") + nonce + timeStamp + orderNo + amount));
            reply.put("obj", pay);
        } else if ("2".equals(payMent)) {
            JSONObject content = new JSONObject();
            content.put("out_trade_no", orderNo);
            content.put("total_amount", amount);
            content.put("subject", subject);
            String order = "app_id=standin&biz_content=" + content.toJSONString()
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + timeStamp;
            reply.put("obj", order + "&sign=" + AccountOperations.md5(order));
        } else {
            StringBuilder tn = new StringBuilder(timeStamp);
            while (tn.length() < 21) {
                tn.append(RANDOM.nextInt(10));
            }
            reply.put("obj", "orderNo=" + orderNo + "</br>tn=" + tn);
        }
        return reply;
    }
}
