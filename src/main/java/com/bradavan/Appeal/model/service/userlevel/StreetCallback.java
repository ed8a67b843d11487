package com.bradavan.Appeal.model.service.userlevel;

import com.bradavan.Appeal.model.bean.net.VipStreetBean;

/**
 * 可申请街道列表的回调
 */
public interface StreetCallback {
    void onStreetsLoaded(VipStreetBean[] streets);

    void onError(String message);
}
