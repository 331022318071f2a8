/*
 * Holds one doctor's treated case: before and after photos, pet breed, service name, price and
 * time. Price and time are kept as strings and are not parsed here.
 */
package com.velvivio.lbpet.base.dto

class DoctorCaseDto {
    var afterImgUrl:String = ""//"术后照"
    var beforeImgUrl:String = ""//"术前照"
    var createBy:String = ""
    var doctorId = 0//"医生id"
    var id = 0//"医生病例表id"
    var petBreeds:String = ""//"宠物品种"
    var petInfo:String = ""
    var price:String = ""//"服务价格"
    var serviceName:String  = ""//"服务名称"
    var serviceTime:String  = ""//"服务时间"
    var status = 0
    var updateBy = ""

}
