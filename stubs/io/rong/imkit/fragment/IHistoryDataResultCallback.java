// Stand-in for the Rong Cloud IM SDK's list-loading callback
// (io.rong.imkit.fragment.IHistoryDataResultCallback), written from the app's calls.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
