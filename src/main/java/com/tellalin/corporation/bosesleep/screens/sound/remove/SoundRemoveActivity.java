/*
 * Lets the user pick sounds to remove so that a new sound fits in the free space. The caller
 * passes the new sound and the free capacity in the intent built by newIntent. onCreate binds to
 * BluetoothLeService, and only once that service connects does the presenter get this view, the
 * intent values and the tumble manager. From then on the presenter drives the list, progress bar,
 * text and footer through the SoundRemoveMVP.View methods. Continue opens the transfer info screen
 * for a result, which is passed unchanged to this screen's caller before it closes.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewState;
import com.tellalin.corporation.bosesleep.util.AnimationUtils;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen shows sounds that can be selected for removal to free space.
 */

public class SoundRemoveActivity extends BaseBusActivity implements SoundRemoveMVP.View {

    /**
     * Keys shared by newIntent, which writes them, and onServiceConnected, which reads them, so
     * both sides must use the same keys.
     */
    private static final String EXTRA_SOUND_INFORMATION = "newSoundInformation";
    private static final String EXTRA_FREE_CAPACITY = "freeCapacity";
    /**
     * Request code that lets onActivityResult recognise the result coming back from the transfer
     * info screen.
     */
    private static final int CRITICAL_INFO_REQUEST = 478;

    /**
     * Null until initSoundRemoveRecyclerView runs, so the presenter must call that before
     * updateSoundItemView.
     */
    private SoundRemoveAdapter soundRemoveAdapter;

    /**
     * Also passed to SoundRemoveAdapter as its SoundRemoveListener, so selection and play clicks
     * in rows reach the presenter directly.
     */
    @Inject
    SoundRemoveMVP.Presenter presenter;

    @BindView(R.id.sound_remove_recycler_view)
    RecyclerView soundRemoveRecyclerView;

    @BindView(R.id.continue_footer)
    View continueFooter;

    @BindView(R.id.space_progress_bar)
    ProgressBar spaceProgressBar;

    @BindView(R.id.space_count_text_view)
    TextView spaceCountTextView;

    /**
     * The sound must be serializable, since onServiceConnected reads it back with
     * getSerializableExtra.
     */
    public static Intent newIntent(@NonNull Context context,
                                   @NonNull SoundInformation newSoundInformation,
                                   int freeCapacity) {
        Intent intent = new Intent(context, SoundRemoveActivity.class);
        intent.putExtra(EXTRA_SOUND_INFORMATION, newSoundInformation);
        intent.putExtra(EXTRA_FREE_CAPACITY, freeCapacity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_remove);

        Intent bindServiceIntent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; presenter setup waits for the
        // connection callback rather than happening here.
        bindService(bindServiceIntent, bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, true, R.string.sound_library_remove_title, R.color.main_background);
    }

    @OnClick(R.id.continue_button)
    public void onContinueButtonClicked() {
        presenter.onContinueButtonClick();
    }

    @Override
    public void initSoundRemoveRecyclerView(@NonNull List<SoundPreviewState> soundPreviewState) {
        soundRemoveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The cast works only while the RecyclerView keeps its default item animator.
        final DefaultItemAnimator animator = (DefaultItemAnimator) soundRemoveRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false); // prevents old item blinking on refresh
        soundRemoveAdapter = new SoundRemoveAdapter(soundPreviewState, presenter);
        soundRemoveRecyclerView.setAdapter(soundRemoveAdapter);
    }

    @Override
    public void updateSoundItemView(int position) {
        soundRemoveAdapter.updateSoundItemView(position);
    }

    @Override
    public void setSpaceProgressbar(int value) {
        spaceProgressBar.setProgress(value);
    }

    @Override
    public void setSpaceCountTextView(int value) {
        // The space still needed is inserted into the format string, while the progress bar shows
        // the same state graphically.
        spaceCountTextView.setText(getString(R.string.sound_library_remove_need_space_text_v2, value));
    }

    @Override
    public void setAllSetTextView() {
        spaceCountTextView.setText(getString(R.string.sound_library_remove_will_remove_text));
    }

    @Override
    public void showContinueFooterView() {
        // Returning early keeps repeated presenter calls from replaying the slide-up animation on
        // a footer that is already shown.
        if (continueFooter.getVisibility() == View.VISIBLE) {
            return;
        }
        AnimationUtils.slideUp(continueFooter);
    }

    @Override
    public void hideContinueFooterView() {
        // Likewise skips the slide-down when the footer is already gone.
        if (continueFooter.getVisibility() == View.GONE) {
            return;
        }
        AnimationUtils.slideDown(continueFooter);
    }

    @Override
    public void goToCriticalInfoScreen(@NonNull SoundInformation newSound,
                                       Collection<Integer> idsToDeleteQueue) {
        // The new sound and the queue of ids chosen for deletion go on to the next screen, which
        // decides the final outcome.
        Intent intent = SoundTransferInfoActivity.newSoundInfoIntent(this, newSound, idsToDeleteQueue);
        startActivityForResult(intent, CRITICAL_INFO_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the transfer info result is handled; its result code and data are relayed as they
        // are, and finishing hands them to whoever started this screen.
        if (requestCode == CRITICAL_INFO_REQUEST) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindService matches the bindService call in onCreate.
        presenter.onDestroy();
        unbindService(bleServiceConnection);
    }

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            BluetoothLeService.LocalBinder binder = (BluetoothLeService.LocalBinder) service;

            // The extras are read again on each connection, so a reconnect calls setView again
            // with the same values.
            final SoundInformation newSound = (SoundInformation) getIntent().getSerializableExtra(EXTRA_SOUND_INFORMATION);
            final int freeCapacity = getIntent().getIntExtra(EXTRA_FREE_CAPACITY, 0);

            presenter.setView(SoundRemoveActivity.this, newSound, freeCapacity, binder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // do nothing
        }
    };
}
