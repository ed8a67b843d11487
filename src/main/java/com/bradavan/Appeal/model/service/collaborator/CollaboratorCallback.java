/*
 * Reports a request outcome as a success flag plus a message text.
 */
package com.bradavan.Appeal.model.service.collaborator;

public interface CollaboratorCallback {
    void onResult(boolean success, String msg);
}
