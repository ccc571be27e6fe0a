/*
 * Part of the backend stand-in (see StubServer): accounts, sessions and member information.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

final class AccountOperations {

    static final String TOKEN_INVALID = "00000010";

    static void register(StubServer server) {
        Store store = server.store;
        // push id upload (older stack): recorded on the caller's account
        server.on("ddyy.book.user.pushid.put", request -> {
            if (request.user == null) {
                return StubServer.fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            request.user.put("pushId", request.get("pushId"));
            return StubServer.ok();
        });
        // member information of the logged-in account (LoginUserVo, bare)
        server.on("ddyy.book.patient.get.patid", request -> {
            if (request.user == null) {
                return StubServer.fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject reply = StubServer.ok();
            reply.put("bookPatient", patient(request.user));
            for (String key : new String[]{"couponCount", "nextGrowthVal", "rank", "signFlag", "vipNo"}) {
                reply.put(key, request.user.get(key));
            }
            return reply;
        });
        // login by phone (loginType "1") or ID card number (otherwise) and MD5 password: the reply
        // carries the patient and a new token
        server.on("ddyy.book.patient.login", request -> {
            JSONObject account = store.find("accounts", "1".equals(request.get("loginType")) ? "loginName" : "patientCardNo",
                    request.get("loginName"));
            if (account == null || !account.getString("password").equals(request.get("password"))) {
                return StubServer.fail("1", "账号或密码错误");
            }
            JSONObject reply = StubServer.ok();
            reply.put("bookPatient", patient(account));
            reply.put("token", store.login(account));
            return reply;
        });
    }

    /** The patient record the app reads (LogingUserBean), without the password. */
    static JSONObject patient(JSONObject account) {
        JSONObject patient = (JSONObject) account.clone();
        patient.remove("password");
        return patient;
    }
}
