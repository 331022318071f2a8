/*
 * Request model for adding a supplement to a consultation: an int consultationId (0 if unset), the
 * supplement text, and files. files is held as one String rather than a list, so the caller
 * decides how any file references are joined into it.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class ConsultationSupplementAddModel extends BaseHttpRequestModel {
    int consultationId;
    String supplementContent;
    String files;

    public int getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }

    public String getSupplementContent() {
        return supplementContent;
    }

    public void setSupplementContent(String supplementContent) {
        this.supplementContent = supplementContent;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
