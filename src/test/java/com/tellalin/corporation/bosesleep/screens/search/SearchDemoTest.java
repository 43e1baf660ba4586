package com.tellalin.corporation.bosesleep.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In demo mode the search screen scans with the mock scanner and lists the mock bud pairs in its
 * carousel, with the demo banner, and offers to connect a complete pair.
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
    }
}
