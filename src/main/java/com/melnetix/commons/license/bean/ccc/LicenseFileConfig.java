/*
 * Extends the base license settings with a local license file's path, a load mode and the file's
 * content, and builds instances through a fluent Builder. The builder collects values, and build
 * hands them to the private constructor, which copies them onto a new instance through the
 * setters.
 */
package com.melnetix.commons.license.bean.ccc;

import com.melnetix.commons.utils.StringUtils;

/**
 * 本地授权文件配置.
 */
public class LicenseFileConfig extends LicenseConfig {

    /**
     * 授权文件路径.
     */
    private String filePath;
    /**
     * 加载模式.
     */
    private String mode;


    private String fileContent;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * The builder carries no licenseId or extJson, so both stay null. A null or empty name keeps
     * the inherited "MelneTix" default.
     */
    private LicenseFileConfig(Builder builder) {
        this.setMelnetixEdition(builder.melneTixEdition);
        if (StringUtils.isNotEmpty(builder.melneTixName)) {
            this.setMelneTixName(builder.melneTixName);
        }
        this.setProductVersion(builder.productVersion);
        this.setFilePath(builder.filePath);
        this.setMode(builder.mode);
        this.setFileContent(builder.fileContent);
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    /**
     * Each setter stores its value and returns the same builder for chaining. build can be called
     * more than once, and each call makes a new instance from the builder's current values, so
     * later setter calls do not affect instances already built.
     */
    public static final class Builder {
        private String productVersion;
        private String melneTixEdition;
        private String melneTixName;
        private String filePath;
        private String mode;
        private String fileContent;

        public Builder() {
        }

        public Builder productVersion(String val) {
            productVersion = val;
            return this;
        }


        public Builder filePath(String val) {
            filePath = val;
            return this;
        }

        public Builder mode(String val) {
            mode = val;
            return this;
        }

        public LicenseFileConfig  build() {
            return new LicenseFileConfig(this);
        }

        public Builder melnetixEdition(String val) {
            melneTixEdition = val;
            return this;
        }

        public Builder melneTixName(String val) {
            melneTixName = val;
            return this;
        }

        public Builder fileContent(String val) {
            fileContent = val;
            return this;
        }

    }

    @Override
    public String toString() {
        // Prints filePath and mode, then appends the base class's fields; fileContent is left out.
        return "LicenseFileConfig{" +
                "filePath='" + filePath + '\'' +
                ", mode='" + mode + '\'' +
                "} " + super.toString();
    }
}
