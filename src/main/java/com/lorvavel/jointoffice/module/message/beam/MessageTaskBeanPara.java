package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   任务提醒请求：type 1 执行中，2 已完成，3 已取消
 */
public class MessageTaskBeanPara {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
