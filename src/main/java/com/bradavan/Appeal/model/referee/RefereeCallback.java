package com.bradavan.Appeal.model.referee;

import com.bradavan.Appeal.model.bean.net.MyRefereBean;

/**
 * Receives the current user's referee or a description of why it could not be read.
 */
public interface RefereeCallback {
    /**
     * 获取到我的推荐人
     * @param bean Result
     */
    void onRefereeLoaded(MyRefereBean bean);

    /**
     * 处理返回数据出错
     * @param description 错误描述
     */
    void onRefereeError(String description);

}
