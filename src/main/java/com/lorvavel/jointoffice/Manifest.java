/*
 * Holds one permission name as a string constant that other code can reference.
 */
package com.lorvavel.jointoffice;

public final class Manifest {

    public static final class permission {
        public static final String jointoffice = "getui.permission.GetuiService.com.lorvavel.jointoffice";
    }
}
