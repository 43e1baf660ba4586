/*
 * Defines the dashboard screen's contract as three nested interfaces that hold no state of their
 * own. The view forwards taps, swipes and lifecycle events to the Presenter. The Presenter answers
 * by calling View commands that show, hide, launch or update UI, and it hands device renaming and
 * forgetting to the Model. Because the Presenter also extends ConnectionStepCallbacks, BLE
 * connection progress reaches it through the same object the view talks to. A view is attached
 * through either setView or setViewWithTumbleManager.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import androidx.lifecycle.LiveData

import com.tellalin.ble.utils.Variant
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig

class DashBoardMVP {
    /**
     * These are the commands the presenter issues to the screen. All of them return Unit except
     * shouldShowDraftProducts, which lets the presenter query a setting held on the view side.
     */
    interface View : BaseMvp.View {
        fun setPlayer(productPreviewList: List<ProductPreview>, recentlyUpdatedFirmware: Boolean)
        fun gotoAlertsScreen()
        fun updateProductPreviewList(productPreviewList: List<ProductPreview>)
        fun launchPlaceBudsInCaseActivity()
        fun showUnsyncedSoundsState()
        fun showFirstTimeRenameView()
        fun launchOnBoarding(onBoardingManager: OnBoardingManager)
        fun setDeviceName(name: String?)
        fun setSoundPositionImmediately(position: Int)
        fun setSoundPosition(position: Int)
        fun incrementVolume()
        fun decrementVolume()
        fun setBatteryUnknown()
        fun setBattery(percent: Int)
        fun showPlayPauseBtn(isPlaying: Boolean)
        fun updateSleepTimer(timeRemaining: String)
        fun updateUiState()
        fun showAlarmPopOut(id: Long)
        fun showAlarmStatusButton(hourValue: Int, minuteValue: Int)
        fun launchAlarmScreen(budAudioCharacteristic: AudioCharacteristic?)
        fun showAlarmSetButton()
        fun showAlarmNewButton()
        fun showAlarmStatusNumber(activeAlarms: Int)
        fun showAlarmScreen()
        fun enablePhoneFreeMode()
        /**
         * Connection changes are reported for each side and for both buds together. The Boolean
         * tells the view whether to show a disconnected icon for the affected side.
         */
        fun onBothDevicesDisconnected(showDisconnectedIcons: Boolean)
        fun onBothDevicesConnected()
        fun onLeftDeviceConnected(showDisconnectedIcon: Boolean)
        fun onLeftDeviceDisconnected(showDisconnectedIcon: Boolean)
        fun onRightDeviceConnected(showDisconnectedIcon: Boolean)
        fun onRightDeviceDisconnected(showDisconnectedIcon: Boolean)
        fun disablePhoneFreeMode()
        fun disableSoundCarousel()
        fun enableSoundCarousel()
        fun finish()
        fun shouldShowDraftProducts(): Boolean
        fun showDisablePhoneFreeModeDialog(disablePFMForOTA: Boolean)
        fun launchSearchingScreen()
        fun onDisconnection()
        fun onDeviceConnecting(variant: Variant?, shouldShowDisconnecting: Boolean)
        fun hideNotification()
        fun budsInCaseKillAllAlarms()
        fun showBbaFailedToArm()
        fun launchSafetyWarningScreen()
        fun showFireSafetyWarning()
        fun hideFireSafetyWarning()
        fun systemUpdateComplete()
        fun systemUpdateCompleteAndVerified()
        fun showUpdateButton()
        fun hideUpdateButton()
        fun updateUpdateButtonIfShowing(lowBattery: Boolean)
        fun setUpdateButtonReady()
        fun setUpdateButtonLowBattery()
        fun setUpdateButtonFinishUpdate()
        fun hideProductTumbleProgress()
        fun setFirmwareTumbleProgress(percentage: Int)
        fun updateFumbleStart()
        fun setUpdateButtonFirmwareTumbleInProgress()
        fun showProductTumbleFinished()
        fun showProductTumblePaused(soundName: String, imageAddress: String)
        fun showProductTumbleProgress(percentage: Int, soundName: String, imageAddress: String)
        fun pollForNetworkConnection()
    }

    /**
     * Several handlers return Boolean so the view can act on the result.
     * onSoundListPositionChanged reports back on a carousel move. onPreparingUpdateButtonLongClick
     * fits the Boolean an Android long-click listener must return. The check methods report
     * connection and phone-free state.
     */
    interface Presenter : BaseMvp.Presenter, ConnectionStepCallbacks {
        /**
         * Dialogs are pushed as observable events rather than as View method calls, so the view
         * must observe this LiveData to show them.
         */
        val dialogToShow: LiveData<LiveEvent<DialogConfig>>
        fun refreshDashboardViewState()
        fun isSoundPlaying(): Boolean
        fun isPreviewPlaying(): Boolean
        fun onSoundListPositionChanged(newSoundPosition: Int, userSwiped: Boolean): Boolean
        fun setSoundVolume(volume: Byte)
        fun getSoundVolume(): Int
        fun onPlayPauseButtonClick(position: Int)
        fun onAlertsButtonClicked()
        /**
         * Declared suspend, so it can only be called from a coroutine or another suspend function.
         */
        suspend fun playIfFromShortcut(isFromShortcut: Boolean, mediaSession: BoseMediaSession)
        fun loadNextAlarm()
        fun onAlarmButtonClick()
        fun onRetrySoundSync()
        fun onProductTumbleButtonClick()
        fun onStartProductTumbleConfirmed(productPreview: ProductPreview, soundsToDelete: ProductsDeleteInfo)
        fun onFinishUpdateButtonClick()
        fun showNotificationFor3Second()
        fun onCheckIfNotificationAvailable()
        fun onBudUpdateButtonClick()
        fun onPreparingUpdateButtonClick()
        fun onSafetyMoreInfoButtonClick()
        fun onPreparingUpdateButtonLongClick(): Boolean
        fun onDataConnectionChanged(connected: Boolean)
        fun setView(view: DashBoardMVP.View)
        fun tryToDisablePhoneFreeMode(disablePFMForOTA: Boolean)
        fun onConfirmDisablePhoneFreeMode()
        fun checkPhoneFreeModeEnabled(): Boolean
        fun checkDisconnectionStatus(): Boolean
        fun onDisconnection()
        fun onDeviceDataRead()
        /**
         * An alternative to setView that also hands over the tumble manager and a flag for whether
         * the app mode changed.
         */
        fun setViewWithTumbleManager(view: DashBoardMVP.View, tumbleManager: TumbleManager, appModeChanged: Boolean)
        fun shouldShowDisconnectedIcons(): Boolean
        fun onBeyondVolumeThreshold()
        fun onBelowVolumeThreshold()
        fun onOnBoardingReturned(resultCode: Int)
    }

    /**
     * This is the persistence side of the dashboard. updateName takes a device address and the new
     * name, while forgetAllDevices takes no arguments, so it acts on all devices rather than one.
     */
    interface Model : BaseMvp.Model {
        fun updateName(address: String, name: String)
        fun forgetAllDevices()
    }
}
