/*
 * Compares the license's product name case-insensitively with productInform's "productName",
 * returning success on a match and a logged PRODUCT_NAME_NO_MATCH error otherwise. An empty
 * license name fails at once.
 */
package com.melnetix.commons.license.validate.checks;

import com.melnetix.commons.license.bean.TongTechLicense;
import com.melnetix.commons.license.bean.response.Response;
import com.melnetix.commons.license.bean.response.ResponseFactory;
import com.melnetix.commons.license.bean.response.ResultCodeEnum;
import com.melnetix.commons.utils.StringUtils;

import java.util.Map;
import java.util.logging.Logger;

/**
 * 校验LICENSE文件的productName和原本产品名称，如果不一致则校验不通过
 */
public class ProductNameChecker implements LicenseChecker {

    private static final Logger logger = Logger.getLogger(ProductNameChecker.class.getName());


    @Override
    public final Response check(TongTechLicense tongTechLicense, Map productInform){
        //校验productName
        final String productNameFromLicense = tongTechLicense.getMelneTixName();
        // An empty license name is rejected before any lookup, with a fixed message instead of the
        // comparison message.
        if(StringUtils.isEmpty(productNameFromLicense)){
            return ResponseFactory.genErrorCodeResult(ResultCodeEnum.PRODUCT_NAME_NO_MATCH,"productName can not empty");
        }
        // productInform is not null-checked here, so both it and its "productName" entry must be
        // present for the comparison below.
        final String productNameFromProductJar = (String)productInform.get("productName");

        // Case is ignored, so "Server" in the product matches "SERVER" in the license.
        if(productNameFromProductJar.equalsIgnoreCase(tongTechLicense.getMelneTixName())){
            return ResponseFactory.genSuccessResult();
        }

        final String msg = "Current License is not for the product, License product name is : " +
                productNameFromLicense +
                " but the name of product is " +
                productNameFromProductJar;
        logger.severe(msg);
        return ResponseFactory.genErrorCodeResult(ResultCodeEnum.PRODUCT_NAME_NO_MATCH,msg);
    }
}
