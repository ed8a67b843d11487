// Stand-in for the app's backend server: the calls, evaluations, complaints and illegal records actions.
package backend;

import com.google.gson.JsonObject;

/**
 * 通话、评价、投诉与违规的接口
 */
final class CallActions {

    private final BackendStore store;

    CallActions(BackendServer server, BackendStore store) {
        this.store = store;
    }

    /**
     * 账号的通话数
     */
    static int callCount(BackendStore store, JsonObject account) {
        return 0;
    }

    /**
     * 账号待评价的通话数
     */
    static int unCommentCount(BackendStore store, JsonObject account) {
        return 0;
    }

    /**
     * 账号收到的差评数
     */
    static int badCommentCount(BackendStore store, JsonObject account) {
        return 0;
    }

    /**
     * 账号的违规数
     */
    static int illegalCount(BackendStore store, JsonObject account) {
        return 0;
    }
}
