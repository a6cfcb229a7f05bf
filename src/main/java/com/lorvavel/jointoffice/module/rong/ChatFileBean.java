package com.lorvavel.jointoffice.module.rong;

/**
 * Content of a file message as the chat database keeps it (RC:FileMsg): the extension, the file's
 * address, its path on the device (empty for history), its size in bytes and its name.
 */
public class ChatFileBean {
    private String type;
    private String fileUrl;
    private String localPath;
    private long size;
    private String name;

    public ChatFileBean(String type, String fileUrl, String localPath, long size, String name) {
        this.type = type;
        this.fileUrl = fileUrl;
        this.localPath = localPath;
        this.size = size;
        this.name = name;
    }
}
