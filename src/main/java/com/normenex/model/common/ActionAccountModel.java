/*
 * Pairs a request naming an id, an action, a Filter and a string index with a response that
 * returns an index string and a list of Account items. The request class is not static, so it
 * needs an ActionAccountModel instance, while the response is static.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.Filter;
import com.normenex.model.mine.Account;

import java.util.List;

public class ActionAccountModel {
    public class ActionAccountRequest extends BaseResponse {
        private String id;
        private String action;
        private Filter filter;
        private String index;

        public void setId(String id) {
            this.id = id;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    public static class ActionAccountResponse extends BaseResponse {
        private String index;
        private List<Account> items;

        public String getIndex() {
            return index;
        }

        public List<Account> getItems() {
            return items;
        }
    }
}
