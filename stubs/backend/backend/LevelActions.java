// Stand-in for the app's backend server: the VIP level and partner actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.AccountActions.number;
import static backend.BackendServer.now;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * VIP 等级与合伙人的接口。等级名与下一级在 levels，各级的费用选项在 levelConfigs，升级与服务部申请记在
 * levelApplications，市场人员资格的申请记在 marketApplications（待审核）；余额是账号的 balance 字段。推荐关系：账号的 referee 字段是推荐人的手机号。
 */
final class LevelActions {

    private final BackendStore store;

    LevelActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userLevelService.getUserLevel", this::getUserLevel);
        server.on("userLevelService.getStreets", this::getStreets);
        server.on("userLevelService.promoteUserLevel", (p, t) -> promote(p, false));
        server.on("userLevelService.applyServiceCompany", (p, t) -> promote(p, true));
        server.on("memberRelationService.getLevel", this::getLevel);
        server.on("memberRelationService.getTeamSize", this::getTeamSize);
        server.on("memberRelationService.getReference", this::getReference);
        server.on("memberRelationService.getReferName", this::getReferName);
        server.on("memberRelationService.saveRecommender", this::saveRecommender);
        server.on("memberRelationService.getRelp1", (p, t) -> members(p, 1));
        server.on("memberRelationService.getRelp2", (p, t) -> members(p, 2));
        server.on("memberRelationService.getRelDetail", this::getRelDetail);
        server.on("memberRelationService.applyMarket", this::applyMarket);
    }

    /**
     * 账号的等级（PersonalBean.userLevel）
     */
    static JsonObject userLevel(BackendStore store, JsonObject account) {
        int level = (int) number(account, "level");
        JsonObject info = store.find("levels", "level", "" + level);
        JsonObject last = lastApplication(store, str(account, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("id", last == null ? 0 : last.get("id").getAsInt());
        result.addProperty("level", level);
        result.addProperty("name", info == null ? "" : str(info, "name"));
        result.addProperty("nextLevel", info == null ? 0 : (int) number(info, "next"));
        result.add("userId", account.get("id"));
        result.addProperty("userLevelConfigId", last == null ? 0 : (int) number(last, "userLevelConfigId"));
        return result;
    }

    /******************* 等级 *******************/

    // VipPriegeBean：当前等级、余额、申请状态与地区、下一级与它的费用选项
    private JsonObject getUserLevel(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        int level = (int) number(account, "level");
        JsonObject info = store.find("levels", "level", "" + level);
        int next = (int) number(info, "next");
        JsonObject data = new JsonObject();
        data.addProperty("level", level);
        data.addProperty("name", str(info, "name"));
        data.addProperty("currency", money(number(account, "balance")));
        JsonArray fees = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("levelConfigs")) {
                if ((int) number(e.getAsJsonObject(), "level") == next) {
                    JsonObject fee = new JsonObject();
                    fee.addProperty("userLevelConfigId", str(e.getAsJsonObject(), "id"));
                    fee.add("fee", e.getAsJsonObject().get("fee"));
                    fee.add("remarkTop", e.getAsJsonObject().get("remarkTop"));
                    fee.add("remarkBottom", e.getAsJsonObject().get("remarkBottom"));
                    fees.add(fee);
                }
            }
        }
        data.add("nextLevelInfos", fees);
        data.addProperty("nextLevel", next);
        JsonObject nextInfo = store.find("levels", "level", "" + next);
        data.addProperty("nextName", nextInfo == null ? "" : str(nextInfo, "name"));
        data.addProperty("canLevelupToNext", fees.size() > 0);
        JsonObject last = lastApplication(store, str(account, "id"));
        data.addProperty("applyStatus", last == null ? 0 : (int) number(last, "applyStatus"));
        data.addProperty("applyRemark", last == null ? "" : str(last, "applyRemark"));
        // 地区：服务部申请时选的，否则是常驻地址（默认的那个）
        JsonObject region = last != null && last.has("streetId") ? last : residentAddress(str(account, "id"));
        if (region != null) {
            for (String key : new String[]{"provinceId", "province", "cityId", "city"}) {
                data.addProperty(key, str(region, key));
            }
            data.addProperty("areaName", str(region, "area"));
            data.addProperty("streetName", str(region, "street"));
        }
        return reply(true, "", data);
    }

    // 区下可申请的街道：已有服务部的街道不再列出
    private JsonObject getStreets(JsonObject p, String token) {
        JsonArray streets = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("streets")) {
                JsonObject street = e.getAsJsonObject();
                if (str(street, "puid").equals(str(p, "areaId")) && store.find("levelApplications", "streetId", str(street, "uid")) == null) {
                    JsonObject item = new JsonObject();
                    item.add("code", street.get("uid"));
                    item.add("name", street.get("name"));
                    streets.add(item);
                }
            }
        }
        return reply(true, "", streets);
    }

    // 升级（或申请服务部，带区和街道）：实名认证、支付密码、费用选项属于下一级、余额够，扣费升级
    private JsonObject promote(JsonObject p, boolean serviceCompany) {
        JsonObject account = store.account("id", str(p, "userId"));
        JsonObject config = store.find("levelConfigs", "id", str(p, "userLevelConfigId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        if (number(account, "isAuth") != 3) {
            return reply(false, "尚未实名认证", null);
        }
        if (str(account, "payPassword").isEmpty()) {
            return reply(false, "未设置支付密码", null);
        }
        if (!str(account, "payPassword").equals(str(p, "payPassword"))) {
            return reply(false, "支付密码错误", null);
        }
        JsonObject info = store.find("levels", "level", "" + (int) number(account, "level"));
        if (config == null || number(config, "level") != number(info, "next")) {
            return reply(false, "该等级不可申请", null);
        }
        double fee = number(config, "fee");
        if (number(account, "balance") < fee) {
            return reply(false, "余额不足，请先充值", null);
        }
        JsonObject application = new JsonObject();
        if (serviceCompany) {
            JsonObject street = store.find("streets", "uid", str(p, "streetId"));
            if (street == null || !str(street, "puid").equals(str(p, "areaId"))
                    || store.find("levelApplications", "streetId", str(p, "streetId")) != null) {
                return reply(false, "该街道不可申请", null);
            }
            application = region(str(p, "areaId"));
            application.addProperty("streetId", str(p, "streetId"));
            application.add("street", street.get("name"));
        }
        synchronized (store) {
            account.addProperty("balance", number(account, "balance") - fee);
            account.add("level", config.get("level"));
        }
        application.add("userId", account.get("id"));
        application.add("level", config.get("level"));
        application.add("userLevelConfigId", config.get("id"));
        application.addProperty("fee", fee);
        application.addProperty("applyStatus", 3);
        application.addProperty("applyRemark", "");
        application.addProperty("createTime", now());
        store.add("levelApplications", application);
        return reply(true, "申请成功", null);
    }

    private static JsonObject lastApplication(BackendStore store, String userId) {
        JsonObject last = null;
        synchronized (store) {
            for (JsonElement e : store.list("levelApplications")) {
                if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                    last = e.getAsJsonObject();
                }
            }
        }
        return last;
    }

    // 常驻地址：默认的那个，没有默认时第一个
    private JsonObject residentAddress(String userId) {
        JsonObject found = null;
        synchronized (store) {
            for (JsonElement e : store.list("addresses")) {
                JsonObject address = e.getAsJsonObject();
                if (str(address, "userId").equals(userId) && (found == null || number(address, "isDefault") == 1)) {
                    found = address;
                }
            }
        }
        return found;
    }

    // 区（id）所在的省、市、区，取自地区数据
    private JsonObject region(String areaId) {
        JsonObject result = new JsonObject();
        for (JsonElement province : store.get("regions").getAsJsonArray()) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("city")) {
                for (JsonElement area : city.getAsJsonObject().getAsJsonArray("area")) {
                    if (str(area.getAsJsonObject(), "id").equals(areaId)) {
                        result.add("provinceId", province.getAsJsonObject().get("id"));
                        result.add("province", province.getAsJsonObject().get("name"));
                        result.add("cityId", city.getAsJsonObject().get("id"));
                        result.add("city", city.getAsJsonObject().get("name"));
                        result.add("areaId", area.getAsJsonObject().get("id"));
                        result.add("area", area.getAsJsonObject().get("name"));
                    }
                }
            }
        }
        return result;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /******************* 合伙人 *******************/

    // 等级名（文本）
    private JsonObject getLevel(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        return reply(true, "", new JsonPrimitive(str(userLevel(store, account), "name")));
    }

    // 团队人数：一代与二代会员
    private JsonObject getTeamSize(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        return reply(true, "", new JsonPrimitive(generation(account, 1).size() + generation(account, 2).size()));
    }

    // 我的推荐人 MyRefereBean；没有时为空对象
    private JsonObject getReference(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject referee = store.account("mobile", str(account, "referee"));
        JsonObject data = new JsonObject();
        if (referee != null) {
            data.addProperty("surName", str(referee, "realName").isEmpty() ? "" : str(referee, "surName"));
            data.addProperty("username", str(referee, "realName").isEmpty() ? str(referee, "nickName") : str(referee, "realName"));
            data.add("mobile", referee.get("mobile"));
        }
        return reply(true, "", data);
    }

    // 按手机号查推荐人的名字 RecommenderBean
    private JsonObject getReferName(JsonObject p, String token) {
        JsonObject referee = store.account("mobile", str(p, "mobile"));
        if (referee == null) {
            return reply(false, "该手机号未注册", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", name(referee));
        data.add("account", referee.get("account"));
        return reply(true, "", data);
    }

    // 绑定推荐人：只能绑一次，不能是自己或自己团队里的人
    private JsonObject saveRecommender(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        JsonObject referee = store.account("mobile", str(p, "mobile"));
        if (account == null || referee == null) {
            return reply(false, "该手机号未注册", null);
        }
        if (!str(account, "referee").isEmpty()) {
            return reply(false, "已绑定推荐人", null);
        }
        if (referee == account || generation(account, 1).contains(referee) || generation(account, 2).contains(referee)) {
            return reply(false, "不能绑定自己或自己的团队成员", null);
        }
        synchronized (store) {
            account.add("referee", referee.get("mobile"));
        }
        return reply(true, "保存成功", null);
    }

    // 一代（二代）会员一页 NextOneMemberBean {total, list}
    private JsonObject members(JsonObject p, int generation) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        List<JsonObject> all = generation(account, generation);
        int size = Math.max(1, (int) number(p, "pageSize"));
        int from = Math.max(0, ((int) number(p, "pageIndex") - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject member : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            JsonObject item = new JsonObject();
            item.add("userId", member.get("id"));
            item.addProperty("userName", name(member));
            item.add("account", member.get("account"));
            item.add("mobile", member.get("mobile"));
            item.addProperty("logo", str(member, "facePic"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", list);
        return reply(true, "", data);
    }

    // 会员详情 NextOneMemberDetailBean
    private JsonObject getRelDetail(JsonObject p, String token) {
        JsonObject member = store.account("id", str(p, "userId"));
        if (member == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userName", name(member));
        data.add("account", member.get("account"));
        data.addProperty("sex", (int) number(member, "sex"));
        data.addProperty("levelName", str(userLevel(store, member), "name"));
        data.addProperty("mobilePlace", str(member, "mobilePlace"));
        data.addProperty("createTime", str(member, "createTime"));
        return reply(true, "", data);
    }

    // 第 n 代会员：一代是以我为推荐人的账号，二代是以一代为推荐人的账号
    private List<JsonObject> generation(JsonObject account, int n) {
        List<JsonObject> members = new ArrayList<>();
        List<JsonObject> parents = new ArrayList<>();
        parents.add(account);
        for (int i = 0; i < n; i++) {
            members = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : store.get("accounts").getAsJsonArray()) {
                    for (JsonObject parent : parents) {
                        if (!str(parent, "mobile").isEmpty() && str(e.getAsJsonObject(), "referee").equals(str(parent, "mobile"))) {
                            members.add(e.getAsJsonObject());
                        }
                    }
                }
            }
            parents = members;
        }
        return members;
    }

    // 姓名（姓加名），没有时为昵称
    private static String name(JsonObject account) {
        return !str(account, "realName").isEmpty() ? str(account, "surName") + str(account, "realName") : str(account, "nickName");
    }

    // 市场人员资格：记一份待审核的申请
    private JsonObject applyMarket(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        synchronized (store) {
            JsonObject application = store.add("marketApplications", new JsonObject());
            application.add("userId", account.get("id"));
            application.addProperty("realName", str(p, "realName"));
            application.addProperty("status", 0);
            application.addProperty("createTime", now());
        }
        return reply(true, "", null);
    }
}
