/*
 * Configuration for a subscription-style license client: the remote fields (server addresses, SSL
 * settings, trust and key managers, public key, cipher) plus a license file path and subscription
 * content. Instances are built through a Builder or copied from another instance. Both paths apply
 * values through setters in the same order, with setPublicKey deriving a licenseId from the key's
 * hash before any explicit licenseId overrides it. generatorProductKey joins the inherited name,
 * version and edition.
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
public class LicenseSubScribeConfig extends LicenseConfig {
    /**
     * license Ips.
     */
    private String licenseIps;
    /**
     * 证书信息.
     */
    private Ssl ssl;

    /**
     * Stored as given; the getters return these same arrays.
     */
    private TrustManager[] tm;
    private KeyManager[] km;

    private String publicKey;
    private Cipher cipher;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 授权文件路径.
     */
    private String filePath;

    /**
     * 订阅内容.
     */
    private String fileContent;

    public String getLicenseIps() {
        return licenseIps;
    }

    public void setLicenseIps(String licenseIps) {
        this.licenseIps = licenseIps;
    }

    /**
     * Ssl here resolves to the package-level Ssl class.
     */
    public Ssl getSsl() {
        return ssl;
    }

    public void setSsl(Ssl ssl) {
        this.ssl = ssl;
    }

    /**
     * As in the remote config, publicKey must be non-null, and an explicit non-blank licenseId,
     * applied after setPublicKey, replaces the hash-derived one; extJson stays null.
     */
    private LicenseSubScribeConfig(Builder builder) {
        this.setMelnetixEdition(builder.melneTixEdition);
        // A null or empty name keeps the inherited "MelneTix" default.
        if (StringUtils.isNotEmpty(builder.melneTixName)){
            this.setMelneTixName(builder.melneTixName);
        }
        this.setProductVersion(builder.productVersion);
        this.setLicenseIps(builder.licenseIps);
        this.setSsl(builder.ssl);
        this.setPublicKey(builder.publicKey);
        this.setLicenseId(builder.licenseId);
        this.setCipher(builder.cipher);
        this.setTm(builder.tm);
        this.setKm(builder.km);
        this.setFilePath(builder.filePath);
        this.setFileContent(builder.fileContent);
    }

    /**
     * Copies through the setters rather than by field, so the source's name is taken only when
     * non-empty and extJson is not copied. The licenseId is first re-derived from the source's
     * public key, which must be non-null, and then replaced by the source's licenseId if that is
     * non-blank. The ssl object, cipher and manager arrays are shared with the source, not
     * duplicated.
     */
    public LicenseSubScribeConfig(LicenseSubScribeConfig licenseConfig) {

        this.setMelnetixEdition(licenseConfig.getMelnetixEdition());
        if (StringUtils.isNotEmpty(licenseConfig.getMelneTixName())){
            this.setMelneTixName(licenseConfig.getMelneTixName());
        }
        this.setProductVersion(licenseConfig.getProductVersion());
        this.setLicenseIps(licenseConfig.getLicenseIps());
        this.setSsl(licenseConfig.getSsl());
        this.setPublicKey(licenseConfig.getPublicKey());
        this.setLicenseId(licenseConfig.getLicenseId());
        this.setCipher(licenseConfig.getCipher());
        this.setTm(licenseConfig.getTm());
        this.setKm(licenseConfig.getKm());
        this.setFilePath(licenseConfig.getFilePath());
        this.setFileContent(licenseConfig.getFileContent());
    }


    public Cipher getCipher() {
        return cipher;
    }


    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    /**
     * Same format as in the remote config: name_version_edition, e.g. "MelneTix_7.0_E".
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
     * Same derivation as the remote config: licenseId becomes String.valueOf(Math.abs(hash)), so
     * "ab" gives "3105".
     */
    private void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        this.setLicenseId(String.valueOf(Math.abs(publicKey.hashCode())));
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    /**
     * Fluent collector for the private constructor; each method stores a value and returns this
     * builder, and every build call creates a new instance from the current values.
     */
    public static final class Builder {
        private String melneTixEdition;
        private String melneTixName;
        private String productVersion;
        private String publicKey;
        private String licenseIps;
        private Ssl ssl;
        private String licenseId;

        private Cipher cipher;

        private TrustManager[] tm;

        private KeyManager[] km;

        private String filePath;

        private String fileContent;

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

        public Builder ssl(Ssl val) {
            ssl = val;
            return this;
        }

        public LicenseSubScribeConfig build() {
            return new LicenseSubScribeConfig(this);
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

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder fileContent(String fileContent) {
            this.fileContent = fileContent;
            return this;
        }


    }


    /**
     * Starts with the base class's fields, then adds this class's, so the output holds two brace
     * blocks back to back with no separator.
     */
    @Override
    public String toString() {
        return super.toString() + "LicenseSubScribeConfig{" +
                "licenseIps='" + licenseIps + '\'' +
                ", ssl=" + ssl +
                ", tm=" + Arrays.toString(tm) +
                ", km=" + Arrays.toString(km) +
                ", publicKey='" + publicKey + '\'' +
                ", cipher=" + cipher +
                ", filePath='" + filePath + '\'' +
                ", fileContent='" + fileContent + '\'' +
                '}';
    }
}
