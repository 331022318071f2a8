package com.velvivio.zcbproject.whregister.ui.petcertservice

/**
 * 请求权限的请求码
 */
const val CODE_REQUEST_PERMISSION = 1000
