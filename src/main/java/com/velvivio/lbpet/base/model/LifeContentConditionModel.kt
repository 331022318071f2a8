/*
 * Holds filter conditions for a content query: scope fields (id, city, tag, topic, merchant,
 * lost-pet coordinates) plus lists of pet attribute codes. The empty constructor leaves every
 * field null. The second constructor copies only the pet filters from a PetInfoFilterModel, so the
 * scope fields must be set afterwards.
 */
package com.velvivio.lbpet.base.model

class LifeContentConditionModel{
    var id: String? = null
    var cityId: Int? = null
    var cityIds: List<Int?>? = null
    var tagId: Int? = null
    var topicId: Long? = null
    var merchantId: Long? = null
    var lostLatitude: String? = null
    var lostLongitude: String? = null
    //宠物基本条件
    var petType: Int? = null
    var petBreedIds: List<Int?>? = null   //宠物品种 id
    var petSexs: List<Int?>? = null //宠物性别
    var ageRanges: List<Int?>? = null //年龄筛选
    var expelInsectFags: List<Int?>? = null//是否驱虫
    var vaccineFlags: List<Int?>? = null //是否注射疫苗
    //性格
    var characterFags: List<Int?>? = null//宠物性格
    var matingFlags: List<Int?>? = null //是否绝育

    constructor(){

    }

    /**
     * A null model leaves every copied field null because each read uses a safe call. The lists
     * are assigned, not copied, so this object shares them with the source model.
     */
    constructor(model: PetInfoFilterModel?){
        petType = model?.petType
        petBreedIds = model?.petBreedIds
        petSexs = model?.petSexs
        ageRanges = model?.ageRanges
        expelInsectFags = model?.expelInsectFags
        vaccineFlags = model?.vaccineFlags
        characterFags = model?.characterFags
        matingFlags = model?.matingFlags
    }
}
