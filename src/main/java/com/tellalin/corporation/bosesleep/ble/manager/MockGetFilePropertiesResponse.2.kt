package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.manager.MockGetFilePropertiesResponse.FirmwareId
import com.tellalin.corporation.bosesleep.ble.manager.MockGetFilePropertiesResponse.Metadata

val INITIAL_MOCK_FILE_PROPERTIES_RESPONSES = setOf(
    MockGetFilePropertiesResponse(
        audioData = byteArrayOf(),
        fileId = byteArrayOf(0xa9.toByte(), 0x79)
    ),
    MockGetFilePropertiesResponse(
        audioData = byteArrayOf(),
        fileId = byteArrayOf(0x36, 0x4e)
    ),
    MockGetFilePropertiesResponse(
        audioData = byteArrayOf(),
        fileId = FirmwareId.Radio.byteArray,
        attributes = FileDescriptor.FileAttributes.READ_ONLY.flag or
                FileDescriptor.FileAttributes.IS_PLAYABLE.flag or
                FileDescriptor.FileAttributes.HAS_METADATA.flag or
                FileDescriptor.FileAttributes.MODIFIED.flag,
        metaData = Metadata.Firmware(FirmwareVersion(10, 1, 3, 0), FirmwareId.Radio)
    ),
    MockGetFilePropertiesResponse(
        audioData = byteArrayOf(),
        fileId = FirmwareId.Case.byteArray,
        attributes = FileDescriptor.FileAttributes.READ_ONLY.flag or
                FileDescriptor.FileAttributes.IS_PLAYABLE.flag or
                FileDescriptor.FileAttributes.HAS_METADATA.flag or
                FileDescriptor.FileAttributes.MODIFIED.flag,
        metaData = Metadata.Firmware(FirmwareVersion(10, 2, 4, 0), FirmwareId.Case)
    )
)
