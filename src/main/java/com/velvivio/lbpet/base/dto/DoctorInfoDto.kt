package com.velvivio.lbpet.base.dto

/**
 * Every field has a non-null default, so an unset value reads as "" or 0 and never as null.
 */
class DoctorInfoDto {
    /**
     * createBy :
     * doctorCategory : 专业领域标签 1.美容打理2.化验采抽3.外科手术4.后勤支援5.接待保障6.金牌医生7.专业辅助8.康复治疗9.专科护理
     * title : 专科证书
     * skilled : 擅长处理和复杂外科手术方案规划，可以根据每只宠物的实际特征以及主人期望，制定符合宠物以及主人预期的手术方案。
     * merchantDoctorCaseDTOS : [{"id":1,"doctorId":1,"serviceName":"服务名称","serviceTime":"服务时长/天","price":"费用(元)","beforeImgUrl":"服务前图片","afterImgUrl":"服务后图片","petBreeds":"宠物品种","petInfo":"宠物信息","status":"状态  0:无效 1:有效","createBy":"创建人","updateBy":"更新人"}]
     * picCover : test
     * updateBy :
     * id : 52
     * merchantId : 1645151412564680705
     * merchantDoctorCurriculumDTOS : [{"id":1,"doctorId":1,"curriculumName":"课程名称 ","description":"课程描述","imgUrl":"封面图","videoUrl":"课程视频Url","status":"状态  0:无效 1:有效","createBy":"创建人","updateBy":"更新人"}]
     * status : 0
     * workYear : 7
     * aptitude : 专业证书
     */
    var title : String =""
    var skilled : String =""
    var imgUrl : String =""
    var picCover : String =""
    var updateBy : String =""
    var status  = 0
    var merchantName : String = ""
    var workYear : Int = 0
    var aptitude : String =""
    var id : Int  = 0
    var brief : String = ""
    /**
     * Long rather than Int because merchant ids such as 1645151412564680705 exceed the Int maximum
     * of 2147483647.
     */
    var merchantId : Long = 0
    var createBy : String = ""
    /**
     * Valid labels run from 1 to 9, so the default 0 matches no category.
     */
    var doctorCategory : Int = 0
    var tel : String = ""
    var name   : String = ""
    /**
     * Starts as an empty list, so callers can iterate without a null check.
     */
    var merchantDoctorCaseDTOS: List<MerchantDoctorCaseDTOSBean> =
        ArrayList()

    var merchantDoctorCurriculumDTOS: List<MerchantDoctorCurriculumDTOSBean> =
        ArrayList()


    class MerchantDoctorCaseDTOSBean {
        /**
         * serviceName : 服务名称
         * serviceTime : 服务时长/天
         * petInfo : 宠物信息
         * price : 费用(元)
         * afterImgUrl : 服务后图片
         * petBreeds : 宠物品种
         * id : 1
         * createBy : 创建人
         * beforeImgUrl : 服务前图片
         * updateBy : 更新人
         * doctorId : 1
         * status : 0
         */
        var serviceName : String  = ""
        // Text value measured in days, not a number, so parse it before doing any arithmetic.
        var serviceTime  : String  = ""
        var petInfo : String = ""
        // Amount in yuan, kept as text, so convert it before doing any arithmetic.
        var price : String  = ""
        var afterImgUrl : String  = ""
        var petBreeds : String = ""
        var id : Int = 0
        var createBy : String = ""
        var beforeImgUrl : String = ""
        var updateBy : String = ""
        var doctorId   : Int = 0
        // 0 marks an invalid case and 1 a valid one, so filter on 1 when showing cases.
        var status : Int = 0

    }

    class MerchantDoctorCurriculumDTOSBean {
        /**
         * curriculumName : 课程名称
         * updateBy : 更新人
         * description : 课程描述
         * imgUrl : 封面图
         * collectStatus : 0
         * deleted : 1
         * collectCount : 1
         * likeStatus : 1
         * merchantName : 商家名字
         * readCount : 1
         * createBy : 创建人
         * id : 1
         * videoUrl : 课程视频Url
         * doctorId : 1
         * doctorName : 宠物医生名字
         * doctorPic : 宠物医生头像地址
         * likeCount : 1
         * videoDisplayType : 0   1 是展示到小程序端  0 是不展示
         * status : 0
         */

        var updateBy : String = ""
        var curriculumName : String = ""
        var description : String = ""
        var imgUrl : String = ""
        var deleted  : Int = 0
        var collectStatus  : Int = 0
        var collectCount  : Int = 0
        var likeStatus  : Int = 0
        var merchantName : String = ""
        var readCount  : Int = 0
        var createBy  : String = ""
        var id  : Int = 0
        var videoUrl  : String = ""
        var doctorId  : Int = 0
        var doctorName  : String = ""
        var doctorPic  : String = ""
        var likeCount  : Int = 0
        var videoDisplayType : Int = 0//   1 是展示到小程序端  0 是不展示
        var status  : Int = 0
    }
}
