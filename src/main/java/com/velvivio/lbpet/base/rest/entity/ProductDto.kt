package com.velvivio.lbpet.base.rest.entity

/**
 * 登记商品
 */
class ProductDto
