/*
 * Pairs a chosen age bean with an eagerly created ElectronicImmuneModel request and plain text
 * fields, so one object holds both.
 */
package com.velvivio.lbpet.base.rest.entity

import com.velvivio.lbpet.base.bean.PetAgeChoiceBean

class ElectronicImmuneCacheModel {
    /**
     * 年龄
     */
    var selectAgeBean:PetAgeChoiceBean?=null
    /**
     * 免疫请求数据
     */
    var immuneModel:ElectronicImmuneModel=ElectronicImmuneModel()
    /**
     * These text fields default to empty strings, unlike the nullable fields inside immuneModel.
     */
    var communityStr=""
    var breedStr=""
    var conveniencePointStr=""
    var conveniencePointAddress=""
}
