/*
 * Callback for when a list row's view holder is attached.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import androidx.recyclerview.widget.RecyclerView;

interface SearchAdapterListener {
    void onViewAttached(RecyclerView.ViewHolder viewHolder);
}
