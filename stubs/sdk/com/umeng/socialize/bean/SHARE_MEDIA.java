// Stand-in for SHARE_MEDIA of the Umeng share SDK: the share targets the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
