/*
 * Holds a comment's id and text, with parent as a nullable Long.
 */
package com.ixrinor.reboot.bo.realm;

public class Comment {

    public long id;

    public String content;

    public Long parent;
}
