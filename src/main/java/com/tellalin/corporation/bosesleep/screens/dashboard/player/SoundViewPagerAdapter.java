/*
 * Maps five fragments, built by the caller, onto pager positions 0 to 4: no sounds, unsynced
 * sounds, sounds, phone free and sound library. getItem returns the instances passed in rather
 * than creating new ones, so the caller keeps references to the same objects it handed to the
 * pager.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment;

public class SoundViewPagerAdapter extends FragmentPagerAdapter {

    private SoundsPlayerFragment soundsPlayerFragment;
    private SoundLibraryFragment soundLibraryFragment;
    private NoSoundsPlayerFragment noSoundsPlayerFragment;
    private PhoneFreePlayerFragment phoneFreePlayerFragment;
    private UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment;

    public SoundViewPagerAdapter(FragmentManager fm, SoundsPlayerFragment soundsPlayerFragment, SoundLibraryFragment soundLibraryFragment, NoSoundsPlayerFragment noSoundsPlayerFragment, PhoneFreePlayerFragment phoneFreePlayerFragment, UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment) {
        super(fm);
        this.soundsPlayerFragment = soundsPlayerFragment;
        this.soundLibraryFragment = soundLibraryFragment;
        this.noSoundsPlayerFragment = noSoundsPlayerFragment;
        this.phoneFreePlayerFragment = phoneFreePlayerFragment;
        this.unsyncedSoundsPlayerFragment = unsyncedSoundsPlayerFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 follow the PlayerState ordinals NO_SOUNDS, UNSYNCED_SOUNDS, SOUNDS and
        // PHONE_FREE, so a state's ordinal can go straight to setCurrentItem; 4 is the library
        // page.
        switch(position) {
            case 0:
                return noSoundsPlayerFragment;
            case 1:
                return unsyncedSoundsPlayerFragment;
            case 2:
                return soundsPlayerFragment;
            case 3:
                return phoneFreePlayerFragment;
            case 4:
                return soundLibraryFragment;
            default:
                // Not reached while getCount stays at 5, since the pager asks only for positions 0
                // to 4.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases above and the offscreen limit that the hosting fragment sets.
        return 5;
    }
}
