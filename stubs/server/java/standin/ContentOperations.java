/*
 * Part of the backend stand-in (see StubServer): health content and the famous-doctor lectures:
 * news articles, the video lists, search and detail, play counts, likes, points for watching,
 * collected videos, comments and their likes, and each user's favourite doctors and hospitals.
 * Everything a user writes is kept per user (the caller's token) and read back by the lists.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;
import static standin.HomeOperations.videos;

final class ContentOperations {

    static void register(StubServer server) {
        Store store = server.store;
        // a news article by its id
        server.on("ddyy.book.news.detail", request -> {
            JSONObject news = store.find("news", "newsId", request.get("newsId"));
            if (news == null) {
                return StubServer.fail("1", "资讯不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", news);
            return reply;
        });
        // the news, newest first, a page at a time
        server.on("ddyy.book.news.list", request -> {
            List<JSONObject> found = select(store, "news", n -> true);
            found.sort(Comparator.comparing(n -> n.getString("createTime"), Comparator.reverseOrder()));
            return FindDoctorOperations.page(new JSONArray(new ArrayList<Object>(found)), request.getInt("pageNo", 1), 10);
        });
        // videos of a type, narrowed by category (-1 for all), department, doctor or tag; newest first
        server.on("ddyy.video.list", request -> {
            Integer category = request.body.getInteger("categoryId");
            Integer sort = request.body.getInteger("sortId");
            String doc = request.get("docName");
            String tag = request.get("tagName");
            List<JSONObject> found = select(store, "videos", v -> (request.get("videoType") == null
                    || same(v.get("videoType"), request.get("videoType")))
                    && (category == null || category < 0 || same(v.get("categoryId"), category))
                    && (sort == null || sort <= 0 || same(v.get("sortId"), sort))
                    && (doc == null || doc.isEmpty() || same(v.get("docName"), doc))
                    && (tag == null || tag.isEmpty() || String.valueOf(v.get("videoTags")).contains(tag)));
            found.sort(Comparator.comparing(v -> v.getString("createTime"), Comparator.reverseOrder()));
            return CheckupOperations.page(videos(store, found), request);
        });
        // departments, doctors and videos whose name holds the text
        server.on("ddyy.video.search", request -> {
            String text = request.get("searchText") == null ? "" : request.get("searchText").trim();
            JSONArray list = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject v : select(store, "videos", v -> !text.isEmpty())) {
                if (String.valueOf(v.get("videoSortName")).contains(text) && !seen.contains("s" + v.get("sortId"))) {
                    seen.add("s" + v.get("sortId"));
                    list.add(result(1, v, "sortId", "sortName"));
                }
                if (v.get("docName") != null && v.getString("docName").contains(text) && !seen.contains("d" + v.get("docName"))) {
                    seen.add("d" + v.get("docName"));
                    list.add(result(2, v, "docName"));
                }
                if (String.valueOf(v.get("videoTitle")).contains(text)) {
                    list.add(result(3, v, "videoId", "videoTitle", "videoType"));
                }
            }
            JSONObject obj = new JSONObject();
            obj.put("list", list);
            JSONObject reply = StubServer.ok();
            reply.put("obj", obj);
            return reply;
        });
        // a video, whether the caller collected and liked it, and six more of its kind
        server.on("ddyy.video.info.detail", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            if (video == null) {
                return StubServer.fail("1", "视频不存在");
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", videos(store, java.util.Collections.singletonList(video)).get(0));
            reply.put("isCollect", videoCollect(store, request.user, video) == null ? 0 : 1);
            reply.put("isThumbsUp", mine(store, "videoUps", request.user, video) == null ? 0 : 1);
            List<JSONObject> more = select(store, "videos", v -> v != video && same(v.get("videoType"), video.get("videoType")));
            reply.put("videoInfoSix", videos(store, more.subList(0, Math.min(6, more.size()))));
            return reply;
        });
        // one more play of a video
        server.on("ddyy.video.info.playnum.update", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            if (video == null) {
                return StubServer.fail("1", "视频不存在");
            }
            synchronized (video) {
                video.put("allPlayNum", video.getIntValue("allPlayNum") + 1);
            }
            return StubServer.ok();
        });
        // the caller likes a video, once
        server.on("ddyy.video.point.record.add", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            if (request.user == null || video == null) {
                return StubServer.fail("1", request.user == null ? "请先登录" : "视频不存在");
            }
            if (mine(store, "videoUps", request.user, video) != null) {
                return StubServer.fail("1", "已点赞");
            }
            store.list("videoUps").add(record(request.user, video));
            video.put("allUpNum", video.getIntValue("allUpNum") + 1);
            return StubServer.ok();
        });
        // points for watching a lecture
        server.on("ddys.apiUserService.addIntegralOrExp", request -> {
            if (request.user == null) {
                return StubServer.fail("1", "请先登录");
            }
            MemberOperations.change(store, request.user, 5, "观看名医讲堂");
            return StubServer.ok();
        });
        server.on("ddyy.video.collect.record.add", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            if (request.user == null || video == null) {
                return StubServer.fail("1", request.user == null ? "请先登录" : "视频不存在");
            }
            if (videoCollect(store, request.user, video) == null) {
                store.list("videoCollects").add(record(request.user, video));
            }
            return StubServer.ok();
        });
        server.on("ddyy.video.collect.record.cancel", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            JSONObject collect = video == null ? null : videoCollect(store, request.user, video);
            if (collect == null) {
                return StubServer.fail("1", "未收藏");
            }
            store.list("videoCollects").remove(collect);
            return StubServer.ok();
        });
        // the caller's collected videos, last collected first
        server.on("ddyy.video.collect.record.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : select(store, "videoCollects", c -> request.user != null
                    && same(c.get("patientId"), request.user.get("patientId")))) {
                JSONObject item = new JSONObject();
                item.put("videoInfoVo", videos(store, java.util.Collections.singletonList(store.find("videos", "videoId", c.get("videoId")))).get(0));
                list.add(0, item);
            }
            JSONObject reply = CheckupOperations.page(list, request);
            return reply;
        });
        // a comment by the caller, under the name and picture the app sends
        server.on("ddyy.video.comment.add", request -> {
            JSONObject video = store.find("videos", "videoId", request.get("videoId"));
            String content = request.get("commentContent");
            if (request.user == null || video == null || content == null || content.trim().isEmpty()) {
                return StubServer.fail("1", request.user == null ? "请先登录" : "评论内容不能为空");
            }
            JSONObject comment = record(request.user, video);
            comment.put("id", 7001 + store.list("videoComments").size());
            comment.put("nickName", request.get("nickName"));
            comment.put("userPortrait", request.get("userPortrait"));
            comment.put("commentContent", content);
            comment.put("pointCount", 0);
            store.list("videoComments").add(comment);
            JSONObject reply = StubServer.ok();
            reply.put("obj", comment(store, comment, request.user));
            return reply;
        });
        // a video's comments, newest first, with whether the caller liked each
        server.on("ddyy.video.comment.pageVideoComment", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : select(store, "videoComments", c -> same(c.get("videoId"), request.get("videoId")))) {
                list.add(0, comment(store, c, request.user));
            }
            JSONObject pageList = new JSONObject();
            pageList.put("list", list);
            JSONObject reply = StubServer.ok();
            reply.put("pageList", pageList);
            return reply;
        });
        // the caller likes a comment, once
        server.on("ddyy.video.comment.point", request -> {
            JSONObject comment = store.find("videoComments", "id", request.get("videoCommentId"));
            if (request.user == null || comment == null) {
                return StubServer.fail("1", request.user == null ? "请先登录" : "评论不存在");
            }
            synchronized (comment) {
                JSONArray by = comment.getJSONArray("pointedBy");
                if (by == null) {
                    comment.put("pointedBy", by = new JSONArray());
                }
                if (by.contains(request.user.get("patientId"))) {
                    return StubServer.fail("1", "已点赞");
                }
                by.add(request.user.get("patientId"));
                comment.put("pointCount", comment.getIntValue("pointCount") + 1);
            }
            return StubServer.ok();
        });
        // favourite doctors (collectType "3") and hospitals ("1")
        server.on("ddyy.book.user.collect.add", request -> {
            if (request.user == null) {
                return StubServer.fail("1", "请先登录");
            }
            String type = request.get("collectType");
            JSONObject favourite = favourite(store, request.user, type,
                    "3".equals(type) ? request.get("bookDocId") : request.get("bookHosId"));
            if (favourite == null) {
                favourite = pick(request.body, "collectType", "bookHosId", "bookDocId", "serviceType");
                favourite.put("bookDept", request.body.get("bookDeptId"));
                favourite.put("patientId", request.user.get("patientId"));
                favourite.put("collectId", 8001 + store.list("favourites").size());
                store.list("favourites").add(favourite);
            }
            JSONObject reply = StubServer.ok();
            reply.put("obj", pick(favourite, "collectId", "collectType", "bookHosId", "bookDocId"));
            return reply;
        });
        server.on("ddyy.book.user.collect.delete", request -> {
            JSONObject favourite = store.find("favourites", "collectId", request.get("collectId"));
            if (request.user == null || favourite == null || !same(favourite.get("patientId"), request.user.get("patientId"))) {
                return StubServer.fail("1", "收藏不存在");
            }
            store.list("favourites").remove(favourite);
            return StubServer.ok();
        });
        // the caller's favourites of one type, with the doctor or hospital they name
        server.on("ddyy.book.user.collect.list", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject f : select(store, "favourites", f -> request.user != null
                    && same(f.get("patientId"), request.user.get("patientId")) && same(f.get("collectType"), request.get("collectType")))) {
                JSONObject item = pick(f, "collectId", "serviceType", "bookHosId", "bookDept", "bookDocId");
                JSONObject doc = store.find("doctors", "bookDocId", f.get("bookDocId"));
                if (doc != null) {
                    item.put("docName", doc.get("docName"));
                    item.put("docAvatar", doc.get("docAvatar"));
                    item.put("hosName", doc.get("hosName"));
                }
                JSONObject hospital = store.find("hospitals", "bookHosId", f.get("bookHosId"));
                if ("1".equals(f.getString("collectType")) && hospital != null) {
                    item.put("bookHos", pick(hospital, HomeOperations.HOSPITAL_KEYS));
                }
                list.add(0, item);
            }
            return FindDoctorOperations.page(list, 1, Math.max(1, list.size()));
        });
    }

    /** Puts whether the caller holds a doctor ("3") or hospital ("1") among the favourites on a page's reply. */
    static void markFavourite(Store store, JSONObject user, String type, Object id, JSONObject vo) {
        JSONObject favourite = favourite(store, user, type, id);
        vo.put("isCollect", favourite == null ? "0" : "1");
        vo.put("collectId", favourite == null ? 0 : favourite.get("collectId"));
    }

    private static JSONObject favourite(Store store, JSONObject user, String type, Object id) {
        for (JSONObject f : select(store, "favourites", f -> user != null && same(f.get("patientId"), user.get("patientId"))
                && same(f.get("collectType"), type) && same("3".equals(type) ? f.get("bookDocId") : f.get("bookHosId"), id))) {
            return f;
        }
        return null;
    }

    private static JSONObject videoCollect(Store store, JSONObject user, JSONObject video) {
        return mine(store, "videoCollects", user, video);
    }

    private static JSONObject mine(Store store, String kind, JSONObject user, JSONObject video) {
        for (JSONObject r : select(store, kind, r -> user != null && same(r.get("patientId"), user.get("patientId"))
                && same(r.get("videoId"), video.get("videoId")))) {
            return r;
        }
        return null;
    }

    private static JSONObject record(JSONObject user, JSONObject video) {
        JSONObject record = new JSONObject();
        record.put("patientId", user.get("patientId"));
        record.put("videoId", video.get("videoId"));
        return record;
    }

    private static JSONObject comment(Store store, JSONObject c, JSONObject user) {
        JSONObject item = pick(c, "id", "nickName", "userPortrait", "commentContent", "pointCount");
        JSONArray by = c.getJSONArray("pointedBy");
        item.put("pointed", user != null && by != null && by.contains(user.get("patientId")) ? 1 : 0);
        return item;
    }

    private static JSONObject result(int itype, JSONObject video, String... keys) {
        JSONObject item = pick(video, keys);
        item.put("itype", itype);
        if (item.containsKey("sortId")) {
            item.put("sortName", video.get("videoSortName"));
        }
        return item;
    }

}
