/*
 * Carries a service's text introduction together with its list of picture beans. The getters
 * return the stored references themselves, so changes to the returned list show in this bean.
 */
package com.bradavan.Appeal.model.bean.local;

import java.util.List;

public class AddServiceBeanList {
    private String serviceIntro;
    private List<AddServicePicBean> userServicePics;

    public String getServiceIntro() {
        return serviceIntro;
    }

    public void setServiceIntro(String serviceIntro) {
        this.serviceIntro = serviceIntro;
    }

    public List<AddServicePicBean> getUserServicePics() {
        return userServicePics;
    }

    public void setUserServicePics(List<AddServicePicBean> userServicePics) {
        this.userServicePics = userServicePics;
    }
}
