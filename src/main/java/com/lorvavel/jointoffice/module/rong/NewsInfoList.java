package com.lorvavel.jointoffice.module.rong;

/**
 * One chat message of News/GetNewsInfoList. type: "1" private, "2" group; newType "1" when the
 * signed-in user sent it; time in ms; fileType 1 text, 2 picture, 3 and 5 file, 4 voice, 6
 * location; body the text or the file's address; baseurl base64 content; length bytes or seconds;
 * map "lat,lng" and address for a location.
 */
public class NewsInfoList {
    private String type;
    private String newSenderId;
    private String newType;
    private String time;
    private String fileType;
    private String body;
    private String baseurl;
    private String filename;
    private String length;
    private String map;
    private String address;

    public String getType() {
        return type;
    }

    public String getNewSenderId() {
        return newSenderId;
    }

    public String getNewType() {
        return newType;
    }

    public String getTime() {
        return time;
    }

    public String getFileType() {
        return fileType;
    }

    public String getBody() {
        return body;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public String getFilename() {
        return filename;
    }

    public String getLength() {
        return length;
    }

    public String getMap() {
        return map;
    }

    public String getAddress() {
        return address;
    }
}
