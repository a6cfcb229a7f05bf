package com.lorvavel.jointoffice.module.contacts.utils;

import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;

import java.util.Comparator;

/**
 * @desc 部门成员排序类：按首字母排序，"@"在最前，"#"在最后
 */
public class PinyinComparatorMember implements Comparator<UserInfoBean> {

    @Override
    public int compare(UserInfoBean o1, UserInfoBean o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
