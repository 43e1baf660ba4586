/*
 * Drives the screen where the user picks sounds to remove so that a new sound fits. setView
 * records the new sound's size and the current free capacity, loads the product list
 * asynchronously, and enables Continue only while the selected removals bring free space up to at
 * least the new size. A preview of a listed item is downloaded and played through the sound track
 * manager, and one item at a time is tracked in currentlySelectedPreviewingProduct; switching
 * items first cancels the old download or playback. Download progress arrives over the event bus
 * and is matched to that item by its download ID.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.network.interceptors.DownloadProgressEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class ProductRemovePresenter extends BaseConnectedPresenter<ProductRemoveMVP.View>
        implements ProductRemoveMVP.Presenter {

    /**
     * Scale for the progress bar: a download fraction of 0.456 becomes (int) 45.6 = 45.
     */
    private static final int PROGRESS_BAR_MAX = 100;

    /**
     * Accumulates the user's removal choices and is handed on when Continue is pressed; this class
     * never clears it.
     */
    private final ProductsDeleteInfo productsToDelete = new ProductsDeleteInfo();
    private final SoundRepository soundRepository;
    /**
     * Free space counting the selected removals; each product's total size is added when it is
     * checked and subtracted when it is unchecked.
     */
    private int freeCapacityInBytes;
    private int newProductSizeInBytes;
    private ProductPreview newProduct;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Item whose preview is playing or downloading, or null before the first play tap; only this
     * item receives progress updates.
     */
    private ProductRemovePreviewState currentlySelectedPreviewingProduct = null;
    BudAudioDistiller budAudioDistiller;
    private final FileDownloader fileDownloader;
    private Disposable downloadDisposable;
    /**
     * Last whole-percent progress shown, used to skip view refreshes when an event does not change
     * the percentage.
     */
    private int previousDownloadProgress;

    ProductRemovePresenter(AnalyticsManager analyticsManager,
                           TouchListener touchListener,
                           SoundRepository soundRepository,
                           LeftRightPair<HypnoBleManager> bleManagers,
                           EventBus eventBus,
                           OnBoardingManager onBoardingManager,
                           SoundTrackManager soundTrackManager,
                           FileDownloader fileDownloader,
                           Clock clock,
                           BleConnectionManager bleConnectionManager,
                           UpdateController updateController,
                           UpdateControllerModel updateControllerModel,
                           CrashDataTracker crashDataTracker,
                           PreferenceManager preferenceManager,
                           BudAudioDistiller budAudioDistiller) {
        super(analyticsManager, bleManagers, touchListener, onBoardingManager,
                soundTrackManager, eventBus, clock, bleConnectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager);
        this.soundRepository = soundRepository;
        this.bleManagers = bleManagers;
        this.fileDownloader = fileDownloader;
        this.budAudioDistiller = budAudioDistiller;
    }

    @Override
    protected ProductRemoveMVP.View getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the list fetch, the preview download and every playback subscription, because
        // all of them were added to this composite.
        compositeDisposable.dispose();
    }

    @Override
    public void setView(ProductRemoveMVP.View view, ProductPreview newProduct,
                        int newProductSizeInBytes, int freeCapacityInBytes, TumbleManager tumbleManager) {
        super.setView(view, tumbleManager);
        this.newProduct = newProduct;
        this.newProductSizeInBytes = newProductSizeInBytes;
        this.freeCapacityInBytes = freeCapacityInBytes;
        // The fetch is asynchronous, so the button state set on the next line is in place before
        // the list arrives.
        fetchBudProductList();
        updateHeaderAndFooter();
    }

    @Override
    public void onProductSelectionClick(final ProductPreview product, boolean checked, int productListPosition) {
        view.updateProductItemView(productListPosition);
        int productStorageSize = product.getTotalSizeBytes();
        // Example: 3,000 bytes free and a new sound of 5,000 bytes; checking a 2,500-byte product
        // gives 5,500 and enables Continue, and unchecking it returns to 3,000.
        if (checked) {
            freeCapacityInBytes += productStorageSize;
            productsToDelete.add(product);
        } else {
            freeCapacityInBytes -= productStorageSize;
            // Unchecking removes entries by the product's sound track IDs, whereas checking adds
            // the whole product.
            productsToDelete.removeAll(product.getSoundTrackIds());
        }
        updateHeaderAndFooter();
    }

    @Override
    public void onProductPlayButtonClick(ProductRemovePreviewState productRemovePreviewState) {
        // True when nothing is selected yet or the tap is on a different row; a tap on the current
        // row toggles play or pause instead.
        if (checkSelectedNewProduct(productRemovePreviewState.position)) {
            startPlayingNewProduct(productRemovePreviewState);
        } else {
            playOrPauseCurrentSelectedProduct();
        }
    }

    private boolean checkSelectedNewProduct(int productListPosition) {
        return currentlySelectedPreviewingProduct == null ||
                productListPosition != currentlySelectedPreviewingProduct.position;
    }

    private void playOrPauseCurrentSelectedProduct() {
        // Do nothing if we are still downloading
        if(currentlySelectedPreviewingProduct.isDownloading()){
            return;
        }

        // Pausing keeps the item selected. Resuming downloads the preview again, since its bytes
        // are not kept here.
        if (currentlySelectedPreviewingProduct.isPlaying()) {
            currentlySelectedPreviewingProduct.setPlaying(false);
            soundTrackManager.pause();
            view.updateProductItemView(currentlySelectedPreviewingProduct.position);
        } else {
            fetchProductFileBytes(currentlySelectedPreviewingProduct);
        }
    }

    private void startPlayingNewProduct(ProductRemovePreviewState productRemovePreviewState) {
        // The old item must be stopped before the field is replaced, or its download and playback
        // could no longer be reached to cancel them.
        stopPlayingOrDownloadingCurrentSelectedProduct();
        currentlySelectedPreviewingProduct = productRemovePreviewState;
        fetchProductFileBytes(currentlySelectedPreviewingProduct);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(DownloadProgressEvent event) {
        // Ignores events that arrive before any selection or that belong to another download.
        if (currentlySelectedPreviewingProduct == null
                || !event.downloadIdentifier.equals(currentlySelectedPreviewingProduct.downloadId)) {
            return;
        }

        int currentProgress = (int) (event.progress * PROGRESS_BAR_MAX);
        // Only a change in whole percent reaches the view: fractions of 0.451 and then 0.459 both
        // map to 45, so the second event is dropped.
        if (previousDownloadProgress != currentProgress) {
            if (!currentlySelectedPreviewingProduct.isDownloading()) {
                return; //return if the download of the current preview is no longer running
            }

            previousDownloadProgress = currentProgress;
            currentlySelectedPreviewingProduct.setDownloading(true);
            currentlySelectedPreviewingProduct.setDownloadProgress(currentProgress);
            Timber.d("Current progress: %s", currentProgress);
            view.updateProductItemView(currentlySelectedPreviewingProduct.position);
        }
    }

    private void stopPlayingOrDownloadingCurrentSelectedProduct() {
        if (currentlySelectedPreviewingProduct == null) {
            return;
        }

        // Disposing runs the doOnDispose hook set in fetchProductFileBytes, which clears the
        // item's downloading flag.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }

        if (currentlySelectedPreviewingProduct.isPlaying()) {
            soundTrackManager.pause();
        }

        // Resets all flags and progress so the row redraws as idle; the field still points at this
        // item until the caller replaces it.
        currentlySelectedPreviewingProduct.setDownloadProgress(0);
        currentlySelectedPreviewingProduct.setPlaying(false);
        currentlySelectedPreviewingProduct.setDownloading(false);
        view.updateProductItemView(currentlySelectedPreviewingProduct.position);
    }

    @Override
    public void onContinueButtonClick() {
        // Users who have already seen the transfer tips go straight to the transfer; others see
        // the critical info screen first. Both paths receive the same new product and removal
        // list.
        if (preferenceManager.getIfUserHasSeenSoundTransferTips()) {
            view.goToSoundTransferActivity(newProduct, productsToDelete);
        } else {
            view.goToCriticalInfoScreen(newProduct, productsToDelete);
        }
    }

    private void fetchBudProductList() {
        // Loads on the IO scheduler and delivers on the main thread, because onProductsFetched
        // touches the view; errors are only logged.
        Disposable fetchProductsDisposable = soundRepository.getCarouselSoundProductPreviews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductsFetched, Timber::e);
        compositeDisposable.add(fetchProductsDisposable);
    }

    private void onProductsFetched(List<ProductPreview> deviceProductPreviews) {
        List<ProductRemovePreviewState> previewSounds = new ArrayList<>();
        for (int i = 0; i < deviceProductPreviews.size(); i++) {
            // Each row gets its list index as its position and a random UUID as its download ID,
            // so progress events can be traced back to exactly one row.
            previewSounds.add(new ProductRemovePreviewState(i, UUID.randomUUID().toString(), deviceProductPreviews.get(i)));
        }
        // Also passes the cached preview for the track the app is currently playing, and whether
        // that track is playing.
        view.initProductRemoveRecyclerView(previewSounds,
                soundRepository.getCachedProductPreviewByTrackId(budAudioDistiller.getCurrentAppAudio().getTrackId()),
                budAudioDistiller.getCurrentAppAudio().isPlaying());
    }

    private void fetchProductFileBytes(ProductRemovePreviewState productRemovePreviewState) {
        // Marked as downloading before the request starts so the row shows progress at once.
        productRemovePreviewState.setDownloading(true);
        view.updateProductItemView(productRemovePreviewState.position);

        // Only one preview download runs at a time; the previous one is cancelled before the field
        // is overwritten.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }

        downloadDisposable = fileDownloader.getFileForAddressObservable(productRemovePreviewState.productPreview.getPreviewUrl(),
                productRemovePreviewState.downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> productRemovePreviewState.setDownloading(false))
                .subscribe(
                        previewBytes -> onProductPreviewDownloaded(productRemovePreviewState, previewBytes),
                        throwable -> {
                            productRemovePreviewState.setDownloading(false);
                            view.updateProductItemView(productRemovePreviewState.position);
                            Timber.e(throwable, "failed to download product preview");
                        }
                );
        // Also added to the composite so that onDestroy cancels a download still in flight.
        compositeDisposable.add(downloadDisposable);
    }

    private void onProductPreviewDownloaded(ProductRemovePreviewState productRemovePreviewState, byte[] previewBytes) {
        // The flags change before playback is subscribed, so the row shows as playing immediately.
        productRemovePreviewState.setPlaying(true);
        productRemovePreviewState.setDownloading(false);
        view.updateProductItemView(productRemovePreviewState.position);
        Disposable playDisposable = soundTrackManager.startPlayingSound(previewBytes,
                productRemovePreviewState.productPreview.getProductId())
                .subscribe(
                        progressUpdate -> onProgressUpdate(progressUpdate),
                        throwable -> {
                            productRemovePreviewState.setPlaying(false);
                            view.updateProductItemView(productRemovePreviewState.position);
                            Timber.e(throwable);
                        },
                        () -> onPlaybackFinished());
        compositeDisposable.add(playDisposable);
    }

    private void onPlaybackFinished() {
        // Resets whichever item is selected when playback completes, so that row's play control
        // returns to idle.
        currentlySelectedPreviewingProduct.setPlaying(false);
        view.updateProductItemView(currentlySelectedPreviewingProduct.position);
    }

    private void onProgressUpdate(SoundTrackManager.ProgressUpdate progressUpdate) {
    }

    private void updateHeaderAndFooter() {
        // Equal sizes count as enough room: 5,000 bytes free fits a 5,000-byte sound.
        boolean canFitNewProduct = freeCapacityInBytes >= newProductSizeInBytes;
        view.setContinueButtonEnabled(canFitNewProduct);
    }

    @Override
    protected void onBothDeviceDisconnected() {
    }

    @Override
    protected void onLeftDeviceConnected() {
    }

    @Override
    protected void onRightDeviceConnected() {
    }

    @Override
    protected void onBothDevicesConnected() {
    }

    @Override
    protected void onRightDeviceDisconnected() {
    }

    @Override
    protected void onLeftDeviceDisconnected() {
    }
}
