/*
 * Decides how the app starts, based on cached Bluetooth devices, onboarding state and feature
 * flags, and keeps the result. calculate reads the cached list through the mapper and picks a
 * StartupKind. Before storing CHILLED, it first sends the cached specs to both left and right
 * managers. startupKind exposes the stored value read-only, so it reads COLD until calculate has
 * run.
 */
package com.tellalin.corporation.bosesleep.screens.search.startup

import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.screens.search.BluetoothCacheMapper
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

class StartupRepository(
    private val mapper: BluetoothCacheMapper,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val onboardingManager: OnBoardingManager
) {
    /**
     * Starts as COLD and is replaced on every calculate call.
     */
    private var mutableStartupKind: StartupKind = StartupKind.COLD

    val startupKind: StartupKind
        get() = mutableStartupKind

    /**
     * Defaults come from the persisted feature configuration.
     * If fewer than two recent connected cached devices... COLD
     * If onboarding has never run... COLD
     * If warm start is enabled and both managers have the hypno interface set... WARM
     * If chilled start is enabled... CHILLED
     * Otherwise... COLD
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmOverloads
    fun calculate(
        warmStartEnabled: Boolean = FeatureRepository.persisted.skipConnectingDuringWarmStart,
        chilledStartEnabled: Boolean = FeatureRepository.persisted.chilledStartEnabled
    ) {
        val cachedDevices = getRecentCachedDevices()
        // Branches are tested top to bottom and the first match wins, so WARM outranks CHILLED
        // when both flags are enabled.
        val startupKind = when {
            cachedDevices.isEmpty() -> StartupKind.COLD
            !onboardingManager.hasRun() -> StartupKind.COLD
            warmStartEnabled && bleManagers.checkBoth { it.isHypnoInterfaceSet } -> StartupKind.WARM
            chilledStartEnabled -> {
                // Only the CHILLED branch pushes specs, and it does so before the kind is stored.
                updateSpecs(cachedDevices, mapper, bleManagers)
                StartupKind.CHILLED(cachedDevices)
            }
            else -> StartupKind.COLD
        }

        mutableStartupKind = startupKind
        Timber.d("startup kind: $startupKind")
    }

    private fun getRecentCachedDevices(): List<ScannedBoseBluetoothDevice> {
        val mostRecentConnectedCachedDevice = mapper.getMostRecentConnectedCachedDevice()
        return when {
            // A one-device list becomes emptyList(), so calculate returns COLD; for example, size
            // 1 gives an empty list, and size 2 is returned unchanged.
            mostRecentConnectedCachedDevice.size < 2 -> emptyList()
            else -> mostRecentConnectedCachedDevice
        }
    }

    private fun updateSpecs(
        cachedDevices: List<ScannedBoseBluetoothDevice>,
        mapper: BluetoothCacheMapper,
        bleManagers: LeftRightPair<HypnoBleManager>
    ) {
        // Devices whose address the mapper cannot resolve are dropped; each resolved entry is
        // applied, in list order, to both managers.
        cachedDevices.mapNotNull { device -> mapper[device.address] }
            .forEach { device -> bleManagers.applyToBoth { it.updateSpec(device.version, device.product) } }
    }
}
