/*
 * Checks whether a license's edition fits the edition the product declares under
 * "melnetixEdition". It returns a success Response on a match, or logs and returns an
 * EDITION_NO_MATCH error. An exact case-insensitive match passes first. Otherwise, when
 * EditionUtil classifies the declared value as multi-edition, it is parsed into four boolean flags
 * that compareMutiEditionJar tests against per-edition rules. A null productInform or an empty
 * declared edition skips the check.
 */
package com.melnetix.commons.license.validate.checks;

import com.melnetix.commons.license.bean.TongTechLicense;
import com.melnetix.commons.license.bean.response.Response;
import com.melnetix.commons.license.bean.response.ResponseFactory;
import com.melnetix.commons.license.bean.response.ResultCodeEnum;
import com.melnetix.commons.license.validate.EditionUtil;
import com.melnetix.commons.utils.StringUtils;

import java.util.Map;
import java.util.logging.Logger;

/**
 * 校验LICENSE文件的产品版本，产品版本信息来自LICENSE文件和Jar内的定义
 */
public class EditionChecker implements LicenseChecker {
    private static final Logger logger = Logger.getLogger(EditionChecker.class.getName());

    @Override
    public final Response check(TongTechLicense tongTechLicense, Map productInform){
        // With no product information there is nothing to compare, so the check passes instead of
        // failing.
        if(productInform == null){
            return ResponseFactory.genSuccessResult();
        }

        final String productEditionFromJar = (String)productInform.get("melnetixEdition");

        //未定义版本信息，则跳过这项校验
        if (productEditionFromJar == null || productEditionFromJar.isEmpty()){
            return ResponseFactory.genSuccessResult();
        }

        //原本校验方式是相同则符合
        if (productEditionFromJar.equalsIgnoreCase(tongTechLicense.getMelneTixEdition())){
            return ResponseFactory.genSuccessResult();
        }
        //多Jar内版本定义则灵活比较
        if(EditionUtil.isMultiEditionJar(productEditionFromJar)){
            boolean result = compareMutiEditionJar(tongTechLicense.getMelneTixEdition(),EditionUtil.parseEditionJar(productEditionFromJar));
            if (result){
                return ResponseFactory.genSuccessResult();
            }
        }

        // The last applicable assignment wins, so an empty license product name overrides both
        // detailed messages below.
        String msg = "License is not for the edition of product, License edition is : " +
                tongTechLicense.getMelneTixEdition() +
                ", but the edition of product is " +
                productEditionFromJar;

        // For a multi-edition value the raw declared string is dropped from the message.
        if(EditionUtil.isMultiEditionJar(productEditionFromJar)){
            msg = "License is not for the edition of product, License edition is : " +
                    tongTechLicense.getMelneTixEdition();
        }

        if(StringUtils.isEmpty(tongTechLicense.getMelneTixName())){
            msg = "License is not for the edition of product";
        }
        logger.severe(msg);
        return ResponseFactory.genErrorCodeResult(ResultCodeEnum.EDITION_NO_MATCH,msg);
    }

    /**
     * 根据产品内的jar包定义判断License版本是否匹配
     * @param licenseEdition License中的版本
     * @param productEditionMap 产品jar包定义（isGF、console、agent、asdp）
     * @return 是否匹配
     */
    private boolean compareMutiEditionJar(String licenseEdition,Map productEditionMap){
        // Each license edition requires a pattern of flags, and flags it does not test are
        // ignored; for example, Enterprise with isGF=false, agent=true and asdp=false matches
        // whether console is true or false.
        boolean result = false;
        // All four keys must map to Boolean values; unboxing a missing key throws
        // NullPointerException.
        boolean isGF = (boolean)productEditionMap.get("isGF");
        boolean isConsole = (boolean)productEditionMap.get("console");
        boolean isAgent = (boolean)productEditionMap.get("agent");
        boolean isAsdp = (boolean)productEditionMap.get("asdp");
        switch (licenseEdition){
            case "Enterprise":{
                if(!isGF && isAgent && !isAsdp){
                    result = true;
                }
                break;
            }
            case "Standard":{
                if(!isGF && isConsole && !isAgent){
                    result = true;
                }
                break;
            }
            case "Light":{
                // Light requires GF, console and agent all to be false; asdp is not looked at.
                if(!isGF && !isConsole && !isAgent){
                    result = true;
                }
                break;
            }
            case "Asdp":{
                if(!isGF && isAsdp){
                    result = true;
                }
                break;
            }
            case "Education":{
                //原则上教育版不应该包含ASDP
                if(!isAsdp){
                    result = true;
                }
                break;
            }
            case "GF":{
                if(isGF){
                    result = true;
                }
                break;
            }
            // Empty, and any edition not listed, leaves result false.
            case "Empty"://Empty版本不匹配任何jar包定义
        }
        return result;
    }
}
