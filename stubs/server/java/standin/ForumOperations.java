/*
 * Part of the backend stand-in (see StubServer): the earlier screens' hospital community forum on
 * the older stack (ddyy.bbs.*, appaddhosbbspostreply): boards (seed "bbsForums"), their posts
 * ("bbsPosts", newest first, ten a page) and the replies to a post or to a reply ("bbsReplies").
 * Posting and replying need a logged-in caller, whose name the post or reply carries.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static standin.HomeOperations.pick;
import static standin.HomeOperations.same;
import static standin.HomeOperations.select;

final class ForumOperations {

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        Store store = server.store;
        // a hospital's boards, each with its number of posts; every board where hosid names no hospital
        server.on("ddyy.bbs.forum.list", request -> {
            boolean known = store.find("hospitals", "bookHosId", request.get("hosid")) != null;
            JSONArray list = new JSONArray();
            for (JSONObject forum : select(store, "bbsForums", f -> !known || same(f.get("hosId"), request.get("hosid")))) {
                JSONObject vo = pick(forum, "forumId", "hosId", "forumName", "forumDesc", "forumPic");
                vo.put("postCount", select(store, "bbsPosts", p -> same(p.get("forumId"), forum.get("forumId"))).size());
                list.add(vo);
            }
            JSONObject reply = StubServer.ok();
            reply.put("list", list);
            return reply;
        });
        // a board's posts, newest first, a page at a time
        server.on("ddyy.bbs.post.list", request -> {
            List<JSONObject> posts = select(store, "bbsPosts", p -> same(p.get("forumId"), request.get("forumId")));
            posts.sort((a, b) -> Long.compare(time(b), time(a)));
            int page = Math.max(1, request.getInt("page", 1));
            JSONArray list = new JSONArray();
            for (JSONObject post : posts) {
                list.add(postVo(store, post));
            }
            return FindDoctorOperations.page(list, page, PAGE_SIZE);
        });
        // one post with its replies, each with the replies to it; opening it counts one reading
        server.on("ddyy.bbs.post.detail", request -> {
            JSONObject post = store.find("bbsPosts", "postId", request.get("postId"));
            if (post == null) {
                return StubServer.fail("1", "帖子不存在");
            }
            post.put("postCount", post.getIntValue("postCount") + 1);
            JSONObject vo = postVo(store, post);
            vo.put("replyList", replies(store, post.get("postId"), null));
            JSONObject reply = StubServer.ok();
            reply.put("data", vo);
            return reply;
        });
        // a new post on a board, with its photos
        server.on("ddyy.bbs.post.add", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject post = new JSONObject();
            post.put("postId", store.list("bbsPosts").size() + 1);
            post.put("forumId", request.get("forumId"));
            post.put("hosId", request.get("hosid"));
            post.put("userId", request.user.get("patientId"));
            post.put("postTitle", request.get("postTitle"));
            post.put("postContent", request.get("postContent"));
            post.put("time", System.currentTimeMillis());
            JSONArray urls = new JSONArray();
            for (Object atta : request.body.getJSONArray("attaList") == null ? new JSONArray() : request.body.getJSONArray("attaList")) {
                urls.add(((JSONObject) atta).get("attaUrl"));
            }
            post.put("attaUrls", urls);
            store.list("bbsPosts").add(post);
            JSONObject reply = StubServer.ok();
            reply.put("data", postVo(store, post));
            return reply;
        });
        // a reply to a post, or to one of its replies (replyReplyId)
        server.on("appaddhosbbspostreply", request -> {
            if (request.user == null) {
                return StubServer.fail(AccountOperations.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            JSONObject post = store.find("bbsPosts", "postId", request.get("postId"));
            if (post == null) {
                return StubServer.fail("1", "帖子不存在");
            }
            JSONObject answer = new JSONObject();
            answer.put("replyId", store.list("bbsReplies").size() + 1);
            answer.put("postId", post.get("postId"));
            answer.put("replyReplyId", request.get("replyReplyId"));
            answer.put("userId", request.user.get("patientId"));
            answer.put("replyContent", request.get("replyContent"));
            answer.put("time", System.currentTimeMillis());
            store.list("bbsReplies").add(answer);
            JSONObject reply = StubServer.ok();
            reply.put("data", replyVo(store, answer));
            return reply;
        });
    }

    /** When a post or reply was written: added ones keep their time, seeded ones a day counted from today. */
    private static long time(JSONObject item) {
        return item.containsKey("time") ? item.getLongValue("time") : BookingOperations.day(item.getIntValue("day"), 9, 0);
    }

    private static JSONObject postVo(Store store, JSONObject post) {
        JSONObject vo = pick(post, "postId", "forumId", "hosId", "postTitle", "postContent", "isGlobalTop", "isTop", "isEss", "postCount");
        JSONObject author = store.find("accounts", "patientId", post.get("userId"));
        vo.put("userId", post.get("userId"));
        vo.put("userName", author == null ? null : author.get("patientName"));
        vo.put("postTime", time(post));
        vo.put("replyCount", select(store, "bbsReplies", r -> same(r.get("postId"), post.get("postId"))).size());
        JSONArray attas = new JSONArray();
        for (Object url : post.getJSONArray("attaUrls") == null ? new JSONArray() : post.getJSONArray("attaUrls")) {
            JSONObject atta = new JSONObject();
            atta.put("attaUrl", url);
            attas.add(atta);
        }
        vo.put("attaList", attas);
        return vo;
    }

    /** The replies to a post (to is null) or to one reply, oldest first, each with its own replies. */
    private static JSONArray replies(Store store, Object postId, Object to) {
        JSONArray list = new JSONArray();
        for (JSONObject answer : select(store, "bbsReplies", r -> same(r.get("postId"), postId) && same(r.get("replyReplyId"), to))) {
            JSONObject vo = replyVo(store, answer);
            vo.put("replyList", replies(store, postId, answer.get("replyId")));
            list.add(vo);
        }
        return list;
    }

    private static JSONObject replyVo(Store store, JSONObject answer) {
        JSONObject vo = pick(answer, "replyId", "postId", "replyContent");
        JSONObject author = store.find("accounts", "patientId", answer.get("userId"));
        String name = author == null ? "" : author.getString("patientName");
        vo.put("replyUserName", name);
        vo.put("replyUserNameSecret", name.isEmpty() ? name : name.charAt(0) + name.substring(1).replaceAll(".", "*"));
        vo.put("replyTime", time(answer));
        return vo;
    }
}
