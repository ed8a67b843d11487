/*
 * Defines a single no-argument, void callback that implementers run on refresh.
 */
package com.bradavan.Appeal.model.b;

/**
 * 刷新回调
 */

public interface RefreshCallback {

    void refresh();
}
