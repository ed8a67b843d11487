/*
 * Receives a parsed member detail record, or a failure description through onFailure2.
 */
package com.bradavan.Appeal.model.relation;

import com.bradavan.Appeal.model.bean.net.NextOneMemberDetailBean;

public interface MemberDetailCallback {
    public void onMemberDetail(NextOneMemberDetailBean detailBean);
    void onFailure2(String des);
}
