/*
 * On every scroll event, tells each visible item's holder how far the item's centre is from the
 * middle of the list.
 */
package com.tellalin.corporation.bosesleep.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DistanceScrollListener<VH>(private val adapter: ViewMapAdapter<VH>,
                                 private val linearLayoutManager: LinearLayoutManager)
    : RecyclerView.OnScrollListener() where VH : RecyclerView.ViewHolder, VH : DistanceViewHolder {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return
        val height = linearLayoutManager.height / 2.0f

        for (position in firstVisiblePosition..lastVisiblePosition) {
            val view = linearLayoutManager.findViewByPosition(position)!!
            // The offset is divided by half the list height and negated. With height 1000, a view
            // at top 100 and height 200 has its centre at 200, giving -(200 - 500) / 500 = 0.6.
            // Positive means above the middle.
            val distanceFromMiddle = 0 - (view.top + view.height / 2.0f - height) / height

            adapter.holderForView(view)?.onDistanceFromMiddleChanged(distanceFromMiddle)
        }
    }
}
