package com.mivavio.peibao.utils;

public class NoDoubleClickUtil {
    private static long sLastClick;

    /**
     * True for a click within a second of the last one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClick < 1000;
        sLastClick = now;
        return fast;
    }
}
