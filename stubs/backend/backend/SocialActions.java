// Stand-in for the app's backend server: the contacts, groups and friends actions.
package backend;

/**
 * 通讯录、分组与好友的接口
 */
final class SocialActions {

    private final BackendStore store;

    SocialActions(BackendServer server, BackendStore store) {
        this.store = store;
    }
}
