/*
 * Dagger module that builds the product-update objects as singletons: the repository, the update
 * manager, both mutable controller models and the UpdateController. Because the repository is a
 * singleton, the manager and the controller receive the same instance and see the same state. The
 * controller takes the mutable controller model directly but the client model through its
 * interface, which ProductUpdateBindings maps to the mutable client singleton.
 */
package com.tellalin.corporation.bosesleep.productupdate.di

import android.content.Context
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController
import com.tellalin.corporation.bosesleep.network.FirmwareService
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerClientModel
import com.tellalin.corporation.bosesleep.productupdate.manager.ProductUpdateManager
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton

@Module
object ProductUpdateModule {

    @Provides @Singleton @JvmStatic
    fun provideProductUpdateRepository(): ProductUpdateRepository = ProductUpdateRepository()

    /**
     * Receives the same repository singleton and BLE manager pair that are also passed to the
     * UpdateController.
     */
    @Provides @Singleton @JvmStatic
    fun provideProductUpdateManager(
            context: Context,
            urlProvider: UrlProvider,
            firmwareService: FirmwareService,
            productUpdateRepository: ProductUpdateRepository,
            bleManagers: LeftRightPair<HypnoBleManager>
    ): ProductUpdateManager = ProductUpdateManager(context, urlProvider, firmwareService, productUpdateRepository, bleManagers)

    /**
     * These singletons are the instances that the interface bindings resolve to, so state written
     * through the mutable type is what readers of the interface see.
     */
    @Provides @Singleton @JvmStatic
    fun provideMutableUpdateControllerModel(): MutableUpdateControllerModel = MutableUpdateControllerModel()

    @Provides @Singleton @JvmStatic
    fun provideMutableUpdateControllerClientModel(): MutableUpdateControllerClientModel = MutableUpdateControllerClientModel()

    /**
     * The constructor call takes its arguments in a different order from this method's parameters
     * and inserts EventBus.getDefault(), the process-wide bus, which does not come from the graph.
     * When editing, match the positions to UpdateController's constructor, not to the parameter
     * list above.
     */
    @Provides @Singleton @JvmStatic
    fun provideUpdateController(
            context: Context,
            bleManagers: LeftRightPair<HypnoBleManager>,
            productUpdateRepository: ProductUpdateRepository,
            budFileManager: HypnoBudFileManager,
            updateManagerDelegator: UpdateManagerDelegator,
            mutableUpdateControllerModel: MutableUpdateControllerModel,
            deviceUtil: DeviceUtil,
            fumbleController: FumbleController,
            updateControllerClientModel: UpdateControllerClientModel,
            analyticsManager: AnalyticsManager,
            tumbleManager: TumbleManager
    ): UpdateController = UpdateController(
            context,
            EventBus.getDefault(),
            bleManagers,
            budFileManager,
            productUpdateRepository,
            updateManagerDelegator,
            fumbleController,
            mutableUpdateControllerModel,
            updateControllerClientModel,
            deviceUtil,
            analyticsManager,
            tumbleManager
    )

}
