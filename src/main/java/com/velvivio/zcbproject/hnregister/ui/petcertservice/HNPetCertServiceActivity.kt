package com.velvivio.zcbproject.hnregister.ui.petcertservice

/**
 * Request code sent with permission requests so the result callback can match its own request.
 */
const val CODE_REQUEST_PERMISSION = 1000
