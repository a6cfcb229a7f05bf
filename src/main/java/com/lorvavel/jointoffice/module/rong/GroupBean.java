package com.lorvavel.jointoffice.module.rong;

/**
 * A chat as News/GetNewsInfo returns it: id, name and picture url (a group's, or for a one-to-one
 * chat the colleague's).
 */
public class GroupBean {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
