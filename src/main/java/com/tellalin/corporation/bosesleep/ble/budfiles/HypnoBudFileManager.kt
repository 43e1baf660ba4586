/*
 * Keeps a list of file pairs, one per file ID, built from the descriptors cached by the left and
 * right bud managers. The manager registers itself on the default EventBus when it is constructed.
 * It then forwards every characteristic read and notification on the main thread to the matching
 * bud's parser. A file properties response becomes a FileDescriptor. That descriptor replaces the
 * cached entry with the same ID, and the pair list is then rebuilt from both caches. Queries
 * return only pairs installed on both buds, so a file counts as installed only when left and right
 * agree.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleFilePropertiesResponse
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.util.EventBusExtensions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class HypnoBudFileManager(val bleManagers: LeftRightPair<HypnoBleManager>) {
    /**
     * Replaced as a whole by updateFilePairs and emptied by clearFilePairs. Every query filters
     * this list when it is read.
     */
    private var filePairs: MutableList<FilePair> = mutableListOf()

    /**
     * Shared by both event handlers. Only the file properties response is handled here.
     */
    private var parserCallbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onFilePropertiesResponse(deviceAddress: String, response: TumbleFilePropertiesResponse) {
            val bleManager = BleManagerPair.getManagerForAddress(bleManagers, deviceAddress) ?: return
            // `!= true` treats an unknown bud state the same as disconnected, so that response is
            // dropped.
            if (bleManager.cachedBudState?.isBudConnected != true) return

            // Responses are ignored until updateFilePairs has built at least one pair, including
            // after clearFilePairs.
            if (filePairs.isEmpty()) return

            // Updates the file pairs
            FileDescriptor.fromBytes(response.bytes, bleManagers.left.product).also {
                Timber.d("New file descriptor: %s", it.toString())
                updateFileDescriptor(deviceAddress, it)
            }
        }
    }

    init {
        EventBusExtensions.safeRegister(EventBus.getDefault(), this)
    }

    private fun getPairs(type: FileMetadata.FileType): List<FilePair> {
        // Keeps only pairs of the given type whose state is BOTH_INSTALLED. Partly installed files
        // are excluded.
        return filePairs.filter { it.fileType == type && it.installationState == FilePair.FileInstallationState.BOTH_INSTALLED }
    }

    fun getInstalledSoundFileIds(): List<Int> {
        return getPairs(FileMetadata.FileType.SOUND).map { it.fileId }
    }

    fun getInstalledFirmwareFiles(): Set<FilePair> {
        return getPairs(FileMetadata.FileType.FIRMWARE).toSet()
    }

    /**
     * Rebuilds the current list of file pairs from the files cached for each bud. The individual
     * files from one bud can be partially installed.
     */
    fun updateFilePairs() {
        // Null entries in a bud's cache are dropped before matching.
        val leftFiles = bleManagers.left.cachedFiles.filterNotNull()
        val rightFiles = bleManagers.right.cachedFiles.filterNotNull()

        val leftFileIds = leftFiles.map { it.fileId }.toSet()
        val rightFileIds = rightFiles.map { it.fileId }.toSet()

        // The union gives a pair to a file found on only one bud. For example, left {1, 2} and
        // right {2, 3} give pairs for 1, 2 and 3.
        val uniqueIds = leftFileIds.union(rightFileIds) // complete set of file IDs

        val newFilePairs = mutableListOf<FilePair>()

        for (id in uniqueIds) {
            // If a bud lists the same ID twice, only its first descriptor is used.
            val leftFile = leftFiles.firstOrNull { it.fileId == id }
            val rightFile = rightFiles.firstOrNull { it.fileId == id }

            if (leftFile == null && rightFile == null) {
                // File doesn't exist on either bud
                continue
            }
            newFilePairs.add(FilePair(LeftRightPair(leftFile, rightFile)))
        }

        val filteredFilePairs = newFilePairs.filterNot {
            it.installationState == FilePair.FileInstallationState.NEITHER_INSTALLED
        }
        // The stored list keeps pairs in every installation state. Callers see only both-installed
        // pairs through getPairs.
        filePairs = newFilePairs

        // The pair dump is logged only while both buds are connected.
        if (BleManagerPair.getBothConnected(bleManagers)) {
            Timber.d("Filepairs size: %s, pairs: \n%s", filePairs.size, filePairs.toString())
        }
    }

    /**
     * Drops the descriptor from the bud's cache and rebuilds the pairs. It then asks that bud to
     * read its files and file properties again, and the replies arrive later through the event
     * handlers.
     */
    fun deleteFileDescriptor(deviceAddress: String, fileId: Int) {
        val fileDescriptor = findFileDescriptor(deviceAddress, fileId)
        val bleManager = BleManagerPair.getManagerForAddress(bleManagers, deviceAddress) ?: return
        (bleManager.cachedFiles as MutableCollection<FileDescriptor?>).remove(fileDescriptor)
        updateFilePairs()
        bleManager.readFiles()
        bleManager.readFileDeviceProperties()
    }

    fun updateFileDeviceProperties() {
        // Each bud answers through a characteristic event, which reaches onFilePropertiesResponse.
        bleManagers.applyToBoth { bleManager: HypnoBleManager ->
            bleManager.readFileDeviceProperties()
        }
    }

    /**
     * Replaces the cached descriptor that has the same ID. For example, a partly installed ID 5 on
     * the left is swapped for a fully installed one. Once the pairs are rebuilt, ID 5 becomes
     * BOTH_INSTALLED if the right copy is also fully installed. An unknown address or a missing
     * cache leaves everything unchanged.
     */
    fun updateFileDescriptor(deviceAddress: String, fileDescriptor: FileDescriptor) {
        // Find old file descriptor
        val oldFileDescriptor = findFileDescriptor(deviceAddress, fileDescriptor.fileId)
        // Replace with new one in list
        val bleManager = BleManagerPair.getManagerForAddress(bleManagers, deviceAddress) ?: return
        val cachedFiles = bleManager.cachedFiles ?: return
        (cachedFiles as MutableCollection<FileDescriptor?>).remove(oldFileDescriptor)
        // The new descriptor is appended even when no old one was found, so a new ID joins the
        // cache.
        cachedFiles.add(fileDescriptor)

        Timber.d(
                "updateFileDescriptor old: %s new: %s",
                oldFileDescriptor.toString(), fileDescriptor.toString()
        )
        // The rebuild is needed for the replacement to show in the pair queries.
        updateFilePairs()
    }

    fun clearFilePairs() {
        // After this, properties responses are ignored until the pairs are rebuilt.
        filePairs.clear()
    }

    /**
     * Main-thread delivery means the pair list is changed on the main thread along this path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleCharacteristicRead(event: BleCharacteristicReadEvent) {
        val bleManager = BleManagerPair.getManagerForAddress(bleManagers, event.address) ?: return
        bleManager.parse(event, parserCallbacks)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleCharacteristicNotification(event: BleCharacteristicNotifyEvent) {
        val bleManager = BleManagerPair.getManagerForAddress(bleManagers, event.address) ?: return
        bleManager.parse(event, parserCallbacks)
    }

    /**
     * Rebuilds the pairs only once both buds are connected, so a single reconnect does not rebuild
     * from a half-known state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudReconnected(event: BudReconnectedEvent) {
        if (!BleManagerPair.getBothConnected(bleManagers)) return
        updateFilePairs()
    }

    /**
     * Returns the first cached descriptor with this ID. It returns null for an unknown address, a
     * missing cache or no match.
     */
    private fun findFileDescriptor(deviceAddress: String, fileId: Int): FileDescriptor? {
        val bleManager = BleManagerPair.getManagerForAddress(bleManagers, deviceAddress)
        return bleManager?.cachedFiles?.firstOrNull { it.fileId == fileId }.also {
            Timber.d("File descriptor for id = $fileId on device $deviceAddress = $it")
        }
    }
}
