package com.lorvavel.jointoffice.module.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lorvavel.jointoffice.module.contacts.adapter.ContactsTabAdapter;

import java.util.List;

/**
 * 账号保护的页签：fragments 与 titles 一一对应
 */
public class MyCountProtectTabAdapter extends ContactsTabAdapter {

    public MyCountProtectTabAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm, list_fragment, list_title);
    }
}
