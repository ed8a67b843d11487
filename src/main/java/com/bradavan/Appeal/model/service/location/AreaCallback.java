/*
 * Receives the parsed area array from a successful area request.
 */
package com.bradavan.Appeal.model.service.location;

import com.bradavan.Appeal.model.bean.net.AreaDataBean;

public interface AreaCallback {
    void onAreasLoaded(AreaDataBean[] beans);
}
