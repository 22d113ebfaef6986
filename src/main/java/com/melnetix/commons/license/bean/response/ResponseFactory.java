/*
 * Builds Response objects from ResultCodeEnum values.
 */
package com.melnetix.commons.license.bean.response;

/**
 * 生成校验结果.
 */
public class ResponseFactory {

    public static Response genSuccessResult() {
        return new Response(ResultCodeEnum.SUCCESS.getCode(), ResultCodeEnum.SUCCESS.getMessage());
    }

    /**
     * Only the number comes from resultCode; the caller's message replaces the enum's own text.
     */
    public static Response genErrorCodeResult(ResultCodeEnum resultCode, String message) {
        return new Response(resultCode.getCode(), message);
    }
}
