// Stand-in for the app's backend server: the coin (号召币) and angel ledger actions.
package backend;

/**
 * 号召币与天使豆账目的接口
 */
final class CoinActions {

    private final BackendStore store;

    CoinActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
