/*
 * Base RecyclerView holder that inflates the given layout for the parent without attaching it,
 * binds Butter Knife fields on the item view and keeps the last item passed to bindView.
 */
package com.tellalin.corporation.bosesleep.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected final Context context;
    protected T item;

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutResourceId) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still supplies its layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false));
        // Binding happens inside the super constructor, so subclass constructor bodies can already
        // use the bound fields.
        ButterKnife.bind(this, itemView);
        context = parent.getContext();
    }

    /**
     * Call me explicitly to bind fields
     * @param object - object you are binding. Set this.item to save this reference
     */
    @CallSuper
    public void bindView(T object) {
        item = object;
    }

    @CallSuper
    public void onViewAttachedToWindow() {
    }

    @CallSuper
    public void onViewDetachedFromWindow() {
    }
}
