// Stand-in for the app's backend server: the person and shop page actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.AccountActions.number;
import static backend.BackendServer.now;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 个人页与店铺页的接口。数据（seed-detail.json）：details（个人/店铺页资料，按 userId）、shops（店铺展示，按 userId）、
 * userTags（标签，id 即 tagId）、goods（商品，按 userId、tagId）、likes（loginId 赞了 userId）、
 * collections（userId 收藏了 collectId）、comments（userId 对 byUserId 的评价，见 CallActions）、callTimesLimit（每台设备每天可拨打的次数）
 */
final class DetailActions {

    private final BackendServer server;
    private final BackendStore store;

    DetailActions(BackendServer server, BackendStore store) {
        this.server = server;
        this.store = store;
        server.on("userDetailService.getUserDetails", this::userDetails);
        server.on("userDetailService.getLikestatus", this::likeStatus);
        server.on("userDetailService.changLikeNumber", this::changeLike);
        server.on("userCollectionService.save", this::collect);
        server.on("userCollectionService.delete", this::uncollect);
        server.on("userCallService.checkUserCallTimes", this::checkCallTimes);
        server.on("shopService.getShopDetails", this::shopDetails);
        server.on("userService.getLogo", this::logo);
        server.on("userTagService.tagStatistics", this::tagStatistics);
        server.on("userCommentService.keywordCommentList", this::keywordComments);
    }

    /******************* 个人页 *******************/

    // ContactsDetailBean：userInfo{userDetails, address, commentTotal, userTags, servicePics}, loginInfo（看的人）
    private JsonObject userDetails(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject info = new JsonObject();
        JsonObject data = new JsonObject();
        synchronized (store) {
            JsonObject detail = detail(account);
            info.add("userDetails", userDetails(account, detail));
            info.add("address", detail.has("address") ? detail.get("address") : new JsonObject());
            info.add("commentTotal", stats(account, null));
            info.add("userTags", tags(account));
            info.add("servicePics", pictures(detail));
            data.add("userInfo", info);
            data.add("loginInfo", loginInfo(p, account));
        }
        return reply(true, "", data);
    }

    private JsonObject likeStatus(JsonObject p, String token) {
        JsonObject status = new JsonObject();
        synchronized (store) {
            status.addProperty("likeStatus", like(str(p, "loginId"), str(p, "userId")) == null ? "0" : "1");
        }
        return reply(true, "", status);
    }

    // 点赞；已赞过时取消
    private JsonObject changeLike(JsonObject p, String token) {
        if (str(p, "loginId").isEmpty() || store.account("id", str(p, "userId")) == null) {
            return reply(false, "请先登录", null);
        }
        synchronized (store) {
            JsonObject like = like(str(p, "loginId"), str(p, "userId"));
            if (like != null) {
                store.list("likes").remove(like);
                return reply(true, "已取消点赞", null);
            }
            like = new JsonObject();
            like.addProperty("userId", Integer.parseInt(str(p, "userId")));
            like.addProperty("loginId", Integer.parseInt(str(p, "loginId")));
            store.add("likes", like);
        }
        return reply(true, "点赞成功", null);
    }

    // type：收藏到的组；答新收藏的 id（CollectionGroupPresenter 读它）
    private JsonObject collect(JsonObject p, String token) {
        if (store.account("id", str(p, "collectId")) == null) {
            return reply(false, "收藏的用户不存在", null);
        }
        synchronized (store) {
            if (collection(str(p, "userId"), str(p, "collectId")) != null) {
                return reply(false, "已收藏过该用户", null);
            }
            JsonObject item = new JsonObject();
            item.addProperty("userId", Integer.parseInt(str(p, "userId")));
            item.addProperty("collectId", Integer.parseInt(str(p, "collectId")));
            item.addProperty("type", str(p, "type"));
            item.addProperty("createTime", now());
            return reply(true, "收藏成功", store.add("collections", item).get("id"));
        }
    }

    // ids：逗号分隔的收藏 id，只删该用户自己的
    private JsonObject uncollect(JsonObject p, String token) {
        int removed = 0;
        synchronized (store) {
            for (String id : str(p, "ids").split(",")) {
                JsonObject item = store.find("collections", "id", id.trim());
                if (item != null && str(item, "userId").equals(str(p, "userId"))) {
                    store.list("collections").remove(item);
                    removed++;
                }
            }
        }
        return removed > 0 ? reply(true, "已取消收藏", null) : reply(false, "没有该收藏", null);
    }

