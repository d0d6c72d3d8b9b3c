/*
 * Bundles the request and response shapes for a company list as inner classes of an otherwise
 * empty holder. The request carries a NewsFilter and an index string, the list response carries
 * CompanyProfile entries plus a separate count, and a third response wraps a single
 * CompanyDetailResponse. Because none of the inner classes is static, each must be created from a
 * CompanyListModel instance, e.g. new CompanyListModel().new CompanyListRequest(filter, "0").
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseRequest;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.NewsFilter;

import java.util.ArrayList;
import java.util.List;

public class CompanyListModel {
    public class CompanyListRequest extends BaseRequest{
        private NewsFilter filter;
        private String index;

        /**
         * Leaves filter and index null so they can be filled in through the setters.
         */
        public CompanyListRequest(){

        }

        public CompanyListRequest(NewsFilter filter, String index) {
            this.filter = filter;
            this.index = index;
        }

        public NewsFilter getFilter() {
            return filter;
        }

        public void setFilter(NewsFilter filter) {
            this.filter = filter;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return "CompanyListRequest{" +
                    "filter=" + filter +
                    ", index='" + index + '\'' +
                    '}';
        }
    }

    public class CompanyListResponse extends BaseResponse{
        /**
         * Starts empty; count is set on its own and is not tied to companyList.size(), so the two
         * can disagree.
         */
        private List<CompanyProfile> companyList = new ArrayList<>();
        private int count;

        public List<CompanyProfile> getCompanyList() {
            return companyList;
        }

        public void setCompanyList(List<CompanyProfile> companyList) {
            this.companyList = companyList;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "CompanyListResponse{" +
                    "companyList=" + companyList +
                    ", count=" + count +
                    '}';
        }
    }

    public class IndexCompanyListResponse extends BaseResponse{
        /**
         * Named account but typed CompanyDetailResponse; null until setAccount is called.
         */
        private CompanyDetailResponse account;

        public CompanyDetailResponse getAccount() {
            return account;
        }

        public void setAccount(CompanyDetailResponse account) {
            this.account = account;
        }

        @Override
        public String toString() {
            return "IndexCompanyListResponse{" +
                    "account=" + account +
                    '}';
        }
    }
}
