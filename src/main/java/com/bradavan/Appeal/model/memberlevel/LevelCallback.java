/*
 * Receives a user's member level as text, or a failure description.
 */
package com.bradavan.Appeal.model.memberlevel;

public interface LevelCallback {
    public void onLevel(String level);

    public void onLevelFailure(String des);
}
