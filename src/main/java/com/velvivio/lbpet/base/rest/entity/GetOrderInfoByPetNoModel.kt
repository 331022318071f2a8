package com.velvivio.lbpet.base.rest.entity

/**
 * 按犬只编号查询订单
 */
class GetOrderInfoByPetNoModel : BaseReq()
