/*
 * Generic holder for a single list of items, stored as given through the setter.
 */
package com.lorvavel.jointoffice.module.demo;

import java.util.List;

public class ListBean<T> {
    private List<T> listlist;

    public List<T> getListlist() {
        return listlist;
    }

    public void setListlist(List<T> listlist) {
        this.listlist = listlist;
    }
}
