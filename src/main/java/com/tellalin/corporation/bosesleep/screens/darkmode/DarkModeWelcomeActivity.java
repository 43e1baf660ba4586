/*
 * Shows the dark-mode welcome screen and passes its two button clicks to an injected presenter,
 * which replies by calling one of the close methods here. onCreate inflates the layout, binds the
 * click handlers, then registers itself with the presenter. The presenter field must already be
 * set when super.onCreate returns, because setView is called on it right after.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DarkModeWelcomeActivity extends Hilt_DarkModeWelcomeActivity implements DarkModeWelcomeMVP.View {

    @Inject
    DarkModeWelcomeMVP.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dark_mode_welcome);
        // Binding must come after setContentView, since it looks up both buttons in the inflated
        // layout.
        ButterKnife.bind(this);

        presenter.setView(this);
    }

    @Nullable
    @Override
    public ToolbarParams getToolbarParams() {
        return null;
    }

    @OnClick(R.id.dark_mode_close_button)
    public void onDarkModeCloseButtonClick() {
        presenter.onCloseButtonClick();
    }

    @OnClick(R.id.enable_dark_mode_button)
    public void onEnableDarkModeButtonClick() {
        presenter.onEnableDarkModeButtonClick();
    }

    @Override
    public void closeDarkModeWelcome() {
        finish();
    }

    @Override
    public void closeDarkModeWelcomeEnabled() {
        finish();
    }

    @NonNull
    @Override
    public AppCompatDelegate getAppCompatDelegate() {
        return getDelegate();
    }
}
