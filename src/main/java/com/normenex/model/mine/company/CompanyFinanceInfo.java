/*
 * Carries one financing event of a company: when it happened, its stage, a valuation, a raised
 * amount and the lead investor, all kept as text. Valuation and amount are each split into three
 * fields ending in _type, _num and _public, and the investor has a matching _public field; the
 * class stores these side by side without linking, parsing or checking them. Getters and setters
 * pass values in and out unchanged, and toString lists all ten fields.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

public class CompanyFinanceInfo extends BaseResponse{
    private String time;    //时间
    private String stage;    //融资阶段
    /**
     * First of the valuation triplet; valuation_type, valuation_num and valuation_public are set
     * independently, so filling one never fills or clears the other two.
     */
    private String valuation_type;    //公司估值
    private String valuation_num;
    private String valuation_public;
    private String financingAmount_type;    //融资金额
    /**
     * Held as a String, not a number, so any arithmetic or comparison on the amount needs the
     * caller to parse it first and deal with non-numeric text.
     */
    private String financingAmount_num;
    private String financingAmount_public;
    private String leadInvestor;    //投资方
    /**
     * Paired with leadInvestor only by name; setting one never touches the other.
     */
    private String leadInvestor_public;    //投资方

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getValuation_type() {
        return valuation_type;
    }

    public void setValuation_type(String valuation_type) {
        this.valuation_type = valuation_type;
    }

    public String getValuation_num() {
        return valuation_num;
    }

    public void setValuation_num(String valuation_num) {
        this.valuation_num = valuation_num;
    }

    public String getValuation_public() {
        return valuation_public;
    }

    public void setValuation_public(String valuation_public) {
        this.valuation_public = valuation_public;
    }

    public String getFinancingAmount_type() {
        return financingAmount_type;
    }

    public void setFinancingAmount_type(String financingAmount_type) {
        this.financingAmount_type = financingAmount_type;
    }

    public String getFinancingAmount_num() {
        return financingAmount_num;
    }

    public void setFinancingAmount_num(String financingAmount_num) {
        this.financingAmount_num = financingAmount_num;
    }

    public String getFinancingAmount_public() {
        return financingAmount_public;
    }

    public void setFinancingAmount_public(String financingAmount_public) {
        this.financingAmount_public = financingAmount_public;
    }

    public String getLeadInvestor() {
        return leadInvestor;
    }

    public void setLeadInvestor(String leadInvestor) {
        this.leadInvestor = leadInvestor;
    }

    public String getLeadInvestor_public() {
        return leadInvestor_public;
    }

    public void setLeadInvestor_public(String leadInvestor_public) {
        this.leadInvestor_public = leadInvestor_public;
    }

    @Override
    public String toString() {
        // Every field is printed inside single quotes in declaration order, so a null field shows
        // as 'null'.
        return "CompanyFinanceInfo{" +
                "time='" + time + '\'' +
                ", stage='" + stage + '\'' +
                ", valuation_type='" + valuation_type + '\'' +
                ", valuation_num='" + valuation_num + '\'' +
                ", valuation_public='" + valuation_public + '\'' +
                ", financingAmount_type='" + financingAmount_type + '\'' +
                ", financingAmount_num='" + financingAmount_num + '\'' +
                ", financingAmount_public='" + financingAmount_public + '\'' +
                ", leadInvestor='" + leadInvestor + '\'' +
                ", leadInvestor_public='" + leadInvestor_public + '\'' +
                '}';
    }
}
