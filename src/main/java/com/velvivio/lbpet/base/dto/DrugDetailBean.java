/*
 * Serializable bean of three strings: a title, an image and a link. It is the element type of the
 * drug lists in DiseaseCaseDTO and DiseaseQuestionComprehensiveDTO, so it must stay Serializable
 * for those objects to serialize.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DrugDetailBean implements Serializable {
    private String drugTitle;
    private String drugImage;
    private String drugTaobaoLink;

    public String getDrugTitle() {
        return drugTitle;
    }

    public void setDrugTitle(String drugTitle) {
        this.drugTitle = drugTitle;
    }

    public String getDrugImage() {
        return drugImage;
    }

    public void setDrugImage(String drugImage) {
        this.drugImage = drugImage;
    }

    public String getDrugTaobaoLink() {
        return drugTaobaoLink;
    }

    public void setDrugTaobaoLink(String drugTaobaoLink) {
        this.drugTaobaoLink = drugTaobaoLink;
    }
}
