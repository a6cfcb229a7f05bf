/*
 * Declares an integer id that implementing beans can read and replace.
 */
package com.lorvavel.jointoffice.module.work.utils.bean;

public interface Tip{
    int getId();
    void setId(int id);
}
