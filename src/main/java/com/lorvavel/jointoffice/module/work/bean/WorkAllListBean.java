/*
 * Groups one list of WorkListBean with seven category lists of ListAllBaseBean, plus a page count
 * and an int type. Every list field is public and starts as an empty ArrayList, so a fresh
 * instance never returns null from its getters. A setter or a direct field assignment can still
 * replace a list with null, and the getter then returns that null as is. The getters and setters
 * do no copying or checks, so callers share the same list objects.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkAllListBean {
  /**
   * Holds WorkListBean entries, unlike the seven fields below, which hold ListAllBaseBean.
   */
  public List<WorkListBean> workGetAllList = new ArrayList<>();
  /**
   * 审批
   */
  public List<ListAllBaseBean> workGetApprovalRemindList = new ArrayList<>();
  /**
   * 日志评点
   */
  public List<ListAllBaseBean> workGetLogRemindList = new ArrayList<>();
  /**
   * 任务指令
   */
  public List<ListAllBaseBean> workGetIPublishTaskList = new ArrayList<>();
  /**
   * 日程
   */
  public List<ListAllBaseBean> workGetProgramNoticeList = new ArrayList<>();
  /**
   * 指令
   */
  public List<ListAllBaseBean> workGetOrderRemindList = new ArrayList<>();
  /**
   * 公告
   */
  public List<ListAllBaseBean> workGetAnnouncementRemindList = new ArrayList<>();
  /**
   * 分享
   */
  public List<ListAllBaseBean> workGetShareRemindList = new ArrayList<>();
  /**
   * Stored as given, with no range check.
   */
  private int allPage;
  /**
   * An int here, while WorkListBean and WorkListItemBean keep their type as a String.
   */
  private int type;

  public int getAllPage() {
    return allPage;
  }

  public void setAllPage(int allPage) {
    this.allPage = allPage;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public List<WorkListBean> getWorkGetAllList() {
    return workGetAllList;
  }

  public void setWorkGetAllList(List<WorkListBean> workGetAllList) {
    this.workGetAllList = workGetAllList;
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
