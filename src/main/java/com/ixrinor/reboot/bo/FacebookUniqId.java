/*
 * Holds a single public, mutable string field and nothing more.
 */
package com.ixrinor.reboot.bo;

public class FacebookUniqId {

    public String uniqid;
}
