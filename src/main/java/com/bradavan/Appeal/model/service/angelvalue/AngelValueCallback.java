/*
 * Receives either a parsed AngelValueBean on success or a failure message text.
 */
package com.bradavan.Appeal.model.service.angelvalue;

import com.bradavan.Appeal.model.bean.net.AngelValueBean;

public interface AngelValueCallback {
    void onSuccess(AngelValueBean data);
    void onFailure(String msg);
}
