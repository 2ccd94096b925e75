/*
 * Holds a single long id and nothing else.
 */
package com.ixrinor.reboot.bo.realm;

public class Author {

    public long id;
}
