package com.tellalin.corporation.bosesleep.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An adapter that remembers which holder owns each item view it created, so a scroll listener
 * can go from a laid-out view back to its holder.
 */
public abstract class ViewMapAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Map<View, WeakReference<VH>> holders = new WeakHashMap<>();

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateMappableViewHolder(parent, viewType);
        holders.put(holder.itemView, new WeakReference<>(holder));
        return holder;
    }

    /**
     * Creates the holder as onCreateViewHolder would; the adapter maps its item view to it.
     */
    public abstract VH onCreateMappableViewHolder(ViewGroup parent, int viewType);

    /**
     * The holder whose item view this is, or null for a view this adapter did not create.
     */
    @Nullable
    public VH holderForView(View view) {
        WeakReference<VH> ref = holders.get(view);
        return ref == null ? null : ref.get();
    }
}
