// Plain stand-in for the Rong Cloud CallKit (io.rong.callkit.RongCallKit): group voice/video calls
// need a microphone, a camera and a media server, which are not rebuilt. It keeps the app's group
// member provider, and starting a call only asks it for the members and says whom it would call.
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public class RongCallKit {

    public interface OnGroupMembersResult {
        void onGotMemberList(ArrayList<String> memberIds);
    }

    public interface GroupMembersProvider {
        ArrayList<String> getMemberList(String groupId, OnGroupMembersResult result);
    }

    private static GroupMembersProvider groupMembersProvider;

    public static void setGroupMemberProvider(GroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    /** The kit's call button in a group chat: asks the app who is in the group. */
    public static void startMultiCall(Context context, String groupId) {
        if (groupMembersProvider == null) {
            Toast.makeText(context, "无法获取群成员", Toast.LENGTH_SHORT).show();
            return;
        }
        groupMembersProvider.getMemberList(groupId, memberIds ->
                Toast.makeText(context, "发起群通话：" + memberIds.size() + "人", Toast.LENGTH_SHORT).show());
    }
}
