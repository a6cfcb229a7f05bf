package com.lorvavel.jointoffice.module.message.beam;

/**
 * 按类型和 id 查单条工作、按状态查提醒列表、按类型和 id 分页查接收范围的请求参数
 */
public class ListStatePara {

    private String type;
    private String id;
    private String state;
    private int count;
    private int page;

    public ListStatePara(String state) {
        this.state = state;
    }

    public ListStatePara(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public ListStatePara(String type, String id, int count, int page) {
        this.type = type;
        this.id = id;
        this.count = count;
        this.page = page;
    }
}
