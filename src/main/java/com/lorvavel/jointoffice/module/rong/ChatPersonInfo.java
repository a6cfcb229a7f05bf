package com.lorvavel.jointoffice.module.rong;

/**
 * A colleague's profile as Contacts/GetMemberinfo returns it, for names and avatars in chat.
 */
public class ChatPersonInfo {
    private String memberid;
    private String name;
    private String picture;

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
