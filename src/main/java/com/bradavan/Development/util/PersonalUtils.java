package com.bradavan.Development.util;

import com.bradavan.Appeal.model.bean.net.PersonalBean;

/**
 * 保存最近一次获取的个人信息
 */
public class PersonalUtils {
    private static PersonalBean personalBean;

    public static void initUserUtils(PersonalBean bean) {
        personalBean = bean;
    }
}
