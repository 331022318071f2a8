package com.velvivio.zcbproject.yyregister.ui.petcertservice

/**
 * Request code that permission results are matched against.
 */
const val CODE_REQUEST_PERMISSION = 1000
