/*
 * Hosts one dialog described by a DialogConfig. onCreate reads the config from the launching
 * intent, inflates its activity layout and content, then builds a presenter. That presenter drives
 * the view through the display, set-text and cover methods. Button clicks, back presses, resume
 * and pause are all forwarded to it, and it ends the dialog through one of the exit methods, which
 * return the config with a result code. A process-wide stack records the configs of created, not
 * yet destroyed dialogs, so getDialogConfig can report the most recent one.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;

import java.util.EmptyStackException;
import java.util.Stack;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class HypnoDialogActivity<V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>>
        extends BaseBusActivity
        implements HypnoDialogMVP.View {
    /**
     * Result code for the negative exit. It is distinct from RESULT_OK (-1), RESULT_CANCELED (0)
     * and the 5 used by close, so callers can tell all four exits apart.
     */
    public static final int DIALOG_CANCEL = 99;

    public static Intent newIntent(Context context, DialogConfig dialogConfig) {
        // The activity class comes from the config, so a preset that overrides getActivityClass
        // opens its own subclass. The config itself travels as an extra under FAILURE_CONFIG.
        Intent intent = new Intent(context, dialogConfig.getActivityClass());
        intent.putExtra(FAILURE_CONFIG, dialogConfig);

        return intent;
    }

    public static final String FAILURE_CONFIG = "failureConfig";

    @BindView(R.id.dialog_header) ConstraintLayout headerContainer;

    @BindView(R.id.dialog_title_text)
    protected TextView titleText;

    @BindView(R.id.dialog_content) protected ConstraintLayout contentContainer;

    @BindView(R.id.dark_btn) Button darkButton;
    @BindView(R.id.ok_btn) Button okButton;
    @BindView(R.id.remind_me_later_text) TextView remindMeText;
    @BindView(R.id.dialog_content_root) ConstraintLayout dialogRoot;

    protected DialogConfig getConfig() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing key also yields null here, which onCreate treats the same as absent
            // extras.
            return (DialogConfigPresets) extras.getSerializable(FAILURE_CONFIG);
        } else {
            return null;
        }
    }

    @RawRes
    private int videoRes;
    private ToolbarParams toolbarParams;

    // Configs of the open dialogs, the most recent on top.
    private static Stack<DialogConfig> dialogStack = new Stack<>();
    /**
     * Remembers which config this instance pushed, so onDestroy removes that entry rather than
     * whatever sits on top, since dialogs can be destroyed out of order.
     */
    private DialogConfig pushedConfig;

    /**
     * Subclasses create their presenter from the config; this is called once in onCreate, after
     * the views are bound.
     */
    protected abstract T buildPresenter(DialogConfig dialogConfig);
    protected T presenter;
    protected abstract V getDialogView();

    @Inject protected LeftRightPair<HypnoBleManager> bleManagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DialogConfig dialogConfig = getConfig();

        // onInvalidParams throws, so an activity started without a config never reaches the stack
        // push or the presenter setup.
        if (dialogConfig == null) {
            onInvalidParams();
            return;
        }

        // The config is pushed before any view work; onDestroy does the matching removal.
        dialogStack.push(dialogConfig);
        pushedConfig = dialogConfig;

        toolbarParams = dialogConfig.getToolbarParams();
        videoRes = dialogConfig.getVideoId();

        // The layout must be set before ButterKnife.bind, and bind must run before inflateContent,
        // because contentContainer is one of the bound fields.
        setContentView(dialogConfig.getActivityLayout());
        ButterKnife.bind(this);

        dialogConfig.inflateContent(contentContainer);

        // Top padding leaves room for the toolbar height, and bottom padding uses the
        // remind-me-later margin. Presets with null toolbar params keep the layout's own padding.
        if (toolbarParams != null) {
            Resources resources = getResources();
            dialogRoot.setPadding(0,
                    resources.getDimensionPixelSize(R.dimen.toolbar_height),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dialog_remind_me_later_text_margin));
        }

        // The presenter is built last, so it gets a view whose bound fields are ready; onResume
        // and onPause rely on it being set here.
        presenter = buildPresenter(dialogConfig);
        presenter.setView(getDialogView());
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
            // Removing by value drops the first equal entry. If the same preset is open twice,
            // this removes one of the two copies, so the count stays right.
            dialogStack.remove(pushedConfig);
        } catch (EmptyStackException e) {
            Timber.w("onDestroy - attempting to pop from dialogStack when it's empty");
        }
    }

    private void onInvalidParams() {
        throw new RuntimeException("HypnoDialogActivity must be started with a DialogConfigPresets instance");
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
        return toolbarParams;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the dialog unless the presenter calls an
        // exit method.
        presenter.onBackButtonPressed();
    }

    @Override
    public void displayDarkButton(boolean visible) {
        darkButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayOkButton(boolean visible) {
        okButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayRemindMeLaterText(boolean visible) {
        remindMeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOkButtonText(@StringRes int buttonTextId) {
        okButton.setText(buttonTextId);
    }

    @Override
    public void setDarkButtonText(@StringRes int buttonTextId) {
        darkButton.setText(buttonTextId);
    }

    @Override
    public void setTitleText(@StringRes int titleTextId) {
        titleText.setText(titleTextId);
    }

    @Override
    public void setRemindMeLaterText(@StringRes int remindMeLaterTextId) {
        remindMeText.setText(remindMeLaterTextId);
    }

    @Override
    public void close(DialogConfig config) {
        // Sets result code 5 with the config, then applies a slide-down exit transition after
        // finish.
        exitWithResult(5, config);
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void setCover(@LayoutRes int dialogHeaderLayoutId) {
        // Inflates the cover into the header container. animateCover looks up its video views
        // there, so this must run first.
        LayoutInflater.from(this).inflate(dialogHeaderLayoutId, headerContainer);
    }

    @Override
    public void animateCover() {
        ScaledVideoView videoView = headerContainer.findViewById(R.id.video_view);
        View placeholderView = headerContainer.findViewById(R.id.video_placeholder);

        // Playback is skipped when the cover has no video_view or the preset's video id is 0,
        // which is the case for every preset except ABOUT_SNOOZING.
        if (videoView != null && videoRes > 0) {
            // Builds an android.resource URI from the package name and the raw resource id.
            videoView.setVideoPath(
                    "android.resource://" + getPackageName() + "/" + videoRes
            );

            videoView.setShouldRequestAudioFocus(false);
            videoView.start();

            // The placeholder stays visible until the first video frame renders and is then
            // hidden; returning true marks that info event as handled.
            videoView.setOnPreparedListener(mp ->
                    mp.setOnInfoListener((mp1, what, extra) -> {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            placeholderView.setVisibility(View.GONE);

                            return true;
                        } else {
                            return false;
                        }
                    }));

            // Restarts from the beginning on completion, so the clip loops for as long as the
            // dialog plays it.
            videoView.setOnCompletionListener(mp -> {
                videoView.seekTo(0);
                videoView.start();
            });
        }
    }

    @Override
    public void setResultPositiveAndExit(DialogConfig config) {
        exitWithResult(RESULT_OK, config);
    }

    @Override
    public void setResultNegativeAndExit(DialogConfig config) {
        exitWithResult(DIALOG_CANCEL, config);
    }

    @Override
    public void setResultNeutralAndExit(DialogConfig config) {
        exitWithResult(RESULT_CANCELED, config);
    }

    private void exitWithResult(int resultCode, DialogConfig config) {
        Intent data = new Intent();
        // Every exit returns the config it was given, so the caller's onActivityResult can tell
        // which dialog ended.
        data.putExtra(FAILURE_CONFIG, config);
        setResult(resultCode, data);
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void onOkButtonClick() {
        presenter.onOkButtonClick();
    }

    @OnClick(R.id.dark_btn)
    public void onDarkButtonClick() {
        presenter.onDarkButtonClick();
    }

    @OnClick(R.id.remind_me_later_text)
    public void onRemindMeLaterTextClick() {
        presenter.onRemindMeLaterTextClick();
    }

    @Nullable
    public static DialogConfig getDialogConfig() {
        try {
            // Returns the config of the most recently created dialog that is not yet destroyed, or
            // null when none is open.
            return dialogStack.peek();
        } catch (EmptyStackException e) {
            return null;
        }
    }
}
