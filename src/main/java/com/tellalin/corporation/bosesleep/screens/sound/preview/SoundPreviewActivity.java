/*
 * Screen that lists the sound library and lets the user preview, remove or inspect sounds. It
 * binds the Bluetooth LE service when created and gives the presenter both this view and the
 * service's tumble manager once the connection arrives. Until then the presenter has no view.
 * Lifecycle events are forwarded to the presenter. Results from the settings screen and from error
 * or info dialogs are sent back to the presenter or passed up to the caller.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;

import java.util.List;

import javax.inject.Inject;

public class SoundPreviewActivity extends BaseBusActivity implements SoundPreviewMVP.View {
    /**
     * Request codes for child screens; onActivityResult only compares requestCode against
     * SETTINGS_REQUEST.
     */
    private static final int SOUND_REMOVE_REQUEST_CODE = 90;
    private static final int SETTINGS_REQUEST = 91;
    private static final int SOUND_CONFIRM_REQUEST_CODE = 93;
    private static final String SCREEN_NAME = "Sound-Library";
    /**
     * Intent extra read by getToolbarParams; newIntent is the way to set it.
     */
    private static final String SHOW_BACK_KEY = "showBackButton";

    @Inject
    SoundPreviewMVP.Presenter presenter;

    @BindView(R.id.sound_library_recycler_view)
    RecyclerView soundLibraryRecyclerView;

    private SoundPreviewAdapter soundPreviewAdapter;

    public static Intent newIntent(Context context, boolean showBackButton) {
        return new Intent(context, SoundPreviewActivity.class)
                .putExtra(SHOW_BACK_KEY, showBackButton);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // Defaults to true, so an intent without the extra still shows the back button.
        boolean backButton = getIntent().getBooleanExtra(SHOW_BACK_KEY, true);

        return new ToolbarParams(backButton, true,
                R.string.settings_sound_library,
                R.color.main_background
        );
    }

    @Override
    protected void inject(ApplicationComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sound_preview);
        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts the service if needed. The binding is released with
        // unbindService in onDestroy.
        bindService(gattServiceIntent, bleServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    protected void onPause() {
        // The presenter is paused before the base class's onPause runs.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(bleServiceConnection);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a failureConfig extra is handled by that extra, and SETTINGS_REQUEST is
        // then not checked. With result 5, the unsynced-sounds dialog returns early and keeps this
        // screen open, while the server-error dialog falls through and closes it with result 5.
        if (data != null && data.hasExtra("failureConfig")) {
            DialogConfig dialogConfig = (DialogConfig) data.getSerializableExtra("failureConfig");

            if (DialogConfigPresets.SOUND_LIBRARY_SERVER_ERROR.equals(dialogConfig)
                    && resultCode == 5) {
                presenter.onReturnFromNetworkError();

            } else if (DialogConfigPresets.UNSYNCED_SOUNDS.equals(dialogConfig)
                    && resultCode == 5) {
                presenter.onUnsyncedSoundDialogClosed();
                return;
            }
        } else if (requestCode == SETTINGS_REQUEST) {
            presenter.onReturnFromSettings();
        }

        // Result 86 is passed to the caller unchanged and the screen closes without the slide-down
        // transition.
        if (resultCode == 86) {
            setResult(resultCode, data);
            finish();
            return;
        }

        // Result 5 is passed on to the caller, then the slide-down exit is applied after finish.
        if (resultCode == 5) {
            setResult(5, data);
            finish();
            TransitionUtils.slideDownExitTransition(this);
        }
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void initSoundPreviewList(@NonNull List<SoundPreviewState> data) {
        soundLibraryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) soundLibraryRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets the presenter so that item interactions reach it directly.
        soundPreviewAdapter = new SoundPreviewAdapter(data, presenter);
        soundLibraryRecyclerView.setAdapter(soundPreviewAdapter);
    }

    @Override
    public void goToNetworkSettings() {
        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTINGS_REQUEST);
    }

    @Override
    public void goToSoundRemoveScreen(@NonNull SoundInformation soundInformation, int adapterPosition) {
        TransitionUtils.slideUpEnterTransition(this, SoundRemoveActivity.newIntent(this, soundInformation, adapterPosition),
                SOUND_REMOVE_REQUEST_CODE);
    }

    @Override
    public void updateSoundItemView(int adapterPosition) {
        // Needs initSoundPreviewList to have run first, because the adapter is only created there.
        soundPreviewAdapter.updateSoundPreviewItem(adapterPosition);
    }

    @Override
    public void goToCriticalInfoScreen(@NonNull SoundInformation soundInformation) {
        // Opened for a result under SOUND_CONFIRM_REQUEST_CODE; the third argument is passed as
        // null.
        startActivityForResult(SoundTransferInfoActivity.newSoundInfoIntent(this, soundInformation, null), SOUND_CONFIRM_REQUEST_CODE);
    }

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast requires the binder from BluetoothLeService to be its LocalBinder.
            BluetoothLeService.LocalBinder bluetoothLeBinder = (BluetoothLeService.LocalBinder) service;
            // Attaches the view to the presenter only once the service is connected, along with
            // the service's tumble manager.
            presenter.setView(SoundPreviewActivity.this, bluetoothLeBinder.getTumbleManager());

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
