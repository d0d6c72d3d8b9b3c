/*
 * Models the login exchange in three layers. LoginRequest is built with a username and password.
 * LoginResult wraps result, msg and a LoginResponse in data, and LoginResponse carries id,
 * username, account type, sign, an AccessToken and the AccountProfile. Callers read getData() and
 * then the token and profile, each null when absent.
 */
package com.normenex.model.mine.account;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.AccessToken;
import com.normenex.model.mine.AccountProfile;

public class LoginModel {
    /**
     * Inner class, so it is created as new LoginModel().new LoginRequest(user, pass).
     */
    public class LoginRequest extends BaseResponse {
        private String username;
        private String password;

        public LoginRequest(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    public static class LoginResponse extends BaseResponse {
        private String id;
        private String username;
        private String accountType;
        /**
         * Has setSign but no getter, so it can only be written here; unset, it stays 0.
         */
        private int sign;
        private AccessToken token;
        private AccountProfile profile;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public AccessToken getToken() {
            return token;
        }

        /**
         * Token and profile have setters, so an instance can be changed after it is read.
         */
        public void setToken(AccessToken token) {
            this.token = token;
        }

        public AccountProfile getProfile() {
            return profile;
        }

        public void setProfile(AccountProfile profile) {
            this.profile = profile;
        }
    }

    public static class LoginResult extends BaseResponse {
        private String result;
        private String msg;
        private LoginResponse data;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public LoginResponse getData() {
            return data;
        }
    }
}
