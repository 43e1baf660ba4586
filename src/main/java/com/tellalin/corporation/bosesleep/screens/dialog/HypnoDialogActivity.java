/*
 * Base screen for full-screen dialogs that reads a DialogConfig from the launching intent, builds
 * its layout, header and buttons from it, and leaves decisions to a presenter that subclasses
 * supply. onCreate binds the views, then builds the presenter and hands it the view, and the
 * presenter fills in texts and the cover. Button clicks and back presses go to the presenter,
 * which calls back one of the exit methods. Each exit sets an activity result carrying the config
 * and finishes. A static stack shared by every instance holds the configs of live dialogs so
 * getDialogConfig can report the newest one.
 */
package com.tellalin.corporation.bosesleep.screens.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import java.util.EmptyStackException;
import java.util.Stack;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class HypnoDialogActivity<V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> extends
    BaseReceiverActivity implements HypnoDialogMVP.View {

    /**
     * Result code sent by setResultNegativeAndExit; it differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0), so callers can tell the negative choice from the neutral one.
     */
    public static final int DIALOG_CANCEL = 99;
    /**
     * Extra key used both for the config in the launching intent and for the config returned in
     * the result intent.
     */
    public static final String FAILURE_CONFIG = "failureConfig";

    @Inject
    protected LeftRightPair<HypnoBleManager> bleManagers;

    @Inject
    protected ImageLoader imageLoader;

    // configs of the dialogs currently open, the newest on top
    private static final Stack<DialogConfig> dialogStack = new Stack<>();
    /**
     * Set only in onCreate, together with the push; onDestroy uses it to find this dialog's entry.
     */
    private DialogConfig pushedConfig;

    protected TextView titleText;
    protected ConstraintLayout dialogRoot;
    protected ConstraintLayout contentContainer;
    protected Button okButton;
    protected Button darkButton;
    protected ConstraintLayout headerContainer;
    /**
     * Built in onCreate from the config; the lifecycle, click and back handlers all assume it is
     * already set.
     */
    protected T presenter;
    protected TextView remindMeText;

    /**
     * Reads the intent extras on every call rather than caching, and returns null when the
     * activity was started without extras or without a FAILURE_CONFIG entry.
     */
    protected DialogConfig getConfig() {
        Intent i = getIntent();
        Bundle extras = i.getExtras();

        if (extras != null) {
            return extras.getParcelable(FAILURE_CONFIG);
        }
        return null;
    }

    /**
     * Takes the target class from the config itself, so one helper can open any subclass; the
     * config travels as a Parcelable extra that getConfig reads back.
     */
    public static Intent newIntent(Context packageContext, DialogConfig dialogConfig) {
        Intent intent = new Intent(packageContext, dialogConfig.getActivityClass());
        intent.putExtra(FAILURE_CONFIG, dialogConfig);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing config is fatal: onInvalidParams throws, so nothing is pushed, bound or
        // presented.
        DialogConfig dialogConfig = getConfig();
        if (dialogConfig == null) {
            onInvalidParams();
            return;
        }

        // Pushed before any view work so getDialogConfig sees this dialog while it is built. The
        // matching remove is in onDestroy.
        dialogStack.push(dialogConfig);
        pushedConfig = dialogConfig;

        // The config chooses the whole layout, which must contain every id that manualBind looks
        // up.
        setContentView(dialogConfig.getActivityLayoutId());

        // Binding has to follow setContentView, since findViewById only searches the layout that
        // has been set.
        manualBind();

        // The config-specific body goes into the bound content container, so it needs manualBind
        // to have run first.
        dialogConfig.inflateContent(contentContainer);

        ToolbarParams toolbarParams = dialogConfig.getToolbarParams();
        // With a toolbar that does not overlay the content, the root gets the toolbar height as
        // top padding and the remind-me margin as bottom padding; a null ToolbarParams leaves the
        // layout's padding as it is.
        if (toolbarParams != null && !toolbarParams.getOverlayToolbar()) {
            Resources resources = getResources();
            dialogRoot.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.toolbar_height),
                0,
                resources.getDimensionPixelSize(R.dimen.dialog_remind_me_later_text_margin));
        }

        // The presenter comes last because setView at once pushes texts and the cover into the
        // views bound above.
        presenter = buildPresenter(dialogConfig);
        presenter.setView(getDialogView());
    }

    /**
     * Looks up the shared widget ids and routes their clicks to the presenter; if an id is missing
     * from the layout, findViewById returns null and the listener calls throw.
     */
    private void manualBind() {
        titleText = findViewById(R.id.dialog_title_text);
        contentContainer = findViewById(R.id.dialog_content);
        okButton = findViewById(R.id.ok_btn);
        darkButton = findViewById(R.id.dark_btn);
        headerContainer = findViewById(R.id.dialog_header);
        remindMeText = findViewById(R.id.remind_me_later_text);
        dialogRoot = findViewById(R.id.dialog_content_root);
        
        okButton.setOnClickListener(v -> onOkButtonClick());
        darkButton.setOnClickListener(v -> onDarkButtonClick());
        remindMeText.setOnClickListener(v -> onRemindMeLaterTextClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes this dialog's own config, not the top one, as dialogs may be destroyed out of
            // order.
            dialogStack.remove(pushedConfig);
        } catch (EmptyStackException e) {
            Timber.w("onDestroy - attempting to pop from dialogStack when it's empty");
        }
    }

    /**
     * Reached only when the intent has no config; throwing here stops onCreate before anything is
     * pushed or bound.
     */
    private void onInvalidParams() {
        throw new RuntimeException("HypnoDialogActivity must be started with a DialogConfig instance");
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean screenShouldShowPermissions() {
        return false;
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // Reads the intent again instead of a stored field, so it relies on the launching intent
        // still holding the config.
        return getConfig().getToolbarParams();
    }

    @Override
    public void onBackPressed() {
        // The base back handling is not called, so back never closes the dialog by itself; the
        // presenter picks a result from the config and an exit method finishes the activity.
        presenter.onBackButtonPressed();
    }

    @Override
    public void displayDarkButton(boolean display) {
        darkButton.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayOkButton(boolean display) {
        okButton.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayRemindMeLaterText(boolean display) {
        remindMeText.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOkButtonText(int buttonTextId) {
        okButton.setText(buttonTextId);
    }

    @Override
    public void setDarkButtonText(int buttonTextId) {
        darkButton.setText(buttonTextId);
    }

    @Override
    public void setTitleText(int titleTextId) {
        titleText.setText(titleTextId);
    }

    @Override
    public void setRemindMeLaterText(int remindMeLaterTextId) {
        remindMeText.setText(remindMeLaterTextId);
    }

    @Override
    public void close(DialogConfig dialogConfig) {
        // Uses result code 5 and adds a slide-down exit transition after finishing, which the
        // other exit methods do not.
        exitWithResult(5, dialogConfig);
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void setCover(int headerLayoutId) {
        // Inflates the layout as a child attached to the header container, so a second call would
        // add a second header beside the first.
        LayoutInflater.from(this).inflate(headerLayoutId, headerContainer);
    }

    @Override
    public void animateCover() {
        // The cover is animated only when the inflated header contains a video view; otherwise it
        // stays as inflated.
        ScaledVideoView videoView = headerContainer.findViewById(R.id.video_view);
        if (videoView == null) {
            return;
        }

        View videoPlaceholder = headerContainer.findViewById(R.id.video_placeholder);
        DialogConfig config = getConfig();
        if (config == null) {
            return;
        }
        // A null or zero id means the config has no video, so the placeholder stays visible.
        Integer videoPath = config.getVideoId();

        if (videoPath == null || videoPath == 0) {
            // no video exists, so no further initialization should be performed.
            return;
        }

        // Plays a raw resource through an android.resource URI built from the package name and the
        // numeric resource id.
        videoView.setVideoPath("android.resource://" + getPackageName() + "/" + videoPath);
        videoView.setShouldRequestAudioFocus(false);
        videoView.start();

        // The placeholder is hidden only once the first video frame renders, not when preparation
        // ends, so it stays up until there is a picture to show.
        videoView.setOnPreparedListener(mp -> {
            // when the media is prepared and begins playing,
            // remove the placeholder so the video can be seen
            mp.setOnInfoListener((mediaPlayer, i, i1) -> {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoPlaceholder.setVisibility(View.GONE);
                    return true;
                }
                return false;
            });
        });


        // Loops the video by seeking back to the start and playing again each time it completes.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
    }

    @Override
    public void setResultPositiveAndExit(DialogConfig dialogConfig) {
        exitWithResult(Activity.RESULT_OK, dialogConfig);
    }

    @Override
    public void setResultNegativeAndExit(DialogConfig dialogConfig) {
        exitWithResult(DIALOG_CANCEL, dialogConfig);
    }

    @Override
    public void setResultNeutralAndExit(DialogConfig dialogConfig) {
        exitWithResult(Activity.RESULT_CANCELED, dialogConfig);
    }

    /**
     * Shared by the exit paths: puts the config into a fresh result intent under FAILURE_CONFIG so
     * the caller learns which dialog answered, sets the code and finishes. The codes are RESULT_OK
     * (-1) for positive, DIALOG_CANCEL (99) for negative, RESULT_CANCELED (0) for neutral and 5
     * for close.
     */
    private void exitWithResult(int RESULT, DialogConfig dialogConfig) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(FAILURE_CONFIG, dialogConfig);
        setResult(RESULT, returnIntent);
        finish();
    }

    /**
     * Click entry points wired in manualBind; each one only forwards to the presenter, which
     * decides the result.
     */
    public void onOkButtonClick() {
        presenter.onOkButtonClick();
    }

    public void onDarkButtonClick() {
        presenter.onDarkButtonClick();
    }

    public void onRemindMeLaterTextClick() {
        presenter.onRemindMeLaterTextClick();
    }

    /**
     * @return the configuration of the dialog at the top of the stack
     */
    public static DialogConfig getDialogConfig() {
        try {
            // Returns null instead of throwing when no dialog is live; because the stack is
            // static, this reports the newest dialog across all instances.
            return dialogStack.peek();
        } catch (EmptyStackException e) {
            return null;
        }
    }

    /**
     * Builds the presenter for the given config.
     * @param dialogConfig new config to be used with the subclass's Presenter
     * @return the Presenter that this View depends on
     */
    protected abstract T buildPresenter(DialogConfig dialogConfig);

    /**
     * Supplies the object passed to presenter.setView in onCreate; DefaultHypnoDialogActivity
     * returns itself.
     */
    protected abstract V getDialogView();
}
