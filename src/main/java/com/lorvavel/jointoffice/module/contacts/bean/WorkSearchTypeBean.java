package com.lorvavel.jointoffice.module.contacts.bean;

import java.util.List;

/**
 * @文件名:WorkSearchTypeBean
 * @包名:com.lorvavel.jointoffice.module.contacts.bean
 * @描述:高级搜索的分类列表，每个分类带它的状态列表
 */
public class WorkSearchTypeBean {

    private List<WorkTypeBean> contentlist;

    public List<WorkTypeBean> getContentlist() {
        return contentlist;
    }

    public static class WorkTypeBean {
        private String typeName;
        private String typeNum;
        private List<HighSearchTypeState> highSearchTypeState;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeNum() {
            return typeNum;
        }

        public List<HighSearchTypeState> getHighSearchTypeState() {
            return highSearchTypeState;
        }
    }

    public static class HighSearchTypeState {
        private String stateName;
        private String stateNum;

        public String getStateName() {
            return stateName;
        }

        public String getStateNum() {
            return stateNum;
        }
    }
}
