/*
 * Response model for a phone check, holding a signed-up flag, a verification type, a checkdn value
 * and a verification id.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class CheckPhone extends BaseResponse{

    /**
     * isSigned : 0
     * verifyType : 0
     * checkdn : string
     * verifyId : string
     */

    private String isSigned;
    private String verifyType;
    private String checkdn;
    private String verifyId;

    public String getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getCheckdn() {
        return checkdn;
    }

    public void setCheckdn(String checkdn) {
        this.checkdn = checkdn;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    @Override
    public String toString() {
        // Every field is wrapped in quotes, so a field never set prints as 'null', with the quotes
        // included.
        return "CheckPhone{" +
                "isSigned='" + isSigned + '\'' +
                ", verifyType='" + verifyType + '\'' +
                ", checkdn='" + checkdn + '\'' +
                ", verifyId='" + verifyId + '\'' +
                '}';
    }
}
