/*
 * Holds filter choices for pets as nullable fields. A null list means that filter is unset, which
 * differs from an empty list. It does not extend BaseReq.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.dto.OpenCityListDto

/**
 * 爱宠筛选条件
 */
class PetInfoFilterModel {
    var petType: Int? = null
    /**
     * Unlike the other lists, this one holds OpenCityListDto objects rather than plain Integer
     * ids.
     */
    var cityIds: List<OpenCityListDto>? = null
    var petBreedIds: List<Int?>? = null   //宠物品种 id
    var petSexs: List<Int?>? = null //宠物性别
    var ageRanges: List<Int?>? = null //年龄筛选
    var expelInsectFags: List<Int?>? = null//是否驱虫
    var vaccineFlags: List<Int?>? = null //是否注射疫苗
    var characterFags: List<Int?>? = null//宠物性格
    var matingFlags: List<Int?>? = null //是否绝育
}
