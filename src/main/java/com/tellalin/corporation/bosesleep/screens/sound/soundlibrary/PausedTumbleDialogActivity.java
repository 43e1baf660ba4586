/*
 * Activity that serves as the view for PausedTumbleDialogPresenter. It renders a tumble transfer's
 * thumbnail, title, percentage ring and remaining time. In onCreate it finds its widgets and binds
 * to BluetoothLeService. When the binding completes, the service's TumbleManager is handed to the
 * presenter, which then pushes each progress update back through the View setters. refreshConfig
 * swaps the inflated dialog content when the presenter moves between its running and paused
 * configurations. onDestroy unbinds the service.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.StringUtils;
import com.tellalin.corporation.bosesleep.widget.circleprogress.CircularProgressIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows the progress of a running or paused tumble transfer. A BLE service connection is used to
 * obtain the TumbleManager that controls the transfer.
 */
@AndroidEntryPoint
public class PausedTumbleDialogActivity extends com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.Hilt_PausedTumbleDialogActivity implements PausedTumbleDialogMVP.View {
    private TextView progressText;
    private ImageView imageView;
    private CircularProgressIndicator progressBar;
    private TextView timeRemainingText;
    private TextView soundNameText;
    protected TumbleManager tumbleManager;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void displayTimeRemaining(boolean display) {
        // INVISIBLE rather than GONE keeps the text's layout space, so the dialog does not shift
        // when the estimate is hidden.
        timeRemainingText.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setTimeRemaining(long hours, long minutes) {
        String timeRemainingString = getString(R.string.tumble_time_remaining, hours, minutes);
        timeRemainingText.setText(timeRemainingString);
    }

    @Override
    public void displayProgress(boolean display) {
        progressBar.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setProgress(int progress, int max) {
        // The presenter passes a percentage with max 100. The same value fills the percent
        // placeholder of the HTML-formatted label.
        progressBar.setProgress(progress, max);

        final CharSequence htmlFormattedText = StringUtils.getHtmlFormattedText(
                this,
                R.string.sound_library_transfer_progress_percent_v2,
                progress);
        progressText.setText(htmlFormattedText);
    }

    @Override
    public void setSoundTitle(String title) {
        soundNameText.setText(title);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        imageLoader.load(imageView, imageUrl, null, null, null, true, true);
    }

    /**
     * Indicate as part of the page contract the tumble manager is ready and we can interface with tumbles
     */
    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
            public void onServiceConnected(ComponentName componentName, IBinder service) {
            BluetoothLeService.LocalBinder localBinder = (BluetoothLeService.LocalBinder) service;
            presenter.onTumbleManagerReady(localBinder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected PausedTumbleDialogMVP.Presenter buildPresenter(DialogConfig config) {
        return new PausedTumbleDialogPresenter(analyticsManager, touchListener, config, clock);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleText comes from the base activity. It and the screen title both get the bold font
        // loaded here.
        Typeface gothamSsmBoldFont = ResourcesCompat.getFont(this, R.font.gotham_ssm_bold);

        final TextView screenTitle = findViewById(R.id.screen_title);
        screenTitle.setTypeface(gothamSsmBoldFont);

        titleText.setTypeface(gothamSsmBoldFont);

        imageView = findViewById(R.id.tumble_progress_image);
        progressText = findViewById(R.id.tumble_dialog_progress);
        progressBar = findViewById(R.id.tumble_progress);
        timeRemainingText = findViewById(R.id.tumble_dialog_time_remaining);
        soundNameText = findViewById(R.id.tumble_dialog_title);
        // Binding comes last, after the widgets are found. BIND_AUTO_CREATE starts the service if
        // it is not already running. The connection callback arrives after onCreate returns, and
        // presenter updates that follow it write to the fields set above.
        bindService(new Intent(this, BluetoothLeService.class), bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void refreshConfig(DialogConfig config) {
        // Old content is removed before the new config inflates its own, so switching configs
        // never stacks two layouts.
        contentContainer.removeAllViews();
        config.inflateContent(contentContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate. Without it the service connection would
        // outlive the activity.
        unbindService(bleServiceConnection);
        disposables.dispose();
    }

    @Override
    protected PausedTumbleDialogMVP.View getDialogView() {
        return this;
    }

}
