// Stand-in for Anko Commons' toast extension (org.jetbrains.anko.toast).
@file:JvmName("ToastsKt")

package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
