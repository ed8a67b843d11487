/*
 * Declares a class with a private constructor and one static instance slot.
 */
package com.bradavan.Appeal.model.a;

public class SessionHolder {
    private static SessionHolder instance;

    private SessionHolder() {
    }
}
