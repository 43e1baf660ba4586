/*
 * Wires the playlist-transfer layout to its presenter. Each button forwards a click to one
 * presenter action, and the presenter answers through the view methods. Those methods write left
 * and right bud values into text fields or show the progress button. The presenter gets this view
 * only after the Bluetooth service binds, through setView with the service's TumbleManager; the
 * service is bound in onCreate and unbound in onDestroy.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.hypno.databinding.PlaylistTransferBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Debug screen (started from the debug settings) that sends the test playlist to the buds and
 * shows the playlist status of each bud.
 */
@AndroidEntryPoint
public class PlaylistTransferActivity extends Hilt_PlaylistTransferActivity implements PlaylistTransferMVP.View {

    /**
     * Filled by the injection hook before onCreate runs, so the click lambdas and the service
     * callback can use it.
     */
    @Inject
    ImageLoader imageLoader;
    @Inject
    PlaylistTransferMVP.Presenter presenter;
    private PlaylistTransferBinding binding;

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // setView is called only here, so the presenter receives this view and the
            // TumbleManager once the bind completes, not in onCreate.
            presenter.setView(PlaylistTransferActivity.this, ((BluetoothLeService.LocalBinder) service).getTumbleManager());
        }

        // No action on disconnect; the presenter is not notified here.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlaylistTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each tap passes a newly constructed ProductsDeleteInfo with its default contents.
        binding.transferActionButton.setOnClickListener(v -> presenter.playListTransfer(new ProductsDeleteInfo()));
        binding.loadPlaylist.setOnClickListener(v -> presenter.loadPlaylist());
        binding.playlistQueue.setOnClickListener(v -> presenter.enqueuePlaylist());
        binding.playlistCancel.setOnClickListener(v -> presenter.cancelPlaylist());
        binding.tumbleProgressButton.setOnClickListener(v -> presenter.onBigProductTumbleButtonClick());
        // BIND_AUTO_CREATE starts the service if it is not running; the binding lasts until
        // unbindService in onDestroy.
        bindService(new Intent(this, BluetoothLeService.class), bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService in onCreate; leaving the binding in place would leak this
        // activity's connection.
        unbindService(bleServiceConnection);
    }

    @Override
    public void showPlaylistImage(String uri) {
        imageLoader.load(binding.playlistTransferImage, uri, null, null, null, false, true);
    }

    @Override
    public void setPlaylistStatuses(LeftRightPair<PlaylistStatusResponse.PlaylistStatus> statuses) {
        // String.valueOf prints "null" for a missing side rather than throwing.
        binding.playlistStatusLeft.setText(String.valueOf(statuses.getLeft()));
        binding.playlistStatusRight.setText(String.valueOf(statuses.getRight()));
    }

    @Override
    public void setPlaylistRequestIds(LeftRightPair<Integer> requestIds) {
        // Same pattern: each side's Integer is shown as text, or as "null" when absent.
        binding.playlistRequestIdLeft.setText(String.valueOf(requestIds.getLeft()));
        binding.playlistRequestIdRight.setText(String.valueOf(requestIds.getRight()));
    }

    @Override
    public void setPlaylistSounds(LeftRightPair<Integer> sound) {
        binding.playlistSoundLeft.setText(String.valueOf(sound.getLeft()));
        binding.playlistSoundRight.setText(String.valueOf(sound.getRight()));
    }

    @Override
    public void showProductTumbleProgress(int progressPercent, String name, String uri) {
        // Each show method makes the button visible before updating it; only
        // hideProductTumbleProgress hides it.
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        // imageLoader is passed along so the button loads the product image itself.
        binding.tumbleProgressButton.update(progressPercent, name, uri, imageLoader);
    }

    @Override
    public void showProductTumblePaused(String name, String uri) {
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        binding.tumbleProgressButton.displayPaused(name, uri, imageLoader);
    }

    @Override
    public void showProductTumbleInterrupted(String name, String uri) {
        binding.tumbleProgressButton.setVisibility(View.VISIBLE);
        binding.tumbleProgressButton.displayInterrupted(name, uri, imageLoader);
    }

    @Override
    public void hideProductTumbleProgress() {
        binding.tumbleProgressButton.setVisibility(View.GONE);
    }
}
