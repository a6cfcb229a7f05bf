package com.lorvavel.jointoffice.module.my.bean;

/**
 * 登录/退出时上报的设备信息：个推 id、设备类型、类型（1 登录 2 退出）、机型、IP
 */
public class LoginOutPara {
    private String cid;
    private String device;
    private String type;
    private String model;
    private String ip;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
