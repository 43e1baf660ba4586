/*
 * Shows the product information settings screen, which lists firmware versions for system, buds,
 * case and radio, the bud serial numbers and a firmware update status control. The activity binds
 * to BluetoothLeService in onCreate. Once connected, it hands itself and the service's tumble
 * manager to the injected presenter, which then drives the screen through the ProductInfoMVP.View
 * methods. Update starts go through the delegated UpdateViewCoordinator. Presenter cleanup runs in
 * onDestroy before the service is unbound.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.fumble.UpdateViewCoordinator
import com.tellalin.corporation.bosesleep.screens.fumble.UpdateViewCoordinatorImpl
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityProductInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen name reported to analytics on every resume, so each return to this screen counts as a new
 * presentation.
 */
private const val SCREEN_NAME = "Product-Info"

@AndroidEntryPoint
class ProductInfoActivity : Hilt_ProductInfoActivity(), ProductInfoMVP.View, UpdateViewCoordinator by UpdateViewCoordinatorImpl() {

    @Inject
    internal lateinit var presenter: ProductInfoMVP.Presenter

    /**
     * Left and right bud managers read when the update control is tapped, so battery is rechecked
     * at that moment rather than relying on the flag given to showStatusView.
     */
    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    @Inject
    lateinit var blemanagers: LeftRightPair<HypnoBleManager>

    /**
     * Assigned in onCreate; any view method called before that throws, because the lateinit
     * property is still uninitialized.
     */
    lateinit var binding: ActivityProductInfoBinding

    private val bleServiceConnection = object : ServiceConnection {
        // Only a BluetoothLeService.LocalBinder connects the presenter; any other binder is logged
        // and the presenter is never given this view.
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            (service as? BluetoothLeService.LocalBinder)?.let {
                presenter.setView(this@ProductInfoActivity, it.tumbleManager)
            } ?: Timber.w("Unexpected service connected - not setting view on presenter")
        }

        override fun onServiceDisconnected(componentName: ComponentName) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the screen layout under the view returned by createBaseView() (attachToRoot
        // true), so the binding's views sit inside that base view.
        binding = ActivityProductInfoBinding.inflate(layoutInflater, this.createBaseView(), true)
        setContentView()

        // Tapping the system firmware row expands or collapses the bud, case and radio rows.
        binding.systemFirmwareContainer.setOnClickListener { showAllFirmwareVersionViews() }

        // Status view starts disabled; it is configured later through showStatusView or
        // setPreparingUpdate.
        binding.productFirmwareStatusView.isEnabled = false
        val intent = Intent(this, BluetoothLeService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the bind completes asynchronously, so the
        // presenter gets its view only later in onServiceConnected.
        bindService(intent, bleServiceConnection, BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenPresented(SCREEN_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        // Pairs with the bindService call in onCreate, after the presenter has been told to
        // finish.
        unbindService(bleServiceConnection)
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.settings_information, R.color.main_background)
    }

    override fun getPresenter(): BaseMvp.Presenter = presenter

    override fun showSystemFirmwareView(show: Boolean) {
        binding.systemFirmwareContainer.isVisible = show
    }

    override fun showBudFirmwareView(show: Boolean) {
        binding.budFirmwareContainer.isVisible = show
    }

    override fun setSystemFirmwareVersion(version: FirmwareVersion) {
        binding.systemFirmwareContainer.content.text = version.toString()
    }

    override fun setBudFirmwareVersion(version: FirmwareVersion) {
        binding.budFirmwareContainer.content.text = version.toString()
    }

    override fun setCaseFirmwareVersion(version: FirmwareVersion) {
        binding.caseFirmwareContainer.content.text = version.toString()
    }

    override fun setRadioFirmwareVersion(version: FirmwareVersion) {
        binding.radioFirmwareContainer.content.text = version.toString()
    }

    private fun showCaseFirmwareView(show: Boolean) {
        binding.caseFirmwareContainer.isVisible = show
    }

    private fun showRadioFirmwareView(show: Boolean) {
        binding.radioFirmwareContainer.isVisible = show
    }

    override fun showDivider(show: Boolean) {
        // Hiding paints the divider transparent instead of changing its visibility, so it keeps
        // its space in the layout.
        val color = if (show) R.color.product_info_divider_color else R.color.transparent
        binding.productInfoTopDivider.setBackgroundColor(
            ContextCompat.getColor(this, color)
        )
    }

    /**
     * A null or blank side leaves that row's current text, e.g. left "A1", right "" updates only
     * the left row.
     */
    override fun setBudSerialText(serials: LeftRightPair<String>) {
        if (!serials.left.isNullOrBlank()) {
            binding.leftBudSerialContainer.content.text = serials.left
        }
        if (!serials.right.isNullOrBlank()) {
            binding.rightBudSerialContainer.content.text = serials.right
        }
    }

    override fun showStatusView(isBatterySufficient: Boolean) {
        Timber.d("Show status view - battery sufficient? $isBatterySufficient")
        // The flag only sets the ready state. The tap callback checks battery again through
        // bleManagers, so if a bud drained after this call, the tap shows the charge dialog
        // instead of starting the update.
        binding.productFirmwareStatusView.setUpdateReady(isBatterySufficient) {
            if (!BleManagerPair.isBatterySufficientToFumble(bleManagers)) {
                Timber.w("Start fumble failed - low battery")
                showDialog(DialogConfig.FumbleChargeSleepbuds)
            } else {
                // startUpdate comes from the UpdateViewCoordinator delegate and runs with this
                // activity's fragment manager.
                startUpdate(this.supportFragmentManager)
            }
        }
        binding.productFirmwareStatusView.isVisible = true
    }

    override fun hideStatusView() {
        Timber.d("hide status view")
        binding.productFirmwareStatusView.isVisible = false
    }

    fun showAllFirmwareVersionViews() {
        // The system row's selected state doubles as the expanded flag: the first tap turns it
        // false to true and shows the bud, case and radio rows, and the next tap hides them.
        binding.systemFirmwareContainer.isSelected = !binding.systemFirmwareContainer.isSelected
        val isExpanded = binding.systemFirmwareContainer.isSelected
        showBudFirmwareView(isExpanded)
        showCaseFirmwareView(isExpanded)
        showRadioFirmwareView(isExpanded)
    }

    override fun setPreparingUpdate() {
        // While preparing, a tap only shows the preparing dialog.
        binding.productFirmwareStatusView.setPreparingUpdate {
            showDialog(DialogConfig.PreparingYourUpdate)
        }
        binding.productFirmwareStatusView.isVisible = true
    }

    override fun setPreparingProgress(percentage: Int) {
        Timber.d("preparing progress = %d", percentage)
        // Reapplies the preparing state on every progress tick, so the progress shows even if
        // setPreparingUpdate was not called first.
        setPreparingUpdate()
        binding.productFirmwareStatusView.progress = percentage
    }
}
