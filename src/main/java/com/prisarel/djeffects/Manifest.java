/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package com.prisarel.djeffects;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.prisarel.djeffects.permission.C2D_MESSAGE";
    }
}
