// Stand-in for the app's backend server: the card, tags, service pictures and addresses actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;

import static backend.AccountActions.number;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 名片、标签、服务图片与地址的接口。各人的数据按 userId 存在自己的列表里：
 * userTags {id, userId, tagName, tagPrice, tagRemark, tagStatus(0 审核中, 1 通过, 2 拒绝)}，
 * servicePics {id, userId, url, status, optRemark}，serviceIntros {userId, serviceIntro}，
 * addresses {id, userId, type, province, provinceId, city, cityId, area, areaId, street, streetId, address, houseNo, lat, lon, isDefault}，
 * userAreas {userId, areaId, regionIds[], style}（推广区域：areaId 为市，regionIds 为区县）。
 */
final class CardActions {

    private final BackendStore store;

    CardActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userService.getIDCard", this::idCard);
        server.on("enterpriseService.getIDCard", this::idCard);
        server.on("userService.save", this::saveUser);
        server.on("enterpriseService.updateEnterpriseInfo", this::saveEnterprise);
        server.on("userTagService.getUserTags", this::tags);
        server.on("enterpriseTagsService.getTagsByEnterpriseId", this::tags);
        server.on("userTagService.saveUserTags", this::saveTags);
        server.on("enterpriseTagsService.saveTags", this::saveTags);
        server.on("userServicePicService.listUserServicePic", this::servicePics);
        server.on("userServicePicService.saveUserServicePic", this::saveServicePics);
        server.on("userServicePicService.deleteUserServicePic", this::deleteServicePics);
        server.on("addressService.getByUserId", this::addresses);
        server.on("addressService.save", this::saveAddress);
        server.on("addressService.updateStatus", this::defaultAddress);
        server.on("addressService.delete", this::deleteAddress);
        server.on("locationService.index", this::areaIndex);
        server.on("locationService.getUserArea", this::userAreas);
        server.on("locationService.saveUserArea", this::saveUserAreas);
    }

    /******************* 名片 *******************/

    // UserCardBean：名称、手机、头像、认证状态、有无标签与服务图片
    private JsonObject idCard(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject card = new JsonObject();
        synchronized (store) {
            card.addProperty("nickName", str(account, str(account, "type").equals("1") ? "name" : "nickName"));
            card.addProperty("mobile", str(account, "mobile"));
            card.addProperty("facePic", str(account, "facePic"));
            card.addProperty("status", (int) number(account, "isAuth"));
            card.addProperty("specialAuthStatus", (int) number(account, "specialAuthStatus"));
        }
        card.addProperty("hasTags", hasTags(store, str(p, "userId")));
        card.addProperty("userServicePicStatus", hasServicePic(store, str(p, "userId")));
        return reply(true, "", card);
    }

    // 个人名片信息：昵称、性别、座机、头像（图片地址）、所在地区
    private JsonObject saveUser(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        synchronized (store) {
            for (String key : new String[]{"nickName", "sex", "telephone", "facePic", "province", "city", "area", "lat", "lon"}) {
                if (!str(p, key).isEmpty() && !str(p, key).equals("null")) {
                    account.add(key, p.get(key));
                }
            }
        }
        return reply(true, "保存成功", null);
    }

    // 企业信息：名称、LOGO（facePic 与 logo）、所在地区
    private JsonObject saveEnterprise(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null || !str(account, "type").equals("1")) {
            return reply(false, "企业不存在", null);
        }
        synchronized (store) {
            for (String key : new String[]{"name", "telephone", "facePic", "province", "city", "area", "lat", "lon"}) {
                if (!str(p, key).isEmpty() && !str(p, key).equals("null")) {
                    account.add(key, p.get(key));
                }
            }
            if (p.has("facePic")) {
                account.add("logo", p.get("facePic"));
            }
        }
        return reply(true, "保存成功", null);
    }

    /** 名片与账号资料用：有无常驻地址、推广区域、标签、服务图片（1 有，0 无） */
    static int hasAddress(BackendStore store, String userId) {
        return mine(store, "addresses", userId).size() > 0 ? 1 : 0;
    }

    static int hasZone(BackendStore store, String userId) {
        return mine(store, "userAreas", userId).size() > 0 ? 1 : 0;
    }

    static int hasTags(BackendStore store, String userId) {
        return mine(store, "userTags", userId).size() > 0 ? 1 : 0;
    }

    static int hasServicePic(BackendStore store, String userId) {
        return mine(store, "servicePics", userId).size() > 0 ? 1 : 0;
    }

    private int count(String list, String userId) {
        return mine(store, list, userId).size();
    }

    private JsonArray mine(String list, String userId) {
        return mine(store, list, userId);
    }

    // 列表 list 里 userId 的条目（同一对象）
    private static JsonArray mine(BackendStore store, String list, String userId) {
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list(list)) {
                if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                    items.add(e);
                }
            }
        }
        return items;
    }

    private void removeMine(String list, String userId, JsonArray ids) {
        synchronized (store) {
            for (Iterator<JsonElement> it = store.list(list).iterator(); it.hasNext(); ) {
                JsonObject item = it.next().getAsJsonObject();
                if (str(item, "userId").equals(userId) && (ids == null || ids.contains(item.get("id")))) {
                    it.remove();
                }
            }
        }
    }

    /******************* 标签 *******************/

    // AddTagsListBean[]：tagId、tagName、tagPrice、tagRemark、tagStatus
    private JsonObject tags(JsonObject p, String token) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : mine("userTags", str(p, "userId"))) {
            JsonObject tag = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("tagId", str(tag, "id"));
            bean.add("tagName", tag.get("tagName"));
            bean.add("tagPrice", tag.get("tagPrice"));
            bean.addProperty("tagRemark", str(tag, "tagRemark"));
            bean.addProperty("tagStatus", (int) number(tag, "tagStatus"));
            tags.add(bean);
        }
        return reply(true, "", tags);
    }

    // 提交全部标签：没带上的删掉；新的和改了名称或价格的待审核（0）
    private JsonObject saveTags(JsonObject p, String token) {
        String userId = str(p, "userId");
        if (store.account("id", userId) == null) {
            return reply(false, "用户不存在", null);
        }
        JsonArray sent = p.getAsJsonArray("tags");
        JsonArray kept = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "tagName").isEmpty() || str(t, "tagPrice").isEmpty()) {
                return reply(false, "标签名称和价格不能为空", null);
            }
            if (!str(t, "tagId").isEmpty()) {
                kept.add(Integer.parseInt(str(t, "tagId")));
            }
        }
        synchronized (store) {
            JsonArray old = mine("userTags", userId);
            for (JsonElement e : old) {
                if (!kept.contains(e.getAsJsonObject().get("id"))) {
                    store.list("userTags").remove(e);
                }
            }
            for (JsonElement e : sent) {
                JsonObject t = e.getAsJsonObject();
                JsonObject tag = str(t, "tagId").isEmpty() ? null : store.find("userTags", "id", str(t, "tagId"));
                if (tag == null) {
                    tag = new JsonObject();
                    tag.addProperty("userId", Integer.parseInt(userId));
                    store.add("userTags", tag);
                } else if (str(tag, "tagName").equals(str(t, "tagName")) && str(tag, "tagPrice").equals(str(t, "tagPrice"))) {
                    continue;
                }
                tag.addProperty("tagName", str(t, "tagName"));
                tag.addProperty("tagPrice", str(t, "tagPrice"));
                tag.addProperty("tagStatus", 0);
            }
        }
        return reply(true, "提交成功", null);
    }

    /******************* 服务图片 *******************/

    // AddServiceBeanList：serviceIntro，userServicePics [{id, url, status, optRemark}]
    private JsonObject servicePics(JsonObject p, String token) {
        JsonObject data = new JsonObject();
        JsonObject intro = store.find("serviceIntros", "userId", str(p, "userId"));
        data.addProperty("serviceIntro", intro == null ? "" : str(intro, "serviceIntro"));
        data.add("userServicePics", mine("servicePics", str(p, "userId")));
        return reply(true, "", data);
    }

    // 带 urls 时加图片（审核中 1），带 serviceIntro 时存简介
    private JsonObject saveServicePics(JsonObject p, String token) {
        String userId = str(p, "userId");
        if (store.account("id", userId) == null) {
            return reply(false, "用户不存在", null);
        }
        JsonArray urls = p.has("urls") ? p.getAsJsonArray("urls") : new JsonArray();
        if (count("servicePics", userId) + urls.size() > 6) {
            return reply(false, "服务图片最多6张", null);
        }
        synchronized (store) {
            for (JsonElement url : urls) {
                JsonObject pic = new JsonObject();
                pic.addProperty("userId", Integer.parseInt(userId));
                pic.add("url", url);
                pic.addProperty("status", 1);
                store.add("servicePics", pic);
            }
            if (p.has("serviceIntro")) {
                JsonObject intro = store.find("serviceIntros", "userId", userId);
                if (intro == null) {
                    intro = new JsonObject();
                    intro.addProperty("userId", Integer.parseInt(userId));
                    store.list("serviceIntros").add(intro);
                }
                intro.add("serviceIntro", p.get("serviceIntro"));
            }
        }
        return reply(true, "提交成功", null);
    }

    private JsonObject deleteServicePics(JsonObject p, String token) {
        JsonArray ids = p.getAsJsonArray("picIds");
        int before = count("servicePics", str(p, "userId"));
        removeMine("servicePics", str(p, "userId"), ids);
        return count("servicePics", str(p, "userId")) < before ? reply(true, "删除成功", null) : reply(false, "没有该图片", null);
    }

    /******************* 常驻地址 *******************/

    // AddressBean[]，默认地址在前
    private JsonObject addresses(JsonObject p, String token) {
        JsonArray list = new JsonArray();
        for (JsonElement e : mine("addresses", str(p, "userId"))) {
            if (str(p, "type").isEmpty() || str(e.getAsJsonObject(), "type").equals(str(p, "type"))) {
                if (number(e.getAsJsonObject(), "isDefault") == 1) {
                    JsonArray first = new JsonArray();
                    first.add(e);
                    first.addAll(list);
                    list = first;
                } else {
                    list.add(e);
                }
            }
        }
        return reply(true, "", list);
    }

    // 新地址；省市区的 id 按名称从地区数据里找，街道名按 streetId 从街道数据里找
    private JsonObject saveAddress(JsonObject p, String token) {
        String userId = str(p, "userId");
        if (store.account("id", userId) == null) {
            return reply(false, "用户不存在", null);
        }
        if (str(p, "address").isEmpty() || str(p, "address").equals("null")) {
            return reply(false, "请先选择地址", null);
        }
        JsonObject address = new JsonObject();
        address.addProperty("userId", Integer.parseInt(userId));
        address.addProperty("type", "0");
        for (String key : new String[]{"province", "city", "area", "streetId", "address", "houseNo", "lat", "lon"}) {
            address.addProperty(key, str(p, key));
        }
        JsonObject street = store.find("streets", "uid", str(p, "streetId"));
        address.addProperty("street", street == null ? "" : str(street, "name"));
        JsonObject province = named(store.get("regions").getAsJsonArray(), str(p, "province"));
        JsonObject city = province == null ? null : named(province.getAsJsonArray("city"), str(p, "city"));
        JsonObject area = city == null ? null : named(city.getAsJsonArray("area"), str(p, "area"));
        address.addProperty("provinceId", province == null ? "" : str(province, "id"));
        address.addProperty("cityId", city == null ? "" : str(city, "id"));
        address.addProperty("areaId", area == null ? "" : str(area, "id"));
        synchronized (store) {
            if (str(p, "isDefault").equals("1")) {
                for (JsonElement e : mine("addresses", userId)) {
                    e.getAsJsonObject().addProperty("isDefault", 0);
                }
            }
            address.addProperty("isDefault", str(p, "isDefault").equals("1") ? 1 : 0);
            store.add("addresses", address);
        }
        return reply(true, "保存成功", null);
    }

    private static JsonObject named(JsonArray list, String name) {
        for (JsonElement e : list) {
            if (!name.isEmpty() && (str(e.getAsJsonObject(), "name").contains(name) || name.contains(str(e.getAsJsonObject(), "name")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // 设为默认地址
    private JsonObject defaultAddress(JsonObject p, String token) {
        String userId = str(p, "userId");
        JsonObject chosen = store.find("addresses", "id", str(p, "id"));
        if (chosen == null || !str(chosen, "userId").equals(userId)) {
            return reply(false, "没有该地址", null);
        }
        synchronized (store) {
            for (JsonElement e : mine("addresses", userId)) {
                e.getAsJsonObject().addProperty("isDefault", e == chosen ? 1 : 0);
            }
        }
        return reply(true, "保存成功", null);
    }

    // ids：逗号分隔的地址 id
    private JsonObject deleteAddress(JsonObject p, String token) {
        int removed = 0;
        synchronized (store) {
            for (String id : str(p, "ids").split(",")) {
                JsonObject address = store.find("addresses", "id", id.trim());
                if (address != null && store.list("addresses").remove(address)) {
                    removed++;
                }
            }
        }
        return removed > 0 ? reply(true, "删除成功", null) : reply(false, "没有该地址", null);
    }

    /******************* 推广区域 *******************/

    // indexBean.data：各市（id、area）及其区县（dataRegions: id、regions）
    private JsonObject areaIndex(JsonObject p, String token) {
        JsonArray areas = new JsonArray();
        for (JsonElement province : store.get("regions").getAsJsonArray()) {
            for (JsonElement c : province.getAsJsonObject().getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                JsonObject area = new JsonObject();
                area.addProperty("id", Integer.parseInt(str(city, "id")));
                area.addProperty("area", str(city, "name"));
                JsonArray regions = new JsonArray();
                for (JsonElement d : city.getAsJsonArray("area")) {
                    JsonObject region = new JsonObject();
                    region.addProperty("id", Integer.parseInt(str(d.getAsJsonObject(), "id")));
                    region.addProperty("regions", str(d.getAsJsonObject(), "name"));
                    regions.add(region);
                }
                area.add("dataRegions", regions);
                areas.add(area);
            }
        }
        return reply(true, "", areas);
    }

    // AreaDataBean[]：areaId、regionIds
    private JsonObject userAreas(JsonObject p, String token) {
        return reply(true, "", mine("userAreas", str(p, "userId")));
    }

    // data：[{areaId, regionIds:"[区县id, ...]"}]，替换该用户的全部推广区域；style 为名片类型
    private JsonObject saveUserAreas(JsonObject p, String token) {
        String userId = str(p, "userId");
        if (store.account("id", userId) == null) {
            return reply(false, "用户不存在", null);
        }
        JsonArray data = p.getAsJsonArray("data");
        synchronized (store) {
            removeMine("userAreas", userId, null);
            for (JsonElement e : data) {
                JsonObject area = new JsonObject();
                area.addProperty("userId", Integer.parseInt(userId));
                area.addProperty("areaId", Integer.parseInt(str(e.getAsJsonObject(), "areaId")));
                area.add("regionIds", new JsonParser().parse(str(e.getAsJsonObject(), "regionIds")));
                area.addProperty("style", str(p, "style"));
                store.list("userAreas").add(area);
            }
        }
        return reply(true, "保存成功", null);
    }
}
