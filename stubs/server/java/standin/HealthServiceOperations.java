/*
 * Part of the backend stand-in (see StubServer): health-service packages (oral care and the like).
 * A package's detail with its options, the caller's orders (made unpaid at the option's preferential
 * price times the count), paying one (what the SDK chosen at ordering is handed; nothing becomes
 * paid here), and changing one as the order screen asks: 1 cancels an unpaid order, 2 asks a
 * refund of a paid order not yet used, 3 deletes a closed one.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class HealthServiceOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // a package with its options (manuList), as the detail screen reads them
        server.on("ddys.apiHealthyComboService.info", request -> {
            JSONObject combo = store.find("healthyCombos", "comboId", request.get("comboId"));
            if (combo == null) {
                return StubServer.fail("1", "套餐不存在");
            }
            JSONArray manus = combo.getJSONArray("manuList");
            JSONObject vo = HomeOperations.healthyCombo(combo);
            vo.put("comboDetails", combo.get("comboIntro"));
            if (manus.size() == 1) {
                vo.put("manuName", manus.getJSONObject(0).get("manuName"));
            }
            JSONArray options = new JSONArray();
            for (int i = 0; i < manus.size(); i++) {
                JSONObject option = (JSONObject) manus.getJSONObject(i).clone();
                option.put("comboId", combo.get("comboId"));
                options.add(option);
            }
            JSONObject reply = StubServer.ok();
            reply.put("healthyComboVo", vo);
            reply.put("healthyManuComboList", options);
            return reply;
        });
        // an unpaid order of the caller for an option of a package; its id as text
        server.on("ddys.apiHealthyOrderService.generate.order", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject combo = store.find("healthyCombos", "comboId", request.get("comboId"));
            JSONObject option = null;
            for (int i = 0; combo != null && i < combo.getJSONArray("manuList").size(); i++) {
                if (same(combo.getJSONArray("manuList").getJSONObject(i).get("manuId"), request.get("manuId"))) {
                    option = combo.getJSONArray("manuList").getJSONObject(i);
                }
            }
            int count = request.getInt("buyCount", 0);
            if (option == null || count < 1) {
                return StubServer.fail("1", "请选择套餐和数量");
            }
            JSONObject order = new JSONObject();
            int last = 5000;
            for (Object o : store.list("healthyOrders")) {
                last = Math.max(last, ((JSONObject) o).getIntValue("orderId"));
            }
            order.put("orderId", last + 1);
            order.put("patientId", request.user.get("patientId"));
            order.put("comboId", combo.get("comboId"));
            order.put("comboName", combo.get("comboName"));
            order.put("comboPic1", combo.get("comboPic1"));
            order.put("manuName", option.get("manuName"));
            order.put("unitPrice", option.getBigDecimal("preferentPrice"));
            order.put("buyCount", count);
            order.put("realPrice", option.getBigDecimal("preferentPrice").multiply(BigDecimal.valueOf(count)));
            order.put("createTime", System.currentTimeMillis());
            order.put("leaveMess", request.get("leaveMess"));
            order.put("orderStatus", "1");
            order.put("payStatus", "0");
            order.put("payMent", request.get("payMent"));
            order.put("visitStatus", "0");
            store.list("healthyOrders").add(order);
            JSONObject reply = StubServer.ok();
            reply.put("obj", order.getString("orderId"));
            return reply;
        });
        // paying an unpaid open order: what the SDK chosen at ordering is handed, with the other
        // packages and the ads the success page shows
        server.on("ddys.apiHealthyOrderService.order.pay", request -> {
            JSONObject order = order(store, request);
            if (order == null || !"0".equals(order.getString("payStatus")) || !"1".equals(order.getString("orderStatus"))) {
                return StubServer.fail("1", "订单不可支付");
            }
            JSONObject reply = PaymentOperations.answer(order.getString("payMent"), "HS" + order.get("orderId"),
                    order.getBigDecimal("realPrice").toPlainString(), order.getString("comboName"));
            if (!"1".equals(order.getString("payMent")) && !"2".equals(order.getString("payMent"))) {
                JSONObject union = new JSONObject();
                union.put("result", reply.get("obj"));
                reply.put("obj", union);
            }
            JSONArray others = new JSONArray();
            for (JSONObject combo : select(store, "healthyCombos", c -> !same(c.get("comboId"), order.get("comboId")))) {
                others.add(HomeOperations.healthyCombo(combo));
            }
            reply.put("manuList", others);
            reply.put("adSettingList", HomeOperations.ads(store, "MEDICAL", "APP", null));
            return reply;
        });
        // the caller's orders, newest first, a page at a time
        server.on("ddys.apiHealthyOrderService.pagelist", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> found = select(store, "healthyOrders", o -> same(o.get("patientId"), request.user.get("patientId"))
                    && !"1".equals(o.getString("deleted")));
            found.sort((a, b) -> b.getIntValue("orderId") - a.getIntValue("orderId"));
            JSONArray list = new JSONArray();
            for (JSONObject order : found) {
                list.add(pick(order, "orderId", "comboName", "manuName", "comboPic1", "unitPrice", "buyCount",
                        "realPrice", "createTime", "leaveMess", "orderStatus", "payStatus", "payMent", "visitStatus"));
            }
            return CheckupOperations.page(list, request);
        });
        // 1 cancels an unpaid open order, 2 asks a refund (with the reason) of a paid order not yet
        // used, 3 deletes a cancelled, refunded or used order
        server.on("ddys.apiHealthyOrderService.updateOrder", request -> {
            JSONObject order = order(store, request);
            if (order == null) {
                return StubServer.fail("1", "订单不存在");
            }
            String pay = order.getString("payStatus");
            boolean open = "1".equals(order.getString("orderStatus"));
            switch (request.getInt("updateType", 0)) {
                case 1:
                    if (!"0".equals(pay) || !open) {
                        return StubServer.fail("1", "订单不可取消");
                    }
                    order.put("orderStatus", "2");
                    break;
                case 2:
                    if (!"1".equals(pay) || !"0".equals(order.getString("visitStatus"))) {
                        return StubServer.fail("1", "订单不可退款");
                    }
                    order.put("payStatus", "4");
                    order.put("refundRemark", request.get("refundRemark"));
                    break;
                case 3:
                    if ("0".equals(pay) ? open : !"3".equals(pay) && !("1".equals(pay) && "1".equals(order.getString("visitStatus")))) {
                        return StubServer.fail("1", "订单不可删除");
                    }
                    order.put("deleted", "1");
                    break;
                default:
                    return StubServer.fail("1", "操作不支持");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", order.getString("orderId"));
            return reply;
        });
    }

    /** The caller's order named by the request's orderId. */
    private static JSONObject order(Store store, StubServer.Request request) {
        JSONObject order = store.find("healthyOrders", "orderId", request.get("orderId"));
        return request.user == null || order == null || !same(order.get("patientId"), request.user.get("patientId"))
                || "1".equals(order.getString("deleted")) ? null : order;
    }
}
