// Stand-in for com.dou361.dialogui.listener.DialogUIItemListener (dou361 DialogUI, not served by
// any registry here). Written from the app's calls: sheets and single-choice lists call these.
package com.dou361.dialogui.listener;

public abstract class DialogUIItemListener {

    /** An item of a sheet or list was picked: its text and its index in the list given. */
    public abstract void onItemClick(CharSequence text, int position);

    /** The bottom button of a sheet (such as 取消) was pressed. */
    public void onBottomBtnClick() {
    }
}
