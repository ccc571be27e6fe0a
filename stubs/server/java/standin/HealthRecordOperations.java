/*
 * Part of the backend stand-in (see StubServer): the family health records (archive detail and
 * edit, treatment records), the family doctor linked to a record with its messages, and the older
 * stack's case file and visit schedule. Everything reads and writes the seed's archives, treatments,
 * archiveDoctors, archiveMessages, userCases and docSchedules, checked against the caller's own records.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class HealthRecordOperations {

    private static final String[] ARCHIVE_KEYS = {"id", "userName", "userSex", "userBirthday", "userMarriage",
            "userFertility", "userWeight", "userHeight", "beIll", "surgery", "pastHistory", "familyHistory",
            "allergicDrug", "allergicOther", "livingHabit"};
    /** What the health-information screen edits; the rest of the record stays. */
    private static final String[] HEALTH_KEYS = {"userMarriage", "userFertility", "userWeight", "userHeight",
            "beIll", "surgery", "pastHistory", "familyHistory", "allergicDrug", "allergicOther", "livingHabit"};
    private static final String[] TREATMENT_KEYS = {"treatmentId", "advDocPatId", "disease", "treatmentTime",
            "creater", "createName", "createTime", "img1", "img2", "img3", "img4", "img5", "img6"};
    private static final String[] CASE_KEYS = {"mInfoId", "mType", "mDate", "mInfo", "mImg", "docName", "patName", "regTime"};
    private static final String[] SCHEDULE_KEYS = {"scheduleId", "patId", "scheduleTime", "schContent", "patName",
            "sStatus", "pushDoc", "pushPat"};
    private static final String[] MESSAGE_KEYS = {"docId", "docName", "isVip", "payPrice", "replyType",
            "replyContent", "replyImg1", "replyVoice", "voiceDuration"};

    static void register(StubServer server) {
        Store store = server.store;
        server.on("ddys.apiAdvDocPatientService.archivesDetail", request -> {
            JSONObject archive = archive(store, request, request.get("id"));
            if (archive == null) {
                return StubServer.fail("1", "档案不存在");
            }
            JSONObject item = pick(archive, ARCHIVE_KEYS);
            item.put("treatmentCount", select(store, "treatments", t -> same(t.get("advDocPatId"), archive.get("id"))).size());
            item.put("docCount", select(store, "archiveDoctors", d -> same(d.get("userId"), archive.get("id"))).size());
            JSONObject reply = StubServer.ok();
            reply.put("obj", item);
            return reply;
        });
        server.on("ddys.apiAdvDocPatientService.editArchives", request -> {
            JSONObject archive = archive(store, request, request.get("id"));
            if (archive == null) {
                return StubServer.fail("1", "档案不存在");
            }
            for (String key : HEALTH_KEYS) {
                if (request.body.containsKey(key)) {
                    archive.put(key, request.get(key));
                }
            }
            return StubServer.ok();
        });
        // a record's treatments, the latest treatment first
        server.on("ddys.apiAdvDocPatientTreatmentService.listUserTreatment", request -> {
            if (archive(store, request, request.get("advDocPatId")) == null) {
                return StubServer.fail("1", "档案不存在");
            }
            List<JSONObject> found = select(store, "treatments", t -> same(t.get("advDocPatId"), request.get("advDocPatId")));
            found.sort((a, b) -> String.valueOf(b.get("treatmentTime")).compareTo(String.valueOf(a.get("treatmentTime"))));
            JSONArray list = new JSONArray();
            for (JSONObject t : found) {
                list.add(pick(t, TREATMENT_KEYS));
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", list);
            return reply;
        });
        server.on("ddyy.adv.treatment.add", request -> {
            if (archive(store, request, request.get("advDocPatId")) == null) {
                return StubServer.fail("1", "档案不存在");
            }
            int last = 600;
            for (Object t : store.list("treatments")) {
                last = Math.max(last, ((JSONObject) t).getIntValue("treatmentId"));
            }
            JSONObject treatment = new JSONObject();
            treatment.put("treatmentId", last + 1);
            treatment.put("advDocPatId", request.body.getInteger("advDocPatId"));
            treatment.put("creater", request.user.get("patientId"));
            treatment.put("createName", request.get("createName"));
            treatment.put("createTime", time(new Date()));
            write(treatment, request);
            store.list("treatments").add(treatment);
            return StubServer.ok();
        });
        server.on("ddyy.adv.treatment.update", request -> {
            JSONObject treatment = treatment(store, request);
            if (treatment == null) {
                return StubServer.fail("1", "诊疗记录不存在");
            }
            write(treatment, request);
            return StubServer.ok();
        });
        server.on("ddys.apiAdvDocPatientTreatmentService.deleteTreatment", request -> {
            JSONObject treatment = treatment(store, request);
            if (treatment == null) {
                return StubServer.fail("1", "诊疗记录不存在");
            }
            store.list("treatments").remove(treatment);
            return StubServer.ok();
        });
        // the doctors linked to a record
        server.on("ddys.apiAdvDocPatientMiddleService.docList", request -> {
            if (archive(store, request, request.get("userId")) == null) {
                return StubServer.fail("1", "档案不存在");
            }
            JSONArray list = new JSONArray();
            for (JSONObject d : select(store, "archiveDoctors", d -> same(d.get("userId"), request.get("userId")))) {
                JSONObject item = pick(d, "id", "docId", "docName", "docTitle", "hosName", "deptName", "docGoodat");
                JSONObject doctor = store.find("doctors", "advDocId", d.get("docId"));
                item.put("docAvatar", doctor == null ? null : doctor.get("docAvatar"));
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // the messages between the caller and a doctor, oldest first
        server.on("ddys.apiAdvDocPatientMessagingService.messageDetail", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject m : select(store, "archiveMessages", m -> same(m.get("userId"), request.get("userId"))
                    && same(m.get("docId"), request.get("docId")))) {
                list.add(message(store, m));
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", list);
            return reply;
        });
        server.on("ddys.apiAdvDocPatientMessagingService.addMessage", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject message = pick(request.body, "userId", "docId", "replyType", "replyContent", "replyImg1",
                    "replyImg2", "replyImg3", "replyVoice", "mp3ReplyVoice", "voiceDuration");
            if (message.getString("replyVoice") != null && message.getString("replyVoice").isEmpty()) {
                message.remove("replyVoice");
            }
            store.list("archiveMessages").add(message);
            JSONObject reply = StubServer.ok();
            reply.put("obj", message(store, message));
            return reply;
        });
        // the older stack's case file: the caller's entries, the latest visit first
        server.on("appusermedlist", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> found = select(store, "userCases", c -> same(c.get("userId"), request.user.get("patientId"))
                    && (request.get("mType") == null || same(c.get("mType"), request.get("mType"))));
            found.sort((a, b) -> String.valueOf(b.get("mDate")).compareTo(String.valueOf(a.get("mDate"))));
            JSONArray list = new JSONArray();
            for (JSONObject c : found) {
                list.add(pick(c, CASE_KEYS));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        server.on("ddyy.book.usermed.add", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if ((request.get("mInfo") == null || request.get("mInfo").isEmpty()) && (request.get("mImg") == null || request.get("mImg").isEmpty())) {
                return StubServer.fail("1", "请填写记录信息或上传图片");
            }
            JSONObject entry = pick(request.body, "mType", "mDate", "mInfo", "mImg");
            int last = 800;
            for (Object c : store.list("userCases")) {
                last = Math.max(last, ((JSONObject) c).getIntValue("mInfoId"));
            }
            entry.put("mInfoId", String.valueOf(last + 1));
            entry.put("userId", request.user.get("patientId"));
            entry.put("patName", request.user.get("patientName"));
            entry.put("regTime", time(new Date()));
            store.list("userCases").add(entry);
            JSONObject reply = StubServer.ok();
            reply.put("data", pick(entry, CASE_KEYS));
            return reply;
        });
        server.on("appdelusermed", request -> {
            JSONObject entry = store.find("userCases", "mInfoId", request.get("mInfoId"));
            if (request.user == null || entry == null || !same(entry.get("userId"), request.user.get("patientId"))) {
                return StubServer.fail("1", "记录不存在");
            }
            store.list("userCases").remove(entry);
            return StubServer.ok();
        });
        // the older stack's visit schedule: the caller's reminders by time, ten a page
        server.on("appdocschedulelist", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JSONObject> found = select(store, "docSchedules", s -> same(s.get("userId"), request.user.get("patientId")));
            found.sort((a, b) -> String.valueOf(a.get("scheduleTime")).compareTo(String.valueOf(b.get("scheduleTime"))));
            JSONArray all = new JSONArray();
            for (JSONObject s : found) {
                all.add(pick(s, SCHEDULE_KEYS));
            }
            return FindDoctorOperations.page(all, request.getInt("page", 1), 10);
        });
        // a reminder and, when it repeats ("1D", "2D", "3D", "1W", "1M"), as many more as repeatCount
        server.on("appadddocschedule", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            Calendar when = Calendar.getInstance();
            try {
                when.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(request.get("scheduleTime")));
            } catch (ParseException | NullPointerException e) {
                return StubServer.fail("1", "日程时间有误");
            }
            if (request.get("schContent") == null || request.get("schContent").isEmpty()) {
                return StubServer.fail("1", "请填写日程内容");
            }
            String repeat = request.get("repeat");
            int more = repeat == null || repeat.isEmpty() ? 0 : request.getInt("repeatCount", 0);
            JSONArray list = new JSONArray();
            for (int i = 0; i <= more; i++) {
                JSONObject schedule = pick(request.body, "schContent", "pushDoc", "pushPat");
                int last = 900;
                for (Object s : store.list("docSchedules")) {
                    last = Math.max(last, ((JSONObject) s).getIntValue("scheduleId"));
                }
                schedule.put("scheduleId", String.valueOf(last + 1));
                schedule.put("userId", request.user.get("patientId"));
                schedule.put("patId", request.user.get("patientId"));
                schedule.put("patName", request.user.get("patientName"));
                schedule.put("sStatus", "0");
                schedule.put("scheduleTime", time(when.getTime()));
                store.list("docSchedules").add(schedule);
                list.add(pick(schedule, SCHEDULE_KEYS));
                int amount = repeat == null || repeat.length() < 2 ? 0 : Integer.parseInt(repeat.substring(0, repeat.length() - 1));
                when.add(repeat != null && repeat.endsWith("W") ? Calendar.WEEK_OF_YEAR
                        : repeat != null && repeat.endsWith("M") ? Calendar.MONTH : Calendar.DATE, amount);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
    }

    /** A message as the chat shows it: the doctor's name and price, and whether the record is linked to the doctor (isVip 1). */
    private static JSONObject message(Store store, JSONObject m) {
        JSONObject item = pick(m, MESSAGE_KEYS);
        JSONObject consultDoctor = store.find("consultDoctors", "advDocId", m.get("docId"));
        JSONObject doctor = store.find("doctors", "advDocId", m.get("docId"));
        item.put("docName", doctor == null ? null : doctor.get("docName"));
        item.put("payPrice", consultDoctor == null ? null : consultDoctor.getString("payPrice"));
        item.put("isVip", select(store, "archiveDoctors", d -> same(d.get("userId"), m.get("userId"))
                && same(d.get("docId"), m.get("docId"))).isEmpty() ? 0 : 1);
        return item;
    }

    /** One of the caller's own records, by id; null for another's or an unknown one. */
    private static JSONObject archive(Store store, StubServer.Request request, Object id) {
        JSONObject archive = store.find("archives", "id", id);
        if (request.user == null || archive == null || !same(archive.get("loginUserId"), request.user.get("patientId"))) {
            return null;
        }
        return archive;
    }

    /** A treatment of one of the caller's records. */
    private static JSONObject treatment(Store store, StubServer.Request request) {
        JSONObject treatment = store.find("treatments", "treatmentId", request.get("treatmentId"));
        return treatment == null || archive(store, request, treatment.get("advDocPatId")) == null ? null : treatment;
    }

    /** What an add or an update sends: the result, the time (epoch milliseconds) and up to three photos. */
    private static void write(JSONObject treatment, StubServer.Request request) {
        treatment.put("disease", request.get("disease"));
        Long when = request.body.getLong("treatmentTime");
        treatment.put("treatmentTime", when == null ? null : time(new Date(when)));
        for (String img : new String[]{"img1", "img2", "img3"}) {
            String url = request.get(img);
            treatment.put(img, url == null || url.isEmpty() ? null : url);
        }
    }

    private static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
