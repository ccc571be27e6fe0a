/*
 * Part of the backend stand-in (see StubServer): accounts, sessions and member information.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.imageio.ImageIO;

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
            // a sign-in of an earlier day leaves today's open
            String signDate = request.user.getString("signDate");
            if (signDate != null && !signDate.equals(java.time.LocalDate.now().toString())) {
                reply.put("signFlag", "0");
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
        // before registering or recovering a password: "-1" an account has the number, "-2" only
        // the provincial platform knows it, "0" it is free
        server.on("ddys.apiBookPatientServiceV2.patient.mobile.check", request -> {
            if (store.find("accounts", "loginName", request.get("loginName")) != null) {
                return StubServer.fail("-1", "该手机号已注册");
            }
            if (store.list("platformMobiles").contains(request.get("loginName"))) {
                return StubServer.fail("-2", "该手机号已在省平台注册");
            }
            return StubServer.ok();
        });
        // SMS code to a number, or to the number on record for an ID card number; the console
        // stands in for the SMS gateway. Registering (20) needs a free number, recovering a
        // password (21 by number, 4 by ID card) and linking a patient by ID card (8) a record.
        server.on("ddyy.book.captcha.send", request -> {
            boolean byMobile = request.get("userMobile") != null && !request.get("userMobile").isEmpty();
            String target = byMobile ? request.get("userMobile") : request.get("idCard");
            JSONObject account = store.find("accounts", byMobile ? "loginName" : "patientCardNo", target);
            String bizType = request.get("bizType");
            if ("20".equals(bizType) && account != null) {
                return StubServer.fail("-1", "该手机号已注册");
            }
            if (("21".equals(bizType) || "4".equals(bizType) || "8".equals(bizType)) && account == null) {
                return StubServer.fail("1", "该账号未注册，请先注册");
            }
            if ("2".equals(bizType)) {
                // a booking's picture code, kept for the patient it books for
                JSONObject captcha = store.sendCaptcha("book:" + request.get("patientId"));
                JSONObject reply = StubServer.ok();
                JSONObject obj = new JSONObject();
                obj.put("cid", captcha.getString("cid"));
                obj.put("captcha", picture(captcha.getString("code")));
                reply.put("obj", obj);
                return reply;
            }
            JSONObject captcha = store.sendCaptcha(target);
            System.out.println("SMS to " + (byMobile || account == null ? target : account.getString("patientMobile"))
                    + " (bizType " + bizType + "): 验证码 " + captcha.getString("code"));
            JSONObject reply = StubServer.ok();
            JSONObject obj = new JSONObject();
            obj.put("cid", captcha.getString("cid"));
            reply.put("obj", obj);
            return reply;
        });
        // registering with a free number and its SMS code adds an account (password as sent)
        server.on("ddys.book.patient.register.v2", request -> {
            String mobile = request.get("loginName");
            if (store.find("accounts", "loginName", mobile) != null) {
                return StubServer.fail("-1", "该手机号已注册");
            }
            if (!store.useCaptcha(mobile, request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            String id = nextPatientId(store);
            JSONObject account = new JSONObject();
            account.put("patientId", id);
            account.put("loginName", mobile);
            account.put("patientMobile", mobile);
            account.put("password", request.get("password"));
            account.put("refereeCode", request.get("refereeCode"));
            account.put("invitationCode", "DD" + id);
            account.put("vipNo", "V" + id);
            account.put("userLevel", "lv1");
            account.put("rank", "0");
            account.put("signFlag", "0");
            for (String key : new String[]{"realNameAuth", "countGrowth", "couponCount", "availableIntegral"}) {
                account.put(key, 0);
            }
            account.put("nextGrowthVal", 100);
            store.list("accounts").add(account);
            JSONObject reply = StubServer.ok();
            reply.put("obj", patient(account));
            return reply;
        });
        // whose is an ID card number: the account's patient, or none
        server.on("ddyy.book.patient.idcard.check", request -> {
            JSONObject account = store.find("accounts", "patientCardNo", request.get("patientCardNo"));
            JSONObject reply = StubServer.ok();
            reply.put("bookPatient", account == null ? null : patient(account));
            return reply;
        });
        // forgotten password: the number or ID card number (both sent as patientMobile), the SMS
        // code sent for it, and the new password as sent
        server.on("ddyy.book.patient.password.reset", request -> {
            String target = request.get("patientMobile");
            JSONObject account = store.find("accounts", "loginName", target);
            if (account == null) {
                account = store.find("accounts", "patientCardNo", target);
            }
            JSONObject captcha = store.captchas.get(String.valueOf(target));
            if (account == null || captcha == null || !captcha.getString("cid").equals(request.get("cid"))
                    || !store.useCaptcha(target, request.get("captcha"))) {
                return StubServer.fail("1", "验证码错误");
            }
            account.put("password", request.get("newPassword"));
            return StubServer.ok();
        });
        // change password: the screen sends the old and new passwords as typed
        server.on("ddyy.book.patient.password.modify", request -> {
            if (request.user == null) {
                return StubServer.fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (!request.user.getString("password").equals(md5(request.get("password")))) {
                return StubServer.fail("1", "原密码错误");
            }
            request.user.put("password", md5(request.get("newPassword")));
            return StubServer.ok();
        });
        // feedback is kept with the caller's id
        server.on("ddyy.book.user.feedback.add", request -> {
            JSONObject feedback = new JSONObject();
            for (String key : new String[]{"content", "contactWay", "userId"}) {
                feedback.put(key, request.get(key));
            }
            store.list("feedback").add(feedback);
            JSONObject reply = StubServer.ok();
            reply.put("obj", feedback);
            return reply;
        });
    }

    /** A code drawn as seven-segment digits, as a Base64 PNG (no font needed). */
    static String picture(String code) {
        BufferedImage image = new BufferedImage(16 * code.length() + 8, 28, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1E6FBF));
        // segments a-g of a 10 x 20 cell: x, y, width, height
        int[][] segments = {{1, 0, 8, 2}, {8, 1, 2, 9}, {8, 10, 2, 9}, {1, 18, 8, 2}, {0, 10, 2, 9}, {0, 1, 2, 9}, {1, 9, 8, 2}};
        String[] lit = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        for (int i = 0; i < code.length(); i++) {
            for (char segment : lit[code.charAt(i) - '0'].toCharArray()) {
                int[] r = segments[segment - 'a'];
                g.fillRect(4 + 16 * i + r[0], 4 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    static String nextPatientId(Store store) {
        int id = 1001;
        for (Object item : store.list("accounts")) {
            id = Math.max(id, ((JSONObject) item).getIntValue("patientId") + 1);
        }
        return String.valueOf(id);
    }

    /** Passwords are kept as the login sends them: lower-case hex MD5 of the UTF-8 text. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The patient record the app reads (LogingUserBean), without the password; yhid and yhxm are its id and name under the older stack's names. */
    static JSONObject patient(JSONObject account) {
        JSONObject patient = (JSONObject) account.clone();
        patient.remove("password");
        patient.put("yhid", account.get("patientId"));
        patient.put("yhxm", account.get("patientName"));
        return patient;
    }
}
