// Stand-in for the app's backend server: the person's and shop's page actions (details, tags, comments, collecting).
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 个人、商家详情页的接口
 */
final class DetailActions {

    private final BackendStore store;

    DetailActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userDetailService.getUserDetails", this::userDetails);
    }

    private JsonObject userDetails(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject details = new JsonObject();
        synchronized (store) {
            for (String key : new String[]{"surName", "realName", "nickName", "sex", "mobile", "mobilePlace", "facePic"}) {
                if (account.has(key)) {
                    details.add(key, account.get(key));
                }
            }
        }
        details.add("userId", account.get("id"));
        details.add("userType", account.get("type"));
        JsonObject info = new JsonObject();
        info.add("userDetails", details);
        info.add("address", new JsonObject());
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        return reply(true, "", data);
    }
}
