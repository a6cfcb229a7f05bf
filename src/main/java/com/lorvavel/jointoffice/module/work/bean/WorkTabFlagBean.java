/*
 * Wraps a public list of WorkTabType that is not initialised, so getContentlist returns null until
 * setContentlist or a direct field assignment supplies one.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.util.ArrayList;

public class WorkTabFlagBean {
  public ArrayList<WorkTabType> contentlist;

  public ArrayList<WorkTabType> getContentlist() {
    return contentlist;
  }

  public void setContentlist(ArrayList<WorkTabType> contentlist) {
    this.contentlist = contentlist;
  }
}
