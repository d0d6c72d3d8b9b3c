/*
 * Holds a tree of policy filter options. Root lists the top entries, and each PolicyFilterTypeList
 * has a name, key and value plus its own items, so nesting can go to any depth.
 */
package com.normenex.model.news.policy;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class PolicyFilterTypeModel extends BaseResponse {
    private List<PolicyFilterTypeList> root;

    public List<PolicyFilterTypeList> getRoot() {
        return root;
    }

    public static class PolicyFilterTypeList extends BaseResponse {
        private String name;
        private String key;
        private String value;
        private List<PolicyFilterTypeList> items;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Null unless it is filled, so code walking the tree should check it before descending.
         */
        public List<PolicyFilterTypeList> getItems() {
            return items;
        }
    }
}
