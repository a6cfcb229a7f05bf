package com.lorvavel.jointoffice.module.contacts.utils;

import com.lorvavel.jointoffice.module.contacts.bean.DepartmentBean;

import java.util.Comparator;

/**
 * @desc 部门排序类：按首字母排序，"@"在最前，"#"在最后
 */
public class PinyinComparatorDepartment implements Comparator<DepartmentBean.BuMenInfo> {

    @Override
    public int compare(DepartmentBean.BuMenInfo o1, DepartmentBean.BuMenInfo o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
