/*
 * Part of the backend stand-in (see StubServer): booking at the Shanghai hospitals through the
 * Shanghai platform (ddys.hos.*, ddys.book.order.*), and what the earlier booking screens send on
 * the older stack (zjplat*, app*, ddyy.book.doc.list.find). Both read the hospitals, departments,
 * doctors and schedules of seed.json under the platform's names: a hospital is its yyid (its
 * bookHosId where it has none), a department its bookDeptId (ksid), a doctor its bookDocId (ysid),
 * and a time slot one number of a schedule (schid). A platform booking takes that number, a cancel
 * frees it again; platform orders are kept apart from the Zhejiang ones ("platformOrders").
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class ShanghaiOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // one platform hospital
        server.on("ddys.hos.hos.info", request -> {
            JSONObject hospital = hospital(store, request.get("yyid"));
            if (hospital == null) {
                return StubServer.fail("1", "医院不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("info", platform(hospital));
            return reply;
        });
        // a platform hospital's departments, under their national-standard parent department
        server.on("ddys.hos.dept.first.sec.list", request -> {
            JSONObject hospital = hospital(store, request.get("yyid"));
            JSONArray groups = new JSONArray();
            for (JSONObject dept : select(store, "bookDepts", d -> hospital != null && same(d.get("bookHosId"), hospital.get("bookHosId")))) {
                JSONObject group = null;
                for (Object g : groups) {
                    if (same(((JSONObject) g).get("firstDeptId"), dept.get("deptPgbCode"))) {
                        group = (JSONObject) g;
                    }
                }
                if (group == null) {
                    JSONObject gb = store.find("gbDepts", "deptCode", dept.get("deptPgbCode"));
                    group = new JSONObject();
                    group.put("firstDeptId", dept.get("deptPgbCode"));
                    group.put("firstDeptName", gb == null ? dept.get("deptName") : gb.get("deptName"));
                    group.put("list", new JSONArray());
                    groups.add(group);
                }
                JSONObject item = new JSONObject();
                item.put("ksid", dept.getString("bookDeptId"));
                item.put("ksmc", dept.get("deptName"));
                item.put("bzksid", dept.get("deptGbCode"));
                item.put("ksms", dept.get("deptDescription"));
                item.put("yyid", yyid(hospital));
                item.put("kszt", "1");
                group.getJSONArray("list").add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("firstSecList", groups);
            return reply;
        });
        // a department's doctors
        server.on("ddys.hos.doc.deptdoc", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject doc : select(store, "doctors", d -> same(d.get("bookDeptId"), request.get("ksid")))) {
                list.add(platformDoctor(store, doc));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // a doctor and his time slots: each number of his coming schedules, numremain 1 while free
        server.on("ddys.hos.doc.info", request -> {
            JSONObject doc = store.find("doctors", "bookDocId", request.get("ysid"));
            if (doc == null) {
                return StubServer.fail("1", "医生不存在");
            }
            JSONArray slots = new JSONArray();
            for (JSONObject scheme : schemes(store, doc)) {
                for (JSONObject num : BookingOperations.numbers(store, scheme)) {
                    slots.add(slot(store, doc, scheme, num));
                }
            }
            JSONObject reply = StubServer.ok();
            reply.put("info", platformDoctor(store, doc));
            reply.put("schLists", slots);
            return reply;
        });
        // booking a time slot (schid) for the caller (patid) or one of the caller's patients (visitid)
        server.on("ddys.book.order.reg", request -> {
            synchronized (BookingOperations.class) {
                return book(store, request);
            }
        });
        // the caller's platform orders, newest first, a page (pageNum, pageSize) at a time
        server.on("ddys.book.order.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> found = select(store, "platformOrders", o -> same(o.get("patid"), request.user.get("patientId")));
            found.sort((a, b) -> b.getIntValue("seq") - a.getIntValue("seq"));
            int page = Math.max(1, request.getInt("pageNum", 1));
            int size = Math.max(1, request.getInt("pageSize", 10));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(orderVo(store, found.get(i)));
            }
            JSONObject pageList = new JSONObject();
            pageList.put("list", list);
            pageList.put("isFirstPage", page == 1);
            pageList.put("hasNextPage", page * size < found.size());
            JSONObject reply = StubServer.ok();
            reply.put("pageList", pageList);
            return reply;
        });
        // cancelling a booked order before its day frees its time slot
        server.on("ddys.book.order.cancel", request -> {
            synchronized (BookingOperations.class) {
                JSONObject order = store.find("platformOrders", "orderId", request.get("orderid"));
                if (request.user == null || order == null || !same(order.get("patid"), request.user.get("patientId"))) {
                    return StubServer.fail("1", "订单不存在");
                }
                if (!"0".equals(order.getString("orderStatus")) || order.getIntValue("day") < 1) {
                    return StubServer.fail("1", "该订单不能取消");
                }
                order.put("orderStatus", "3");
                store.find("nums", "bookNumId", order.get("schid")).put("numState", "0");
                return StubServer.ok();
            }
        });

        // the older stack: a hospital's departments, the same reply as the newer operation
        server.on("zjplatdeptlist", server.operation("ddyy.book.dept.list.scheme.state"));
        // a department's doctors, and a hospital's recommended doctors
        server.on("zjplatdoclist", request -> doctors(store, d -> same(d.get("bookDeptId"), request.get("deptId"))));
        server.on("apprecommendinfolist", request -> {
            JSONObject hospital = hospital(store, request.get("hosId"));
            return doctors(store, d -> hospital != null && same(d.get("bookHosId"), hospital.get("bookHosId")));
        });
        // one doctor's description
        server.on("appdocdescv2", request -> {
            JSONObject doc = store.find("doctors", "bookDocId", request.get("docId"));
            if (doc == null) {
                return StubServer.fail("1", "医生不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("info", doctorVo(store, doc));
            return reply;
        });
        // the reviews of a doctor (docId), or of a hospital's doctors (hosId), newest first
        server.on("zjplatratelist", request -> {
            String docId = request.get("docId");
            JSONObject hospital = hospital(store, request.get("hosId"));
            List<JSONObject> rates = select(store, "rates", r -> true);
            rates.sort((a, b) -> Long.compare(time(b), time(a)));
            JSONArray list = new JSONArray();
            for (JSONObject rate : rates) {
                JSONObject doc = store.find("doctors", "bookDocId", rate.get("bookDocId"));
                if (docId != null && !docId.isEmpty() ? same(rate.get("bookDocId"), docId)
                        : doc != null && hospital != null && same(doc.get("bookHosId"), hospital.get("bookHosId"))) {
                    list.add(rateVo(store, rate, doc));
                }
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // a doctor's coming schedules, one row a half day: am (swhy) or pm (xwhy) numbers, how many
        // are free, and state 4 while one is free, 2 when full
        server.on("zjplatappdocschemev2", request -> {
            JSONObject doc = store.find("doctors", "bookDocId", request.get("docid"));
            JSONArray list = new JSONArray();
            for (JSONObject scheme : doc == null ? new ArrayList<JSONObject>() : schemes(store, doc)) {
                boolean am = "am".equals(scheme.get("schemeAmpm"));
                int free = free(store, scheme);
                JSONObject row = new JSONObject();
                row.put("schemeid", scheme.getString("bookSchemeId"));
                row.put("hyrq", date(scheme));
                row.put("xqxh", weekNo(scheme));
                row.put(am ? "swhy" : "xwhy", scheme.get("numCount"));
                row.put(am ? "swsyhy" : "xwsyhy", free);
                row.put("ghf", scheme.get("bookFee"));
                row.put("schemeStatus", free > 0 ? "4" : "2");
                row.putAll(pick(yyys(store, doc), "ysid", "ysxm", "yszc", "ksid", "ksmc", "yyid", "yymc"));
                list.add(row);
            }
            JSONObject reply = StubServer.ok();
            reply.put("schemeList", list);
            return reply;
        });
        // doctors by city, national-standard department, hospital level and title, a page at a time
        server.on("ddyy.book.doc.list.find", request -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject doc : select(store, "doctors", d -> true)) {
                JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
                JSONObject dept = store.find("bookDepts", "bookDeptId", doc.get("bookDeptId"));
                String code = request.get("deptGbCode");
                if (HomeOperations.inArea(hospital, request.get("gbCityCode")) && matches(hospital.get("hosLevel"), request.get("hosLevel"))
                        && matches(doc.get("docTitle"), request.get("docTitle")) && (code == null || code.isEmpty()
                        || dept != null && (same(dept.get("deptGbCode"), code) || same(dept.get("deptPgbCode"), code)))) {
                    JSONObject vo = pick(doc, "bookDocId", "bookDeptId", "bookHosId", "docName", "docSex", "docTitle", "docAvatar");
                    vo.putAll(pick(hospital, "hosName", "hosLevel", "hosAddress"));
                    vo.put("deptName", dept == null ? doc.get("deptName") : dept.get("deptName"));
                    vo.put("schemeStatus", status(store, doc));
                    found.add(vo);
                }
            }
            int page = Math.max(1, request.getInt("pageNo", 1));
            int size = Math.max(1, request.getInt("pageSize", 10));
            return FindDoctorOperations.page(new JSONArray(new ArrayList<Object>(found)), page, size);
        });
    }

    /** Booking a free time slot; the order keeps the slot's number, day and times. */
    private static JSONObject book(Store store, StubServer.Request request) {
        JSONObject user = request.user;
        if (user == null) {
            return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        String visitor = request.get("visitid");
        JSONArray members = user.getJSONArray("members");
        if (!same(visitor, user.get("patientId")) && (members == null || !members.contains(visitor))) {
            return StubServer.fail("1", "就诊人不存在");
        }
        JSONObject num = store.find("nums", "bookNumId", request.get("schid"));
        if (num == null || !"0".equals(num.getString("numState"))) {
            return StubServer.fail("1", "该号源已被预约，请选择其他号源");
        }
        num.put("numState", "1");
        JSONObject scheme = store.find("schemes", "bookSchemeId", num.get("bookSchemeId"));
        JSONObject order = new JSONObject();
        int seq = store.list("platformOrders").size() + 1;
        order.put("seq", seq);
        order.put("orderId", String.format("SH%06d", seq));
        order.put("patid", user.getString("patientId"));
        order.put("visitid", visitor);
        order.put("bookDocId", scheme.get("bookDocId"));
        order.put("schid", num.get("bookNumId"));
        order.put("day", scheme.get("day"));
        order.put("ampm", "am".equals(scheme.get("schemeAmpm")) ? "1" : "2");
        order.put("visitTime", String.format("%tR-%tR", num.getLongValue("numTime"), num.getLongValue("numTime") + 30 * 60000L));
        order.put("medcardtype", request.get("medcardtype"));
        order.put("medcardno", request.get("medcardno"));
        order.put("isfirst", request.get("isfirst"));
        order.put("orderStatus", "0");
        store.list("platformOrders").add(order);
        JSONObject reply = StubServer.ok();
        reply.put("obj", orderVo(store, order));
        return reply;
    }

    /** An order as My orders lists it. */
    private static JSONObject orderVo(Store store, JSONObject order) {
        JSONObject doc = store.find("doctors", "bookDocId", order.get("bookDocId"));
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        JSONObject visitor = store.find("accounts", "patientId", order.get("visitid"));
        JSONObject vo = pick(order, "orderId", "orderStatus", "ampm", "visitTime");
        vo.put("hosId", yyid(hospital));
        vo.put("hosName", hospital.get("hosName"));
        vo.put("deptName", doc.get("deptName"));
        vo.put("docId", doc.getString("bookDocId"));
        vo.put("docName", doc.get("docName"));
        vo.put("docTitle", doc.get("docTitle"));
        vo.put("diagtype", diagtype(doc));
        vo.put("visitName", visitor == null ? null : visitor.get("patientName"));
        long day = BookingOperations.day(order.getIntValue("day"), 0, 0);
        vo.put("visitDate", String.format("%tY%<tm%<td", day));
        vo.put("weekNo", String.valueOf(weekNo(day)));
        return vo;
    }

    /** One time slot of a doctor's schedule, as the doctor's page lists it. */
    private static JSONObject slot(Store store, JSONObject doc, JSONObject scheme, JSONObject num) {
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        long start = num.getLongValue("numTime");
        JSONObject slot = new JSONObject();
        slot.put("schid", num.getString("bookNumId"));
        slot.put("orgid", yyid(hospital));
        slot.put("docid", doc.getString("bookDocId"));
        slot.put("docname", doc.get("docName"));
        slot.put("deptid", doc.getString("bookDeptId"));
        slot.put("deptname", doc.get("deptName"));
        slot.put("schdate", date(scheme));
        slot.put("weekno", String.valueOf(weekNo(scheme)));
        slot.put("ampm", "am".equals(scheme.get("schemeAmpm")) ? "1" : "2");
        slot.put("starttime", String.format("%tR", start));
        slot.put("endtime", String.format("%tR", start + 30 * 60000L));
        slot.put("numcount", "1");
        slot.put("numremain", "0".equals(num.getString("numState")) ? "1" : "0");
        slot.put("fee", scheme.getString("bookFee"));
        slot.put("firstfee", scheme.getString("bookFee"));
        slot.put("secondfee", scheme.getString("bookFee"));
        slot.put("diagtype", diagtype(doc));
        return slot;
    }

    /** The doctors the filter keeps, most booked first, each as the older doctor lists show him. */
    private static JSONObject doctors(Store store, Predicate<JSONObject> test) {
        List<JSONObject> found = select(store, "doctors", test);
        found.sort((a, b) -> b.getIntValue("docBookCount") - a.getIntValue("docBookCount"));
        JSONArray list = new JSONArray();
        for (JSONObject doc : found) {
            list.add(doctorVo(store, doc));
        }
        JSONObject reply = StubServer.ok();
        reply.put("list", list);
        return reply;
    }

    /** A doctor in the older stack's shape: his schedule state and his entry (yyysList). */
    private static JSONObject doctorVo(Store store, JSONObject doc) {
        JSONObject vo = new JSONObject();
        vo.put("schemeStatus", status(store, doc));
        JSONArray entries = new JSONArray();
        entries.add(yyys(store, doc));
        vo.put("yyysList", entries);
        return vo;
    }

    private static JSONObject yyys(Store store, JSONObject doc) {
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        JSONObject entry = new JSONObject();
        entry.put("ysid", doc.get("bookDocId"));
        entry.put("hisysid", doc.getString("bookDocId"));
        entry.put("ysxm", doc.get("docName"));
        entry.put("ysxb", doc.get("docSex"));
        entry.put("yszc", doc.get("docTitle"));
        entry.put("ysjs", doc.get("docDescription"));
        entry.put("goodat", doc.get("docGoodat"));
        entry.put("ystp", doc.get("docAvatar"));
        entry.put("yyid", yyid(hospital));
        entry.put("yymc", hospital.get("hosName"));
        entry.put("ksid", doc.getString("bookDeptId"));
        entry.put("ksmc", doc.get("deptName"));
        StringBuilder days = new StringBuilder();
        for (JSONObject scheme : schemes(store, doc)) {
            days.append("周").append("一二三四五六日".charAt(weekNo(scheme) - 1)).append("am".equals(scheme.get("schemeAmpm")) ? "上午 " : "下午 ");
        }
        entry.put("schemeTime", days.toString().trim());
        return entry;
    }

    private static JSONObject platformDoctor(Store store, JSONObject doc) {
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        JSONObject vo = new JSONObject();
        vo.put("ysid", doc.getString("bookDocId"));
        vo.put("ysxm", doc.get("docName"));
        vo.put("ysxb", doc.get("docSex"));
        vo.put("yszc", doc.get("docTitle"));
        vo.put("ysjs", doc.get("docDescription"));
        vo.put("goodat", doc.get("docGoodat"));
        vo.put("yszp", doc.get("docAvatar"));
        vo.put("bookCount", String.valueOf(doc.getIntValue("docBookCount")));
        vo.put("yszt", schemes(store, doc).isEmpty() ? "1" : "0");
        vo.put("yyid", yyid(hospital));
        vo.put("yymc", hospital.get("hosName"));
        return vo;
    }

    /** When a review was written: added ones keep their time, seeded ones a day counted from today. */
    private static long time(JSONObject rate) {
        return rate.containsKey("createTime") ? rate.getLongValue("createTime") : BookingOperations.day(rate.getIntValue("day"), 0, 0);
    }

    private static JSONObject rateVo(Store store, JSONObject rate, JSONObject doc) {
        JSONObject vo = pick(rate, "rateManner", "rateEffect", "rateMedical", "rateContent", "clinicReason");
        vo.put("id", rate.get("rateId"));
        vo.put("rateTime", String.format("%tF", time(rate)));
        vo.put("hzxm", rate.get("patientName"));
        vo.put("avgScore", String.valueOf(Math.round((rate.getIntValue("rateManner") + rate.getIntValue("rateEffect")
                + rate.getIntValue("rateMedical")) / 3.0)));
        if (doc != null) {
            vo.put("docName", doc.get("docName"));
            vo.put("deptName", doc.get("deptName"));
            vo.put("hosName", store.find("hospitals", "bookHosId", doc.get("bookHosId")).get("hosName"));
        }
        return vo;
    }

    /** A hospital under the platform's field names, as the platform and the older screens read it. */
    static JSONObject platform(JSONObject hospital) {
        JSONObject vo = new JSONObject();
        vo.put("yyid", yyid(hospital));
        vo.put("yymc", hospital.get("hosName"));
        vo.put("yyjc", hospital.get("hosShortname"));
        vo.put("yydj", hospital.get("hosLevel"));
        vo.put("yydjmc", hospital.get("hosLevel"));
        vo.put("yydz", hospital.get("hosAddress"));
        vo.put("yytp", hospital.get("hosPic"));
        vo.put("gkdh", hospital.get("hosTelphone"));
        vo.put("yyms", hospital.get("hosDescription"));
        vo.put("bookCount", hospital.getString("hosBookCount"));
        return vo;
    }

    static String yyid(JSONObject hospital) {
        return hospital.containsKey("yyid") ? hospital.getString("yyid") : hospital.getString("bookHosId");
    }

    private static JSONObject hospital(Store store, String id) {
        JSONObject hospital = store.find("hospitals", "yyid", id);
        return hospital != null ? hospital : store.find("hospitals", "bookHosId", id);
    }

    /** A doctor's coming schedules, by day and half day. */
    private static List<JSONObject> schemes(Store store, JSONObject doc) {
        List<JSONObject> found = select(store, "schemes", s -> same(s.get("bookDocId"), doc.get("bookDocId")) && s.getIntValue("day") >= 0);
        found.sort((a, b) -> a.getIntValue("day") * 2 + ("am".equals(a.get("schemeAmpm")) ? 0 : 1)
                - b.getIntValue("day") * 2 - ("am".equals(b.get("schemeAmpm")) ? 0 : 1));
        return found;
    }

    private static int free(Store store, JSONObject scheme) {
        int free = 0;
        for (JSONObject num : BookingOperations.numbers(store, scheme)) {
            free += "0".equals(num.getString("numState")) ? 1 : 0;
        }
        return free;
    }

    /** 4 while a number is free, 2 when all are taken, 0 without schedules. */
    private static String status(Store store, JSONObject doc) {
        String status = "0";
        for (JSONObject scheme : schemes(store, doc)) {
            status = free(store, scheme) > 0 ? "4" : "4".equals(status) ? status : "2";
        }
        return status;
    }

    private static String diagtype(JSONObject doc) {
        return String.valueOf(doc.get("docTitle")).contains("主任") ? "专家门诊" : "普通门诊";
    }

    private static String date(JSONObject scheme) {
        return String.format("%tY%<tm%<td", BookingOperations.day(scheme.getIntValue("day"), 0, 0));
    }

    private static int weekNo(JSONObject scheme) {
        return weekNo(BookingOperations.day(scheme.getIntValue("day"), 0, 0));
    }

    /** Monday 1 to Sunday 7. */
    private static int weekNo(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /** A filter the request leaves empty keeps everything. */
    private static boolean matches(Object value, String wanted) {
        return wanted == null || wanted.isEmpty() || same(value, wanted);
    }
}
