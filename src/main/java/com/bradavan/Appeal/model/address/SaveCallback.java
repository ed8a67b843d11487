/*
 * Told whether a save or update succeeded, or why it failed.
 */
package com.bradavan.Appeal.model.address;

public interface SaveCallback {
    public void onSaved();

    public void onSaveFailure(String des);
}
