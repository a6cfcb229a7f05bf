package com.lorvavel.jointoffice.module.message.beam;

/**
 * 消息扩展
 *   范围中的一项：同事或部门（type），名称、职位、id、头像
 */
public class RangeInfoBean {

    private String type;
    private String jobName;
    private String name;
    private String memberid;
    private String picture;

    public void setType(String type) {
        this.type = type;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
