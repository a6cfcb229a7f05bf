package com.lorvavel.jointoffice.module.contacts.utils;

import com.lorvavel.jointoffice.module.base.select.bean.SelectContactsBean;

import java.util.Comparator;

/**
 * @desc 选择联系人排序类：按首字母排序，"@"在最前，"#"在最后
 */
public class PinyinComparatorSelect implements Comparator<SelectContactsBean> {

    @Override
    public int compare(SelectContactsBean o1, SelectContactsBean o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
