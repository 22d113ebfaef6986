/*
 * Lists the result codes a check can end with, each with a fixed number and a default message.
 */
package com.melnetix.commons.license.bean.response;

/**
 * 授权校验结果码.
 */
public enum ResultCodeEnum {
    /**
     * Response and LicenseNotice use these numbers, not the enum positions, so each number must
     * stay distinct; a repeated number would make report append two messages.
     */
    SUCCESS(0, "success"),
    TIME_OUT(1, "license server time out"),
    INVALID_PUBLICKEY_CONFIG(2, "invalid public key config"),
    NEAR_EXPIRED(3, "license near expired"),
    EXPIRED_LESSBUFDAY(4, "license expired, within buffer days"),
    LICENSE_EXPIRED(5, "license expired"),
    INSTANCE_MORE_THAN_LIMIT(6, "instances reach the limit"),
    INSTANCE_OVER_THAN_LIMIT(7, "instances over the limit"),
    EDITION_NO_MATCH(8, "edition does not match"),
    INSTANCE_CLOSE_LIMIT(9, "instances close to the limit"),
    LICENSE_NOT_FOUND(10, "license not found"),
    PRODUCT_NAME_NO_MATCH(11, "product name does not match");

    private final int code;
    private final String message;

    ResultCodeEnum(int code, String message) {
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
