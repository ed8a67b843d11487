/*
 * Declares a class with no fields or methods.
 */
package com.bradavan.Appeal.model.bean.net;

public class AddressDataBean {
}
