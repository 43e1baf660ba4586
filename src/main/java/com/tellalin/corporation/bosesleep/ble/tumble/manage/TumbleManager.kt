/*
 * Contract for a component that starts product, playlist and firmware transfers to the buds,
 * controls the one that is running, and streams progress summaries and deleted sound ids. It is
 * set up with initialize and torn down with destroy.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.manage

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareTumbleInfo
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo

import io.reactivex.Observable

interface TumbleManager {
    fun initialize()
    fun prepareForDisconnect()
    fun startProductTumble(product: ProductPreview, soundsToDelete: ProductsDeleteInfo, skipBatteryCheck: Boolean)
    fun startPlaylistTumble(product: ProductPreview, soundsToDelete: ProductsDeleteInfo)
    fun startFirmwareTumble(firmwareToTumble: List<FirmwareTumbleInfo>): Boolean
    val isRunning: Boolean
    val productInTransfer: ProductPreview?
    fun retryTumble()
    fun clearTumble()
    /**
     * clearTumbleData defaults to true, and one-argument callers such as cancelTumble(false) rely
     * on that default.
     */
    fun cancelTumble(userRequested: Boolean, clearTumbleData: Boolean = true)
    fun pause()
    fun resume()
    fun registerForTumbleUpdates(tumbleTypes: List<TumbleType>): Observable<TumbleProgressSummary>
    fun registerForSoundDeleted(): Observable<String>
    fun kickStartTumble()
    fun destroy()
}
