/*
 * Contract for a player page driven by its host, which pushes sound lists, positions, play status,
 * timer text and volume changes in and reads the current position back.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import com.tellalin.corporation.bosesleep.content.product.ProductPreview;

import java.util.List;

public interface SoundsPlayer {
    void setSoundPosition(int position);
    int getCurrentPosition();
    void setPlayingStatus(boolean isPlaying);
    void updateSoundInformationList(List<ProductPreview> list);
    void updateSleepTimer(String time);
    void showVolumeSafety();
    void hideVolumeSafety();
    void setPlayButtonEnabled(boolean enabled);
    void incrementVolumeBar();
    void decrementVolumeBar();
    void setUnplayedState();
}
