/*
 * Part of the backend stand-in (see StubServer): what the four main tabs load (Home, Find doctor,
 * Health, My): ads and health activities, hot hospitals and departments, the video index, the
 * find-doctor home, check-up institutions and packages, health services, unread notices, the daily
 * sign-in and the health records. Every list is computed from the seed data and the request's fields.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class HomeOperations {

    private static final String[] AD_KEYS = {"settingId", "adName", "adImg", "adLayout", "clientType", "clickType",
            "clickLayout", "clickVal", "bookHosId", "showIndex", "validityDay", "createTime"};
    static final String[] HOSPITAL_KEYS = {"bookHosId", "hosName", "hosShortname", "hosLevel", "hosAddress",
            "hosPic", "hosTelphone", "hosBookCount", "hosDescription", "cityAreaId", "regionAreaId"};
    private static final String[] VIDEO_KEYS = {"videoId", "videoType", "videoTitle", "videoImg", "videoAllUrl",
            "videoDesc", "videoTags", "videoSortName", "infoComment", "allPlayNum", "allUpNum", "createTime", "docId",
            "docName", "docDesc", "bookHosId", "hosName"};
    private static final String[] ORG_KEYS = {"id", "orgName", "orgShortName", "address", "orgIndexPic", "orgType",
            "orgOrderCount", "realOrderCount"};
    private static final String[] COMBO_KEYS = {"id", "orgId", "comboName", "comboPic", "applyCrowd", "comboSex",
            "discount", "preferentPrice", "realPrice", "comboOrderCount", "realOrderCount", "showNo", "hot"};
    private static final String[] HEALTHY_COMBO_KEYS = {"comboId", "typeId", "comboName", "comboIntro", "comboPic1",
            "comboPic2", "comboPic3", "showNo", "hot"};
    private static final String[] ARCHIVE_KEYS = {"id", "userName", "userSex", "userBirthday", "userMarriage",
            "userFertility", "userWeight", "userHeight", "beIll", "surgery", "pastHistory", "familyHistory",
            "allergicDrug", "allergicOther", "livingHabit"};

    static void register(StubServer server) {
        Store store = server.store;
        // ads of one layout and client; adType "6" picks the health activities, no adType the carousel
        server.on("ddyy.book.adsetting.list", request -> {
            JSONObject reply = StubServer.ok();
            reply.put("list", ads(store, request.get("adLayout"), request.get("clientType"), request.get("adType")));
            return reply;
        });
        // a tapped ad: the click is counted on the ad
        server.on("ddyy.book.adsetting.info", request -> {
            JSONObject ad = store.find("ads", "settingId", request.get("settingId"));
            if (ad == null) {
                return StubServer.fail("1", "广告不存在");
            }
            ad.put("clickCount", ad.getIntValue("clickCount") + 1);
            return StubServer.ok();
        });
        // hospitals of a city or district (any when empty); isHot "1" keeps the hot ones; most booked first; with the older id (yyid)
        StubServer.Operation hospitals = request -> {
            boolean hot = "1".equals(request.get("isHot"));
            List<JSONObject> found = select(store, "hospitals",
                    h -> (!hot || same(h.get("isHot"), "1")) && inArea(h, request.get("gbCityCode")));
            found.sort(Comparator.comparingInt(h -> -h.getIntValue("hosBookCount")));
            JSONArray list = new JSONArray();
            for (JSONObject h : found) {
                JSONObject item = pick(h, HOSPITAL_KEYS);
                item.put("yyid", ShanghaiOperations.yyid(h));
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        };
        server.on("ddyy.book.hos.index.list", hospitals);
        server.on("ddyy.book.hos.area.list", hospitals);
        // the platform's hospitals (those with a yyid) of a city and region, in the platform's yy* fields
        server.on("ddys.hos.hos.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject h : select(store, "hospitals", h -> h.containsKey("yyid")
                    && inArea(h, request.get("cityAreaId")) && inArea(h, request.get("regionAreaId")))) {
                JSONObject item = pick(h, "yyid", "bookHosId", "cityAreaId", "regionAreaId");
                item.put("yymc", h.get("hosName"));
                item.put("yydj", h.get("hosLevel"));
                item.put("yydz", h.get("hosAddress"));
                item.put("yytp", h.get("hosPic"));
                item.put("gkdh", h.get("hosTelphone"));
                item.put("yyms", h.get("hosDescription"));
                item.put("bookCount", h.getString("hosBookCount"));
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // national-standard departments, the hot ones when isHot is sent
        server.on("ddyy.book.dept.gb.index.list", request -> {
            String hot = request.get("isHot");
            List<JSONObject> found = select(store, "gbDepts", d -> hot == null || hot.isEmpty() || same(d.get("isHot"), hot));
            found.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
            JSONArray list = new JSONArray();
            for (JSONObject d : found) {
                list.add(pick(d, "deptCode", "deptName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // video categories, doctors' videos (most played first) and information videos (newest first)
        server.on("ddyy.video.index", request -> {
            JSONArray categories = new JSONArray();
            for (Object category : store.list("videoCategories")) {
                categories.add(pick((JSONObject) category, "categoryId", "categoryName"));
            }
            List<JSONObject> doctorVideos = select(store, "videos", v -> same(v.get("videoType"), "1"));
            doctorVideos.sort(Comparator.comparingInt(v -> -v.getIntValue("allPlayNum")));
            List<JSONObject> infoVideos = select(store, "videos", v -> same(v.get("videoType"), "2"));
            infoVideos.sort(Comparator.comparing((JSONObject v) -> text(v.get("createTime"))).reversed());
            JSONObject reply = StubServer.ok();
            reply.put("videoCategoryList", categories);
            reply.put("videoInfoList", videos(store, doctorVideos));
            reply.put("infoList", videos(store, infoVideos));
            return reply;
        });
        // find-doctor home: hot first-level departments with their sub-departments, the other
        // first-level departments, and the hot diseases
        server.on("ddys.apiDdysHomeService.home", request -> {
            List<JSONObject> firsts = select(store, "ddysDepts", d -> text(d.get("parentCode")).isEmpty());
            firsts.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
            JSONArray hot = new JSONArray();
            JSONArray others = new JSONArray();
            for (JSONObject first : firsts) {
                (same(first.get("isHot"), "1") ? hot : others).add(department(store, first));
            }
            JSONArray diseases = new JSONArray();
            for (JSONObject disease : select(store, "diseases", d -> same(d.get("isHot"), "1"))) {
                diseases.add(pick(disease, "diseaseId", "diseaseName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("ddysDeptHotVoMap", hot);
            reply.put("ddysDeptVoList", others);
            reply.put("sysDiseaseList", diseases);
            return reply;
        });
        // check-up home: institutions of the city (most booked first), their hot packages, the
        // package types and the check-up ads
        server.on("ddyy.medical.index.info", request -> medicalIndex(store, request.get("gbCityCode")));
        // health services, a page at a time in display order; prices span the service's options
        server.on("ddys.apiHealthyComboService.pagelist", request -> {
            List<JSONObject> found = select(store, "healthyCombos", c -> true);
            found.sort(Comparator.comparingInt(c -> c.getIntValue("showNo")));
            JSONArray list = new JSONArray();
            for (JSONObject combo : found) {
                list.add(healthyCombo(combo));
            }
            return CheckupOperations.page(list, request);
        });
        // unread notices of the caller, as text
        server.on("ddyy.sys.notice.user.count", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            int count = select(store, "notices", n -> same(n.get("userId"), request.user.get("patientId"))
                    && !same(n.get("readStatus"), "1")).size();
            JSONObject reply = StubServer.ok();
            reply.put("obj", String.valueOf(count));
            return reply;
        });
        // daily sign-in of the caller: once a day, 10 points on the first day and 2 more each
        // further day in a row (SignInDialog reads the streak from them); the running sign
        // activity's details go with it
        server.on("ddys.apiUserService.signin", request -> {
            JSONObject account = request.user;
            if (account == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            String today = LocalDate.now().toString();
            String signDate = account.getString("signDate");
            if ("1".equals(account.getString("signFlag")) && (signDate == null || signDate.equals(today))) {
                return StubServer.fail("1", "今天已经签到过了");
            }
            Date now = new Date();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
            List<JSONObject> running = select(store, "signActivities", a -> text(a.get("startDate")).compareTo(time) <= 0
                    && text(a.get("endDate")).compareTo(time) >= 0);
            JSONObject activity = running.isEmpty() ? null : running.get(0);
            int integral = LocalDate.now().minusDays(1).toString().equals(signDate) ? account.getIntValue("signIntegral") + 2 : 10;
            account.put("signFlag", "1");
            account.put("signDate", today);
            account.put("signIntegral", integral);
            MemberOperations.change(store, account, integral, "每日签到");
            JSONObject reply = StubServer.ok();
            reply.put("curTime", now);
            reply.put("integral", integral);
            if (activity != null) {
                reply.put("signDetail", pick(activity, "mainTitle", "subTitle", "recommendDetail", "recommendType",
                        "recommendValue", "signImg", "startDate", "endDate"));
            }
            return reply;
        });
        // the caller's health records, with how many visits and doctors each holds
        server.on("ddys.apiAdvDocPatientService.selectArchives", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject archive : select(store, "archives",
                    a -> same(a.get("loginUserId"), request.user.get("patientId")))) {
                JSONObject item = pick(archive, ARCHIVE_KEYS);
                item.put("treatmentCount", select(store, "treatments", t -> same(t.get("advDocPatId"), archive.get("id"))).size());
                item.put("docCount", select(store, "archiveDoctors", d -> same(d.get("userId"), archive.get("id"))).size());
                list.add(item);
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", list);
            return reply;
        });
    }

    /** Enabled ads of a layout, client and type (a missing type matches none sent), by showIndex. */
    static JSONArray ads(Store store, String layout, String clientType, String adType) {
        List<JSONObject> found = select(store, "ads", ad -> !Boolean.FALSE.equals(ad.getBoolean("enale"))
                && same(ad.get("adLayout"), layout) && same(ad.get("clientType"), clientType) && same(ad.get("adType"), adType));
        found.sort(Comparator.comparingInt(ad -> ad.getIntValue("showIndex")));
        JSONArray list = new JSONArray();
        for (JSONObject ad : found) {
            list.add(pick(ad, AD_KEYS));
        }
        return list;
    }

    static JSONArray videos(Store store, List<JSONObject> videos) {
        JSONArray list = new JSONArray();
        for (JSONObject video : videos) {
            JSONObject item = pick(video, VIDEO_KEYS);
            JSONObject category = store.find("videoCategories", "categoryId", video.get("categoryId"));
            item.put("categoryName", category == null ? null : category.get("categoryName"));
            list.add(item);
        }
        return list;
    }

    /** A first-level find-doctor department with its sub-departments and the doctors in all of them. */
    private static JSONObject department(Store store, JSONObject first) {
        JSONObject vo = pick(first, "deptCode", "deptName", "deptPic");
        Set<String> codes = new HashSet<>();
        codes.add(first.getString("deptCode"));
        List<JSONObject> subs = select(store, "ddysDepts", d -> same(d.get("parentCode"), first.get("deptCode")));
        subs.sort(Comparator.comparingInt(d -> d.getIntValue("showIndex")));
        JSONArray subList = new JSONArray();
        for (JSONObject sub : subs) {
            subList.add(pick(sub, "deptCode", "deptName"));
            codes.add(sub.getString("deptCode"));
        }
        vo.put("ddysDeptList", subList);
        vo.put("docCount", select(store, "doctors", d -> codes.contains(d.getString("ddysDeptCode"))).size());
        return vo;
    }

    private static JSONObject medicalIndex(Store store, String cityCode) {
        List<JSONObject> orgs = select(store, "medicalOrgs", o -> inArea(o, cityCode));
        orgs.sort(Comparator.comparingInt(o -> -(o.getIntValue("orgOrderCount") + o.getIntValue("realOrderCount"))));
        Set<String> orgIds = new HashSet<>();
        JSONArray orgList = new JSONArray();
        for (JSONObject org : orgs) {
            JSONObject item = pick(org, ORG_KEYS);
            item.put("comboNum", select(store, "medicalCombos", c -> same(c.get("orgId"), org.get("id"))
                    && !same(c.get("comboStatus"), "1")).size());
            orgList.add(item);
            orgIds.add(org.getString("id"));
        }
        List<JSONObject> combos = select(store, "medicalCombos", c -> same(c.get("hot"), "1")
                && !same(c.get("comboStatus"), "1") && orgIds.contains(c.getString("orgId")));
        combos.sort(Comparator.comparingInt(c -> c.getIntValue("showNo")));
        JSONArray comboList = new JSONArray();
        for (JSONObject combo : combos) {
            JSONObject item = pick(combo, COMBO_KEYS);
            JSONObject org = store.find("medicalOrgs", "id", combo.get("orgId"));
            item.put("orgName", org.get("orgName"));
            item.put("address", org.get("address"));
            JSONArray types = new JSONArray();
            for (Object typeId : array(combo, "typeIds")) {
                JSONObject type = store.find("medicalTypes", "id", typeId);
                if (type != null) {
                    types.add(pick(type, "id", "typeName", "showNo"));
                }
            }
            item.put("typeList", types);
            comboList.add(item);
        }
        List<JSONObject> types = select(store, "medicalTypes", t -> true);
        types.sort(Comparator.comparingInt(t -> t.getIntValue("showNo")));
        JSONArray typeList = new JSONArray();
        for (JSONObject type : types) {
            typeList.add(pick(type, "id", "typeName", "typePic"));
        }
        JSONObject reply = StubServer.ok();
        reply.put("orgVoList", wrap(orgList));
        reply.put("comboList", wrap(comboList));
        reply.put("mTypeList", wrap(typeList));
        reply.put("adSettingList", ads(store, "MEDICAL", "APP", null));
        return reply;
    }

    /** A health service with the price range of its options. */
    static JSONObject healthyCombo(JSONObject combo) {
        JSONObject item = pick(combo, HEALTHY_COMBO_KEYS);
        JSONArray manus = array(combo, "manuList");
        double minPreferent = Double.MAX_VALUE, maxPreferent = 0, minReal = Double.MAX_VALUE, maxReal = 0;
        for (int i = 0; i < manus.size(); i++) {
            double preferent = manus.getJSONObject(i).getDoubleValue("preferentPrice");
            double real = manus.getJSONObject(i).getDoubleValue("realPrice");
            minPreferent = Math.min(minPreferent, preferent);
            maxPreferent = Math.max(maxPreferent, preferent);
            minReal = Math.min(minReal, real);
            maxReal = Math.max(maxReal, real);
        }
        item.put("minPreferentPrice", manus.isEmpty() ? 0 : minPreferent);
        item.put("maxPreferentPrice", maxPreferent);
        item.put("minRealPrice", manus.isEmpty() ? 0 : minReal);
        item.put("maxRealPrice", maxReal);
        return item;
    }

    private static JSONArray array(JSONObject item, String key) {
        JSONArray array = item.getJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private static JSONObject wrap(JSONArray list) {
        JSONObject holder = new JSONObject();
        holder.put("list", list);
        return holder;
    }

    /** Whether an item lies in a city or district (its cityAreaId or regionAreaId); any, when none is asked. */
    static boolean inArea(JSONObject item, String code) {
        return code == null || code.isEmpty() || code.equals(item.getString("cityAreaId"))
                || code.equals(item.getString("regionAreaId"));
    }

    static List<JSONObject> select(Store store, String kind, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : store.list(kind)) {
            if (test.test((JSONObject) item)) {
                found.add((JSONObject) item);
            }
        }
        return found;
    }

    /** A copy holding only the given keys that the item has. */
    static JSONObject pick(JSONObject item, String... keys) {
        JSONObject copy = new JSONObject(true);
        for (String key : keys) {
            if (item.containsKey(key)) {
                copy.put(key, item.get(key));
            }
        }
        return copy;
    }

    /** Compared as text, a missing value as empty. */
    static boolean same(Object a, Object b) {
        return text(a).equals(text(b));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
