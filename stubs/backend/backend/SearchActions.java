// Stand-in for the app's backend server: the search, person and shop page actions.
package backend;

/**
 * 搜索、个人页与店铺页的接口
 */
final class SearchActions {

    private final BackendStore store;

    SearchActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
