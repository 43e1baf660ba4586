package com.tellalin.corporation.bosesleep.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.utils.DefaultManufacturerData;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In demo mode the search screen scans with the mock scanner and lists the mock bud pairs in its
 * carousel, with the demo banner, and offers to connect a complete pair; Connect hands the pair to
 * the connecting screen, and a saved pair is connected as soon as it is found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class SearchDemoTest {

    @Test
    public void demoSearchListsTheMockPairs() {
        AppStart.preparePhone();
        SearchingActivity search = (SearchingActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));

        RecyclerView list = search.findViewById(R.id.device_list);
        SearchingAdapter adapter = (SearchingAdapter) list.getAdapter();
        // Twelve mock buds: four complete pairs, four lone buds (no sibling), and the help page.
        assertEquals(9, adapter.getItemCount());
        int complete = 0;
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            if (adapter.isCurrentItemConnectable(i)) {
                complete++;
            }
        }
        assertEquals(4, complete);

        assertEquals(View.VISIBLE, search.findViewById(R.id.bottom_banner).getVisibility());
        assertEquals(search.getString(R.string.mocking_mode_enabled), ((TextView) search.findViewById(R.id.bottom_banner)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.carousel_action_button).getVisibility());
        assertEquals(search.getString(R.string.add_sleepbuds), ((TextView) search.findViewById(R.id.carousel_action_button)).getText().toString());

        // Connect hands the pair on the screen to the connecting screen.
        search.findViewById(R.id.carousel_action_button).performClick();
        assertEquals(ConnectingActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void aSavedPairConnectsByItself() {
        AppStart.preparePhone();
        ConnectedDeviceDataStore store = Graph.get("connectedDeviceDataStore");
        for (String address : new String[]{"12:34:56:78", "87:65:43:21"}) {
            store.insertNewDevice(address, "Bulbasaur", new DefaultManufacturerData(
                    address.startsWith("12") ? Variant.VARIANT_LEFT : Variant.VARIANT_RIGHT, "0102", "0009", HardwareProduct.DROWSY), null);
        }

        SearchingActivity search = (SearchingActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        Intent connecting = AppStart.nextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        assertEquals("12:34:56:78", ((ScannedBoseBluetoothDevice) connecting.getParcelableExtra("left_device")).getAddress());
        assertTrue(search.isFinishing());
    }
}
