/*
 * An ad entry for a multi-type list, always view type 2, with an id stamped from the creation time
 * in milliseconds.
 */
package com.tellerel.core.ad

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AdItem(val id: String = "ad_${System.currentTimeMillis()}") : MultiItemEntity {
    override val itemType: Int
        get() = 2
}
