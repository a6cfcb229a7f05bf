package com.lorvavel.jointoffice.module.base.countryselect.widget;

import java.util.Comparator;

/**
 * 按拼音首字母进行排序
 */
public class ContactItemComparator implements Comparator<ContactItemInterface>
{
    @Override
    public int compare(ContactItemInterface lhs, ContactItemInterface rhs)
    {
        // Orders items by their pinyin index string. Items whose index is null are placed
        // first.
        if((lhs.getItemForIndex() != null) && (rhs.getItemForIndex() != null))
        {
            /** 按拼音首字母进行排序 **/
            return lhs.getItemForIndex().compareTo(rhs.getItemForIndex());
        }
        else
        {
            if((lhs.getItemForIndex() == null) && (rhs.getItemForIndex() == null))
            {
                return 0;
            }
            return (lhs.getItemForIndex() == null) ? -1 : 1;
        }
    }
}
