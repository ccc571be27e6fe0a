/*
 * Part of the backend stand-in (see StubServer): check-up packages and my check-ups. Areas,
 * recommendations, the package list (area, type, disease, sex, marital status and price filters)
 * and search, a package's details, the caller's examinees (list, info, add, update, delete) and
 * orders (commit, info, pay, list, cancel). The server sets the price: a coupon lowers what an
 * online payment is handed and would be used up by that payment going through; offline confirms
 * the order at the full price, without a coupon.
 * Nothing online becomes paid (see PaymentOperations). Institutions (by area and type, sorted by
 * bookings or recommendation; detail with packages) and company check-up requests (kept).
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.HomeOperations.inArea;
import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class CheckupOperations {

    private static final String[] COMBO_KEYS = {"id", "orgId", "comboName", "comboPic", "applyCrowd", "comboSex",
            "discount", "preferentPrice", "realPrice", "comboOrderCount", "realOrderCount", "showNo", "hot", "comboStatus"};
    private static final String[] ORG_KEYS = {"id", "orgName", "orgShortName", "address", "orgIndexPic", "orgType",
            "orgOrderCount", "realOrderCount"};
    private static final String[] PAT_KEYS = {"patId", "patientName", "patientCardNo", "patientMobile", "patientSex",
            "maritalStatus"};
    private static final String[] ORDER_KEYS = {"orderId", "orgId", "bookPatId", "visitPatId", "medicalPerson",
            "medicalTel", "medicalIdcard", "comboId", "comboName", "unitPrice", "actualAmount", "couponId", "medicalStatus",
            "payStatus", "payMent", "payType", "visitStatus", "createTime"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StubServer server) {
        Store store = server.store;
        // cities with check-up institutions, each with its districts after a whole-city entry
        server.on("ddys.medical.area.citylist", request -> {
            JSONArray list = new JSONArray();
            for (Object o : store.list("checkupAreas")) {
                JSONObject city = (JSONObject) o;
                JSONArray regions = new JSONArray();
                regions.add(region(city.getString("cityId"), "", "全部"));
                for (Object r : city.getJSONArray("regionList")) {
                    regions.add(region(city.getString("cityId"), ((JSONObject) r).getString("regionId"),
                            ((JSONObject) r).getString("regionName")));
                }
                JSONObject item = pick(city, "cityId", "cityName");
                item.put("regionList", regions);
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // institutions (isRecommend "1": those with a hot package), package types and diseases
        server.on("ddyy.medical.recommend.list", request -> {
            boolean recommended = "1".equals(request.get("isRecommend"));
            JSONArray orgs = new JSONArray();
            for (JSONObject org : select(store, "medicalOrgs", o -> !recommended
                    || !select(store, "medicalCombos", c -> onShelf(c) && same(c.get("hot"), "1") && same(c.get("orgId"), o.get("id"))).isEmpty())) {
                orgs.add(pick(org, ORG_KEYS));
            }
            List<JSONObject> types = select(store, "medicalTypes", t -> true);
            types.sort(Comparator.comparingInt(t -> t.getIntValue("showNo")));
            JSONArray typeList = new JSONArray();
            for (JSONObject type : types) {
                typeList.add(pick(type, "id", "typeName", "typePic"));
            }
            JSONArray diseases = new JSONArray();
            for (Object d : store.list("checkupDiseases")) {
                diseases.add(pick((JSONObject) d, "id", "diseaseName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("orgList", list(orgs));
            reply.put("mTypeList", list(typeList));
            reply.put("diseaseList", list(diseases));
            return reply;
        });
        // packages on shelf by area, type, disease, sex, marital status and price, in display order
        server.on("ddyy.medical.combo.find.list", request -> {
            String type = request.get("typeId"), disease = request.get("diseaseId"), sex = request.get("comboSex");
            String marriage = request.get("marriageStatus"), from = request.get("startPrice"), to = request.get("endPrice");
            JSONObject ill = empty(disease) ? null : store.find("checkupDiseases", "id", disease);
            List<JSONObject> found = select(store, "medicalCombos", c -> {
                JSONObject org = store.find("medicalOrgs", "id", c.get("orgId"));
                double price = c.getDoubleValue("preferentPrice");
                return onShelf(c) && org != null && inArea(org, request.get("gbCityCode")) && inArea(org, request.get("gbDistrictCode"))
                        && (empty(type) || contains(c.getJSONArray("typeIds"), type))
                        && (empty(disease) || ill != null && contains(ill.getJSONArray("comboIds"), c.getString("id")))
                        && (empty(sex) || same(c.get("comboSex"), "0") || same(c.get("comboSex"), sex))
                        && (empty(marriage) || empty(c.getString("marriageStatus")) || same(c.get("marriageStatus"), marriage))
                        && (empty(from) || price >= Double.parseDouble(from)) && (empty(to) || price <= Double.parseDouble(to));
            });
            found.sort(Comparator.comparingInt(c -> c.getIntValue("showNo")));
            JSONArray all = new JSONArray();
            for (JSONObject c : found) {
                all.add(combo(store, c));
            }
            return page(all, request);
        });
        // search: searchWay "1" institutions by name, otherwise packages by name or institution
        server.on("ddyy.medical.search", request -> {
            String text = request.get("searchText") == null ? "" : request.get("searchText").trim();
            JSONObject reply = StubServer.ok();
            if ("1".equals(request.get("searchWay"))) {
                JSONArray orgs = new JSONArray();
                for (JSONObject org : select(store, "medicalOrgs", o -> o.getString("orgName").contains(text)
                        || o.getString("orgShortName").contains(text))) {
                    orgs.add(pick(org, ORG_KEYS));
                }
                reply.put("orgList", list(orgs));
            } else {
                JSONArray combos = new JSONArray();
                for (JSONObject c : select(store, "medicalCombos", c -> onShelf(c))) {
                    JSONObject item = combo(store, c);
                    if (item.getString("comboName").contains(text) || item.getString("orgName").contains(text)) {
                        combos.add(item);
                    }
                }
                reply.put("comboList", list(combos));
            }
            return reply;
        });
        // a package with its institution, booking lead days, rest days and items
        server.on("ddyy.medical.combo.detail", request -> {
            JSONObject c = store.find("medicalCombos", "id", request.get("id"));
            if (c == null) {
                return StubServer.fail("1", "套餐不存在");
            }
            JSONObject vo = combo(store, c);
            JSONObject org = store.find("medicalOrgs", "id", c.get("orgId"));
            vo.put("apponitmentNotice", org.get("appointmentNotice"));
            JSONObject times = store.find("checkupOrgTimes", "orgId", c.get("orgId"));
            if (times != null) {
                vo.putAll(pick(times, "restWeek", "schDate"));
            }
            JSONArray items = new JSONArray();
            for (JSONObject group : select(store, "checkupItems", i -> same(i.get("comboId"), c.get("id")))) {
                items.add(pick(group, "itemList"));
            }
            vo.put("itemList", items);
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            return reply;
        });
        examinees(server, store);
        orders(server, store);
        institutions(server, store);
    }

    /** Institutions (list, detail) and the company check-up request. */
    private static void institutions(StubServer server, Store store) {
        // institutions of an area and type (0 all); sortWay 3 by bookings, 2 by distance from the
        // position sent (the seed has no coordinates, so the order stays), else recommended first
        server.on("ddyy.medical.org.list", request -> {
            int type = request.getInt("orgType", 0);
            String district = request.get("gbDistrictCode");
            List<JSONObject> found = select(store, "medicalOrgs", o -> (type == 0 || same(o.get("orgType"), type))
                    && inArea(o, empty(district) ? request.get("gbCityCode") : district));
            if ("3".equals(request.get("sortWay"))) {
                found.sort(Comparator.comparingInt(o -> -(o.getIntValue("orgOrderCount") + o.getIntValue("realOrderCount"))));
            }
            JSONArray all = new JSONArray();
            for (JSONObject org : found) {
                JSONObject item = pick(org, ORG_KEYS);
                item.put("comboNum", select(store, "medicalCombos", c -> same(c.get("orgId"), org.get("id")) && onShelf(c)).size());
                all.add(item);
            }
            return page(all, request);
        });
        // an institution with its introduction, booking notes and packages on sale
        server.on("ddyy.medical.org.detail", request -> {
            JSONObject org = store.find("medicalOrgs", "id", request.get("id"));
            if (org == null) {
                return StubServer.fail("1", "机构不存在");
            }
            JSONObject vo = pick(org, ORG_KEYS);
            vo.putAll(pick(org, "orgIntro", "appointmentNotice"));
            JSONArray combos = new JSONArray();
            for (JSONObject c : select(store, "medicalCombos", c -> same(c.get("orgId"), org.get("id")) && onShelf(c))) {
                combos.add(combo(store, c));
            }
            vo.put("comboList", combos);
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            return reply;
        });
        // a company check-up request, kept for the service staff to call back
        server.on("ddyy.medical.order.team.commit", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (empty(request.get("contacts")) || empty(request.get("medicalTel"))) {
                return StubServer.fail("1", "请填写联系人和电话");
            }
            JSONObject team = pick(request.body, "contacts", "medicalTel", "contactUnit", "medicalCount", "medicalDate",
                    "orgName", "unitPrice", "remark", "bookPatId");
            team.put("orderId", "TT" + (9101 + store.list("teamOrders").size()));
            store.list("teamOrders").add(team);
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(team, "orderId"));
            return reply;
        });
    }

    /** The caller's examinees: list, one, add, update, delete. */
    private static void examinees(StubServer server, Store store) {
        server.on("ddyy.medical.pat.list.v2", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray all = new JSONArray();
            for (JSONObject pat : select(store, "checkupExaminees", p -> same(p.get("bookPatId"), request.user.get("patientId")))) {
                all.add(pick(pat, PAT_KEYS));
            }
            return page(all, request);
        });
        server.on("ddyy.medical.pat.info", request -> {
            JSONObject pat = examinee(store, request);
            if (pat == null) {
                return StubServer.fail("1", "体检人不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(pat, PAT_KEYS));
            return reply;
        });
        server.on("ddyy.medical.pat.add", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (empty(request.get("patientName")) || empty(request.get("patientCardNo"))) {
                return StubServer.fail("1", "请填写姓名和身份证号");
            }
            JSONObject pat = new JSONObject();
            synchronized (store) {
                int id = 7001;
                for (Object p : store.list("checkupExaminees")) {
                    id = Math.max(id, ((JSONObject) p).getIntValue("patId") + 1);
                }
                pat.put("patId", id);
                pat.put("bookPatId", request.user.get("patientId"));
                fill(pat, request);
                store.list("checkupExaminees").add(pat);
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(pat, PAT_KEYS));
            return reply;
        });
        // an empty marital status keeps the one stored
        server.on("ddyy.medical.pat.update", request -> {
            JSONObject pat = examinee(store, request);
            if (pat == null) {
                return StubServer.fail("1", "体检人不存在");
            }
            if (empty(request.get("patientName")) || empty(request.get("patientCardNo"))) {
                return StubServer.fail("1", "请填写姓名和身份证号");
            }
            String marriage = pat.getString("maritalStatus");
            fill(pat, request);
            if (empty(request.get("maritalStatus"))) {
                pat.put("maritalStatus", marriage);
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(pat, PAT_KEYS));
            return reply;
        });
        server.on("ddyy.medical.pat.delete", request -> {
            JSONObject pat = examinee(store, request);
            if (pat == null) {
                return StubServer.fail("1", "体检人不存在");
            }
            store.list("checkupExaminees").remove(pat);
            JSONObject reply = StubServer.ok();
            reply.put("obj", new JSONObject());
            return reply;
        });
    }

    /** The caller's check-up orders: commit, info, pay, list, cancel. */
    private static void orders(StubServer server, Store store) {
        server.on("ddyy.medical.order.commit", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject c = store.find("medicalCombos", "id", request.get("comboId"));
            JSONObject pat = store.find("checkupExaminees", "patId", request.get("visitPatId"));
            if (c == null || !onShelf(c)) {
                return StubServer.fail("1", "套餐已下架");
            }
            if (pat == null || !same(pat.get("bookPatId"), request.user.get("patientId"))) {
                return StubServer.fail("1", "请选择体检人");
            }
            LocalDate date;
            try {
                date = LocalDate.parse(request.get("medicalDate"));
            } catch (RuntimeException e) {
                return StubServer.fail("1", "请选择体检日期");
            }
            if (!date.isAfter(LocalDate.now())) {
                return StubServer.fail("1", "体检日期须在今天之后");
            }
            JSONObject order = new JSONObject();
            synchronized (store) {
                order.put("orderId", "TJ" + (9101 + store.list("checkupOrders").size()));
                order.put("bookPatId", request.user.get("patientId"));
                order.put("visitPatId", pat.get("patId"));
                order.put("orgId", c.get("orgId"));
                order.put("comboId", c.get("id"));
                order.put("comboName", c.get("comboName"));
                order.put("medicalPerson", pat.get("patientName"));
                order.put("medicalTel", pat.get("patientMobile"));
                order.put("medicalIdcard", pat.get("patientCardNo"));
                order.put("medicalDate", date.toString());
                order.put("unitPrice", c.get("preferentPrice"));
                order.put("medicalStatus", "1");
                order.put("payStatus", "1");
                order.put("payMent", "");
                order.put("visitStatus", "0");
                order.put("createTime", System.currentTimeMillis());
                store.list("checkupOrders").add(order);
            }
            c.put("realOrderCount", c.getIntValue("realOrderCount") + 1);
            JSONObject reply = StubServer.ok();
            reply.put("obj", order(store, order));
            return reply;
        });
        // one order; without an orderId the caller's newest order still to pay (code 000001: none)
        server.on("ddyy.medical.order.info", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject order = null;
            if (empty(request.get("orderId"))) {
                for (JSONObject o : mine(store, request.user)) {
                    if (order == null && owing(o)) {
                        order = o;
                    }
                }
                if (order == null) {
                    return StubServer.fail("000001", "没有未完成订单");
                }
            } else {
                order = order(store, request.user, request.get("orderId"));
            }
            if (order == null) {
                return StubServer.fail("1", "订单不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", order(store, order));
            return reply;
        });
        // payMent "1" offline: confirmed at the full price; otherwise payChannel picks the SDK and
        // an unused coupon of the caller, its least amount reached, lowers the amount handed to it
        // (it stays unused: no payment goes through here)
        server.on("ddyy.medical.order.pay", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject order = order(store, request.user, request.get("orderId"));
            if (order == null) {
                return StubServer.fail("1", "订单不存在");
            }
            if (!owing(order)) {
                return StubServer.fail("1", "该订单无需支付");
            }
            BigDecimal price = order.getBigDecimal("unitPrice");
            if ("1".equals(request.get("payMent"))) {
                order.put("payMent", "1");
                order.put("payType", "");
                order.put("actualAmount", price);
                order.remove("couponId");
                return StubServer.ok();
            }
            BigDecimal amount = price;
            String couponId = request.get("couponId");
            if (!empty(couponId)) {
                JSONObject coupon = store.find("coupons", "couponId", couponId);
                if (coupon == null || !same(coupon.get("patientId"), request.user.get("patientId"))
                        || same(coupon.get("status"), "1")
                        || price.compareTo(coupon.getBigDecimal("leastAmount") == null ? BigDecimal.ZERO : coupon.getBigDecimal("leastAmount")) < 0) {
                    return StubServer.fail("1", "该优惠券不可用");
                }
                order.put("couponId", couponId);
                amount = price.subtract(coupon.getBigDecimal("amount")).max(BigDecimal.ZERO);
            } else {
                order.remove("couponId");
            }
            order.put("payMent", request.get("payMent"));
            order.put("payType", request.get("payChannel"));
            order.put("actualAmount", amount);
            return PaymentOperations.answer(request.get("payChannel"), order.getString("orderId"), amount.toPlainString(),
                    order.getString("comboName"));
        });
        server.on("ddyy.medical.order.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray all = new JSONArray();
            for (JSONObject o : mine(store, request.user)) {
                all.add(order(store, o));
            }
            return page(all, request);
        });
        // open orders not yet examined nor refunded may be cancelled
        server.on("ddyy.medical.order.cancel", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject order = order(store, request.user, request.get("orderId"));
            if (order == null) {
                return StubServer.fail("1", "订单不存在");
            }
            if (!same(order.get("medicalStatus"), "1") || same(order.get("visitStatus"), "1") || same(order.get("payStatus"), "3")) {
                return StubServer.fail("1", "该订单不能取消");
            }
            order.put("medicalStatus", "0");
            return StubServer.ok();
        });
    }

    /** Open, not paid online and not confirmed offline. */
    private static boolean owing(JSONObject order) {
        return same(order.get("medicalStatus"), "1") && same(order.get("payStatus"), "1") && !same(order.get("payMent"), "1");
    }

    /** The caller's orders, newest first. */
    private static List<JSONObject> mine(Store store, JSONObject user) {
        List<JSONObject> found = select(store, "checkupOrders", o -> same(o.get("bookPatId"), user.get("patientId")));
        found.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return found;
    }

    private static JSONObject order(Store store, JSONObject user, String orderId) {
        JSONObject order = store.find("checkupOrders", "orderId", orderId);
        return order != null && same(order.get("bookPatId"), user.get("patientId")) ? order : null;
    }

    /** An order as the app reads it, with its institution and the check-up day and weekday. */
    private static JSONObject order(Store store, JSONObject order) {
        JSONObject vo = pick(order, ORDER_KEYS);
        JSONObject org = store.find("medicalOrgs", "id", order.get("orgId"));
        vo.put("orgName", org == null ? null : org.get("orgName"));
        vo.put("address", org == null ? null : org.get("address"));
        LocalDate date = LocalDate.parse(order.getString("medicalDate"));
        vo.put("medicalDate", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        vo.put("medicalWeek", WEEK[date.getDayOfWeek().getValue() - 1]);
        return vo;
    }

    private static JSONObject examinee(Store store, StubServer.Request request) {
        JSONObject pat = store.find("checkupExaminees", "patId", request.get("patId"));
        return pat != null && request.user != null && same(pat.get("bookPatId"), request.user.get("patientId")) ? pat : null;
    }

    /** Name, card, phone and marital status from the request; the sex sent, else from the card. */
    private static void fill(JSONObject pat, StubServer.Request request) {
        String card = request.get("patientCardNo");
        pat.put("patientName", request.get("patientName"));
        pat.put("patientCardNo", card);
        pat.put("patientMobile", request.get("patientMobile"));
        pat.put("maritalStatus", request.get("maritalStatus"));
        String sex = request.get("patientSex");
        if (empty(sex) && card.length() == 18 && Character.isDigit(card.charAt(16))) {
            sex = (card.charAt(16) - '0') % 2 == 1 ? "1" : "2";
        }
        pat.put("patientSex", sex);
    }

    /** A package with its institution's name and address and its type tags. */
    private static JSONObject combo(Store store, JSONObject c) {
        JSONObject item = pick(c, COMBO_KEYS);
        JSONObject org = store.find("medicalOrgs", "id", c.get("orgId"));
        item.put("orgName", org == null ? "" : org.get("orgName"));
        item.put("address", org == null ? "" : org.get("address"));
        JSONArray types = new JSONArray();
        JSONArray typeIds = c.getJSONArray("typeIds");
        for (int i = 0; typeIds != null && i < typeIds.size(); i++) {
            JSONObject type = store.find("medicalTypes", "id", typeIds.get(i));
            if (type != null) {
                types.add(pick(type, "id", "typeName", "showNo"));
            }
        }
        item.put("typeList", types);
        return item;
    }

    /** A page (pageNo, pageSize) of items as obj: list, hasNextPage, isFirstPage. */
    static JSONObject page(JSONArray all, StubServer.Request request) {
        int pageNo = Math.max(1, request.getInt("pageNo", 1));
        int pageSize = Math.max(1, request.getInt("pageSize", 10));
        JSONArray list = new JSONArray(new ArrayList<>(all.subList(Math.min(all.size(), (pageNo - 1) * pageSize),
                Math.min(all.size(), pageNo * pageSize))));
        JSONObject obj = list(list);
        obj.put("hasNextPage", pageNo * pageSize < all.size());
        obj.put("isFirstPage", pageNo == 1);
        JSONObject reply = StubServer.ok();
        reply.put("obj", obj);
        return reply;
    }

    private static JSONObject region(String cityId, String regionId, String name) {
        JSONObject region = new JSONObject(true);
        region.put("cityId", cityId);
        region.put("regionId", regionId);
        region.put("regionName", name);
        return region;
    }

    private static JSONObject list(JSONArray list) {
        JSONObject holder = new JSONObject();
        holder.put("list", list);
        return holder;
    }

    private static boolean onShelf(JSONObject combo) {
        return !same(combo.get("comboStatus"), "1");
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.size(); i++) {
            if (same(array.get(i), value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
