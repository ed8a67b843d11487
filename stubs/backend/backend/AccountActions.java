// Stand-in for the app's backend server: the account and My-tab actions (userService, settings, verification).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 账号与“我的”页的接口
 */
final class AccountActions {

    private final BackendStore store;

    AccountActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userService.index", this::index);
        server.on("userService.getById", this::byId);
        server.on("enterpriseService.getById", this::byId);
    }

    /**
     * “我的”页头：PersonalBean（userInfo 为账号资料，余额与各数目）；余额是账号的 zhaoBi、adFee 字段，
     * 各数目由管它们的业务算
     */
    private JsonObject index(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject info = new JsonObject();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : account.entrySet()) {
                if (!e.getKey().equals("password") && !e.getKey().equals("payPassword")) {
                    info.add(e.getKey(), e.getValue());
                }
            }
        }
        info.add("userId", account.get("id"));
        info.add("userType", account.get("type"));
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("userLevel", LevelActions.userLevel(store, account));
        data.addProperty("zhaoBiCount", number(account, "zhaoBi"));
        data.addProperty("adFeeCount", number(account, "adFee"));
        data.addProperty("isPay", str(account, "payPassword").isEmpty() ? 0 : 1);
        data.addProperty("isBank", WalletActions.isBank(store, account) ? 1 : 0);
        data.addProperty("isEyeUser", WalletActions.isEyeUser(store, account));
        data.addProperty("isEyeUserInvalid", false);
        data.addProperty("isAuth", number(account, "isAuth"));
        data.addProperty("callCount", CallActions.callCount(store, account));
        data.addProperty("unCommentCount", CallActions.unCommentCount(store, account));
        data.addProperty("badCommentCount", CallActions.badCommentCount(store, account));
        data.addProperty("illegalCount", CallActions.illegalCount(store, account));
        return reply(true, "", data);
    }

    // 名片与账号资料：InfoBean / EinfoBean（账号资料，有无地址、推广区域、标签、服务图片）
    private JsonObject byId(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject info = new JsonObject();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : account.entrySet()) {
                if (!e.getKey().equals("password") && !e.getKey().equals("payPassword")) {
                    info.add(e.getKey(), e.getValue());
                }
            }
        }
        info.add("userId", account.get("id"));
        info.addProperty("hasAddress", CardActions.hasAddress(store, str(p, "userId")));
        info.addProperty("hasZone", CardActions.hasZone(store, str(p, "userId")));
        info.addProperty("hasTags", CardActions.hasTags(store, str(p, "userId")));
        info.addProperty("hasServicePic", CardActions.hasServicePic(store, str(p, "userId")));
        return reply(true, "", info);
    }

    static double number(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
