/*
 * Runs two license checks from the command line and prints which callback each result reaches. The
 * first two arguments fill a TongTechLicense and the last two fill a product map, under the keys
 * the checkers read. ProductNameChecker and then EditionChecker each return a Response. Its code
 * and message go to handler, the dispatch this class inherits, which calls one of the doX
 * overrides below. Each override prints the callback name, the code and the message on one line.
 */
package example;

import com.melnetix.commons.license.bean.TongTechLicense;
import com.melnetix.commons.license.bean.response.Response;
import com.melnetix.commons.license.callback.LicenseResultHandler;
import com.melnetix.commons.license.validate.checks.EditionChecker;
import com.melnetix.commons.license.validate.checks.LicenseChecker;
import com.melnetix.commons.license.validate.checks.ProductNameChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks a license's name and edition against a product's and hands each result to a handler.
 * Run: java -cp target/classes example/LicenseExample.java LICENSE_NAME LICENSE_EDITION PRODUCT_NAME PRODUCT_EDITION
 */
public class LicenseExample extends LicenseResultHandler {

    /**
     * Needs four arguments; with fewer, an ArrayIndexOutOfBoundsException is thrown before any
     * check runs.
     */
    public static void main(String[] args) {
        TongTechLicense license = new TongTechLicense();
        license.setMelneTixName(args[0]);
        license.setMelneTixEdition(args[1]);
        Map<String, String> product = new HashMap<>();
        product.put("productName", args[2]);
        product.put("melnetixEdition", args[3]);

        LicenseExample handler = new LicenseExample();
        // The loop itself does not stop on a failed result, and isAbort is always false here.
        for (LicenseChecker checker : new LicenseChecker[]{new ProductNameChecker(), new EditionChecker()}) {
            Response response = checker.check(license, product);
            handler.handler(response.getCode(), response.getMessage(), false);
        }
    }

    /**
     * For example, callback doEditionNoMatch with code 8 prints "doEditionNoMatch 8 " followed by
     * the message.
     */
    private static void print(String callback, int licenseResult, String message) {
        System.out.println(callback + " " + licenseResult + " " + message);
    }

    public void doSuccess(int licenseResult, String message) { print("doSuccess", licenseResult, message); }
    public void doNearExpired(int licenseResult, String message) { print("doNearExpired", licenseResult, message); }
    public void doExpiredLessBufDay(int licenseResult, String message) { print("doExpiredLessBufDay", licenseResult, message); }
    /**
     * Overrides that take isAbort ignore it; only the name, code and message are printed.
     */
    public void doNetworkException(int licenseResult, String message, boolean isAbort) { print("doNetworkException", licenseResult, message); }
    public void doLicenseExpired(int licenseResult, String message, boolean isAbort) { print("doLicenseExpired", licenseResult, message); }
    public void doInvalidPublicConfigException(int licenseResult, String message, boolean isAbort) { print("doInvalidPublicConfigException", licenseResult, message); }
    public void doInstanceMoreThanLimit(int licenseResult, String message, boolean isAbort) { print("doInstanceMoreThanLimit", licenseResult, message); }
    public void doInstanceOverThanLimit(int licenseResult, String message, boolean isAbort) { print("doInstanceOverThanLimit", licenseResult, message); }
    public void doInstanceClosedLimit(int licenseResult, String message) { print("doInstanceClosedLimit", licenseResult, message); }
    public void doEditionNoMatch(int licenseResult, String message, boolean isAbort) { print("doEditionNoMatch", licenseResult, message); }
}
