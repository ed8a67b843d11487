/*
 * Holds an untyped list whose getter first appends five empty strings on every call.
 */
package com.bradavan.Appeal.model.bean.local;

import java.util.ArrayList;
import java.util.List;

public class datasBean {
    List datas = new ArrayList();

    public List getDatas() {
        // After n calls on a fresh bean the list holds 5n empty strings.
        for (int i = 0; i < 5; i++) {
            datas.add("");
        }
        return datas;
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }
}
