/*
 * Part of the backend stand-in (see StubServer): registration booking at the Zhejiang hospitals.
 * Hospital departments, doctors' schedules (days counted from today) and past orders come from
 * seed.json; each schedule's numbers are made at start. A booking takes a free number
 * and becomes the user's order; a cancel frees the number again; a rating joins the doctor's page.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class BookingOperations {

    private static final String[] DOC_KEYS = {"bookDocId", "bookHosId", "bookDeptId", "docName", "docSex", "docTitle",
            "docAvatar", "docDescription", "docGoodat", "docBookCount"};

    static void register(StubServer server) {
        Store store = server.store;
        for (Object scheme : store.list("schemes")) {
            numbers(store, (JSONObject) scheme);
        }
        // hospitals, departments and doctors whose name holds the key, in the city asked
        server.on("ddyy.book.hos.search.all", request -> {
            String key = String.valueOf(request.get("key"));
            JSONArray list = new JSONArray();
            for (JSONObject h : select(store, "hospitals", h -> h.getString("hosName").contains(key)
                    && HomeOperations.inArea(h, request.get("cityAreaId")))) {
                JSONObject item = pick(h, "bookHosId", "hosName");
                item.put("itype", 0);
                list.add(item);
            }
            for (JSONObject d : select(store, "bookDepts", d -> d.getString("deptName").contains(key))) {
                JSONObject item = pick(d, "bookHosId", "bookDeptId", "deptName");
                item.put("itype", 1);
                item.put("hosName", store.find("hospitals", "bookHosId", d.get("bookHosId")).get("hosName"));
                list.add(item);
            }
            for (JSONObject doc : select(store, "doctors", d -> d.getString("docName").contains(key))) {
                JSONObject item = pick(doc, "bookHosId", "bookDeptId", "bookDocId", "docName", "hosName", "deptName");
                item.put("itype", 2);
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // national-standard departments with the sub-departments the hospitals have
        server.on("ddyy.book.dept.gb.first.second.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject gb : select(store, "gbDepts", g -> true)) {
                JSONObject first = pick(gb, "deptCode", "deptName");
                JSONArray subs = new JSONArray();
                for (JSONObject d : select(store, "bookDepts", d -> same(d.get("deptPgbCode"), gb.get("deptCode")))) {
                    boolean known = false;
                    for (Object sub : subs) {
                        known |= same(((JSONObject) sub).get("deptCode"), d.get("deptGbCode"));
                    }
                    if (!known) {
                        JSONObject sub = new JSONObject();
                        sub.put("deptCode", d.get("deptGbCode"));
                        sub.put("deptName", d.get("deptName"));
                        subs.add(sub);
                    }
                }
                first.put("subDeptList", subs);
                list.add(first);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // the departments of one national-standard code (a first-level code: its second-level ones) in a city's hospitals
        server.on("ddyy.book.dept.area.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : select(store, "bookDepts", d -> (same(d.get("deptGbCode"), request.get("deptGbCode"))
                    || same(d.get("deptPgbCode"), request.get("deptGbCode")))
                    && HomeOperations.inArea(store.find("hospitals", "bookHosId", d.get("bookHosId")), request.get("gbCityCode")))) {
                list.add(department(store, d));
            }
            return FindDoctorOperations.page(list, 1, Math.max(1, list.size()));
        });
        // one hospital's information, also under the platform's names that the older screens read
        server.on("ddyy.book.hos.info", request -> {
            JSONObject hospital = store.find("hospitals", "bookHosId", request.get("bookHosId"));
            if (hospital == null) {
                return StubServer.fail("1", "医院不存在");
            }
            JSONObject reply = StubServer.ok();
            JSONObject info = pick(hospital, HomeOperations.HOSPITAL_KEYS);
            info.putAll(ShanghaiOperations.platform(hospital));
            ContentOperations.markFavourite(store, request.user, "1", hospital.get("bookHosId"), info);
            reply.put("obj", info);
            return reply;
        });
        // a hospital's departments, grouped under their national-standard parent department
        server.on("ddyy.book.dept.list.scheme.state", request -> {
            JSONArray groups = new JSONArray();
            for (JSONObject dept : select(store, "bookDepts", d -> same(d.get("bookHosId"), request.get("bookHosId")))) {
                JSONObject group = null;
                for (Object g : groups) {
                    if (same(((JSONObject) g).get("deptCode"), dept.get("deptPgbCode"))) {
                        group = (JSONObject) g;
                    }
                }
                if (group == null) {
                    group = new JSONObject();
                    group.put("deptCode", dept.get("deptPgbCode"));
                    JSONObject gb = store.find("gbDepts", "deptCode", dept.get("deptPgbCode"));
                    group.put("deptName", gb == null ? dept.get("deptName") : gb.get("deptName"));
                    group.put("deptList", new JSONArray());
                    groups.add(group);
                }
                group.getJSONArray("deptList").add(department(store, dept));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", groups);
            return reply;
        });
        // a department's doctors, each with one entry per schedule
        server.on("ddys.apiBookDeptService.dept.sch", request -> {
            JSONArray doctors = new JSONArray();
            for (JSONObject doc : select(store, "doctors", d -> same(d.get("bookDeptId"), request.get("bookDeptId")))) {
                JSONArray entries = new JSONArray();
                List<JSONObject> schemes = schemes(store, doc);
                StringBuilder days = new StringBuilder();
                for (JSONObject scheme : schemes) {
                    days.append(scheme.getString("weekText")).append("am".equals(scheme.get("schemeAmpm")) ? "上午 " : "下午 ");
                }
                for (JSONObject scheme : schemes.isEmpty() ? java.util.Collections.singletonList((JSONObject) null) : schemes) {
                    JSONObject entry = doctor(store, doc);
                    entry.put("schemeDateStr", days.toString().trim());
                    entry.put("schemeStats", scheme == null ? 0 : scheme.getIntValue("schemeStats"));
                    if (scheme != null) {
                        for (String key : new String[]{"bookSchemeId", "schemeAmpm", "schemeDate", "bookFee", "numCount", "weekNo"}) {
                            entry.put(key, scheme.get(key));
                        }
                    }
                    entries.add(entry);
                }
                doctors.add(entries);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", doctors);
            return reply;
        });
        // a doctor's page: the doctor and the schedules by department
        server.on("ddyy.book.doc.scheme.list", request -> {
            JSONObject doc = store.find("doctors", "bookDocId", request.get("bookDocId"));
            if (doc == null) {
                return StubServer.fail("1", "医生不存在");
            }
            JSONObject vo = doctor(store, doc);
            ContentOperations.markFavourite(store, request.user, "3", doc.get("bookDocId"), vo);
            JSONArray byDept = new JSONArray();
            byDept.add(schemeGroup(store, doc, schemes(store, doc)));
            vo.put("deptSchemeList", byDept);
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            return reply;
        });
        // a department's schedules without a chosen doctor
        server.on("ddyy.book.doc.normal.scheme.list", request -> {
            JSONObject dept = store.find("bookDepts", "bookDeptId", request.get("bookDeptId"));
            if (dept == null) {
                return StubServer.fail("1", "科室不存在");
            }
            JSONObject vo = department(store, dept);
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject doc : select(store, "doctors", d -> same(d.get("bookDeptId"), dept.get("bookDeptId")))) {
                all.addAll(schemes(store, doc));
            }
            JSONArray byDept = new JSONArray();
            byDept.add(schemeGroup(store, dept, all));
            vo.put("deptSchemeList", byDept);
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            return reply;
        });
        // a doctor's reviews, newest first
        server.on("ddyy.book.rate.list", request -> {
            List<JSONObject> rates = select(store, "rates", r -> same(r.get("bookDocId"), request.get("bookDocId")));
            rates.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            JSONArray list = new JSONArray();
            for (JSONObject rate : rates) {
                JSONObject vo = (JSONObject) rate.clone();
                vo.put("createTime", rate.containsKey("createTime") ? rate.get("createTime") : day(rate.getIntValue("day"), 0, 0));
                vo.put("avgScore", FindDoctorOperations.avgScore(rate));
                list.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // the free numbers of one schedule
        server.on("ddyy.book.num.list", request -> {
            JSONObject scheme = store.find("schemes", "bookSchemeId", request.get("bookSchemeId"));
            if (scheme == null) {
                return StubServer.fail("1", "排班不存在");
            }
            JSONArray list = new JSONArray();
            for (JSONObject num : numbers(store, scheme)) {
                if ("0".equals(num.getString("numState"))) {
                    list.add(num);
                }
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            reply.put("insureCount", String.valueOf(select(store, "insureOrders", o -> true).size()));
            return reply;
        });
        // booking a number for one of the caller's patients, with the picture code shown for it
        server.on("ddyy.book.order.register", request -> {
            synchronized (BookingOperations.class) {
                return register(store, request);
            }
        });
        // the caller's orders: booked ones (orderState 0), ones to rate (rateState 2), or all
        server.on("ddyy.book.order.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            String state = request.get("orderState");
            String rate = request.get("rateState");
            List<JSONObject> found = select(store, "orders", o -> same(o.get("patientId"), request.user.get("patientId"))
                    && (state == null || state.isEmpty() || same(o.get("orderState"), state))
                    && (rate == null || rate.isEmpty() || same(o.get("rateState"), rate)));
            found.sort((a, b) -> b.getIntValue("orderId") - a.getIntValue("orderId"));
            JSONArray list = new JSONArray();
            for (JSONObject order : found) {
                list.add(orderVo(store, order));
            }
            return FindDoctorOperations.page(list, 1, Math.max(1, list.size()));
        });
        // paying an order's outpatient insurance: what the SDK chosen is handed (payWay 2 WeChat,
        // 1 Alipay); it stays unpaid here
        server.on("ddyy.book.clinic.insure.order.pay", request -> {
            JSONObject insure = store.find("insureOrders", "bookOrderId", request.get("bookOrderId"));
            if (request.user == null || insure == null) {
                return StubServer.fail("1", "保险订单不存在");
            }
            insure.put("payCopies", request.body.getIntValue("payCopies"));
            return PaymentOperations.answer("2".equals(request.get("payWay")) ? "1" : "2", "INS" + insure.get("orderId"),
                    String.valueOf(request.body.getIntValue("payCopies")), "门诊险");
        });
        // cancelling an unpaid insurance
        server.on("ddyy.book.clinic.insure.order.cancel", request -> {
            JSONObject insure = store.find("insureOrders", "orderId", request.get("orderId"));
            if (request.user == null || insure == null || !"0".equals(insure.getString("payStatus"))) {
                return StubServer.fail("1", "该保险订单不能取消");
            }
            insure.put("payStatus", "2");
            return StubServer.ok();
        });
        // paying a prepaid order (an expert booking): the SDK of its pay type is handed the order;
        // it stays unpaid here
        server.on("ddys.apiBookFamousService.famous.order.pay", request -> {
            JSONObject order = store.find("orders", "orderId", request.get("bookOrderId"));
            if (request.user == null || order == null || !same(order.get("patientId"), request.user.get("patientId"))) {
                return StubServer.fail("1", "订单不存在");
            }
            if ("1".equals(order.getString("payStatus"))) {
                return StubServer.fail("1", "订单已支付");
            }
            return PaymentOperations.answer(order.getString("payType"), "FAM" + order.get("orderId"),
                    order.getString("realFee"), "名医预约");
        });
        // cancelling a booked order before its day frees its number
        server.on("ddyy.book.order.cancel", request -> {
            JSONObject order = store.find("orders", "orderId", request.get("orderId"));
            if (request.user == null || order == null || !same(order.get("patientId"), request.user.get("patientId"))) {
                return StubServer.fail("1", "订单不存在");
            }
            if (!"0".equals(order.getString("orderState")) || order.getIntValue("day") < 0) {
                return StubServer.fail("1", "该订单不能取消");
            }
            order.put("orderState", "3");
            order.put("cancelTime", System.currentTimeMillis());
            JSONObject num = store.find("nums", "bookNumId", order.get("bookNumId"));
            if (num != null) {
                num.put("numState", "0");
            }
            return StubServer.ok();
        });
        // rating a visited order; the review shows on the doctor's page
        server.on("ddyy.book.rate.add", request -> {
            JSONObject order = store.find("orders", "orderId", request.get("orderId"));
            if (request.user == null || order == null || !"2".equals(order.getString("numState"))
                    || !"2".equals(order.getString("rateState"))) {
                return StubServer.fail("1", "该订单不能评价");
            }
            order.put("rateState", "1");
            JSONObject rate = new JSONObject();
            rate.put("rateId", 9001 + store.list("rates").size());
            rate.put("bookDocId", order.get("bookDocId"));
            rate.put("orderId", order.get("orderId"));
            String name = request.user.getString("patientName");
            rate.put("patientName", name == null ? null : name.charAt(0) + "**");
            for (String key : new String[]{"rateManner", "rateEffect", "rateMedical", "rateContent", "clinicReason"}) {
                rate.put(key, request.body.get(key));
            }
            rate.put("createTime", System.currentTimeMillis());
            store.list("rates").add(rate);
            return StubServer.ok();
        });
    }

    /** Booking a number for one of the caller's patients, with the picture code shown for it. */
    private static JSONObject register(Store store, StubServer.Request request) {
        if (request.user == null) {
            return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (!store.useCaptcha("book:" + request.get("subPatientId"), request.get("captcha"))) {
            return StubServer.fail("1", "验证码错误");
        }
        JSONObject num = store.find("nums", "bookNumId", request.get("bookNumId"));
        if (num == null || !"0".equals(num.getString("numState"))) {
            return StubServer.fail("1", "该号源已被预约，请选择其他号源");
        }
        JSONObject scheme = store.find("schemes", "bookSchemeId", num.get("bookSchemeId"));
        JSONObject doc = store.find("doctors", "bookDocId", scheme.get("bookDocId"));
        num.put("numState", "1");
        JSONObject order = new JSONObject();
        order.put("orderId", 8001 + store.list("orders").size());
        order.put("patientId", request.user.getString("patientId"));
        order.put("subPatientId", request.get("subPatientId"));
        order.put("bookDocId", doc.get("bookDocId"));
        order.put("bookSchemeId", scheme.get("bookSchemeId"));
        order.put("bookNumId", num.get("bookNumId"));
        order.put("day", scheme.get("day"));
        order.put("bookAmpm", scheme.get("schemeAmpm"));
        order.put("numTime", String.format("%tR", num.getLongValue("numTime")));
        order.put("bookNo", num.get("numNo"));
        order.put("numPassword", String.format("%06d", new java.util.Random().nextInt(1000000)));
        order.put("bookFee", scheme.get("bookFee"));
        order.put("orderState", "0");
        order.put("numState", "0");
        order.put("rateState", "0");
        // an expert booking (famousType 1) paid online (payType 1 WeChat, 2 Alipay) waits unpaid
        order.put("famousType", "1".equals(request.get("famousType")) ? "1" : "0");
        String payType = request.get("payType");
        order.put("payType", payType == null || payType.isEmpty() ? "0" : payType);
        if (!"0".equals(order.getString("payType"))) {
            order.put("payStatus", "0");
            order.put("realFee", scheme.get("bookFee"));
        }
        order.put("createTime", System.currentTimeMillis());
        store.list("orders").add(order);
        JSONObject reply = StubServer.ok();
        if ("1".equals(request.get("buyClinicInsure"))) {
            JSONObject insure = new JSONObject();
            insure.put("orderId", 7001 + store.list("insureOrders").size());
            insure.put("bookOrderId", order.get("orderId"));
            insure.put("payStatus", "0");
            store.list("insureOrders").add(insure);
            order.put("insureOrderId", insure.get("orderId"));
            reply.put("clinicInsureOrder", insure);
        }
        reply.put("obj", orderVo(store, order));
        return reply;
    }

    /** Midnight of today plus days, plus hours and minutes, in milliseconds. */
    static long day(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    private static JSONObject department(Store store, JSONObject dept) {
        JSONObject vo = (JSONObject) dept.clone();
        JSONObject hospital = store.find("hospitals", "bookHosId", dept.get("bookHosId"));
        for (String key : new String[]{"hosName", "hosLevel", "hosAddress", "hosPic"}) {
            vo.put(key, hospital.get(key));
        }
        boolean open = false;
        for (JSONObject doc : select(store, "doctors", d -> same(d.get("bookDeptId"), dept.get("bookDeptId")))) {
            open |= !schemes(store, doc).isEmpty();
        }
        vo.put("hasScheme", open);
        return vo;
    }

    private static JSONObject doctor(Store store, JSONObject doc) {
        JSONObject vo = pick(doc, DOC_KEYS);
        JSONObject dept = store.find("bookDepts", "bookDeptId", doc.get("bookDeptId"));
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        vo.put("deptName", dept == null ? doc.get("deptName") : dept.get("deptName"));
        for (String key : new String[]{"hosName", "hosLevel", "hosAddress"}) {
            vo.put(key, hospital.get(key));
        }
        return vo;
    }

    /** One department's schedules, as a doctor's page lists them. */
    private static JSONObject schemeGroup(Store store, JSONObject owner, List<JSONObject> schemes) {
        JSONObject group = new JSONObject();
        JSONObject dept = store.find("bookDepts", "bookDeptId", owner.get("bookDeptId"));
        group.put("bookDeptId", owner.get("bookDeptId"));
        group.put("deptName", dept.get("deptName"));
        group.put("bookDocId", owner.get("bookDocId"));
        group.put("docName", owner.get("docName"));
        group.put("schemeList", schemes);
        return group;
    }

    /**
     * A doctor's coming schedules with their date, weekday and state: 4 bookable while a number
     * is free, 2 full.
     */
    private static List<JSONObject> schemes(Store store, JSONObject doc) {
        List<JSONObject> found = select(store, "schemes", s -> same(s.get("bookDocId"), doc.get("bookDocId")));
        found.sort((a, b) -> a.getIntValue("day") * 2 + ("am".equals(a.get("schemeAmpm")) ? 0 : 1)
                - b.getIntValue("day") * 2 - ("am".equals(b.get("schemeAmpm")) ? 0 : 1));
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject scheme : found) {
            JSONObject vo = (JSONObject) scheme.clone();
            long date = day(scheme.getIntValue("day"), 0, 0);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            int weekNo = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            vo.put("schemeDate", date);
            vo.put("weekNo", weekNo);
            vo.put("weekText", "周" + "一二三四五六日".charAt(weekNo - 1));
            vo.put("bookHosId", doc.get("bookHosId"));
            vo.put("bookDeptId", doc.get("bookDeptId"));
            vo.put("docName", doc.get("docName"));
            boolean free = false;
            for (JSONObject num : numbers(store, scheme)) {
                free |= "0".equals(num.getString("numState"));
            }
            vo.put("schemeStats", free ? "4" : "2");
            views.add(vo);
        }
        return views;
    }

    /** A schedule's numbers, made at start: half-hour slots from 8:00 or 13:30, the first "taken" ones gone. */
    static synchronized List<JSONObject> numbers(Store store, JSONObject scheme) {
        List<JSONObject> nums = select(store, "nums", n -> same(n.get("bookSchemeId"), scheme.get("bookSchemeId")));
        if (nums.isEmpty()) {
            boolean am = "am".equals(scheme.get("schemeAmpm"));
            for (int i = 1; i <= scheme.getIntValue("numCount"); i++) {
                JSONObject num = new JSONObject();
                num.put("bookNumId", scheme.getIntValue("bookSchemeId") * 10 + i);
                num.put("bookSchemeId", scheme.get("bookSchemeId"));
                num.put("numNo", i);
                num.put("numTime", day(scheme.getIntValue("day"), am ? 8 : 13, am ? 0 : 30) + (i - 1) * 30 * 60000L);
                num.put("numState", i <= scheme.getIntValue("taken") ? "1" : "0");
                store.list("nums").add(num);
                nums.add(num);
            }
        }
        return nums;
    }

    /** An order as the order list shows it, with its hospital, department, doctor and patient. */
    static JSONObject orderVo(Store store, JSONObject order) {
        JSONObject vo = (JSONObject) order.clone();
        JSONObject doc = store.find("doctors", "bookDocId", order.get("bookDocId"));
        JSONObject patient = store.find("accounts", "patientId", order.get("subPatientId"));
        String[] at = order.getString("numTime").split(":");
        vo.put("bookTime", day(order.getIntValue("day"), Integer.parseInt(at[0]), Integer.parseInt(at[1])));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(vo.getLongValue("bookTime"));
        vo.put("weekNo", (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        vo.put("bookHosId", doc.get("bookHosId"));
        vo.put("bookDeptId", doc.get("bookDeptId"));
        vo.put("docName", doc.get("docName"));
        vo.put("docAvatar", doc.get("docAvatar"));
        JSONObject dept = store.find("bookDepts", "bookDeptId", doc.get("bookDeptId"));
        vo.put("deptName", dept == null ? doc.get("deptName") : dept.get("deptName"));
        vo.put("hosName", store.find("hospitals", "bookHosId", doc.get("bookHosId")).get("hosName"));
        if (patient != null) {
            for (String key : new String[]{"patientName", "patientMobile", "patientCardNo", "patientSex"}) {
                vo.put(key, patient.get(key));
            }
        }
        if (!vo.containsKey("createTime")) {
            vo.put("createTime", day(order.getIntValue("day") - 3, 10, 0));
        }
        return vo;
    }
}
