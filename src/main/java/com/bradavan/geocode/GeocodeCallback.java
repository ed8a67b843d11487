package com.bradavan.geocode;

import com.bradavan.Appeal.model.bean.net.AddressBean;

/**
 * 地址转换回调接口
 */

public interface GeocodeCallback {
    /**
     * 成功相应
     * @param addressBean 结果
     */
    void onSuccess(AddressBean addressBean);

    /**
     * 失败相应
     */
    void onFail();
}
