package com.velvivio.zcbproject.jinanregister.ui.petcertservice

/**
 * This is top-level, so every file in this package shares one request code value.
 */
const val CODE_REQUEST_PERMISSION = 1000
