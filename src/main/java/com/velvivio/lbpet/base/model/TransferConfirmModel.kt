/*
 * Request for a transfer review decision. The top-level fields carry the record id, the verdict
 * with its reason, and the city. Nested objects carry the owner's registration details, address
 * images and certificate data. Every nested object and list is created eagerly, so callers can
 * fill them in place without null checks.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.rest.entity.BaseReq

class TransferConfirmModel: BaseReq() {
    var id: String? = null
    /**
     * pass 审核意见，同意/不同意 ； true false ；
     */
    var pass: Boolean? = true
    var reason: String = ""   //不同意的原因
    var openCityId: Int? = null
    /**
     * Despite its name this is a mutable list of PutImageDto, empty by default and filled by
     * appending.
     */
    var addressImageMap: MutableList<PutImageDto> = arrayListOf()
    var petOwnerRegisterModel: PetOwnerRegisterModelDTO = PetOwnerRegisterModelDTO()
    var fileCertificateDTOBean: UploadRecognitionImgDto.FileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()


    /**
     * Owner registration data nested in the transfer request. It also extends BaseReq,
     * independently of the outer object.
     */
    class PetOwnerRegisterModelDTO: BaseReq() {
        var realname: String? = null
        var addressId: String? = null
        var addressDetail: String? = null
        var cardType: Int? = null
        var cardNo: String? = null
        var birthday: String? = null
        var sex: Int? = null
        // Both flags default to true, so a freshly built object claims a first registration unless
        // the caller clears them.
        var firstRegister: Boolean = true
        /**
         * 是否来自 过户
         */
        var forTransfer: Boolean = true

        var conveniencePointId: Int? = null
        var conveniencePointAddress: String? = null
        var conveniencePointStr: String? = null
        var policeStationId: Int? = null
        // The police station is held three ways: a numeric id, a newer string id with its name,
        // and a display string. Nothing here keeps them in sync.
        var policeStationNewId: String? = null
        var policeStationNewName: String? = null
        var policeStationStr: String? = null

        var communityId: String? = null
        var communityStr: String? = null

        var districtId: String? = null
        var streetId: String? = null

        var addressImage: String? = null
        var cardFront: String? = null
        var cardReverse: String? = null

        var cardFrontFull: String? = null
        var cardReverSeFull: String? = null

        // Unlike most fields here, this is non-null with a default of 0.
        var addressSource: Int = 0

        var emergencyUser: String? = null
        var emergencyPhone: String? = null

    }
}
