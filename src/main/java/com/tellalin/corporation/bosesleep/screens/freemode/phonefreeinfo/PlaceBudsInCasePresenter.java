/*
 * Presenter for the place-buds-in-case screen that tells its view when both buds are connected
 * again. All collaborators go straight to BaseConnectedPresenter. setView subscribes the presenter
 * to the shared event bus and stores the view. After that, each BudReconnectedEvent, delivered on
 * the main thread, is checked against both the left and right BLE managers.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

class PlaceBudsInCasePresenter extends BaseConnectedPresenter<PlaceBudsInCaseMVP.View> implements PlaceBudsInCaseMVP.Presenter {

    /**
     * Forwards every collaborator unchanged to the base presenter; the super call takes the BLE
     * manager pair second, ahead of the touch listener, unlike this parameter list.
     */
    PlaceBudsInCasePresenter(AnalyticsManager analyticsManager,
                             TouchListener touchListener,
                             OnBoardingManager onBoardingManager,
                             SoundTrackManager soundTrackManager,
                             LeftRightPair<HypnoBleManager> bleManagers,
                             EventBus eventBus,
                             Clock clock,
                             BleConnectionManager connectionManager,
                             UpdateController updateController,
                             UpdateControllerModel model,
                             CrashDataTracker crashDataTracker,
                             PreferenceManager preferenceManager) {

        super(analyticsManager,
                bleManagers,
                touchListener,
                onBoardingManager,
                soundTrackManager,
                eventBus,
                clock,
                connectionManager,
                updateController,
                model,
                crashDataTracker,
                preferenceManager);
    }

    @Override
    public void setView(PlaceBudsInCaseMVP.View view) {
        // Subscribes before the view is stored, so onBudReconnectedEvent starts receiving events
        // and calls whichever view the latest setView stored.
        EventBusExtensions.safeRegister(eventBus, this);
        this.view = view;
    }

    @Override
    protected PlaceBudsInCaseMVP.View getView() {
        // Hands the base presenter the view field assigned in setView.
        return view;
    }

    /**
     * Uses each manager's cached bud state rather than querying the buds, so one bud reconnecting
     * while the other is still down leaves the view untouched until a later event finds both
     * connected.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBudReconnectedEvent(BudReconnectedEvent event) {
        // on Bud Reconnect Event, notify the view once both buds are connected
        if (bleManagers.checkBoth(hypnoBleManager -> hypnoBleManager.getCachedBudState().isBudConnected())) {
            view.onBudsConnected();
        }
    }
}
