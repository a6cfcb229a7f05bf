/*
 * Abstract item type whose get methods each call their matching abstract set method and return its
 * value, so a subclass supplies the name, uid, image URL and delete resource id and nothing is
 * stored here.
 */
package com.syvadex.imageshowpickerview;

public abstract class ImageShowPickerBean {


    public abstract String setName();

    public abstract String setUid();

    public abstract String setImageShowPickerUrl();

    public abstract int setImageShowPickerDelRes();

    public String getUid(){
        return setUid();
    }
    public String getName() {
        return setName();
    }

    public String getImageShowPickerUrl() {
        return setImageShowPickerUrl();
    }

    public int getImageShowPickerDelRes() {
        return setImageShowPickerDelRes();
    }

}
