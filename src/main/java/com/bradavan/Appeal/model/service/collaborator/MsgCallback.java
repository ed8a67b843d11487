/*
 * Defines two outcomes of the message lookup: one with no argument and one carrying text.
 */
package com.bradavan.Appeal.model.service.collaborator;

public interface MsgCallback {
    void onSuccess();
    void onFailure(String  message);
}
