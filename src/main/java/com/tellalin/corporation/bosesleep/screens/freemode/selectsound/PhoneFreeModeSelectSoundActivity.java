/*
 * Screen listing masking sounds for phone free mode and returning the chosen one to its caller.
 * onCreate inflates the layout, gives the presenter this view, and preselects any sound id passed
 * in the intent. The presenter then drives the view. loadMaskingSoundsAdapter builds the list
 * adapter and must run before setCurrentMaskingSound, which uses it. Taps on rows come back
 * through onMaskingSoundSelected, which hands the sound's first track id to the presenter. On
 * back, the presenter's selection is put into the result intent.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeSelectSoundBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import timber.log.Timber;

@AndroidEntryPoint
public class PhoneFreeModeSelectSoundActivity extends Hilt_PhoneFreeModeSelectSoundActivity implements PhoneFreeModeSelectSoundMVP.View, PhoneFreeModeSelectSoundAdapter.MaskingSoundsListener {
    // keys for intent extras
    public static final String SELECTED_SOUND = "SELECTED_SOUND";
    /**
     * Read as a boolean in getToolbarParams; an absent extra counts as false.
     */
    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";

    // Result code returned along with the selected sound
    public static final int PFM_SOUND_SELECTION_RESULT_CODE = 0;

    /**
     * Supplied by PhoneFreeModeSelectSoundModule, so it is either the real presenter or the mock
     * one with silent playback.
     */
    @Inject
    PhoneFreeModeSelectSoundMVP.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    UrlProvider urlProvider;

    private PhoneFreeModeSelectSoundAdapter phoneFreeModeSelectSoundAdapter;

    private ActivityPhoneFreeModeSelectSoundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated into the container returned by createBaseView, and the layout
        // manager is attached before any adapter arrives from the presenter.
        binding = ActivityPhoneFreeModeSelectSoundBinding.inflate(getLayoutInflater(), createBaseView());
        binding.maskingSoundsRecycler.setLayoutManager(new LinearLayoutManager(this));

        setContentView();

        // Comes before selectSound below, so the presenter already holds the view when the
        // intent's sound is applied.
        presenter.setView(this);

        if (getIntent().hasExtra(SELECTED_SOUND)) {
            // Guarded by hasExtra, so the default 0 is used only if the extra exists but is not an
            // int.
            presenter.selectSound(getIntent().getIntExtra(SELECTED_SOUND, 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onBackPressed() {
        // If something was selected then set that as the result so the settings screen can access it.
        if (presenter.isSoundSelected()) {
            // Only a selected sound is returned; without a selection no result is set before
            // finishing.
            Intent data = new Intent().putExtra(SELECTED_SOUND, presenter.getSelectedSoundId());
            setResult(PFM_SOUND_SELECTION_RESULT_CODE, data);
        }
        super.onBackPressed();

        // Runs after super.onBackPressed has started finishing the activity, replacing the default
        // exit transition.
        TransitionUtils.slideInLeftExitAnimation(this);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // Only the close button flag changes the toolbar; starting from the settings ignores it.
        if (getIntent().getBooleanExtra("startFromPFMSettings", false)) {
            // For example, with both startFromPFMSettings and CLOSE_BUTTON true, this branch wins
            // and the second flag is false. This branch and the final else build identical params.
            return new ToolbarParams(true, false, R.string.settings_phone_free_mode_masking_sounds, R.color.main_background);
        } else if (getIntent().getBooleanExtra(CLOSE_BUTTON, false)) {
            // The only branch where the second ToolbarParams flag is true.
            return new ToolbarParams(true, true, R.string.settings_phone_free_mode_masking_sounds, R.color.main_background);
        } else {
            return new ToolbarParams(true, false, R.string.settings_phone_free_mode_masking_sounds, R.color.main_background);
        }
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadMaskingSoundsAdapter(List<ProductPreview> productPreviewList) {
        // Each call builds a new adapter, dropping the previous one and its selected position.
        phoneFreeModeSelectSoundAdapter = new PhoneFreeModeSelectSoundAdapter(urlProvider, this, productPreviewList, imageLoader);
        // Stable ids come from the adapter's getItemId, the hash of each preview.
        phoneFreeModeSelectSoundAdapter.setHasStableIds(true);
        binding.maskingSoundsRecycler.setAdapter(phoneFreeModeSelectSoundAdapter);
    }

    @Override
    public void setCurrentMaskingSound(int maskingSoundIndex) {
        // The argument is a list position, not a sound id. The adapter must already exist from
        // loadMaskingSoundsAdapter.
        phoneFreeModeSelectSoundAdapter.setSelectedSound(maskingSoundIndex);
    }

    @Override
    public void onMaskingSoundSelected(ProductPreview productPreview) {
        // A preview without track ids is only logged, and the presenter is not told. Otherwise
        // only the first track id is used, even if there are several.
        if (productPreview.getSoundTrackIds().isEmpty()) {
            Timber.e("SoundTrackIds array is empty");
        } else {
            presenter.selectSound(productPreview.getSoundTrackIds().get(0));
        }
    }
}
