package com.bradavan.Appeal.model.referee;

/**
 * On success msg is the fixed text "保存成功"; on transport error it is the error message.
 */
public interface SaveRefereeCallback {
    /**
     * 保存推荐人回调
     *
     * @param success 是否保存成功
     * @param msg     提示信息
     */
    void onSaved(boolean success, String msg);
}
