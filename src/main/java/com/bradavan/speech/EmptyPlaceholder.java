/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.bradavan.speech;

public class EmptyPlaceholder {

}
