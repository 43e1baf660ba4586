/*
 * Shows a grid of sound previews for one content type and relays the user's taps to a presenter,
 * which drives the list and a tumble progress button. The content type travels in the argument
 * bundle built by newInstance and is read back in onCreate. The presenter is given this view only
 * once BluetoothLeService binds, which onAttach starts and onDestroy undoes, and it receives the
 * service's TumbleManager along with the view. onViewCreated builds the adapter whose click
 * streams the presenter reads. The presenter pushes list updates, item refreshes, navigation and
 * button states back through the View methods.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivityKt;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.bosesleep.widget.volume.GridDecorationView;
import com.tellalin.corporation.hypno.databinding.ActivitySoundPreviewBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presents sounds from {@link com.tellalin.corporation.bosesleep.content.product.ProductContents} for a selected {@link ProductContents.ContentType}.
 */
public class SoundCategoryFragment extends Hilt_SoundCategoryFragment implements SoundCategoryMVP.View {

    /**
     * Bundle key under which newInstance stores the content type and onCreate reads it back.
     */
    private static final String CONTENT_TYPE = "content_type";
    /**
     * Stays null when the fragment is created without arguments; getProductGroupName and
     * handleLearnMore both check for that case.
     */
    private ProductContents.ContentType contentType;

    @Inject
    ImageLoader imageLoader;
    @Inject
    SoundCategoryMVP.Presenter presenter;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    Config config;
    @Inject
    UrlProvider urlProvider;
    /**
     * Created in initRecyclerView, so it is null until onViewCreated; the item refresh methods
     * skip their work while it is null, but the click-stream getters use it directly.
     */
    private SoundCategoryAdapter soundCategoryAdapter;
    /**
     * Holds the list the adapter was built with, or the latest list from the presenter;
     * updateNewTag walks it on each resume.
     */
    private List<ProductPreviewState> soundPreviews = new ArrayList<>();

    /**
     * Bound in onViewCreated; the tumble button methods and navigateToTop use it without a null
     * check, so they need the view to exist.
     */
    ActivitySoundPreviewBinding binding;

    public SoundCategoryFragment() {
        super(R.layout.activity_sound_preview);
    }

