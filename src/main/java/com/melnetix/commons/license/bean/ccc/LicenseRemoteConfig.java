/*
 * Describes a client that checks its license against remote license servers, adding server
 * addresses, SSL store settings, trust and key managers, a public key and a cipher to the
 * inherited product fields. Instances come only from the Builder, whose values the private
 * constructor applies through setters. Setting the public key also derives a licenseId from the
 * key's hash, and an explicit builder licenseId then overrides it. generatorProductKey combines
 * the inherited name, version and edition into one key string.
 */
package com.melnetix.commons.license.bean.ccc;

import com.melnetix.commons.utils.StringUtils;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

/**
 *
 * client需要的配置，包含配置信息，客户端鉴权信息
 */
public class LicenseRemoteConfig extends LicenseConfig {
    /**
     * license Ips.
     */
    private String licenseIps;
    /**
     * 证书信息.
     */
    private com.melnetix.commons.license.bean.ccc.Ssl ssl;

    /**
     * Stored as passed to the builder; this class hands back the same arrays from its getters
     * without copying them.
     */
    private TrustManager[] tm;
    private KeyManager[] km;

    private String publicKey;
    private Cipher cipher;
    public String getLicenseIps() {
        return licenseIps;
    }

    public void setLicenseIps(String licenseIps) {
        this.licenseIps = licenseIps;
    }

    /**
     * The type is the package-level Ssl class, not the nested LicenseRemoteConfig.Ssl declared
     * below; the two have the same fields and rules.
     */
    public com.melnetix.commons.license.bean.ccc.Ssl getSsl() {
        return ssl;
    }

    public void setSsl(com.melnetix.commons.license.bean.ccc.Ssl ssl) {
        this.ssl = ssl;
    }

    /**
     * Order matters: setPublickey runs before setLicenseId, so the hash-derived id is written
     * first and a non-blank builder licenseId then replaces it, while a null or blank one leaves
     * the derived id in place. The builder's publicKey must be non-null, because setPublickey
     * calls hashCode on it. extJson is never set here and stays null.
     */
    private LicenseRemoteConfig(Builder builder) {
        this.setMelnetixEdition(builder.melneTixEdition);
        // A null or empty name keeps the inherited "MelneTix" default.
        if (StringUtils.isNotEmpty(builder.melneTixName)){
            this.setMelneTixName(builder.melneTixName);
        }
        this.setProductVersion(builder.productVersion);
        this.setLicenseIps(builder.licenseIps);
        this.setSsl(builder.ssl);
        this.setPublickey(builder.publicKey);
        this.setLicenseId(builder.licenseId);
        this.setCipher(builder.cipher);
        this.setTm(builder.tm);
        this.setKm(builder.km);
    }

    /**
     * Derives licenseId as the absolute value of the key's String hash. For example key "ab"
     * hashes to 97*31+98 = 3105, giving "3105". A hash of Integer.MIN_VALUE stays negative under
     * Math.abs, giving "-2147483648".
     */
    private void setPublickey(String publicKey) {
       this.publicKey = publicKey;
       this.setLicenseId(String.valueOf(Math.abs(publicKey.hashCode())));
    }

    public Cipher getCipher() {
        return cipher;
    }


    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    /**
     * SSL.
     *
     */
    public static class Ssl {
        private String keyStore;

        private String keyStorePassword;

        private String keyStoreType = "JKS";

        private String trustStore;

        private String trustStorePassword;

        private String trustStoreType = "JKS";

        public String getKeyStore() {
            return keyStore;
        }

        public void setKeyStore(String keyStore) {
            // Empty values, as judged by StringUtils.isEmpty, are ignored, so a setter never
            // clears a field that already has a value; every setter in this class follows the same
            // rule.
            if (StringUtils.isEmpty(keyStore)){
                return;
            }
            this.keyStore = keyStore;
        }

        public String getKeyStorePassword() {
            return keyStorePassword;
        }

        public void setKeyStorePassword(String keyStorePassword) {
            if (StringUtils.isEmpty(keyStorePassword)){
                return;
            }
            this.keyStorePassword = keyStorePassword;
        }

        public String getTrustStore() {
            return trustStore;
        }

