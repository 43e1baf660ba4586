package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import com.tellalin.corporation.bosesleep.R;

/**
 * Player page shown when there are no sounds to play.
 */
public class NoSoundsPlayerFragment extends Hilt_NoSoundsPlayerFragment {
    /**
     * Passing the layout to the superclass constructor lets the fragment inflate no_sounds_player
     * itself.
     */
    public NoSoundsPlayerFragment() {
        super(R.layout.no_sounds_player);
    }
}
