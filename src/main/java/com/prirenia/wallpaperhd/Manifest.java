/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.prirenia.wallpaperhd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.prirenia.wallpaperhd.permission.C2D_MESSAGE";
    }
}
