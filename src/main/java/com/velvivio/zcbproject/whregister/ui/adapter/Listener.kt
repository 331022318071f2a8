/*
 * Callback the fee adapters fire after each row selection toggle.
 */
package com.velvivio.zcbproject.whregister.ui.adapter

interface Listener {
    fun onChange()
}
