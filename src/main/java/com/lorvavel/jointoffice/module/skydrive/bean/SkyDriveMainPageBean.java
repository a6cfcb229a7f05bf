package com.lorvavel.jointoffice.module.skydrive.bean;

import java.util.List;

/**
 * 网盘首页：我的文件根目录 id 和可见的企业网盘
 */
public class SkyDriveMainPageBean {
    private String wenJianJiaId;
    private List<QiYeWenJian> qiyelist;

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public List<QiYeWenJian> getQiyelist() {
        return qiyelist;
    }

    /**
     * 一个企业网盘：根目录 id 和名称
     */
    public static class QiYeWenJian {
        private String wenJianJiaId;
        private String name;

        public String getWenJianJiaId() {
            return wenJianJiaId;
        }

        public String getName() {
            return name;
        }
    }
}
