/*
 * Holds the license settings a client needs (product version, edition, product name, license id
 * and an extra JSON string) as a serializable bean that the file, remote and subscription configs
 * extend. Constructors of growing arity fill the fields in order. A copy constructor and setConfig
 * move values over from another instance. setLicenseId is the only setter that filters its input.
 */
package com.melnetix.commons.license.bean.ccc;

import java.io.Serializable;

/**
 * client所需要的授权配置信息.
 */
public class LicenseConfig implements Serializable {
    public static final String IP_SEPARATOR = ",";
    private String productVersion;
    /**
     * 授权版本.
     */
    private String melnetixEdition;
    /**
     * 授权名称.
     */
    private String melneTixName = "MelneTix";
    private String licenseId;

    private String extJson;

    /**
     * Leaves melneTixName at its "MelneTix" default and every other field null.
     */
    public LicenseConfig(){

    }

    /**
     * Edition, licenseId and extJson stay null, and the name keeps its "MelneTix" default.
     */
    public LicenseConfig(String productVersion){
        this.productVersion = productVersion;
    }

    public LicenseConfig(String productVersion, String melnetixEdition){
        this.productVersion = productVersion;
        this.melnetixEdition = melnetixEdition;
    }

    /**
     * A null melneTixName passed here replaces the "MelneTix" default with null.
     */
    public LicenseConfig(String productVersion, String melnetixEdition, String melneTixName){
        this.productVersion = productVersion;
        this.melnetixEdition = melnetixEdition;
        this.melneTixName = melneTixName;
    }
    /**
     * licenseId stays null with this overload; the five-argument constructor and the copy
     * constructor are the only ones that set it.
     */
    public LicenseConfig(String productVersion, String melnetixEdition, String melneTixName,String extJson){
        this.productVersion = productVersion;
        this.melnetixEdition = melnetixEdition;
        this.melneTixName = melneTixName;
        this.extJson = extJson;
    }

    public LicenseConfig(String productVersion, String melnetixEdition, String melneTixName, String licenseId, String extJson){
        this.productVersion = productVersion;
        this.melnetixEdition = melnetixEdition;
        this.melneTixName = melneTixName;
        this.licenseId = licenseId;
        this.extJson = extJson;
    }
    /**
     * Copies all five fields by direct assignment, so a null or blank licenseId in the source is
     * copied as is rather than filtered by setLicenseId. A null config throws NullPointerException
     * on the first getter call.
     */
    public LicenseConfig(LicenseConfig config){
        this.productVersion = config.getProductVersion();
        this.melnetixEdition = config.getMelnetixEdition();
        this.melneTixName = config.getMelneTixName();
        this.extJson = config.getExtJson();
        this.licenseId = config.getLicenseId();
    }

    /**
     * Transfers only version, edition and name; licenseId and extJson keep this instance's current
     * values.
     */
    public void setConfig(LicenseConfig licenseConfig){
        this.productVersion = licenseConfig.getProductVersion();
        this.melnetixEdition = licenseConfig.getMelnetixEdition();
        this.melneTixName = licenseConfig.getMelneTixName();
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getMelnetixEdition() {
        return melnetixEdition;
    }

    public void setMelnetixEdition(String melnetixEdition) {
        this.melnetixEdition = melnetixEdition;
    }

    public String getMelneTixName() {
        return melneTixName;
    }

    public void setMelneTixName(String melneTixName) {
        this.melneTixName = melneTixName;
    }

    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public String getLicenseId() {
        return licenseId;
    }

    /**
     * Null, empty or whitespace-only ids are ignored and the previous value is kept, so an id once
     * set cannot be cleared here. For example setLicenseId("  ") changes nothing, while " 42 " is
     * stored untrimmed.
     */
    public void setLicenseId(String licenseId) {
        if (licenseId != null && (licenseId.trim()).length() != 0) {
            this.licenseId = licenseId;
        }
    }

    @Override
    public String toString() {
        return "LicenseConfig{" +
                "productVersion='" + productVersion + '\'' +
                ", melnetixEdition='" + melnetixEdition + '\'' +
                ", melneTixName='" + melneTixName + '\'' +
                ", licenseId='" + licenseId + '\'' +
                ", extJson='" + extJson + '\'' +
                '}';
    }
}
