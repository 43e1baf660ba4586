/*
 * Shows a sound library transfer's progress in a dialog screen and acts as the passive view for
 * RunningTumbleDialogPresenter. On create it looks up its widgets and binds to BluetoothLeService.
 * Once the service connects, its TumbleManager is handed to the presenter, which then drives the
 * setters here with progress, time left, title and image. The binding is released in onDestroy,
 * and every resume reports the transfer status screen to analytics.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.StringUtils;
import com.tellalin.corporation.bosesleep.widget.circleprogress.CircularProgressIndicator;

import io.reactivex.disposables.CompositeDisposable;

public class RunningTumbleDialogActivity extends Hilt_RunningTumbleDialogActivity implements
    RunningTumbleDialogMVP.View {
    private CompositeDisposable disposables = new CompositeDisposable();
    private static final String TRANSFER_STATUS_SCREEN = "Transfer-Status";

    private ImageView imageView;
    private TextView progressText;
    private CircularProgressIndicator progressBar;
    private TextView timeRemainingText;
    private TextView soundNameText;

    protected TumbleManager tumbleManager;

    @Override
    public void displayTimeRemaining(boolean display) {
        // INVISIBLE rather than GONE keeps the text's space in the layout, so hiding it does not
        // move the neighbouring views.
        timeRemainingText.setVisibility(display ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    @Override
    public void setTimeRemaining(long hours, long minutes) {
        String remainingString;
        // When hours are present, the long format takes both values, e.g. 1 h 5 min. Below one
        // hour, e.g. 0 h 45 min, the short format takes only the minutes.
        if (hours > 0) {
            remainingString = getString(R.string.tumble_time_remaining, hours, minutes);
        } else {
            remainingString = getString(R.string.tumble_time_remaining_short, minutes);
        }
        timeRemainingText.setText(remainingString);
    }

    @Override
    public void displayProgress(boolean display) {
        progressBar.setVisibility(display ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    @Override
    public void setProgress(int progress, int maxProgress) {
        progressBar.setProgress(progress, maxProgress);

        // The label shows the same progress number as a percent through an HTML-styled string,
        // which matches the 0..100 scale the presenter passes in.
        CharSequence progressString = StringUtils.getHtmlFormattedText(this, R.string.sound_library_transfer_progress_percent_v2, progress);
        progressText.setText(progressString);
    }

    @Override
    public void setSoundTitle(String soundTitle) {
        soundNameText.setText(soundTitle);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        imageLoader.load(imageView, imageUrl,
                null,
                null,
                null,
                true,
                true);
    }

    @Override
    protected RunningTumbleDialogMVP.Presenter buildPresenter(final DialogConfig config) {
        return new RunningTumbleDialogPresenter(analyticsManager, touchListener, config, clock);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same bold font is applied to both the screen title and the inherited titleText view.
        Typeface font = ResourcesCompat.getFont(this, R.font.gotham_ssm_bold);
        TextView title = findViewById(R.id.screen_title);
        title.setTypeface(font);
        titleText.setTypeface(font);

        imageView = findViewById(R.id.tumble_progress_image);
        progressText = findViewById(R.id.tumble_dialog_progress);
        progressBar = findViewById(R.id.tumble_progress);
        timeRemainingText = findViewById(R.id.tumble_dialog_time_remaining);
        soundNameText = findViewById(R.id.tumble_dialog_title);

        // BIND_AUTO_CREATE starts the service if needed. This binding is matched by the
        // unbindService call in onDestroy.
        Intent intent = new Intent(this, BluetoothLeService.class);
        this.bindService(intent, bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void refreshConfig(DialogConfig config) {
        // Clears the old content before inflating the new config's content, so switching between
        // the running and paused layouts does not stack views.
        contentContainer.removeAllViews();
        config.inflateContent(contentContainer);
    }

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast works only for the binder BluetoothLeService returns in this process. The
            // presenter starts listening for transfer updates as soon as it receives the manager.
            BluetoothLeService.LocalBinder binder = (BluetoothLeService.LocalBinder) service;
            presenter.onTumbleManagerReady(binder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Do nothing.
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(bleServiceConnection);
        disposables.dispose();
    }

    @Override
    protected RunningTumbleDialogMVP.View getDialogView() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog reports the screen again.
        analyticsManager.trackScreenPresented(TRANSFER_STATUS_SCREEN);
    }

}
