/*
 * Declares an empty class with no fields and no methods.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FileListBean {
}
