/*
 * Shows the sound library welcome layout and passes its two button clicks to an injected
 * presenter. The presenter answers by calling back goToSoundLibrary or closeWelcomeScreen on this
 * activity. The presenter field must already be injected when onCreate hands the activity to it
 * through setView.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewActivity;

import javax.inject.Inject;

public class SoundLibraryWelcomeActivity extends BaseBusActivity implements SoundLibraryWelcomeMVP.View {
    @Inject
    SoundLibraryWelcomeMVP.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_library_welcome);
        presenter.setView(this);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the system UI is hidden again each
        // time the activity comes back to the foreground.
        hideSystemUI();
    }

    @OnClick(R.id.sound_library_button)
    public void onGoToSoundLibraryButtonClick() {
        presenter.onGoToSoundLibraryButtonClick();
    }

    @OnClick(R.id.sound_welcome_close_button)
    public void onCloseButtonClick() {
        presenter.onCloseButtonClick();
    }

    @Override
    public void goToSoundLibrary() {
        startActivity(SoundPreviewActivity.newIntent(this, false));
    }

    @Override
    public void closeWelcomeScreen() {
        finish();
    }
}
