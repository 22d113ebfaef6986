/*
 * Recognises and parses comma-separated key=value edition strings for products built from several
 * jars.
 */
package com.melnetix.commons.license.validate;

import java.util.HashMap;
import java.util.Map;

/**
 * 多Jar产品的版本定义，写作 isGF=false,console=true,agent=false,asdp=false.
 */
public class EditionUtil {

    /**
     * Null and "Standard" give false; "isGF=false,console=true" gives true.
     */
    public static boolean isMultiEditionJar(String edition) {
        return edition != null && edition.indexOf('=') >= 0;
    }

    /**
     * Returns all four flags (isGF, console, agent, asdp) as Boolean; a flag left out is false.
     */
    public static Map<String, Boolean> parseEditionJar(String edition) {
        Map<String, Boolean> flags = new HashMap<>();
        for (String key : new String[]{"isGF", "console", "agent", "asdp"}) {
            flags.put(key, Boolean.FALSE);
        }
        // The edition must not be null. Pairs without '=' and pairs with unknown keys are skipped.
        // Boolean.valueOf turns any value other than a case-insensitive "true" into false.
        for (String pair : edition.split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && flags.containsKey(keyValue[0].trim())) {
                flags.put(keyValue[0].trim(), Boolean.valueOf(keyValue[1].trim()));
            }
        }
        return flags;
    }
}
