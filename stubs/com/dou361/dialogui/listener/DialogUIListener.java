// Stand-in for com.dou361.dialogui.listener.DialogUIListener (dou361 DialogUI, not served by any
// registry here). Written from the app's calls: the buttons of DialogUIUtils' alerts call these.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {

    /** The first (confirm) button was pressed. */
    public abstract void onPositive();

    /** The second (cancel) button was pressed. */
    public abstract void onNegative();
}
