/*
 * Pairs an int icon value with a title string in public fields.
 */
package com.bradavan.Appeal.model.bean.local;

/**
 * 图标+名字的bean
 */

public class IconAndTitleBean {
  public   int icon;
  public    String title;
}
