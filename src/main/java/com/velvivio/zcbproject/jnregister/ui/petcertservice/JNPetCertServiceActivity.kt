package com.velvivio.zcbproject.jnregister.ui.petcertservice

/**
 * Request code used to match permission results to their request.
 */
const val CODE_REQUEST_PERMISSION = 1000
