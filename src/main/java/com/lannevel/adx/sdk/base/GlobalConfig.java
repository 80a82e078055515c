/*
 * Static flag, false until setIsSupportOaid runs, recording whether OAID support was reported.
 */
package com.lannevel.adx.sdk.base;

public final class GlobalConfig {
    private static boolean isSupportOaid;

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        GlobalConfig.isSupportOaid = isSupportOaid;
    }
}
