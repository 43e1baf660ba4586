/*
 * Derives status flags and bulk actions for a left/right pair of HypnoBleManager instances, as
 * Kotlin extension properties and functions. Most flags read each side's cachedBudState or product
 * through the pair's checkBoth and checkEither helpers, so they reflect cached state rather than a
 * fresh query to the buds. Composite flags such as oneConnected and isOutOfBox are built from
 * simpler ones here, and battery checks delegate to BudBatteryUtil and FumbleBatteryUtils. The
 * BleManagerPair object repeats a subset as @JvmStatic methods for a static call form.
 */
@file:JvmName("BleManagerPairKt")

package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.fumble.util.FumbleBatteryUtils
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DROWSY_FIRMWARE_SERVER_PRODUCTS
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair

val LeftRightPair<HypnoBleManager>.isDrowsy: Boolean
    get() = checkBoth { bleManager ->
        bleManager.product == HardwareProduct.DROWSY
    }

val LeftRightPair<HypnoBleManager>.useDrowsyFirmwareManager: Boolean
    get() = checkBoth {
        DROWSY_FIRMWARE_SERVER_PRODUCTS.contains(it.product)
    }

val LeftRightPair<HypnoBleManager>.bothConnected
    get() = checkBoth { it.cachedBudState.isBudConnected }

val LeftRightPair<HypnoBleManager>.bothDisconnected
    get() = checkBoth { !it.cachedBudState.isBudConnected }

val LeftRightPair<HypnoBleManager>.isLeftNotConnected
    get() = !this.left.cachedBudState.isBudConnected

val LeftRightPair<HypnoBleManager>.isRightNotConnected
    get() = !this.right.cachedBudState.isBudConnected

/**
 * Matches only the exact BUD_DISCONNECTED state instead of the isBudConnected flag, so any other
 * connection-state value makes this false even when bothDisconnected is true.
 */
val LeftRightPair<HypnoBleManager>.bothDisconnectedAndNotReconnecting
    get() = checkBoth {
        it.cachedBudState.budConnectionState == HypnoCachedBudState.BudConnectionState.BUD_DISCONNECTED
    }

val LeftRightPair<HypnoBleManager>.eitherConnected
    get() = checkEither { it.cachedBudState.isBudConnected }

/**
 * True when bothConnected is false and eitherConnected is true, so a pair with both sides
 * connected or neither connected yields false.
 */
val LeftRightPair<HypnoBleManager>.oneConnected
    get() = !bothConnected && eitherConnected

val LeftRightPair<HypnoBleManager>.isPhoneFreeMode
    get() = checkBoth { it.cachedBudState.isPhoneFreeMode }

val LeftRightPair<HypnoBleManager>.isPhoneFreeModeAvailable
    get() = checkBoth { it.isPhoneFreeModeAvailable }

val LeftRightPair<HypnoBleManager>.isAlertAvailable
    get() = checkBoth { it.isAlertAvailable }

val LeftRightPair<HypnoBleManager>.hasSoundLibrary
    get() = checkBoth { it.hasSoundLibrary() }

/**
 * Becomes false as soon as either side reports isRenamed or isDrowsy holds for the pair.
 */
val LeftRightPair<HypnoBleManager>.isOutOfBox
    get() = !isEitherRenamed && !isDrowsy

val LeftRightPair<HypnoBleManager>.isEitherRenamed
    get() = checkEither { it.cachedBudState.isRenamed }

val LeftRightPair<HypnoBleManager>.isBatterySufficientToFumble
    get() = FumbleBatteryUtils.isBatterySufficientToFumble(this)

val LeftRightPair<HypnoBleManager>.lowerBatteryLevel
    get() = BudBatteryUtil.getLowerBatteryLevel(this)

fun LeftRightPair<HypnoBleManager>.isBatteryLow(resources: AutoUpdateResources) =
    BudBatteryUtil.isBatteryLow(resources, this)

/**
 * Each side is checked against the other in turn, so a force update is reported if the check
 * passes in either direction.
 */
val LeftRightPair<HypnoBleManager>.isForceUpdate
    get() = left.checkForForceUpdate(right) || right.checkForForceUpdate(left)

val LeftRightPair<HypnoBleManager>.isBudCompatibleWithApp: Boolean
    get() = checkEither { it.isBudCompatibleWithApp }

