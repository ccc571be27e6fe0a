/*
 * Part of the backend stand-in (see StubServer): queue calling. The hospitals whose calling is on,
 * under the business id their queues are kept by, and a hospital's queues of one type (1 experts,
 * 2 general clinics, 3 ultrasound) with the number each calls now: one number every minutesPerNo
 * minutes since the queue opened today (openTime), none before, at most its count. The number
 * last computed stays on the queue as curNo.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalTime;
import java.util.Objects;

final class QueueOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // hospitals of the calling status asked for, each with its business id
        server.on("ddys.apiSysHosBusinessService.hos.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject h : HomeOperations.select(store, "hospitals", h -> h.containsKey("businessId")
                    && Objects.equals(request.get("callStatus"), h.getString("callStatus")))) {
                list.add(HomeOperations.pick(h, "businessId", "hosName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // one hospital's queues of a type, by doctor name where one is typed, with the number called now
        server.on("ddys.apiSysHosBusinessService.call", request -> {
            String docName = request.get("docName");
            int now = LocalTime.now().toSecondOfDay() / 60;
            JSONArray list = new JSONArray();
            for (JSONObject q : HomeOperations.select(store, "queues",
                    q -> Objects.equals(request.get("businessId"), q.getString("businessId"))
                            && Objects.equals(request.get("callType"), q.getString("callType"))
                            && (docName == null || Objects.toString(q.get("docName"), "").contains(docName)))) {
                int open = now - LocalTime.parse(q.getString("openTime")).toSecondOfDay() / 60;
                int called = open < 0 ? 0 : Math.min(q.getIntValue("count"), open / q.getIntValue("minutesPerNo") + 1);
                q.put("curNo", String.valueOf(called));
                list.add(HomeOperations.pick(q, "queueName", "docName", "deptName", "curNo"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
    }
}
