/*
 * Bundles a type and two date strings, yy_mm and yy_mm_dd, which the only constructor sets
 * together and the setters can change later. No format is checked, so each value is kept exactly
 * as passed. There is no no-argument constructor.
 */
package com.lorvavel.jointoffice.module.work.bean;

public class WorkMySchedulePara
{
    private String type;
    private String yy_mm;
    private String yy_mm_dd;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getYy_mm()
    {
        return yy_mm;
    }

    public void setYy_mm(String yy_mm)
    {
        this.yy_mm = yy_mm;
    }

    public String getYy_mm_dd()
    {
        return yy_mm_dd;
    }

    public void setYy_mm_dd(String yy_mm_dd)
    {
        this.yy_mm_dd = yy_mm_dd;
    }

    public WorkMySchedulePara(String type, String yy_mm, String yy_mm_dd)
    {
        this.type = type;
        this.yy_mm = yy_mm;
        this.yy_mm_dd = yy_mm_dd;
    }
}
