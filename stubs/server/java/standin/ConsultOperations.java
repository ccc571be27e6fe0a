/*
 * Part of the backend stand-in (see StubServer): online consultations. The doctors who answer
 * consultations and their departments, a doctor's consultation home page, uploads (stored and
 * served back under /files/), the caller's consultations (add, pay, cancel, delete) and notices;
 * following up a paid consultation: its chat (both sides' replies, each adding a notice for the other
 * side), rating its doctor, the talk lines and base64 uploads.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class ConsultOperations {

    private static final String[] CONSULT_KEYS = {"consultId", "userId", "patientName", "advDocId", "docName",
            "docAvatar", "deptName", "userSex", "userAge", "consultContent", "consultImg", "consultImg2", "consultImg3",
            "consultType", "consultStatus", "payStatus", "evalStatus", "price", "createTime", "replyCount"};
    /** The messages a patient may send in one consultation. */
    private static final int REPLIES = 10;

    static void register(StubServer server) {
        Store store = server.store;
        notices(server, store);
        followUp(server, store);
        // the national-standard departments a consultation doctor is filed under
        server.on("ddyy.adv.gbdept.list", request -> {
            List<JSONObject> depts = select(store, "gbDepts", d -> true);
            depts.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
            JSONArray list = new JSONArray();
            for (JSONObject dept : depts) {
                list.add(pick(dept, "deptCode", "deptName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // doctors taking consultations: by department, title and price range; sort 1 best rated,
        // 2 most consulted, 3 cheapest, 4 dearest
        server.on("ddys.adv.doc.wechat.list", request -> {
            String dept = request.get("deptCode"), title = request.get("docTitle");
            String from = request.get("priceStart"), to = request.get("priceStop");
            JSONArray all = new JSONArray();
            for (Object o : store.list("consultDoctors")) {
                JSONObject vo = doctor(store, (JSONObject) o);
                double price = vo.getDoubleValue("payPrice");
                if ((empty(dept) || dept.equals(vo.getString("deptCode"))) && (empty(title) || title.equals(vo.getString("docTitle")))
                        && (empty(from) || price >= Double.parseDouble(from)) && (empty(to) || price <= Double.parseDouble(to))) {
                    all.add(vo);
                }
            }
            String sort = request.get("sort");
            String key = "1".equals(sort) ? "avgScore" : "2".equals(sort) ? "consultCount" : "payPrice";
            if (!empty(sort)) {
                Comparator<Object> by = Comparator.comparingDouble(d -> ((JSONObject) d).getDoubleValue(key));
                all.sort("3".equals(sort) ? by : by.reversed());
            }
            return FindDoctorOperations.page(all, request.getInt("pageNo", 1), request.getInt("pageSize", 10));
        });
        // a consultation doctor's home page: the doctor, price, reviews, articles and whether the
        // caller follows it
        server.on("ddyy.sys.doc.homepage", request -> {
            JSONObject consultDoctor = store.find("consultDoctors", "advDocId", request.get("docId"));
            if (consultDoctor == null) {
                return StubServer.fail("1", "医生不存在");
            }
            JSONObject vo = doctor(store, consultDoctor);
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            reply.put("advDocVo", pick(vo, "advDocId", "payPrice"));
            reply.put("bookDocId", vo.get("bookDocId"));
            reply.put("bookHosId", vo.get("bookHosId"));
            JSONArray rates = new JSONArray();
            for (JSONObject rate : select(store, "rates", r -> same(r.get("bookDocId"), vo.get("bookDocId")))) {
                rates.add(rate);
            }
            reply.put("docRateVos", rates);
            JSONArray articles = new JSONArray();
            articles.addAll(select(store, "articles", a -> same(a.get("sysDocId"), vo.get("sysDocId"))));
            reply.put("docArticles", articles);
            JSONObject mark = new JSONObject();
            ContentOperations.markFavourite(store, request.user, "3", vo.get("sysDocId"), mark);
            reply.put("isCollect", request.body.get("userId") == null ? null : mark.get("isCollect"));
            reply.put("userCollect", pick(mark, "collectId"));
            return reply;
        });
        // an uploaded file: stored and served back at the URL returned
        StubServer.Operation upload = request -> {
            JSONObject reply = StubServer.ok();
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                reply.put("obj", server.baseUrl() + "/files/" + store.putFile(file.getKey(), file.getValue()));
            }
            return reply.containsKey("obj") ? reply : StubServer.fail("1", "没有文件");
        };
        server.on("ddyy.system.file.upload", upload);
        // an image sent as base64 text: stored and served back the same way
        server.on("ddyy.system.file.image.base64.upload", request -> {
            if (empty(request.get("base64"))) {
                return StubServer.fail("1", "没有文件");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", server.baseUrl() + "/files/" + store.putFile("image.jpg", Base64.getMimeDecoder().decode(request.get("base64"))));
            return reply;
        });
        // a new consultation, unpaid: type 1 bounty, 2 chosen doctor, 3 report reading
        server.on("ddyy.adv.consult.add", request -> {
            JSONObject user = request.user;
            if (user == null) {
                return StubServer.fail("2", "请先登录");
            }
            if (empty(request.get("consultContent"))) {
                return StubServer.fail("1", "请输入咨询内容");
            }
            JSONObject consult = new JSONObject();
            consult.putAll(pick(request.body, "userSex", "userAge", "consultContent", "consultImg", "consultImg2",
                    "consultImg3", "consultType", "deptCode", "advDocId", "consultSource"));
            int last = 20000;
            for (Object c : store.list("consults")) {
                last = Math.max(last, ((JSONObject) c).getIntValue("consultId"));
            }
            consult.put("consultId", last + 1);
            consult.put("userId", user.get("patientId"));
            consult.put("patientName", user.get("patientName"));
            consult.put("price", request.get("price"));
            JSONObject consultDoctor = store.find("consultDoctors", "advDocId", request.get("advDocId"));
            if (consultDoctor != null) {
                JSONObject doc = doctor(store, consultDoctor);
                consult.putAll(pick(doc, "docName", "docAvatar", "deptName"));
                consult.put("price", doc.get("payPrice"));
            }
            consult.put("consultStatus", "0");
            consult.put("payStatus", "0");
            consult.put("evalStatus", "0");
            consult.put("replyCount", 0);
            consult.put("createTime", new Date());
            store.list("consults").add(consult);
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(consult, CONSULT_KEYS));
            return reply;
        });
        // paying a consultation: what the chosen payment SDK is handed (payWay 3 WeChat, 2 Alipay)
        server.on("ddyy.adv.order.pay", request -> {
            JSONObject consult = own(store, request, request.get("payObjId"));
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            String way = request.get("payWay");
            return PaymentOperations.answer("3".equals(way) ? "1" : "2".equals(way) ? "2" : "3",
                    "ZX" + consult.get("consultId"), consult.getString("price"), "在线咨询");
        });
        // the caller's consultations, newest first, deleted ones left out
        server.on("ddyy.adv.consult.pat.list", request -> {
            JSONArray all = new JSONArray();
            List<JSONObject> mine = select(store, "consults", c -> request.user != null
                    && same(c.get("userId"), request.user.get("patientId")) && !c.getBooleanValue("deleted"));
            mine.sort(Comparator.comparingInt(c -> -c.getIntValue("consultId")));
            for (JSONObject c : mine) {
                c.putIfAbsent("createTime", new Date()); // a seeded one counts as made when first listed
                all.add(chat(c));
            }
            JSONObject page = FindDoctorOperations.page(all, request.getInt("pageNo", 1), 10);
            JSONObject vo = new JSONObject();
            vo.put("list", page.get("list"));
            vo.put("hasNextPage", page.getJSONObject("paginator").get("hasNextPage"));
            vo.put("isFirstPage", page.getJSONObject("paginator").get("firstPage"));
            JSONObject reply = StubServer.ok();
            reply.put("obj", vo);
            return reply;
        });
        // cancelling: only a consultation not yet answered
        StubServer.Operation cancel = request -> {
            JSONObject consult = own(store, request, request.body.containsKey("payObjId") ? request.get("payObjId") : request.get("consultId"));
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            if (!"0".equals(consult.getString("consultStatus"))) {
                return StubServer.fail("1", "咨询已回复，不能取消");
            }
            consult.put("consultStatus", "3");
            return StubServer.ok();
        };
        server.on("ddyy.adv.consult.pat.cancel", cancel);
        server.on("ddyy.adv.order.cancel", cancel);
        // deleting: only a cancelled or completed consultation
        server.on("ddyy.adv.consult.delete", request -> {
            JSONObject consult = own(store, request, request.get("consultId"));
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            if (!"3".equals(consult.getString("consultStatus")) && !"2".equals(consult.getString("consultStatus"))) {
                return StubServer.fail("1", "咨询进行中，不能删除");
            }
            consult.put("deleted", true);
            return StubServer.ok();
        });
    }

    private static void notices(StubServer server, Store store) {
        // the caller's consultation notices (noticeType 2), newest first
        server.on("ddyy.sys.notice.user.list", request -> {
            List<JSONObject> mine = select(store, "notices", n -> request.user != null
                    && same(n.get("userId"), request.user.get("patientId")) && same(n.get("noticeType"), request.get("noticeType")));
            mine.sort(Comparator.comparing((JSONObject n) -> n.getString("createTime")).reversed());
            JSONArray all = new JSONArray();
            for (JSONObject n : mine) {
                JSONObject vo = pick(n, "noticeContent", "createTime", "advDocId", "docName", "docAvatar", "advConsultId");
                vo.put("noticTitle", n.get("noticeTitle"));
                JSONObject consult = store.find("consults", "consultId", n.get("advConsultId"));
                vo.put("consultStatus", consult == null ? null : consult.get("consultStatus"));
                all.add(vo);
            }
            return FindDoctorOperations.page(all, request.getInt("pageNo", 1), request.getInt("pageSize", 10));
        });
        // "clear all": deletes the caller's notices of that type
        server.on("ddyy.sys.notice.delete", request -> {
            if (request.user == null || !same(request.user.get("patientId"), request.get("userId"))) {
                return StubServer.fail("2", "请先登录");
            }
            store.list("notices").removeIf(n -> same(((JSONObject) n).get("userId"), request.get("userId"))
                    && same(((JSONObject) n).get("noticeType"), request.get("noticeType")));
            return StubServer.ok();
        });
    }

    private static void followUp(StubServer server, Store store) {
        // the chat of a consultation, oldest first; the caller reads it, so its notices become read
        server.on("ddyy.adv.consult.reply.list", request -> {
            JSONObject consult = own(store, request, request.get("consultId"));
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            for (JSONObject n : select(store, "notices", n -> same(n.get("advConsultId"), consult.get("consultId"))
                    && same(n.get("userId"), consult.get("userId")))) {
                n.put("readStatus", "1");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", chat(consult));
            JSONArray replies = new JSONArray();
            replies.addAll(select(store, "consultReplies", r -> same(r.get("consultId"), consult.get("consultId"))));
            reply.put("consultReplyList", replies);
            return reply;
        });
        // a reply in a paid, open consultation: the patient's (replierType 0, at most REPLIES) or its
        // doctor's (1); each leaves a notice for the other side
        server.on("ddyy.adv.consult.reply.add", request -> {
            boolean doctor = "1".equals(request.get("replierType"));
            JSONObject consult = doctor ? store.find("consults", "consultId", request.get("consultId"))
                    : own(store, request, request.get("consultId"));
            if (consult == null || doctor && !same(consult.get("advDocId"), request.get("advDocId"))) {
                return StubServer.fail("1", "咨询不存在");
            }
            String status = consult.getString("consultStatus");
            if (!"1".equals(consult.getString("payStatus")) || !"0".equals(status) && !"1".equals(status)) {
                return StubServer.fail("1", "咨询未支付或已结束");
            }
            if (!doctor && consult.getIntValue("consultNum") >= REPLIES) {
                return StubServer.fail("1", "咨询条数已用完");
            }
            JSONObject message = pick(request.body, "replyContent", "replyImg1", "replyImg2", "replyImg3", "media",
                    "transMedia", "mediaDuration");
            message.put("consultId", consult.get("consultId"));
            message.put("replierType", doctor ? "1" : "0");
            message.put("createTime", new Date());
            store.list("consultReplies").add(message);
            consult.put(doctor ? "consultStatus" : "consultNum", doctor ? "1" : consult.getIntValue("consultNum") + 1);
            JSONObject notice = pick(consult, "advDocId", "docName", "docAvatar");
            notice.put("noticeId", 8100 + store.list("notices").size());
            notice.put(doctor ? "userId" : "docId", doctor ? consult.get("userId") : consult.get("advDocId"));
            notice.put("noticeType", "2");
            notice.put("noticeTitle", doctor ? consult.get("docName") + "医生回复了您" : consult.get("patientName") + "追问了您");
            String text = message.getString("replyContent");
            notice.put("noticeContent", text != null && !text.isEmpty() ? text : message.get("media") != null ? "[语音]" : "[图片]");
            notice.put("readStatus", "0");
            notice.put("advConsultId", consult.get("consultId"));
            notice.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.list("notices").add(notice);
            JSONObject reply = StubServer.ok();
            reply.put("obj", chat(consult));
            return reply;
        });
        // rating: a consultation's doctor (rateType 2, orderId the consultation), once it is
        // completed; other ratings are of booked orders
        StubServer.Operation orderRate = server.operation("ddyy.book.rate.add");
        server.on("ddyy.book.rate.add", request -> {
            if (!"2".equals(request.get("rateType"))) {
                return orderRate.handle(request);
            }
            JSONObject consult = own(store, request, request.get("orderId"));
            if (consult == null || !"2".equals(consult.getString("consultStatus")) || !"0".equals(consult.getString("evalStatus"))) {
                return StubServer.fail("1", "该咨询不能评价");
            }
            consult.put("evalStatus", "1");
            JSONObject rate = pick(request.body, "rateContent", "rateScore");
            rate.put("rateId", 9001 + store.list("rates").size());
            rate.put("bookDocId", store.find("doctors", "advDocId", consult.get("advDocId")).get("bookDocId"));
            rate.put("advConsultId", consult.get("consultId"));
            String name = request.user.getString("patientName");
            rate.put("patientName", name == null ? null : name.charAt(0) + "**");
            rate.put("createTime", System.currentTimeMillis());
            store.list("rates").add(rate);
            return StubServer.ok();
        });
        // the caller's talk lines (userType 1 member, 2 doctor)
        server.on("ddyy.adv.common.talk.add", request -> {
            if (request.user == null || !same(request.user.get("patientId"), request.get("userId"))) {
                return StubServer.fail("2", "请先登录");
            }
            JSONObject talk = pick(request.body, "userId", "content");
            talk.put("userType", "1");
            store.list("talks").add(talk);
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(talk, "content"));
            return reply;
        });
        server.on("ddyy.adv.common.talk.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject talk : select(store, "talks", t -> request.user != null && same(t.get("userId"), request.get("userId"))
                    && same(t.get("userId"), request.user.get("patientId")) && same(t.get("userType"), request.get("userType")))) {
                list.add(pick(talk, "content"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
    }

    /** A consultation as its chat shows it: the patient's messages sent and those left. */
    private static JSONObject chat(JSONObject consult) {
        JSONObject vo = pick(consult, CONSULT_KEYS);
        vo.put("consultNum", consult.getIntValue("consultNum"));
        vo.put("surplusReplyNum", REPLIES - consult.getIntValue("consultNum"));
        return vo;
    }

    /** The caller's own consultation of that id, or null. */
    private static JSONObject own(Store store, StubServer.Request request, String consultId) {
        JSONObject consult = store.find("consults", "consultId", consultId);
        return consult == null || request.user == null || !same(consult.get("userId"), request.user.get("patientId"))
                || consult.getBooleanValue("deleted") ? null : consult;
    }

    /** A consultation doctor as the lists show it, with its hospital doctor's fields. */
    private static JSONObject doctor(Store store, JSONObject consultDoctor) {
        JSONObject doc = store.find("doctors", "advDocId", consultDoctor.get("advDocId"));
        JSONObject vo = pick(doc, "bookDocId", "bookHosId", "advDocId", "docName", "docTitle", "docAvatar",
                "docDescription", "docGoodat", "deptName", "hosName", "mobile");
        vo.putAll(pick(consultDoctor, "payPrice", "consultCount", "avgScore"));
        vo.put("sysDocId", String.valueOf(doc.get("advDocId")));
        JSONObject dept = store.find("bookDepts", "bookDeptId", doc.get("bookDeptId"));
        vo.put("deptCode", dept == null ? null : dept.get("deptPgbCode"));
        return vo;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
