// Stand-in for the app's backend server: the search tab actions (search, hot tags, version, places).
package backend;

/**
 * 搜索页的接口（搜索、热门标签、版本、地点）
 */
final class SearchActions {

    private final BackendStore store;

    SearchActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
