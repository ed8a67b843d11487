/*
 * Receives a loaded index bean, or an error description string.
 */
package com.bradavan.Appeal.model.service.location;

import com.bradavan.Appeal.model.bean.net.indexBean;

public interface IndexCallback {
    void onIndexLoaded(indexBean beans);
    void onError2(String e);
}
