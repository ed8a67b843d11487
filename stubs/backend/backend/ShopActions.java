// Stand-in for the app's backend server: the favourites, goods, shop management and message actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.BackendServer.now;
import static backend.BackendServer.page;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 收藏、商品、店铺管理与消息的接口。
 * 数据：collections（收藏的人和店 {id, userId, collectId}）、goods（商品，字段同 ProductDetailBean.GoodsDetailBean；
 * goodsStatus 上架与否，optStatus 0 审核中 1 通过 2 未通过，tagId 所属店铺标签）、goodsCollections（收藏的商品
 * {id, userId, goodsId, tagId}）、shops（店铺，字段同 ShopManagerBean.ShopBean）、messages（消息 {id, userId, content}）。
 */
final class ShopActions {

    private final BackendStore store;

    ShopActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userCollectionService.list", this::collections);
        server.on("goodsManageService.collectionGoodsList", this::collectedGoods);
        server.on("goodsManageService.collectionGoods", this::collectGoods);
        server.on("goodsManageService.deleteCollectionGoods", this::uncollectGoods);
        server.on("goodsManageService.goodsDetails", this::goodsDetails);
        server.on("goodsManageService.goodsDetailsForSeller", this::goodsDetails);
        server.on("goodsManageService.getGoodsListByTag", this::goodsByTag);
        server.on("goodsManageService.goodsList", this::myGoods);
        server.on("goodsManageService.isSell", this::isSell);
        server.on("goodsManageService.updatePrice", this::updatePrice);
        server.on("goodsManageService.saveGoods", this::saveGoods);
        server.on("shopService.getShopByUserId", this::shop);
        server.on("shopService.saveOrUpdateShop", this::saveShop);
        server.on("userMessageService.list", this::messages);
    }

    /******************* 收藏 *******************/

    // 收藏的人和店（CollectionBean）：带上被收藏账号的资料
    private JsonObject collections(JsonObject p, String token) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : select("collections", c -> str(c, "userId").equals(str(p, "userId")))) {
                JsonObject account = store.account("id", str(c, "collectId"));
                if (account != null) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"account", "mobile", "logo", "nickName", "surName", "realName", "sex"}) {
                        if (account.has(key)) {
                            row.add(key, account.get(key));
                        }
                    }
                    row.addProperty("userType", account.get("type").getAsInt());
                    row.add("id", c.get("id"));
                    row.add("collectId", c.get("collectId"));
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("collectList", page(rows, p));
            return reply(true, "", data);
        }
    }

    // 收藏的商品（MyCollectionBean.shopList）
    private JsonObject collectedGoods(JsonObject p, String token) {
        synchronized (store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : select("goodsCollections", c -> str(c, "userId").equals(str(p, "userId")))) {
                JsonObject goods = store.find("goods", "id", str(c, "goodsId"));
                if (goods != null) {
                    JsonObject row = copy(goods);
                    row.add("goodsId", goods.get("id"));
                    row.add("tagId", c.get("tagId"));
                    row.addProperty("totalScore", AccountActions.number(goods, "commentAverageScore"));
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("shopList", page(rows, p));
            return reply(true, "", data);
        }
    }

    private JsonObject collectGoods(JsonObject p, String token) {
        synchronized (store) {
            if (store.find("goods", "id", str(p, "goodsId")) == null) {
                return reply(false, "商品不存在", null);
            }
            if (collected(str(p, "userId"), str(p, "goodsId")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", str(p, "userId"));
                c.addProperty("goodsId", str(p, "goodsId"));
                c.addProperty("tagId", str(p, "tagId"));
                store.add("goodsCollections", c);
            }
            return reply(true, "收藏成功", null);
        }
    }

    // goodsId 是商品 id 的数组
    private JsonObject uncollectGoods(JsonObject p, String token) {
        synchronized (store) {
            for (JsonElement id : p.getAsJsonArray("goodsId")) {
                store.list("goodsCollections").remove(collected(str(p, "userId"), id.getAsString()));
            }
            return reply(true, "已取消收藏", null);
        }
    }

    private JsonObject collected(String userId, String goodsId) {
        for (JsonObject c : select("goodsCollections", c -> str(c, "userId").equals(userId) && str(c, "goodsId").equals(goodsId))) {
            return c;
        }
        return null;
    }

    /******************* 商品 *******************/

    // 商品详情（ProductDetailBean）：带上卖家的手机号、姓名和当前用户是否收藏了它
    private JsonObject goodsDetails(JsonObject p, String token) {
        synchronized (store) {
            JsonObject goods = store.find("goods", "id", str(p, "goodsId"));
            if (goods == null) {
                return reply(false, "商品不存在", null);
            }
            JsonObject detail = copy(goods);
            JsonObject seller = store.account("id", str(goods, "userId"));
            if (seller != null) {
                detail.add("mobile", seller.get("mobile"));
                detail.addProperty("realName", seller.has("name") ? str(seller, "name") : str(seller, "surName") + str(seller, "realName"));
            }
            detail.addProperty("isCollection", collected(str(p, "userId"), str(goods, "id")) != null);
            JsonObject data = new JsonObject();
            data.add("goodsDetail", detail);
            return reply(true, "", data);
        }
    }

    // 店铺某标签下在售的商品（ProduteListBean）
    private JsonObject goodsByTag(JsonObject p, String token) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.add("list", page(select("goods", g -> str(g, "tagId").equals(str(p, "tagId")) && onSale(g)), p));
            return reply(true, "", data);
        }
    }

    // 我的商品，queryType：1 出售中，0 已下架（含保存未发布的），2 审核中，3 审核未通过
    private JsonObject myGoods(JsonObject p, String token) {
        String type = str(p, "queryType");
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.add("list", page(select("goods", g -> str(g, "userId").equals(str(p, "userId")) && (
                    type.equals("1") ? onSale(g)
                            : type.equals("0") ? str(g, "optStatus").equals("1") && !onSale(g)
                            : str(g, "optStatus").equals(type.equals("2") ? "0" : "2"))), p));
            return reply(true, "", data);
        }
    }

    static boolean onSale(JsonObject goods) {
        return str(goods, "optStatus").equals("1") && str(goods, "goodsStatus").equals("true");
    }

    private JsonObject isSell(JsonObject p, String token) {
        synchronized (store) {
            JsonObject goods = store.find("goods", "id", str(p, "goodsId"));
            if (goods == null) {
                return reply(false, "商品不存在", null);
            }
            goods.addProperty("goodsStatus", str(p, "goodsStatus").equals("true"));
            goods.addProperty("updateTime", now());
            return reply(true, str(p, "goodsStatus").equals("true") ? "已上架" : "已下架", null);
        }
    }

    private JsonObject updatePrice(JsonObject p, String token) {
        synchronized (store) {
            JsonObject goods = store.find("goods", "id", str(p, "goodsId"));
            if (goods == null) {
                return reply(false, "商品不存在", null);
            }
            for (String key : new String[]{"goodsPrice", "needNegotiate", "prepaymentPrice"}) {
                if (p.has(key)) {
                    goods.add(key, p.get(key));
                }
            }
            goods.addProperty("updateTime", now());
            return reply(true, "价格已修改", null);
        }
    }

    // optType 1 保存（放进已下架），2 发布（待审核）；带 goodsId 时改那件商品
    private JsonObject saveGoods(JsonObject p, String token) {
        synchronized (store) {
            JsonObject goods = p.has("goodsId") ? store.find("goods", "id", str(p, "goodsId")) : null;
            if (goods == null) {
                goods = store.add("goods", new JsonObject());
                goods.addProperty("createTime", now());
            }
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!e.getKey().equals("goodsId") && !e.getKey().equals("optType") && !e.getKey().equals("tagIds")) {
                    goods.add(e.getKey(), e.getValue());
                }
            }
            goods.addProperty("goodsImgs", p.has("goodsImgs") ? p.get("goodsImgs").toString() : "[]");
            if (p.has("tagIds")) {
                goods.addProperty("tagId", str(p, "tagIds").split(",")[0]);
            }
            goods.addProperty("goodsStatus", false);
            goods.addProperty("optStatus", str(p, "optType").equals("2") ? 0 : 1);
            goods.addProperty("updateTime", now());
            return reply(true, str(p, "optType").equals("2") ? "发布成功，等待审核" : "保存成功", null);
        }
    }

    /******************* 店铺 *******************/

    // 没填过店铺时 data 里没有 shop（应用看有没有 dayEndTime）
    private JsonObject shop(JsonObject p, String token) {
        JsonObject data = new JsonObject();
        JsonObject shop = store.find("shops", "userId", str(p, "userId"));
        if (shop != null) {
            data.add("shop", shop);
        }
        return reply(true, "", data);
    }

    // 新填或改过的店铺都待审核
    private JsonObject saveShop(JsonObject p, String token) {
        synchronized (store) {
            JsonObject shop = store.find("shops", "userId", str(p, "userId"));
            if (shop == null) {
                shop = store.add("shops", new JsonObject());
                shop.addProperty("createTime", now());
            }
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                shop.add(e.getKey(), e.getValue());
            }
            // 应用不带图片时省去 shopPictures；读的一方要的是数组文本，没有图就是 "[]"
            shop.addProperty("shopPictures", p.has("shopPictures") ? p.get("shopPictures").toString() : "[]");
            shop.addProperty("optStatus", 0);
            shop.addProperty("modifyTime", now());
            return reply(true, "提交成功", null);
        }
    }

    /******************* 消息 *******************/

    private JsonObject messages(JsonObject p, String token) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonObject m : select("messages", m -> str(m, "userId").equals(str(p, "userId")))) {
                list.add(m);
            }
            return reply(true, "", list);
        }
    }

    /******************* 工具 *******************/

    private List<JsonObject> select(String name, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list(name)) {
            if (keep.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }


    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

}
