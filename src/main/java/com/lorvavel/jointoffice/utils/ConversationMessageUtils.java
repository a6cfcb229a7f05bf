/*
 * Wraps RongIM send calls for text, image, voice, rich-content and file messages: each method
 * builds a content object, wraps it in a Message for a target id and conversation type, and hands
 * it to RongIM.getInstance(). Outcomes go to the one shared RISendClickListener field, which must
 * be set through setRiSendClickListener before text, rich-content, file or image-then-text sends,
 * because their callbacks call it directly. Every callback that reacts does so in a runnable
 * posted 500 ms later on a new Handler. File and image-then-text sends chain into sendMessageText
 * when the bean has non-empty content, so the listener then hears the outcome of that text send.
 */
package com.lorvavel.jointoffice.utils;

import android.net.Uri;
import android.os.Handler;

import com.lorvavel.jointoffice.module.skydrive.bean.FileSendBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;

/**
 *
 * Description:发送融云消息的封装类
 */
public class ConversationMessageUtils {

    /**
     * Read when each delayed runnable runs, not when the send starts, so replacing the listener
     * while a send is pending redirects that send's result to the new listener.
     */
    RISendClickListener riSendClickListener;

    public void setRiSendClickListener(RISendClickListener riSendClickListener) {
        this.riSendClickListener = riSendClickListener;
    }

    /**
     * 发送文本消息
     *
     * @param messageInfo    消息实体类
     * @param userId         发送对象Id
     * @param conversationType 会话类型
     */
    public void sendMessageText(FileSendBean messageInfo, String userId, Conversation.ConversationType conversationType) {
        // Only the bean's content is used; the same method serves as the second step of the file
        // and image-then-text chains.
        TextMessage myTextMessage = TextMessage.obtain(messageInfo.getContent());
        /**
         * 构建消息内容，传入 TextMessage 对象
         * 第一个参数：用户 ID
         * 第二个参数：会话类型
         * 第三个参数：消息内容
         */
        Message myMessage = Message.obtain(userId, conversationType, myTextMessage);

        /**
         * 发送消息。
         * 第一个参数 Message：消息实体。
         * 第二个参数为消息的内置提示通知信息。
         * 第三个参数消息的扩展信息。
         */
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息本地数据库存储成功的回调
            }

