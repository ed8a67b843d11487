// Stand-in for the app's backend server: the favourites, goods, shop management and message actions.
package backend;

/**
 * 收藏、商品、店铺管理与消息的接口
 */
final class ShopActions {

    private final BackendStore store;

    ShopActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
