/*
 * Response model holding two card values, consumeCard and EEP, with plain getters and setters.
 */
package com.normenex.model.mine.account;

import com.normenex.model.base.BaseResponse;

public class CardInfo extends BaseResponse{

    /**
     * consumeCard : string
     * EEP : string
     */

    private String consumeCard;
    /**
     * EEP keeps its upper-case name to match the key shown in the doc comment above.
     */
    private String EEP;

    public String getConsumeCard() {
        return consumeCard;
    }

    public void setConsumeCard(String consumeCard) {
        this.consumeCard = consumeCard;
    }

    public String getEEP() {
        return EEP;
    }

    public void setEEP(String EEP) {
        this.EEP = EEP;
    }

    @Override
    public String toString() {
        return "CardInfo{" +
                "consumeCard='" + consumeCard + '\'' +
                ", EEP='" + EEP + '\'' +
                '}';
    }
}
