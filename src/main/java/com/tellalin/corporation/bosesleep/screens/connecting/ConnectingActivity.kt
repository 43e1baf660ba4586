/*
 * Screen shown while the left and right devices picked earlier are being connected. start() packs
 * both devices and a shortcut flag into the Intent under the companion keys, and onCreate reads
 * them back, shows the left device's name, starts the pulse and hands itself to the injected
 * presenter. From then on the presenter drives the screen through the View methods: connect and
 * disconnect calls go to bleService, and the navigation methods open the dashboard, searching,
 * update or battery screens. Resume, back and destroy are forwarded to the presenter.
 */
package com.tellalin.corporation.bosesleep.screens.connecting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TransitionUtils
import com.tellalin.corporation.hypno.databinding.ActivityConnectingBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.threeten.bp.Duration

import timber.log.Timber

/**
 * Connects to the chosen pair through the BLE service while a pulse plays, then opens the
 * dashboard. The presenter runs the timeout and the failure, update and battery dialogs.
 */
@AndroidEntryPoint
class ConnectingActivity : Hilt_ConnectingActivity(), ConnectingMVP.View {

    /**
     * The getter is renamed so it does not clash with BaseActivity.getPresenter().
     */
    @Inject
    @get:JvmName("getScreenPresenter")
    lateinit var presenter: ConnectingMVP.Presenter

    private lateinit var binding: ActivityConnectingBinding

    /**
     * Built from the two Intent extras; the !! makes a missing extra throw a NullPointerException
     * in onCreate.
     */
    private lateinit var devicePair: LeftRightPair<ScannedBoseBluetoothDevice>
    /**
     * False when the extra is absent; passed on to the dashboard and searching screens.
     */
    private var isFromShortcut = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToParent is true, so the layout is added straight to the view from
        // createBaseView() before setContentView() runs.
        binding = ActivityConnectingBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        devicePair = LeftRightPair(
            intent.getParcelableExtra<ScannedBoseBluetoothDevice>(LEFT_DEVICE)!!,
            intent.getParcelableExtra<ScannedBoseBluetoothDevice>(RIGHT_DEVICE)!!
        )
        isFromShortcut = intent.getBooleanExtra(IS_FROM_SHORTCUT, false)

        binding.connectingHeadphoneName.text = devicePair.left.strippedName
        binding.connectingPulseView.startRippleAnimation(R.anim.ripple)
        presenter.setView(this)
    }

    /**
     * The devices go to the presenter once the service is bound, since connecting needs it.
     */
    override fun onServiceBound(binder: BluetoothLeService.LocalBinder) {
        presenter.setDevices(devicePair.left, devicePair.right, binder.tumbleManager)
    }

    /**
     * Connection step events from the service go to the same presenter.
     */
    override fun getConnectionCallbacks(): ConnectionStepCallbacks = presenter

    override fun getPresenter(): BaseMvp.Presenter = presenter

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * super.onBackPressed() is not called: the presenter is told, then this screen swaps itself
     * for the searching screen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
        goToSearchingScreen()
    }

    override fun onDestroy() {
        binding.connectingPulseView.stopRippleAnimation()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setHeadphoneImage(imageRes: Int) {
        binding.connectingHeadphoneImage.setImageResource(imageRes)
    }

    override fun connectToDevices() {
        // Before the service is bound there is nothing to call; onServiceBound asks again.
        Timber.d("connect to devices, service bound %b", bleService != null)
        bleService?.connectToBleDevices(devicePair.left, devicePair.right)
    }

    override fun disconnectFromDevices() {
        // Does nothing when no service is bound.
        bleService?.disconnect()
    }

    /**
     * Only the first failure dialog of a connection attempt is shown; a repeated one is dropped.
     */
    override fun showDialog(dialogConfig: DialogConfig) {
        if (presenter.checkIfFailureDialogShown(dialogConfig)) return
        super.showDialog(dialogConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for the dialog request code, whatever resultCode holds, marks the failure
        // dialog as shown; super still receives every result.
        if (requestCode == BaseMvp.View.DIALOG_REQUEST_CODE) {
            presenter.setConnectionFailureShown()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showDashboard(connectionTime: Duration) {
        startActivity(DashBoardActivity.newIntent(this, connectionTime, isFromShortcut))
        // Passing 0 for both animations switches to the dashboard with no transition; finish()
        // then drops this screen so back does not return to it.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun goToSearchingScreen() {
        SearchingActivity.start(this, isFromShortcut)
        finish()
    }

    override fun goToUpdateScreen() {
        // Unlike the dashboard and searching paths, this screen is not finished, so it stays under
        // the update screen.
        TransitionUtils.slideUpEnterTransition(this, Intent(this, FirmwareUpdatingActivity::class.java))
    }

    override fun showBatteryTooLow() {
        // This also leaves the connecting screen open underneath.
        startActivity(Intent(this, BatteryTooLowActivity::class.java))
    }

    companion object {
        /**
         * Keys shared by start() and onCreate; if they differ, onCreate reads null and the !!
         * throws.
         */
        private const val LEFT_DEVICE = "left_device"
        private const val RIGHT_DEVICE = "right_device"
        private const val IS_FROM_SHORTCUT = "isFromShortcut"

        @JvmStatic
        fun start(context: Context, devicePair: LeftRightPair<ScannedBoseBluetoothDevice>, isFromShortcut: Boolean) {
            val intent = Intent(context, ConnectingActivity::class.java)
            intent.putExtra(LEFT_DEVICE, devicePair.left)
            intent.putExtra(RIGHT_DEVICE, devicePair.right)
            intent.putExtra(IS_FROM_SHORTCUT, isFromShortcut)
            context.startActivity(intent)
        }
    }
}
