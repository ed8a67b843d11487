package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 合作人列表一页及总条数。
 */
public class ContactisListRightBean {
    private int total;
    private List<CollectListBean> collaboratorList;

    public int getTotal() {
        return total;
    }

    public List<CollectListBean> getCollaboratorList() {
        return collaboratorList;
    }

    public static class CollectListBean {
        private int id;
        private int collectId;
        private int partnerId;
        private int userType;
        private String account;
        private String nickName;
        private String realName;
        private int sex;
        private String mobile;
        private String logo;
        private String facePic;
        private int mobileTimes;

        public int getId() {
            return id;
        }

        public int getCollectId() {
            return collectId;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public int getUserType() {
            return userType;
        }

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public int getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }

        public String getFacePic() {
            return facePic;
        }

        public int getMobileTimes() {
            return mobileTimes;
        }
    }
}
