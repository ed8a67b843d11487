/*
 * Receives the encoded mobile payload together with the unencoded number.
 */
package com.bradavan.Appeal.model.mobile;

public interface EncodeCallback {
    public void onEncoded(String encoded,String orginal);
}
