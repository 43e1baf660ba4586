/*
 * Predicates that recognise outgoing activation commands by comparing raw bytes against known
 * opcodes.
 */
@file:JvmName("ActivateGroupRequestKt")

package com.tellalin.corporation.bosesleep.ble.characteristic

import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9

fun ByteArray.isActivateFumble(): Boolean =
    this.contentEquals(CpcOpCodeV3.FUMBLE_ACTIVATE.asBytes())

/**
 * Only the first two bytes are compared, so any mask or version bytes that follow still match;
 * arrays shorter than two bytes return false.
 */
@Suppress("unused")
fun ByteArray.isActivateGroup(): Boolean =
    firstOrNull() == CpcOpCodeV9.ACTIVATE_GROUP.opCode
            && getOrNull(1) == CpcOpCodeV9.ACTIVATE_GROUP.subModuleCode
