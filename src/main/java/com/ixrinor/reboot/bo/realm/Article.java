/*
 * A plain public-field holder in which user is a nullable Long, unlike the primitive fields.
 */
package com.ixrinor.reboot.bo.realm;

public class Article {

    public long id;

    public String content;

    public int status;

    public String author;

    public Long user;

    public int type;
}
