/*
 * Runs the device-search screen: a horizontal carousel of scanned left/right device pairs with
 * page indicators, a device name and one action button. It is the view half of SearchingMVP:
 * lifecycle events and button clicks go to the presenter, and the presenter calls back to fill the
 * carousel, switch between dot and text indicators, relabel the button or open the next screen.
 * When scrolling settles, the activity reports the item's position and whether it is connectable.
 * `binding` and the presenter's view must be set in onCreate before any callback runs.
 */
package com.tellalin.corporation.bosesleep.screens.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.widget.CirclePageIndicator
import com.tellalin.corporation.hypno.databinding.ActivitySearchBinding
import com.tellalin.shortcuts.ShortcutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SearchingActivity : Hilt_SearchingActivity(), SearchingMVP.View {

    /**
     * Set in onCreate; every view callback reads it, so a presenter call before onCreate would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySearchBinding

    @Inject
    lateinit var presenter: SearchingMVP.Presenter

    /**
     * Starts with an empty list so setupCarouselActionButton in onResume can query it before
     * initializeCarousel swaps in a real adapter; updateList later changes this same instance in
     * place.
     */
    private var adapter = SearchingAdapter(emptyList())
    /**
     * Stays null until initializeDotIndicator runs, and showDotIndicator uses `?.`, so dot layout
     * requests before then are silently skipped.
     */
    private var indicator: CirclePageIndicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater, createBaseView())

        setContentView()

        binding.carouselActionButton.setOnClickListener {
            presenter.onClickActionButton()
        }

        // Must be a LinearLayoutManager, because setupCarouselActionButton casts to that type to
        // read the first visible item.
        binding.deviceList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Handed over last, after the binding, click listener and layout manager exist, so the
        // presenter can safely call back at once.
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button state from the visible item before presenter.onResume, so
        // returning to the screen does not leave a stale label.
        setupCarouselActionButton()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
        // Stops the ripple that initializeDotIndicator starts.
        binding.searchScreen.headphoneRipple.stopRippleAnimation()
    }

    override fun showCarousel() {
        binding.carouselActionButton.visibility = View.VISIBLE
        binding.searchScreen.pulseContainer.visibility = View.INVISIBLE
    }

    override fun showDrowsyIcon() {
        showBoseSleepIcon()
    }

    override fun initializeDotIndicator() {
        val dotsContainer = binding.dotsContainer
        indicator = CirclePageIndicator(this, dotsContainer)

        binding.searchScreen.pulseContainer.visibility = View.VISIBLE
        binding.searchScreen.headphoneRipple.startRippleAnimation(R.anim.ripple)
    }

    override fun initializeCarousel(displayList: List<LeftRightPair<ScannedBoseBluetoothDevice>>) {
        adapter = SearchingAdapter(displayList)
        binding.deviceList.adapter = adapter

        // Reports only when a scroll comes to rest (IDLE), so the presenter gets one position per
        // swipe instead of one per frame.
        binding.deviceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = binding.deviceList.currentPosition
                    carouselItemUpdate(position)
                }
            }
        })

        setupCarouselActionButton()
    }

    private fun setupCarouselActionButton() {
        // findFirstVisibleItemPosition gives -1 (NO_POSITION) when nothing is laid out, for
        // example with an empty list. In that case the code falls back to currentPosition;
        // otherwise a visible item 2 is checked for connectability.
        val layoutManager = binding.deviceList.layoutManager as LinearLayoutManager?
        val position = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val currentPosition = if (position != -1) position else binding.deviceList.currentPosition
        presenter.updateActionButtonState(adapter.isCurrentItemConnectable(currentPosition))
    }

    private fun carouselItemUpdate(currentPosition: Int) {
        presenter.onScrollStateChanged(
            currentPosition,
            adapter.isCurrentItemConnectable(currentPosition),
        )
    }

    override fun hideHeadphoneName() {
        binding.carouselHeadphoneName.visibility = View.INVISIBLE
    }

    /**
     * Keeps the existing adapter and scroll listener and only swaps its data, then reports the
     * position the presenter supplies.
     */
    override fun updateList(displayList: List<LeftRightPair<ScannedBoseBluetoothDevice>>, currentPosition: Int) {
        adapter.setDisplayList(displayList)
        carouselItemUpdate(currentPosition)
    }

    override fun showDotIndicator(position: Int) {
        binding.textIndexContainer.visibility = View.GONE
        binding.dotsContainer.visibility = View.VISIBLE
        // One dot per adapter item, with `position` marked as the current one.
        indicator?.layoutDots(adapter.itemCount, position)
    }

    override fun hideDotIndicator() {
        binding.carouselHeadphoneName.visibility = View.INVISIBLE
        binding.dotsContainer.visibility = View.GONE
    }

    override fun showTextIndicator(index: Int) {
        binding.apply {
            textIndexContainer.visibility = View.VISIBLE
            dotsContainer.visibility = View.GONE

            // `index` counts from zero, so index 0 of 4 items shows "1" and "4".
            currentIndexText.text = (index + 1).toString()
            totalIndexText.text = adapter.itemCount.toString()
        }
    }

    override fun launchConnectingActivity(devicePair: LeftRightPair<ScannedBoseBluetoothDevice>) {
        ConnectingActivity.start(this, devicePair, ShortcutManager.isFromShortcut(intent))
        // Zero animation resources remove the transition, and finish drops this screen from the
        // back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun showMockingBanner() {
        binding.bottomBanner.apply {
            setText(R.string.mocking_mode_enabled)
            visibility = View.VISIBLE
        }
    }

    private fun canLaunchDozeScreen(): Boolean {
        val packageManager = packageManager
        val packageName = packageName

        // A null intent means the system offers no screen for turning off battery optimisation, so
        // the doze screen is not opened.
        val dozeIntent = DozePermissionActivity.createDisableDozeIntent(packageManager, packageName)
        return dozeIntent != null
    }

    /**
     * The return value tells the presenter whether the doze screen actually opened, so it can
     * choose another path when it did not.
     */
    override fun launchDozeScreenIfAble(): Boolean {
        if (canLaunchDozeScreen()) {
            startActivity(Intent(this, DozePermissionActivity::class.java))
            return true
        }

        return false
    }

    override fun launchTroubleshootingFlow(deviceAddress: String?, hardwareProduct: HardwareProduct?) {
        val intent = Intent(this, AdvertisingTroubleshootingActivity::class.java).apply {
            // Both values may be null. The string keys are the only link to the receiving screen,
            // so renaming one side alone loses the value.
            putExtra("assist_me_device", deviceAddress)
            putExtra("hardware_product", hardwareProduct)
        }
        startActivity(intent)
    }

    override fun updateActionButton(isAssistButton: Boolean) {
        if (isAssistButton) {
            binding.carouselActionButton.setText(R.string.assist_me)
        } else {
            binding.carouselActionButton.setText(R.string.add_sleepbuds)
        }
    }

    override fun updateDeviceName(deviceName: String) {
        binding.carouselHeadphoneName.visibility = View.VISIBLE

        var carouselHeadphoneName = deviceName
        // Blank or whitespace-only names, such as "  ", are shown as the localized unknown label
        // instead of an empty field.
        if (carouselHeadphoneName.trim().isEmpty()) {
            carouselHeadphoneName = getString(R.string.general_unknown)
        }
        binding.carouselHeadphoneName.text = carouselHeadphoneName
    }

    /**
     * The injected presenter must also implement BaseMvp.Presenter; if it does not, this cast
     * throws ClassCastException.
     */
    override fun getPresenter() = presenter as BaseMvp.Presenter

    companion object {

        /**
         * JvmOverloads gives Java callers a start(context) overload that passes false for the
         * shortcut flag.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isFromShortcut: Boolean = false) {
            val intent = Intent(context, SearchingActivity::class.java)
            // SINGLE_TOP stops a second copy from being stacked when this screen is already on
            // top.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Read back through ShortcutManager.isFromShortcut(intent) in launchConnectingActivity
            // and passed on to the connecting screen.
            intent.putExtra("isFromShortcut", isFromShortcut)
            context.startActivity(intent)
        }
    }
}
