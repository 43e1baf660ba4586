/*
 * Simulates a tumble server in memory: transfers write packets into a backing ByteBuffer, and each
 * command answers at once by calling the matching callback on the Tumble given to setTumble.
 * createSound, startTumble, writeBlock, confirmCluster and endTumble use data and tumble directly,
 * so setBackingData and setTumble must run before them. The buffer position marks how far a
 * transfer has written, and its mark holds the last confirmed cluster boundary. confirmCluster and
 * endTumble compare a CRC from the CrcProvider against the caller's value. A transfer that ends
 * with a matching CRC adds its id to the sound set, which readSounds posts to the EventBus as a
 * characteristic read.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import android.bluetooth.BluetoothProfile;

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3;
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MockTumbleServer implements TumbleServer{

    private static final int DEFAULT_BATTERY_LEVEL = 81;

    private final EventBus eventBus;
    /**
     * Sound ids held by the simulated device. getSounds returns this same set, so callers see
     * later additions and removals.
     */
    private final HashSet<Integer> soundIds;
    private final CrcProvider crcProvider;
    /**
     * Transfer target. Its capacity is the whole file length, so writeBlock reports the file
     * complete once no bytes remain.
     */
    private ByteBuffer data;
    protected Tumble tumble;
    private TumbleDevicePropertiesResponse propertiesResponse;

    private String address;
    private final UUID controlPointCharacteristic;

    private int connectionStatus = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * Id of the transfer in progress; zero means none. queryTumbleState picks its payload by this
     * test, and cancelTumble and a successful endTumble reset it to zero.
     */
    private int tumbleId;
    /**
     * Index of the cluster being filled. getClusterBoundary turns it into the byte offset where
     * that cluster ends.
     */
    private int currentCluster;
    /**
     * writeBlock drops blocks once currentCluster reaches this limit. The Integer.MAX_VALUE
     * default means no limit in practice.
     */
    private int maxClusters = Integer.MAX_VALUE;
    private int batteryLevel = DEFAULT_BATTERY_LEVEL;

    public MockTumbleServer(CrcProvider crcProvider, String address, UUID controlPointCharacteristic,
                            int clusterSize, int maxSounds, int blockSize, int clustersPerBlock, Collection<Integer> sounds, int soundCount, EventBus eventBus) {
        this.crcProvider = crcProvider;
        this.address = address;
        this.controlPointCharacteristic = controlPointCharacteristic;
        this.eventBus = eventBus;
        this.soundIds = new HashSet<>(sounds);
        this.propertiesResponse = buildMockDevicePropertiesResponse(clusterSize, maxSounds, blockSize, clustersPerBlock, soundCount);
    }

    private TumbleDevicePropertiesResponse buildMockDevicePropertiesResponse(int clusterSize, int maxSounds, int blockSize, int clustersPerBlock, int soundCount) {
        // Ten little-endian bytes: four 16-bit fields, then two single bytes. The char casts keep
        // the low 16 bits and the byte casts the low 8, so blockSize 300 is stored as 44. The
        // third field is fixed at 100 rather than taken from a parameter.
        ByteBuffer payload = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
        payload
                .putChar((char) clusterSize)
                .putChar((char) maxSounds)
                .putChar((char) 100)
                .putChar((char) clustersPerBlock)
                .put((byte) blockSize)
                .put((byte) soundCount);
        // Rewinds so the response reads the payload from its first byte rather than from the end
        // of the writes.
        payload.position(0);

        TumbleResponse response = new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_QUERY_DEVICE, payload);
        return new TumbleDevicePropertiesResponse(response);
    }

    public void setTumble(Tumble tumble) {
        this.tumble = tumble;
    }

    public void setBackingData(byte[] data) {
        this.data = ByteBuffer.wrap(data);
    }

    // tumble server

    @Override
    public void queryDeviceProperties() {
        tumble.onDevicePropertiesResponse(propertiesResponse);
    }

    public void setMaxClusters(int maxClusters) {
        this.maxClusters = maxClusters;
    }

    @Override
    public UUID readSounds() {
        // A fresh random id is returned in both branches. With no EventBus, the caller gets an id
        // that no read event will ever carry.
        UUID id = UUID.randomUUID();
        if (eventBus == null) {
            return id;
        }

        byte[] payload = getSoundsAsBytePayload();
        eventBus.post(new BleCharacteristicReadEvent(payload, null, DrowsyUUIDs.V2.SOUNDS_CHARA_UUID, address, id));

        return id;
    }

    public byte[] getSoundsAsBytePayload() {
        // Two little-endian bytes per sound, in HashSet iteration order rather than sorted.
        // shortValue keeps the low 16 bits, so the set {3, 300} yields 03 00 2C 01 in some order.
        ByteBuffer payload = ByteBuffer.allocate(soundIds.size() * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (Integer id : soundIds) {
            payload.putShort(id.shortValue());
        }
        return payload.array();
    }

    @Override
    public void unlock() {

    }

    @Override
    public void registerTumbleCompleted( int soundId) {
        soundIds.add(soundId);
    }


    @Override
    public void writeDefaultAudio() {

    }


    @Override
    public void createSound(int start, int length) {
        // start and length are not read. The buffer is rewound and marked at zero, so a CRC
        // failure before the first confirmed cluster resets writing to the start.
        data.position(0);
        data.mark();
        tumble.onCreateSound(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_CREATE_SOUND));
    }

    @Override
    public void deleteSound(int soundId) {
        // An absent id changes nothing, and SUCCESS is still reported.
        soundIds.remove(soundId);
        tumble.onSoundDeleted(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_DELETE_SOUND));
    }

    @Override
    public void startTumble(int id, int cluster, int size, int crc) {
        tumbleId = id;

        // The transfer resumes at the start of the given cluster. For example, cluster 2 at 4096
        // bytes per cluster gives position 8192. The mark moves there so a failed cluster CRC
        // rewinds to it.
        int pos = cluster * propertiesResponse.getBytesPerCluster();
        currentCluster = cluster;
        data.position(pos);
        data.mark();

        tumble.onStartTumble(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_START_TRANSFER));
    }

    @Override
    public UUID setConnectionInterval(short connectionIntervalMs) {
        UUID id = UUID.randomUUID();

        // With no tumble there is nothing to answer, so only the id comes back.
        if (tumble == null) {
            return id;
        }

        // Nine bytes in the default big-endian order: a zero byte, the opcode bytes, the requested
        // interval and two zero shorts. That fills exactly nine bytes only if asBytes returns two
        // bytes.
        ByteBuffer payload = ByteBuffer.allocate(9)
                .put((byte) 0)
                .put(CpcOpCodeV3.CONNECTION_PARAMETER.asBytes())
                .putShort(connectionIntervalMs)
                .putShort((short) 0)
                .putShort((short) 0);

        ConnectionParameterChangeResponse response = new ConnectionParameterChangeResponse(payload.array(), CpcOpCodeV3::fromResponse);
        tumble.onConnectionParameterResponse(response);
        return id;
    }

    @Override
    public void queryTumbleState() {
        byte[] payload;
        if (tumbleId != 0) {
            // Reports the start of the current cluster, which is the last confirmed boundary. For
            // example, currentCluster 3 at 4096 bytes gives a boundary of 16384 and an offset of
            // 12288. That offset is packed as 4 LE bytes, followed by the 2-byte LE id and the
            // IDLE state byte.
            int currentOffset = getClusterBoundary() - propertiesResponse.getBytesPerCluster();
            byte[] offset = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(currentOffset).array();
            byte[] id = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putChar((char) tumbleId).array();
            payload = new byte[] {offset[0], offset[1],offset[2],offset[3], id[0], id[1], TumbleStateResponse.State.IDLE.code};
        } else {
            // With no transfer in progress, the offset and id are zero; the state is IDLE in both
            // cases.
            payload = new byte[] {0, 0, 0, 0, 0, 0, TumbleStateResponse.State.IDLE.code};
        }
        TumbleResponse response = new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_QUERY_STATE, ByteBuffer.wrap(payload));
        tumble.onTumbleStateResponse(new TumbleStateResponse(response));
    }

    @Override
    public int getCurrentlyPlayingSoundId() {
        return -1;
    }

    @Override
    public void cancelTumble() {
        // Only the id is cleared; the buffer position and currentCluster stay where they were
        // until the next startTumble.
        tumbleId = 0;
        tumble.onCancelTumble(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_CANCEL));
    }

    @Override
    public void getSoundProperties(int id) {
    }

    @Override
    public boolean hasSoundLibrary() {
        return true;
    }

    @Override
    public void confirmCluster(long crc) {
        // The CRC covers every byte from 0 to the end of the current cluster, not only that
        // cluster. Cluster 1 at 4096 bytes per cluster checks the first 8192 bytes. The read
        // goes through a duplicate so the mark survives; a match moves the position to that
        // boundary and sets the new mark there.
        ByteBuffer view = data.duplicate();
        view.position(0);

        // Despite its name, this holds the end offset of the current cluster, so the read length
        // grows with each confirmed cluster.
        int clusterSize = getClusterBoundary();
        byte[] buffer = new byte[clusterSize];
        view.get(buffer, 0, clusterSize);
        long localCrc = crcProvider.getCrc(buffer);

        if (localCrc == crc) {
            currentCluster++;
            data.position(clusterSize);
            data.mark();
            tumble.onClusterConfirmed(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER));
        } else {
            // return to the last marked cluster boundary so a retransmit is written from there
            data.reset();
            Timber.e("crc incorrect: local %d, device %d", localCrc, crc);
        }
    }

    @Override
    public void writeBlock(TumbleBlock block) {
        // At the limit the block is dropped with no callback, so the tumble gets no flow-control
        // reply for it.
        if (currentCluster >= maxClusters) {
            return;
        }

        for (int i = 0; i < block.getNumberOfPackets(); i++) {
            // Packets are written in order from the current position. ByteBuffer.put throws
            // BufferOverflowException if they run past the buffer's capacity.
            data.put(block.getPacket(i));
        }

        // Exactly one of these two callbacks fires per accepted block. With 4096 bytes per cluster
        // in cluster 0, a block that brings the position to 4096 or beyond reports cluster
        // complete.
        if (data.position() >= getClusterBoundary()) {
            tumble.onClusterComplete();
        } else {
            tumble.onBlockComplete();
        }

        // Checked separately, so the last block can raise both a cluster or block completion and
        // file completion.
        if (data.remaining() == 0) {
            tumble.onFileComplete();
        }
    }

    private int getClusterBoundary() {
        // The end of the current cluster: cluster 0 ends at bytesPerCluster, and cluster 2 at
        // three times that.
        return (currentCluster + 1) * propertiesResponse.getBytesPerCluster();
    }

    @Override
    public void endTumble(long crc) {
        int position = data.position();
        // The end CRC covers the whole buffer from 0 up to its limit, whatever position writing
        // reached.
        data.position(0);
        byte[] arr = new byte[data.remaining()];
        data.get(arr, 0, data.remaining());

        long localCrc = crcProvider.getCrc(arr);
        if (localCrc == crc) {
            soundIds.add(tumbleId);
            tumbleId = 0;
            tumble.onEndTumbleSuccess(new TumbleEndSuccessResponse(new TumbleResponse(TumbleResponse.Status.SUCCESS, CpcOpCodeV5.TUMBLE_END)));
        } else {
            // On a mismatch the write position is put back so the transfer state is kept. Both the
            // id and the sound set stay unchanged.
            data.position(position);
            tumble.onEndTumbleError(new TumbleEndErrorResponse(new TumbleResponse(TumbleResponse.Status.BAD_CRC, CpcOpCodeV5.TUMBLE_END)));

        }
    }

    @Override
    public String getTumbleAddress() {
        return address;
    }

    @Override
    public UUID getControlPointCharacteristic() {
        return controlPointCharacteristic;
    }

    @Override
    public Set<Integer> getSounds() {
        // Returns the live set, so changes made through it also change what readSounds sends.
        return soundIds;
    }

    public void addSound(int soundId) {
        soundIds.add(soundId);
    }

    @Override
    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(int status) {
        connectionStatus = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public TumbleDevicePropertiesResponse getPropertiesResponse() {
        return propertiesResponse;
    }

    @Override
    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
