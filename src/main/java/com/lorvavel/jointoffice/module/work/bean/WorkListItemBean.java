/*
 * Holds at most one ListAllBaseBean for each of the seven categories that WorkListBean keeps as
 * lists, plus a String type. No field is initialised, so each getter returns null until its setter
 * is called. Nothing in the class ties type to which category field is filled, so callers decide
 * which one to read.
 */
package com.lorvavel.jointoffice.module.work.bean;

public class WorkListItemBean {
  /**
   * 待审批
   */
  private ListAllBaseBean daiShenPi;
  /**
   * 待点评的日志
   */
  private ListAllBaseBean daiDianPingDeRiZhi;
  /**
   * 待执行的任务
   */
  private ListAllBaseBean daiZhiXingDeRenWu;
  /**
   * 日程
   */
  private ListAllBaseBean riChengDetail;
  /**
   * 指令
   */
  private ListAllBaseBean zhiLingDetail;
  /**
   * 公告
   */
  private ListAllBaseBean gongGaoDetail;
  /**
   * 分享
   */
  private ListAllBaseBean fenXiangDetail;
  /**
   * Stored as given, with no check against which category field is set.
   */
  private String type;

  public ListAllBaseBean getDaiShenPi() {
    return daiShenPi;
  }

  public void setDaiShenPi(ListAllBaseBean daiShenPi) {
    this.daiShenPi = daiShenPi;
  }

  public ListAllBaseBean getDaiDianPingDeRiZhi() {
    return daiDianPingDeRiZhi;
  }

  public void setDaiDianPingDeRiZhi(ListAllBaseBean daiDianPingDeRiZhi) {
    this.daiDianPingDeRiZhi = daiDianPingDeRiZhi;
  }

  public ListAllBaseBean getDaiZhiXingDeRenWu() {
    return daiZhiXingDeRenWu;
  }

  public void setDaiZhiXingDeRenWu(ListAllBaseBean daiZhiXingDeRenWu) {
    this.daiZhiXingDeRenWu = daiZhiXingDeRenWu;
  }

  public ListAllBaseBean getRiChengDetail() {
    return riChengDetail;
  }

  public void setRiChengDetail(ListAllBaseBean riChengDetail) {
    this.riChengDetail = riChengDetail;
  }

  public ListAllBaseBean getZhiLingDetail() {
    return zhiLingDetail;
  }

  public void setZhiLingDetail(ListAllBaseBean zhiLingDetail) {
    this.zhiLingDetail = zhiLingDetail;
  }

  public ListAllBaseBean getGongGaoDetail() {
    return gongGaoDetail;
  }

  public void setGongGaoDetail(ListAllBaseBean gongGaoDetail) {
    this.gongGaoDetail = gongGaoDetail;
  }

  public ListAllBaseBean getFenXiangDetail() {
    return fenXiangDetail;
  }

  public void setFenXiangDetail(ListAllBaseBean fenXiangDetail) {
    this.fenXiangDetail = fenXiangDetail;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
