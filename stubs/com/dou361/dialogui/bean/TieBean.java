// Stand-in for com.dou361.dialogui.bean.TieBean (dou361 DialogUI, not served by any registry
// here): one entry of a sheet shown by DialogUIUtils.showSheet.
package com.dou361.dialogui.bean;

public class TieBean {

    public final String title;

    public TieBean(String title) {
        this.title = title;
    }
}
