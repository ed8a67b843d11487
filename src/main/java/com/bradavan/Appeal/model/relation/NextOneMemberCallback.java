/*
 * Receives a parsed page of first-level members, or a failure description through onFailure2.
 */
package com.bradavan.Appeal.model.relation;

import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;

public interface NextOneMemberCallback {
    public void onNextOneMember(NextOneMemberBean bean);
    public void onFailure2(String msg);
}
