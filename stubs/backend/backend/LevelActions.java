// Stand-in for the app's backend server: the VIP level and partner actions.
package backend;

import com.google.gson.JsonObject;

/**
 * VIP 等级与合伙人的接口
 */
final class LevelActions {

    private final BackendStore store;

    LevelActions(BackendServer server, BackendStore store) {
        this.store = store;
    }

    /**
     * 账号的等级（PersonalBean.userLevel）
     */
    static JsonObject userLevel(BackendStore store, JsonObject account) {
        JsonObject level = new JsonObject();
        level.addProperty("level", (int) AccountActions.number(account, "level"));
        level.addProperty("name", "普通会员");
        level.add("userId", account.get("id"));
        return level;
    }
}
