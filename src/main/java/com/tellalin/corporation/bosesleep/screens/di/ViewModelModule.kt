/*
 * Registers screen ViewModels in a Dagger multibound map of class keys to providers, using
 * ViewModelKey. A factory can then look up a provider by the requested class. Each abstract @Binds
 * method only declares a binding, so each concrete ViewModel must be injectable on its own. A new
 * screen's ViewModel needs one more method here. Two entries with the same key make Dagger fail at
 * build time.
 */
package com.tellalin.corporation.bosesleep.screens.di

import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.base.di.viewmodel.ViewModelKey
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel
import com.tellalin.corporation.bosesleep.screens.battery.BatteryViewModel
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardStateViewModel
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsViewModel
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingViewModel
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowViewModel
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateViewModel
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The key class should match the parameter type, because a lookup by class expects that exact
     * type back.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DebugViewModel::class)
    abstract fun bindDebugViewModel(viewModel: DebugViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BatteryViewModel::class)
    abstract fun bindBatteryViewModel(viewModel: BatteryViewModel): ViewModel

    /**
     * Battery Low module ViewModels
     */
    @Binds
    @IntoMap
    @ViewModelKey(BatteryTooLowViewModel::class)
    abstract fun bindBatteryLowViewModel(viewModel: BatteryTooLowViewModel): ViewModel

    /**
     * Grouped with BatteryTooLowViewModel under the battery low heading above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChargeAndUpdateViewModel::class)
    abstract fun bindChargeAndUpdateViewModel(viewModel: ChargeAndUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReconnectingDialogViewModel::class)
    abstract fun bindReconnectingDialogViewModel(viewModel: ReconnectingDialogViewModel): ViewModel

    /**
     * The dashboard's navigation and state ViewModels are separate entries, so each is created and
     * looked up under its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardNavigationViewModel::class)
    abstract fun bindDashboardNavigationViewModel(viewModel: DashboardNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashBoardStateViewModel::class)
    abstract fun bindDashBoardStateViewModel(viewModel: DashBoardStateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DoNotDisturbPermissionsViewModel::class)
    abstract fun bindDoNotDisturbPermissionsViewModel(viewModel: DoNotDisturbPermissionsViewModel): ViewModel

    /**
     * Firmware update module ViewModels
     */
    @Binds
    @IntoMap
    @ViewModelKey(FirmwareUpdatingViewModel::class)
    abstract fun bindFirmwareUpdatingViewModel(viewModel: FirmwareUpdatingViewModel): ViewModel

    /**
     * Belongs to the firmware update group together with FirmwareUpdatingViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmUpdateViewModel::class)
    abstract fun bindConfirmUpdateViewModel(viewModel: ConfirmUpdateViewModel): ViewModel

    // Info
    @Binds
    @IntoMap
    @ViewModelKey(LearnMoreViewModel::class)
    abstract fun bindLearnMoreViewModel(viewModel: LearnMoreViewModel): ViewModel

    /**
     * Filed under the Info heading with LearnMoreViewModel; it uses the same binding pattern as
     * every other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SoundInfoViewModel::class)
    abstract fun bindSoundInfoViewModel(viewModel: SoundInfoViewModel): ViewModel
}
