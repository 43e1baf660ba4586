/*
 * Groups the contract between MySoundsActivity and its presenter. The presenter also serves as the
 * adapter's click listener and holds the selectedSoundId read by both.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.content.product.ProductPreview

class MySoundsMVP {
    interface View : BaseMvp.View {
        fun loadSoundRecyclerView(productPreviewList: List<ProductPreview>)
        fun updateSoundItemView(position: Int)
    }

    interface Presenter : BaseMvp.Presenter,
        MySoundsAdapter.MySoundsListener {
        var selectedSoundId: Int
        fun setView(view: View?)
    }
}
