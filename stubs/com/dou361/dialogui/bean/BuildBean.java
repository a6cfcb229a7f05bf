// Stand-in for com.dou361.dialogui.bean.BuildBean (dou361 DialogUI, not served by any registry
// here). DialogUIUtils' show* calls return one; show() builds the real Android dialog and shows it.
// text1 and text2 are the texts of an alert's confirm and cancel buttons, read at show() time.
package com.dou361.dialogui.bean;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class BuildBean {

    /** Builds the dialog from this bean; set by DialogUIUtils. */
    public interface DialogMaker {
        Dialog make(Context context, BuildBean bean);
    }

    public String text1;
    public String text2;

    private final Context context;
    private final DialogMaker maker;

    public BuildBean(Context context, String text1, String text2, DialogMaker maker) {
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
        this.maker = maker;
    }

    public Dialog show() {
        Dialog dialog = maker.make(windowContext(context), this);
        dialog.show();
        return dialog;
    }

    /** A dialog needs an activity's window: the activity behind a wrapped context, if any. */
    private static Context windowContext(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return context;
    }
}
