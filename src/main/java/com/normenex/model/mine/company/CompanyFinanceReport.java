/*
 * Groups a company's financial report: a list of per-period operating results, one budget for the
 * next year, a debt ratio and a report file reference. The two row types are non-static inner
 * classes, so each instance must be created through an enclosing report, e.g. report.new
 * CompanyFinanceReportStateOfOperation(). All figures are stored as text, and the report's
 * toString calls toString on the list and on the budget, so one call prints the whole tree.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CompanyFinanceReport extends BaseResponse{
    /**
     * Starts as an empty list, so reading it yields null only after setStateOfOperation(null);
     * nothing limits how many rows it holds.
     */
    private List<CompanyFinanceReportStateOfOperation> stateOfOperation = new ArrayList<>();       //近三年经营状况
    private CompanyFinanceReportIncomeBudget incomeBudget;     //下一年度预算
    private String debtRatio;   //债务比率
    private String reportFile;   //财务报告附件地址

    public List<CompanyFinanceReportStateOfOperation> getStateOfOperation() {
        return stateOfOperation;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here, and getStateOfOperation hands out the same live list.
     */
    public void setStateOfOperation(List<CompanyFinanceReportStateOfOperation> stateOfOperation) {
        this.stateOfOperation = stateOfOperation;
    }

    /**
     * Null until set; toString then prints incomeBudget=null.
     */
    public CompanyFinanceReportIncomeBudget getIncomeBudget() {
        return incomeBudget;
    }

    public void setIncomeBudget(CompanyFinanceReportIncomeBudget incomeBudget) {
        this.incomeBudget = incomeBudget;
    }

    public String getDebtRatio() {
        return debtRatio;
    }

    public void setDebtRatio(String debtRatio) {
        this.debtRatio = debtRatio;
    }

    public String getReportFile() {
        return reportFile;
    }

    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    /**
     * One period's results; time labels the period and income, tax and netProfits are kept as
     * text, so nothing checks that the figures are numeric or consistent with each other.
     */
    public class CompanyFinanceReportStateOfOperation extends BaseResponse{
        private  String time;
        private String income;         //收入
        private String tax;            //税款
        private String netProfits;     //利润

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getNetProfits() {
            return netProfits;
        }

        public void setNetProfits(String netProfits) {
            this.netProfits = netProfits;
        }

        @Override
        public String toString() {
            // Unlike time, the three figures are printed without quotes, e.g. income=1200,
            // tax=100.
            return "CompanyFinanceReportStateOfOperation{" +
                    "time='" + time + '\'' +
                    ", income=" + income +
                    ", tax=" + tax +
                    ", netProfits=" + netProfits +
                    '}';
        }
    }

    /**
     * Same three figures as an operating row but with no time field.
     */
    public class CompanyFinanceReportIncomeBudget extends BaseResponse{
        private String income;         //预算收入
        private String tax;            //税款
        private String netProfits;     //利润

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getNetProfits() {
            return netProfits;
        }

        public void setNetProfits(String netProfits) {
            this.netProfits = netProfits;
        }

        @Override
        public String toString() {
            return "CompanyFinanceReportIncomeBudget{" +
                    "income=" + income +
                    ", tax=" + tax +
                    ", netProfits=" + netProfits +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CompanyFinanceReport{" +
                "stateOfOperation=" + stateOfOperation +
                ", incomeBudget=" + incomeBudget +
                ", debtRatio=" + debtRatio +
                ", reportFile='" + reportFile + '\'' +
                '}';
    }
}
