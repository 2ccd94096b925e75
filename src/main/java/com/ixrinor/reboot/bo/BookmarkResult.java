/*
 * An empty class with no fields or methods of its own.
 */
package com.ixrinor.reboot.bo;

public class BookmarkResult {
}
