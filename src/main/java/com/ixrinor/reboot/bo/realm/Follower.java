/*
 * Holds a single username string and has no id.
 */
package com.ixrinor.reboot.bo.realm;

public class Follower {

    public String username;
}
