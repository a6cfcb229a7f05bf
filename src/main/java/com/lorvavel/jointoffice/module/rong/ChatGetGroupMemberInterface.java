/*
 * Callback pair that delivers either a list of group-member strings or an error message.
 */
package com.lorvavel.jointoffice.module.rong;

import java.util.ArrayList;

public interface ChatGetGroupMemberInterface {
    void getGroupList(ArrayList<String> list);
    void onError(String err);
}
