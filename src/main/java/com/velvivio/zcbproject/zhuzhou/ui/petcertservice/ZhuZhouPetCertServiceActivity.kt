package com.velvivio.zcbproject.zhuzhou.ui.petcertservice

/**
 * Top-level, so every file in this package shares the same request code.
 */
const val CODE_REQUEST_PERMISSION = 1000
