/*
 * Holds a name and an id as two public string fields.
 */
package com.bradavan.Appeal.model.bean.local;

public class TestBean {
  public   String name;
  public   String id;

}
