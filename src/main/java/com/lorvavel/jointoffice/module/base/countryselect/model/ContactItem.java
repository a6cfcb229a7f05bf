package com.lorvavel.jointoffice.module.base.countryselect.model;

import com.lorvavel.jointoffice.module.base.countryselect.widget.ContactItemInterface;

/**
 * 国家/地区：名称、名称的拼音（排序用）、区号
 */
public class ContactItem implements ContactItemInterface {
    private String name;
    private String pinyin;
    private String id;

    public ContactItem(String name, String pinyin, String id) {
        this.name = name;
        this.pinyin = pinyin;
        this.id = id;
    }

    @Override
    public String getDisplayInfo() {
        return name;
    }

    @Override
    public String getItemForIndex() {
        return pinyin;
    }

    @Override
    public String getIdInfo() {
        return id;
    }
}
