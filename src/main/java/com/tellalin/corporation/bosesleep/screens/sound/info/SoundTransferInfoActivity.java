/*
 * Shows a short swipeable series of sound-transfer tip pages for one product and, on confirmation,
 * hands the product and a set of file ids to delete back to the caller. Callers build the launch
 * intent with newProductInfoIntent. onCreate reads the product and the info-only flag, prunes the
 * passed delete set, then wires the pager and the dot indicator. The bottom button steps through
 * the pages and on the last one calls onConfirmClicked, which records that the tips were seen and,
 * unless in info-only mode, sets SOUND_CONFIRMED_RESULT before finishing.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.SetUtil;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.CirclePageIndicator;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowAdapter;

import java.util.HashSet;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.threeten.bp.ZonedDateTime;

@AndroidEntryPoint
public class SoundTransferInfoActivity extends Hilt_SoundTransferInfoActivity {

    /**
     * Request code that callers pass when starting this screen for a result; nothing in this class
     * reads it.
     */
    public static final int REQUEST_CODE_SOUND_TRANSFER_INFO = 7777;
    /**
     * Result code set by onConfirmClicked only for a real transfer; the returned data carries
     * EXTRA_SOUND_NAME and EXTRA_SOUNDS_TO_DELETE_NAME.
     */
    public static final int SOUND_CONFIRMED_RESULT = 86;
    public static final int SOUND_CONFIRMED_RESULT_NAVIGATE_TO_SL = 95;
    /**
     * These keys are shared by the launch intent and the result intent. The product travels as a
     * Serializable and the delete set as a Parcelable.
     */
    public static final String EXTRA_SOUND_NAME = "extra_sound_name";
    public static final String EXTRA_SOUNDS_TO_DELETE_NAME = "extra_sound_delete_name";
    public static final String EXTRA_IS_INFO_ONLY_NAME = "extra_is_info_only_name";
    /**
     * Named values for the isInfoOnly argument: false means a real transfer follows confirmation,
     * true means the pages are for reading only.
     */
    public static final boolean FOR_ACTUAL_TUMBLE = false;
    public static final boolean INFO_ONLY = true;
    /**
     * Working delete set; it starts empty, is filled and pruned in onCreate, and is returned in
     * the confirmation result.
     */
    private final ProductsDeleteInfo soundsToDelete = new ProductsDeleteInfo(new HashSet<>());
    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;
    @Inject
    PreferenceManager preferenceManager;
    private ProductPreview sound;
    private boolean isInfoOnly;

    /**
     * Builds the launch intent; onCreate adds soundsToDelete to its own set in full before pruning
     * it.
     */
    public static Intent newProductInfoIntent(@NonNull Context context,
                                            @NonNull ProductPreview sound,
                                            ProductsDeleteInfo soundsToDelete,
                                            boolean isInfoOnly) {
        Intent intent = new Intent(context, SoundTransferInfoActivity.class);
        intent.putExtra(EXTRA_SOUND_NAME, sound);
        intent.putExtra(EXTRA_IS_INFO_ONLY_NAME, isInfoOnly);
        intent.putExtra(EXTRA_SOUNDS_TO_DELETE_NAME, soundsToDelete);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields must be set before getAdapter() runs below, because the adapter and its flow
        // are built from them. The boolean is stored by putExtra and read back boxed, then
        // unboxed.
        sound = (ProductPreview) getIntent().getSerializableExtra(EXTRA_SOUND_NAME);
        isInfoOnly = (boolean) getIntent().getSerializableExtra(EXTRA_IS_INFO_ONLY_NAME);

        super.onCreate(savedInstanceState);

        // The passed-in ids are added first, so the removals below filter them.
        ProductsDeleteInfo extraSoundsToDelete =
                getIntent().getParcelableExtra(EXTRA_SOUNDS_TO_DELETE_NAME);
        soundsToDelete.addAll(extraSoundsToDelete);

        // Removes whatever SetUtil.diff returns for the left and right cached file ids, then the
        // id of every sound in this product, then every firmware file id. Example: passed {a, b,
        // c}, product sounds {b}, a firmware file with id c, and diff removing nothing leaves {a}.
        soundsToDelete.removeAll(SetUtil.diff(bleManagers.getLeft().getCachedFileIds(),
                bleManagers.getRight().getCachedFileIds()));
        for (SoundInformation currentSoundInfo : sound.getSounds()) {
            soundsToDelete.remove(currentSoundInfo.getId());
        }
        for (FirmwareFile file : FirmwareFile.values()) {
            soundsToDelete.remove(file.getFileId());
        }

        // adapter and viewPager are inherited fields; the adapter is built here from the sound and
        // isInfoOnly values that were just populated.
        adapter = getAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setSwipingEnabled(true);

        int count = adapter.getCount();

        // Lays out one dot per page with the first dot selected; the listener below keeps the
        // selected dot in step with both swipes and button presses.
        CirclePageIndicator indicator = new CirclePageIndicator(this, pageMonitor);

        indicator.layoutDots(count, 0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public SwipeFlowAdapter getAdapter() {
        return new SoundTransferInfoFlowAdapter(getSupportFragmentManager(),
                this, sound, isInfoOnly);
    }

    @Override
    public void onBottomLinkClick() {
        // no-op
    }

    @Override
    public void onConfirmClicked() {
        preferenceManager.setIfUserHasSeenSoundTransferTips(true);

        if (!getIntent().getBooleanExtra(EXTRA_IS_INFO_ONLY_NAME, FOR_ACTUAL_TUMBLE)) {

            setResult(SOUND_CONFIRMED_RESULT, generateSoundConfirmationIntent());
            analyticsManager.trackStartTransferNow(
                    sound.getTitle(),
                    sound.getSku(),
                    ZonedDateTime.now(clock));
        }
        // In info-only mode no result is set, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @NonNull
    private Intent generateSoundConfirmationIntent() {
        return new Intent()
                .putExtra(EXTRA_SOUND_NAME, sound)
                .putExtra(EXTRA_SOUNDS_TO_DELETE_NAME, soundsToDelete);
    }

    @Override
    public void onBottomButtonClick(@NonNull ToolbarParams params) {
        // On the last page (index count - 1, which is 2 for the three-page flow) the button
        // confirms; on earlier pages it advances and logs the step.
        if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
            onConfirmClicked();
        } else {
            viewPager.goToNextPage();
            analyticsManager.trackNextCriticalInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the first page closes the screen without a result; on any later page it steps
        // back one page instead.
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            viewPager.goToPreviousPage();
        }
    }
}
