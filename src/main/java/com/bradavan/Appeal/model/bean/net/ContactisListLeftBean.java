/*
 * Holds a name string and an int id in public fields.
 */
package com.bradavan.Appeal.model.bean.net;

public class ContactisListLeftBean {
    public String name;
    public int id;
}
