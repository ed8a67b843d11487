// Stand-in for the app's backend server: the person and shop page actions.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 个人页与店铺页的接口
 */
final class DetailActions {

    private final BackendStore store;

    DetailActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userCollectionService.save", this::collect);
        server.on("userCollectionService.delete", this::uncollect);
    }

    // 收藏一个人或店（collections {id, userId, collectId}）
    private JsonObject collect(JsonObject p, String token) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", str(p, "userId"));
        c.addProperty("collectId", str(p, "collectId"));
        store.add("collections", c);
        return reply(true, "收藏成功", null);
    }

    // ids：收藏记录的 id，逗号分开
    private JsonObject uncollect(JsonObject p, String token) {
        synchronized (store) {
            for (String id : str(p, "ids").split(",")) {
                JsonObject c = store.find("collections", "id", id);
                if (c != null && str(c, "userId").equals(str(p, "userId"))) {
                    store.list("collections").remove(c);
                }
            }
        }
        return reply(true, "已取消收藏", null);
    }
}
