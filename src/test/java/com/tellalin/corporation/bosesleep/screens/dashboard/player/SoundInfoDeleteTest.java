/*
 * Connects the demo pair holding tracks 1001 and 1002, opens the player tab and removes the
 * player's current sound through its info sheet. After the info button is clicked, the sheet is
 * found by tag in the player fragment's child fragment manager. The test keeps the same
 * RecyclerView before and after removal. Its count drops from 2 to 1 once the removal reaches the
 * player, which moves on to the remaining sound.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * On the demo buds, the player's info sheet shows the current sound and removes it from the buds:
 * the sound leaves the player's list and a toast says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class SoundInfoDeleteTest {

    @Test
    public void infoSheetRemovesTheSoundFromTheBuds() {
        BleServiceHost host = new BleServiceHost();
        Intent dashboard = host.connectFirstDemoPair(1001, 1002);
        DashBoardActivity home = host.start(DashBoardActivity.class, dashboard).get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_buttons)).setSelectedItemId(R.id.playerFragment);
        host.settle();
        SoundsPlayerFragment player = ((SoundViewSwitcherFragment) home.getSupportFragmentManager().findFragmentByTag("player")).getSoundsPlayerFragment();
        RecyclerView sounds = player.getView().findViewById(R.id.sound_recycler);
        // Both demo sounds are listed before removal.
        assertEquals(2, sounds.getAdapter().getItemCount());

        player.getView().findViewById(R.id.show_info).performClick();
        host.settle();
        SoundInfoFragment sheet = (SoundInfoFragment) player.getChildFragmentManager().findFragmentByTag("SoundInfoFragment");
        View info = sheet.getView();
        // The sheet opens on the sound the player shows, the first of the two.
        assertEquals("Ocean Swell", ((TextView) info.findViewById(R.id.title)).getText().toString());
        info.findViewById(R.id.removeSoundButton).performClick();
        host.settle();

        // ShadowToast keeps the latest toast's text, which names the removed sound.
        assertEquals("Ocean Swell removed from your earbuds", ShadowToast.getTextOfLatestToast());
        // The list is built from the files the buds report, so the sound is gone from the buds.
        assertEquals(1, sounds.getAdapter().getItemCount());
        assertEquals("Night Rain", ((TextView) player.getView().findViewById(R.id.now_playing_title)).getText().toString());
    }
}
