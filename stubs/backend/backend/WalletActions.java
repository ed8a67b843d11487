// Stand-in for the app's backend server: the wallet, recharge, bank card, orders and Tianyan actions.
package backend;

import com.google.gson.JsonObject;

/**
 * 钱包、充值、银行卡、订单与天眼的接口
 */
final class WalletActions {

    private final BackendStore store;

    WalletActions(BackendServer server, BackendStore store) {
        this.store = store;
    }

    /**
     * 是否绑了银行卡
     */
    static boolean isBank(BackendStore store, JsonObject account) {
        return false;
    }

    /**
     * 是否天眼用户
     */
    static boolean isEyeUser(BackendStore store, JsonObject account) {
        return false;
    }
}
