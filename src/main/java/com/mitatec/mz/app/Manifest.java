/*
 * Holds the name string of the app's MIPUSH_RECEIVE permission.
 */
package com.mitatec.mz.app;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE="com.mitatec.mz.app.permission.MIPUSH_RECEIVE";
    }
}
