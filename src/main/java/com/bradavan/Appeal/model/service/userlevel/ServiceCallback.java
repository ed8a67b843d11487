package com.bradavan.Appeal.model.service.userlevel;

/**
 * 升级/服务部申请结果的回调
 */
public interface ServiceCallback {
    void onSuccess();

    void onApplyError(String message);
}
