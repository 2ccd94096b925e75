/*
 * Holds a long id together with a message string.
 */
package com.ixrinor.reboot.bo.realm;

public class FeedItem {

    public long id;

    public String message;
}
