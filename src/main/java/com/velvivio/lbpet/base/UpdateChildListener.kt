/*
 * Callback for pushing an update value, possibly null, to an implementer.
 */
package com.velvivio.lbpet.base

interface UpdateChildListener {
    fun update(any: Any?)
}