            // The network success is reported 500 ms late and never passes the Message or any id
            // to the listener, so the listener cannot tell which send finished.
            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                new Handler().postDelayed(() -> riSendClickListener.sendSuccess(), 500);

            }

            // Failure is reported the same way; the error code is dropped.
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                new Handler().postDelayed(() -> riSendClickListener.sendFailed(), 500);

            }
        });
    }

    /**
     * 发送图片消息
     *
     * @param messageInfo    消息实体类
     * @param conversationType 会话类型
     */
    public void sendMessageImage(MessageInfo messageInfo, String targetId, Conversation.ConversationType conversationType) {
        final ImageMessage imgMsg = ImageMessage.obtain(Uri.parse("file://" + messageInfo.getImageUrl()), Uri.parse("file://" + messageInfo.getImageUrl()));
        // This overload goes through the SDK's own image send path, and none of its callbacks
        // reach riSendClickListener.
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imgMsg, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                new Handler().postDelayed(() -> {
                }, 500);
            }

            @Override
            public void onSuccess(Message message) {
                new Handler().postDelayed(() -> {
                }, 500);


            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
    }
    /**
     * 发送图片消息
     *
     * @param messageInfo    消息实体类
     * @param targetId       对方ID
     */
    public void sendMessageImage(MessageInfo messageInfo, String targetId) {
        // Unlike the other overload, the image URL is parsed as-is, so the caller must pass a
        // complete URI with its scheme. The conversation is always PRIVATE.
        final ImageMessage imgMsg = ImageMessage.obtain(Uri.parse(messageInfo.getImageUrl()), Uri.parse(messageInfo.getImageUrl()));
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imgMsg);
        RongIM.getInstance().sendImageMessage(message, null, null, new RongIMClient.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
                // Called once the message is stored locally. It tells the SDK the upload is
                // finished and hands back the original URI as the image address, so the SDK
                // performs no upload of its own.
                uploadImageStatusListener.success(Uri.parse(messageInfo.getImageUrl()));

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                new Handler().postDelayed(() -> {
                }, 500);
            }

            @Override
            public void onSuccess(Message message) {
                new Handler().postDelayed(() -> {
                }, 500);
            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
    }

    /**
     * 发送语音消息
     *
     * @param messageInfo    消息实体类
     * @param conversationType 会话类型
     */
    public void sendMessageVoice(MessageInfo messageInfo, String targetId, Conversation.ConversationType conversationType) {
        // The voice time is divided by 1000, rounded and capped at 60. For example, 75000 gives
        // 75, which is sent as 60, while 42000 gives 42. The expression is evaluated twice, once
        // for the test and once for the result.
        VoiceMessage vocMsg = VoiceMessage.obtain(Uri.fromFile(new File(messageInfo.getFilePath())),
                Math.round(messageInfo.getVoiceTime() / 1000) > 60 ? 60 : Math.round(messageInfo.getVoiceTime() / 1000));
        Message myMessage = Message.obtain(targetId, conversationType, vocMsg);
        // Success and failure run empty runnables, so voice sends never notify the listener.
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息本地数据库存储成功的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                new Handler().postDelayed(() -> {

                }, 500);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                new Handler().postDelayed(() -> {

                }, 500);

            }
        });
    }

    /**
     * 发送链接消息
     *
     * @param messageInfo    消息实体类
     * @param targetId 用户ID
     */
    public void sendRichContentMessage(MessageInfo messageInfo, String targetId) {
        // Null title, content or image URL is replaced with an empty string before the rich
        // message is built. The image URL here is used as a link field, not sent as an image file.
        RichContentMessage richContentMessage = RichContentMessage.obtain(
                messageInfo.getTitle() == null ? "" : messageInfo.getTitle(),
                messageInfo.getContent() == null ? "" : messageInfo.getContent(),
                messageInfo.getImageUrl() == null ? "" : messageInfo.getImageUrl());

        Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, richContentMessage);
        // Unlike the image and voice sends, this path reports to riSendClickListener.
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息本地数据库存储成功的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                new Handler().postDelayed(() -> riSendClickListener.sendSuccess(), 500);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                new Handler().postDelayed(() -> riSendClickListener.sendFailed(), 500);

            }
        });
    }

    /**
     * 发送文件
     *
     * @param messageInfo    消息实体类
     * @param targetId     用户id
     */
    public void sendMessageFile(FileSendBean messageInfo, String targetId) {
        // A null bean sends nothing and leaves the listener without any call.
        if (messageInfo != null) {
            // The file URL is parsed without adding a scheme. Type, name and size are copied from
            // the bean onto the message rather than being derived from the file.
            final FileMessage fileMessage = FileMessage.obtain(Uri.parse(messageInfo.getFileUrl()));
            fileMessage.setType(messageInfo.getType());
            fileMessage.setName(messageInfo.getName());
            fileMessage.setSize(messageInfo.getSize());
            //构建消息内容，传入要发送的文件
            Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, fileMessage);

            //发送文件消息，成功后若有文字内容再发送文本消息
            RongIM.getInstance().sendMediaMessage(myMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // After the file arrives, a non-empty content string is sent as a separate
                    // PRIVATE text message. The listener then gets sendSuccess or sendFailed from
                    // that second send, about 500 ms after its own callback. With no text, success
                    // is reported here.
                    new Handler().postDelayed(() -> {
                        if (!StringUtil.isEmpty(messageInfo.getContent())) {
                            sendMessageText(messageInfo, targetId, Conversation.ConversationType.PRIVATE);
                        } else {
                            riSendClickListener.sendSuccess();
                        }
                    }, 500);


                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    //消息发送失败的回调
                    new Handler().postDelayed(() -> riSendClickListener.sendFailed(), 500);


                }

                @Override
                public void onProgress(Message message, int i) {

                }

                // A canceled send reaches neither listener method.
                @Override
                public void onCanceled(Message message) {

                }


            });


        }
    }

    /**
     * 发送图片消息，成功后再发送文本内容
     *
     * @param messageInfo    消息实体类
     * @param targetId     用户id
     */
    public void sendRichContentMessage2(FileSendBean messageInfo, String targetId) {
        // Despite the method name, this sends an ImageMessage built from getFileUrl, which is used
        // as both URIs, and then optionally a text message.
        final ImageMessage imgMsg = ImageMessage.obtain(Uri.parse(messageInfo.getFileUrl()), Uri.parse(messageInfo.getFileUrl()));
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imgMsg);
        RongIM.getInstance().sendImageMessage(message, null, null, new RongIMClient.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
                // As in the PRIVATE image overload, the original URI is reported back as the
                // upload result, so the SDK skips its own upload.
                uploadImageStatusListener.success(Uri.parse(messageInfo.getFileUrl()));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                // If the image fails, the text is not attempted and only sendFailed is reported.
                new Handler().postDelayed(() -> riSendClickListener.sendFailed(), 500);
            }

            @Override
            public void onSuccess(Message message) {
                new Handler().postDelayed(() -> {
                    // When there is text, the listener's result comes from this text send;
                    // otherwise it comes from the image send.
                    if (!StringUtil.isEmpty(messageInfo.getContent())) {
                        sendMessageText(messageInfo, targetId, Conversation.ConversationType.PRIVATE);
                    } else {
                        riSendClickListener.sendSuccess();
                    }

                }, 500);
            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

    /**
     * Implemented by the caller. For a chained send, the single result it receives covers the last
     * step that ran, whether that was the media send or the follow-up text send.
     */
    public interface RISendClickListener {
        void sendSuccess();

        void sendFailed();
    }

}
