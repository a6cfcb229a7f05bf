/*
 * Holds shared constants: two page-size integers, two fragment tag strings, one of them a
 * non-static instance field, and the API server base address.
 */
package com.lorvavel.jointoffice.module.config;

public class BasicConfiguration {
    /**
     * 列表请求一页内容数量
     */
    public static final int PAGENUMBER = 20;


    public static final int PAGE_NUM = 10;

    public static final String FRAGMENTS_TAG = "android:support:fragments";


    public final String FRAGMENTS_TAG1 = "android:fragments";


    public final static class API {
        /**
         * 服务器地址
         */
        public static final String SERVER = "https://api-server.example/api/";
    }

}
