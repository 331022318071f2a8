/*
 * Holds one top-level integer constant, exposed to Java under the class name
 * STAPetCertServiceActivityKt.
 */
@file:JvmName("STAPetCertServiceActivityKt")

package com.velvivio.zcbproject.standardregister.ui.petcertservice

const val CODE_REQUEST_PERMISSION = 1000
