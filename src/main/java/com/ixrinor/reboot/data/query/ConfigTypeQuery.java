package com.ixrinor.reboot.data.query;

import com.ixrinor.reboot.bo.realm.ConfigType;

import io.realm.Realm;

public final class ConfigTypeQuery {

    /**
     * @return the stored ConfigType with this id, or null
     */
    public static ConfigType findFirst(Realm realm, long id) {
        return realm.where(ConfigType.class).equalTo("id", id).findFirst();
    }
}
