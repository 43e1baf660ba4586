/*
 * Callbacks for a sound library button click and a close action.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

public interface LookingForMoreListener {
    void onSoundLibraryButtonClicked();
    void onClose();
}
