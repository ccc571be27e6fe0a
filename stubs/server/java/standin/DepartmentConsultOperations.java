/*
 * Part of the backend stand-in (see StubServer): free advice from a hospital department (the older
 * online consultation). The caller's count of questions this month, asking a department a
 * question with a photo, the questions of a type newest first, one question with its replies, and
 * a reply added to it.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class DepartmentConsultOperations {

    private static final String[] CONSULT_KEYS = {"consultId", "userId", "patName", "patientName", "patSex",
            "patFaceUrl", "deptName", "gbDeptName", "consultContent", "consultImg", "consultTime", "createTime", "replyCount"};

    static void register(StubServer server) {
        Store store = server.store;
        // the questions a user asked this calendar month (the app sets the free quota by level)
        server.on("ddyy.book.consult.month.count", request -> {
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            JSONObject reply = StubServer.ok();
            reply.put("obj", select(store, "bookConsults", c -> same(c.get("userId"), request.get("userId"))
                    && !c.getDate("createTime").toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isBefore(first)).size());
            return reply;
        });
        // a new question to a department, by the caller
        server.on("ddyy.book.consult.add", request -> {
            JSONObject user = request.user;
            if (user == null) {
                return StubServer.fail("2", "请先登录");
            }
            if (request.get("consultContent") == null || request.get("consultContent").isEmpty()) {
                return StubServer.fail("1", "请填写咨询内容");
            }
            JSONObject consult = pick(request.body, "consultContent", "consultImg", "consultImg2", "consultImg3",
                    "consultType", "deptCode");
            int last = 30000;
            for (Object c : store.list("bookConsults")) {
                last = Math.max(last, ((JSONObject) c).getIntValue("consultId"));
            }
            consult.put("consultId", last + 1);
            consult.put("userId", user.get("patientId"));
            consult.put("patName", user.get("patientName"));
            consult.put("patientName", user.get("patientName"));
            consult.put("patSex", "2".equals(user.getString("patientSex")) ? "女" : "男");
            JSONObject dept = store.find("gbDepts", "deptCode", request.get("deptCode"));
            consult.put("deptName", dept == null ? null : dept.get("deptName"));
            consult.put("createTime", new Date());
            consult.put("consultTime", consult.get("createTime"));
            consult.put("replyCount", 0);
            store.list("bookConsults").add(consult);
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(consult, CONSULT_KEYS));
            return reply;
        });
        // the questions of a type, newest first, everyone's (the list masks the askers' names)
        server.on("ddyy.book.consult.list", request -> {
            List<JSONObject> all = select(store, "bookConsults", c -> same(c.get("consultType"), request.get("consultType")));
            all.sort(Comparator.comparingInt(c -> -c.getIntValue("consultId")));
            JSONArray list = new JSONArray();
            for (JSONObject c : all) {
                list.add(pick(c, CONSULT_KEYS));
            }
            return FindDoctorOperations.page(list, request.getInt("pageNo", 1), 10);
        });
        // one question and a page of its replies, oldest first
        server.on("ddyy.book.consult.detail", request -> {
            JSONObject consult = store.find("bookConsults", "consultId", request.get("consultId"));
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            JSONArray replies = new JSONArray();
            for (JSONObject r : select(store, "bookConsultReplies", r -> same(r.get("consultId"), consult.get("consultId")))) {
                replies.add(r);
            }
            JSONObject reply = FindDoctorOperations.page(replies, request.getInt("pageNo", 1), request.getInt("pageSize", 10));
            reply.put("obj", pick(consult, CONSULT_KEYS));
            return reply;
        });
        // the caller's reply to a question: kept under the caller's name and counted on the question
        server.on("ddyy.book.consult.reply.add", request -> {
            JSONObject consult = store.find("bookConsults", "consultId", request.get("consultId"));
            if (request.user == null || !same(request.user.get("patientId"), request.get("userId"))) {
                return StubServer.fail("2", "请先登录");
            }
            if (consult == null) {
                return StubServer.fail("1", "咨询不存在");
            }
            if (request.get("replyContent") == null || request.get("replyContent").isEmpty()) {
                return StubServer.fail("1", "请输入回复内容");
            }
            JSONObject reply = pick(request.body, "consultId", "userId", "replyContent");
            reply.put("replyName", request.user.get("patientName"));
            reply.put("createTime", new Date());
            store.list("bookConsultReplies").add(reply);
            consult.put("replyCount", consult.getIntValue("replyCount") + 1);
            return StubServer.ok();
        });
    }
}
