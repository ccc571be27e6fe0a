/*
 * Part of the backend stand-in (see StubServer): the server's state, in memory, seeded at start
 * from seed.json (invented data). Accounts are keyed by the token a login hands out.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    /** The seed data: one array per kind of thing ("accounts", ...). */
    public final JSONObject data;
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** SMS codes sent, by the number or ID card number they were sent for: cid and code. */
    public final Map<String, JSONObject> captchas = new ConcurrentHashMap<>();

    private Store(JSONObject data) {
        this.data = data;
    }

    static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return new Store(JSON.parseObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8)));
        }
    }

    public JSONArray list(String kind) {
        JSONArray list = data.getJSONArray(kind);
        if (list == null) {
            list = new JSONArray();
            data.put(kind, list);
        }
        return list;
    }

    /** The first item of a kind whose field equals the value (compared as text), or null. */
    public JSONObject find(String kind, String field, Object value) {
        for (Object item : list(kind)) {
            JSONObject object = (JSONObject) item;
            if (value != null && String.valueOf(value).equals(object.getString(field))) {
                return object;
            }
        }
        return null;
    }

    /** Starts a session for an account and returns its new token. */
    public String login(JSONObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }

    public JSONObject userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Makes a new six-digit code for a number or ID card number; the reply's cid names it. */
    public JSONObject sendCaptcha(String target) {
        JSONObject captcha = new JSONObject();
        captcha.put("cid", UUID.randomUUID().toString().replace("-", ""));
        captcha.put("code", String.format("%06d", new java.util.Random().nextInt(1000000)));
        captchas.put(target, captcha);
        return captcha;
    }

    /** True, once, when the code is the last one sent for the target. */
    public boolean useCaptcha(String target, String code) {
        JSONObject captcha = target == null ? null : captchas.get(target);
        if (captcha == null || !captcha.getString("code").equals(code)) {
            return false;
        }
        captchas.remove(target);
        return true;
    }

    public String putFile(String name, byte[] content) {
        String key = UUID.randomUUID().toString().replace("-", "") + "-" + name;
        files.put(key, content);
        return key;
    }

    public byte[] file(String key) {
        return files.get(key);
    }
}
