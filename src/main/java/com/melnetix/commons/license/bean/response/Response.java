/*
 * An immutable pair of result code and message that a checker returns and a caller passes to
 * handler.
 */
package com.melnetix.commons.license.bean.response;

/**
 * 校验结果：结果码与信息，交给LicenseResultHandler.handler分发.
 */
public class Response {
    private final int code;
    private final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
