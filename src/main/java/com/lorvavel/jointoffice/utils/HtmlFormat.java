/*
 * Rewrites an HTML string so its content fits a narrow screen. A chain of case-insensitive regex
 * replacements turns fixed pixel widths into 100% and pixel heights into auto. Jsoup then parses
 * the result, sets every img to width 100% and height auto, and viewport meta tags are injected
 * after the head tag. Each replacement works on the output of the one before, so their order
 * matters. A null input makes Pattern.matcher throw.
 */
package com.lorvavel.jointoffice.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlFormat {
    /**
     * 通过正则表达式、Jsoup结合方式去修改web返回的内容，增加viewport，更改图片高宽，内容高宽等
     *
     * @return
     */
    public static String getNewContent(String htmltext) {
        // 为了处理 这个标签 width: 奇数px;
        String regEx_zifu = "width: \\d+px;";
        Pattern p_zifu = Pattern.compile(regEx_zifu, Pattern.CASE_INSENSITIVE);
        Matcher m_zifu = p_zifu.matcher(htmltext);
        // Keeps the trailing semicolon. For example "width: 300px;" becomes "width:100%;", and the
        // match ignores case.
        htmltext = m_zifu.replaceAll("width:100%;");

        // Handles the form with no space after the colon, so "width:640px;" becomes "width:100%;".
        // Only whole-digit values match, so "width:12.5px;" is left as it is.
        String regEx_zifu0 = "width:\\d+px;";
        Pattern p_zifu0 = Pattern.compile(regEx_zifu0, Pattern.CASE_INSENSITIVE);
        Matcher m_zifu0 = p_zifu0.matcher(htmltext);
        htmltext = m_zifu0.replaceAll("width:100%;");

        // Handles only the form with a space after the colon, so "height: 480px;" becomes
        // "height:auto;".
        String regEx_zifu1 = "height: \\d+px;";
        Pattern p_zifu1 = Pattern.compile(regEx_zifu1, Pattern.CASE_INSENSITIVE);
        Matcher m_zifu1 = p_zifu1.matcher(htmltext);
        htmltext = m_zifu1.replaceAll("height:auto;");

        // Handles the unquoted attribute, so width=300 becomes width:100%. A quoted width="300"
        // doesn't match here because a quote follows the equals sign; the next pattern handles it.
        String regEx_width = "width=\\d+";
        Pattern p_width = Pattern.compile(regEx_width, Pattern.CASE_INSENSITIVE);
        Matcher m_width = p_width.matcher(htmltext);
        htmltext = m_width.replaceAll("width:100%");

        String regEx_width1 = "width=\"\\d+\"";
        Pattern p_width1 = Pattern.compile(regEx_width1, Pattern.CASE_INSENSITIVE);
        Matcher m_width1 = p_width1.matcher(htmltext);
        htmltext = m_width1.replaceAll("width:100%");

        // Turns width="300px;" here, and width="300px" in the next pattern, into width:100%.
        String regEx_width1X = "width=\"\\d+px;\"";
        Pattern p_width1X = Pattern.compile(regEx_width1X, Pattern.CASE_INSENSITIVE);
        Matcher m_width1X = p_width1X.matcher(htmltext);
        htmltext = m_width1X.replaceAll("width:100%");

        String regEx_width1XX = "width=\"\\d+px\"";
        Pattern p_width1XX = Pattern.compile(regEx_width1XX, Pattern.CASE_INSENSITIVE);
        Matcher m_width1XX = p_width1XX.matcher(htmltext);
        htmltext = m_width1XX.replaceAll("width:100%");

        String regEx_height = "height=\\d+";
        Pattern p_height = Pattern.compile(regEx_height, Pattern.CASE_INSENSITIVE);
        Matcher m_height = p_height.matcher(htmltext);
        htmltext = m_height.replaceAll("height:auto");

        String regEx_height1 = "height=\"\\d+\"";
        Pattern p_height1 = Pattern.compile(regEx_height1, Pattern.CASE_INSENSITIVE);
        Matcher m_height1 = p_height1.matcher(htmltext);
        htmltext = m_height1.replaceAll("height:auto");

        // Jsoup.parse wraps the text in a full html/head/body document, so the serialized output
        // has a head tag for the replace below.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height",
                    "auto");
        }
        // The first replace collapses the exact text "width:100% width=\"100%\"" wherever it
        // appears. String.replace inserts the meta tags after every "<head>" occurrence.
        return doc.toString().replace("width:100% width=\"100%\"", "width=\"100%\"")
                .replace("<head>",
                        "<head>"
                                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />"
                                + "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />"
                                + "<meta name=\"format-detection\" content=\"telephone=no\" />");


    }
}
