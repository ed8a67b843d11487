// Stand-in for the app's backend server: the person and shop page actions.
package backend;

/**
 * 个人页与店铺页的接口
 */
final class DetailActions {

    private final BackendStore store;

    DetailActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
