/*
 * Holds an id and a name, which ArticlesListConfig copies for TYPE lists.
 */
package com.ixrinor.reboot.bo.realm;

public class ConfigType {

    public long id;

    public String name;
}
