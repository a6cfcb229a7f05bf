package com.lorvavel.jointoffice.module.contacts.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 工作文档tab适配器
 */
public class ContactsDocumentTabAdapter extends ContactsTabAdapter {

    public ContactsDocumentTabAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm, list_fragment, list_title);
    }
}
