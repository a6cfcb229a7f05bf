// Stand-in for com.dou361.dialogui.bean.BuildBean (dou361 DialogUI, not served by any registry
// here). DialogUIUtils' show* calls return one; show() builds the real Android dialog and shows it.
// text1 and text2 are the texts of an alert's confirm and cancel buttons, read at show() time.
package com.dou361.dialogui.bean;

import android.app.Dialog;

import java.util.function.Function;

public class BuildBean {

    public String text1;
    public String text2;

    /** Builds the dialog from this bean; set by DialogUIUtils. */
    private final Function<BuildBean, Dialog> maker;

    public BuildBean(String text1, String text2, Function<BuildBean, Dialog> maker) {
        this.text1 = text1;
        this.text2 = text2;
        this.maker = maker;
    }

    public Dialog show() {
        Dialog dialog = maker.apply(this);
        dialog.show();
        return dialog;
    }
}
