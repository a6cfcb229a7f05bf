/*
 * Declares an empty class with no fields, methods or supertype other than Object.
 */
package com.lorvavel.jointoffice.module.work.vp;

public class WorkDianZanPresenter {
}