fun LeftRightPair<HypnoBleManager>.getManagerForAddress(address: String) =
    find { it.address == address }

/**
 * Runs the condition on each element of toList in order and calls block only for those that pass;
 * nothing runs if no element passes.
 */
inline fun LeftRightPair<HypnoBleManager>.applyToBothIf(
    condition: (HypnoBleManager) -> Boolean,
    block: (HypnoBleManager) -> Unit
) = this.toList()
    .filter { condition(it) }
    .forEach { block(it) }

fun <F, S> LeftRightPair<F>.applyParallel(
    second: LeftRightPair<S>,
    block: (F, S) -> Unit
) {
    // zip pairs elements by position and stops at the shorter list, so block gets left with left
    // and right with right for two full pairs.
    this.toList()
        .zip(second.toList())
        .forEach { block(it.first, it.second) }
}

fun LeftRightPair<HypnoBleManager>.resetConnectionIntervals() = applyToBoth {
    it.setConnectionInterval(120)
}

/**
 * Returns a Kotlin Pair of the two bleManagerWrapper values with the left wrapper first.
 */
fun LeftRightPair<HypnoBleManager>.toPairOfBleManagers() =
    left.bleManagerWrapper to right.bleManagerWrapper

// The call form BleManagerPair.getBothConnected(pair) of the Java and Kotlin callers.
object BleManagerPair {
    /**
     * Each method forwards to the matching extension in this file. Extensions not repeated here
     * are reached from Java as static methods of the BleManagerPairKt facade class.
     */
    @JvmStatic fun isDrowsy(p: LeftRightPair<HypnoBleManager>) = p.isDrowsy
    @JvmStatic fun getUseDrowsyFirmwareManager(p: LeftRightPair<HypnoBleManager>) = p.useDrowsyFirmwareManager
    @JvmStatic fun getBothConnected(p: LeftRightPair<HypnoBleManager>) = p.bothConnected
    @JvmStatic fun getBothDisconnected(p: LeftRightPair<HypnoBleManager>) = p.bothDisconnected
    @JvmStatic fun getEitherConnected(p: LeftRightPair<HypnoBleManager>) = p.eitherConnected
    @JvmStatic fun getOneConnected(p: LeftRightPair<HypnoBleManager>) = p.oneConnected
    @JvmStatic fun isPhoneFreeMode(p: LeftRightPair<HypnoBleManager>) = p.isPhoneFreeMode
    @JvmStatic fun isPhoneFreeModeAvailable(p: LeftRightPair<HypnoBleManager>) = p.isPhoneFreeModeAvailable
    @JvmStatic fun isAlertAvailable(p: LeftRightPair<HypnoBleManager>) = p.isAlertAvailable
    @JvmStatic fun getHasSoundLibrary(p: LeftRightPair<HypnoBleManager>) = p.hasSoundLibrary
    @JvmStatic fun isOutOfBox(p: LeftRightPair<HypnoBleManager>) = p.isOutOfBox
    @JvmStatic fun isBatterySufficientToFumble(p: LeftRightPair<HypnoBleManager>) = p.isBatterySufficientToFumble
    @JvmStatic fun isForceUpdate(p: LeftRightPair<HypnoBleManager>) = p.isForceUpdate
    @JvmStatic fun isBudCompatibleWithApp(p: LeftRightPair<HypnoBleManager>) = p.isBudCompatibleWithApp
    @JvmStatic fun getManagerForAddress(p: LeftRightPair<HypnoBleManager>, address: String) = p.getManagerForAddress(address)
    @JvmStatic fun resetConnectionIntervals(p: LeftRightPair<HypnoBleManager>) = p.resetConnectionIntervals()
    @JvmStatic inline fun applyToBothIf(p: LeftRightPair<HypnoBleManager>, condition: (HypnoBleManager) -> Boolean,
                                        block: (HypnoBleManager) -> Unit) = p.applyToBothIf(condition, block)
}

/**
 * The JVM name is changed because the lowerBatteryLevel getter already compiles to
 * getLowerBatteryLevel taking the pair, and an identical signature would clash.
 */
@JvmName("lowerBatteryLevelOf")
fun LeftRightPair<HypnoBleManager>.getLowerBatteryLevel() = lowerBatteryLevel
