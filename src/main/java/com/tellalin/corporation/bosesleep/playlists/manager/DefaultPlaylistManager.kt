/*
 * Keeps the latest playlist status reported by each of the left and right BLE devices and derives
 * one command state from the pair; load, cancel and queue requests are handed to that state.
 * Notifications arrive over the EventBus and both device managers parse them with the bleParser
 * callbacks. Each parsed status response replaces one side's stored status and then rebuilds
 * playlistCommandState. The stored pair starts from default responses, so a first state can be
 * computed at construction. Bus registration comes last in initialization, so no event is handled
 * before playlistCommandState exists.
 */
package com.tellalin.corporation.bosesleep.playlists.manager

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandErrorState
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandIdleState
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandQueuedState
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandReadyState
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandState
import com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates.PlaylistCommandValidatingState
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.safeRegister
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DefaultPlaylistManager constructor(private val bleManagers: LeftRightPair<HypnoBleManager>,
                                         eventBus: EventBus):
  PlaylistManager {

  /**
   * Last-known status for each side, seeded with default characteristics keyed by each manager's
   * address, or "L"/"R" when that address is null, so every getter and state check has a value
   * before any device reports.
   */
  private val currentPlaylistStates = MutableLeftRightPair(
      PlaylistStatusResponse.getDefaultCharacteristic(bleManagers.left.address ?: "L"),
      PlaylistStatusResponse.getDefaultCharacteristic(bleManagers.right.address ?: "R"))

  /**
   * Callbacks passed to each manager's parse call; only playlist status responses are acted on
   * here.
   */
  val bleParser = object: BleCharacteristicParser.Callbacks() {
    override fun onPlaylistStatusResponse(response: PlaylistStatusResponse) {
      setPlaylistStatus(response)
    }
  }

  /**
   * Routes a response by address: only an exact match with the left manager's address updates the
   * left side, and any other address, including one matching neither manager, overwrites the right
   * side. The command state is then rebuilt from both sides.
   */
  private fun setPlaylistStatus(response: PlaylistStatusResponse) {
    when {
      response.address == bleManagers.left.address -> currentPlaylistStates.left = response
      else -> currentPlaylistStates.right = response
    }

    playlistCommandState = setPlaylistCommandStatus()
  }

  /**
   * Receives the public commands; it is replaced rather than changed whenever either side's status
   * changes.
   */
  var playlistCommandState: PlaylistCommandState = setPlaylistCommandStatus()

  /**
   * Placed after all the properties above, so the subscriber is fully initialized before any event
   * can be delivered.
   */
  init {
    eventBus.safeRegister(this)
  }

  /**
   * The first matching branch wins, so the order of checks decides combinations that more than one
   * helper accepts. A pair that none of the helpers accepts falls through to the error state.
   */
  private fun setPlaylistCommandStatus() = when {
    playlistsAreIdle() -> PlaylistCommandIdleState(bleManagers)
    playlistsAreValidating() -> PlaylistCommandValidatingState(bleManagers)
    playlistsAreReady() -> PlaylistCommandReadyState(bleManagers)
    playliststAreQueued() -> PlaylistCommandQueuedState(bleManagers)
    playlistsHaveEnded() -> PlaylistCommandIdleState(bleManagers)
    else -> PlaylistCommandErrorState(bleManagers)
  }

  /**
   * A side that has ENDED next to an IDLE side is treated the same as both sides being idle.
   */
  private fun playlistsAreIdle() = bothPlaylistsAreIdle() || onePlaylistIsEndedAndOneIsIdle()

  /**
   * VALIDATING paired with QUEUED is not covered here; the queued check handles it later.
   */
  private fun playlistsAreValidating() =
      bothPlaylistsAreValidating() || onePlaylistIsValidatingAndOneIsIdle() || onePlaylistIsValidatingAndOneIsReady()

  /**
   * Runs after the ready check, so a pair accepted by both resolves to ready.
   */
  private fun playliststAreQueued() = bothPlaylistsAreQueued() || onePlaylistIsQueuedAndOneIsReady() ||
      onePlaylistIsValidatingAndOneIsQueued() || onePlaylistIsQueuedAndOneIsEnded()

  private fun playlistsAreReady() = currentPlaylistStates.checkBoth {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.READY
  }

  private fun bothPlaylistsAreValidating() = currentPlaylistStates.checkBoth {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.VALIDATING
  }

  /**
   * The two checkEither calls are evaluated separately, so the helper names a pair of statuses
   * without fixing which side holds which.
   */
  private fun onePlaylistIsValidatingAndOneIsIdle() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.IDLE
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.VALIDATING
  }

  private fun onePlaylistIsValidatingAndOneIsReady() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.READY
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.VALIDATING
  }

  private fun onePlaylistIsValidatingAndOneIsQueued() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.QUEUED
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.VALIDATING
  }

  private fun onePlaylistIsEndedAndOneIsIdle() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.IDLE
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.ENDED
  }

  private fun bothPlaylistsAreQueued() = currentPlaylistStates.checkBoth {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.QUEUED
  }

  private fun onePlaylistIsQueuedAndOneIsReady() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.QUEUED
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.READY
  }

  private fun onePlaylistIsQueuedAndOneIsEnded() = currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.QUEUED
  } && currentPlaylistStates.checkEither {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.ENDED
  }

  private fun bothPlaylistsAreIdle() = currentPlaylistStates.checkBoth {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.IDLE
  }

  private fun playlistsHaveEnded() = currentPlaylistStates.checkBoth {
    it.playlistStatus == PlaylistStatusResponse.PlaylistStatus.ENDED
  }

  /**
   * All three commands go through whichever state object was last derived, so their effect depends
   * on the current status pair.
   */
  override fun loadPlaylist(playlistFileId: Int) {
    playlistCommandState.loadPlaylist(playlistFileId)
  }

  override fun cancelPlaylist(playlistFileId: Int) {
    playlistCommandState.cancelPlaylist(playlistFileId)
  }

  override fun queuePlaylist(playlistFileId: Int) {
    playlistCommandState.queuePlaylist(playlistFileId)
  }

  /**
   * Reads the stored responses rather than querying the devices, so values are only as recent as
   * the last parsed notification, or the defaults.
   */
  override fun getPlaylistStatus() = LeftRightPair(currentPlaylistStates.left.playlistStatus,
      currentPlaylistStates.right.playlistStatus)

  override fun getCurrentlyPlayingSoundFileId() = LeftRightPair(currentPlaylistStates.left.requestSoundId,
      currentPlaylistStates.right.requestSoundId)

  override fun getCurrentlyPlayingRequestId() = LeftRightPair(currentPlaylistStates.left.requestTag,
      currentPlaylistStates.right.requestTag)

  /**
   * Delivered on the main thread, so status updates and reassignments of playlistCommandState
   * happen there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onBluetoothNotificationEvent(event: BleCharacteristicNotifyEvent) {
    // Every event is offered to both managers; the response address then decides which side is
    // updated.
    bleManagers.applyToBoth { it.parse(event, bleParser) }
  }

  enum class PlaylistCommandStatus constructor(val status: Byte) {
    IDLE(0x01),
    VALIDATING(0x02),
    READY(0x03),
    QUEUED(0x04),
    ERROR(0x05)
  }
}
