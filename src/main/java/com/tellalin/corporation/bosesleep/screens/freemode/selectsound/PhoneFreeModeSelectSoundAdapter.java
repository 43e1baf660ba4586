/*
 * RecyclerView adapter showing one row per ProductPreview: its title, a thumbnail and a checked
 * indicator for at most one selected position. The selection is kept as a list position in
 * currentSelectedSound. It changes either from the activity via setSelectedSound or from a row
 * tap. A tap also reports the preview to MaskingSoundsListener, which is the activity. Each change
 * re-binds the old and new rows so their indicators refresh.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ItemMaskingSoundBinding;

import java.util.List;

import timber.log.Timber;

public class PhoneFreeModeSelectSoundAdapter extends RecyclerView.Adapter<PhoneFreeModeSelectSoundAdapter.MaskingSoundViewHolder> {

    private final ImageLoader imageLoader;
    private final UrlProvider urlProvider;
    private MaskingSoundsListener maskingSoundsListener;
    private List<ProductPreview> productPreviewList;
    /**
     * Null until the first selection, so initially no row is checked.
     */
    private Integer currentSelectedSound;

    PhoneFreeModeSelectSoundAdapter(UrlProvider urlProvider, MaskingSoundsListener maskingSoundsListener,
                                    List<ProductPreview> productPreviewList, ImageLoader imageLoader) {
        this.maskingSoundsListener = maskingSoundsListener;
        this.productPreviewList = productPreviewList;
        this.imageLoader = imageLoader;
        this.urlProvider = urlProvider;
    }

    @Override
    public long getItemId(int position) {
        // Ids stay stable only while each preview's hashCode stays the same; the activity turns on
        // stable ids and relies on this.
        return productPreviewList.get(position).hashCode();
    }

    @Override
    public MaskingSoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMaskingSoundBinding binding = ItemMaskingSoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaskingSoundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MaskingSoundViewHolder maskingSoundViewHolder, int position) {
        maskingSoundViewHolder.bindView(productPreviewList.get(position));
    }

    @Override
    public int getItemCount() {
        return productPreviewList.size();
    }

    /**
     * Example: moving from position 2 to 5 notifies 2 and then 5, and bindView re-evaluates both.
     * The index is not range-checked against the list.
     */
    void setSelectedSound(int selectedSoundIndex) {
        // Skipped on the first selection, when there is no earlier row to clear.
        if (currentSelectedSound != null) {
            notifyItemChanged(currentSelectedSound);
        }

        currentSelectedSound = selectedSoundIndex;
        notifyItemChanged(selectedSoundIndex);
    }

    class MaskingSoundViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaskingSoundBinding binding;

        MaskingSoundViewHolder(ItemMaskingSoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onSelectMaskingSoundButtonClicked() {
            // NO_POSITION means the holder is no longer tied to an adapter item, so the tap is
            // ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {

                // The visual selection moves before the listener is told, so the row shows checked
                // even if the listener does nothing.
                setSelectedSound(adapterPosition);

                maskingSoundsListener.onMaskingSoundSelected(productPreviewList.get(adapterPosition));
            }
        }

        void bindView(ProductPreview item) {
            // The Integer unboxes for ==, so values are compared, not references. The null check
            // prevents unboxing a missing selection.
            binding.phoneFreeModeSettingsMaskingSoundSelectedButton.setChecked(currentSelectedSound != null && currentSelectedSound == getAdapterPosition());

            binding.phoneFreeModeMaskingSoundTitle.setText(item.getTitle());

            // Set on every bind, so a recycled view always acts on its current position.
            binding.phoneFreeModeMaskingSoundContainer.setOnClickListener(v -> onSelectMaskingSoundButtonClicked());

            // A null or empty URL clears the image, so a recycled row never keeps the previous
            // item's thumbnail.
            String imageUrl = urlProvider.getThumborThumbnailImageEncodedUrl(item.getImageUrl());
            if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                imageLoader.load(binding.phoneFreeModeMaskingSoundImage, imageUrl, null, null, null, false, true);
            } else {
                Timber.d("imageUrl is null or empty");
                binding.phoneFreeModeMaskingSoundImage.setImageDrawable(null);
            }
        }
    }

    /**
     * Implemented by PhoneFreeModeSelectSoundActivity, which turns the preview into a sound id for
     * the presenter.
     */
    public interface MaskingSoundsListener {
        void onMaskingSoundSelected(ProductPreview productPreview);
    }
}
