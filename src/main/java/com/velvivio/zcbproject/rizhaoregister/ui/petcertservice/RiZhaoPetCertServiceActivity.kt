package com.velvivio.zcbproject.rizhaoregister.ui.petcertservice

/**
 * Request code used to match permission results raised from this screen.
 */
const val CODE_REQUEST_PERMISSION = 1000
