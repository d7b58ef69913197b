/*
 * Holds permission names as string constants: one for this app's C2D_MESSAGE permission and one
 * platform permission.
 */
package com.brinovia.makeup;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.brinovia.makeup.permission.C2D_MESSAGE";
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
