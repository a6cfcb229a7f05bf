package com.lorvavel.jointoffice.module.skydrive.bean;

/**
 * 可建共享文件夹的部门；teamid 为该部门共享空间的 id
 */
public class FileDepartmentBean {
    private String teamid;
    private String name;

    public String getTeamid() {
        return teamid;
    }

    public String getName() {
        return name;
    }
}
