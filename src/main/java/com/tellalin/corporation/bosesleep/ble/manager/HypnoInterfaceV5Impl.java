/*
 * Sends this interface level's file and tumble commands, building on HypnoInterfaceV4_1Impl. Most
 * commands are one write to CONTROL_POINT_V3 carrying a CpcOpCodeV5 opcode and narrowed arguments.
 * Queries and cancel use fixed CharacteristicPresets. Block data goes packet by packet to
 * OTA_COMMAND_V2, and a completed file is recorded only in the cached bud state.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile;
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock;
import com.tellalin.corporation.bosesleep.ble.tumble.request.CharRequest;
import com.tellalin.corporation.bosesleep.ble.tumble.request.CrcRequest;
import com.tellalin.corporation.bosesleep.ble.tumble.request.CreateSoundRequest;
import com.tellalin.corporation.bosesleep.ble.tumble.request.StartTumbleRequest;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class HypnoInterfaceV5Impl extends HypnoInterfaceV4_1Impl {
    public HypnoInterfaceV5Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    @Override
    public boolean getHasSoundLibrary() {
        // V5 reports no sound library; HypnoInterfaceV6Impl overrides this to true.
        return false;
    }

    @Override
    public void queryDeviceProperties() {
        getBleManager().writeCharacteristic(CharacteristicPresets.TUMBLE_QUERY_DEVICE_PROPERTIES);
    }

    @Override
    public void getFileProperties(int fileId) {
        // The id is cast to char, which keeps its low 16 bits: 70000 would be sent as 4464.
        getBleManager().writeCharacteristic(new CharRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV5.TUMBLE_FILE_PROPERTIES,
                (char) fileId
        ));
    }

    @Override
    public void createSoundFile(int fileId, int lengthSamples) {
        Timber.d("creating tumble sound file, id: %d, size: %d", fileId, lengthSamples);
        // lengthSamples is handed to CreateSoundRequest as a full int, while the id gets the same
        // 16-bit narrowing as elsewhere.
        getBleManager().writeCharacteristic(new CreateSoundRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV5.TUMBLE_CREATE_SOUND,
                (char) fileId,
                lengthSamples
        ));
    }

    @Override
    public void deleteFile(int fileId) {
        // Ids listed in FirmwareFile.Companion.getFileIds() are never sent for deletion; for those
        // ids only an error is logged and nothing reaches the bud.
        if (!FirmwareFile.Companion.getFileIds().contains(fileId)) {
            getBleManager().writeCharacteristic(new CharRequest(
                    HypnoCharacteristicId.CONTROL_POINT_V3,
                    CpcOpCodeV5.TUMBLE_DELETE_FILE,
                    (char) fileId
            ));
        } else {
            // To prevent deletion we are not sending file ids which are hardcoded
            Timber.e("Error unable to delete file id %s, note this file should not be deleted", fileId);
        }
    }

    @Override
    public void startTumble(int fileId, int clusterIndex, int packetsPerBlock, int blockTimeoutSeconds) {
        Timber.d("starting tumble, packets per block: %d, cluster: %d", packetsPerBlock, clusterIndex);
        // File id and cluster index are narrowed to 16 bits, and packet count and timeout to 8
        // bits. For example, 200 packets is sent as the byte 0xC8, which Java reads as -56.
        getBleManager().writeCharacteristic(new StartTumbleRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV5.TUMBLE_START_TRANSFER,
                (char) fileId, (char) clusterIndex,
                (byte) packetsPerBlock,
                (byte) blockTimeoutSeconds
        ));
    }

    /**
     * Query state and cancel use fixed presets, so neither carries arguments.
     */
    @Override
    public void queryTumbleState() {
        getBleManager().writeCharacteristic(CharacteristicPresets.TUMBLE_QUERY_STATE);
    }

    @Override
    public void cancelTumble() {
        getBleManager().writeCharacteristic(CharacteristicPresets.TUMBLE_CANCEL);
    }


    @Override
    public void confirmCluster(long clusterCrc) {
        // The CRC arrives as a long and only its low 32 bits are sent: 0xFFFFFFFFL becomes the int
        // -1 with the same bits.
        getBleManager().writeCharacteristic(new CrcRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER,
                (int) clusterCrc
        ));
    }

    @Override
    public void endTumble(long fileCrc) {
        // Same 32-bit narrowing as confirmCluster, applied to fileCrc.
        getBleManager().writeCharacteristic(new CrcRequest(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV5.TUMBLE_END,
                (int) fileCrc
        ));
    }

    @Override
    public void unlock() {
        // nothing to unlock
    }

    @Override
    public void writeBlock(TumbleBlock block) {
        // Packets are written in index order from 0 to numPackets - 1 through
        // writeWithoutResponseCharacteristic. A block with zero packets writes nothing, and there
        // is no pause or check between packets.
        int numPackets = block.getNumberOfPackets();
        for (int i = 0; i < numPackets; i++) {
            byte[] packetData = block.getPacket(i);
            HypnoCharacteristic characteristic = new HypnoCharacteristic(
                    HypnoCharacteristicId.OTA_COMMAND_V2,
                    packetData,
                    false,
                    true);
            getBleManager().writeWithoutResponseCharacteristic(characteristic, true);
        }
    }

    @Override
    public void registerTumbleCompleted(int fileId) {
        // manually add the completed file to the cached file ids
        HypnoCachedBudState cachedState = getBleManager().getCachedBudState();
        // Copies the cached ids into a new HashSet rather than editing the cached set; adding an
        // id that is already present changes nothing.
        Set<Integer> desiredFileIds = new HashSet<>(cachedState.getBudFilesCharacteristic().getFileIds());
        desiredFileIds.add(fileId);
        // Replaces the cached characteristic with a new object. Nothing is written to the bud, so
        // only the local cache shows the new file.
        cachedState.setBudFilesCharacteristic(new BudFilesCharacteristic(desiredFileIds));
    }
}
