package com.ixrinor.reboot.bo;

import com.ixrinor.reboot.bo.realm.ConfigType;
import com.ixrinor.reboot.bo.realm.Keyword;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * What a list of articles shows: its mode and the filters that the web API takes for it. A null
 * filter, or a 0 user id or page size, is not sent.
 */
public final class ArticlesListConfig implements Serializable {

    public enum ListMode {
        TOP, KEYWORD, TYPE
    }

    public final ListMode listMode;

    public final List<Integer> statuses;

    public final List<Long> types;

    public final List<Long> keywords;

    public final String voteType;

    public final String period;

    public final long userId;

    public final int pageByPage;

    /**
     * The name of the keyword or content type listed, or null.
     */
    public final String name;

    public ArticlesListConfig(ListMode listMode, List<Integer> statuses, List<Long> types, List<Long> keywords,
                              String voteType, String period, long userId, int pageByPage) {
        this(listMode, statuses, types, keywords, voteType, period, userId, pageByPage, null);
    }

    public ArticlesListConfig(Keyword keyword) {
        this(ListMode.KEYWORD, null, null, Collections.singletonList(keyword.id), null, null, 0L, 0, keyword.name);
    }

    public ArticlesListConfig(ConfigType type) {
        this(ListMode.TYPE, null, Collections.singletonList(type.id), null, null, null, 0L, 0, type.name);
    }

    private ArticlesListConfig(ListMode listMode, List<Integer> statuses, List<Long> types, List<Long> keywords,
                               String voteType, String period, long userId, int pageByPage, String name) {
        this.listMode = listMode;
        this.statuses = statuses;
        this.types = types;
        this.keywords = keywords;
        this.voteType = voteType;
        this.period = period;
        this.userId = userId;
        this.pageByPage = pageByPage;
        this.name = name;
    }
}
