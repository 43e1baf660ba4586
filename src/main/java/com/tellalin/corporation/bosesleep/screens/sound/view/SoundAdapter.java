/*
 * Feeds a RecyclerView with sound previews, inflating one item_music layout per holder and binding
 * each position to the preview at that index. A new list is diffed against the old one by preview
 * id, so only changed rows are animated and rebound. A blur cross-fade value is kept in the
 * adapter and pushed to every holder currently attached to the window. It is also applied to each
 * holder as it attaches, so rows scrolled into view match the rest.
 */
package com.tellalin.corporation.bosesleep.screens.sound.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundAdapter extends RecyclerView.Adapter<SoundViewHolder> {

    private final ImageLoader imageLoader;
    /**
     * Holds exactly the holders between onViewAttachedToWindow and onViewDetachedFromWindow; only
     * these receive live cross-fade updates.
     */
    private final Set<SoundViewHolder> currentViewHolders = new HashSet<>();
    /**
     * Last cross-fade value; it starts at 0 and is applied to each holder on attach.
     */
    private float blurredImageCrossFade;
    private List<ProductPreview> soundInformationList = new ArrayList<>();
    private UrlProvider urlProvider;

    public SoundAdapter(ImageLoader imageLoader, UrlProvider urlProvider) {
        this.imageLoader = imageLoader;
        this.urlProvider = urlProvider;
    }

    /**
     * Both diff callbacks compare ids only. A preview that keeps its id but changes other fields
     * is therefore not reported as changed and is not rebound.
     */
    public void setSoundInformationList(final List<ProductPreview> newList) {
        final List<ProductPreview> oldList = this.soundInformationList;
        DiffUtil.DiffResult productDiffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getId() ==
                        newList.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getId() ==
                        newList.get(newItemPosition).getId();
            }
        });

        // The new list must be stored before dispatching, because the dispatched notifications
        // make RecyclerView call onBindViewHolder, which reads soundInformationList.
        this.soundInformationList = newList;
        productDiffResult.dispatchUpdatesTo(this);
    }

    public void setBlurredImageCrossFade(float blurredImageCrossFade) {
        this.blurredImageCrossFade = blurredImageCrossFade;

        for (SoundViewHolder holder : currentViewHolders) {
            holder.setCrossFade(blurredImageCrossFade);
        }
    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_music, parent, false);

        return new SoundViewHolder.ItemView(itemView, imageLoader, urlProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundViewHolder holder, int position) {
        holder.bindView(soundInformationList.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SoundViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        currentViewHolders.add(holder);
        // Applies the stored value immediately, so a recycled or newly shown row does not keep an
        // old alpha.
        holder.setCrossFade(blurredImageCrossFade);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SoundViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        currentViewHolders.remove(holder);
    }

    @Override
    public int getItemCount() {
        if (soundInformationList == null) {
            return 0;
        }
        return soundInformationList.size();
    }
}
