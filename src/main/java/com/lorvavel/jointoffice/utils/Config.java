/*
 * Holds shared timeout constants in the nested TimeOut class. Each is 100, and no unit is stated
 * here.
 */
package com.lorvavel.jointoffice.utils;

public class Config {


    /**超时时长*/
    public static final class TimeOut {
        public static final int CONNECTTIMEOUT = 100;
        public static final int READTTIMEOUT= 100;
        public static final int WRITETTIMEOUT= 100;
    }
}
