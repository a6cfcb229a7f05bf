/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry here serves. Here: the kinds of
 * media the picker offers; the app asks for allOf().
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG(false), PNG(false), GIF(false), BMP(false), WEBP(false),
    MPEG(true), MP4(true), QUICKTIME(true), THREEGPP(true), MKV(true), WEBM(true), AVI(true);

    private final boolean video;

    MimeType(boolean video) {
        this.video = video;
    }

    boolean isVideo() {
        return video;
    }

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }
}
