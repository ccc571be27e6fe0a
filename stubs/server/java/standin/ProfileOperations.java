/*
 * Part of the backend stand-in (see StubServer): the logged-in user's profile, phone and ID card,
 * and the patients (family members) each user adds. A user's own record comes first in the
 * patient list; the others are records the user linked, kept as patient ids in "members".
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ProfileOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // name, sex and birth date of the caller's own record
        server.on("ddyy.book.patient.info.modify.v2", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            for (String key : new String[]{"patientName", "patientSex", "birthDate"}) {
                request.user.put(key, request.body.get(key));
            }
            return withPatient(request.user);
        });
        // a phone number, with the SMS code sent to it, becomes the caller's login name
        server.on("ddyy.book.patient.bind.mobile.user", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            String mobile = request.get("patientMobile");
            JSONObject holder = store.find("accounts", "loginName", mobile);
            if (holder != null && holder != request.user) {
                return StubServer.fail("1", "该手机号已被其他账号绑定");
            }
            if (!store.useCaptcha(mobile, request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            request.user.put("loginName", mobile);
            request.user.put("patientMobile", mobile);
            return withPatient(request.user);
        });
        // the caller's patients: the own record first
        server.on("ddyy.book.account.list", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray list = new JSONArray();
            list.add(AccountOperations.patient(request.user));
            for (Object id : members(request.user)) {
                list.add(AccountOperations.patient(store.find("accounts", "patientId", id)));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // a new patient record (name, document, phone and its SMS code); linking it is a second step
        server.on("ddyy.book.patient.register", request -> {
            if (store.find("accounts", "patientCardNo", request.get("patientCardNo")) != null) {
                return StubServer.fail("1", "该证件号已注册");
            }
            if (!store.useCaptcha(request.get("patientMobile"), request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            JSONObject record = new JSONObject();
            record.put("patientId", AccountOperations.nextPatientId(store));
            for (String key : new String[]{"patientName", "patientCardNo", "patientCardType", "patientMobile", "password",
                    "patientSex", "famousRace", "idcardStartDate", "idcardStopDate"}) {
                record.put(key, request.get(key));
            }
            if (record.get("patientSex") == null) {
                String card = request.get("patientCardNo");
                record.put("patientSex", card.length() == 18 && (card.charAt(16) - '0') % 2 == 1 ? "1" : "2");
            }
            record.put("realNameAuth", 0);
            store.list("accounts").add(record);
            JSONObject reply = StubServer.ok();
            reply.put("obj", AccountOperations.patient(record));
            return reply;
        });
        // link a record by its document number and the SMS code sent to its phone
        server.on("ddyy.book.account.add.captcha", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject record = store.find("accounts", "patientCardNo", request.get("patientCardNo"));
            if (record == null) {
                return StubServer.fail("1", "该证件号未注册");
            }
            if (!store.useCaptcha(request.get("patientCardNo"), request.get("pass"))) {
                return StubServer.fail("1", "验证码错误");
            }
            return link(request.user, record);
        });
        // link a record by its document number and password (as set at registration, or the
        // number's last six characters, the platform's first password)
        server.on("ddyy.book.account.add.password", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            String card = request.get("patientCardNo");
            JSONObject record = store.find("accounts", "patientCardNo", card);
            if (record == null) {
                return StubServer.fail("1", "该证件号未注册");
            }
            String pass = request.get("pass");
            if (!String.valueOf(pass).equals(record.getString("password")) && !card.endsWith(String.valueOf(pass))) {
                return StubServer.fail("1", "密码错误");
            }
            return link(request.user, record);
        });
        // a patient's name, phone (with the SMS code sent to it) and health insurance card
        server.on("ddyy.book.patient.info.modify", request -> {
            JSONObject record = own(store, request.user, request.get("subPatientId"));
            if (record == null) {
                return StubServer.fail("1", "就诊人不存在");
            }
            if (!store.useCaptcha(request.get("patientMobile"), request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            for (String key : new String[]{"patientName", "patientMobile", "patientHealthCardType", "patientHealthCardNo"}) {
                record.put(key, request.get(key));
            }
            return withPatient(record);
        });
        // removing a patient from the caller's list; the own record stays
        server.on("ddyy.book.account.delete", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (request.user.getString("patientId").equals(request.get("subPatientId"))) {
                return StubServer.fail("1", "不能删除本人");
            }
            if (!members(request.user).remove(request.get("subPatientId"))) {
                return StubServer.fail("1", "就诊人不存在");
            }
            return StubServer.ok();
        });
        // real-name check: the name must be the one on the record with that ID number
        server.on("ddys.book.patient.realNameAuth", request -> {
            JSONObject record = own(store, request.user, request.get("patientId"));
            if (record == null) {
                return StubServer.fail("1", "就诊人不存在");
            }
            if (!String.valueOf(record.get("patientName")).equals(request.get("patientName"))
                    || !String.valueOf(record.get("patientCardNo")).equals(request.get("patientCardNo"))) {
                return StubServer.fail("1", "姓名与证件号不符");
            }
            for (String key : new String[]{"idcardStartDate", "idcardStopDate", "famousRaceCode"}) {
                record.put(key, request.get(key));
            }
            record.put("realNameAuth", 1);
            record.put("smrz", "1");
            JSONObject reply = StubServer.ok();
            reply.put("obj", "认证成功");
            return reply;
        });
    }

    private static JSONObject withPatient(JSONObject record) {
        JSONObject reply = StubServer.ok();
        reply.put("bookPatient", AccountOperations.patient(record));
        return reply;
    }

    private static JSONArray members(JSONObject account) {
        JSONArray members = account.getJSONArray("members");
        if (members == null) {
            members = new JSONArray();
            account.put("members", members);
        }
        return members;
    }

    /** The caller's own record or one of the caller's patients, by patient id. */
    private static JSONObject own(Store store, JSONObject user, String patientId) {
        if (user == null || patientId == null) {
            return null;
        }
        return user.getString("patientId").equals(patientId) || members(user).contains(patientId)
                ? store.find("accounts", "patientId", patientId) : null;
    }

    /**
     * A caller without an ID card takes the record's document as the own one (binding a card);
     * otherwise the record joins the caller's patients.
     */
    private static JSONObject link(JSONObject user, JSONObject record) {
        if (user.getString("patientCardNo") == null) {
            for (String key : new String[]{"patientCardNo", "patientCardType", "patientName", "patientSex", "patientMobile"}) {
                if (user.get(key) == null) {
                    user.put(key, record.get(key));
                }
            }
            user.put("patientCardNo", record.get("patientCardNo"));
            JSONObject reply = StubServer.ok();
            reply.put("obj", AccountOperations.patient(user));
            return reply;
        }
        String id = record.getString("patientId");
        if (!id.equals(user.getString("patientId")) && !members(user).contains(id)) {
            members(user).add(id);
        }
        JSONObject reply = StubServer.ok();
        reply.put("obj", AccountOperations.patient(record));
        return reply;
    }
}
