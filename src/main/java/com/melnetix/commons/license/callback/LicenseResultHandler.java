/*
 * Maps a license check result code to one of the subclass's callbacks. handler compares the code
 * against ResultCodeEnum values in a fixed order and calls the first matching callback, passing
 * isAbort only to the callbacks that declare it. For a not-found license no callback runs: the
 * code is reported and the exit routine is called, and unknown codes are only logged. Subclasses
 * supply every callback but cannot change the dispatch, since handler is final.
 */
package com.melnetix.commons.license.callback;

import com.melnetix.commons.license.bean.response.ResultCodeEnum;
import com.melnetix.commons.utils.SystemExitUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LicenseResultHandler {
    private static final Logger logger = Logger.getLogger(LicenseResultHandler.class.getName());
    /*
     * 根据授权校验结果码分发到对应的回调.
     *
     * @param licenseResult int
     * @param message       String
     * @param isAbort       boolean
     */
    public final void handler(int licenseResult, String message, boolean isAbort) {
        // Branches are tested top to bottom, so if two enum entries shared a code the earlier
        // branch would win.
        if(licenseResult == ResultCodeEnum.TIME_OUT.getCode()){
            doNetworkException(licenseResult, message, isAbort);
        }else if (licenseResult == ResultCodeEnum.INVALID_PUBLICKEY_CONFIG.getCode()){
            doInvalidPublicConfigException(licenseResult,message,isAbort);
        }else if (licenseResult == ResultCodeEnum.SUCCESS.getCode()) {
            doSuccess(licenseResult, message);
        } else if (licenseResult == ResultCodeEnum.NEAR_EXPIRED.getCode()) {
            doNearExpired(licenseResult, message);
        }else if(licenseResult == ResultCodeEnum.EXPIRED_LESSBUFDAY.getCode()){
            doExpiredLessBufDay(licenseResult,message);
        } else if(licenseResult ==  ResultCodeEnum.LICENSE_EXPIRED.getCode()){
            doLicenseExpired(licenseResult, message, isAbort);
        } else if (licenseResult == ResultCodeEnum.INSTANCE_MORE_THAN_LIMIT.getCode()) {
            doInstanceMoreThanLimit(licenseResult, message, isAbort);
        } else if (licenseResult == ResultCodeEnum.INSTANCE_OVER_THAN_LIMIT.getCode()) {
            doInstanceOverThanLimit(licenseResult, message, isAbort);
        } else if (licenseResult == ResultCodeEnum.EDITION_NO_MATCH.getCode()) {
            doEditionNoMatch(licenseResult, message, isAbort);
        } else if(licenseResult == ResultCodeEnum.INSTANCE_CLOSE_LIMIT.getCode()){
            doInstanceClosedLimit(licenseResult, message);
        } else if(licenseResult == ResultCodeEnum.LICENSE_NOT_FOUND.getCode()){
            // No callback runs for this code: the result is reported through LicenseNotice, then
            // SystemExitUtil.exit is called.
            com.melnetix.commons.license.utils.notice.LicenseNotice.report(licenseResult);
            SystemExitUtil.exit();
        } else{
            //判断校验结果是否失败，校验结果失败在该方法内log，日志记录失败信息
            if (null != message && !message.isEmpty()) {
                // Unmatched codes reach no callback; they are logged at SEVERE only when a message
                // is present, so a null or empty message leaves no entry at that level.
                logger.severe("ResultCode:" + licenseResult + " Message:" + message);
            }
        }

        // Runs after whichever branch ran, when FINE logging is enabled.
        if(logger.isLoggable(Level.FINE)) {
            logger.fine("License validate failed by fail code : " + licenseResult);
        }
    }

    //成功回调
    abstract public void doSuccess(int licenseResult, String message);

    //接近到期回调
    abstract public void doNearExpired(int licenseResult, String message);

    /**
     * Called for EXPIRED_LESSBUFDAY; unlike the expired callback it gets no isAbort flag.
     */
    abstract public void doExpiredLessBufDay(int licenseResult, String message);

    //网络异常异常回调
    abstract public void doNetworkException(int licenseResult, String message, boolean isAbort);

    //校验失败异常回调
    abstract public void doLicenseExpired(int licenseResult, String message, boolean isAbort);

    //公钥内容非法
    abstract public void doInvalidPublicConfigException(int licenseResult, String message, boolean isAbort);

    //节点实例数已满
    abstract public void doInstanceMoreThanLimit(int licenseResult, String message, boolean isAbort);

    //节点实例超过上限
    abstract public void doInstanceOverThanLimit(int licenseResult, String message, boolean isAbort);

    /**
     * Called for INSTANCE_CLOSE_LIMIT, without isAbort.
     */
    abstract public void doInstanceClosedLimit(int licenseResult, String message);

    //应用版本与授权版本不匹配
    abstract public void doEditionNoMatch(int licenseResult, String message, boolean isAbort);

}
