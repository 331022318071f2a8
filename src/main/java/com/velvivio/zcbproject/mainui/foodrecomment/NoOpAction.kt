/*
 * An `Action` whose `run` does nothing, for throttled clicks that need no effect.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import io.reactivex.functions.Action

internal object NoOpAction :Action{
    override fun run() {
    }

}
