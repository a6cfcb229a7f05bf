package com.lorvavel.jointoffice.module.push;

/**
 * 推送透传的 Params：type 1 审批 2 日志 3 任务 4 日程 5 指令，id 为对应条目的 id
 */
public class PushReceiverBean {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
