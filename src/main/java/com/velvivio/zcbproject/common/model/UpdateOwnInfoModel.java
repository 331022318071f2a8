/*
 * Request body for updating the user's own profile: seven string fields, each stored and returned
 * exactly as given, with no parsing, trimming or checks; like the other request models here it
 * extends EmptyRequestBody.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class UpdateOwnInfoModel extends EmptyRequestBody {

    /**
     * Birthday, sex and headId are strings as well, so their format is whatever the caller sets,
     * and an unset field stays null.
     */
    private String birthday;
    private String email;
    private String headId;
    private String phone;
    private String sex;
    private String introduce;
    private String nickname;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
