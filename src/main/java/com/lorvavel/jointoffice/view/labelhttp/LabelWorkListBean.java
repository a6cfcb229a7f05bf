package com.lorvavel.jointoffice.view.labelhttp;

import java.util.List;

/**
 * 工作页标签列表（Work/GetWorkListTagDES 的返回）
 */
public class LabelWorkListBean {

    private List<WorkList> contentlist;

    public List<WorkList> getContentlist() {
        return contentlist;
    }

    /**
     * 一个标签：name 名称，use 是否显示，type 工作类型，des 排序位置
     */
    public static class WorkList {
        private String name;
        private boolean use;
        private long type;
        private String des;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isUse() {
            return use;
        }

        public void setUse(boolean use) {
            this.use = use;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
