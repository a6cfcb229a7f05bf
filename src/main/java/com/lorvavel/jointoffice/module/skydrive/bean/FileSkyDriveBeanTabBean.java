/*
 * Builds a two-entry tab list. getTab reads two localized titles from the application's string
 * resources and pairs each, by array position, with a value: position 0 gets MYFILE (-1) and
 * position 1 gets COMPNAYFILE (10). The *INDEX constants are positions in the title array; MYFILE
 * and COMPNAYFILE are what each Tab stores.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class FileSkyDriveBeanTabBean {

    public static final int MYFILEINDEX = 0;
    public static final int COMPNAYFILEINDEX = 1;

    public static final int MYFILE = -1;
    public static final int COMPNAYFILE = 10;

    public List<Tab> tab;

    public List<Tab> getTab() {

        // A fresh list is returned on every call; the tab field is neither read nor filled by this
        // method.
        List<Tab> tabs = new ArrayList();

        // Needs MyApplication.getInstance() to be available, since the titles come from its
        // application context.
        String FileSkyDriveBeanTabBean_MYFILE = MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.file_sky_drive_text_one);
        String FileSkyDriveBeanTabBean_COMPNAYFILE = MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.file_sky_drive_text_two);

        String[] tabTitle = {FileSkyDriveBeanTabBean_MYFILE, FileSkyDriveBeanTabBean_COMPNAYFILE};

        // Example: at i = 0 the switch matches MYFILEINDEX and stores value -1 with the first
        // title.
        for (int i = 0; i < tabTitle.length; i++) {
            Tab tab = new Tab();

            switch (i) {
                case MYFILEINDEX:
                    tab.name = tabTitle[i];
                    tab.value = MYFILE;
                    tabs.add(tab);
                    break;

                case COMPNAYFILEINDEX:
                    tab.name = tabTitle[i];
                    tab.value = COMPNAYFILE;
                    tabs.add(tab);
                    break;


                // Only hit if more than two titles are added; extra tabs then take the MYFILE
                // value.
                default:
                    tab.name = tabTitle[i];
                    tab.value = MYFILE;
                    tabs.add(tab);
                    break;

            }

        }

        return tabs;
    }

    /**
     * An inner (non-static) class, so every Tab is tied to the FileSkyDriveBeanTabBean that
     * created it.
     */
    public class Tab {
        public String name;
        public int value;
    }

}
