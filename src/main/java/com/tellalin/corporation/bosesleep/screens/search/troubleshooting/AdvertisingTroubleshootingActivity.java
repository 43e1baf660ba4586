/*
 * Shows a swipeable series of troubleshooting pages for a product, with a dot indicator that
 * follows the current page. The screen closes when the user confirms, when a previously connected
 * device is found, or when a matching sibling pair is found. Intent extras supply an optional
 * device address and a product type. The product type feeds the page flow built by getAdapter. The
 * address decides which SiblingPairFoundEvent is allowed to close the screen.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.event.PreviouslyConnectedDeviceFoundEvent;
import com.tellalin.corporation.bosesleep.event.SiblingPairFoundEvent;
import com.tellalin.corporation.bosesleep.widget.CirclePageIndicator;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowAdapter;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AdvertisingTroubleshootingActivity extends Hilt_AdvertisingTroubleshootingActivity
{
    /**
     * Intent extra keys read in onCreate. Callers must put the address as a String and the product
     * as a Serializable HardwareProduct under these names, or the values stay null.
     */
    public static final String ASSIST_ME_DEVICE_ADDRESS = "assist_me_device";
    public static final String HARDWARE_PRODUCT = "hardware_product";

    private CirclePageIndicator circlePageIndicator;
    /**
     * Null when there are no extras or no address extra, which lets any sibling pair close the
     * screen.
     */
    private String assistMeDeviceAddress;
    private HardwareProduct hardwareProduct;

    @Override
    protected void hideSystemUI() {
        // disable immersion mode for this activity
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Extras must be read before getAdapter runs, because the page flow is built from
        // hardwareProduct. Without extras, hardwareProduct stays null and the flow receives null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            assistMeDeviceAddress = bundle.getString(ASSIST_ME_DEVICE_ADDRESS);
            hardwareProduct = (HardwareProduct) bundle.getSerializable(HARDWARE_PRODUCT);
        }
        adapter = getAdapter();
        viewPager.setAdapter(getAdapter());

        int numberOfPages = adapter.getCount();

        // The indicator gets one dot per adapter page, and the page-change listener below moves
        // its selection to each newly selected position.
        circlePageIndicator = new CirclePageIndicator(this, pageMonitor);

        circlePageIndicator.layoutDots(numberOfPages, 0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i)
            {
                circlePageIndicator.setSelectedIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        viewPager.setSwipingEnabled(true);
    }

    @NonNull
    @Override
    public SwipeFlowAdapter getAdapter() {
        // Builds a new adapter on every call and passes this activity as the listener handed to
        // each page fragment.
        return new AdvertisingTroubleshootingFlowAdapter(getSupportFragmentManager(),
                new AdvertisingTroubleshootingSwipingFlow(hardwareProduct),
                this);
    }

    @Override
    public void onConfirmClicked()
    {
        finish();
    }

    @SuppressWarnings("unused") // EventBus subscriber
    @Subscribe
    public void onPreviousDeviceConnected(PreviouslyConnectedDeviceFoundEvent event) {
        finish();
        // Called after finish so that closing uses a fade instead of the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @SuppressWarnings("unused") // EventBus subscriber
    @Subscribe
    public void onSiblingPairFoundEvent(SiblingPairFoundEvent event) {
        //If no address was found to pass to this activity, that implies that all paired devices should resolve this activity
        //If there was one, only the assist me device should resolve this
        if (assistMeDeviceAddress == null || event.existingDevice.getAddress().equals(assistMeDeviceAddress)) {
            finish();
            // Uses the same fade exit as the previously connected device path.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
