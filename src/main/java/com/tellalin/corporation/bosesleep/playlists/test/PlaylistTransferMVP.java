/*
 * Holds the contract for the playlist transfer screen: a View that the presenter drives with
 * playlist statuses, request ids, sound ids and tumble progress, and a Presenter that the screen
 * calls for user actions. Presenter.setView supplies both the view and the TumbleManager that the
 * other calls work against.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import android.app.Activity;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

public class PlaylistTransferMVP {

    /**
     * Package-private, unlike Presenter, so only classes in this package can implement or refer to
     * it.
     */
    interface View extends BaseMvp.View {

        void showPlaylistImage(String uri);

        void setPlaylistStatuses(LeftRightPair<PlaylistStatusResponse.PlaylistStatus> statuses);

        void setPlaylistRequestIds(LeftRightPair<Integer> requestIds);

        void setPlaylistSounds(LeftRightPair<Integer> sound);

        /**
         * Receives a whole-number percentage; the shown presenter passes 0 while a transfer is
         * starting and a truncated byte ratio while it runs.
         */
        void showProductTumbleProgress(int progressPercent, String name, String uri);

        void showProductTumblePaused(String name, String uri);

        void showProductTumbleInterrupted(String name, String uri);

        void hideProductTumbleProgress();
    }

    public interface Presenter extends BaseMvp.Presenter {

        void setView(PlaylistTransferMVP.View sleepIQView, TumbleManager tumbleManager);

        void loadPlaylist();

        void playListTransfer(ProductsDeleteInfo list);

        void enqueuePlaylist();

        void cancelPlaylist();

        void onBigProductTumbleButtonClick();

        void onLaunchPayment(Activity activity);
    }
}
