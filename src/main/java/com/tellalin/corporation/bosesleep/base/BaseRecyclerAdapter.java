/*
 * Adapter base that passes window attach and detach callbacks on to each BaseViewHolder, so the
 * holder's own onViewAttachedToWindow and onViewDetachedFromWindow run.
 */
package com.tellalin.corporation.bosesleep.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    @Override
    public void onViewAttachedToWindow(@NonNull final BaseViewHolder<T> holder) {
        super.onViewAttachedToWindow(holder);
        // The holder is called after the adapter's own handling.
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final BaseViewHolder<T> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }
}
