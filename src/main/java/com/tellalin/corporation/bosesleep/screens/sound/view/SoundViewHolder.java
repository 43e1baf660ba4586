/*
 * Defines the row holder used by SoundAdapter. Binding a preview loads its cover image from a URL
 * built by UrlProvider, and a cross-fade value sets that image's alpha. The abstract base fixes
 * these two operations. ItemView is the one concrete holder and reaches the cover view through an
 * ItemMusicBinding created once in its constructor.
 */
package com.tellalin.corporation.bosesleep.screens.sound.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ItemMusicBinding;

import timber.log.Timber;

public abstract class SoundViewHolder extends RecyclerView.ViewHolder {

    SoundViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(ProductPreview productPreview);

    public abstract void setCrossFade(float blurredImageCrossFade);

    static class ItemView extends SoundViewHolder {

        private final ImageLoader imageLoader;
        private UrlProvider urlProvider;
        private ItemMusicBinding binding;


        ItemView(View itemView, ImageLoader imageLoader, UrlProvider urlProvider) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.urlProvider = urlProvider;
            // The binding is made once per holder and reused on every rebind.
            this.binding = ItemMusicBinding.bind(itemView);
        }

        @Override
        public void bindView(ProductPreview productPreview) {
            String displayUrl = urlProvider.getThumborFullImageEncodedUrl(productPreview.getImageUrl());
            // With no usable URL nothing is loaded; the placeholder is shown and the method returns after logging.
            if (displayUrl == null || TextUtils.isEmpty(displayUrl)) {
                Timber.d("normalImageUrl is null or empty");
                binding.musicCoverImage.setImageResource(R.drawable.background_placeholder);
                return;
            }
            imageLoader.load(binding.musicCoverImage, displayUrl, R.drawable.background_placeholder,
                    null, null, false, true);

        }

        @Override
        public void setCrossFade(float blurredImageCrossFade) {
            // The fade is squared before it is scaled to 0–255, so alpha rises slowly at first:
            // 0.5 gives 0.25 × 255 = 63.75, truncated to 63, and 1.0 gives 255.
            binding.musicCoverImage.setImageAlpha((int) (blurredImageCrossFade * blurredImageCrossFade * 255));
        }
    }
}
