/*
 * Describes one entry with a String type, a String id, and seven category lists of ListAllBaseBean
 * matching those in WorkAllListBean. Unlike WorkAllListBean, these lists are private and not
 * initialised, so every getter returns null until its setter runs, and callers must check for
 * null. Accessors store and return the given references without copying.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.util.List;

public class WorkListBean {

  /**
   * A String here, not the int used by WorkAllListBean, so comparisons need string equality.
   */
  private String type;
  /**
   * Stored as given; nothing checks that it is set or unique.
   */
  private String id;
  /**
   * 审批
   */
  private List<ListAllBaseBean> workGetApprovalRemindList;
  /**
   * 日志评点
   */
  private List<ListAllBaseBean> workGetLogRemindList;
  /**
   * 任务指令
   */
  private List<ListAllBaseBean> workGetIPublishTaskList;
  /**
   * 日程
   */
  private List<ListAllBaseBean> workGetProgramNoticeList;
  /**
   * 指令
   */
  private List<ListAllBaseBean> workGetOrderRemindList;
  /**
   * 公告
   */
  private List<ListAllBaseBean> workGetAnnouncementRemindList;
  /**
   * 分享
   */
  private List<ListAllBaseBean> workGetShareRemindList;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public List<ListAllBaseBean> getWorkGetApprovalRemindList() {
    return workGetApprovalRemindList;
  }

  public void setWorkGetApprovalRemindList(List<ListAllBaseBean> workGetApprovalRemindList) {
    this.workGetApprovalRemindList = workGetApprovalRemindList;
  }

  public List<ListAllBaseBean> getWorkGetLogRemindList() {
    return workGetLogRemindList;
  }

  public void setWorkGetLogRemindList(List<ListAllBaseBean> workGetLogRemindList) {
    this.workGetLogRemindList = workGetLogRemindList;
  }

  public List<ListAllBaseBean> getWorkGetIPublishTaskList() {
    return workGetIPublishTaskList;
  }

  public void setWorkGetIPublishTaskList(List<ListAllBaseBean> workGetIPublishTaskList) {
    this.workGetIPublishTaskList = workGetIPublishTaskList;
  }

  public List<ListAllBaseBean> getWorkGetProgramNoticeList() {
    return workGetProgramNoticeList;
  }

  public void setWorkGetProgramNoticeList(List<ListAllBaseBean> workGetProgramNoticeList) {
    this.workGetProgramNoticeList = workGetProgramNoticeList;
  }

  public List<ListAllBaseBean> getWorkGetOrderRemindList() {
    return workGetOrderRemindList;
  }

  public void setWorkGetOrderRemindList(List<ListAllBaseBean> workGetOrderRemindList) {
    this.workGetOrderRemindList = workGetOrderRemindList;
  }

  public List<ListAllBaseBean> getWorkGetAnnouncementRemindList() {
    return workGetAnnouncementRemindList;
  }

  public void setWorkGetAnnouncementRemindList(List<ListAllBaseBean> workGetAnnouncementRemindList) {
    this.workGetAnnouncementRemindList = workGetAnnouncementRemindList;
  }

  public List<ListAllBaseBean> getWorkGetShareRemindList() {
    return workGetShareRemindList;
  }

  public void setWorkGetShareRemindList(List<ListAllBaseBean> workGetShareRemindList) {
    this.workGetShareRemindList = workGetShareRemindList;
  }
}
