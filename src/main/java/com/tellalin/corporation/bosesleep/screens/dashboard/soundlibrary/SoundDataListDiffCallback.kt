/*
 * Compares two lists of sound groups for DiffUtil. Rows match by group, and a matched row counts
 * as unchanged only when its product lists are deep-equal.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import androidx.recyclerview.widget.DiffUtil

import com.tellalin.corporation.bosesleep.content.product.deepEquals

internal class SoundDataListDiffCallback constructor(
    val oldItems: List<SoundProductsData>,
    val newItems: List<SoundProductsData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Group alone identifies a row, so reordering products inside a group shows up as a content
     * change, not a move.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].group == newItems[newItemPosition].group

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].products.deepEquals(
            newItems[newItemPosition].products
        )
}
