/*
 * Holds a page count and a list of ListAllBaseBean. contentlist starts as an empty ArrayList, so
 * the getter returns null only if setContentlist was given null.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.util.ArrayList;
import java.util.List;

public class PersonIListInfo {
  private int allPages;
  private List<ListAllBaseBean> contentlist = new ArrayList<>();

  public int getAllPages() {
    return allPages;
  }

  public void setAllPages(int allPages) {
    this.allPages = allPages;
  }

  public List<ListAllBaseBean> getContentlist() {
    return contentlist;
  }

  public void setContentlist(List<ListAllBaseBean> contentlist) {
    this.contentlist = contentlist;
  }
}
