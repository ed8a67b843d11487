// Stand-in for the app's backend server: the search tab actions (search, hot tags, version, places).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AccountActions.number;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 搜索页的接口（搜索、热门标签、版本、地点）。搜索结果一行是一个账号的一个标签：账号的名字或地址含关键字时
 * 它的每个标签一行，否则只有名字含关键字的标签；距离按请求的 lat/lon 与账号的 lat/lon 算（米）。
 */
final class SearchActions {

    private final BackendServer server;
    private final BackendStore store;

    SearchActions(BackendServer server, BackendStore store) {
        this.server = server;
        this.store = store;
        server.on("searchService.queryByKeyword", this::queryByKeyword);
        server.on("enterpriseTagsService.searchEnterpriseTagsByKeyWord", this::searchEnterprises);
        server.on("userTagService.hotTagsForSearch", this::hotTags);
        server.on("platformVersionService.getVersion", this::version);
    }

    /**
     * TagsBean：userType（""=全部，0 个人，1 企业）、distance（米，"" 不限）、sort（sortBy 距离，commentBy 好评率，
     * callBy 拨打次数），from 页号（从 1 起）、size 每页行数
     */
    private JsonObject queryByKeyword(JsonObject p, String token) {
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows(p, str(p, "userType"), str(p, "distance"), str(p, "sort")), p)) {
            JsonObject account = row.getAsJsonObject("account");
            JsonObject item = new JsonObject();
            item.add("userId", account.get("id"));
            item.add("userType", account.get("type"));
            item.addProperty("userName", name(account));
            item.addProperty("sex", (int) number(account, "sex"));
            item.addProperty("logo", str(account, "logo"));
            item.addProperty("mobile", str(account, "mobile"));
            item.addProperty("mobilePlace", str(account, "mobilePlace"));
            item.add("tagId", row.getAsJsonObject("tag").get("id"));
            item.add("tagName", row.getAsJsonObject("tag").get("tagName"));
            item.add("distance", row.get("distance"));
            item.addProperty("passCallCount", (int) number(account, "passCallCount"));
            item.addProperty("praiseRate", number(account, "praiseRate"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("userTagsNewList", list);
        return reply(true, "", data);
    }

    /**
     * “企业”页：EtagsBean，只有企业账号，按距离排
     */
    private JsonObject searchEnterprises(JsonObject p, String token) {
        List<JsonObject> all = rows(p, "1", "", "sortBy");
        JsonArray list = new JsonArray();
        for (JsonObject row : page(all, p)) {
            JsonObject account = row.getAsJsonObject("account");
            JsonObject item = new JsonObject();
            item.add("userId", account.get("id"));
            item.addProperty("name", name(account));
            item.addProperty("logoHeaderImg", str(account, "logo"));
            item.addProperty("userRealName", name(account));
            item.add("tagName", row.getAsJsonObject("tag").get("tagName"));
            item.addProperty("mobile", str(account, "mobile"));
            item.addProperty("callBy", (int) number(account, "passCallCount"));
            item.addProperty("praiseRate", number(account, "praiseRate"));
            item.addProperty("mobilePlace", str(account, "mobilePlace"));
            item.add("lat", account.get("lat"));
            item.add("lon", account.get("lon"));
            item.addProperty("isVip", (int) number(account, "isVip"));
            item.addProperty("distance", row.get("distance").getAsString());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pages", (all.size() + size(p) - 1) / size(p));
        data.add("userTagsNewList", list);
        return reply(true, "", data);
    }

    /**
     * 热门标签：账号的标签里最常见的标签名（最多 10 个）
     */
    private JsonObject hotTags(JsonObject p, String token) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonElement tag : store.list("userTags")) {
                if (listed(tag.getAsJsonObject())) {
                    counts.merge(str(tag.getAsJsonObject(), "tagName"), 1, Integer::sum);
                }
            }
        }
        JsonArray hot = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> hot.add(e.getKey()));
        return reply(true, "", hot);
    }

    /**
     * UpdateBean；url 为 files/<名> 时指向本服务，版本的 apk 字段（文件内容）存为该文件供下载
     */
    private JsonObject version(JsonObject p, String token) {
        JsonElement v = store.get("versions").getAsJsonObject().get(str(p, "typeName"));
        if (v == null) {
            return reply(false, "没有该平台的版本：" + str(p, "typeName"), null);
        }
        String url = str(v.getAsJsonObject(), "url");
        if (url.startsWith("files/")) {
            synchronized (store) {
                if (store.file(url.substring(6)) == null) {
                    store.putFile(url.substring(6), str(v.getAsJsonObject(), "apk").getBytes(StandardCharsets.UTF_8));
                }
            }
            url = server.baseUrl() + url;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("name", str(v.getAsJsonObject(), "name"));
        bean.addProperty("remark", str(v.getAsJsonObject(), "remark"));
        bean.addProperty("url", url);
        return reply(true, "", bean);
    }

    /******************* 查找 *******************/

    // 符合关键字、类型、距离的行 {account, tag, distance}，按 sort 排好
    private List<JsonObject> rows(JsonObject p, String userType, String maxDistance, String sort) {
        String keyword = str(p, "keyword").trim();
        boolean located = !str(p, "lat").isEmpty() && !str(p, "lon").isEmpty();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("accounts")) {
                JsonObject account = e.getAsJsonObject();
                // 有定位时，没有位置（lat/lon，如没存过名片地点的账号）的算不出距离，不列出
                if (!userType.isEmpty() && !userType.equals(str(account, "type")) || located && str(account, "lat").isEmpty()) {
                    continue;
                }
                int distance = located ? distance(p, account) : 0;
                if (located && !maxDistance.isEmpty() && distance > Double.parseDouble(maxDistance)) {
                    continue;
                }
                boolean whole = name(account).contains(keyword) || str(account, "address").contains(keyword);
                for (JsonElement t : store.list("userTags")) {
                    JsonObject tag = t.getAsJsonObject();
                    if (str(tag, "userId").equals(str(account, "id")) && listed(tag) && (whole || str(tag, "tagName").contains(keyword))) {
                        JsonObject row = new JsonObject();
                        row.add("account", account);
                        row.add("tag", tag);
                        row.addProperty("distance", distance);
                        rows.add(row);
                    }
                }
            }
        }
        Comparator<JsonObject> order = sort.equals("commentBy") ? Comparator.comparingDouble(r -> -number(r.getAsJsonObject("account"), "praiseRate"))
                : sort.equals("callBy") ? Comparator.comparingDouble(r -> -number(r.getAsJsonObject("account"), "passCallCount"))
                : Comparator.comparingInt(r -> r.get("distance").getAsInt());
        rows.sort(order);
        return rows;
    }

    // 搜得到的标签：审核中的和通过的（名片页刚存的标签就能搜到），拒绝的（tagStatus 2）不算
    private static boolean listed(JsonObject tag) {
        return number(tag, "tagStatus") != 2;
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject p) {
        int from = (Math.max(1, (int) number(p, "from")) - 1) * size(p);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size(p), rows.size()));
    }

    private static int size(JsonObject p) {
        return str(p, "size").isEmpty() ? 15 : Math.max(1, (int) number(p, "size"));
    }

    private static String name(JsonObject account) {
        return str(account, account.has("name") ? "name" : "nickName");
    }

    // 两点的球面距离（米）
    private static int distance(JsonObject p, JsonObject account) {
        double la1 = Math.toRadians(number(p, "lat")), la2 = Math.toRadians(number(account, "lat"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(number(account, "lon") - number(p, "lon")) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
