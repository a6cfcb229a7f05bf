package com.lorvavel.jointoffice.module.work.bean;

import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;

import java.util.List;

/**
 * 工作条目（审批、日志、任务、日程、指令、公告、分享）的公共实体，字段按服务器的 JSON 名称取值
 */
public class ListAllBaseBean extends BaseTaskType {

    public int isZan;             // 0 未点赞 1 已点赞
    public String isExecutor;     // "1" 当前用户是执行人/点评人/审批人
    public String stopTime;       // 截止时间
    public String remindTime;     // 提醒时间

    private String id;
    private String memberId;
    private String name;
    private String picture;
    private String createDate;
    private String phoneModel;
    private String body;
    private String state;
    private String stateNum;
    private String grade;
    private String isExe;
    private int pingLunNum;
    private int dianZanNum;
    private String range;
    private String address;
    private String map;
    private String voice;
    private String voiceLength;
    private List<WorkAnnex> annex;
    private String annexLength;
    private List<PersonDynamic_info_url> appendPicture;
    private List<ExeCommentList> exeCommentList;
    private String exeBody;
    private String overTimeMark;
    private String typeNum;

    // 日志
    private String moban;
    private String mobanTime;
    private String reviewPersonName;
    private String workSummary;
    private String workPlan;
    private String experience;
    private String money;
    private String moneyInfo;

    // 日程
    private String beginTime;
    private String joinPerson;

    // 任务
    private String taskTitle;
    private String remarks;
    private List<Executor> executor;
    private String executorNum;

    // 公告
    private String title;

    // 审批
    private String code;
    private String approvalType;
    private String percentage;
    private List<OverTime> overTime;
    private String workDuration;
    private List<Leave> leave;
    private String leaveDuration;
    private List<Travel> travel;
    private String travelAll;
    private List<TravelReb> travelReb;
    private String travelMoney;
    private List<Reb> reb;
    private String rebMoney;

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getBody() {
        return body;
    }

    public String getState() {
        return state;
    }

    public String getStateNum() {
        return stateNum;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsExe() {
        return isExe;
    }

    public int getPingLunNum() {
        return pingLunNum;
    }

    public int getDianZanNum() {
        return dianZanNum;
    }

    public String getRange() {
        return range;
    }

    public String getAddress() {
        return address;
    }

    public String getMap() {
        return map;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public List<WorkAnnex> getAnnex() {
        return annex;
    }

    public String getAnnexLength() {
        return annexLength;
    }

    public List<PersonDynamic_info_url> getAppendPicture() {
        return appendPicture;
    }

    public List<ExeCommentList> getExeCommentList() {
        return exeCommentList;
    }

    public String getExeBody() {
        return exeBody;
    }

    public String getOverTimeMark() {
        return overTimeMark;
    }

    public String getTypeNum() {
        return typeNum;
    }

    public String getMoban() {
        return moban;
    }

    public String getMobanTime() {
        return mobanTime;
    }

    public String getReviewPersonName() {
        return reviewPersonName;
    }

    public String getWorkSummary() {
        return workSummary;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public String getExperience() {
        return experience;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyInfo() {
        return moneyInfo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getJoinPerson() {
        return joinPerson;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<Executor> getExecutor() {
        return executor;
    }

    public String getExecutorNum() {
        return executorNum;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getPercentage() {
        return percentage;
    }

    public List<OverTime> getOverTime() {
        return overTime;
    }

    public String getWorkDuration() {
        return workDuration;
    }

    public List<Leave> getLeave() {
        return leave;
    }

    public String getLeaveDuration() {
        return leaveDuration;
    }

    public List<Travel> getTravel() {
        return travel;
    }

    public String getTravelAll() {
        return travelAll;
    }

    public List<TravelReb> getTravelReb() {
        return travelReb;
    }

    public String getTravelMoney() {
        return travelMoney;
    }

    public List<Reb> getReb() {
        return reb;
    }

    public String getRebMoney() {
        return rebMoney;
    }

    public String getIsExecutor() {
        return isExecutor;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    /**
     * 附件：fileType "3" 图片，其余为文件
     */
    public static class WorkAnnex {
        private String fileType;
        private String lengthStr;
        private String name;
        private String url;

        public String getFileType() {
            return fileType;
        }

        public String getLengthStr() {
            return lengthStr;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 图片地址
     */
    public static class PersonDynamic_info_url {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * 流程节点
     */
    public static class ExeCommentList {
        private String name;
        private String exeBody;
        private String exeDate;
        private String state;
        private String stateNum;
        private String phoneModel;

        public String getName() {
            return name;
        }

        public String getExeBody() {
            return exeBody;
        }

        public String getExeDate() {
            return exeDate;
        }

        public String getState() {
            return state;
        }

        public String getStateNum() {
            return stateNum;
        }

        public String getPhoneModel() {
            return phoneModel;
        }
    }

    /**
     * 任务执行人
     */
    public static class Executor {
        private String id;
        private String type;
        private String name;
        private String picture;
        private String executorCompleteRemarks;
        private String executorCompleteTime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getExecutorCompleteRemarks() {
            return executorCompleteRemarks;
        }

        public String getExecutorCompleteTime() {
            return executorCompleteTime;
        }
    }

    /**
     * 加班事项
     */
    public static class OverTime {
        private String beginTime;
        private String stopTime;
        private String hour;

        public String getBeginTime() {
            return beginTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getHour() {
            return hour;
        }
    }

    /**
     * 请假事项
     */
    public static class Leave {
        private String leaveItems;
        private String beginTime;
        private String stopTime;
        private String hour;

        public String getLeaveItems() {
            return leaveItems;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getHour() {
            return hour;
        }
    }

    /**
     * 出差行程
     */
    public static class Travel {
        private String stay;
        private String tran;
        private String goArea;
        private String toArea;
        private String goDate;
        private String toDate;

        public String getStay() {
            return stay;
        }

        public String getTran() {
            return tran;
        }

        public String getGoArea() {
            return goArea;
        }

        public String getToArea() {
            return toArea;
        }

        public String getGoDate() {
            return goDate;
        }

        public String getToDate() {
            return toDate;
        }
    }

    /**
     * 差旅报销事项，proPicture 为图片地址的 JSON
     */
    public static class TravelReb {
        private String goArea;
        private String toArea;
        private String goDate;
        private String toDate;
        private String travelRebType;
        private String money;
        private String remarks;
        private String proPicture;

        public String getGoArea() {
            return goArea;
        }

        public String getToArea() {
            return toArea;
        }

        public String getGoDate() {
            return goDate;
        }

        public String getToDate() {
            return toDate;
        }

        public String getTravelRebType() {
            return travelRebType;
        }

        public String getMoney() {
            return money;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getProPicture() {
            return proPicture;
        }
    }

    /**
     * 普通报销事项
     */
    public static class Reb {
        private String reimbursementMatters;
        private String money;
        private String remarks;
        private String associatedCustomer;
        private String proPicture;

        public String getReimbursementMatters() {
            return reimbursementMatters;
        }

        public String getMoney() {
            return money;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAssociatedCustomer() {
            return associatedCustomer;
        }

        public String getProPicture() {
            return proPicture;
        }
    }
}
