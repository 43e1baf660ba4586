/*
 * Defines the contract between the sound category screen and its presenter. The View exposes the
 * category's type and display name, click streams from the list, and methods to refresh items,
 * open details or Learn More, and show the tumble button's states. The Presenter receives that
 * View together with a TumbleManager, handles the big tumble button and logs the screen.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus;

import io.reactivex.Observable;

import java.util.List;

public class SoundCategoryMVP {

    /**
     * Package-private, so only classes in this package can implement or use it;
     * SoundCategoryFragment implements it.
     */
    interface View extends BaseMvp.View {
        void updateSounds(List<ProductPreviewState> soundPreviewList);

        void initSoundPreviewList(List<ProductPreviewState> soundPreviewList);

        ProductContents.ContentType getContentType();

        Observable<ProductPreviewState> soundItemClicks();

        Observable<ProductPreviewState> soundPlayPauseClicks();

        Observable<ProductPreviewState> learnMoreClicks();

        String getProductGroupName();

        /**
         * Overload keyed by position; the fragment passes the flag to the adapter as progressOnly,
         * while the overload below targets an item by product id.
         */
        void updateSoundItemView(int position, boolean downloadingProgress);

        void updateSoundItemView(String productId, PurchaseStatus status);

        void navigateToSoundDetails(ProductPreviewState productPreview);

        void hideProductTumbleProgress();

        void showProductTumbleProgress(int percentage, String soundName, String imageServerAddress);

        void showProductTumblePaused(String soundName, String imageServerAddress);

        void showProductTumbleInterrupted(String soundName, String imageServerAddress);

        void handleLearnMore(ProductPreviewState productPreview);
    }

    public interface Presenter extends BaseMvp.Presenter {
        /**
         * SoundCategoryFragment calls this once BluetoothLeService has bound, passing the
         * TumbleManager taken from the service's binder.
         */
        void setView(View view, TumbleManager bleManager);

        void onBigProductTumbleButtonClick();

        void logScreenName(ProductContents.ContentType contentType);
    }
}
