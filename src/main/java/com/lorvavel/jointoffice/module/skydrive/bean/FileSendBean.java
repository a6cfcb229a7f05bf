package com.lorvavel.jointoffice.module.skydrive.bean;

import java.util.Locale;

/**
 * 发给同事的网盘文件：地址、大小(如 "1.50KB")、名称、类型和附言
 */
public class FileSendBean {
    private String fileUrl;
    private String size;
    private String name;
    private String type;
    private String content;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /** 大小的字节数，由 "1.50KB" 这样的文字换算；无法识别时为 0 */
    public long getSize() {
        if (size == null) {
            return 0;
        }
        String text = size.trim().toUpperCase(Locale.ROOT);
        String[] units = {"GB", "MB", "KB", "B"};
        long[] bytes = {1024L * 1024 * 1024, 1024L * 1024, 1024L, 1L};
        for (int i = 0; i < units.length; i++) {
            if (text.endsWith(units[i])) {
                try {
                    return Math.round(Double.parseDouble(text.substring(0, text.length() - units[i].length()).trim()) * bytes[i]);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
