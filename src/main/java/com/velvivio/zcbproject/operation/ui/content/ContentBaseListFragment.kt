/*
 * Abstract base for content list fragments; subclasses supply businessType, and mAdapter stays
 * null until they set it.
 */
package com.velvivio.zcbproject.operation.ui.content

import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentListAdapter

abstract class ContentBaseListFragment : LazyFragment() {
    abstract val businessType: Int
    protected var mAdapter: OtherContentListAdapter? = null
}
