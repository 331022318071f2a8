/*
 * Bean extending EmptyRequestBody holding the old and the new password as plain Strings. Nothing
 * here hashes, compares or validates them; they are read back exactly as set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ModifyPwdModel extends EmptyRequestBody {

    private String oldPassword;
    private String password;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
