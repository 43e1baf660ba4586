/*
 * RecyclerView adapter for the search screen. It lists found devices as left/right pairs and
 * always adds one help row after them. The item count is the list size plus one, and only the last
 * position gets the help layout. Device rows show an image and messages that depend on which
 * halves of the pair were found. Attach and detach callbacks start and stop each row's ripple
 * animation, so animations run only while a row is on screen. setDisplayList swaps the whole list
 * and redraws every row.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.HardwareResource;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResourcesKt;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.hypno.databinding.ItemCanNotFindDevicesBinding;
import com.tellalin.corporation.hypno.databinding.ItemNearByProductBinding;

import java.util.List;
import java.util.Objects;

public class SearchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int DEVICE_VIEW = 0;
    private static final int HELP_VIEW = 1;

    /**
     * Holds only the device pairs. The help row is not stored here, so positions in this list line
     * up with adapter positions up to size minus one.
     */
    private List<LeftRightPair<ScannedBoseBluetoothDevice>> displayList;

    public SearchingAdapter(List<LeftRightPair<ScannedBoseBluetoothDevice>> displayList) {
        this.displayList = displayList;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the help row. With two pairs, getItemCount is 3, so
        // positions 0 and 1 are devices and position 2 is help. With an empty list, position 0 is
        // the help row.
        return (position == getItemCount() - 1) ? HELP_VIEW : DEVICE_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HELP_VIEW) {
            return new HelpViewHolder(ItemCanNotFindDevicesBinding.inflate(inflater, parent, false));
        }

        return new SearchingViewHolder(ItemNearByProductBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Help rows have nothing to bind. Binding is skipped for them so displayList.get is never
        // called with the index equal to its size.
        if (holder.getItemViewType() == DEVICE_VIEW) {
            ((SearchingViewHolder) holder).bindView(displayList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing help row, so the count is never zero, even when no devices were
        // found.
        return displayList.size() + 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The view type picks which animation to start, and the instanceof check confirms the
        // holder's class before the cast.
        if (holder.getItemViewType() == DEVICE_VIEW) {
            if (holder instanceof SearchingViewHolder) {
                ((SearchingViewHolder) holder).runPulseAnimation();
            }
        } else {
            if (holder instanceof HelpViewHolder) {
                ((HelpViewHolder) holder).startAnimation();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stopping on detach means rows that scroll off screen don't keep animating. The
        // visibility is also reset to GONE for when the holder is reused.
        super.onViewDetachedFromWindow(holder);

        if (holder.getItemViewType() == DEVICE_VIEW) {
            if (holder instanceof SearchingViewHolder) {
                ((SearchingViewHolder) holder).stopPulseAnimation();
            }
        } else {
            if (holder instanceof HelpViewHolder) {
                ((HelpViewHolder) holder).stopAnimation();
            }
        }

    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row, including the
     * help row.
     */
    void setDisplayList(List<LeftRightPair<ScannedBoseBluetoothDevice>> displayList) {
        this.displayList = displayList;
        notifyDataSetChanged();
    }

    boolean isCurrentItemConnectable(final int position) {
        // The range check rejects negative indexes and the help row's position (equal to the
        // size), so both give false. A pair counts as connectable only when both its left and
        // right entries are non-null.
        if (position >= 0 && position < displayList.size()) {
            return displayList.get(position).checkBoth(Objects::nonNull);
        }

        return false;
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        private ItemCanNotFindDevicesBinding binding;

        public HelpViewHolder(ItemCanNotFindDevicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Checks whether the animation is running first, so attaching again does not restart a
         * ripple that is already going.
         */
        void startAnimation() {
            binding.cannotFindDevicesPulseview.setVisibility(View.VISIBLE);
            if (!binding.cannotFindDevicesPulseview.isAnimationRunning()) {
                binding.cannotFindDevicesPulseview.startRippleAnimation(R.anim.ripple_medium);
            }
        }

        void stopAnimation() {
            binding.cannotFindDevicesPulseview.setVisibility(View.GONE);
            if (binding.cannotFindDevicesPulseview.isAnimationRunning()) {
                binding.cannotFindDevicesPulseview.stopRippleAnimation();
            }
        }
    }

    class SearchingViewHolder extends RecyclerView.ViewHolder {
        private ItemNearByProductBinding binding;
        private LeftRightPair<ScannedBoseBluetoothDevice> item;

        public SearchingViewHolder(ItemNearByProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The field is set before updateImageAsset runs, because that method reads the field for
         * its checks and the parameter for the product.
         */
        void bindView(LeftRightPair<ScannedBoseBluetoothDevice> item) {
            this.item = item;
            updateImageAsset(item);
        }

        private void updateImageAsset(LeftRightPair<ScannedBoseBluetoothDevice> items) {
            // The product comes from whichever side is present, and picks the right image for that
            // hardware.
            HardwareProduct product = items.eitherItem().getProduct();

            // With both sides found, the row shows the enabled image and hides the messages. With
            // one side missing, it shows a "not found" heading for the other side, a message, and
            // a matching disabled image. Messages are hidden or shown in every branch because
            // holders are reused between rows.
            if (item.checkBoth(Objects::nonNull)) {
                binding.carouselHeadphoneImage.setImageResource(AutoUpdateResourcesKt.resourceForProduct(HardwareResource.CONNECTING_ENABLED, product));
                binding.carouselHeadphoneMessageHeading.setVisibility(View.GONE);
                binding.carouselHeadphoneMessage.setVisibility(View.GONE);
            } else if (item.getLeft() != null) {
                binding.carouselHeadphoneMessageHeading.setText(R.string.right_not_found_title);
                binding.carouselHeadphoneMessageHeading.setVisibility(View.VISIBLE);
                binding.carouselHeadphoneMessage.setText(R.string.not_found_content);
                binding.carouselHeadphoneMessage.setVisibility(View.VISIBLE);

                binding.carouselHeadphoneImage.setImageResource(AutoUpdateResourcesKt.resourceForProduct(HardwareResource.CONNECTING_DISABLED_RIGHT, product));
            } else if (item.getRight() != null) {
                binding.carouselHeadphoneMessageHeading.setText(R.string.left_not_found_title);
                binding.carouselHeadphoneMessageHeading.setVisibility(View.VISIBLE);
                binding.carouselHeadphoneMessage.setText(R.string.not_found_content);
                binding.carouselHeadphoneMessage.setVisibility(View.VISIBLE);

                binding.carouselHeadphoneImage.setImageResource(AutoUpdateResourcesKt.resourceForProduct(HardwareResource.CONNECTING_DISABLED_LEFT, product));
            }
        }

        void runPulseAnimation() {
            // Complete pairs get no ripple; only pairs still missing a side pulse. The early
            // return leaves the ripple's visibility as it was, and stopPulseAnimation on detach is
            // what hides it.
            if (item.checkBoth(Objects::nonNull)) {
                return;
            }
            binding.carouselHeadphoneRipple.setVisibility(View.VISIBLE);
            if (!binding.carouselHeadphoneRipple.isAnimationRunning()) {
                binding.carouselHeadphoneRipple.startRippleAnimation(R.anim.ripple_medium);
            }
        }

        void stopPulseAnimation() {
            binding.carouselHeadphoneRipple.setVisibility(View.GONE);
            if (binding.carouselHeadphoneRipple.isAnimationRunning()) {
                binding.carouselHeadphoneRipple.stopRippleAnimation();
            }
        }
    }
}
