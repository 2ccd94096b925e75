package com.ixrinor.reboot.data.query;

import com.ixrinor.reboot.bo.realm.Keyword;

import io.realm.Realm;

public final class KeywordQuery {

    /**
     * @return the stored Keyword with this id, or null
     */
    public static Keyword findFirst(Realm realm, long id) {
        return realm.where(Keyword.class).equalTo("id", id).findFirst();
    }
}
