/*
 * Shows a confirmation screen for the ProductPreview passed in the launching intent, with its
 * title, a purchase marker, a thumbnail and a group name, plus continue and later actions.
 * onCreate binds BluetoothLeService, and the presenter receives this activity as its view only
 * when that binding connects. The presenter can then call back into the view methods that open the
 * info screen, the place-buds screen, the disable dialog or the remove screen. Results from those
 * child screens come back through onActivityResult, which mostly maps them to a result code for
 * the caller and finishes.
 */
package com.tellalin.corporation.bosesleep.screens.sound.add;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ActivitySoundTransferLetsBeginBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SoundTransferLetsBeginActivity
        extends Hilt_SoundTransferLetsBeginActivity
        implements SoundTransferLetsBeginMVP.View, PhoneFreeModeDisableDialog.PhoneFreeDisableListener {

    /**
     * Screen name sent to analytics on every resume.
     */
    private static final String SCREEN_NAME = "Lets-Begin";
    private ActivitySoundTransferLetsBeginBinding binding;
    /**
     * Intent extra key that newIntent writes and that onCreate and initView read back with
     * getSerializableExtra.
     */
    public static final String SOUND_INFORMATION = "SOUND_INFORMATION";

    /**
     * Codes shared with callers: this screen reports
     * RESULT_CODE_LETS_BEGIN_NAVIGATE_TO_SOUND_LIBRARY when it steps back. The transfer and cancel
     * codes are matched when a child screen returns them.
     */
    public static final int REQUEST_CODE_LETS_BEGIN = 286;
    public static final int RESULT_CODE_LETS_BEGIN_TRANSFER = 386;
    public static final int RESULT_CODE_LETS_BEGIN_CANCEL = 486;
    public static final int RESULT_CODE_LETS_BEGIN_NAVIGATE_TO_SOUND_LIBRARY = 487;
    /**
     * Private request code for PlaceBudsInCaseActivity, handled in the first switch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PLACE_BUDS_IN_CASE = 87;

    @Inject
    SoundTransferLetsBeginMVP.Presenter presenter;
    @Inject
    ImageLoader imageLoader;
    /**
     * Set in onCreate from the intent extra and reused by the confirm, continue and transfer
     * paths.
     */
    ProductPreview productPreview;
    @Inject
    UrlProvider urlProvider;

    public static Intent newIntent(Context context, ProductPreview productPreview) {
        Intent intent = new Intent(context, SoundTransferLetsBeginActivity.class);
        intent.putExtra(SOUND_INFORMATION, productPreview);
        return intent;
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Called by PhoneFreeModeDisableDialog on confirm: the presenter is told first, then the flow
     * goes straight to the info screen with the stored preview.
     */
    @Override
    public void onPhoneFreeDisabled() {
        presenter.onConfirmDisablePhoneFreeMode();
        goToCriticalInfoScreen(productPreview);
    }

    @Override
    public void onPhoneFreeDisabledForOTA() {

    }

    /**
     * Cancelling the disable dialog ends this screen and asks the caller to show the sound
     * library.
     */
    @Override
    public void onCancelClicked() {
        setResult(RESULT_CODE_LETS_BEGIN_NAVIGATE_TO_SOUND_LIBRARY);
        finish();
    }

    /**
     * Logs the continue event with the product's title and SKU, then opens the info screen for
     * result. What it returns is routed by the second switch in onActivityResult.
     */
    @Override
    public void goToCriticalInfoScreen(ProductPreview productPreview) {
        analyticsManager.trackLetsBeginContinue(productPreview.getTitle(), productPreview.getSku());
        startActivityForResult(SoundTransferInfoActivity.newProductInfoIntent(this, productPreview, null, false), SoundTransferInfoActivity.REQUEST_CODE_SOUND_TRANSFER_INFO);
    }

    /**
     * Registers this activity as listener, so the dialog's answers land in onPhoneFreeDisabled or
     * onCancelClicked. The flag is handed to setdisableForOTA.
     */
    @Override
    public void showDisablePhoneFreeModeDialog(boolean disablePFMForOTA) {
        PhoneFreeModeDisableDialog.create()
                .setTextAlignment(true)
                .setResponseListener(this)
                .setdisableForOTA(disablePFMForOTA)
                .show(getSupportFragmentManager());
    }

    @Override
    public void launchPlaceBudsInCaseActivity() {
        Intent intent = new Intent(this, PlaceBudsInCaseActivity.class);
        TransitionUtils.slideUpEnterTransition(this, intent, REQUEST_CODE_PLACE_BUDS_IN_CASE);
    }

    /**
     * Returns null, so this screen gives the base class no connection-step callbacks.
     */
    @Override
    protected ConnectionStepCallbacks getConnectionCallbacks() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundTransferLetsBeginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        productPreview = (ProductPreview) getIntent().getSerializableExtra(SOUND_INFORMATION);
        // setView is only called from the connection callback, so the presenter has no view or
        // TumbleManager until the service connects. BIND_AUTO_CREATE starts the service if needed.
        bindService(new Intent(this, BluetoothLeService.class), bleServiceConnection, Context.BIND_AUTO_CREATE);
        initView();
    }

    private void initView() {
        ProductPreview productPreview =
                (ProductPreview) getIntent().getSerializableExtra(SoundTransferLetsBeginActivity.SOUND_INFORMATION);
        if (productPreview != null) {
            binding.soundTransferSoundName.setText(productPreview.getTitle());
            // Any price above zero shows the purchase label. Zero or less hides it with INVISIBLE,
            // so the layout keeps its space.
            if (productPreview.getPrice() > 0) {
                binding.soundTransferPurchaseStatus.setVisibility(View.VISIBLE);
            } else {
                binding.soundTransferPurchaseStatus.setVisibility(View.INVISIBLE);
            }
            // load image
            String imageUrl = productPreview.getImageUrl();
            // A null or empty converted URL is only logged, and the image view keeps whatever it
            // showed.
            String url = urlProvider.getThumborThumbnailImageEncodedUrl(imageUrl);
            if (url == null || TextUtils.isEmpty(url)) {
                Timber.d("imageUrl is null or empty");
            } else {
                imageLoader.load(binding.soundTransferImage, url, null, null, null, false, true);
            }

            // getGroupNameRes gives a string resource id that is resolved here.
            binding.soundTransferSoundType.setText(getString(productPreview.getGroupNameRes()));
        }

        binding.transferActionButton.setOnClickListener(v -> onContinueToTransferClicked());
        binding.doItLaterActionText.setOnClickListener(v -> onDoItLaterClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    /**
     * The presenter decides the next step, and the slide-down exit transition is applied right
     * after the call.
     */
    public void onContinueToTransferClicked() {
        presenter.checkandInitiateSoundTransfer(productPreview);
        TransitionUtils.slideDownExitTransition(this);
    }

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the service hands back its LocalBinder.
            final BluetoothLeService.LocalBinder bleBinder = (BluetoothLeService.LocalBinder) service;
            presenter.setView(SoundTransferLetsBeginActivity.this, bleBinder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate so the connection is released with the
        // activity.
        unbindService(bleServiceConnection);
    }

    public void onDoItLaterClicked() {
        super.onBackPressed();
        analyticsManager.trackLetsBeginLater();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place-buds result is consumed here. Canceled finishes toward the sound library,
        // and OK opens the disable dialog with the flag false. Any other result code, or any other
        // request such as 90 from the remove screen, falls through to the result-code switch.
        switch (requestCode) {
            case REQUEST_CODE_PLACE_BUDS_IN_CASE:
                if (resultCode == Activity.RESULT_CANCELED) {
                    setResult(RESULT_CODE_LETS_BEGIN_NAVIGATE_TO_SOUND_LIBRARY);
                    finish();
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {
                    showDisablePhoneFreeModeDialog(false);
                    // need to disable the phone free mode
                    return;
                }
                // else continue
                break;
            default:
                // do nothing
        }
        // Maps child result codes to this screen's result. For example, SOUND_CONFIRMED_RESULT is
        // passed on with its data and the screen finishes. RESULT_CODE_LETS_BEGIN_TRANSFER keeps
        // the screen open and asks the presenter to check again. Unmatched codes are ignored.
        switch (resultCode) {
            case RESULT_CODE_LETS_BEGIN_CANCEL:
            case InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUNDLIBRARY:
                setResult(RESULT_CODE_LETS_BEGIN_NAVIGATE_TO_SOUND_LIBRARY);
                finish();
                break;
            // Code 5 is forwarded with its data, and the slide-down exit runs after finish.
            case 5:
                setResult(5, data);
                finish();
                TransitionUtils.slideDownExitTransition(this);
                break;
            case SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT:
                setResult(resultCode, data);
                finish();
                break;
            case SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT_NAVIGATE_TO_SL:
                setResult(SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT_NAVIGATE_TO_SL);
                finish();
                break;
            case InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS:
                setResult(InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS);
                finish();
                break;
            case RESULT_CODE_LETS_BEGIN_TRANSFER:
                presenter.checkandInitiateSoundTransfer(productPreview);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the product's total size and the free capacity given by the presenter, using request
     * code 90.
     */
    @Override
    public void goToProductRemoveActivity(ProductPreview productPreview, int freeCapacity) {
        TransitionUtils.slideUpEnterTransition(this, ProductRemoveActivity.newIntent(this, productPreview, productPreview.getTotalSizeBytes(), freeCapacity), 90);
    }

}
