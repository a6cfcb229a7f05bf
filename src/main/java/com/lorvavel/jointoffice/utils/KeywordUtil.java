package com.lorvavel.jointoffice.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 关键字高亮：@的人名、邮件收件人、正则匹配的内容
 * 参数color为颜色值；colorRes为颜色资源id。isClick为true时高亮部分是可点击的span（需配合LinkMovementMethod）
 */
public class KeywordUtil {

    /**
     * 高亮输入框中所有被@的人（selectBean.getAtname()，如"@名字 "）
     */
    public static SpannableString matcherSearchTitle(int colorRes, String text, List<SelectData.selectBean> list, boolean isClick) {
        SpannableString s = new SpannableString(text);
        int color = ContextCompat.getColor(MyApplication.getInstance(), colorRes);
        if (list != null) {
            for (SelectData.selectBean bean : list) {
                highlight(s, Pattern.quote(nonNull(bean.getAtname())), color, isClick);
            }
        }
        return s;
    }

    /**
     * 高亮邮件地址栏中所有已选的收件人名字
     */
    public static SpannableString matcherSearchEMAIL(int color, String text, List<SelectData.selectBean> list, boolean isClick) {
        SpannableString s = new SpannableString(text);
        if (list != null) {
            for (SelectData.selectBean bean : list) {
                highlight(s, Pattern.quote(nonNull(bean.getName())), color, isClick);
            }
        }
        return s;
    }

    /**
     * 整段文字高亮
     */
    public static SpannableString matcherSearchContext(int color, String text) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * 高亮正则regex匹配到的所有内容
     */
    public static SpannableString heightLight(String regex, int colorRes, String text, boolean isClick) {
        SpannableString s = new SpannableString(text);
        highlight(s, regex, ContextCompat.getColor(MyApplication.getInstance(), colorRes), isClick);
        return s;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static void highlight(SpannableString s, String regex, int color, boolean isClick) {
        Matcher m = Pattern.compile(regex).matcher(s);
        while (m.find()) {
            if (m.end() == m.start()) {
                continue;
            }
            Object span = isClick ? new ColorClickableSpan(color) : new ForegroundColorSpan(color);
            s.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** 保持高亮颜色、不带下划线的可点击span */
    private static class ColorClickableSpan extends ClickableSpan {
        private final int color;

        ColorClickableSpan(int color) {
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
