/*
 * Part of the backend stand-in (see StubServer): members' points (点点币). Every change of a
 * user's points is one history entry, and a balance never goes below zero: spending more than it
 * holds is refused. Exchanges make coupons; privilege rewards are given once.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class MemberOperations {

    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        Store store = server.store;
        // coins for a coupon template (tmpId): the coupon joins the user's coupons
        server.on("ddyy.user.integral.exchange", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject template = store.find("exchangeTemplates", "tmpId", request.get("tmpId"));
            if (template == null) {
                return StubServer.fail("1", "兑换项目不存在");
            }
            if (!change(store, request.user, -template.getIntValue("integral"), "兑换" + template.getString("couponName"))) {
                return StubServer.fail("1", "点点币不足");
            }
            coupon(store, request.user, template.getString("couponName"), template.getIntValue("amount"));
            return StubServer.ok();
        });
        // a scratch card: costs 10 coins (refused below 10), then wins 0 to 50, added to the balance
        server.on("ddys.apiUserService.addIntegralByScratch", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (!change(store, request.user, -10, "刮刮乐")) {
                return StubServer.fail("1", "点点币不足");
            }
            int won = RANDOM.nextInt(51);
            if (won > 0) {
                change(store, request.user, won, "刮刮乐");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", String.valueOf(won));
            return reply;
        });
        // the coin history, newest first, with what this year's entries added
        server.on("ddys.apiUserService.integralConsumeList", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> found = select(store, "integralHistory", h -> same(h.get("patientId"), request.user.get("patientId")));
            found.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            JSONObject reply = FindDoctorOperations.page(new JSONArray(new java.util.ArrayList<>(found)),
                    request.getInt("pageNo", 1), request.getInt("pageSize", 10));
            long year = LocalDate.now().withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            reply.put("scoreSum", found.stream().filter(h -> "add".equals(h.getString("type")) && h.getLongValue("createTime") >= year)
                    .mapToInt(h -> h.getIntValue("consumeIntegral")).sum());
            reply.put("expireIntegral", 0);
            Calendar end = Calendar.getInstance();
            end.set(end.get(Calendar.YEAR), Calendar.DECEMBER, 31);
            reply.put("endDate", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
            return reply;
        });
        // a privilege's (ruleName's) gifts, its coins first: status 1 claimable, 0 claimed, 2 not
        // for this user (周年纪念 is for Lv3 and above)
        server.on("ddys.apiUserRuleCouponService.couponlist", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> gifts = select(store, "ruleGifts", g -> same(g.get("ruleName"), request.get("ruleName")));
            gifts.sort((a, b) -> a.getIntValue("awardType") - b.getIntValue("awardType"));
            String level = String.valueOf(request.user.get("userLevel")).replaceAll("\\D", "");
            boolean open = !"周年纪念".equals(request.get("ruleName")) || (!level.isEmpty() && Integer.parseInt(level) >= 3);
            JSONArray list = new JSONArray();
            for (JSONObject gift : gifts) {
                JSONObject vo = pick(gift, "id", "awardType", "serviceType", "amount", "leastAmount", "indate");
                vo.put("status", claimed(request.user).contains(gift.getString("ruleName") + ":" + gift.get("id")) ? 0 : open ? 1 : 2);
                list.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // the caller's coupons; with an order amount (leastAmount), only those that amount can use
        server.on("ddyy.medical.coupon.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            String order = request.get("leastAmount");
            JSONArray coupons = new JSONArray();
            for (JSONObject coupon : select(store, "coupons", c -> same(c.get("patientId"), request.user.get("patientId"))
                    && (order == null || order.isEmpty() || (!"1".equals(c.getString("status"))
                    && c.getIntValue("leastAmount") <= Double.parseDouble(order))))) {
                JSONObject vo = pick(coupon, "couponId", "couponName", "amount", "leastAmount", "status", "createTime");
                vo.put("endTime", coupon.getLongValue("createTime") + 30L * 24 * 3600 * 1000);
                vo.put("couponEnable", vo.getLongValue("endTime") > System.currentTimeMillis() ? "1" : "0");
                coupons.add(vo);
            }
            JSONObject obj = new JSONObject();
            obj.put("list", coupons);
            JSONObject reply = FindDoctorOperations.page(coupons, 1, Math.max(1, request.getInt("pageSize", 100)));
            reply.remove("list");
            reply.put("obj", obj);
            return reply;
        });
        // claiming a privilege's gift, once: its coins (id 0, awardType 0) or one of its coupons
        server.on("ddyy.user.rewards.get", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject gift = null;
            for (JSONObject g : select(store, "ruleGifts", g -> same(g.get("ruleName"), request.get("ruleName"))
                    && same(g.get("id"), request.get("id")))) {
                gift = g;
            }
            if (gift == null) {
                return StubServer.fail("1", "礼包不存在");
            }
            String level = String.valueOf(request.user.get("userLevel")).replaceAll("\\D", "");
            if ("周年纪念".equals(gift.getString("ruleName")) && (level.isEmpty() || Integer.parseInt(level) < 3)) {
                return StubServer.fail("1", "Lv3及以上会员可领取");
            }
            String key = gift.getString("ruleName") + ":" + gift.get("id");
            if (claimed(request.user).contains(key)) {
                return StubServer.fail("1", "您已领取过该礼包");
            }
            claimed(request.user).add(key);
            if (gift.getIntValue("awardType") == 0) {
                change(store, request.user, gift.getIntValue("amount"), "会员礼包");
            } else {
                coupon(store, request.user, gift.getIntValue("amount") + "元体检券", gift.getIntValue("amount"));
            }
            return StubServer.ok();
        });
    }

    /**
     * Adds (or, negative, takes) points with one history entry; false, and nothing changes, when
     * the balance would go below zero.
     */
    static boolean change(Store store, JSONObject account, int points, String title) {
        synchronized (account) {
            int balance = account.getIntValue("availableIntegral") + points;
            if (balance < 0) {
                return false;
            }
            account.put("availableIntegral", balance);
            JSONObject entry = new JSONObject();
            entry.put("patientId", account.get("patientId"));
            entry.put("type", points >= 0 ? "add" : "sub");
            entry.put("consumeType", title);
            entry.put("consumeIntegral", Math.abs(points));
            entry.put("createTime", System.currentTimeMillis());
            store.list("integralHistory").add(entry);
            return true;
        }
    }

    private static void coupon(Store store, JSONObject account, String name, int amount) {
        JSONObject coupon = new JSONObject();
        coupon.put("couponId", 9501 + store.list("coupons").size());
        coupon.put("patientId", account.get("patientId"));
        coupon.put("couponName", name);
        coupon.put("amount", amount);
        coupon.put("leastAmount", 0);
        coupon.put("status", "0");
        coupon.put("createTime", System.currentTimeMillis());
        store.list("coupons").add(coupon);
        account.put("couponCount", account.getIntValue("couponCount") + 1);
    }

    private static JSONArray claimed(JSONObject account) {
        JSONArray claimed = account.getJSONArray("claimedGifts");
        if (claimed == null) {
            claimed = new JSONArray();
            account.put("claimedGifts", claimed);
        }
        return claimed;
    }
}
