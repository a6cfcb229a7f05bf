// Stand-in for com.jude.beam.expansion.list.ListConfig (Jude's Beam, not served by any registry
// here), written from the app's calls: what a Beam list screen offers (pull to refresh, load more at
// the end, an empty view, an error view that reloads on a touch) and the layout it lives in.
package com.jude.beam.expansion.list;

public class ListConfig {

    boolean loadmoreAble;
    boolean refreshAble;
    boolean containerEmptyAble;
    boolean errorAble;
    boolean errorTouchToResumeAble;
    /** A layout holding a support RecyclerView, which becomes the list; 0 for a bare list. */
    int containerLayoutRes;
    /** The layout shown when the list is empty; 0 for a plain text. */
    int containerEmptyRes;

    public ListConfig setLoadmoreAble(boolean loadmoreAble) {
        this.loadmoreAble = loadmoreAble;
        return this;
    }

    public ListConfig setRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
        return this;
    }

    /** The list shows no end-of-list row, so this changes nothing. */
    public ListConfig setNoMoreAble(boolean noMoreAble) {
        return this;
    }

    public ListConfig setContainerEmptyAble(boolean containerEmptyAble) {
        this.containerEmptyAble = containerEmptyAble;
        return this;
    }

    public ListConfig setErrorAble(boolean errorAble) {
        this.errorAble = errorAble;
        return this;
    }

    public ListConfig setErrorTouchToResumeAble(boolean errorTouchToResumeAble) {
        this.errorTouchToResumeAble = errorTouchToResumeAble;
        return this;
    }

    public ListConfig setContainerLayoutRes(int containerLayoutRes) {
        this.containerLayoutRes = containerLayoutRes;
        return this;
    }

    public ListConfig setContainerEmptyRes(int containerEmptyRes) {
        this.containerEmptyRes = containerEmptyRes;
        return this;
    }
}
