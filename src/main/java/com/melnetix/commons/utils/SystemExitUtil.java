package com.melnetix.commons.utils;

/**
 * 结束进程.
 */
public class SystemExitUtil {

    /**
     * Ends the JVM with status 1.
     */
    public static void exit() {
        System.exit(1);
    }
}
