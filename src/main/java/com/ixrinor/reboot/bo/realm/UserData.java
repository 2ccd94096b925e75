/*
 * Holds a user's numeric id with username and email strings, which the client test fills from
 * JSON.
 */
package com.ixrinor.reboot.bo.realm;

public class UserData {

    public long id;

    public String username;

    public String email;
}
