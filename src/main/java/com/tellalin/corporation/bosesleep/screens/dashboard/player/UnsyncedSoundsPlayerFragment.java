/*
 * Shows a layout with a button that asks the host activity to retry the sound sync once the view
 * exists. The view binding is held only from onViewCreated until the view or the fragment is torn
 * down.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.os.Bundle;
import android.view.View;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.hypno.databinding.FragmentUnsyncedSoundBinding;

import timber.log.Timber;

/**
 * A simple screen with a button to retry the sound sync process.
 */
@Deprecated
public class UnsyncedSoundsPlayerFragment extends Hilt_UnsyncedSoundsPlayerFragment {

  FragmentUnsyncedSoundBinding binding;

  public UnsyncedSoundsPlayerFragment() {
    super(R.layout.fragment_unsynced_sound);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = FragmentUnsyncedSoundBinding.bind(view);

    binding.soundLibraryButton.setOnClickListener(__ -> {
      // activity is inherited from the base class and may be null if the click arrives while the
      // fragment is detached; the click is then only logged as a warning and nothing is retried.
      if (activity == null) {
        Timber.w("Activity not attached to %s", this.getClass().getSimpleName());
        return;
      }

      activity.retrySoundSync();
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The binding is cleared here as well as in onDestroyView, so it is null whichever teardown
    // callback runs.
    binding = null;
  }
}
