/*
 * Signals a saved area, or an error with its message text.
 */
package com.bradavan.Appeal.model.service.location;

public interface SaveAreaCallback {
    void onSaved();
    void onError(String  message);
}
