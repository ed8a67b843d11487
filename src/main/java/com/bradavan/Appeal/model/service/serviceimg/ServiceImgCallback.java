/*
 * Receives a parsed ServiceImgBean, or an error message on failure.
 */
package com.bradavan.Appeal.model.service.serviceimg;

import com.bradavan.Appeal.model.bean.net.ServiceImgBean;

public interface ServiceImgCallback {
    void onLoaded(ServiceImgBean data);
    void onError(String msg);
}
