package com.lorvavel.jointoffice.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的表情代码（如"[微笑]"）显示为表情图片
 */
public class EmojiTextUtils {

    private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * 表情图片按textView的字号缩放；不认识的代码或没有对应图片时保留原文字
     */
    public static CharSequence getEditTextContent(String source, Context context, TextView textView) {
        if (source == null) {
            return "";
        }
        SpannableString spannableString = new SpannableString(source);
        int size = (int) (textView.getTextSize() * 1.3f);
        Matcher matcher = EMOJI.matcher(source);
        while (matcher.find()) {
            String name = Emoticons.getEmojiName(matcher.group());
            if (name.length() == 0) {
                continue;
            }
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            }
            if (resId == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            spannableString.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
