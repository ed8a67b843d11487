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
        server.on("userService.getById", (p, t) -> card(p, 0));
        server.on("enterpriseService.getById", (p, t) -> card(p, 1));
        server.on("userService.updateNickName", (p, t) -> update(p, "修改昵称", "nickName"));
        server.on("userService.updateHeadImg", (p, t) -> update(p, "更换头像", "headImg", "facePic"));
        server.on("userService.saveTelephone", (p, t) -> update(p, "座机上传", "telephone"));
        server.on("userFeedBackService.saveFeedBack", this::saveFeedBack);
        // 真实性认证：提交后待审核（isAuth 1）；特殊行业资质：specialAuthStatus 1，资质上的姓名另存，不改实名
        server.on("userService.updatePersonInfoAuthentication", (p, t) -> authenticate(p, 0, "isAuth",
                "surName", "realName", "idCard", "idCardPic", "idCardBackPic", "idCardHandPic", "sex"));
        server.on("enterpriseService.authenticity", (p, t) -> authenticate(p, 1, "isAuth",
                "legalName", "name", "licenseNo", "legalImg", "legalBackImg", "licenseImg"));
        server.on("userService.updateSpecialIndustryQualification", (p, t) -> authenticate(p, 0, "specialAuthStatus",
                "realName:specialRealName", "certificate", "workCardImg", "specialCardImgArray", "licenseImg"));
        server.on("enterpriseService.specialAuthenticity", (p, t) -> authenticate(p, 1, "specialAuthStatus",
                "name", "certificate", "specialAuthImgArray", "trademarkImg", "attorneyAuthImg"));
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
        // 页头显示 surName + realName，都没有时显示账号
        info.addProperty("surName", str(account, "surName"));
        info.addProperty("realName", str(account, "realName"));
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

    /**
     * 个人（InfoBean）或企业（EinfoBean）名片资料：账号的字段，status 为真实性认证状态，有无地址、推广区域、标签、服务图片
     */
    private JsonObject card(JsonObject p, int type) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null || number(account, "type") != type) {
            return reply(false, type == 1 ? "企业不存在" : "用户不存在", null);
        }
        JsonObject card = new JsonObject();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : account.entrySet()) {
                if (!e.getKey().equals("password") && !e.getKey().equals("payPassword")) {
                    card.add(e.getKey(), e.getValue());
                }
            }
        }
        card.add("userId", account.get("id"));
        card.addProperty("status", (int) number(account, "isAuth"));
        card.addProperty("specialAuthStatus", (int) number(account, "specialAuthStatus"));
        card.addProperty("hasAddress", CardActions.hasAddress(store, str(p, "userId")));
        card.addProperty("hasZone", CardActions.hasZone(store, str(p, "userId")));
        card.addProperty("hasTags", CardActions.hasTags(store, str(p, "userId")));
        card.addProperty("hasServicePic", CardActions.hasServicePic(store, str(p, "userId")));
        return reply(true, "", card);
    }

    // 参数 param 的值存到账号的 field 字段（没给 field 时同名）
    private JsonObject update(JsonObject p, String what, String param, String... field) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        if (str(p, param).isEmpty()) {
            return reply(false, what + "失败：内容为空", null);
        }
        synchronized (store) {
            account.add(field.length > 0 ? field[0] : param, p.get(param));
        }
        return reply(true, what + "成功", null);
    }

    private JsonObject saveFeedBack(JsonObject p, String token) {
        if (store.account("id", str(p, "userId")) == null || str(p, "content").isEmpty()) {
            return reply(false, "请登录并填写反馈内容", null);
        }
        JsonObject feedback = new JsonObject();
        feedback.add("userId", p.get("userId"));
        feedback.add("content", p.get("content"));
        store.add("feedbacks", feedback);
        return reply(true, "提交成功", null);
    }

    // 认证资料存到账号上（"参数:字段" 存到另一字段），状态字段 state 置为 1（审核中）；已通过的不再受理
    private JsonObject authenticate(JsonObject p, int type, String state, String... fields) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null || number(account, "type") != type) {
            return reply(false, "用户不存在", null);
        }
        synchronized (store) {
            if (number(account, state) == 3) {
                return reply(false, "认证已通过，无需重复提交", null);
            }
            for (String field : fields) {
                String[] to = field.split(":");
                if (p.has(to[0])) {
                    account.add(to[to.length - 1], p.get(to[0]));
                }
            }
            account.addProperty(state, 1);
        }
        return reply(true, "上传资料成功，请耐心等待审核", null);
    }

    static double number(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
