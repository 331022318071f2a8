/*
 * Holds owner and pet details as public fields. They can be read or written directly, or copied in
 * bulk from another instance with update.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class RemoteRetrieveCheckModel extends BaseHttpRequestModel {

    public String realname;
    public String oldContact;
    public String chipNo;
    public String cardNo;
    public int cardType;
    public int breedId;
    public int petSex;
    public int findType;

    // Copies the check fields from another model; findType is left unchanged.
    public void update(RemoteRetrieveCheckModel model) {
        // update reads model on its first line, so a null argument throws NullPointerException
        // before any field changes.
        this.breedId = model.breedId;
        this.cardNo = model.cardNo;
        this.cardType = model.cardType;
        this.chipNo = model.chipNo;
        this.oldContact = model.oldContact;
        this.petSex = model.petSex;
        this.realname = model.realname;

    }
}
