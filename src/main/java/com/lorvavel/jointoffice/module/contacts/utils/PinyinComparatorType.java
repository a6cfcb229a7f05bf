/*
 * Orders contact select entries by their type string, putting type "1" ahead and type "2" behind,
 * with equal types tied at 0. Other types fall back to plain string order.
 */
package com.lorvavel.jointoffice.module.contacts.utils;

import com.lorvavel.jointoffice.module.base.select.bean.SelectData;

import java.util.Comparator;

/**
 * @desc 联系人排序类
 */

public class PinyinComparatorType implements Comparator<SelectData.selectBean> {

    @Override
    public int compare(SelectData.selectBean o1, SelectData.selectBean o2) {
        //默认是返回0；
        int rs = 0;
        if(o1.getType().equals(o2.getType())){
            return rs;
        }
        //类型"1"排在前，类型"2"排在后
        if(o1.getType().equals("1") || o2.getType().equals("2")){
            // For example, "1" against "2" lands here and gives -1. So does any type against "2",
            // which means "3" against "2" also returns -1.
            rs = -1;
            return rs;
        }
        if(o1.getType().equals("2") || o2.getType().equals("1")){
            rs = 1;
            return rs;
        }

        // Reached only when neither side is "1" or "2". For example, "3" against "4" compares
        // lexicographically and gives a negative result.
        rs = o1.getType().compareTo(o2.getType());
        return rs;
    }
}
