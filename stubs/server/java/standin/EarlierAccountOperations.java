/*
 * Part of the backend stand-in (see StubServer): what the earlier account screens need beyond the
 * account operations: the logged-in patient also under the earlier field names they read (yhid,
 * yhxm, zjhm, sjhm, yhtp, and the insurance card and sex: ybklx, ybkh, yhxb), the SMS code in the captcha reply for the earlier versions ("2", "3"),
 * whose screens compare the typed code with it before sending it on, the real-name approval, and the two-step phone
 * change of the older stack (zjplatmodifymobilecheck, zjplatmodifymobile): the code sent to the
 * current phone gives a check id, which with the code sent to the new phone changes the number.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

final class EarlierAccountOperations {

    static void register(StubServer server) {
        Store store = server.store;
        StubServer.Operation login = server.operation("ddyy.book.patient.login");
        server.on("ddyy.book.patient.login", request -> {
            JSONObject reply = login.handle(request);
            JSONObject patient = reply.getJSONObject("bookPatient");
            if (patient != null) {
                patient.put("yhid", patient.getLong("patientId"));
                patient.put("yhxm", patient.get("patientName"));
                patient.put("zjhm", patient.get("patientCardNo"));
                patient.put("sjhm", patient.get("patientMobile"));
                patient.put("yhtp", patient.get("avatar"));
                patient.put("ybklx", patient.get("patientHealthCardType"));
                patient.put("ybkh", patient.get("patientHealthCardNo"));
                String sex = patient.getString("patientSex");
                patient.put("yhxb", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : null);
            }
            return reply;
        });
        StubServer.Operation captcha = server.operation("ddyy.book.captcha.send");
        server.on("ddyy.book.captcha.send", request -> {
            String mobile = request.get("userMobile");
            if ("6".equals(request.get("bizType")) && store.find("accounts", "loginName", mobile) != null) {
                return StubServer.fail("-1", "该手机号已注册");
            }
            JSONObject reply = captcha.handle(request);
            if (("2".equals(request.get("version")) || "3".equals(request.get("version"))) && reply.containsKey("obj")) {
                String target = mobile != null && !mobile.isEmpty() ? mobile : request.get("idCard");
                reply.getJSONObject("obj").put("captcha", store.captchas.get(target).get("code"));
            }
            return reply;
        });
        // the earlier real-name approval sends no patient id: the caller's own name and ID card
        // number, with the code sent to the caller's phone, mark the caller's record approved
        StubServer.Operation modify = server.operation("ddyy.book.patient.info.modify");
        server.on("ddyy.book.patient.info.modify", request -> {
            if (request.get("subPatientId") != null) {
                return modify.handle(request);
            }
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (!store.useCaptcha(request.get("patientMobile"), request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            for (String key : new String[]{"patientName", "patientCardNo", "patientMobile"}) {
                if (!HomeOperations.same(request.get(key), request.user.get(key))) {
                    return StubServer.fail("1", "姓名与证件号不符");
                }
            }
            request.user.put("realNameAuth", 1);
            request.user.put("smrz", "1");
            JSONObject reply = StubServer.ok();
            reply.put("bookPatient", AccountOperations.patient(request.user));
            return reply;
        });
        // the code sent to the caller's phone: a check id for the second step
        server.on("zjplatmodifymobilecheck", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (!store.useCaptcha(request.user.getString("patientMobile"), request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            JSONObject check = new JSONObject();
            check.put("mobileChkId", UUID.randomUUID().toString().replace("-", ""));
            check.put("patientId", request.user.get("patientId"));
            store.list("mobileChecks").add(check);
            JSONObject reply = StubServer.ok();
            reply.put("obj", check.get("mobileChkId"));
            return reply;
        });
        // the check id of the first step and the code sent to the new phone: the number changes
        server.on("zjplatmodifymobile", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject check = store.find("mobileChecks", "mobileChkId", request.get("mobileChkId"));
            if (check == null || !HomeOperations.same(check.get("patientId"), request.user.get("patientId"))
                    || !HomeOperations.same(request.get("patid"), request.user.get("patientId"))) {
                return StubServer.fail("03020320", "原手机号验证已失效");
            }
            String mobile = request.get("mobileno");
            if (store.find("accounts", "loginName", mobile) != null) {
                return StubServer.fail("1", "该手机号已注册");
            }
            if (!store.useCaptcha(mobile, request.get("captcha"))) {
                return StubServer.fail("03020322", "新手机号验证码错误");
            }
            store.list("mobileChecks").remove(check);
            request.user.put("loginName", mobile);
            request.user.put("patientMobile", mobile);
            return StubServer.ok();
        });
    }
}
