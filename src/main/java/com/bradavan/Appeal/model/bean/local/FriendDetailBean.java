package com.bradavan.Appeal.model.bean.local;

/**
 * 好友详情（userCollaboratorService.getLinkmanDetailInfo 的返回）。
 */
public class FriendDetailBean {
    private String nickName;
    private String remarkName;
    private String mobile;
    private String facePic;

    public String getNickName() {
        return nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFacePic() {
        return facePic;
    }
}
