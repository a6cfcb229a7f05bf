package com.lorvavel.jointoffice.module.message.beam;

import java.util.List;

/**
 * 消息扩展
 *   创建群聊请求：成员id和群名称
 */
public class CreateGroupMessageBean {

    private List<String> memberidlist;
    private String name;

    public void setMemberidlist(List<String> memberidlist) {
        this.memberidlist = memberidlist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
