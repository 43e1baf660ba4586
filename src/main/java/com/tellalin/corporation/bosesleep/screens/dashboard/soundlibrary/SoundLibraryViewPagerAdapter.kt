/*
 * Supplies a ViewPager2 with one sound-category page per shown category and keeps those pages in
 * step with new product data. setProductData drops draft products (unless the config allows them)
 * and categories with one sound or fewer, then builds the page list in a fixed order. It diffs
 * that list against the current items, moves cached fragments to their new positions, swaps the
 * items and dispatches the changes. Last, it pushes the new product lists into the live fragments.
 * createdFragments is shared state: createFragment fills it, and the pause, refresh, tracking and
 * update helpers read it.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState
import com.tellalin.corporation.bosesleep.util.BuildConfigUtil
import com.tellalin.corporation.bosesleep.util.config.Config
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

class SoundLibraryViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Categories now shown, in page order; setProductData replaces the whole list.
     */
    private val items = mutableListOf<SoundProductsData>()
    /**
     * Holds the fragments this adapter created, keyed by their category's current position, so
     * later calls can reach them directly.
     */
    private val createdFragments: MutableMap<Int, SoundCategoryFragment> = mutableMapOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(
        position: Int
    ): Long {
        // The category's enum ordinal is the stable id, so a category keeps the same id whether it
        // sits at page 0 or page 2, and FragmentStateAdapter can reuse its fragment across
        // reorders.
        return items[position].group.ordinal.toLong()
    }

    override fun containsItem(
        itemId: Long
    ): Boolean {
        // Must agree with getItemId: any id not found here lets FragmentStateAdapter discard the
        // fragment of a category that is no longer shown.
        return items.map { sound -> sound.group.ordinal.toLong() }.contains(itemId)
    }

    override fun createFragment(
        position: Int
    ): Fragment {
        // The fragment receives its initial products before it is attached, and it is cached under
        // the position it was created for.
        return SoundCategoryFragment.newInstance(items[position].group).also {
            it.initSoundPreviewList(items[position].products)
            createdFragments[position] = it
        }
    }

    /**
     * Keys must be valid indices into items; setProductData remaps them before calling this, so no
     * stale position is read.
     */
    fun updateFragments() {
        createdFragments.forEach { (adapterPosition, fragment) ->
            fragment.updateSounds(items[adapterPosition].products)
        }
    }

    /**
     * Calls onPause directly on every cached fragment, outside the normal lifecycle.
     */
    fun pauseFragments() {
        createdFragments.forEach { (_, fragment) -> fragment.onPause() }
    }

    /**
     * Does nothing if no fragment has been created for this position yet.
     */
    fun refreshCurrentFragment(position: Int) {
        createdFragments[position]?.onResume()
    }

    fun trackScreenPresented(position: Int) {
        createdFragments[position]?.logScreenName()
    }

    fun buildTabLayoutMediator(
        soundLibraryTabLayout: TabLayout,
        fragmentViewPager: ViewPager2
    ): TabLayoutMediator {
        // With the default auto-refresh, the mediator rebuilds the tabs when the adapter
        // dispatches changes, so titles follow items.
        return TabLayoutMediator(soundLibraryTabLayout, fragmentViewPager)
        { tab, position ->
            tab.setText(items[position].group.titleRes)
        }
    }

    fun setProductData(
        groupMapOfProducts: Map<ProductContents.ContentType, List<ProductPreviewState>?>,
        config: Config
    ) {
        Timber.d("setData start, keys size: ${groupMapOfProducts.size}")
        // Entries with no information or product are kept, because a null status is not equal to
        // "draft".
        val prod = if (!config.showDraftProducts()) {
            // Unless the config allows draft products, remove them
            groupMapOfProducts.mapValues { entry -> entry.value?.filter {
                it.information?.product?.status != "draft"
            }}
        } else {
            groupMapOfProducts
        }

        // A category is only shown when it has more than one sound
        val shownCategories = prod.mapValues { entry -> entry.value?.takeIf { it.size > 1 } }

        // Order is fixed as MASKING, NATURE, TRANQUILITIES, then RELAXATION, whatever the map
        // order; absent or null categories are skipped. With NATURE holding 3 sounds and MASKING
        // 1, the list is just [NATURE].
        val diffedSoundList = mutableListOf<SoundProductsData>()

        shownCategories[ProductContents.ContentType.MASKING]?.let {
            diffedSoundList.add(
                SoundProductsData(
                    ProductContents.ContentType.MASKING,
                    it
                )
            )
        }

        shownCategories[ProductContents.ContentType.NATURE]?.let {
            diffedSoundList.add(
                SoundProductsData(
                    ProductContents.ContentType.NATURE,
                    it
                )
            )
        }

        shownCategories[ProductContents.ContentType.TRANQUILITIES]?.let {
            diffedSoundList.add(
                SoundProductsData(
                    ProductContents.ContentType.TRANQUILITIES,
                    it
                )
            )
        }

        // Relaxation category is only displayed for debug and QA builds
        if (BuildConfigUtil.isCurrentBuildOfTypes(BuildConfigUtil.Type.DEBUG, BuildConfigUtil.Type.QA)) {
            shownCategories[ProductContents.ContentType.RELAXATION]?.let {
                diffedSoundList.add(
                    SoundProductsData(
                        ProductContents.ContentType.RELAXATION,
                        it
                    )
                )
            }
        }

        // The diff is computed while items still holds the old list, so the old positions stay
        // readable for the remap below.
        with(DiffUtil.calculateDiff(SoundDataListDiffCallback(items, diffedSoundList))) {
            // Move each kept fragment to its category's new position; drop those whose category left.
            val remapped = createdFragments.mapNotNull { (oldPosition, fragment) ->
                val group = items.getOrNull(oldPosition)?.group
                // With old items [MASKING, NATURE] and new [NATURE], the fragment at 1 moves to 0
                // and the MASKING fragment is dropped.
                val newPosition = diffedSoundList.indexOfFirst { it.group == group }
                if (group != null && newPosition >= 0) newPosition to fragment else null
            }.toMap()
            createdFragments.clear()
            createdFragments.putAll(remapped)
            // Items are replaced before dispatching, so the adapter's callbacks see the new count
            // and ids.
            items.clear()
            items.addAll(diffedSoundList)
            dispatchUpdatesTo(this@SoundLibraryViewPagerAdapter)
        }

        // Runs after the swap, so each cached key indexes the new items.
        updateFragments()
    }
}
