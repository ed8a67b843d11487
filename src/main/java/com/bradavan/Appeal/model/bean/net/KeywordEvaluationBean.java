package com.bradavan.Appeal.model.bean.net;

/**
 * 关键词下的评价列表。
 */
public class KeywordEvaluationBean {
    public static class KeywordList {
        private String logo;
        private String commentTime;
        private String commentContent;
        private int userComment;

        public String getLogo() {
            return logo;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public int getUserComment() {
            return userComment;
        }
    }
}
