/*
 * Defines the contact screen contract: ContactListCallback receives a chosen contact or tag
 * selection, and ContactView is handed an ItemClickSupport adapter, service images, uploaded image
 * paths and the upload outcome.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Development.base.ItemClickSupport;

import java.util.List;

public class ContactContracts {
    /**
     * 在这个界面当关于视图上的逻辑数据的请求等都是在此处理
     */
    public interface ContactListCallback {
        void onContactTagsSelected(String id, List<String> ids);

        void onContactSelected(String id);

        /**
         * Here the names come as a list but the ids as one string, unlike onContactTagsSelected,
         * where the ids are a list.
         */
        void onTagsContactSelected(List<String> names, String ids);
    }

    /**
     * 联系人的显示视图,所有的视图都实现HttpView
     */
    public interface ContactView extends HttpView {

        void setAdapter(ItemClickSupport itemClickSupport);

        void setServiceImgs(List images);

        void onImagesUploaded(List<String> paths);

        void onUploadSuccess();

        void onUploadFailed(String error);
    }


}
