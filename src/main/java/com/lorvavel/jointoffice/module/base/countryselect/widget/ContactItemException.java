/*
 * Checked exception type that can be built with or without a message and adds no fields or
 * behavior of its own.
 */
package com.lorvavel.jointoffice.module.base.countryselect.widget;

/**
 * 自定义异常
 */
public class ContactItemException extends Exception
{
    public ContactItemException()
    {
        super();
    }
    public ContactItemException(String msg)
    {
        super(msg);
    }
}
