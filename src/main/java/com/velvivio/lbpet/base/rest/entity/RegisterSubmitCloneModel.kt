/*
 * Pet registration request: the pet and registration parts start as empty objects, and the owner
 * part stays null unless set.
 */
package com.velvivio.lbpet.base.rest.entity

/**
 * 犬只登记提交：只带犬只与登记部分（主人部分可为空）
 */
class RegisterSubmitCloneModel : BaseReq() {
    var petSaveModel: PetSaveModel = PetSaveModel()
    var petRegisterModel: PetRegisterModel = PetRegisterModel()
    var petOwnerRegisterModel: PetOwnerRegisterModel? = null
}
