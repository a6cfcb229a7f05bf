package com.lorvavel.jointoffice.module.conversation.util;

/**
 * 所要使用的常量
 *
 */
public class Constants {

    /**
     * 左侧（接收）消息条目
     */
    public static final int CHAT_ITEM_TYPE_LEFT = 1;

    /**
     * 右侧（发送）消息条目
     */
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;

    /**
     * 发送中
     */
    public static final int CHAT_ITEM_SENDING = 3;

    /**
     * 发送失败
     */
    public static final int CHAT_ITEM_SEND_ERROR = 4;

    /**
     * 已发送
     */
    public static final int CHAT_ITEM_SEND_SUCCESS = 5;

    /**
     * TAG
     */
    public static final String TAG = "rance";

}
