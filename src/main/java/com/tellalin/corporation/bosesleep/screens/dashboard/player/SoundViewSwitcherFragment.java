/*
 * Hosts a five-page pager holding the player pages and a sound library page, plus a bottom bar
 * whose "My Sounds" and library buttons are styled after whichever side is shown. onViewCreated
 * restores the player state, reuses held child pages or builds new ones, wires them into a
 * SoundViewPagerAdapter and selects the page for that state. Callers then drive it through
 * setPlayerState, navigateToSoundLibrary and setPositionToMySounds, which leave the pager alone
 * once the view is destroyed and binding is null. The page fields are shared by the restyling
 * methods and the getters, so they hold values only after the first onViewCreated.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.hypno.databinding.FragmentSoundSwitcherBinding;

import javax.inject.Inject;

import timber.log.Timber;

public class SoundViewSwitcherFragment extends Hilt_SoundViewSwitcherFragment {

    /**
     * The first four ordinals double as pager positions (NO_SOUNDS 0, UNSYNCED_SOUNDS 1, SOUNDS 2,
     * PHONE_FREE 3), so reordering constants would send states to the wrong pages.
     */
    public enum PlayerState {
        NO_SOUNDS,
        UNSYNCED_SOUNDS,
        SOUNDS,
        PHONE_FREE,
        SLEEP_PLAN
    }

    private static final String PLAYER_STATE = "player_state";
    private static final String SHOW_ON_LOAD = "show_on_load";
    private static final String SCREEN_NAME = "Sound-Library";
    /**
     * Must stay equal to the library's case in SoundViewPagerAdapter.getItem.
     */
    private static final int SOUND_LIBRARY_FRAGMENT_POSITION = 4;

    private FragmentSoundSwitcherBinding binding;
    /**
     * Kept when neither saved state nor arguments supply a value.
     */
    private PlayerState playerState = PlayerState.NO_SOUNDS;

    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ViewModelProvider.Factory modelFactory;

    private SoundsPlayerFragment soundsPlayerFragment;
    private NoSoundsPlayerFragment noSoundsPlayerFragment;
    private PhoneFreePlayerFragment phoneFreePlayerFragment;
    private UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment;
    private SoundLibraryFragment soundLibraryFragment;

    public SoundViewSwitcherFragment() {
        super(R.layout.fragment_sound_switcher);
    }

    public static SoundViewSwitcherFragment newInstance(PlayerState playerState, boolean showOnLoad) {
        Bundle args = new Bundle();
        args.putSerializable(PLAYER_STATE, playerState);
        args.putBoolean(SHOW_ON_LOAD, showOnLoad);
        SoundViewSwitcherFragment fragment = new SoundViewSwitcherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read after saved state, so when both exist the argument value wins;
        // setPlayerState writes into the arguments to keep that value current.
        if (savedInstanceState != null) {
            playerState = (PlayerState) savedInstanceState.getSerializable(PLAYER_STATE);
        }

        if (getArguments() != null) {
            playerState = (PlayerState) getArguments().getSerializable(PLAYER_STATE);
        }

        binding = FragmentSoundSwitcherBinding.bind(view);

        // With showOnLoad false the pages are still built and laid out, and only the root is
        // hidden.
        binding.getRoot().setVisibility(getArguments().getBoolean(SHOW_ON_LOAD) ? View.VISIBLE : View.INVISIBLE);

        // The child pages are rebuilt on every view creation, unless the child manager still holds
        // or has restored them: the pager shows those, so the getters below return them.
        soundsPlayerFragment = page(PlayerState.SOUNDS.ordinal(), new SoundsPlayerFragment());
        noSoundsPlayerFragment = page(PlayerState.NO_SOUNDS.ordinal(), new NoSoundsPlayerFragment());
        phoneFreePlayerFragment = page(PlayerState.PHONE_FREE.ordinal(), new PhoneFreePlayerFragment());
        unsyncedSoundsPlayerFragment = page(PlayerState.UNSYNCED_SOUNDS.ordinal(), new UnsyncedSoundsPlayerFragment());
        soundLibraryFragment = page(SOUND_LIBRARY_FRAGMENT_POSITION, new SoundLibraryFragment());

        // With five pages no page is more than four away from the current one, so a limit of 5
        // keeps every page alive and the stored references keep their views.
        binding.soundViewPager.setOffscreenPageLimit(5);
        binding.soundViewPager.setAdapter(new SoundViewPagerAdapter(getChildFragmentManager(),
                soundsPlayerFragment, soundLibraryFragment,
                noSoundsPlayerFragment, phoneFreePlayerFragment, unsyncedSoundsPlayerFragment));
        binding.soundViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Not used
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping onto position 4 does not restyle the bar for the library; only
                // navigateToSoundLibrary does that.
                if (position < SOUND_LIBRARY_FRAGMENT_POSITION) {
                    showMySoundSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Not used
            }
        });

        // getSerializable gives null when the arguments carry no player state, and then the pager
        // stays on its default page.
        if (playerState != null) {
            binding.soundViewPager.setCurrentItem(playerState.ordinal(), false);
        }

        // Runs even when the pager already sits on a player page, so the bar starts in My Sounds
        // styling and the library page is paused.
        showMySoundSelected();

        // The library button is disabled when checkBoth with hasSoundLibrary over the manager pair
        // returns false, and nothing in this class enables it again.
        if (!bleManagers.checkBoth(HypnoBleManager::hasSoundLibrary)) {
            binding.buttonSoundLibrary.setEnabled(false);
        }
    }

    /**
     * The page that the child manager holds for this pager position, under the tag that
     * FragmentPagerAdapter gives its pages, or else the new one.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int position, T newPage) {
        Fragment held = getChildFragmentManager().findFragmentByTag("android:switcher:" + binding.soundViewPager.getId() + ":" + position);
        // The cast is unchecked: a fragment held under the tag is taken to be the same type as
        // newPage.
        return held != null ? (T) held : newPage;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the guards in setPlayerState, navigateToSoundLibrary and
        // setPositionToMySounds can tell that the view is gone.
        binding = null;
    }

    @Override
    public int getCurrentPosition() {
        // Delegates to the sounds player page, so it relies on onViewCreated having run.
        return soundsPlayerFragment.getCurrentPosition();
    }

    public void setPlayerState(PlayerState playerState) {
        this.playerState = playerState;
        // Stored in the arguments so a rebuilt view restores this state in onViewCreated.
        if (getArguments() != null) {
            getArguments().putSerializable(PLAYER_STATE, playerState);
        }

        // While the library page shows, only the state changes: for example, at position 4,
        // setting SOUNDS leaves the pager on 4, and a later setPositionToMySounds moves it to 2.
        if (binding != null && binding.soundViewPager.getCurrentItem() != SOUND_LIBRARY_FRAGMENT_POSITION) {
            binding.soundViewPager.setCurrentItem(playerState.ordinal(), false);
        }
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public NoSoundsPlayerFragment getNoSoundsPlayerFragment() {
        return noSoundsPlayerFragment;
    }

    public UnsyncedSoundsPlayerFragment getUnsyncedSoundsPlayerFragment() {
        return unsyncedSoundsPlayerFragment;
    }

    public SoundsPlayerFragment getSoundsPlayerFragment() {
        return soundsPlayerFragment;
    }

    public PhoneFreePlayerFragment getPhoneFreePlayerFragment() {
        return phoneFreePlayerFragment;
    }

    public void navigateToSoundLibrary() {
        if (binding == null) return;
        // smoothScroll false jumps straight to the page instead of animating past the player
        // pages.
        binding.soundViewPager.setCurrentItem(SOUND_LIBRARY_FRAGMENT_POSITION, false);
        showSoundLibrarySelected();
        binding.toolbarTitle.setText(R.string.settings_sound_library);
        binding.toolbarTitle.setVisibility(View.VISIBLE);
    }

    public void setPositionToMySounds() {
        if (binding == null) return;
        // Returns to the page of the latest player state rather than to a fixed page.
        binding.soundViewPager.setCurrentItem(playerState.ordinal(), false);
        showMySoundSelected();
        binding.toolbarTitle.setVisibility(View.INVISIBLE);
    }

    public void afterHide() {
        // The library page exists only after onViewCreated, hence the check.
        if (soundLibraryFragment != null) {
            soundLibraryFragment.performOnPause();
        }
    }

    public void onBothDevicesConnected() {
        Timber.d("onBothDevicesConnected");
        // Asks the library page to refresh so its content reflects the newly connected devices.
        soundLibraryFragment.performViewRefresh();
    }

    private void showMySoundSelected() {
        // Without a context the colours cannot be resolved, so the restyle is skipped and only a
        // warning is logged.
        if (getContext() == null || activity == null) {
            Timber.w("Activity not attached to %s", getClass().getSimpleName());
            return;
        }

        // Because this runs on every selection of a player page, swipes included, returning to the
        // players always pauses the library.
        soundLibraryFragment.performOnPause();

        binding.bottomNavigation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.buttonMySound.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.buttonMySound.setTypeface(binding.buttonMySound.getTypeface(), Typeface.BOLD);
        binding.buttonSoundLibrary.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        binding.buttonSoundLibrary.setTypeface(binding.buttonSoundLibrary.getTypeface(), Typeface.NORMAL);
    }

    private void showSoundLibrarySelected() {
        if (getContext() == null || activity == null) {
            Timber.w("Activity not attached to %s", getClass().getSimpleName());
            return;
        }

        // Each switch to the library reports a screen view under SCREEN_NAME.
        analyticsManager.trackScreenPresented(SCREEN_NAME);

        binding.bottomNavigation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sl_background));
        binding.buttonSoundLibrary.setTextColor(ContextCompat.getColor(getContext(), R.color.sl_text));
        binding.buttonSoundLibrary.setTypeface(binding.buttonSoundLibrary.getTypeface(), Typeface.BOLD);
        binding.buttonMySound.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        binding.buttonMySound.setTypeface(binding.buttonMySound.getTypeface(), Typeface.NORMAL);

        // Refreshed after restyling so the library shows current content when it is selected.
        soundLibraryFragment.performViewRefresh();
    }
}
