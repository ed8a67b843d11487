package com.bradavan.Appeal.model.audit;

import com.bradavan.Appeal.model.bean.net.NextOneAuditStatusBean;

/**
 * Receives the next-level member's audit status or an error description.
 */
public interface AuditStatusCallback {
    /**
     * 获取到下一级会员审核状态
     *
     * @param bean Result
     */
    void onStatusLoaded(NextOneAuditStatusBean bean);

    /**
     * 网络请求或者数据处理错误
     *
     * @param description 错误描述
     */
    void onAuditStatusError(String description);
}
