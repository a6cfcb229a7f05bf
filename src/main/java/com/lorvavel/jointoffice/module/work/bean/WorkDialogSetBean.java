/*
 * Serializable holder for five String fields, including two flags, isBaseFocus and
 * isBaseCollection, that are kept as text rather than booleans, so callers must compare string
 * values. No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
 * removing or renaming a field therefore changes it, and previously serialized forms can no longer
 * be read.
 */
package com.lorvavel.jointoffice.module.work.bean;

import java.io.Serializable;

public class WorkDialogSetBean implements Serializable {
  private String isBaseFocus;
  private String isBaseCollection;
  private String typeBaseId;
  private String titleBase;
  private String memberidBase;

  public String getIsBaseFocus() {
    return isBaseFocus;
  }

  public void setIsBaseFocus(String isBaseFocus) {
    this.isBaseFocus = isBaseFocus;
  }

  public String getIsBaseCollection() {
    return isBaseCollection;
  }

  public void setIsBaseCollection(String isBaseCollection) {
    this.isBaseCollection = isBaseCollection;
  }

  public String getTypeBaseId() {
    return typeBaseId;
  }

  public void setTypeBaseId(String typeBaseId) {
    this.typeBaseId = typeBaseId;
  }

  public String getTitleBase() {
    return titleBase;
  }

  public void setTitleBase(String titleBase) {
    this.titleBase = titleBase;
  }

  public String getMemberidBase() {
    return memberidBase;
  }

  public void setMemberidBase(String memberidBase) {
    this.memberidBase = memberidBase;
  }
}
