/*
 * Pins down, through getters and toString output, the config classes' builder defaults, licenseId
 * rules, copying and merging.
 */
package com.melnetix.commons.license.bean.ccc;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class LicenseConfigTest {

    @Test
    void fileConfigBuilder() {
        // Each builder call sets one field, and the joined getters must return them in that order.
        LicenseFileConfig.Builder builder = new LicenseFileConfig.Builder().productVersion("7.0")
                .melnetixEdition("E").filePath("/opt/license.dat").mode("file").fileContent("content");
        LicenseFileConfig config = builder.build();
        assertEquals("7.0_E_/opt/license.dat_file_content", config.getProductVersion() + "_" + config.getMelnetixEdition()
                + "_" + config.getFilePath() + "_" + config.getMode() + "_" + config.getFileContent());
        // With no name given, the default "MelneTix" is used. The same builder is reused, so an
        // empty name also falls back, while "Other" replaces it.
        assertEquals("MelneTix", config.getMelneTixName());
        assertEquals("MelneTix", builder.melneTixName("").build().getMelneTixName());
        assertEquals("Other", builder.melneTixName("Other").build().getMelneTixName());
    }

    @Test
    void remoteConfigDerivesLicenseIdUnlessGiven() {
        LicenseRemoteConfig.Builder builder = new LicenseRemoteConfig.Builder().productVersion("7.0")
                .melnetixEdition("E").publicKey("a");
        // With no licenseId, or a blank one, the built config supplies "97"; an explicit id is
        // kept.
        assertEquals("97", builder.build().getLicenseId());
        assertEquals("97", builder.licenseId("  ").build().getLicenseId());
        assertEquals("id-1", builder.licenseId("id-1").build().getLicenseId());
        // The builder still holds "id-1" here; the product key joins the default name, the version
        // and the edition with underscores.
        assertEquals("MelneTix_7.0_E", builder.build().generatorProductKey());

        Ssl ssl = new Ssl();
        ssl.setKeyStoreType("");
        ssl.setTrustStoreType(null);
        // Empty and null store types both read back as "JKS".
        assertEquals("JKS", ssl.getKeyStoreType());
        assertEquals("JKS", ssl.getTrustStoreType());
    }

    @Test
    void subscribeConfigCopiesAllButExtJson() {
        LicenseSubScribeConfig source = new LicenseSubScribeConfig.Builder().productVersion("7.0").melnetixEdition("E")
                .melneTixName("Name").publicKey("a").licenseId("id-1").licenseIps("localhost")
                .filePath("/opt/sub.dat").fileContent("content").build();
        // extJson is set after build, and the copy must match the source's toString except that
        // its extJson is null.
        source.setExtJson("{}");
        assertEquals("Name_7.0_E", source.generatorProductKey());

        LicenseSubScribeConfig copy = new LicenseSubScribeConfig(source);
        assertEquals(source.toString().replace("extJson='{}'", "extJson='null'"), copy.toString());
        assertEquals("id-1", copy.getLicenseId());
        assertNull(copy.getExtJson());
    }

    @Test
    void licenseIdAndSetConfigRules() {
        LicenseConfig config = new LicenseConfig("1.0", "S", "Old", "id-1", "{}");
        // Null and blank ids are both ignored, leaving "id-1".
        config.setLicenseId(null);
        config.setLicenseId("  ");
        assertEquals("id-1", config.getLicenseId());

        // setConfig takes the version, edition and name from the other config but keeps this one's
        // licenseId and extJson.
        config.setConfig(new LicenseConfig("2.0", "E", "New", "id-2", "[]"));
        assertEquals("LicenseConfig{productVersion='2.0', melnetixEdition='E', melneTixName='New', licenseId='id-1', extJson='{}'}",
                config.toString());
    }
}
