// Stand-in for the app's backend server: the coin (号召币) and angel ledger actions.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.now;
import static backend.BackendServer.page;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 号召币与天使豆账目的接口。余额是账号的 zhaoBi（号召币）、adFee（广告费）字段；账目是列表 zhaoBiDetails，
 * 条目 {id, userId, type, amount, createTime, counterpart, remark}，type 即记录页的 optType：2 赠送（转出、转入），
 * 4 兑换广告费；optType 0 为全部。
 */
final class CoinActions {

    private final BackendStore store;

    CoinActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("zhaoBiService.tranZhaoBi", this::transfer);
        server.on("zhaoBiService.exchangeFee", this::exchange);
        server.on("zhaoBiDetailService.getZhaoBiDetail", this::details);
        server.on("zhaoBiDetailService.getZhaoBiDetailByUserId", this::details);
        server.on("userService.registerUserDetails", this::registerDetails);
    }

    // 赠送：按手机号 inMobile 转给对方，两边余额和账目都变；答新余额
    private JsonObject transfer(JsonObject p, String token) {
        synchronized (store) {
            JsonObject account = store.account("id", str(p, "userId"));
            String refused = refuse(account, p);
            if (refused != null) {
                return reply(false, refused, null);
            }
            JsonObject to = store.account("mobile", str(p, "inMobile"));
            if (to == null) {
                return reply(false, "对方账号不存在", null);
            }
            if (to == account) {
                return reply(false, "不能赠送给自己", null);
            }
            BigDecimal amount = new BigDecimal(str(p, "amount"));
            String mobile = str(account, "mobile");
            account.addProperty("zhaoBi", balance(account, "zhaoBi").subtract(amount));
            to.addProperty("zhaoBi", balance(to, "zhaoBi").add(amount));
            entry(account, 2, amount.negate(), to, "赠送给" + str(to, "mobile") + " " + plain(amount) + "币");
            entry(to, 2, amount, account, "收到" + mobile + "赠送 " + plain(amount) + "币");
            return reply(true, "赠送成功", new JsonPrimitive(plain(balance(account, "zhaoBi"))));
        }
    }

    // 兑换：号召币按 1:1 换成广告费；答新的号召币余额
    private JsonObject exchange(JsonObject p, String token) {
        synchronized (store) {
            JsonObject account = store.account("id", str(p, "userId"));
            String refused = refuse(account, p);
            if (refused != null) {
                return reply(false, refused, null);
            }
            BigDecimal amount = new BigDecimal(str(p, "amount"));
            account.addProperty("zhaoBi", balance(account, "zhaoBi").subtract(amount));
            account.addProperty("adFee", balance(account, "adFee").add(amount));
            entry(account, 4, amount.negate(), null, plain(amount) + "币兑换广告费" + plain(amount) + "元");
            return reply(true, "兑换成功", new JsonPrimitive(plain(balance(account, "zhaoBi"))));
        }
    }

    // 账号、支付密码、数额、余额的检查，通过时为 null
    private static String refuse(JsonObject account, JsonObject p) {
        if (account == null) {
            return "用户不存在";
        }
        if (str(account, "payPassword").isEmpty()) {
            return "未设置支付密码";
        }
        if (!str(account, "payPassword").equals(str(p, "payPassword"))) {
            return "支付密码错误";
        }
        if (!str(p, "amount").matches("\\d+(\\.\\d+)?") || new BigDecimal(str(p, "amount")).signum() <= 0) {
            return "数额有误";
        }
        if (new BigDecimal(str(p, "amount")).compareTo(balance(account, "zhaoBi")) > 0) {
            return "找币余额不足";
        }
        return null;
    }

    // 账目一页，新的在前：userId 的条目，optType 非 0 时只要该类；{total, zhaobiList}
    private JsonObject details(JsonObject p, String token) {
        String type = str(p, "optType");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("zhaoBiDetails")) {
                JsonObject item = e.getAsJsonObject();
                if (str(item, "userId").equals(str(p, "userId"))
                        && (type.isEmpty() || type.equals("0") || str(item, "type").equals(type))) {
                    found.add(0, item);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", found.size());
        data.add("zhaobiList", page(found, p));
        return reply(true, "", data);
    }

    // 反哺价值：推荐人为 condition（手机号）的注册用户一页，新的在前；合计与昨日新增的人数
    private JsonObject registerDetails(JsonObject p, String token) {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        List<JsonObject> found = new ArrayList<>();
        int yesterdayCount = 0;
        synchronized (store) {
            for (JsonElement e : store.get("accounts").getAsJsonArray()) {
                JsonObject account = e.getAsJsonObject();
                if (!str(p, "condition").isEmpty() && str(account, "referee").equals(str(p, "condition"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("mobile", str(account, "mobile"));
                    row.addProperty("createTime", str(account, "createTime"));
                    found.add(0, row);
                    yesterdayCount += str(account, "createTime").startsWith(yesterday) ? 1 : 0;
                }
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", found.size());
        list.add("list", page(found, p));
        JsonObject data = new JsonObject();
        data.addProperty("totalAll", found.size());
        data.addProperty("totalYesDay", yesterdayCount);
        data.add("list", list);
        return reply(true, "", data);
    }

    private void entry(JsonObject account, int type, BigDecimal amount, JsonObject counterpart, String remark) {
        JsonObject item = new JsonObject();
        item.add("userId", account.get("id"));
        item.addProperty("type", type);
        item.addProperty("amount", amount);
        item.addProperty("createTime", now());
        item.addProperty("counterpart", counterpart == null ? "" : str(counterpart, "mobile"));
        item.addProperty("remark", remark);
        store.add("zhaoBiDetails", item);
    }

    private static BigDecimal balance(JsonObject account, String key) {
        return str(account, key).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(account, key));
    }

    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }
}
