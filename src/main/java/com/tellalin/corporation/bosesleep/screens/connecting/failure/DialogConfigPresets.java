/*
 * Defines every dialog the app can show as an enum constant. Each constant bundles its title,
 * content, button and remind-me-later string ids, a cover header layout and optional toolbar
 * parameters. Per-constant overrides choose the activity class, activity layout, content view and
 * cover video. A string id of 0 marks a part as absent, and the shouldShow methods turn that into
 * a hidden button or text. HypnoDialogActivity receives a constant as an intent extra, opens the
 * activity layout it names, inflates its content into its content container and passes it to the
 * presenter it builds.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleDoneDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleStartDisconnectedDialogActivity;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.UnsyncedSoundDialogActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

/**
 * Every constant passes five, six or seven values to one of the three constructors. The shorter
 * forms leave toolbarParams null, and the five-argument form also leaves the remind-me-later id at
 * 0. Constants without a body keep the default text content, DefaultHypnoDialogActivity and the
 * plain activity_hypno_dialog layout.
 */
public enum DialogConfigPresets implements DialogConfig {
     /**
      * Only an OK button is shown here: the fourth argument, the dark button text, is 0, so
      * shouldShowDarkButton returns false.
      */
     FIRST_CONNECTION_FAILURE(
            R.string.connecting_failure_first_title,
            R.string.connection_failure_first_content_v2,
            R.string.connecting_failure_ok_btn,
            0,
            R.layout.failure_default_header
    ),
    SECOND_CONNECTION_FAILURE(
            R.string.connecting_failure_second_title,
            R.string.connection_failure_second_content_v2_android,
            R.string.connecting_failure_ok_btn,
            0,
            R.layout.failure_default_header
    ),
    /**
     * The order is reversed here: the OK text is 0 and the dark text is set, so the dialog shows
     * only the dark button.
     */
    INCOMPATIBLE_BUDS(
            R.string.hold_up,
            R.string.force_ota_dialog_content,
            0,
            R.string.start_update,
            R.layout.failure_default_header
    ),
    /**
     * Both button ids are non-zero, so both buttons are shown. This constant and the next two also
     * swap in a different activity layout through their override.
     */
    INCOMPATIBLE_APP(
            R.string.hold_up,
            R.string.app_update_dialog_content,
            R.string.do_it_later,
            R.string.take_me_there,
            R.layout.app_update_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog__bottom_white_large_image;
        }
    },
    /**
     * It has the same strings, cover and layout as INCOMPATIBLE_APP. The two differ only as enum
     * constants, which callers receive back in the result intent and can tell apart.
     */
    SUGGESTED_APP_UPDATE(
            R.string.hold_up,
            R.string.app_update_dialog_content,
            R.string.do_it_later,
            R.string.take_me_there,
            R.layout.app_update_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog__bottom_white_large_image;
        }
    },
    SUGGESTED_UPDATE(
            R.string.hold_up,
            R.string.force_ota_dialog_content,
            R.string.not_right_now,
            R.string.start_update,
            R.layout.app_update_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog__bottom_white_large_image;
        }
    },
    CHARGE_SLEEP_BUDS(
            R.string.battery_charge,
            R.string.battery_cant_start,
            R.string.battery_got_it,
            0,
            R.layout.charge_battery_header
    ),
    UPDATE_SUCCESS(
            R.string.battery_one_more,
            R.string.battery_to_complete_v3,
            R.string.battery_got_it,
            0,
            R.layout.update_complete_header
    ),
    FUMBLE_FAIL(
            R.string.firmware_error_title,
            R.string.firmware_error_description,
            R.string.connecting_failure_ok_btn,
            0,
            R.layout.failure_default_header
    ),
    /**
     * Only the dark button is shown, since the OK id is 0, and the grey activity layout is used.
     */
    NO_INTERNET(
            R.string.internet_are_you_there,
            R.string.must_be_connected_update_content,
            0,
            R.string.back,
            R.layout.no_internet_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_grey;
        }
    },
    BBA_DISCONNECTED(
            R.string.bba_disconnected_header,
            R.string.bba_disconnected_content,
            R.string.bba_got_it,
            0,
            R.layout.charge_case_header
    ),
    /**
     * This is the first seven-argument constant. It shows no buttons at all, since both button ids
     * are 0. Its non-null ToolbarParams makes HypnoDialogActivity pad the dialog root by the
     * toolbar height.
     */
    BBA_MORE_INFO_CLOSE(
            R.string.bba_more_info_title,
            R.string.bba_more_info_content,
            0,
            0,
            R.layout.bba_more_info_header,
            new ToolbarParams(true, true, R.string.saved_to_sleepbuds, R.color.dialog_toolbar_background),
            0
    ),
    /**
     * Identical to BBA_MORE_INFO_CLOSE except for the second ToolbarParams flag, which is false
     * here.
     */
    BBA_MORE_INFO_NO_CLOSE(
            R.string.bba_more_info_title,
            R.string.bba_more_info_content,
            0,
            0,
            R.layout.bba_more_info_header,
            new ToolbarParams(true, false, R.string.saved_to_sleepbuds, R.color.dialog_toolbar_background),
            0
    ),
    /**
     * Uses the six-argument constructor, so it has a remind-me-later text but null toolbar
     * parameters.
     */
    CHARGE_CASE_UPDATE(
            R.string.case_update_title,
            R.string.case_update_content,
            R.string.ok,
            0,
            R.layout.charge_case_header,
            R.string.remind_me_later
    ),
    SOUND_LIBRARY_NO_INTERNET(
            R.string.sound_library_no_connection_heading,
            R.string.sound_library_no_connection_content,
            0,
            R.string.sound_library_no_connection_button_back,
            R.layout.no_internet_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_grey;
        }
    },
    SOUND_LIBRARY_SERVER_ERROR(
            R.string.sound_library_problem_heading,
            R.string.sound_library_problem_content,
            0,
            R.string.sound_library_problem_button_try_again,
            R.layout.sound_library_dialog_default_header,
            new ToolbarParams(false, true, R.string.settings_sound_library, R.color.main_background),
            0
    ),
    SOUND_LIBRARY_WELCOME(
            R.string.sound_library_welcome_header_text_v2,
            R.string.sound_library_welcome_description_text_v2,
            R.string.sound_library_welcome_button_confirm,
            0,
            R.layout.sound_library_welcome_header
    ),
    SOUND_LIBRARY_NOT_ENOUGH_SPACE(
            R.string.sound_library_not_enough_space_title,
            R.string.sound_library_not_enough_space_description,
            R.string.sound_library_remove_button_continue,
            R.string.sound_library_not_enough_space_later_text,
            R.layout.sound_library_dialog_default_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_grey;
        }
    },
    /**
     * Passing null and 0 explicitly gives the same values the five-argument constructor would. The
     * constant also routes to CancelTumbleDialogActivity and uses the grey layout.
     */
    SOUND_LIBRARY_TRANSFER_CANCEL(
            R.string.sound_library_cancel_heading,
            R.string.sound_library_cancel_content,
            R.string.back,
            R.string.sound_library_cancel_button_cancel,
            R.layout.sound_library_dialog_default_header,
            null,
            0
    ) {
        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return CancelTumbleDialogActivity.class;
        }

        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_grey;
        }
    },
    /**
     * The content id is 0 because the override below inflates a dedicated content layout instead
     * of the default text, so contentId is never read for this constant.
     */
    SINGLE_BUD(
            R.string.settings_single_bud_title_new,
            0,
            R.string.settings_single_bud_cancel_btn,
            0,
            R.layout.failure_default_header
    ) {
        // Replaces the default content entirely; nothing is done with contentId, and the layout is
        // attached to the container the activity passes in.
        @Override
        public void inflateContent(@NonNull ViewGroup toolbar) {
            LayoutInflater
                    .from(toolbar.getContext())
                    .inflate(R.layout.dialog_content_single_bud, toolbar);
        }
    },
    /**
     * This is the only constant with a non-zero video id. HypnoDialogActivity.animateCover
     * therefore plays a clip only for this dialog, and only if its cover layout holds a view with
     * the id video_view.
     */
    ABOUT_SNOOZING(
            R.string.about_snoozing_heading_v2,
            R.string.about_snoozing_content,
            R.string.about_snoozing_button_got_it,
            0,
            R.layout.dialog_cover_about_snoozing,
            new ToolbarParams(true, true, R.string.about_snoozing_title, R.color.dialog_toolbar_background),
            0
    ) {
        @Override
        @RawRes
        public int getVideoId() {
            // The night clip is chosen only when the app-wide default night mode is exactly
            // MODE_NIGHT_YES. Any other mode, including MODE_NIGHT_FOLLOW_SYSTEM, gets the day
            // clip.
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    ? R.raw.about_snoozing_night
                    : R.raw.about_snoozing_day;
        }

        @Override
        public int getActivityLayout() {
            return R.layout.activity_about_snoozing_dialog;
        }
    },
    /**
     * Shares TumbleStartDisconnectedDialogActivity, the buttons and the cover with
     * TUMBLE_DISCONNECTED_START; the two differ only in their heading and content strings.
     */
    TUMBLE_INTERRUPTED(
            R.string.sound_library_interrupted_heading,
            R.string.sound_library_interrupted_content,
            0,
            R.string.ok,
            R.layout.sound_library_dialog_default_header
    ) {
        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return TumbleStartDisconnectedDialogActivity.class;
        }
    },
    /**
     * The running and paused presets share the activity class, activity layout, cover, toolbar and
     * remind-me-later slot, which holds the cancel string. They differ in heading, dark button
     * text (pause versus resume) and content layout.
     */
    TUMBLE_PROGRESS_RUNNING(
            R.string.sound_library_transfer_progress_heading,
            0,
            0,
            R.string.sound_library_transfer_progress_button_pause,
            R.layout.tumble_progress_dialog_header,
            new ToolbarParams(
                    false, true, R.string.sound_library_transfer_title, R.color.main_background
            ),
            R.string.sound_library_transfer_progress_button_cancel
    ) {
        // Inflates the running-transfer content instead of the default text; because of this
        // override the 0 content id passed above is never used.
        @Override
        public void inflateContent(@NonNull ViewGroup toolbar) {
            LayoutInflater
                    .from(toolbar.getContext())
                    .inflate(R.layout.dialog_content_tumble_running, toolbar);
        }

        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return RunningTumbleDialogActivity.class;
        }

        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_tumble_black;
        }
    },
    TUMBLE_PROGRESS_PAUSED(
            R.string.sound_library_transfer_paused_heading,
            0,
            0,
            R.string.sound_library_transfer_paused_button_resume,
            R.layout.tumble_progress_dialog_header,
            new ToolbarParams(
                    false, true, R.string.sound_library_transfer_title, R.color.main_background
            ),
            R.string.sound_library_transfer_progress_button_cancel
    ) {
        @Override
        public void inflateContent(@NonNull ViewGroup toolbar) {
            LayoutInflater
                    .from(toolbar.getContext())
                    .inflate(R.layout.dialog_content_tumble_paused, toolbar);
        }

        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return RunningTumbleDialogActivity.class;
        }

        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_tumble_black;
        }
    },
    /**
     * The toolbar matches the running and paused presets, but this preset has content text and no
     * remind-me-later text, and it is handled by its own activity class.
     */
    TUMBLE_PROGRESS_DONE(
            R.string.sound_library_transfer_complete_heading,
            R.string.sound_library_transfer_complete_content,
            0,
            R.string.sound_library_go_to_sounds,
            R.layout.tumble_progress_dialog_header,
            new ToolbarParams(
                    false, true, R.string.sound_library_transfer_title, R.color.main_background
            ),
            0
    ) {
        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return TumbleDoneDialogActivity.class;
        }
    },
    TUMBLE_DISCONNECTED_START(
            R.string.sleepbuds_disconnected,
            R.string.sound_library_disconnected_content,
            0,
            R.string.ok,
            R.layout.sound_library_dialog_default_header
    ) {
        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return TumbleStartDisconnectedDialogActivity.class;
        }
    },
    TUMBLE_INSUFFICIENT_BATTERY(
            R.string.sound_transfer_battery_low_header_text,
            R.string.sound_transfer_battery_low_description_text,
            0,
            R.string.gotIt,
            R.layout.tumble_insufficient_battery_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_grey;
        }
    },
    /**
     * The toolbar params carry null title and colour values, unlike every other preset that builds
     * ToolbarParams, which all set both.
     */
    UNSYNCED_SOUNDS(
            R.string.hold_up,
            R.string.sound_library_cant_identify,
            0,
            R.string.sound_library_problem_button_try_again,
            R.layout.sound_library_dialog_default_header,
            new ToolbarParams(true, false, null, null),
            0
    ) {
        @Override
        public Class<? extends HypnoDialogActivity> getActivityClass() {
            return UnsyncedSoundDialogActivity.class;
        }
    },
    /**
     * This is the only preset that uses the bottom-white-button activity layout.
     */
    PFM_FW_UPDATE(
            R.string.phone_free_hold_up,
            R.string.phone_free_dialog_body,
            R.string.dash_board_phone_free_mode_cancel_btn,
            R.string.phone_free_disable,
            R.layout.pfm_fw_update_header
    ) {
        @Override
        public int getActivityLayout() {
            return R.layout.activity_hypno_dialog_bottom_white_button;
        }
    };

    /**
     * Package-private final fields filled once by the main constructor. The button and
     * remind-me-later ids use 0 to mean hidden. toolbarParams is null for every preset built with
     * the five- or six-argument constructor.
     */
    final int titleId;
    final int contentId;
    final int okButtonTextId;
    final int darkButtonTextId;
    final int coverLayoutId;
    final ToolbarParams toolbarParams;
    final int reminderMeLaterTextId;

    /**
     * Main constructor; the other two delegate here.
     */
    DialogConfigPresets(
            @StringRes int titleId,
            @StringRes int contentId,
            @StringRes int okButtonTextId,
            @StringRes int darkButtonTextId,
            @LayoutRes int coverLayoutId,
            ToolbarParams toolbarParams,
            @StringRes int reminderMeLaterTextId
    ) {
        this.titleId = titleId;
        this.contentId = contentId;
        this.okButtonTextId = okButtonTextId;
        this.darkButtonTextId = darkButtonTextId;
        this.coverLayoutId = coverLayoutId;
        this.toolbarParams = toolbarParams;
        this.reminderMeLaterTextId = reminderMeLaterTextId;
    }

    DialogConfigPresets(
            @StringRes int titleId,
            @StringRes int contentId,
            @StringRes int okButtonTextId,
            @StringRes int darkButtonTextId,
            @LayoutRes int coverLayoutId
    ) {
        // Defaults to no toolbar params and no remind-me-later text.
        this(titleId, contentId, okButtonTextId, darkButtonTextId, coverLayoutId, null, 0);
    }

    DialogConfigPresets(
            @StringRes int titleId,
            @StringRes int contentId,
            @StringRes int okButtonTextId,
            @StringRes int darkButtonTextId,
            @LayoutRes int coverLayoutId,
            @StringRes int reminderMeLaterTextId
    ) {
        // Like the five-argument form but keeps the remind-me-later id, as CHARGE_CASE_UPDATE
        // needs.
        this(titleId, contentId, okButtonTextId, darkButtonTextId, coverLayoutId, null, reminderMeLaterTextId);
    }

    @Override
    public int getTitleTextId() {
        return titleId;
    }

    @Override
    public int getDarkButtonTextId() {
        return darkButtonTextId;
    }

    @Override
    public int getOkButtonTextId() {
        return okButtonTextId;
    }

    @Override
    public int getRemindMeLaterTextId() {
        return reminderMeLaterTextId;
    }

    @Override
    public int getHeaderLayoutId() {
        // The cover layout serves as the header layout; HypnoDialogActivity.setCover inflates such
        // an id into its header container.
        return coverLayoutId;
    }

    @Override
    public boolean shouldShowOkButton() {
        // A zero test. For example, INCOMPATIBLE_BUDS passes 0 here, so its OK button is hidden,
        // while its non-zero dark button id makes shouldShowDarkButton true.
        return okButtonTextId != 0;
    }

    @Override
    public boolean shouldShowDarkButton() {
        return darkButtonTextId != 0;
    }

    @Override
    public boolean shouldShowRemindMeLaterText() {
        // Only CHARGE_CASE_UPDATE and the running and paused transfer presets have a non-zero id,
        // so only they show this text.
        return reminderMeLaterTextId != 0;
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // This is null for most presets, and HypnoDialogActivity adds its toolbar padding only
        // when it is non-null.
        return toolbarParams;
    }

    @Override
    public void inflateContent(@NonNull ViewGroup toolbar) {
        // Inflating with a non-null parent attaches the default content layout to the given
        // container. That is why the findViewById call below can reach the text view through the
        // container. The activity passes its content container as the argument.
        LayoutInflater
                .from(toolbar.getContext())
                .inflate(R.layout.dialog_content_default, toolbar);

        TextView textView = toolbar.findViewById(R.id.dialog_default_content_text);
        // contentId is read only here, so presets that override inflateContent can leave it at 0.
        textView.setText(contentId);
    }

    @Override
    public Class<? extends HypnoDialogActivity> getActivityClass() {
        // This is the class that newIntent starts for every preset without an override.
        return DefaultHypnoDialogActivity.class;
    }

    @Override
    public int getActivityLayout() {
        // The plain layout for presets without an override; the grey, tumble, large-image and
        // other variants come from overrides.
        return R.layout.activity_hypno_dialog;
    }

    @Override
    @RawRes
    public int getVideoId() {
        // 0 means no video, since animateCover plays only when the id is greater than zero.
        return 0;
    }
}
