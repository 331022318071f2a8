/*
 * Lets a caller ask its implementer whether a given fragment is shown.
 */
package com.velvivio.lbpet.base

import androidx.fragment.app.Fragment

interface FragmentOwner {
    fun isFragmentShow(tag: Fragment): Boolean
}
