/*
 * Holds the sound shown on the sound-info screen and runs its deletion from the buds. setSoundInfo
 * fills the fields from a ProductPreview, and the fragment reads them for display. deleteFile
 * checks phone-free mode, connection, transfer and battery state before handing off to
 * ProductDeleteController. A failed check emits its DeleteResult at once. Otherwise the
 * controller's result is emitted on deleteSuccessSignal when it returns, and stoppedPlayingSignal
 * fires only if app audio playback changed during the delete.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.ble.manager.isBatteryLow
import com.tellalin.corporation.bosesleep.ble.manager.isPhoneFreeMode
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SoundInfoViewModel @Inject constructor(
    application: Application,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val urlProvider: UrlProvider,
    private val controller: ProductDeleteController,
    private val tumbleManager: TumbleManager,
    private val resources: AutoUpdateResources,
    private val distiller: BudAudioDistiller
) : AndroidViewModel(application) {

    /**
     * Stays null until setSoundInfo runs, and a null value makes deleteFile emit NoFileIdProvided
     * instead of deleting.
     */
    var fileId: Int? = null
    var productId: String? = null
    var imageUrl: String? = null

    /**
     * Holds a default string until setSoundInfo replaces it. It is copied into every DeleteResult
     * this class emits.
     */
    var title: String = application.getString(R.string.default_sound_text)
    var category: String? = null
    var description: String? = null

    val deleteSuccessSignal: LiveData<LiveEvent<DeleteResult>> = MutableLiveData()
    val stoppedPlayingSignal: LiveData<LiveEvent<Boolean>> = MutableLiveData()

    fun deleteFile() {
        fileId?.let { fileId ->
            when {
                bleManagers.isPhoneFreeMode -> {
                    Timber.d("pfm enabled.  failing delete...")
                    deleteSuccessSignal.emit(DeleteResult.Pfm(title))
                }
                !bleManagers.bothConnected -> {
                    Timber.d("buds disconnected.  failing delete...")
                    deleteSuccessSignal.emit(DeleteResult.Disconnected(title))
                }
                tumbleManager.isRunning -> {
                    Timber.d("transfer in progress. failing delete...")
                    deleteSuccessSignal.emit(DeleteResult.TransferInProgress(title))
                }
                bleManagers.isBatteryLow(resources) -> {
                    Timber.d("low battery.  failing delete...")
                    deleteSuccessSignal.emit(DeleteResult.LowBattery(title))
                }
                else -> {
                    // The delete runs in viewModelScope, so it keeps going after the fragment is
                    // dismissed and stops only when this view model is cleared.
                    viewModelScope.launch {
                        // Playback state is sampled before the delete so it can be compared once
                        // the controller returns.
                        val appAudioIsPlaying = distiller.currentAppAudio.isPlaying
                        // A missing productId is passed as an empty string rather than stopping
                        // the delete.
                        val deleteResult = controller.deleteFile(fileId, productId.orEmpty(), title)
                        Timber.d("file delete success = $deleteResult")
                        deleteSuccessSignal.emit(deleteResult)

                        // signal when playback state changed while the delete was running
                        if (appAudioIsPlaying != distiller.currentAppAudio.isPlaying) {
                            // Emits false whether playback started or stopped during the delete.
                            stoppedPlayingSignal.emit(false)
                        }
                    }
                }
            }
        } ?: run {
            Timber.d("nothing to delete, no fileId passed")
            deleteSuccessSignal.emit(DeleteResult.NoFileIdProvided(title))
        }
    }

    fun getThumbnailImageUrl(): String? {
        // A null imageUrl is passed straight through. The fragment skips loading whenever the
        // returned URL is null or blank.
        return urlProvider.getThumborThumbnailImageEncodedUrl(imageUrl)
    }

    fun setSoundInfo(sound: ProductPreview, category: String) {
        // Only the first entry of sounds supplies fileId. An empty sounds list throws here, before
        // any field is changed.
        fileId = sound.sounds[0].id
        productId = sound.productId
        title = sound.title
        this.category = category
        description = sound.description
        imageUrl = sound.imageUrl
    }
}
