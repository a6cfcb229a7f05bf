package com.lorvavel.jointoffice.module.rong;

/**
 * Content of a location message as the chat database keeps it (RC:LBSMsg): the place's name, the
 * map snapshot as base64, and the coordinates.
 */
public class ChatLocationBean {
    private String poi;
    private String content;
    private double latitude;
    private double longitude;

    public ChatLocationBean(String poi, String content, double latitude, double longitude) {
        this.poi = poi;
        this.content = content;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
