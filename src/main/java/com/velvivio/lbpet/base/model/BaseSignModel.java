package com.velvivio.lbpet.base.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.lbpet.base.config.Constants;
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;
import com.velvivio.zcj_common_libs.utils.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseSignModel extends BaseHttpRequestModel {
    private String noseSign;
    private String nonce;
    private String json;

    public String getNoseSign() {
        return noseSign;
    }

    public void setNoseSign(String noseSign) {
        this.noseSign = noseSign;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void generateSign() {
        // The nonce is set first because it is part of the signed map. Setting it afterwards would
        // leave the signature not covering it.
        nonce = EncryptUtils.generateNonce(10);
        noseSign = null;
        Gson gson = new Gson();
        // sign over all serialized fields of this model, including the fresh nonce
        Map<String, Object> map = gson.fromJson(gson.toJson(this), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // Written last; it was cleared above, so the serialised map never contains a previous
        // noseSign.
        noseSign = EncryptUtils.generateSign(map, Constants.PUBLIC_KEY);
    }
}
