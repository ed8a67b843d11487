// Stand-in for the app's backend server: the wallet, recharge, bank card, orders and Tianyan actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

import static backend.AccountActions.number;
import static backend.BackendServer.now;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 钱包、充值、银行卡、订单与天眼的接口。
 * 数据：banks（可绑的银行）、bankCards（userId 的卡）、withdrawals（从广告费提到卡上、待处理的提现）、adFeeRecords（userId 的广告费账目，type 0 消费、1 充值；
 * 充值记为未支付的一笔，付款通知不经这里）、payOrders（天眼套餐的支付单，同样未付）、
 * eyesInfo（天眼图片）、eyePackages（天眼套餐）、eyeUsers（userId 开通的天眼）。
 */
final class WalletActions {

    private final BackendStore store;

    WalletActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userAccountService.verifyPayPasswordIsTrue", this::verifyPayPassword);
        server.on("alipayRechargeService.appAlipayRecharge", (p, t) -> recharge(p, "alipay"));
        server.on("wechatPayRechargeService.appWechatPayRecharge", (p, t) -> recharge(p, "wechat"));
        server.on("adFeeService.getAdFee", (p, t) -> adFeeRecords(p, str(p, "type"), ""));
        server.on("adFeeService.getTodayAdFee", (p, t) -> adFeeRecords(p, "0", now().substring(0, 10)));
        server.on("bankBindService.getBankList", this::bankList);
        server.on("bankBindService.bindBankCard", this::bindBankCard);
        server.on("bankBindService.getUserBankCard", this::userBankCard);
        server.on("bankBindService.applyWithdrawals", this::applyWithdrawals);
        server.on("eyesService.eyesPictureAndWords", (p, t) -> reply(true, "", store.get("eyesInfo")));
        server.on("eyesService.getEyePackageMsg", this::eyePackages);
        server.on("eyesService.alipayAppPay", (p, t) -> eyesPay(p, "alipay"));
        server.on("eyesService.wechatAppPay", (p, t) -> eyesPay(p, "wechat"));
    }

    /**
     * 是否绑了银行卡
     */
    static boolean isBank(BackendStore store, JsonObject account) {
        return store.find("bankCards", "userId", str(account, "id")) != null;
    }

    /**
     * 是否天眼用户
     */
    static boolean isEyeUser(BackendStore store, JsonObject account) {
        return store.find("eyeUsers", "userId", str(account, "id")) != null;
    }

    /******************* 充值 *******************/

    // 应用只认 data 为 true
    private JsonObject verifyPayPassword(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        boolean right = account != null && !str(account, "payPassword").isEmpty() && str(account, "payPassword").equals(str(p, "payPassword"));
        return reply(right, right ? "" : "支付密码错误", new JsonPrimitive(right));
    }

    // 核对支付密码和金额，记一张未付的支付单，答支付宝的订单串或微信的预付单
    private JsonObject recharge(JsonObject p, String payWay) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        if (str(account, "payPassword").isEmpty()) {
            return reply(false, "未设置支付密码", null);
        }
        if (!str(account, "payPassword").equals(str(p, "payPassword"))) {
            return reply(false, "支付密码错误", null);
        }
        double amount = amount(str(p, "amount"));
        if (amount <= 0) {
            return reply(false, "充值金额有误", null);
        }
        JsonObject order = order(account, payWay, amount, "充值");
        order.addProperty("type", "1");
        order.addProperty("rechargeType", str(p, "type"));
        order.addProperty("remark", (payWay.equals("alipay") ? "支付宝" : "微信") + "充值 ¥" + str(order, "amount") + "（未支付）");
        return payReply(save("adFeeRecords", order));
    }

    private static JsonObject order(JsonObject account, String payWay, double amount, String subject) {
        JsonObject order = new JsonObject();
        order.add("userId", account.get("id"));
        order.addProperty("payWay", payWay);
        order.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        order.addProperty("subject", subject);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now());
        return order;
    }

    // 加进列表，订单号由时间和 id 编成
    private JsonObject save(String list, JsonObject order) {
        synchronized (store) {
            store.add(list, order);
            order.addProperty("orderNo", "P" + str(order, "createTime").replaceAll("\\D", "") + str(order, "id"));
        }
        return order;
    }

    // 支付宝答订单串（应用去掉引号后交给 PayTask.payV2）；微信答 {"datas":{...}} 的 JSON 文本（应用去掉反斜杠与首尾引号后解析）
    private JsonObject payReply(JsonObject order) {
        if (str(order, "payWay").equals("alipay")) {
            return reply(true, "", new JsonPrimitive("out_trade_no=" + str(order, "orderNo") + "&total_amount=" + str(order, "amount")
                    + "&subject=" + str(order, "subject") + "&method=alipay.trade.app.pay"));
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("appid", "YOUR_WECHAT_APP_ID");
        datas.addProperty("partnerid", "appeal");
        datas.addProperty("prepayid", str(order, "orderNo"));
        datas.addProperty("package", "Sign=WXPay");
        datas.addProperty("noncestr", Integer.toHexString(str(order, "orderNo").hashCode()));
        datas.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        datas.addProperty("sign", Integer.toHexString(datas.toString().hashCode()).toUpperCase());
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        return reply(true, "", new JsonPrimitive(data.toString()));
    }

    /******************* 广告费账目 *******************/

    // 用户某类（0 消费、1 充值）账目的一页 {total, adFeeList}，新的在前；day 非空时只取那天的
    private JsonObject adFeeRecords(JsonObject p, String type, String day) {
        JsonArray mine = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("adFeeRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "userId").equals(str(p, "userId")) && str(r, "type").equals(type) && str(r, "createTime").startsWith(day)) {
                    mine.add(r);
                }
            }
        }
        int size = Math.max(1, (int) number(p, "pageSize"));
        int from = (Math.max(1, (int) number(p, "pageIndex")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = mine.size() - 1 - from; i >= 0 && page.size() < size; i--) {
            page.add(mine.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", mine.size());
        data.add("adFeeList", page);
        return reply(true, "", data);
    }

    /******************* 银行卡 *******************/

    private JsonObject bankList(JsonObject p, String token) {
        if (store.account("id", str(p, "userId")) == null) {
            return reply(false, "用户不存在", null);
        }
        return reply(true, "", store.list("banks"));
    }

    // 实名认证通过（isAuth 3）的用户绑一张卡，再绑时换掉原来的
    private JsonObject bindBankCard(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        if (number(account, "isAuth") != 3) {
            return reply(false, "实名认证通过后才能绑定银行卡", null);
        }
        JsonObject bank = store.find("banks", "id", str(p, "bankId"));
        if (bank == null) {
            return reply(false, "请选择银行", null);
        }
        if (!str(p, "cardNo").matches("\\d{12,19}") || str(p, "dot").isEmpty()) {
            return reply(false, "银行卡号或分行网点有误", null);
        }
        synchronized (store) {
            JsonObject card = store.find("bankCards", "userId", str(p, "userId"));
            if (card == null) {
                card = store.add("bankCards", new JsonObject());
            }
            card.add("userId", account.get("id"));
            card.addProperty("userType", str(p, "userType"));
            card.add("bankId", bank.get("id"));
            card.add("bankName", bank.get("name"));
            card.addProperty("dot", str(p, "dot"));
            card.addProperty("cardNo", str(p, "cardNo"));
        }
        return reply(true, "绑定成功", null);
    }

    private JsonObject userBankCard(JsonObject p, String token) {
        JsonArray cards = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("bankCards")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "userId").equals(str(p, "userId")) && str(c, "userType").equals(str(p, "userType"))) {
                    cards.add(c);
                }
            }
        }
        return reply(true, "", cards);
    }

    // 核对支付密码，从广告费余额里扣出，记一笔待处理的提现
    private JsonObject applyWithdrawals(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        if (account == null) {
            return reply(false, "用户不存在", null);
        }
        if (!str(account, "payPassword").equals(str(p, "payPwd"))) {
            return reply(false, "支付密码错误", null);
        }
        double amount = amount(str(p, "amount"));
        synchronized (store) {
            if (amount <= 0 || amount > number(account, "adFee")) {
                return reply(false, "提现金额有误", null);
            }
            account.addProperty("adFee", number(account, "adFee") - amount);
            JsonObject withdrawal = store.add("withdrawals", new JsonObject());
            withdrawal.add("userId", account.get("id"));
            withdrawal.addProperty("amount", amount);
            withdrawal.addProperty("status", 0);
            withdrawal.addProperty("createTime", now());
        }
        return reply(true, "", null);
    }

    /******************* 天眼 *******************/

    private JsonObject eyePackages(JsonObject p, String token) {
        JsonObject data = new JsonObject();
        data.add("list", store.list("eyePackages"));
        return reply(true, "", data);
    }

    // 按套餐的价格记一张未付的支付单
    private JsonObject eyesPay(JsonObject p, String payWay) {
        JsonObject account = store.account("id", str(p, "userId"));
        JsonObject pack = store.find("eyePackages", "packageId", str(p, "packageId"));
        if (account == null || pack == null) {
            return reply(false, account == null ? "用户不存在" : "没有该套餐", null);
        }
        JsonObject order = order(account, payWay, amount(str(pack, "price")), "天眼套餐");
        order.add("packageId", pack.get("packageId"));
        return payReply(save("payOrders", order));
    }

    /******************* 工具 *******************/

    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
