/*
 * Builds the tab list for a three-way filter. getTab reads three localized titles from the
 * application's string resources and pairs each title, by its array position, with a filter value:
 * position 0 gets ALL (-1), 1 gets WEIXIN (10) and 2 gets QQ (30). The *INDEX constants name
 * positions in the title array, while the other constants are the values stored in each Tab.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class FileListTabBean {

    public static final int ALLINDEX = 0;
    public static final int WEIXININDEX = 1;
    public static final int QQINDEX = 2;

    /**
     * These are the values placed in Tab.value, distinct from the positional *INDEX constants
     * above; -1 marks the unfiltered tab.
     */
    public static final int ALL = -1;
    public static final int WEIXIN = 10;
    public static final int QQ = 30;

    public List<Tab> tab;

    public List<Tab> getTab() {

        // A new list is built on every call, so callers each get their own copy and changes to it
        // never reach later calls.
        List<Tab> tabs = new ArrayList();

        // Reaching the resources goes through MyApplication.getInstance(), so the application
        // instance must exist before getTab runs.
        String FileListTabBean_ALL = MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.file_list_tab_one);
        String FileListTabBean_WEIXIN = MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.file_list_tab_two);
        String FileListTabBean_QQ = MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.file_list_tab_three);

        String[] tabTitle = {FileListTabBean_ALL, FileListTabBean_WEIXIN, FileListTabBean_QQ};

        // Example: at i = 1 the switch matches WEIXININDEX, giving a Tab named with the second
        // title and value 10.
        for (int i = 0; i < tabTitle.length; i++) {
            Tab tab = new Tab();

            switch (i) {
                case ALLINDEX:
                    tab.name = tabTitle[i];
                    tab.value = ALL;
                    tabs.add(tab);
                    break;

                case WEIXININDEX:
                    tab.name = tabTitle[i];
                    tab.value = WEIXIN;
                    tabs.add(tab);
                    break;

                case QQINDEX:
                    tab.name = tabTitle[i];
                    tab.value = QQ;
                    tabs.add(tab);
                    break;

                // Reached only if the title array grows beyond three entries; any extra title then
                // falls back to the ALL value.
                default:
                    tab.name = tabTitle[i];
                    tab.value = ALL;
                    tabs.add(tab);
                    break;

            }

        }

        return tabs;
    }

    /**
     * Tab is an inner (non-static) class, so each instance needs an enclosing FileListTabBean;
     * getTab supplies this implicitly.
     */
    public class Tab {
        public String name;
        public int value;
    }

}
