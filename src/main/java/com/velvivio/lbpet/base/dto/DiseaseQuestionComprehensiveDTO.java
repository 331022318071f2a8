/*
 * Serializable bean with a result string, a details string and a list of DrugDetailBean entries.
 * DiseaseCaseDTO uses the same element type.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class DiseaseQuestionComprehensiveDTO implements Serializable {
    private String result;
    private String details;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<DrugDetailBean> drugDetail;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<DrugDetailBean> getDrugDetail() {
        return drugDetail;
    }

    public void setDrugDetail(List<DrugDetailBean> drugDetail) {
        this.drugDetail = drugDetail;
    }
}
