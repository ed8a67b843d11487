/*
 * Receives the parsed street array after a successful street request.
 */
package com.bradavan.Appeal.model.service.city;

import com.bradavan.Appeal.model.bean.net.StreetBean;

public interface StreetCallback {
    void onStreetsLoaded(StreetBean[] beans);
}
