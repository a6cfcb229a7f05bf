/*
 * Builds the list of search filter tabs. getTab reads four localized titles from the application
 * resources and pairs each title with a filter code, in the order sender, theme, receiver, all.
 * Each call builds and returns a new list; it does not read or fill the tab field.
 */
package com.lorvavel.jointoffice.module.email.bean;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class EmailSearchListTabBean {

    public static final int ALLINDEX=-1;
    public static final int SENDERINDEX=1;
    public static final int THEMEINDEX=2;
    public static final int RECEIVERINDEX=3;

    /**
     * These codes, not the INDEX constants above, are what getTab stores in Tab.value, so code
     * reading a selected tab must compare against them.
     */
    public static final int ALL=-1;
    public static final int SENDER=10;
    public static final int THEME=20;
    public static final int RECEIVER=30;
    public List<Tab> tab;

    public List<Tab> getTab() {


        List<Tab> tabs = new ArrayList<>();
        // Titles are resolved through the application singleton on every call, so
        // MyApplication.getInstance() must already be available when getTab runs.
        String EmailListTabBean_SENDER=MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.email_search_sender);
        String EmailListTabBean_THEME=MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.email_search_theme);
        String EmailListTabBean_RECEIVER=MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.email_search_receiver);
        String EmailListTabBean_ALL=MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.email_search_all);
        String[] tabTitle = {
                EmailListTabBean_SENDER, EmailListTabBean_THEME, EmailListTabBean_RECEIVER,EmailListTabBean_ALL
        };

        // Array position fixes tab order and code: 0 gets SENDER (10), 1 THEME (20), 2 RECEIVER
        // (30), 3 ALL (-1). The default branch is reached only if the title array grows beyond
        // four entries.
        for (int i=0;i<tabTitle.length;i++) {
            Tab t = new Tab();
            switch (i){
                case 0:
                    t.name = tabTitle[i];
                    t.value = SENDER;
                    tabs.add(t);
                    break;
                case 1:
                    t.name = tabTitle[i];
                    t.value = THEME;
                    tabs.add(t);
                    break;
                case 2:
                    t.name = tabTitle[i];
                    t.value = RECEIVER;
                    tabs.add(t);
                    break;
                case 3:
                    t.name = tabTitle[i];
                    t.value = ALL;
                    tabs.add(t);
                    break;
                default:
                    t.name = tabTitle[i];
                    t.value = ALL;
                    tabs.add(t);
                    break;
            }

        }

        return tabs;
    }



    /**
     * A non-static inner class, so each Tab holds a reference to the EmailSearchListTabBean that
     * created it.
     */
    public class Tab {
        public String name;
        public int value;
    }

}
