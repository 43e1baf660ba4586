/*
 * Drives the demo pair through the real screens under Robolectric. A BleServiceHost starts the
 * search screen, and a click on its action button makes the app start the Connecting screen, whose
 * intent goes back to the host to start it. The first test follows the connection to the dashboard
 * and checks the name that both screens show. The second calls the firmware check's outcome on the
 * presenter and checks which dialog follows. Each test builds its own host.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * In demo mode, picking the first pair on the search screen connects to the mock buds: the
 * Connecting screen shows the pair's name while it pulses, then opens the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class ConnectingDemoTest {

    @Test
    public void pickingAPairConnectsAndOpensTheDashboard() {
        BleServiceHost host = new BleServiceHost();
        ActivityController<SearchingActivity> search = host.start(SearchingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        // The carousel's action button picks the pair the carousel shows first.
        search.get().findViewById(R.id.carousel_action_button).performClick();

        Intent connect = host.nextStartedActivity(ConnectingActivity.class, 6);
        ActivityController<ConnectingActivity> connecting = host.start(ConnectingActivity.class, connect);
        // The name is read while the screen is still connecting, before the dashboard intent is
        // taken.
        assertEquals("Bulbasaur", ((TextView) connecting.get().findViewById(R.id.connecting_headphone_name)).getText().toString());

        Intent dashboard = host.nextStartedActivity(DashBoardActivity.class, 60);
        assertNotNull(dashboard);
        // Starting the dashboard finishes the Connecting screen, so the connecting screen is not
        // left running under the dashboard.
        assertTrue(connecting.get().isFinishing());
        BleServiceHost.destroyIfFinishing(connecting);

        ActivityController<DashBoardActivity> home = host.start(DashBoardActivity.class, dashboard);
        assertEquals("Bulbasaur", ((TextView) home.get().findViewById(R.id.name_text)).getText().toString());
        // Both disconnect pills stay hidden because both demo buds are connected.
        assertEquals(View.GONE, home.get().findViewById(R.id.disconnect_status_left_btn).getVisibility());
        assertEquals(View.GONE, home.get().findViewById(R.id.disconnect_status_right_btn).getVisibility());
    }

    @Test
    public void budsThatNeedAnUpdateFirstShowTheUpdateDialog() {
        BleServiceHost host = new BleServiceHost();
        ActivityController<SearchingActivity> search = host.start(SearchingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        search.get().findViewById(R.id.carousel_action_button).performClick();
        ActivityController<ConnectingActivity> connecting = Robolectric.buildActivity(ConnectingActivity.class, host.nextStartedActivity(ConnectingActivity.class, 6)).setup();
        // The connection steps find firmware too old for these buds.
        connecting.get().getScreenPresenter().onForceUpdateRequired();

        Intent next = host.nextStartedActivity(DefaultHypnoDialogActivity.class, 60);
        // The dialog's configuration travels as a parcelable extra and is compared by identity
        // with the singleton. The Connecting screen stays open under the dialog rather than
        // finishing.
        assertSame(DialogConfig.IncompatibleBudsDrowsey.INSTANCE, next.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG));
        assertFalse(connecting.get().isFinishing());
    }
}
