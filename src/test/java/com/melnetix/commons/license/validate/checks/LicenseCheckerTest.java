/*
 * Pins down the visible behaviour of ProductNameChecker and EditionChecker through their result
 * codes and messages.
 */
package com.melnetix.commons.license.validate.checks;

import com.melnetix.commons.license.bean.TongTechLicense;
import com.melnetix.commons.license.bean.response.Response;
import com.melnetix.commons.license.bean.response.ResultCodeEnum;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LicenseCheckerTest {
    /**
     * SUCCESS is code 0.
     */
    private static final int SUCCESS = ResultCodeEnum.SUCCESS.getCode();

    private static TongTechLicense license(String name, String edition) {
        TongTechLicense license = new TongTechLicense();
        license.setMelneTixName(name);
        license.setMelneTixEdition(edition);
        return license;
    }

    /**
     * Builds a one-entry product map, so each case can leave out the key the other checker reads.
     */
    private static Map<String, String> product(String key, String value) {
        Map<String, String> product = new HashMap<>();
        product.put(key, value);
        return product;
    }

    @Test
    void productName() {
        LicenseChecker checker = new ProductNameChecker();
        // Names are compared ignoring case, so "abc" matches "ABC".
        assertEquals(SUCCESS, checker.check(license("abc", null), product("productName", "ABC")).getCode());

        Response other = checker.check(license("abc", null), product("productName", "xyz"));
        assertEquals(ResultCodeEnum.PRODUCT_NAME_NO_MATCH.getCode(), other.getCode());
        // The mismatch message gives the license name first, then the product name.
        assertEquals("Current License is not for the product, License product name is : abc but the name of product is xyz",
                other.getMessage());

        // An empty license name fails with the same code but a different message.
        Response empty = checker.check(license("", null), product("productName", "ABC"));
        assertEquals(ResultCodeEnum.PRODUCT_NAME_NO_MATCH.getCode(), empty.getCode());
        assertEquals("productName can not empty", empty.getMessage());
    }

    @Test
    void edition() {
        LicenseChecker checker = new EditionChecker();
        // Editions are also compared ignoring case.
        assertEquals(SUCCESS, checker.check(license("abc", "standard"), product("melnetixEdition", "Standard")).getCode());
        // A null map succeeds, and so does a map without melnetixEdition.
        assertEquals(SUCCESS, checker.check(license("abc", "Standard"), null).getCode());
        assertEquals(SUCCESS, checker.check(license("abc", "Standard"), product("productName", "abc")).getCode());
        // Two plain editions that differ give EDITION_NO_MATCH.
        assertEquals(ResultCodeEnum.EDITION_NO_MATCH.getCode(),
                checker.check(license("abc", "Standard"), product("melnetixEdition", "Enterprise")).getCode());
    }

    @Test
    void multiJarEdition() {
        LicenseChecker checker = new EditionChecker();
        // A multi-jar edition string (see EditionUtil.isMultiEditionJar) under melnetixEdition;
        // "Standard" passes against it and "Enterprise" does not.
        Map<String, String> jars = product("melnetixEdition", "isGF=false,console=true,agent=false");
        assertEquals(SUCCESS, checker.check(license("abc", "Standard"), jars).getCode());

        Response enterprise = checker.check(license("abc", "Enterprise"), jars);
        assertEquals(ResultCodeEnum.EDITION_NO_MATCH.getCode(), enterprise.getCode());
        // This message names only the license edition.
        assertEquals("License is not for the edition of product, License edition is : Enterprise", enterprise.getMessage());
    }
}