    // 每台设备（token）每天可拨打 callTimesLimit 次
    private JsonObject checkCallTimes(JsonObject p, String token) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        synchronized (store) {
            JsonObject times = null;
            for (JsonElement e : store.list("callTimes")) {
                if (str(e.getAsJsonObject(), "token").equals(token) && str(e.getAsJsonObject(), "day").equals(day)) {
                    times = e.getAsJsonObject();
                }
            }
            if (times == null) {
                times = new JsonObject();
                times.addProperty("token", token);
                times.addProperty("day", day);
                times.addProperty("count", 0);
                store.add("callTimes", times);
            }
            int count = times.get("count").getAsInt();
            if (count >= store.get("callTimesLimit").getAsInt()) {
                return reply(false, "今日拨打次数已用完", null);
            }
            times.addProperty("count", count + 1);
        }
        return reply(true, "", null);
    }

    /******************* 店铺页 *******************/

    // InformationDetailBean：userInfo（含所选标签 tagId 的评价统计与商品）, loginInfo（看的人）, isEyeUser
    private JsonObject shopDetails(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject info = new JsonObject();
        JsonObject data = new JsonObject();
        synchronized (store) {
            JsonObject detail = detail(account);
            JsonObject shop = store.find("shops", "userId", str(account, "id"));
            JsonArray tags = tags(account);
            String tagId = str(p, "tagId").isEmpty() && tags.size() > 0 ? str(tags.get(0).getAsJsonObject(), "tagId") : str(p, "tagId");
            JsonObject userDetails = userDetails(account, detail);
            userDetails.addProperty("servicePic", pictures(detail).toString());
            info.add("id", account.get("id"));
            info.add("userDetails", userDetails);
            info.add("address", detail.has("address") ? detail.get("address") : new JsonObject());
            info.add("userTags", tags);
            info.add("specialAuthStatus", detail.get("specialAuthStatus"));
            info.add("tagDetail", stats(account, tagId));
            info.add("shopShow", shop);
            JsonArray goods = new JsonArray();
            for (JsonElement g : store.list("goods")) {
                if (str(g.getAsJsonObject(), "userId").equals(str(account, "id")) && str(g.getAsJsonObject(), "tagId").equals(tagId)
                        && ShopActions.onSale(g.getAsJsonObject())) {
                    goods.add(g);
                }
            }
            info.addProperty("goodsTotal", goods.size());
            info.add("tagGoods", goods);
            data.add("userInfo", info);
            JsonObject login = loginInfo(p, account);
            JsonObject viewer = store.account("id", str(p, "loginId"));
            if (viewer != null) {
                login.addProperty("isAuth", (int) number(viewer, "isAuth"));
                login.addProperty("isAddress", detail(viewer).has("address") ? 1 : 0);
                login.addProperty("isTagCount", tags(viewer).size() > 0 ? 1 : 0);
                JsonObject viewerShop = store.find("shops", "userId", str(viewer, "id"));
                login.addProperty("isEyeUser", viewerShop != null && viewerShop.get("isEyeUser").getAsBoolean());
                login.addProperty("isEyeUserInvalid", viewerShop != null && viewerShop.get("isEyeUserInvalid").getAsBoolean());
            }
            data.add("loginInfo", login);
            data.addProperty("isEyeUser", shop != null && shop.get("isEyeUser").getAsBoolean());
            data.addProperty("isEyeUserInvalid", shop != null && shop.get("isEyeUserInvalid").getAsBoolean());
        }
        return reply(true, "", data);
    }

    // 分享用的店铺 logo（LogoBean）
    private JsonObject logo(JsonObject p, String token) {
        JsonObject shop = store.find("shops", "userId", str(p, "shopUserId"));
        if (shop == null || str(shop, "logo").isEmpty()) {
            return reply(false, "该店铺没有logo", null);
        }
        JsonObject logo = new JsonObject();
        logo.addProperty("logo", server.baseUrl() + "images/" + str(shop, "logo"));
        logo.add("shopUserId", shop.get("userId"));
        logo.addProperty("userId", str(p, "userId"));
        return reply(true, "", logo);
    }

    /******************* 关键词评价 *******************/

    // 每个标签的拨打次数与好评率（TagsDatasListBean）
    private JsonObject tagStatistics(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement tag : tags(account)) {
                JsonObject stats = stats(account, str(tag.getAsJsonObject(), "tagId"));
                JsonObject row = new JsonObject();
                row.add("tagName", tag.getAsJsonObject().get("tagName"));
                row.addProperty("callCount", str(stats, "passCallCount"));
                row.addProperty("praiseRate", str(stats, "praiseRate"));
                list.add(row);
            }
        }
        return reply(true, "", list);
    }

    // 某用户某关键词（标签名）下的评价，新的在前，按 pageIndex/pageSize 分页（KeywordEvaluationBean.KeywordList）
    private JsonObject keywordComments(JsonObject p, String token) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject tag = store.find("userTags", "id", str(c, "tagId"));
                if (rated(c) && str(c, "byUserId").equals(str(p, "userId")) && tag != null && str(tag, "tagName").equals(str(p, "keyword"))) {
                    JsonObject from = store.account("id", str(c, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("logo", from == null ? "" : str(from, "logo"));
                    row.add("commentTime", c.get("updateTime"));
                    row.addProperty("commentContent", str(c, "content"));
                    row.add("userComment", c.get("score"));
                    rows.add(0, row);
                }
            }
        }
        int size = Math.max(1, Integer.parseInt(str(p, "pageSize")));
        int from = (Math.max(1, Integer.parseInt(str(p, "pageIndex"))) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return reply(true, "", page);
    }

    /******************* 共用 *******************/

    private JsonObject detail(JsonObject account) {
        JsonObject detail = store.find("details", "userId", str(account, "id"));
        return detail != null ? detail : new JsonObject();
    }

    private JsonObject userDetails(JsonObject account, JsonObject detail) {
        JsonObject d = new JsonObject();
        d.add("userId", account.get("id"));
        d.add("userType", account.get("type"));
        d.addProperty("nickName", str(account, "nickName"));
        d.addProperty("surName", str(account, "surName"));
        d.addProperty("realName", str(account, str(account, "type").equals("1") ? "name" : "realName"));
        d.addProperty("mobile", str(account, "mobile"));
        d.addProperty("mobilePlace", str(detail, "mobilePlace"));
        d.addProperty("sex", (int) number(detail, "sex"));
        d.addProperty("facePic", str(account, "logo"));
        d.addProperty("isVip", (int) number(account, "isVip"));
        d.addProperty("level", (int) number(account, "level"));
        d.addProperty("serviceIntro", str(detail, "serviceIntro"));
        int likes = 0;
        for (JsonElement like : store.list("likes")) {
            likes += str(like.getAsJsonObject(), "userId").equals(str(account, "id")) ? 1 : 0;
        }
        d.addProperty("likeNumber", likes);
        return d;
    }

    // 看的人（loginId）是否收藏了该用户
    private JsonObject loginInfo(JsonObject p, JsonObject account) {
        JsonObject collection = collection(str(p, "loginId"), str(account, "id"));
        JsonObject login = new JsonObject();
        login.addProperty("isCollect", collection == null ? 0 : 1);
        login.addProperty("collectId", collection == null ? 0 : collection.get("id").getAsInt());
        login.addProperty("specialAuthStatus", (int) number(detail(account), "specialAuthStatus"));
        return login;
    }

    private JsonArray tags(JsonObject account) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : store.list("userTags")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(account, "id"))) {
                JsonObject tag = new JsonObject();
                tag.add("tagId", e.getAsJsonObject().get("id"));
                tag.add("tagName", e.getAsJsonObject().get("tagName"));
                tags.add(tag);
            }
        }
        return tags;
    }

    private JsonArray pictures(JsonObject detail) {
        JsonArray urls = new JsonArray();
        if (detail.has("servicePics")) {
            for (JsonElement name : detail.getAsJsonArray("servicePics")) {
                urls.add(new JsonPrimitive(server.baseUrl() + "images/" + name.getAsString()));
            }
        }
        return urls;
    }

    private static boolean rated(JsonObject comment) {
        return str(comment, "status").equals("1");
    }

    /**
     * 对该用户（被评价者 byUserId；tagId 不为 null 时只算该标签）的评价统计：每条评价记录是一次拨打；
     * 已评价（status 1）的算评论，4 分及以上为好评；status 2（不真实）只算处理过
     */
    private JsonObject stats(JsonObject account, String tagId) {
        int calls = 0, done = 0, rated = 0, good = 0, total = 0;
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "byUserId").equals(str(account, "id")) && (tagId == null || str(c, "tagId").equals(tagId))) {
                calls++;
                done += str(c, "status").equals("0") ? 0 : 1;
                if (rated(c)) {
                    rated++;
                    good += number(c, "score") >= 4 ? 1 : 0;
                    total += (int) number(c, "score");
                }
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("passCallCount", calls);
        s.addProperty("passCallRate", done == 0 ? 0 : rated * 100 / done);
        s.addProperty("commentCount", rated);
        s.addProperty("commentPreScore", rated == 0 ? 0 : Math.round(total * 10.0 / rated) / 10.0);
        s.addProperty("praiseRate", String.valueOf(rated == 0 ? 0 : good * 100 / rated));
        s.addProperty("totalCommentScore", String.valueOf(total));
        return s;
    }

    private JsonObject like(String loginId, String userId) {
        for (JsonElement e : store.list("likes")) {
            if (str(e.getAsJsonObject(), "loginId").equals(loginId) && str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject collection(String userId, String collectId) {
        for (JsonElement e : store.list("collections")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId) && str(e.getAsJsonObject(), "collectId").equals(collectId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

}
