// Stand-in for the app's backend server: the person and shop page actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.AccountActions.number;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 个人页与店铺页的接口
 */
final class DetailActions {

    private final BackendStore store;

    DetailActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userTagService.tagStatistics", this::tagStatistics);
    }

    // 用户各标签的评价次数与好评率（comments 里 toUserId、tagId 对上的，score >= 4 为好评）
    private JsonObject tagStatistics(JsonObject p, String token) {
        JsonArray stats = new JsonArray();
        synchronized (store) {
            for (JsonElement t : store.list("userTags")) {
                JsonObject tag = t.getAsJsonObject();
                if (!str(tag, "userId").equals(str(p, "userId"))) {
                    continue;
                }
                int calls = 0;
                int good = 0;
                for (JsonElement c : store.list("comments")) {
                    JsonObject comment = c.getAsJsonObject();
                    if (str(comment, "toUserId").equals(str(p, "userId")) && str(comment, "tagId").equals(str(tag, "id"))) {
                        calls++;
                        good += number(comment, "score") >= 4 ? 1 : 0;
                    }
                }
                JsonObject stat = new JsonObject();
                stat.addProperty("tagName", str(tag, "tagName"));
                stat.addProperty("callCount", String.valueOf(calls));
                stat.addProperty("praiseRate", String.valueOf(calls == 0 ? 0 : good * 100 / calls));
                stats.add(stat);
            }
        }
        return reply(true, "", stats);
    }
}
