/*
 * Receives a user's team size as text, or a failure description.
 */
package com.bradavan.Appeal.model.memberlevel;

public interface TeamSizeCallback {
    public void onTeamSize(String teamSize);

    public void onTeamSizeFailure(String des);
}
