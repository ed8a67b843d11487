/*
 * Receives a parsed page of second-level members, or a failure description.
 */
package com.bradavan.Appeal.model.nextlevel;

import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;

public interface NextTwoMemberCallback {
    public void onNextTwoMember(NextOneMemberBean bean);
    public void onFailure(String msg);
}