    /**
     * Use this rather than the bare constructor: the type is kept as a Serializable in the
     * arguments bundle, which the framework restores when it recreates the fragment.
     */
    public static SoundCategoryFragment newInstance(ProductContents.ContentType group) {
        SoundCategoryFragment fragment = new SoundCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONTENT_TYPE, group);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives the bound service's binder, and the cast expects BluetoothLeService's LocalBinder.
     * This is the only place the fragment registers itself with the presenter, passing the
     * binder's TumbleManager. Disconnection is ignored, so the presenter keeps the view it was
     * given.
     */
    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            BluetoothLeService.LocalBinder binder = (BluetoothLeService.LocalBinder) service;
            if (presenter == null) {
                Timber.w("Null presenter encountered in onServiceConnected()");
            } else {
                presenter.setView(SoundCategoryFragment.this, binder.getTumbleManager());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {}
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // bluetooth connects asynchronously, so set up a service connection
        Intent gattServiceIntent = new Intent(getContext(), BluetoothLeService.class);
        // Binding is asynchronous and its result arrives later through bleServiceConnection;
        // BIND_AUTO_CREATE creates the service if needed, and the activity holds the binding until
        // onDestroy releases it.
        requireActivity().bindService(gattServiceIntent, bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Casts back to the enum stored by newInstance; a bundle without the key leaves
            // contentType null.
            contentType = (ProductContents.ContentType) getArguments().getSerializable(CONTENT_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ActivitySoundPreviewBinding.bind(view);

        // Must run before anything asks for the adapter's click streams or pushes item updates,
        // since it creates soundCategoryAdapter.
        initRecyclerView();
        binding.tumbleProgressButton.setOnClickListener(v -> onBigTumbleButtonClick());
    }

    private void initRecyclerView() {
        // The column count is fixed when the view is created, from the screen width (see
        // getNoOfColumns).
        binding.soundLibraryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), getNoOfColumns(), GridLayoutManager.VERTICAL, false));
        binding.soundLibraryRecyclerView.addItemDecoration(new GridDecorationView(
                (int) getResources().getDimension(R.dimen.sound_category_columns_spacing)));
        // With no item animator, per-item refreshes such as progress updates redraw in place
        // without change animations.
        binding.soundLibraryRecyclerView.setItemAnimator(null);
        // The adapter takes the current soundPreviews reference and contentType, so onCreate must
        // have read the type before the view is created.
        soundCategoryAdapter = new SoundCategoryAdapter(urlProvider, soundPreviews, imageLoader, contentType);
        binding.soundLibraryRecyclerView.setAdapter(soundCategoryAdapter);
    }

    @Override
    public void initSoundPreviewList(List<ProductPreviewState> soundPreviews) {
        // Only replaces the field; nothing is pushed to the adapter here, unlike updateSounds.
        this.soundPreviews = soundPreviews;
    }

    @Override
    public ProductContents.ContentType getContentType() {
        return contentType;
    }

    /**
     * Returns the adapter's stream, so this getter and the two below throw NullPointerException if
     * called before onViewCreated has built the adapter.
     */
    @Override
    public Observable<ProductPreviewState> soundItemClicks() {
        return soundCategoryAdapter.getSoundItemClicks();
    }

    @Override
    public Observable<ProductPreviewState> soundPlayPauseClicks() {
        return soundCategoryAdapter.getSoundPlayPauseClicks();
    }

    @Override
    public Observable<ProductPreviewState> learnMoreClicks() {
        return soundCategoryAdapter.getLearnMoreClicks();
    }

    /**
     * Fits as many whole cells as the screen width allows, each cell being the column width plus
     * spacing on both sides. For example, 1080 px across with a 300 px column and 20 px spacing
     * gives 1080 / 340 = 3.17, which truncates to 3 columns.
     */
    private int getNoOfColumns() {
        float displayItemsDisplayWidth = getResources().getDimension(R.dimen.sound_category_columns_width)
                + getResources().getDimension(R.dimen.sound_category_columns_spacing) * 2;

        float spaceWidth = requireActivity().getResources().getDisplayMetrics().widthPixels;
        return (int) (spaceWidth / displayItemsDisplayWidth);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            Timber.w("Null presenter encountered in onResume().");
        } else {
            presenter.onResume();
        }

        updateNewTag();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter == null) {
            Timber.w("Null presenter encountered in onPause().");
        } else {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the binding made in onAttach; the fragment is still attached during onDestroy,
        // so requireActivity() succeeds.
        super.onDestroy();
        requireActivity().unbindService(bleServiceConnection);
        if (presenter == null) {
            Timber.w("Null presenter encountered in onDestroy().");
        } else {
            presenter.onDestroy();
        }
    }

    public void logScreenName() {
        // Passes contentType on to the presenter even when it is null.
        presenter.logScreenName(contentType);
    }

    @Override
    public void updateSounds(List<ProductPreviewState> soundPreviewList) {
        // Keeps the field in step with the adapter, so updateNewTag sees the same items. A list
        // that arrives before the view exists is stored here and later becomes the adapter's
        // initial list in initRecyclerView.
        soundPreviews = soundPreviewList;
        if (soundCategoryAdapter != null) {
            soundCategoryAdapter.updateItems(soundPreviewList);
        }
    }

    @Override
    public void closeUntilRoot() {

    }

    @Override
    public void closeUntilSoundCarousel() {

    }

    @Override
    public String getProductGroupName() {
        // Falls back to an empty string when no type was passed; otherwise it resolves the type's
        // title resource, which also labels the details screen opened by navigateToSoundDetails.
        return contentType == null ? "" : getString(contentType.getTitleRes());
    }

    /**
     * Runs on every resume. For each preview that has product information, it reads the SKU's flag
     * from preferences and, when the flag is true, fully redraws that item (progressOnly false) at
     * the position stored in the preview. It skips previews without information, and skips
     * everything if the list or the preference manager is missing.
     */
    void updateNewTag() {
        if (soundPreviews != null && preferenceManager != null) {
            for (ProductPreviewState soundPreview : soundPreviews) {
                if (soundPreview.information != null) {
                    String sku = soundPreview.information.getSku();
                    boolean isNewContent = preferenceManager.getProductPreviewState(sku);
                    if (isNewContent) {
                        updateSoundItemView(soundPreview.position, false);
                    }
                }
            }
        }
    }

    @Override
    public void navigateToSoundDetails(ProductPreviewState productPreview) {
        // The details screen is told to play on load only when this preview is currently PLAYING;
        // any other state gives playOnLoad false.
        boolean playOnLoad = productPreview.getPlayState().equals(SoundTrackManager.State.PLAYING);
        // Opens the details screen with a slide-up transition and the request code from
        // ProductPreviewActivityKt, passing the preview's information, its download id and this
        // category's name.
        TransitionUtils.slideUpEnterTransition(
                requireActivity(),
                ProductPreviewActivity.newIntent(requireActivity(), productPreview.information, productPreview.downloadId, playOnLoad, getProductGroupName()),
                ProductPreviewActivityKt.REQUEST_CODE_PRODUCT_DETAILS);
    }

    @Override
    public void launchPlayStore() {
    }

    @Override
    public void handleLearnMore(ProductPreviewState productPreview) {
        // The tapped preview is not used, because Learn More opens per category; the tap is
        // dropped when the fragment is detached or has no content type.
        Context context = getContext();
        if (context != null && contentType != null) {
            startActivity(LearnMoreActivity.Companion.newIntent(context, contentType));
        }
    }

    @Override
    public void updateSoundItemView(int position, boolean progressOnly) {
        if (soundCategoryAdapter != null) {
            soundCategoryAdapter.updateSoundPreviewItem(position, progressOnly);
        }
    }

    @Override
    public void updateSoundItemView(String productId, PurchaseStatus purchaseStatus) {
        if (soundCategoryAdapter != null) {
            soundCategoryAdapter.updateSoundPurchaseStatus(productId, purchaseStatus);
        }
    }

    @Override
    public void showToast(int message) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showDialog(DialogConfig config) {
        // The dialog is shown as its own activity, and its result comes back through
        // onActivityResult.
        startActivityForResult(HypnoDialogActivity.newIntent(requireActivity(), config), DIALOG_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is never compared, so a matching result code from any activity this fragment
        // started for a result reaches closeUntilRoot.
        if (resultCode == 5) {
            closeUntilRoot();
        }
    }

    @Override
    public void showDialogFromRight(DialogConfig config) {
    }

    /**
     * Handles taps on the tumble progress button, which onViewCreated wires up; without a
     * presenter it only logs.
     */
    void onBigTumbleButtonClick() {
        if (presenter == null) {
            Timber.w("Null presenter encountered in onBigTumbleButtonClick().");
        } else {
            presenter.onBigProductTumbleButtonClick();
        }
    }

    @Override
    public void hideProductTumbleProgress() {
        binding.tumbleProgressButton.setVisibility(View.GONE);
    }

    /**
     * Each of the three show methods makes the button visible, clears the list's padding and then
     * lets the button draw its state, loading the image through the injected imageLoader.
     */
    @Override
    public void showProductTumbleProgress(int percentage, String soundName, String imageAddress) {
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        binding.soundLibraryRecyclerView.setPadding(0, 0, 0, 0);
        binding.tumbleProgressButton.update(percentage, soundName, imageAddress, imageLoader);
    }

    @Override
    public void showProductTumblePaused(String soundName, String imageAddress) {
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        binding.soundLibraryRecyclerView.setPadding(0, 0, 0, 0);
        binding.tumbleProgressButton.displayPaused(soundName, imageAddress, imageLoader);
    }

    @Override
    public void showProductTumbleInterrupted(String soundName, String imageAddress) {
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        binding.soundLibraryRecyclerView.setPadding(0, 0, 0, 0);
        binding.tumbleProgressButton.displayInterrupted(soundName, imageAddress, imageLoader);
    }

    void navigateToTop() {
            // Scrolls only once the adapter exists, which means the view has been set up.
            if (binding.soundLibraryRecyclerView != null && soundCategoryAdapter != null) {
                binding.soundLibraryRecyclerView.smoothScrollToPosition(0);
            }
    }
}
