package com.lorvavel.jointoffice.module.rong;

/**
 * A chat as News/GetNewsInfo and News/GetNewsList return it: id, name and picture url; type "1"
 * for a one-to-one chat (id is the colleague's), "2" for a group.
 */
public class GroupBean {
    private String id;
    private String type;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
