/*
 * Builds SpannableStrings that color part of a text with one ForegroundColorSpan. The range comes
 * either from a prefix length or from the '@' and ':' marker characters.
 */
package com.lorvavel.jointoffice.module.work.utils.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {

    /**
     * textColor here is a color resource id resolved through the context, not a color value.
     */
    public static SpannableString setTextColor(Context context, String text,int textColor,String content){
        SpannableString spannableString = new SpannableString(text);
        //设置指定位置文字的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(textColor));
        //记录设置范围
        int spanFlags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        // Colors from the end of the content prefix to the end of text, so content must not be
        // longer than text; e.g. text "Ann: hi" with content "Ann: " colors "hi".
        spannableString.setSpan(colorSpan, content.length(), text.length(), spanFlags);
        return spannableString;
    }

    public static SpannableString setTextAllColor(String text,int textColor){
        SpannableString spannableString = new SpannableString(text);
        //设置指定位置文字的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        //记录设置范围
        int spanFlags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        // Colors from the first '@' up to but not including the first ':'; e.g. "x@Ann:hi" colors
        // "@Ann". Unlike setTextColor, textColor is already a color value.
        spannableString.setSpan(colorSpan, text.indexOf("@"), text.indexOf(":"), spanFlags);
        return spannableString;
    }
}
