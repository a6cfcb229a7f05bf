// Stand-in for the Rong Cloud IM SDK's discussion model (io.rong.imlib.model.Discussion), written
// from the app's calls: the members of a discussion (only unused app code asks for one).
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Discussion {
    private final List<String> memberIdList;

    public Discussion(List<String> memberIdList) {
        this.memberIdList = new ArrayList<>(memberIdList);
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }
}
