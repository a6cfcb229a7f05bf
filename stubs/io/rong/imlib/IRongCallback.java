// Stand-in for the Rong Cloud IM SDK's send callbacks (io.rong.imlib.IRongCallback), written from
// the app's calls.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored on the device. */
        void onAttached(Message message);

        /** The message reached the chat server. */
        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
