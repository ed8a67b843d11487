/*
 * Tag entry in public fields; status and update flags start at -2 and -1.
 */
package com.bradavan.Appeal.model.bean.net;

public class AddTagsListBean {
    public String tagId;
    public String tagName;
    public String tagPrice;
    public String tagRemark;
    public int tagStatus=-2;
    public int tagIsUpdata=-1;
    public boolean isShow=false;
    public boolean isSelete = false;
}
