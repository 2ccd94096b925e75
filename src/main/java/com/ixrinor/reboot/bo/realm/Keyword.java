/*
 * Holds an id and a name, which ArticlesListConfig copies for KEYWORD lists.
 */
package com.ixrinor.reboot.bo.realm;

public class Keyword {

    public long id;

    public String name;
}
