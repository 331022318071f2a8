/*
 * Holds an insurance company id and two display texts, which default to 0 and empty strings.
 */
package com.velvivio.lbpet.base.dto

class InsuranceConfigDto {
    /**
     * insuranceCompanyId : 10
     * claimGuideText : 除了标题，其它部分是动态文本--图文一致
     * detailDuideText : 套餐详情H5说明文字
     */
    var insuranceCompanyId: Int = 0;
    var claimGuideText: String = "";
    var detailDuideText: String = "";
}
