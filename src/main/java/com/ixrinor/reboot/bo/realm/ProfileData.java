/*
 * Holds five profile text fields, each of them a nullable String.
 */
package com.ixrinor.reboot.bo.realm;

public class ProfileData {

    public String birthday;

    public String title;

    public String city;

    public String relation;

    public String bio;
}
