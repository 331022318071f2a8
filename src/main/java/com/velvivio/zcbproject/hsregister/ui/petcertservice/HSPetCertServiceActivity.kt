package com.velvivio.zcbproject.hsregister.ui.petcertservice

/** 请求权限 */
const val CODE_REQUEST_PERMISSION = 1000
