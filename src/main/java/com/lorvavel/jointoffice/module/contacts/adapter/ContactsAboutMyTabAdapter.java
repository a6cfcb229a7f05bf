package com.lorvavel.jointoffice.module.contacts.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 与我相关tab适配器
 */
public class ContactsAboutMyTabAdapter extends ContactsTabAdapter {

    public ContactsAboutMyTabAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm, list_fragment, list_title);
    }
}
