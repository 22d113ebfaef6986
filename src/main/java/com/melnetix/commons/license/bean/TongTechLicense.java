/*
 * Holds the licensed product name and edition that checkers compare with a product's own
 * definition; both fields start null and are set only through the setters.
 */
package com.melnetix.commons.license.bean;

/**
 * 被校验的LICENSE：授权的产品名称与版本.
 */
public class TongTechLicense {
    private String melneTixName;
    private String melneTixEdition;

    public String getMelneTixName() {
        return melneTixName;
    }

    public void setMelneTixName(String melneTixName) {
        this.melneTixName = melneTixName;
    }

    public String getMelneTixEdition() {
        return melneTixEdition;
    }

    public void setMelneTixEdition(String melneTixEdition) {
        this.melneTixEdition = melneTixEdition;
    }
}
