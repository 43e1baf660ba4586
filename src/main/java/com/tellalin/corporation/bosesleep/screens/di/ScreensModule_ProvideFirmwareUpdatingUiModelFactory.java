/*
 * Dagger factory that supplies a FirmwareUpdatingUiModel from the static ScreensModule method. The
 * factory holds no state, so one shared instance is kept in a holder class and created on first
 * use. get and the static provide method both call the module and fail if it returns null.
 */
package com.tellalin.corporation.bosesleep.screens.di;

import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * provides fumble ui model
 *
 */
public final class ScreensModule_ProvideFirmwareUpdatingUiModelFactory implements Factory<FirmwareUpdatingUiModel> {
    @Override
    public FirmwareUpdatingUiModel get() {
        return provideFirmwareUpdatingUiModel();
    }

    /**
     * returns the shared factory instance
     */
    public static ScreensModule_ProvideFirmwareUpdatingUiModelFactory create() {
        // Always returns the same instance, made when InstanceHolder is first loaded.
        return InstanceHolder.INSTANCE;
    }

    /**
     * provides firmware updating ui model
     */
    public static FirmwareUpdatingUiModel provideFirmwareUpdatingUiModel() {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null model.
        return Preconditions.checkNotNullFromProvides(ScreensModule.provideFirmwareUpdatingUiModel());
    }

    /**
     * Holder class for the single factory instance, which the JVM creates once, on first access,
     * when the class is initialized.
     */
    private static final class InstanceHolder {
        private static final ScreensModule_ProvideFirmwareUpdatingUiModelFactory INSTANCE =
                new ScreensModule_ProvideFirmwareUpdatingUiModelFactory();
    }
}
