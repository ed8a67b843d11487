/*
 * Holds contracts shared across screens: an empty Presenter marker and a ResultCallback that hands
 * back an ItemClickSupport.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Development.base.ItemClickSupport;

public class BaseContracts {
    /**
     * 空的marker
     */
    public interface Presenter {

    }

    public interface ResultCallback {
        void onResult(ItemClickSupport itemClickSupport);
    }

}
