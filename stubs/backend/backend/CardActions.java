// Stand-in for the app's backend server: the card, tags, service pictures and addresses actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 名片、标签、服务图片与地址的接口
 */
final class CardActions {

    private final BackendStore store;

    CardActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userTagService.getUserTags", this::tags);
        server.on("enterpriseTagsService.getTagsByEnterpriseId", this::tags);
    }

    // 账号的标签（AddTagsListBean[]）：userTags {userId, tagId, tagName, tagPrice, tagRemark, tagStatus}
    private JsonObject tags(JsonObject p, String token) {
        JsonArray tags = new JsonArray();
        synchronized (store) {
            for (JsonElement tag : store.list("userTags")) {
                if (str(tag.getAsJsonObject(), "userId").equals(str(p, "userId"))) {
                    tags.add(tag);
                }
            }
        }
        return reply(true, "", tags);
    }
}
