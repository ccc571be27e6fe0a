/*
 * Part of the backend stand-in (see StubServer): finding a doctor by department or disease, the
 * doctors' home pages with their reviews and articles, and the expert (famous) doctors. A doctor's
 * department here is its ddysDeptCode in seed.json; its articles are keyed by its advDocId.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class FindDoctorOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // a department's page: its diseases and the hospitals where its doctors work
        server.on("ddys.apiDdysDeptService.home", request -> {
            String code = request.get("deptCode");
            JSONObject reply = StubServer.ok();
            reply.put("diseaseList", diseases(store, code));
            reply.put("hosList", hospitals(store, doctors(store, code, null)));
            return reply;
        });
        // a disease's page: its hospitals, its doctors at provincial (hosType 1) and at city (2)
        // hospitals, and the disease
        server.on("ddys.apiDiseaseHomeService.home", request -> {
            JSONObject disease = store.find("diseases", "diseaseId", request.get("diseaseId"));
            if (disease == null) {
                return StubServer.fail("1", "疾病不存在");
            }
            List<JSONObject> doctors = doctors(store, disease.getString("ddysDeptCode"), null);
            JSONObject reply = StubServer.ok();
            reply.put("sysDisease", pick(disease, "diseaseId", "diseaseName"));
            reply.put("bookHosList", hospitals(store, doctors));
            reply.put("bookDocProList", views(store, ofHospitalType(store, doctors, "1")));
            reply.put("bookDocCityList", views(store, ofHospitalType(store, doctors, "2")));
            return reply;
        });
        // recommended doctors of a department (deptOrDisease 2) or a disease, filtered by title
        // and hospital level, a page at a time
        server.on("ddys.apiDiseaseHomeService.recommendList", request -> {
            String code = request.get("deptCode");
            if ("1".equals(request.get("deptOrDisease")) || code == null || code.isEmpty()) {
                JSONObject disease = store.find("diseases", "diseaseId", request.get("diseaseId"));
                code = disease == null ? "-" : disease.getString("ddysDeptCode");
            }
            String title = request.get("docTitle");
            String level = request.get("hosLevel");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject doc : doctors(store, code, null)) {
                JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
                if ((title == null || title.isEmpty() || same(doc.get("docTitle"), title))
                        && (level == null || level.isEmpty() || same(hospital.get("hosLevel"), level))) {
                    found.add(doc);
                }
            }
            return page(views(store, found), request.getInt("pageNo", 1), request.getInt("pageSize", 10));
        });
        // a department's or disease's doctors at one hospital
        server.on("ddys.apiDiseaseHomeService.docOrHosList", request -> {
            String code = request.get("deptCode");
            if (code == null || code.isEmpty()) {
                JSONObject disease = store.find("diseases", "diseaseId", request.get("diseaseId"));
                code = disease == null ? "-" : disease.getString("ddysDeptCode");
            }
            return page(views(store, doctors(store, code, request.get("platHosId"))),
                    request.getInt("pageNo", 1), request.getInt("pageSize", 10));
        });
        // every department, first level with its sub-departments (read as the reply's ddysDeptHotVoMap)
        server.on("ddys.apiDdysDeptService.List", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject first : select(store, "ddysDepts", d -> d.get("parentCode") == null)) {
                JSONObject vo = pick(first, "deptCode", "deptName");
                JSONArray subs = new JSONArray();
                for (JSONObject sub : select(store, "ddysDepts", d -> same(d.get("parentCode"), first.get("deptCode")))) {
                    subs.add(pick(sub, "deptCode", "deptName"));
                }
                vo.put("ddysDeptList", subs);
                list.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("ddysDeptHotVoMap", list);
            return reply;
        });
        // every disease, under its first-level department and under its sub-department (read as
        // the reply's deptList)
        server.on("ddys.apiSysDiseaseService.diseaseList", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject first : select(store, "ddysDepts", d -> d.get("parentCode") == null)) {
                JSONObject vo = pick(first, "deptCode", "deptName");
                vo.put("sysDisease", diseases(store, first.getString("deptCode")));
                JSONArray subs = new JSONArray();
                for (JSONObject sub : select(store, "ddysDepts", d -> same(d.get("parentCode"), first.get("deptCode")))) {
                    JSONObject subVo = pick(sub, "deptCode", "deptName");
                    subVo.put("ddysDeptDisease", diseases(store, sub.getString("deptCode")));
                    subs.add(subVo);
                }
                vo.put("ddysDeptList", subs);
                list.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("deptList", list);
            return reply;
        });
        // departments and diseases whose name holds the key: diseases alone for searchType 1,
        // departments alone for 2
        server.on("ddyy.find.search.list", request -> {
            String key = request.get("searchKey");
            if (key == null || key.trim().isEmpty()) {
                return StubServer.fail("1", "请输入搜索内容");
            }
            String type = request.get("searchType");
            JSONArray depts = new JSONArray();
            for (JSONObject dept : select(store, "ddysDepts", d -> !"1".equals(type) && d.get("parentCode") != null
                    && d.getString("deptName").contains(key))) {
                depts.add(pick(dept, "deptCode", "deptName"));
            }
            JSONArray diseases = new JSONArray();
            for (JSONObject disease : select(store, "diseases", d -> !"2".equals(type) && d.getString("diseaseName").contains(key))) {
                diseases.add(pick(disease, "diseaseId", "diseaseName"));
            }
            JSONObject reply = StubServer.ok();
            reply.put("ddysDeptVoList", depts);
            reply.put("sysDiseaseList", diseases);
            return reply;
        });
        // a doctor's home page: the doctor, the sites where it books, its reviews and articles
        server.on("ddys.apiBookFamousService.famous.doc.home", request -> {
            JSONObject doc = store.find("doctors", "bookDocId", request.get("bookDocId"));
            if (doc == null) {
                return StubServer.fail("1", "医生不存在");
            }
            JSONObject famous = store.find("famousDoctors", "bookDocId", doc.get("bookDocId"));
            JSONObject vo = view(store, doc);
            JSONArray sites = new JSONArray();
            JSONObject site = view(store, doc);
            site.put("payType", famous == null ? "0" : famous.getString("payType"));
            boolean free = false;
            for (JSONObject scheme : select(store, "schemes", s -> same(s.get("bookDocId"), doc.get("bookDocId")))) {
                for (JSONObject num : BookingOperations.numbers(store, scheme)) {
                    free |= "0".equals(num.getString("numState"));
                }
            }
            site.put("numFlag", free ? "1" : "0");
            sites.add(site);
            JSONArray rates = new JSONArray();
            for (JSONObject rate : select(store, "rates", r -> same(r.get("bookDocId"), doc.get("bookDocId")))) {
                JSONObject r = (JSONObject) rate.clone();
                r.put("createTime", rate.containsKey("createTime") ? rate.get("createTime") : BookingOperations.day(rate.getIntValue("day"), 0, 0));
                r.put("avgScore", avgScore(rate));
                rates.add(r);
            }
            JSONObject reply = StubServer.ok();
            reply.put("bookDoc", vo);
            reply.put("bookDocList", sites);
            reply.put("docRateList", rates);
            reply.put("sysDocArticleList", articles(store, doc.get("advDocId")));
            return reply;
        });
        // the expert doctors' departments: standard departments with the sub-departments and
        // diseases of their experts
        server.on("ddys.apiBookFamousService.dept.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject gb : select(store, "gbDepts", g -> true)) {
                JSONArray subs = new JSONArray();
                JSONArray diseases = new JSONArray();
                for (JSONObject famous : select(store, "famousDoctors", f -> same(f.get("deptCode"), gb.get("deptCode")))) {
                    JSONObject doc = store.find("doctors", "bookDocId", famous.get("bookDocId"));
                    JSONObject sub = new JSONObject();
                    sub.put("deptCode", gb.get("deptCode"));
                    sub.put("deptName", doc.get("deptName"));
                    subs.add(sub);
                    for (JSONObject disease : select(store, "diseases", d -> inDept(d.getString("ddysDeptCode"), doc.getString("ddysDeptCode")))) {
                        diseases.add(pick(disease, "diseaseId", "diseaseName"));
                    }
                }
                if (!subs.isEmpty()) {
                    JSONObject first = pick(gb, "deptCode", "deptName");
                    first.put("secDeptList", subs);
                    first.put("diseaseList", diseases);
                    list.add(first);
                }
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // expert doctors by name or disease keyword, standard department or disease
        server.on("ddys.apiBookFamousService.famous.doc.list", request -> {
            String key = request.get("keyWord");
            JSONArray list = new JSONArray();
            for (JSONObject famous : select(store, "famousDoctors", f -> true)) {
                JSONObject doc = store.find("doctors", "bookDocId", famous.get("bookDocId"));
                JSONObject disease = store.find("diseases", "diseaseId", request.get("diseaseId"));
                boolean keyed = key == null || key.isEmpty() || doc.getString("docName").contains(key)
                        || String.valueOf(famous.get("diseaseName")).contains(key);
                boolean inDept = request.get("deptGbCode") == null || request.get("deptGbCode").isEmpty()
                        || same(famous.get("deptCode"), request.get("deptGbCode"));
                boolean ofDisease = disease == null || String.valueOf(famous.get("diseaseName")).contains(disease.getString("diseaseName"));
                if (keyed && inDept && ofDisease) {
                    JSONObject vo = pick(doc, "bookDocId", "docName", "docTitle", "docAvatar", "bookHosId", "hosName",
                            "deptName", "docGoodat", "docDescription");
                    vo.putAll(pick(famous, "payType", "diseaseName"));
                    list.add(vo);
                }
            }
            JSONObject reply = StubServer.ok();
            reply.put("bookDocList", list);
            return reply;
        });
        // a doctor's articles, a page at a time
        server.on("ddyy.sys.article.list", request ->
                page(articles(store, request.get("sysDocId")), request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
        // one article; reading it counts
        server.on("ddyy.sys.article.detail", request -> {
            JSONObject article = store.find("articles", "articleId", request.get("articleId"));
            if (article == null) {
                return StubServer.fail("1", "文章不存在");
            }
            article.put("readCount", article.getIntValue("readCount") + 1);
            JSONObject reply = StubServer.ok();
            reply.put("obj", article);
            return reply;
        });
    }

    /** Whether a department code is the asked one or lies under it (D0101 under D01). */
    private static boolean inDept(String code, String asked) {
        return code != null && asked != null && !asked.isEmpty() && code.startsWith(asked);
    }

    /** A department's diseases and those of the departments under it. */
    private static JSONArray diseases(Store store, String deptCode) {
        JSONArray diseases = new JSONArray();
        for (JSONObject disease : select(store, "diseases", d -> inDept(d.getString("ddysDeptCode"), deptCode))) {
            diseases.add(pick(disease, "diseaseId", "diseaseName"));
        }
        return diseases;
    }

    /**
     * A review's stars, a whole number: half its score out of ten where the review rates a
     * consultation, else the mean of its three scores.
     */
    static String avgScore(JSONObject rate) {
        return String.valueOf(rate.containsKey("rateScore") ? Math.round(rate.getIntValue("rateScore") / 2.0)
                : Math.round((rate.getIntValue("rateManner") + rate.getIntValue("rateEffect") + rate.getIntValue("rateMedical")) / 3.0));
    }

    private static List<JSONObject> doctors(Store store, String deptCode, String platHosId) {
        return select(store, "doctors", d -> inDept(d.getString("ddysDeptCode"), deptCode)
                && (platHosId == null || platHosId.isEmpty() || same(d.get("bookHosId"), platHosId)));
    }

    private static JSONObject view(Store store, JSONObject doc) {
        JSONObject vo = pick(doc, "bookDocId", "bookHosId", "bookDeptId", "advDocId", "docName", "docSex", "docTitle",
                "docAvatar", "docDescription", "docGoodat", "deptName", "hosName");
        JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
        vo.put("hosLevel", hospital.get("hosLevel"));
        vo.put("hosAddress", hospital.get("hosAddress"));
        vo.put("fractionName", hospital.get("hosName"));
        JSONObject consultDoctor = store.find("consultDoctors", "advDocId", doc.get("advDocId"));
        vo.put("isPay", consultDoctor != null && consultDoctor.getIntValue("payPrice") > 0);
        return vo;
    }

    /** The doctors whose hospital is of that type. */
    private static List<JSONObject> ofHospitalType(Store store, List<JSONObject> doctors, String hosType) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject doc : doctors) {
            if (same(store.find("hospitals", "bookHosId", doc.get("bookHosId")).get("hosType"), hosType)) {
                found.add(doc);
            }
        }
        return found;
    }

    private static JSONArray views(Store store, List<JSONObject> doctors) {
        JSONArray list = new JSONArray();
        for (JSONObject doc : doctors) {
            list.add(view(store, doc));
        }
        return list;
    }

    private static JSONArray hospitals(Store store, List<JSONObject> doctors) {
        JSONArray list = new JSONArray();
        for (JSONObject doc : doctors) {
            JSONObject hospital = store.find("hospitals", "bookHosId", doc.get("bookHosId"));
            boolean listed = false;
            for (Object h : list) {
                listed |= same(((JSONObject) h).get("bookHosId"), hospital.get("bookHosId"));
            }
            if (!listed) {
                JSONObject vo = pick(hospital, HomeOperations.HOSPITAL_KEYS);
                vo.put("platHosId", String.valueOf(hospital.get("bookHosId")));
                list.add(vo);
            }
        }
        return list;
    }

    private static JSONArray articles(Store store, Object sysDocId) {
        JSONArray list = new JSONArray();
        for (JSONObject article : select(store, "articles", a -> same(a.get("sysDocId"), sysDocId))) {
            JSONObject vo = (JSONObject) article.clone();
            vo.put("createTime", BookingOperations.day(article.getIntValue("day"), 9, 0));
            list.add(vo);
        }
        return list;
    }

    /** One page of a list, with the paginator the list screens read. */
    static JSONObject page(JSONArray all, int pageNo, int pageSize) {
        pageNo = Math.max(1, pageNo);
        pageSize = Math.max(1, pageSize);
        JSONArray list = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            list.add(all.get(i));
        }
        JSONObject paginator = new JSONObject();
        paginator.put("firstPage", pageNo == 1);
        paginator.put("hasNextPage", pageNo * pageSize < all.size());
        paginator.put("totalPages", (all.size() + pageSize - 1) / pageSize);
        JSONObject reply = StubServer.ok();
        reply.put("list", list);
        reply.put("paginator", paginator);
        return reply;
    }
}
