/*
 * Builds a registration payload through setters only: a verifyId, a password and a nested
 * RegisterOrigin holding an origin string.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class RegisterModel extends BaseResponse {
    private String verifyId;
    private String password;
    private RegisterOrigin register_origin;

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegister_origin(RegisterOrigin register_origin) {
        this.register_origin = register_origin;
    }

    /**
     * Inner class, so it needs an enclosing RegisterModel, as in model.new RegisterOrigin().
     */
    public class RegisterOrigin extends BaseResponse {
        private String origin;

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }
}
