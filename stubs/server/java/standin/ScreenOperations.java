/*
 * Part of the backend stand-in (see StubServer): what other screens load when they open: the
 * famous-doctor hall (its departments and doctors) and the week's sign-ins of the points mall.
 * Every list is computed from the seed data and the caller's state.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;

final class ScreenOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // the national-standard departments a consultation is filed under (ConsultSelectOfficeActivity)
        server.on("appgbdeptList", request -> {
            List<JSONObject> depts = HomeOperations.select(store, "gbDepts", d -> true);
            depts.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
            JSONArray list = new JSONArray();
            for (JSONObject dept : depts) {
                list.add(HomeOperations.pick(dept, "deptCode", "deptName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // famous-doctor hall: the hot national-standard departments, and the famous doctors with
        // their hall department, payment type and diseases
        server.on("ddys.apiBookFamousService.famous.index", request -> {
            List<JSONObject> depts = HomeOperations.select(store, "gbDepts", d -> "1".equals(d.getString("isHot")));
            depts.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
            JSONArray deptList = new JSONArray();
            for (JSONObject dept : depts) {
                deptList.add(HomeOperations.pick(dept, "deptCode", "deptName", "deptPic"));
            }
            JSONArray docList = new JSONArray();
            for (Object item : store.list("famousDoctors")) {
                JSONObject famous = (JSONObject) item;
                JSONObject doctor = store.find("doctors", "bookDocId", famous.get("bookDocId"));
                JSONObject vo = HomeOperations.pick(doctor, "bookDocId", "docName", "docTitle", "docAvatar", "bookHosId",
                        "hosName", "deptName", "docGoodat", "docDescription");
                vo.putAll(HomeOperations.pick(famous, "deptCode", "payType", "diseaseName"));
                docList.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("deptList", deptList);
            reply.put("bookDocList", docList);
            return reply;
        });
        // the caller's sign-ins of this week (Monday is weekDay 1); the stand-in keeps the last one
        server.on("ddys.apiUserService.signin.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray list = new JSONArray();
            String signDate = request.user.getString("signDate");
            LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            if (signDate != null && !LocalDate.parse(signDate).isBefore(monday)) {
                JSONObject sign = new JSONObject();
                sign.put("patientId", request.user.get("patientId"));
                sign.put("weekDay", LocalDate.parse(signDate).getDayOfWeek().getValue());
                list.add(sign);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
    }
}
