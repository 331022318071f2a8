package com.velvivio.zcbproject.operation.ui.pet

/**
 * Top-level constant shared by code in this package.
 */
const val H5_HOST = "pethost.example"
