/*
 * Holds a single message string and has no id.
 */
package com.ixrinor.reboot.bo.realm;

public class Post {

    public String message;
}
