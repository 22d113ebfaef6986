/*
 * Holds keystore and truststore locations, passwords and types for SSL settings. Both store types
 * start as "JKS", and every setter ignores values that StringUtils.isEmpty reports as empty. As a
 * result a field once set cannot be cleared, and a type cannot be reset to nothing through the
 * setters.
 */
package com.melnetix.commons.license.bean.ccc;

import com.melnetix.commons.utils.StringUtils;

public class Ssl {
    private String keyStore;

    private String keyStorePassword;

    /**
     * Default store type; setKeyStoreType("") leaves it "JKS".
     */
    private String keyStoreType = "JKS";

    private String trustStore;

    private String trustStorePassword;

    private String trustStoreType = "JKS";

    public String getKeyStore() {
        return keyStore;
    }

    /**
     * Ignoring empty input lets callers pass optional settings straight through without
     * overwriting an earlier value.
     */
    public void setKeyStore(String keyStore) {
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
        // Prints all six fields, passwords included, with unset ones shown as "null".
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
