// Stand-in for the app's backend server: the card, tags, service pictures and addresses actions.
package backend;

/**
 * 名片、标签、服务图片与地址的接口
 */
final class CardActions {

    private final BackendStore store;

    CardActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
