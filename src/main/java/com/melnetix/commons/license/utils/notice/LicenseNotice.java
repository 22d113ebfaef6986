/*
 * Logs a failed check's code at SEVERE, adding the enum message when a code matches.
 */
package com.melnetix.commons.license.utils.notice;

import com.melnetix.commons.license.bean.response.ResultCodeEnum;

import java.util.logging.Logger;

/**
 * 告知用户产品停止的原因.
 */
public class LicenseNotice {
    private static final Logger logger = Logger.getLogger(LicenseNotice.class.getName());

    public static void report(int resultCode) {
        String msg = "License check failed, ResultCode:" + resultCode;
        // The scan has no break; an unmatched code such as 9999 logs only "License check failed,
        // ResultCode:9999".
        for (ResultCodeEnum value : ResultCodeEnum.values()) {
            if (value.getCode() == resultCode) {
                msg += " Message:" + value.getMessage();
            }
        }
        logger.severe(msg);
    }
}
