/*
 * Carries the id of the item whose collection is cancelled; it is sent as the body of
 * MyAPI.cancelCollection.
 */
package com.lorvavel.jointoffice.module.my.bean;

public class NoCollectionInPara {

    public String id;

    public NoCollectionInPara(String id) {
        this.id = id;
    }
    public NoCollectionInPara(){}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
