/*
 * Checks that LicenseResultHandler.handler routes a result code to the matching doX callback,
 * passes isAbort through, ignores unknown codes and ends the process for LICENSE_NOT_FOUND. The
 * in-process cases use RecordingHandler, which stores its last call as one string. The exit case
 * starts a second JVM on this class's main, because an exit inside the test JVM would end the test
 * run.
 */
package com.melnetix.commons.license.callback;

import com.melnetix.commons.license.bean.response.ResultCodeEnum;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseResultHandlerTest {

    /** A caller's handler that records the last callback it got. */
    static class RecordingHandler extends LicenseResultHandler {
        /**
         * Stays null until a callback runs, which is how the unknown-code case shows that nothing
         * was called.
         */
        String called;

        private void record(String callback, int licenseResult, String message, boolean isAbort) {
            called = callback + " " + licenseResult + " " + message + " " + isAbort;
        }

        /**
         * Callbacks without an isAbort parameter record false.
         */
        public void doSuccess(int licenseResult, String message) { record("doSuccess", licenseResult, message, false); }
        public void doNearExpired(int licenseResult, String message) { record("doNearExpired", licenseResult, message, false); }
        public void doExpiredLessBufDay(int licenseResult, String message) { record("doExpiredLessBufDay", licenseResult, message, false); }
        public void doNetworkException(int licenseResult, String message, boolean isAbort) { record("doNetworkException", licenseResult, message, isAbort); }
        public void doLicenseExpired(int licenseResult, String message, boolean isAbort) { record("doLicenseExpired", licenseResult, message, isAbort); }
        public void doInvalidPublicConfigException(int licenseResult, String message, boolean isAbort) { record("doInvalidPublicConfigException", licenseResult, message, isAbort); }
        public void doInstanceMoreThanLimit(int licenseResult, String message, boolean isAbort) { record("doInstanceMoreThanLimit", licenseResult, message, isAbort); }
        public void doInstanceOverThanLimit(int licenseResult, String message, boolean isAbort) { record("doInstanceOverThanLimit", licenseResult, message, isAbort); }
        public void doInstanceClosedLimit(int licenseResult, String message) { record("doInstanceClosedLimit", licenseResult, message, false); }
        public void doEditionNoMatch(int licenseResult, String message, boolean isAbort) { record("doEditionNoMatch", licenseResult, message, isAbort); }
    }

    /**
     * Uses a fresh handler for each call, so the result reflects only this dispatch.
     */
    private static String dispatch(ResultCodeEnum code, boolean isAbort) {
        RecordingHandler handler = new RecordingHandler();
        handler.handler(code.getCode(), "msg", isAbort);
        return handler.called;
    }

    @Test
    void dispatchesToMatchingCallback() {
        // SUCCESS is sent with isAbort true yet records false, because doSuccess takes no isAbort.
        assertEquals("doSuccess 0 msg false", dispatch(ResultCodeEnum.SUCCESS, true));
        assertEquals("doNetworkException 1 msg true", dispatch(ResultCodeEnum.TIME_OUT, true));
        assertEquals("doEditionNoMatch 8 msg false", dispatch(ResultCodeEnum.EDITION_NO_MATCH, false));

        RecordingHandler handler = new RecordingHandler();
        // 9999 matches no ResultCodeEnum code, so the test expects no callback to run.
        handler.handler(9999, "unknown", true);
        assertNull(handler.called);
    }

    /** Child JVM of licenseNotFoundReportsAndExits. */
    public static void main(String[] args) {
        // Runs in the child JVM; the test below checks the child's exit status and stderr.
        new RecordingHandler().handler(ResultCodeEnum.LICENSE_NOT_FOUND.getCode(), "msg", false);
    }

    @Test
    void licenseNotFoundReportsAndExits() throws Exception {
        // Uses the running JVM's java binary and class path, so the child can find this class and
        // its main.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                LicenseResultHandlerTest.class.getName()).start();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Stderr is read to the end of the stream before waitFor, so the child cannot block on a
        // full pipe.
        try (InputStream in = process.getErrorStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                err.write(buffer, 0, n);
            }
        }
        // Status 1 is the status SystemExitUtil.exit uses, and the expected text is the form
        // LicenseNotice.report logs for code 10.
        assertEquals(1, process.waitFor());
        assertTrue(err.toString().contains("ResultCode:10 Message:license not found"), err.toString());
    }
}
