/*
 * Holds the detail record of one merchant, with nested bean classes for its media files, doctor
 * cases, labels, coupons and doctors. Every property has a non-null default (empty string, zero or
 * an empty ArrayList), so a newly built instance can be read before any data is filled in. Some
 * string getters pass the stored value through StringUtils.isNotNullString on each read, while
 * assignment stores the value unchanged.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils

import java.util.ArrayList

/**
 * description ： 商户信息
 */
class MerChanDetailDto {
    var name = ""
    var cityId = 0
    var communityId = 0
    var sort = 0
    var status = 0
    var certNo: String = ""
    var cityName: String = ""
    var authDoctorNum = 0
    var authTrainerNum = 0
    var authBeauticianNum = 0
    var provinceId = 0
    var districtId = 0
    var businessCircleName: String = ""
    var recommend = 0
    /**
     * Both coupon lists use the same CouponDTOSBean type, so code that handles one list can handle
     * the other.
     */
    var couponDTOS:List<CouponDTOSBean> = ArrayList()
    var userCouponDetailDTOS:List<CouponDTOSBean> = ArrayList()
    var labelDTOS:List<LabelDTOSBean> = ArrayList()
    var merchantDoctorDTOList: List<MerchantDoctorDTOListBean> = ArrayList()
    /**
     * Unlike the read-only lists above, the file and case lists are declared MutableList, so
     * holders of this object may add or remove entries in place.
     */
    var merchantFileDTOList: MutableList<MerchantFileDTOListBean> = ArrayList()
    var merchantDoctorCaseDTOList: MutableList<MerchantDoctorCaseDTOListBean> = ArrayList()
    var id: String = ""
    var shortName: String = ""
    /**
     * The custom getter leaves the backing field as assigned and returns the result of
     * StringUtils.isNotNullString for it on every read; tel, businessHours and picAddress below
     * follow the same pattern.
     */
    var address: String = ""
        get() = StringUtils.isNotNullString(field)
    var note: String = ""
    var tel: String = ""
        get() = StringUtils.isNotNullString(field)
    var businessHours: String = ""
        get() = StringUtils.isNotNullString(field)
    var updateTime: String = ""
    var type = 0
    var picCover: String = ""
    var picAddress = ""
        get() = StringUtils.isNotNullString(field)
    /**
     * Coordinates default to 0.0, which cannot be told apart from a real value of zero.
     */
    var longitude = 0.0
    var latitude = 0.0
    var streetId = 0

    /**
     * One media entry of the merchant; it has both an image and a video URL field, plus type and
     * display-type codes.
     */
    class MerchantFileDTOListBean {
        var imgUrl: String = ""
        var videoUrl: String = ""
        var fileId = 0
        var type = 0
        var videoDisplayType = 0
    }

    /**
     * Has the same fields as MerchantDoctorDTOListBean.MerchantDoctorCaseDTOSBean, but is a
     * separate class, so instances of one cannot be used as the other.
     */
    class MerchantDoctorCaseDTOListBean {
        var id = 0
        var serviceName: String = ""
        var beforeImgUrl: String = ""
        var afterImgUrl: String = ""
        var petInfo: String = ""
        var petBreeds: String = ""
        var doctorId = 0
        var serviceTime: String = ""
        var price: String = ""
        var status = 0
        var createBy: String = ""
        var updateBy: String = ""
    }

    class LabelDTOSBean {
        var id = 0
        var createBy: String = ""
        var updateBy: String = ""
        var status = 0
        var merchantId: Long = 0
        var label: String = ""
    }

    /**
     * Used for both couponDTOS and userCouponDetailDTOS; it carries the coupon's own terms and
     * also holds a nested CouponDetailDto.
     */
    class CouponDTOSBean {
        var createTime : String = ""
        var updateTime : String = ""
        var title : String = ""
        var icon : String = ""
        var status:Int = 0
        var validStartTime:String = ""
        var validEndTime:String = ""
        var quota = 0
        var applyProduct : String = ""
        var applyMch : String = ""
        var applyMchName : String = ""
        var validDays = 0
        var validType = 0
        var validTime : String = ""
        var useAmountStr:String = ""
        var couponType = 0
        var usableDetail: String = ""
        var usableType = 0
        var usedAmount = 0
        var tenantId: String = ""
        var used = 0
        var takeCount = 0
        var usedCount = 0
        var usedAmountDiscount = 0.0
        var enableAmount: Long = 0
        var couponId: Long = 0
        var id: Long = 0
        var serviceDescription: String = ""
        var ruleExplain: String = ""
        var applyProductType = 0
        var withSpecial = 0
        /**
         * Because the name starts with "is", Kotlin exposes it to Java as isReceive() and
         * setReceive(), not getIsReceive().
         */
        var isReceive = false
        /**
         * Each coupon starts with its own new CouponDetailDto, so the nested detail is never null
         * unless something assigns to it.
         */
        var couponDetailDTO = CouponDetailDto()

        /**
         * Repeats the outer coupon's fields except couponId, isReceive and couponDetailDTO, so it
         * cannot nest any further.
         */
        class CouponDetailDto {
            var createTime: String = ""
            var updateTime: String = ""
            var title: String = ""
            var icon: String = ""
            var status = 0
            var validStartTime: String = ""
            var validEndTime: String = ""
            var quota = 0
            var applyProduct: String = ""
            var applyMch: String = ""
            var applyMchName: String = ""
            var validDays = 0
            var validType = 0
            var validTime: String = ""
            var useAmountStr: String = ""
            var couponType = 0
            var usableDetail: String = ""
            var usableType = 0
            var usedAmount = 0
            var tenantId: String = ""
            var used = 0
            var takeCount = 0
            var usedCount = 0
            var usedAmountDiscount = 0.0
            var enableAmount: Long = 0
            var id: Long = 0
            var serviceDescription: String = ""
            var ruleExplain: String = ""
            var applyProductType = 0
            var withSpecial = 0
        }
    }

    /**
     * One doctor linked to the merchant by merchantId and doctorId, with profile text and the
     * doctor's own case list.
     */
    class MerchantDoctorDTOListBean {
        var id: Long = 0
        var merchantId: Long = 0
        var doctorId: Long = 0
        var status = 0
        var createBy: String = ""
        var updateBy: String = ""
        /**
         * Declared as nullable so that null can be stored, but reads still go through
         * StringUtils.isNotNullString, as with title below.
         */
        var workYear: String? = ""
            get() = StringUtils.isNotNullString(field)
        var title: String? = ""
            get() = StringUtils.isNotNullString(field)
        var aptitude: String = ""
        var doctorCategory = 0
        var skilled: String = ""
        var brief: String = ""
        var haveVideo = false
        var tel:String = ""
        var merchantName: String = ""
        var picCover:String? = ""
        var imgUrl: String = ""
        var name: String = ""
        /**
         * Cases are kept for each doctor here, separate from the merchant-level
         * merchantDoctorCaseDTOList.
         */
        var merchantDoctorCaseDTOS: List<MerchantDoctorCaseDTOSBean> = ArrayList()

        class MerchantDoctorCaseDTOSBean {
            var id = 0
            var serviceName:String = ""
            var beforeImgUrl:String = ""
            var afterImgUrl:String = ""
            var petInfo:String = ""
            var petBreeds:String = ""
            var doctorId = 0
            var serviceTime:String = ""
            var price:String = ""
            var status = 0
            var createBy:String = ""
            var updateBy:String = ""
        }
    }
}
