/*
 * Checks the Connecting screen's timeouts and failure dialogs on the non-demo path, where the two
 * buds come from the default adapter and never answer. connect() starts the screen the way the
 * search screen does and idles the main looper once. dialogAfter() then advances the looper clock
 * and reads the failure config of the next started activity. By looper time, nothing comes by 69 s
 * and the dialog comes at 70 s. That becomes 80 s with a service refresh on connect and 100 s
 * right after Bluetooth was turned on. Presenter-driven dialogs and the alternation of the first
 * and second failure dialogs across connections are checked too.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.DefaultManufacturerData;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * On the real BLE path (buds that never answer), the Connecting screen gives up after its timeout
 * and shows the connection failure dialog; a second failure shows the second dialog, and the
 * screen's other failures show theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectingFailureTest {
    private BleServiceHost host;

    @Before
    public void setUp() {
        // Each test gets a fresh host before any screen starts.
        host = new BleServiceHost();
    }

    /** Connecting to a pair, as the search screen starts it. */
    private ActivityController<ConnectingActivity> connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The pair is passed left first, then right, each bud carrying the matching variant in its
        // manufacturer data.
        LeftRightPair<ScannedBoseBluetoothDevice> pair = new LeftRightPair<>(bud(adapter, "00:11:22:33:44:55", Variant.VARIANT_LEFT), bud(adapter, "00:11:22:33:44:66", Variant.VARIANT_RIGHT));
        ConnectingActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), pair, false);
        // ConnectingActivity.start only asks a throwaway activity to start the screen; the intent
        // it produced is taken from AppStart and used to build the screen under test.
        Intent intent = AppStart.nextStartedActivity();
        ActivityController<ConnectingActivity> connecting = Robolectric.buildActivity(ConnectingActivity.class, intent).setup();
        // One idle runs the work the screen posted while starting, before the test begins
        // advancing time.
        ShadowLooper.idleMainLooper();
        return connecting;
    }

    private static ScannedBoseBluetoothDevice bud(BluetoothAdapter adapter, String address, Variant variant) {
        return new ScannedBoseBluetoothDevice(adapter.getRemoteDevice(address), address, "Sleepy",
                new DefaultManufacturerData(variant, "000042", "009E", HardwareProduct.KINGSLEY), -50);
    }

    /** The dialog the screen starts once {@code seconds} have passed, or null. */
    private static DialogConfig dialogAfter(long seconds) {
        // Advancing the looper by whole seconds runs every delayed message due within them, such
        // as a connection timeout.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Intent next = AppStart.nextStartedActivity();
        // Null means no activity was started during that span.
        return next == null ? null : next.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG);
    }

    @Test
    public void aConnectionThatNeverComesEndsInTheFailureDialog() {
        ActivityController<ConnectingActivity> connecting = connect();
        // At 69 s no dialog has come; the extra second reaches the 70 s timeout.
        assertNull(dialogAfter(69));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent dialog = AppStart.nextStartedActivity();
        assertSame(DialogConfig.FirstConnectionFailureKingsley.INSTANCE, dialog.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG));

        // The user reads it and taps the button; the screen goes back to the search.
        Activity shown = AppStart.start(dialog);
        assertEquals("Couldn't connect", ((TextView) shown.findViewById(R.id.dialog_title_text)).getText().toString());
        shown.findViewById(R.id.ok_btn).performClick();
        ShadowActivity result = Shadows.shadowOf(shown);
        // The dialog's result code and data are handed back to the Connecting screen as if the
        // dialog had finished, which sends the screen back to the search.
        Shadows.shadowOf(connecting.get()).receiveResult(dialog, result.getResultCode(), result.getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(SearchingActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        assertTrue(connecting.get().isFinishing());
    }

    @Test
    public void failuresAlternateBetweenTheFirstAndTheSecondDialog() {
        // The first connection is torn down before its timeout, and the next failure still shows
        // the first dialog.
        connect().pause().stop().destroy();
        connect();
        assertSame(DialogConfig.FirstConnectionFailureKingsley.INSTANCE, dialogAfter(70));
        connect();
        // A second failure shows the second dialog and a third returns to the first, so the two
        // alternate.
        assertSame(DialogConfig.SecondConnectionFailureKingsley.INSTANCE, dialogAfter(70));
        connect();
        assertSame(DialogConfig.FirstConnectionFailureKingsley.INSTANCE, dialogAfter(70));
    }

    @Test
    public void aServiceRefreshAddsTenSeconds() {
        BoseBluetoothAdapter adapter = Graph.get("boseBluetoothAdapter");
        // With services refreshed on connect, nothing comes by 79 s and the dialog comes at 80 s:
        // 70 plus 10.
        adapter.setRefreshServicesOnConnect(true);
        connect();
        assertNull(dialogAfter(79));
        assertSame(DialogConfig.FirstConnectionFailureKingsley.INSTANCE, dialogAfter(1));
    }

    @Test
    public void bluetoothJustTurnedOnWaitsThirtySecondsMore() {
        BoseBluetoothAdapter adapter = Graph.get("boseBluetoothAdapter");
        // Marking Bluetooth as just enabled moves the dialog to after 98 s and by 100 s, 30 s past
        // the usual 70.
        adapter.setLastEnabledTimestamp();
        connect();
        assertNull(dialogAfter(98));
        assertSame(DialogConfig.FirstConnectionFailureKingsley.INSTANCE, dialogAfter(2));
    }

    @Test
    public void budsTooNewForTheAppShowTheAppUpdateDialog() {
        ActivityController<ConnectingActivity> connecting = connect();
        // The presenter callback is called directly, standing for what the connection steps
        // report.
        connecting.get().getScreenPresenter().onBudsIncompatibleWithApp();
        ShadowLooper.idleMainLooper();
        assertSame(DialogConfig.IncompatibleApp.INSTANCE, AppStart.nextStartedActivity().getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG));
        // No failure dialog follows when the timeout would have come.
        assertNull(dialogAfter(80));
    }
}
