/*
 * Reports a save outcome: onSaved on success, onError with a description on failure.
 */
package com.bradavan.Appeal.model.audit;

public interface SaveAuditCallback {

    void onSaved();

    void onError(String description);
}
