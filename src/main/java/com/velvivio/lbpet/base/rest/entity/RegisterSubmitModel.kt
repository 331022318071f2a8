/*
 * Bundles one registration submission as a BaseReq that carries the pet, owner and dog sub-models,
 * plus a list of image entries for each document type. Every field starts non-null: each sub-model
 * is newly built and each list starts empty, so callers can add to them without null checks. The
 * class is open so that RetrieveAddModel can extend it.
 */
package com.velvivio.lbpet.base.rest.entity

import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto

open class RegisterSubmitModel: BaseReq() {
    /**
     * 是否修改地址
     */
    var rejectModifAddress = false

    /**
     * By default each submission builds its own PetSaveModel instead of sharing one.
     */
    var petSaveModel: PetSaveModel = PetSaveModel()

    /**
     * 用户
     */
    var petOwnerRegisterModel: PetOwnerRegisterModel = PetOwnerRegisterModel()

    /**
     * 犬只
     */
    var petRegisterModel: PetRegisterModel = PetRegisterModel()

    /**
     * ------------上传图片-------------------
     */

    /**
     * 居住证
     */
    var addressImageMap: MutableList<PutImageDto> = ArrayList()

    /**
     * 养犬用途
     */
    var purposeImgMap: MutableList<PutImageDto> = ArrayList()

    /**
     * 免征证
     */
    var myzImageMap: MutableList<PutImageDto> = ArrayList()

    /**
     * 残疾证
     */
    var petOwnerDisabilityMap: MutableList<PutImageDto> = ArrayList()

    var fileCertificateDTOBean =
        UploadRecognitionImgDto.FileCertificateDTOBean()

    /**
     * 营业执照
     */
    var companyCertificateMap: MutableList<PutImageDto> = ArrayList()

    /**
     * 房产
     */
    var companyPremisesProofMap: MutableList<PutImageDto> = ArrayList()

    var companySystemMap: MutableList<PutImageDto> = ArrayList()

    /**
     * 法人身份证
     */
    var companyLegalPersonCardedMap: MutableList<PutImageDto> = ArrayList()

    var kennelPicMap: MutableList<PutImageDto> = ArrayList()
}
