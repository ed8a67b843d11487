package com.bradavan.Appeal.model.bean.local;

/**
 * 好友详情（userCollaboratorService.getLinkmanDetailInfo 的返回）。
 */
public class FriendDetailBean {

}
