package com.lorvavel.jointoffice.module.contacts.utils;

import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;

import java.util.Comparator;

/**
 * @desc 同事排序类：按首字母排序，星标"@"在最前，"#"在最后
 */
public class PinyinComparator implements Comparator<UserInfoBean> {

    @Override
    public int compare(UserInfoBean o1, UserInfoBean o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * "@"排在字母前，"#"排在字母后，字母之间按字母顺序
     */
    static int compareLetters(String s1, String s2) {
        int r = rank(s1) - rank(s2);
        return r != 0 ? r : s1.compareTo(s2);
    }

    private static int rank(String s) {
        return "@".equals(s) ? 0 : "#".equals(s) ? 2 : 1;
    }
}
