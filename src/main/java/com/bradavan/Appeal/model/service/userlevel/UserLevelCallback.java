package com.bradavan.Appeal.model.service.userlevel;

import com.bradavan.Appeal.model.bean.net.VipPriegeBean;

/**
 * 用户等级信息的回调
 */
public interface UserLevelCallback {
    void onLevelLoaded(VipPriegeBean info);

    void onLevelLoadError(String message);
}