        public void setTrustStore(String trustStore) {
            if (StringUtils.isEmpty(trustStore)){
                return;
            }
            this.trustStore = trustStore;
        }

        public String getTrustStorePassword() {
            return trustStorePassword;
        }

        public void setTrustStorePassword(String trustStorePassword) {
            if (StringUtils.isEmpty(trustStorePassword)){
                return;
            }
            this.trustStorePassword = trustStorePassword;
        }

        public String getTrustStoreType() {
            return trustStoreType;
        }

        public void setTrustStoreType(String trustStoreType) {
            if (StringUtils.isEmpty(trustStoreType)){
                return;
            }
            this.trustStoreType = trustStoreType;
        }

        public String getKeyStoreType() {
            return keyStoreType;
        }

        public void setKeyStoreType(String keyStoreType) {
            if (StringUtils.isEmpty(keyStoreType)){
                return;
            }
            this.keyStoreType = keyStoreType;
        }

        @Override
        public String toString() {
            return "Ssl{" +
                    "keyStore='" + keyStore + '\'' +
                    ", keyStorePassword='" + keyStorePassword + '\'' +
                    ", keyStoreType='" + keyStoreType + '\'' +
                    ", trustStore='" + trustStore + '\'' +
                    ", trustStorePassword='" + trustStorePassword + '\'' +
                    ", trustStoreType='" + trustStoreType + '\'' +
                    '}';
        }

    }

    /**
     * Joins name, version and edition with "_". For example "MelneTix", "7.0", "E" give
     * "MelneTix_7.0_E"; a null part appears as "null".
     */
    public String generatorProductKey() {
        return this.getMelneTixName() + "_" + this.getProductVersion() + "_" + this.getMelnetixEdition();
    }

    public String getPublicKey() {
        return publicKey;
    }

    public TrustManager[] getTm() {
        return tm;
    }

    public void setTm(TrustManager[] tm) {
        this.tm = tm;
    }

    public KeyManager[] getKm() {
        return km;
    }

    public void setKm(KeyManager[] km) {
        this.km = km;
    }

    /**
     * Collects values for the private constructor; each method stores one value and returns this
     * builder for chaining. It has no extJson setter, and a licenseId given here only takes effect
     * when non-blank.
     */
    public static final class Builder {
        private String melneTixEdition;
        private String melneTixName;
        private String productVersion;
        private String publicKey;
        private String licenseIps;
        private com.melnetix.commons.license.bean.ccc.Ssl ssl;
        private String licenseId;

        private Cipher cipher;

        private TrustManager[] tm;

        private KeyManager[] km;
        public Builder() {
        }


        public Builder productVersion(String val) {
            productVersion = val;
            return this;
        }

        public Builder licenseIps(String val) {
            licenseIps = val;
            return this;
        }

        public Builder ssl(com.melnetix.commons.license.bean.ccc.Ssl val) {
            ssl = val;
            return this;
        }

        public LicenseRemoteConfig build() {
            return new LicenseRemoteConfig(this);
        }

        public Builder melnetixEdition(String val) {
            melneTixEdition = val;
            return this;
        }

        public Builder melneTixName(String val) {
            melneTixName = val;
            return this;
        }

        public Builder publicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public Builder licenseId(String licenseId) {
            this.licenseId = licenseId;
            return this;
        }

        public Builder cipher(Cipher cipher) {
            this.cipher = cipher;
            return this;
        }

        public Builder trustManager(TrustManager[] tm) {
            this.tm = tm;
            return this;
        }

        public Builder keyManager(KeyManager[] km) {
            this.km = km;
            return this;
        }
    }

    /**
     * Prints only this class's fields, not the inherited name, version, edition or licenseId;
     * Arrays.toString prints "null" for an unset manager array.
     */
    @Override
    public String toString() {
        return "LicenseRemoteConfig{" +
                "licenseIps='" + licenseIps + '\'' +
                ", ssl=" + ssl +
                ", tm=" + Arrays.toString(tm) +
                ", km=" + Arrays.toString(km) +
                ", publicKey='" + publicKey + '\'' +
                ", cipher=" + cipher +
                '}';
    }
}
