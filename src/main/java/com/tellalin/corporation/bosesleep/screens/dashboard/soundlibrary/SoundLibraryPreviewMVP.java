/*
 * Declares the view and presenter contracts for the sound library preview screen. The presenter
 * loads products and pushes them into the view as lists keyed by content type; the view's setView
 * call also hands over the tumble manager the presenter needs.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundLibraryPreviewMVP {
    /**
     * view interface
     */
    interface View extends BaseMvp.View {
        /**
         * Receives a map from each content type to its list of preview states; a content type with
         * no products may have no entry.
         */
        void updateFragments(HashMap<ProductContents.ContentType, ArrayList<ProductPreviewState>> groupProductMap);

        void performOnPause();

        /**
         * Asks the view to redraw what it shows without new data being passed in.
         */
        void performViewRefresh();
    }

    /**
     * presenter interface
     */
    public interface Presenter extends BaseMvp.Presenter {
        /**
         * fetch products by group type
         */
        void fetchProductsByGroup();

        /***
         * set view and tumble manager
         * @param view
         * @param tumbleManager
         */
        void setView(SoundLibraryPreviewMVP.View view, TumbleManager tumbleManager);
    }
}
