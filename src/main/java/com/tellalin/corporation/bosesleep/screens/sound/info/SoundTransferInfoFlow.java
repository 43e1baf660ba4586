/*
 * Defines a fixed list of three pages for the sound-transfer tips: a best-time tip, a range tip,
 * and a closing page whose button label depends on the info-only mode. The constructor stores the
 * mode and builds the list straight away through setPageConfigs. The adapter later reads the pages
 * by position from pageConfigs.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import androidx.annotation.NonNull;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.ButtonParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipingFlow;

import java.util.Arrays;

public class SoundTransferInfoFlow extends SwipingFlow {

    /**
     * Read when the closing page is built, so it has to be set before setPageConfigs runs.
     */
    private Boolean isInfoOnly;

    /**
     * The two tip pages share identical ToolbarParams, a primary Next button and an image content
     * layout, and differ only in drawable and texts.
     */
    private final SoundTransferPageConfig BEST_TIME_TIP_PAGE_CONFIG =
            new SoundTransferPageConfig(
                    R.drawable.ic_clock,
                    R.string.sound_library_transfer_tips_best_time,
                    R.string.sound_library_transfer_tips_best_time_content,
                    new ToolbarParams(false, false, 0, 0),
                    new ButtonParams(R.color.primary_button_text,
                            R.string.next,
                            R.drawable.background_primary_btn),
                    R.layout.content_image_view);

    private final SoundTransferPageConfig RANGE_TIP_PAGE_CONFIG =
            new SoundTransferPageConfig(
                    R.drawable.ic_phone_to_bud,
                    R.string.sound_library_transfer_range,
                    R.string.sound_library_transfer_range_content,
                    new ToolbarParams(false, false, 0, 0),
                    new ButtonParams(R.color.primary_button_text,
                            R.string.next,
                            R.drawable.background_primary_btn),
                    R.layout.content_image_view);

    SoundTransferInfoFlow(Boolean isInfoOnly) {
        // Assigned first because setPageConfigs reads it; the final instance fields above are
        // already initialised when the constructor body runs.
        this.isInfoOnly = isInfoOnly;
        setPageConfigs(null);
    }

    @Override
    public void setPageConfigs(HardwareProduct productSale) {
        pageConfigs = Arrays.asList(
                BEST_TIME_TIP_PAGE_CONFIG,
                RANGE_TIP_PAGE_CONFIG,
                generateConfidencePageConfig(isInfoOnly));
    }

    @NonNull
    private SoundTransferPageConfig generateConfidencePageConfig(Boolean isInfoOnly) {
        return new SoundTransferPageConfig(
                0,
                R.string.sound_library_transfer_with_confidence,
                R.string.sound_library_transfer_with_confidence_content,
                new ToolbarParams(false, false, 0, 0),
                new ButtonParams(R.color.primary_button_text,
                        isInfoOnly ? R.string.gotIt : R.string.begin_transfer,
                        R.drawable.background_primary_btn),
                R.layout.content_sound_info_thats_it);
    }
}
