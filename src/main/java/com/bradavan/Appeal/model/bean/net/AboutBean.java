package com.bradavan.Appeal.model.bean.net;

/**
 * “关于我们”的返回。
 */
public class AboutBean {
    private AboutUsBean aboutUs;

    public AboutUsBean getAboutUs() {
        return aboutUs;
    }

    public static class AboutUsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
