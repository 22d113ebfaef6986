/*
 * Defines one license check: it compares a license with the product's definition map and answers
 * with a Response.
 */
package com.melnetix.commons.license.validate.checks;

import com.melnetix.commons.license.bean.TongTechLicense;
import com.melnetix.commons.license.bean.response.Response;

import java.util.Map;

/**
 * 一项LICENSE校验，productInform为产品自身的定义（如productName、melnetixEdition）.
 */
public interface LicenseChecker {
    Response check(TongTechLicense tongTechLicense, Map productInform);
}
