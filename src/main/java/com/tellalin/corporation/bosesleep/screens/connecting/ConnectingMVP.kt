package com.tellalin.corporation.bosesleep.screens.connecting

import androidx.annotation.DrawableRes

import com.tellalin.ble.device.BoseBluetoothDevice
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig

import org.threeten.bp.Duration

/**
 * Contract between the connecting screen and its presenter. The class itself is only a namespace
 * for the two interfaces.
 */
class ConnectingMVP {
    /**
     * What the presenter asks of the screen: start or stop the connection through the BLE
     * service, show the buds' image, and leave for the dashboard, the search, the update screen
     * or the battery-too-low screen.
     */
    interface View : BaseMvp.View {
        fun setHeadphoneImage(@DrawableRes imageRes: Int)
        fun connectToDevices()
        fun disconnectFromDevices()
        fun showDashboard(connectionTime: Duration)
        fun goToSearchingScreen()
        fun goToUpdateScreen()
        fun showBatteryTooLow()
    }

    /**
     * The presenter also takes the connection step results of the BLE service.
     */
    interface Presenter : BaseMvp.Presenter, ConnectionStepCallbacks {
        fun setView(view: View)
        fun setDevices(
            bluetoothDevice: BoseBluetoothDevice,
            secondBluetoothDevice: BoseBluetoothDevice,
            tumbleManager: TumbleManager
        )
        fun onBackPressed()
        fun isConnectionFailureDialog(config: DialogConfig): Boolean
        fun setConnectionFailureShown()
        fun checkIfFailureDialogShown(config: DialogConfig): Boolean
    }
}
