/*
 * RecyclerView adapter that shows each ProductRemovePreviewState as a row with a thumbnail, a
 * title, the first category, a play/pause button or a download progress bar, and a selection
 * toggle. It copies the given list at construction and keeps the product that is currently
 * playing; the row with the matching id is dimmed, and its selection button is hidden and
 * disabled. Clicks go to a ProductRemoveListener, the role the presenter fills. The presenter asks
 * for a redraw through updateProductItemView, which rebinds one row from the same state objects.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ItemProductRemoveBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ProductRemoveAdapter extends RecyclerView.Adapter<ProductRemoveAdapter.ProductRemoveViewHolder> {
    private final ProductRemoveListener listener;
    private final ImageLoader imageLoader;
    private final UrlProvider urlProvider;
    /**
     * addAll copies only references. The list itself is separate, but the state objects are the
     * caller's, so setSelected changes made by rows are visible to the caller.
     */
    private List<ProductRemovePreviewState> productRemovePreviewStateList = new ArrayList<>();
    /**
     * Null means no row is locked against removal.
     */
    private ProductPreview currentlyPlayingProduct;

    ProductRemoveAdapter(UrlProvider urlProvider, List<ProductRemovePreviewState> installedProducts,
                         ProductRemoveListener listener,
                         ImageLoader imageLoader,
                         ProductPreview currentlyPlayingProduct) {
        this.imageLoader = imageLoader;
        this.productRemovePreviewStateList.addAll(installedProducts);
        this.listener = listener;
        this.urlProvider = urlProvider;
        this.currentlyPlayingProduct = currentlyPlayingProduct;
    }

    @Override
    public int getItemCount() {
        return productRemovePreviewStateList.size();
    }

    @Override
    public ProductRemoveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_remove, parent, false);
        return new ProductRemoveViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(ProductRemoveViewHolder holder, int position) {
        // The position at bind time is stored in the holder and reported back with selection
        // clicks.
        holder.bindView(productRemovePreviewStateList.get(position), position);
    }

    void updateProductItemView(int position) {
        // Only causes that row to be rebound from its existing state object; no data is replaced.
        notifyItemChanged(position);
    }

    class ProductRemoveViewHolder extends RecyclerView.ViewHolder {

        private final ProductRemoveListener listener;
        private ItemProductRemoveBinding binding;
        /**
         * Captured from the freshly inflated view, so an unlocked row can restore its colors after
         * a reused holder has shown a locked row.
         */
        private final ColorStateList defaultNameTextColors;
        private ProductRemovePreviewState productRemovePreviewState;
        private int position;

        ProductRemoveViewHolder(View itemView, ProductRemoveListener listener) {
            super(itemView);
            binding = ItemProductRemoveBinding.bind(itemView);
            defaultNameTextColors = binding.productNameTextView.getTextColors();
            this.listener = listener;
        }

        void onSelectionImageButtonClicked() {
            // The new value is the inverse of the button's current drawn state. Only the state
            // object changes here; the button is redrawn when the row is next rebound.
            boolean isSelected = !binding.selectionImageButton.isSelected();
            productRemovePreviewState.setSelected(isSelected);
            listener.onProductSelectionClick(productRemovePreviewState.productPreview, isSelected, position);
        }

        void onProductPlayButtonClicked() {
            listener.onProductPlayButtonClick(productRemovePreviewState);
        }


        void bindView(ProductRemovePreviewState productRemovePreviewState, int position) {
            this.position = position;
            this.productRemovePreviewState = productRemovePreviewState;

            // A downloading row swaps the play button for the progress bar. The else branch resets
            // the progress to 0 and the visibilities, so a reused view from a downloading row does
            // not keep its bar.
            if (productRemovePreviewState.isDownloading()) {
                binding.productPlayImageButton.setVisibility(View.GONE);
                binding.downloadProgressbar.setVisibility(View.VISIBLE);
                binding.downloadProgressbar.setProgress(productRemovePreviewState.getDownloadProgress());
            } else {
                binding.downloadProgressbar.setProgress(0);
                binding.downloadProgressbar.setVisibility(View.GONE);
                binding.productPlayImageButton.setVisibility(View.VISIBLE);
                // Shows the pause icon while the state is playing, otherwise the play icon.
                @DrawableRes int image = productRemovePreviewState.isPlaying() ?
                        R.drawable.ic_sound_remove_pause : R.drawable.ic_sound_play;
                binding.productPlayImageButton.setImageResource(image);
            }
            binding.productNameTextView.setText(productRemovePreviewState.productPreview.getTitle());
            Set<ProductContents.ContentType> contentTypes = productRemovePreviewState.productPreview.getContentTypes();
            // Only the first content type is shown, in the set's iteration order. When the set is
            // empty the category text is cleared.
            if (!contentTypes.isEmpty()) {
                ProductContents.ContentType category = contentTypes.iterator().next();
                final int categoryText = category.getTitleRes();
                binding.productCategoryTextView.setText(categoryText);
            } else {
                binding.productCategoryTextView.setText("");
            }

            binding.selectionImageButton.setSelected(productRemovePreviewState.isSelected());
            final String imageUrl = urlProvider.getThumborThumbnailImageEncodedUrl(productRemovePreviewState.productPreview.getImageUrl());

            // A missing image URL skips the image load and shows the placeholder.
            if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                Timber.d("imageUrl is null or empty");
                binding.productImageView.setImageResource(R.drawable.image_placeholder);
            } else {
                imageLoader.load(binding.productImageView,
                        imageUrl, R.drawable.image_placeholder, null, null, false, true);
            }

            // The locked branch replaces the category text set above, so it must come after it.
            // Every property it changes is reset in the else branch because holders are reused
            // across rows.
            if (currentlyPlayingProduct != null && currentlyPlayingProduct.getId() == productRemovePreviewState.productPreview.getId()) {
                binding.productImageView.setAlpha(0.5f);
                binding.productNameTextView.setTextColor(itemView.getContext().getColor(R.color.contrast_color));
                binding.productCategoryTextView.setText(R.string.cannot_remove_while_playing);
                binding.selectionImageButton.setVisibility(View.INVISIBLE);
                binding.selectionImageButton.setEnabled(false);

                binding.productPlayImageButton.setAlpha(0.5f);
                binding.downloadProgressbar.setAlpha(0.5f);
            } else {
                binding.productImageView.setAlpha(1f);
                binding.productNameTextView.setTextColor(defaultNameTextColors);
                binding.selectionImageButton.setVisibility(View.VISIBLE);
                binding.selectionImageButton.setEnabled(true);

                binding.productPlayImageButton.setAlpha(1f);
                binding.downloadProgressbar.setAlpha(1f);
            }

            // Listeners are attached again on every bind. The lambdas read the holder's current
            // fields, so they act on whichever state was bound last.
            binding.selectionImageButton.setOnClickListener((v) -> onSelectionImageButtonClicked());
            binding.productPlayImageButton.setOnClickListener((v) -> onProductPlayButtonClicked());
        }
    }


    /**
     * Callbacks for row clicks. Selection reports the new value and the bound position; play
     * passes the whole state object.
     */
    public interface ProductRemoveListener {
        void onProductSelectionClick(ProductPreview productPreview, boolean status, int position);

        void onProductPlayButtonClick(ProductRemovePreviewState productRemovePreviewState);
    }
}
