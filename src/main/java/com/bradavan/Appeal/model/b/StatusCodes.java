/*
 * Groups five int constants whose values run from one to five.
 */
package com.bradavan.Appeal.model.b;

public interface StatusCodes {
    int CODE_ONE = 1, CODE_TWO = 2, CODE_THREE = 3, CODE_FOUR = 4, CODE_FIVE = 5;
}
