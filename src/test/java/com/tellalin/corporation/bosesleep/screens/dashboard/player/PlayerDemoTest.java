/*
 * Exercises the player tab against the mock buds' audio state. The host connects the demo pair
 * holding tracks 1001 and 1002, the dashboard is recreated, and the test switches to the player
 * tab. Each control is used through the page's views. After a settle, the state the buds report
 * through host.budAudio() is compared with the player. The audio state is fetched again after each
 * step rather than reused.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player tab on the demo buds, which hold two masking sounds: play, next, and a volume above
 * the safety notch reach the buds, and the player shows the sound, its timer and the warning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class PlayerDemoTest {

    @Test
    public void playNextAndVolumeReachTheBuds() {
        BleServiceHost host = new BleServiceHost();
        // Track 1001 is the one the player titles Ocean Swell and 1002 is Night Rain, as the later
        // assertions tie them.
        Intent dashboard = host.connectFirstDemoPair(1001, 1002);
        // Turned, the dashboard is built again around the player pages that it restores.
        DashBoardActivity home = host.start(DashBoardActivity.class, dashboard).recreate().get();
        host.settle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_buttons)).setSelectedItemId(R.id.playerFragment);
        host.settle();
        // The player page sits inside the fragment tagged player.
        SoundsPlayerFragment player = ((SoundViewSwitcherFragment) home.getSupportFragmentManager().findFragmentByTag("player")).getSoundsPlayerFragment();
        View page = player.getView();
        assertEquals("Ocean Swell", ((TextView) page.findViewById(R.id.now_playing_title)).getText().toString());

        page.findViewById(R.id.play_pause_button).performClick();
        host.settle();
        AudioCharacteristic buds = host.budAudio();
        assertTrue(buds.isPlaying());
        assertEquals(1001, buds.getTrackId());
        TextView timer = page.findViewById(R.id.now_playing_timer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        // Non-breaking spaces in the timer text become plain ones so the comparison does not
        // depend on them.
        assertEquals("Noise masking - Playing all night", timer.getText().toString().replace('\u00a0', ' '));

        // The next button gets a touch down and up rather than performClick.
        tap(page.findViewById(R.id.next_button));
        host.settle();
        buds = host.budAudio();
        assertEquals("Night Rain", ((TextView) page.findViewById(R.id.now_playing_title)).getText().toString());
        assertEquals(1002, buds.getTrackId());
        assertTrue(buds.isPlaying());

        SeekBar volume = page.findViewById(R.id.notched_seekbar);
        // Three quarters of the bar's max reaches the buds as volume 75, above the safety notch,
        // so the warning's motion state is the shown one.
        volume.setProgress(volume.getMax() * 3 / 4);
        host.settle();
        buds = host.budAudio();
        assertEquals(75, buds.getVolume());
        MotionLayout safety = page.findViewById(R.id.volume_safety_wrapper);
        assertEquals(R.id.volume_safety_shown, safety.getCurrentState());

        // A second press of the same button pauses.
        page.findViewById(R.id.play_pause_button).performClick();
        host.settle();
        assertFalse(host.budAudio().isPlaying());
    }

    /** A finger's tap: down and up on the view. */
    static void tap(View view) {
        // Both events share one down time, so the up 50 ms later ends the gesture the down began;
        // both land at (1, 1) in the view with no meta keys.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
