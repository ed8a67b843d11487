/*
 * Declares a class with no fields or methods of its own.
 */
package com.bradavan.Appeal.model.service.placeholder;

public class EmptyHolder {
}
