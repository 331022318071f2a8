package com.velvivio.zcbproject.csregist.ui.petcertservice

/**
 * Request code for permission requests. It must not clash with other request codes in the same
 * activity.
 */
const val CODE_REQUEST_PERMISSION = 1000
