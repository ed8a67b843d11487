// Stand-in for the app's backend server: the calls, evaluations, complaints and illegal records actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Predicate;

import static backend.BackendServer.now;
import static backend.BackendServer.page;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 通话、评价、投诉与违规的接口。数据：
 * calls {id, userId 拨出者, byUserId 接听者, tagId, talkTime, fee, createTime}；
 * comments {id, callId, userId 评价者, byUserId 被评价者, tagId, keyword 标签名, score, content, isReal, status 0待评价/1已评价/2不真实, createTime, updateTime}，
 * score 不高于 2 的已评价为差评；
 * complaints {id, userId 投诉者, byUserId 被投诉者, type, title, content, picArray, status, appealStatus, createTime, updateTime}；
 * appeals {id, userId, relateId, type, content, picArray, createTime}；illegals {id, userId, title, content, createTime, updateTime}
 */
final class CallActions {

    private final BackendStore store;

    CallActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userCallService.saveCall", this::saveCall);
        server.on("userCallService.getByDialCalls", (p, t) -> calls(p, "byUserId", "userId"));
        server.on("userCallService.getDialCalls", (p, t) -> calls(p, "userId", "byUserId"));
        server.on("userCommentService.commentList", this::commentList);
        server.on("userCommentService.saveComment", this::saveComment);
        server.on("userCommentService.quitBadComment", this::quitBadComment);
        server.on("userCommentService.delBadComment", this::delBadComment);
        server.on("userCommentService.badCommentCount", this::badCommentCount);
        server.on("userCommentService.byList", (p, t) -> badList(p, "byUserId", "userId"));
        server.on("userCommentService.commentedList", (p, t) -> badList(p, "userId", "byUserId"));
        server.on("userCommentStatisticsService.findByUserId", this::score);
        server.on("userComplaintService.save", this::saveComplaint);
        server.on("userComplaintService.list", (p, t) -> complaints(p, "userId", "byUserId"));
        server.on("userComplaintService.bylist", (p, t) -> complaints(p, "byUserId", "userId"));
        server.on("userComplaintService.changeStatus", this::changeStatus);
        server.on("userAppealService.save", this::saveAppeal);
        server.on("userIllegalService.list", this::illegals);
    }

    /**
     * 账号的通话数（拨出与接听）
     */
    static int callCount(BackendStore store, JsonObject account) {
        String id = str(account, "id");
        return count(store, "calls", c -> str(c, "userId").equals(id) || str(c, "byUserId").equals(id));
    }

    /**
     * 账号待评价的通话数
     */
    static int unCommentCount(BackendStore store, JsonObject account) {
        String id = str(account, "id");
        return count(store, "comments", c -> str(c, "userId").equals(id) && str(c, "status").equals("0"));
    }

    /**
     * 账号收到的差评数
     */
    static int badCommentCount(BackendStore store, JsonObject account) {
        String id = str(account, "id");
        return count(store, "comments", c -> str(c, "byUserId").equals(id) && bad(c));
    }

    /**
     * 账号的违规数
     */
    static int illegalCount(BackendStore store, JsonObject account) {
        String id = str(account, "id");
        return count(store, "illegals", c -> str(c, "userId").equals(id));
    }

    /******************* 通话 *******************/

    // 存下通话，给被叫者生成一条待评价；答 CallBean {type 1, valueId 待评价的 id}，打给自己或不在平台上的号码时 type 0
    private JsonObject saveCall(JsonObject p, String token) {
        if (store.account("id", str(p, "userId")) == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject call = new JsonObject();
        for (String key : new String[]{"userId", "byUserId", "tagId", "talkTime", "fee"}) {
            call.addProperty(key, str(p, key));
        }
        call.addProperty("createTime", now());
        store.add("calls", call);
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        if (store.account("id", str(p, "byUserId")) != null && !str(p, "byUserId").equals(str(p, "userId"))) {
            JsonObject comment = new JsonObject();
            comment.add("callId", call.get("id"));
            comment.addProperty("userId", str(p, "userId"));
            comment.addProperty("byUserId", str(p, "byUserId"));
            comment.addProperty("tagId", str(p, "tagId"));
            JsonObject tag = store.find("userTags", "id", str(p, "tagId"));
            comment.addProperty("keyword", tag == null ? "" : str(tag, "tagName"));
            comment.addProperty("score", 0);
            comment.addProperty("status", 0);
            comment.addProperty("createTime", now());
            comment.addProperty("updateTime", now());
            store.add("comments", comment);
            data.addProperty("type", 1);
            data.addProperty("valueId", str(comment, "id"));
        }
        return reply(true, "", data);
    }

    // 接听（mine=byUserId）或拨出（mine=userId）的通话，新的在前；行里是对方的号码与名字
    private JsonObject calls(JsonObject p, String mine, String other) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(select("calls", c -> str(c, mine).equals(str(p, "userId"))), p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject who = account(str(c, other));
            JsonObject row = new JsonObject();
            row.addProperty("userName", name(who));
            row.addProperty("mobile", str(who, "mobile"));
            row.add("createTime", c.get("createTime"));
            row.addProperty("talkTime", str(c, "talkTime"));
            row.addProperty("fee", str(c, "fee"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("callList", rows);
        return reply(true, "", data);
    }

    /******************* 评价 *******************/

    // 我（userId）某状态的评价，行里是被评价者的资料（PendingEvaluationBean）
    private JsonObject commentList(JsonObject p, String token) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(select("comments", c -> str(c, "userId").equals(str(p, "userId"))
                && (!p.has("status") || str(c, "status").equals(str(p, "status")))), p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject who = account(str(c, "byUserId"));
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.addProperty("userId", str(c, "byUserId"));
            row.addProperty("userType", str(who, "type"));
            for (String key : new String[]{"surName", "realName", "sex", "mobile", "mobilePlace", "logo"}) {
                row.addProperty(key, str(who, key));
            }
            row.addProperty("isVip", (int) AccountActions.number(who, "isVip"));
            row.addProperty("tags", str(c, "keyword"));
            rows.add(row);
        }
        return list(rows);
    }

    // 给待评价打分；isReal 2 表示通话不真实
    private JsonObject saveComment(JsonObject p, String token) {
        JsonObject c = mine(p);
        if (c == null || !str(c, "status").equals("0")) {
            return reply(false, "没有这条待评价", null);
        }
        if (str(p, "isReal").equals("1") && AccountActions.number(p, "score") < 1) {
            return reply(false, "请先评分", null);
        }
        rate(c, p);
        c.addProperty("isReal", str(p, "isReal"));
        c.addProperty("status", str(p, "isReal").equals("2") ? 2 : 1);
        return reply(true, "评价成功", null);
    }

    // 改掉我给出的差评（重新打分）
    private JsonObject quitBadComment(JsonObject p, String token) {
        JsonObject c = mine(p);
        if (c == null || !bad(c)) {
            return reply(false, "没有这条差评", null);
        }
        rate(c, p);
        return reply(true, "差评已撤回", null);
    }

    private JsonObject delBadComment(JsonObject p, String token) {
        JsonObject c = mine(p);
        if (c == null || !bad(c)) {
            return reply(false, "没有这条差评", null);
        }
        synchronized (store) {
            store.list("comments").remove(c);
        }
        return reply(true, "删除成功", null);
    }

    // badCount 我给出的差评数，badByCount 我收到的差评数
    private JsonObject badCommentCount(JsonObject p, String token) {
        String id = str(p, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("badCount", count(store, "comments", c -> str(c, "userId").equals(id) && bad(c)));
        data.addProperty("badByCount", count(store, "comments", c -> str(c, "byUserId").equals(id) && bad(c)));
        return reply(true, "", data);
    }

    // 收到的（mine=byUserId）或给出的（mine=userId）差评，行里是对方的号码（BadOrderBean/BadOrderBean2）
    private JsonObject badList(JsonObject p, String mine, String other) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(select("comments", c -> str(c, mine).equals(str(p, "userId")) && bad(c)), p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.addProperty("userId", str(c, other));
            row.addProperty("mobile", str(account(str(c, other)), "mobile"));
            row.addProperty("score", str(c, "score"));
            row.add("updateTime", c.get("updateTime"));
            rows.add(row);
        }
        return list(rows);
    }

    // 我收到的评价：平均分、好评率（3星及以上，百分数）、综合得分（百分制）
    private JsonObject score(JsonObject p, String token) {
        int n = 0, good = 0, sum = 0;
        for (JsonObject c : select("comments", c -> str(c, "byUserId").equals(str(p, "userId")) && str(c, "status").equals("1"))) {
            int s = (int) AccountActions.number(c, "score");
            n++;
            sum += s;
            good += s >= 3 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("preScore", n == 0 ? "0" : String.format("%.1f", sum / (double) n));
        data.addProperty("passRate", n == 0 ? "0" : String.valueOf(good * 100 / n));
        data.addProperty("totalRate", n == 0 ? "0" : String.valueOf(sum * 20 / n));
        return reply(true, "", data);
    }

    /******************* 投诉、申诉与违规 *******************/

    // 投诉 mobile 那个账号；type 1 服务（title 为标签 id），2 用户（title 为原因）
    private JsonObject saveComplaint(JsonObject p, String token) {
        JsonObject target = store.account("mobile", str(p, "mobile"));
        if (target == null) {
            return reply(false, "被投诉的手机号不存在", null);
        }
        if (str(target, "id").equals(str(p, "userId"))) {
            return reply(false, "不能投诉自己", null);
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("userId", str(p, "userId"));
        complaint.addProperty("byUserId", str(target, "id"));
        for (String key : new String[]{"type", "title", "content"}) {
            complaint.addProperty(key, str(p, key));
        }
        complaint.add("picArray", p.has("picArray") ? pics(p) : new JsonArray());
        complaint.addProperty("status", 0);
        complaint.addProperty("createTime", now());
        complaint.addProperty("updateTime", now());
        store.add("complaints", complaint);
        return reply(true, "投诉成功", null);
    }

    // 我的投诉（mine=userId，行里是被投诉者）或投诉我的（mine=byUserId，行里是投诉者）
    private JsonObject complaints(JsonObject p, String mine, String other) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(select("complaints", c -> str(c, mine).equals(str(p, "userId"))), p)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject who = account(str(c, other));
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.addProperty("userId", str(c, other));
            row.addProperty("userType", str(who, "type"));
            row.addProperty("realName", name(who));
            row.addProperty("mobile", str(who, "mobile"));
            for (String key : new String[]{"title", "content", "updateTime", "status", "appealStatus"}) {
                row.add(key, c.get(key));
            }
            row.add("picArray", c.get("picArray"));
            rows.add(row);
        }
        return list(rows);
    }

    // 投诉者改自己投诉的状态（5 取消，4 确认）
    private JsonObject changeStatus(JsonObject p, String token) {
        JsonObject c = store.find("complaints", "id", str(p, "id"));
        if (c == null || !str(c, "userId").equals(str(p, "userId"))) {
            return reply(false, "没有这条投诉", null);
        }
        c.addProperty("status", str(p, "status"));
        c.addProperty("updateTime", now());
        return reply(true, "", null);
    }

    // 被投诉者对 relateId 那个人对他的投诉申诉：投诉转为系统确认中，申诉中
    private JsonObject saveAppeal(JsonObject p, String token) {
        JsonObject complaint = null;
        for (JsonObject c : select("complaints", c -> str(c, "byUserId").equals(str(p, "userId"))
                && str(c, "userId").equals(str(p, "relateId")) && str(c, "appealStatus").isEmpty())) {
            complaint = c;
        }
        if (complaint == null) {
            return reply(false, "没有可申诉的投诉", null);
        }
        JsonObject appeal = new JsonObject();
        for (String key : new String[]{"userId", "relateId", "type", "content"}) {
            appeal.addProperty(key, str(p, key));
        }
        appeal.add("complaintId", complaint.get("id"));
        appeal.add("picArray", p.has("picArray") ? pics(p) : new JsonArray());
        appeal.addProperty("createTime", now());
        store.add("appeals", appeal);
        complaint.addProperty("appealStatus", "0");
        complaint.addProperty("status", 3);
        complaint.addProperty("updateTime", now());
        return reply(true, "申诉已提交", null);
    }

    // 我的违规记录（数组）
    private JsonObject illegals(JsonObject p, String token) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(select("illegals", c -> str(c, "userId").equals(str(p, "userId"))), p)) {
            JsonObject c = e.getAsJsonObject();
            rows.add(c);
        }
        return reply(true, "", rows);
    }

    /******************* 工具 *******************/

    // 评价者本人的那条评价
    private JsonObject mine(JsonObject p) {
        JsonObject c = store.find("comments", "id", str(p, "id"));
        return c != null && str(c, "userId").equals(str(p, "userId")) ? c : null;
    }

    private static void rate(JsonObject c, JsonObject p) {
        c.addProperty("score", (int) AccountActions.number(p, "score"));
        c.addProperty("content", str(p, "content"));
        c.addProperty("updateTime", now());
    }

    private static boolean bad(JsonObject c) {
        return str(c, "status").equals("1") && AccountActions.number(c, "score") <= 2;
    }

    private JsonArray pics(JsonObject p) {
        JsonElement e = p.get("picArray");
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonParser().parse(e.getAsString()).getAsJsonArray();
    }

    private JsonObject account(String id) {
        JsonObject a = store.account("id", id);
        return a == null ? new JsonObject() : a;
    }

    private static String name(JsonObject a) {
        String name = str(a, "surName") + str(a, "realName");
        return !name.isEmpty() ? name : !str(a, "name").isEmpty() ? str(a, "name") : str(a, "nickName");
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return reply(true, "", data);
    }

    // 合条件的行，新的（id 大的）在前
    private java.util.List<JsonObject> select(String name, Predicate<JsonObject> test) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list(name)) {
                if (test.test(e.getAsJsonObject())) {
                    rows.add(0, e.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    private static int count(BackendStore store, String name, Predicate<JsonObject> test) {
        int n = 0;
        synchronized (store) {
            for (JsonElement e : store.list(name)) {
                n += test.test(e.getAsJsonObject()) ? 1 : 0;
            }
        }
        return n;
    }


}
