/*
 * Holds a user's option flags as nullable Integers, so an absent value stays null instead of
 * becoming 0, plus a list of content type ids.
 */
package com.ixrinor.reboot.bo.realm;

import java.util.List;

public class UserOptions {

    public Integer optin_vdm;

    public Integer optin_partners;

    public Integer nl_weekly;

    public Integer al_comment;

    public Integer al_message;

    public Integer nl_daily;

    public Integer hide_profile;

    public Integer show_activity;

    public Integer show_receipt;

    public List<Long> user_content_types_filters;
}
