/*
 * Defines the friend profile contract. FriendCallback loads a contact's detail by login id and
 * user id and handles the profile's actions. FriendView, which is both an HttpView and a BaseView,
 * is filled field by field with images, ratings, counts, address, tags and collection state.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.BaseView;
import com.bradavan.Appeal.base.HttpView;

import java.util.List;

public class FriendContracts {

    /**
     * 这是一个与好友相关的回调
     */
    public interface FriendCallback {
        void loadContactsDetail(String loginId, String userId);

        void onPhoneClick(String tagId);

        void onAddressClick();

        void onTagsMoreClick();

        void onComplaintClick();

        void onShareClick();

        void onIsCollectionClick(String loginId);

        void onCollectClick(String userId);

        void release();
    }

    /**
     * Several click methods appear both here and on FriendCallback; these take no arguments, while
     * the callback's versions carry the ids (tagId, loginId, userId) that a request needs.
     */
    public interface FriendView extends HttpView, BaseView {

        void setHeadImages(List list);

        void setCertified(boolean b);

        void setUserType(int type);

        void setEvaluationScore(String content);

        void setCallNumber(String content);

        void setScoreText(String content);

        void setPraiseRate(String content);

        /**
         * Ratings are passed as floats, unlike the score and rate values, which are passed as
         * strings.
         */
        void setFirstRating(float num);

        void setSecondRating(float num);

        void setCollectionCount(String content);

        void onAddressClick();

        void setAddress(String address);

        void setName(String content);

        void setLevel(String content);

        void setPhone(String content);

        void setBelonging(String content);

        void setIntroduction(String content);

        void setTags(List list);

        void onToCardClick();

        void onShareClick();

        void onCollectClick();

        void onIsCollectionClick();

        void onComplaintClick();


        void onTagsMoreClick();

        void checkIntentTag();

        void setCollected(boolean b);

        void setCollectionState(boolean nameKey);

        void setContentVisible(boolean b);

    }
}
