/*
 * Empty class with no fields or methods.
 */
package com.bradavan.common;

public class Placeholder {
}
