package com.bradavan.Appeal.model.bean.net;

/**
 * 评价页里被评价用户的信息。
 */
public class EvaluateBean {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {
        private UserDetailsBean userDetails;
        private AddressBean address;

        public UserDetailsBean getUserDetails() {
            return userDetails;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class UserDetailsBean {
            private int userType;
            private String surName;
            private String realName;
            private int sex;
            private String mobile;
            private String mobilePlace;
            private String facePic;

            public int getUserType() {
                return userType;
            }

            public String getSurName() {
                return surName;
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

            public String getMobilePlace() {
                return mobilePlace;
            }

            public String getFacePic() {
                return facePic;
            }
        }

        public static class AddressBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
