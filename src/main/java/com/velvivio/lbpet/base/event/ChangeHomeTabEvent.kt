/*
 * Event asking for a home tab change; the companion constants give tab positions 0 through 5 for
 * position.
 */
package com.velvivio.lbpet.base.event

class ChangeHomeTabEvent(var position: Int) {
    companion object {
        val HOME_TAB_RECOMMEND = 0

        val HOME_TAB_TRANSFER = 1

        val HOME_TAB_PETLOVE = 2

        val HOME_TAB_FINDPET = 3

        val HOME_TAB_NEWS = 4

        val HOME_TAB_MOMENT = 5
    }

}
