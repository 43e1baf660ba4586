/*
 * Drives the player panel: a horizontal carousel of sounds, previous/next and play/pause buttons,
 * a volume bar with a safety warning, a sleep-timer line and a sound-info sheet. The host activity
 * pushes state in through the overridden methods (sound list, position, playing status, timer
 * text, volume steps). User gestures go back out through activity calls such as onSoundListSwiped
 * and onPlayPauseButtonClicked. soundList and currentPosition are the shared state: the carousel's
 * idle-scroll callback and the setters update them, and updatePlayer redraws the title and button
 * dimming from them. Delete outcomes and stop signals arrive through an activity-scoped
 * SoundInfoViewModel and become dialogs, toasts or play toggles.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.bosesleep.common.extensions.LiveDataExtensionsKt;
import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.DeleteResult;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.sound.view.SoundAdapter;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.bosesleep.widget.SwipeableImageView;
import com.tellalin.corporation.hypno.databinding.PlayerBottomNavBinding;
import com.tellalin.corporation.hypno.databinding.PlayerTitleIncludeBinding;
import com.tellalin.corporation.hypno.databinding.PlayerVolumeIncludeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SoundsPlayerFragment extends Hilt_SoundsPlayerFragment
        implements PhoneFreeModeDisableDialog.PhoneFreeDisableListener {
    /**
     * Request code for the place-buds-in-case screen; onActivityResult matches on it to post the
     * phone-free-mode disable event.
     */
    private static final int BACK_IN_CASE_REQUEST_CODE = 617;

    /**
     * One volume-bar step as a fraction of full scale: 0.0625 is 1/16, so sixteen increments take
     * the bar from 0 to 1.
     */
    private static final float VOLUME_PERCENT_STEP = 0.0625f;
    private static final float BUTTON_ALPHA_ENABLED = 1.0f;
    private static final float BUTTON_ALPHA_DISABLED = 0.3f;
    public static final int SOUND_REMOVE_REQUEST_CODE = 90;


    public static SoundsPlayerFragment newInstance() {
        return new SoundsPlayerFragment();
    }

    /**
     * Starts as an immutable empty list and is only ever replaced, never mutated, by
     * updateSoundInformationList with a sorted copy.
     */
    @NonNull
    private List<ProductPreview> soundList = Collections.emptyList();

    private SoundAdapter adapter;
    /**
     * Set by a touch-down, a drag state or a button swipe/click, then read and cleared when the
     * carousel goes idle, so only user-driven scrolls are reported to the activity as swipes.
     */
    private boolean carouselPhysicallyDragged;

    /**
     * Index into soundList of the sound shown in the title; -1 makes onPlayPauseClicked ignore the
     * tap.
     */
    private int currentPosition;

    @Nullable
    private PlayerBottomNavBinding mainBinding;
    @Nullable
    private PlayerTitleIncludeBinding playerTitleBinding;
    @Nullable
    private PlayerVolumeIncludeBinding playerVolumeBinding;

    private SoundInfoFragment soundInfoFragment;

    @Inject LeftRightPair<HypnoBleManager> bleManagers;
    @Inject AudioSettingsManager audioSettingsManager;
    @Inject ImageLoader imageLoader;
    @Inject ViewModelProvider.Factory modelFactory;
    @Inject AutoUpdateResources autoUpdateResources;
    @Inject UrlProvider urlProvider;

    /**
     * Last timer text and category written to the timer view; isSameTimerDisplayText compares
     * against them to skip redundant updates.
     */
    @NonNull
    private String timerText = "";
    @NonNull
    private String category = "";
    private SoundInfoViewModel soundInfoViewModel;

    public SoundsPlayerFragment() {
        // Passing the layout id lets the superclass inflate player_bottom_nav in onCreateView.
        super(R.layout.player_bottom_nav);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View createView = super.onCreateView(inflater, container, savedInstanceState);

        // A fresh info sheet is created with each view, so onShowInfoClick never sees one from an
        // earlier view.
        soundInfoFragment = new SoundInfoFragment();

        return createView;
    }

    /**
     * Picks the success or error string, each formatted with the sound title, and shows it as a
     * short toast.
     */
    public void makeToast(@NonNull Boolean resultIsSuccess, @NonNull String soundTitle) {
        String toastMessageText;
        if (resultIsSuccess) {
            toastMessageText = getString(R.string.delete_file_success_toast, soundTitle);
        } else {
            toastMessageText = getString(R.string.delete_file_error_toast, soundTitle);
        }

        Toast.makeText(getContext(), toastMessageText, Toast.LENGTH_SHORT).show();
        Timber.d("showed toast");
    }

    @Override
    public void onPhoneFreeDisabled() {
        Timber.d("the user opted to disable PFM");
        //disable pfm if both buds are connected, otherwise ask the user to place the buds in the case

        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            EventBus.getDefault().post(new BluetoothLEPhoneFreeModeDisableEvent());
        } else { //buds are not both connected
            Intent placeBudsInCaseIntent = new Intent(getActivity(), PlaceBudsInCaseActivity.class);
            TransitionUtils.slideUpEnterTransition(this, placeBudsInCaseIntent, BACK_IN_CASE_REQUEST_CODE);
        }

    }

    @Override
    public void onPhoneFreeDisabledForOTA() {
        //do nothing
    }

    @Override
    public void onCancelClicked() {
        Timber.d("the user opted to leave PFM enabled");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so any return from that screen posts the disable event.
        if (requestCode == BACK_IN_CASE_REQUEST_CODE) {
            //once the buds are in the case, signal to the buds to take us out of PFM
            EventBus.getDefault().post(new BluetoothLEPhoneFreeModeDisableEvent());
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three bindings wrap the same root view. They are cleared in onDestroyView, which is why
        // most methods check them for null.
        mainBinding = PlayerBottomNavBinding.bind(view);
        playerTitleBinding = PlayerTitleIncludeBinding.bind(view);
        playerVolumeBinding = PlayerVolumeIncludeBinding.bind(view);

        // Scoping the view model to the activity gives this fragment and the info sheet the same
        // instance, which is how delete results and stop signals reach this fragment.
        soundInfoViewModel = new ViewModelProvider(requireActivity(), modelFactory).get(SoundInfoViewModel.class);

        mainBinding.previousButton.setOnClickListener(v -> onClickPrevious());
        mainBinding.nextButton.setOnClickListener(v -> onClickNext());
        mainBinding.playPauseButton.setOnClickListener(v -> onPlayPauseClicked());
        playerVolumeBinding.volumeSafetyWarningIcon.setOnClickListener(v -> onSafetyIconClicked());
        playerTitleBinding.showInfo.setOnClickListener(v -> onShowInfoClick());

        //toggle playback of the current sound when the sound info screen signals that playing stopped
        LiveDataExtensionsKt.handleEvent(soundInfoViewModel.getStoppedPlayingSignal(), this, stoppedPlaying -> {
            activity.onPlayPauseButtonClicked(getCurrentPosition());
            // The Kotlin callback type expects a Unit result; from Java, null is returned for it.
            return null;
        });

        /*observes when soundInfoViewModel has a deleteRemoveResult. This will check if result was a
        * success and make a success toast. If result was an error, it will check what kind of
        * error and will make a corresponding error dialog. generic toast for any unspecified error*/
        LiveDataExtensionsKt.handleEvent(soundInfoViewModel.getDeleteSuccessSignal(), this, deleteRemoveResult -> {
            Timber.d("got soundInfoViewModel event");

            // ask whether to disable phone-free mode
            if (deleteRemoveResult instanceof DeleteResult.Pfm){
                Timber.d("show the dialog that asks if the user wants to disable PFM");
                PhoneFreeModeDisableDialog.create()
                    .setTextAlignment(true)
                    .setResponseListener(this)
                    .setdisableForOTA(false)
                    .setUseSoundDeleteCopy(true)
                    .show(getChildFragmentManager());
            }
            else if (deleteRemoveResult instanceof DeleteResult.Disconnected) {
                startActivityForResult(
                        SleepBudsDisconnectedActivity.newIntent(getActivity(), true),
                        99
                );
            } else if (deleteRemoveResult instanceof DeleteResult.TransferInProgress){
                Intent deleteRemoveFailedIntent = HypnoDialogActivity.newIntent(getActivity(), DialogConfig.SoundRemovalTransferAlreadyInProgress.INSTANCE);
                startActivityForResult(deleteRemoveFailedIntent, 88);
            } else if (deleteRemoveResult instanceof DeleteResult.LowBattery) {
                Intent deleteRemoveFailedIntent = HypnoDialogActivity.newIntent(getActivity(), DialogConfig.SoundRemovalInsufficientBattery.INSTANCE);
                startActivityForResult(deleteRemoveFailedIntent, 88);
            }
            else {
                // Success and any result type not matched above land here; only Success yields the
                // success toast, everything else the error toast.
                makeToast(deleteRemoveResult instanceof DeleteResult.Success, deleteRemoveResult.getTitle());
            }
            return null;
        });

        adapter = new SoundAdapter(imageLoader, urlProvider);

        // These need the adapter and bindings created above, so they must run after them; the
        // activity is told the view is ready only once all are set up.
        initVolumeBar();
        initSwipeButtons();
        initRecyclerView();
        if (activity != null) {
            activity.onFragmentViewReady();
        }
    }

    /**
     * Negative positions are ignored; positions past the end are clamped to the last item, e.g. 7
     * with five items becomes 4.
     */
    private void setCurrentSound(int soundPositionOnNext) {
        if (soundPositionOnNext < 0 || soundList == null) {
            return;
        } else if (soundPositionOnNext >= adapter.getItemCount()) {
            soundPositionOnNext = adapter.getItemCount() - 1;
        }

        currentPosition = soundPositionOnNext;

        updatePlayer(currentPosition);
    }
    //shows the title of the sound at the given position and dims the previous and next buttons
    // at the ends of the list
    private void updatePlayer(int position) {

        //dim the previous/next buttons at the ends of the list
        if (null != mainBinding) {
            // With five items, position 0 dims previous to 0.3 and keeps next at 1.0; position 4
            // dims next; a single item dims both.
            mainBinding.previousButton.setAlpha(position == 0 ? BUTTON_ALPHA_DISABLED : BUTTON_ALPHA_ENABLED);
        }
        if (null != mainBinding) {
            mainBinding.nextButton.setAlpha((position == adapter.getItemCount() - 1) ? BUTTON_ALPHA_DISABLED : BUTTON_ALPHA_ENABLED);
        }

        // Reads soundList directly, so position must be a valid index into it.
        final String subtitle = soundList.get(position).getTitle();
        if (null != playerTitleBinding) {
            playerTitleBinding.nowPlayingTitle.setText(subtitle);
        }
    }

    // updates the "now playing" timer text and its visibility
    @Override
    public void updateSleepTimer(String newTimerText) {
        // Checked first, because the category below is read from soundList at currentPosition.
        if (soundList.isEmpty()) {
            Timber.w("not updating sleep timer due to empty sound list");
            return;
        } else if (currentPosition >= soundList.size()) {
            Timber.w("not updating sleep timer due to out of bound sound item");
            return;
        }

        if (getContext() == null || activity == null) {
            Timber.w("Activity not attached to %s", this.getClass().getSimpleName());
            return;
        }

        String newCategory = getContext().getString(soundList.get(currentPosition).getGroupNameRes());
        Timber.d("current position = %s", currentPosition);
        Timber.d("timerText        = %s", timerText);
        Timber.d("newTimerText     = %s", newTimerText);
        Timber.d("category         = %s", category);
        Timber.d("newCategory      = %s", newCategory);

        if (null != playerTitleBinding) {
            // Posted before the early return below, so even an unchanged timer makes the view
            // visible when category or text is non-empty.
            playerTitleBinding.nowPlayingTimer.post(() -> setNowPlayingTimer(newCategory, newTimerText));
        }

        if (null == playerTitleBinding || null == newTimerText || isSameTimerDisplayText(newCategory, newTimerText)) {
            return;
        }

        // Stored before setTimerText, which formats from these fields rather than the arguments.
        timerText = newTimerText;
        category = newCategory;
        setTimerText();

        boolean shouldShowTimer = true;

        // The timer is hidden until a sound has been played, as reported by the audio settings
        // manager.
        if (!audioSettingsManager.hasPlayedSound() || currentPosition >= soundList.size()) {
            shouldShowTimer = false;
        }
        Timber.d("shouldShowTimer = %s", shouldShowTimer);
        boolean finalShouldShowTimer = shouldShowTimer;

        // Posted to the same view queue after the earlier setNowPlayingTimer post, so this final
        // visibility overrides the VISIBLE set there.
        playerTitleBinding.nowPlayingTimer.post(() -> {
            if (null != playerTitleBinding) {
                //set INVISIBLE first, then apply the final visibility
                playerTitleBinding.nowPlayingTimer.setVisibility(View.INVISIBLE);
                playerTitleBinding.nowPlayingTimer.setVisibility(finalShouldShowTimer ? View.VISIBLE : View.GONE);
            }

        });
    }

    private void setNowPlayingTimer(@Nullable String newCategory, @Nullable String newTimerText) {
        // Shows the timer when either the category or the timer text is non-null and non-empty; it
        // never hides it.
        if (null!= playerTitleBinding && ((null != newCategory && !newCategory.isEmpty()) || (null != newTimerText && !newTimerText.isEmpty()))) {
            playerTitleBinding.nowPlayingTimer.setVisibility(View.VISIBLE);
        }
    }

    private boolean isSameTimerDisplayText(@NonNull String newCategory, @NonNull String newTimerText) {
        // Both values must match the stored ones; a new category with the same timer text still
        // counts as a change.
        if (timerText.equals(newTimerText) && category.equals(newCategory)) {
            Timber.d("no changes to timer text for expanded mode");
            return true;
        }
        return false;
    }

    private void initVolumeBar() {
        if (activity == null) {
            return;
        }

        // The same 0.637 value is the threshold setVolume uses to show the safety warning.
        playerVolumeBinding.volumeBar.setNotch(0.637f);
        playerVolumeBinding.volumeBar.setProgressListener(activity.getVolumeBarListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        setVolume();
    }

    private void setVolume() {
        if (playerVolumeBinding != null && activity != null) {
            // Activity volume is on a 0–100 scale; e.g. 70 becomes 0.7 on the bar, which is above
            // 0.637 and shows the warning.
            final float progress = activity.getSoundVolume() / 100f;
            playerVolumeBinding.volumeBar.setProgress(progress);
            Timber.d("volume is %f", progress);

            //show the volume safety warning above the notch
            if (progress > 0.637f) {
                // Only shows the warning; a volume at or below the notch does not hide it here.
                showVolumeSafety();
            }
        }
    }

    @Override
    public void incrementVolumeBar() {
        if (playerVolumeBinding != null) {
            playerVolumeBinding.volumeBar.incrementProgress(VOLUME_PERCENT_STEP);
        }
    }

    @Override
    public void decrementVolumeBar() {
        if (playerVolumeBinding != null) {
            playerVolumeBinding.volumeBar.decrementProgress(VOLUME_PERCENT_STEP);
        }
    }

    @Override
    public void showVolumeSafety() {
        if (playerVolumeBinding != null) {
            playerVolumeBinding.volumeSafetyWrapper.transitionToEnd();
        }
    }

    @Override
    public void hideVolumeSafety() {
        if (playerVolumeBinding != null) {
            playerVolumeBinding.volumeSafetyWrapper.transitionToStart();
        }
    }


    private void onClickPrevious() {
        if (null != playerTitleBinding) {
            // Posted so the scroll runs after pending layout; the target is one before the
            // recycler's reported position, and the drag flag is not set, so the move is not
            // reported as a swipe.
            playerTitleBinding.soundRecycler
                    .post(() -> playerTitleBinding.soundRecycler.smoothScrollToPosition(playerTitleBinding.soundRecycler.getCurrentPosition() - 1));
        }
    }

    private void onClickNext() {
        if (null != playerTitleBinding) {
            playerTitleBinding.soundRecycler.post(
                    () -> playerTitleBinding.soundRecycler.smoothScrollToPosition(playerTitleBinding.soundRecycler.getCurrentPosition() + 1));
        }
    }

    private void initSwipeButtons() {

        if (mainBinding != null) {
            // Swipes and clicks on the arrow buttons go through ButtonSwipeListener; each subclass
            // only supplies the offset of -1 or +1.
            mainBinding.previousButton.setListener(new ButtonSwipeListener() {
                @Override
                protected int getScrollToPosition(int currentPosition) {
                    return currentPosition - 1;
                }
            });
        }

        if (mainBinding != null) {
            mainBinding.nextButton.setListener(new ButtonSwipeListener() {
                @Override
                protected int getScrollToPosition(int currentPosition) {
                    return currentPosition + 1;
                }
            });
        }
    }

    private void setTimerText() {
        // Example: timer text "30 min" becomes "- 30 min" with every space turned into U+00A0,
        // then it is formatted into timer_text together with the category.
        String ANOTHER_SPACE = "- " + timerText;
        //use no-break spaces so the timer text stays on one line
        char SPACE = (char) 32, NO_BREAK_SPACE = (char) 160;
        ANOTHER_SPACE = ANOTHER_SPACE.replace(SPACE, NO_BREAK_SPACE);
        // Uses playerTitleBinding without a null check, so callers must have checked it first, as
        // updateSleepTimer does.
        playerTitleBinding.nowPlayingTimer.setText(getResources().getString(R.string.timer_text, category, ANOTHER_SPACE));
    }

    @Override
    public void updateSoundInformationList(List<ProductPreview> productPreviewList) {
        // An empty list only disables play and keeps the previous soundList and position.
        if (productPreviewList.isEmpty()) {
            setPlayButtonEnabled(false);
            return;
        }

        // sort by ascending sound id
        ArrayList<ProductPreview> sortedList = new ArrayList<>(productPreviewList);
        // Sorts a copy, leaving the caller's list untouched; equal ids keep their relative order.
        Collections.sort(sortedList, (productPreview, t1) -> Integer.compare(productPreview.getId(), t1.getId()));

        this.soundList = sortedList;
        if (adapter != null) {
            adapter.setSoundInformationList(sortedList);

            // Keeps the old index if it still fits, otherwise moves to the new last item, e.g.
            // index 6 in a four-item list becomes 3.
            int currentPosition = getCurrentPosition();
            if (currentPosition >= soundList.size()) {
                currentPosition = soundList.size() - 1;
            }
            setCurrentSound(currentPosition);
        }
    }

    @Override
    public void setSoundPosition(int soundPosition) {
        Timber.d("setSoundPosition to %d", soundPosition);

        if (null != playerTitleBinding) {
            // Animated scroll; currentPosition and the title update later, when the scroll
            // listener sees the idle state.
            playerTitleBinding.soundRecycler.post(() -> playerTitleBinding.soundRecycler.smoothScrollToPosition(soundPosition));
        }
    }

    @Override
    public void setSoundPositionImmediately(int soundPosition) {
        Timber.d("setSoundPositionImmediately to %d", soundPosition);

        if (null != playerTitleBinding) {
            // The binding is checked again inside the runnable because the view may be destroyed
            // before it runs.
            playerTitleBinding.soundRecycler.post(() -> {
                if (null != playerTitleBinding) {
                    playerTitleBinding.soundRecycler.scrollToPosition(soundPosition);
                    // Unlike setCurrentSound, the position is not clamped; it is stored only when
                    // the adapter has items.
                    if (adapter.getItemCount() > 0) {
                        updatePlayer(soundPosition);
                        currentPosition = soundPosition;
                    }
                } else {
                    Timber.d("Encountered a null soundListRecyclerView while trying to scroll.");
                }
            });
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        playerTitleBinding.soundRecycler.setLayoutManager(layoutManager);
        adapter.setSoundInformationList(soundList);
        playerTitleBinding.soundRecycler.setAdapter(adapter);

        // Returning false leaves the event to the recycler so scrolling still works; the listener
        // only marks the drag.
        playerTitleBinding.soundRecycler.setOnTouchListener((ignored, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                carouselPhysicallyDragged = true;
            }
            return false;
        });
        playerTitleBinding.soundRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Timber.d("onScrollStateChanged: %d", newState);
                super.onScrollStateChanged(recyclerView, newState);


                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    carouselPhysicallyDragged = true;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // soundChanged is computed before setCurrentSound overwrites currentPosition;
                    // reversing the order would always yield false.
                    final int pagerPosition = playerTitleBinding.soundRecycler.getCurrentPosition();

                    boolean soundChanged = (pagerPosition != currentPosition);

                    setCurrentSound(pagerPosition);

                    if (carouselPhysicallyDragged) {
                        // Programmatic scrolls leave the flag false and are not reported; the flag
                        // is reset on every idle state either way.
                        activity.onSoundListSwiped(pagerPosition, soundChanged);
                    }

                    carouselPhysicallyDragged = false;
                }
            }
        });
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void setPlayingStatus(boolean isPlaying) {
        if (mainBinding != null) {
            // The button shows the stop icon while playing and the play icon otherwise; the ring
            // is reset in both cases.
            mainBinding.playPauseButton.setImageResource(isPlaying
                    ? R.drawable.ic_stop_button
                    : R.drawable.ic_padded_play);
        }
        if (mainBinding != null) {
            mainBinding.playPauseButtonRing.setImageResource(R.drawable.background_pause_play_ring);
        }
    }

    @Override
    public void setPlayButtonEnabled(boolean isEnabled) {
        if (mainBinding != null) {
            mainBinding.playPauseButton.setEnabled(isEnabled);
        }
    }

    /**
     * Returns the index just past the last sound, e.g. 5 for a five-item list.
     */
    public int getLookingForMorePosition() {
        return soundList.size();
    }

    private void onSafetyIconClicked() {
        activity.onSafetyMoreInfoButtonClick();
    }

    private void onPlayPauseClicked() {
        // -1 means there is no current sound, so nothing is sent to the activity.
        if (getCurrentPosition() == -1) {
            return;
        }

        activity.onPlayPauseButtonClicked(getCurrentPosition());
    }

    public void onShowInfoClick() {
        // Returns early if the sheet is already showing, so repeated taps cannot add it twice.
        if (soundInfoFragment != null && soundInfoFragment.isAdded()) {
            return;
        }
        if (soundList.size() > currentPosition) {
            // The view model must hold the sound and category before the sheet is shown, since the
            // sheet reads them from the shared instance.
            soundInfoViewModel.setSoundInfo(soundList.get(currentPosition), category);
            soundInfoFragment.show(getChildFragmentManager(), "SoundInfoFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the bindings makes posted runnables and later callbacks see null instead of
        // touching a destroyed view.
        mainBinding = null;
        playerTitleBinding = null;
        playerVolumeBinding = null;
    }

    /**
     * Turns finger gestures on the arrow buttons into carousel movement; subclasses only choose
     * the target index relative to the recycler's current position.
     */
    abstract class ButtonSwipeListener implements SwipeableImageView.Listener {
        @Override
        public boolean onFingerDown() {
            carouselPhysicallyDragged = true;
            // Passes the state straight to the recycler's onScrollStateChanged, together with
            // setting the drag flag, so the eventual idle state is treated as user-driven.
            setRecyclerScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
            return true;
        }

        @Override
        public boolean onScroll(float distanceX, float distanceY) {
            // not implemented
            return true;
        }

        @Override
        public void onFingerUp() {
            setRecyclerScrollState(RecyclerView.SCROLL_STATE_IDLE);
        }

        @Override
        public boolean onClick() {
            carouselPhysicallyDragged = true;
            // Setting the flag first makes the idle state after this smooth scroll reach the
            // activity as a swipe; the target is not clamped here.
            int index = getScrollToPosition(playerTitleBinding.soundRecycler.getCurrentPosition());
            playerTitleBinding.soundRecycler.smoothScrollToPosition(index);
            return true;
        }

        abstract int getScrollToPosition(int currentPosition);

        private void setRecyclerScrollState(int newState) {
            playerTitleBinding.soundRecycler.onScrollStateChanged(newState);
        }
    }
}
