/*
 * Receives either the parsed address data or a failure description from AddressManager.
 */
package com.bradavan.Appeal.model.address;

import com.bradavan.Appeal.model.bean.net.AddressDataBean;

public interface AddressCallback {
    public void onAddress(AddressDataBean data);

    public void onFailure(String des);
}
