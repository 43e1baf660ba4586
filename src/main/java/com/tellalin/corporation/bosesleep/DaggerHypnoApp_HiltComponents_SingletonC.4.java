package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleModule_ProvideTumbleManagerFactory;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController;
import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideFumbleControllerFactory;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideMutableFumbleControllerModelFactory;
import com.tellalin.corporation.bosesleep.network.FirmwareService;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideFirmwareServiceFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideOkHttpClientFactory;
import com.tellalin.corporation.bosesleep.network.RepositoryModule;
import com.tellalin.corporation.bosesleep.network.RepositoryModule_ProvideSoundRepositoryFactory;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule_ProvidePlaylistRendererFactory;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideMutableUpdateControllerModelFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideProductUpdateManagerFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideProductUpdateRepositoryFactory;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule_ProvideUpdateControllerFactory;
import com.tellalin.corporation.bosesleep.productupdate.manager.ProductUpdateManager;
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule_ProvideDownloadManagerFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DrowsyFirmwareManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule_ProvideFirmwareManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundDownloaderFactory;
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule_ProvideMutableProductTumbleControllerModelFactory;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule_ProvideProductTumbleControllerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import okhttp3.OkHttpClient;

/**
 * Hilt singleton component. Scoped bindings are created lazily with double-checked locking
 * on a {@link MemoizedSentinel} placeholder.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {

    /**
     * Each scoped binding starts as its own MemoizedSentinel and is replaced by the built instance
     * on first access. The field is volatile so a thread that reads the instance also sees it
     * fully constructed. Once replaced, the field never holds a sentinel again.
     */
    private volatile Object config = new MemoizedSentinel();

    private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

    private volatile Object analyticsManager = new MemoizedSentinel();

    private volatile Object mutableFumbleRepository = new MemoizedSentinel();

    private volatile Object urlProvider = new MemoizedSentinel();

    private volatile Object soundCatalogService = new MemoizedSentinel();

    private volatile Object hypnoBudFileManager = new MemoizedSentinel();

    private volatile Object soundRepository = new MemoizedSentinel();

    private volatile Object namedOkHttpClient2 = new MemoizedSentinel();

    private volatile Object firmwareService = new MemoizedSentinel();

    private volatile Object downloadManager = new MemoizedSentinel();

    private volatile Object productUpdateRepository = new MemoizedSentinel();

    private volatile Object fileDownloader = new MemoizedSentinel();

    private volatile Object playlistRenderer = new MemoizedSentinel();

    private volatile Object tumbleManager = new MemoizedSentinel();

    private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

    private volatile Object drowsyFirmwareManager = new MemoizedSentinel();

    private volatile Object productUpdateManager = new MemoizedSentinel();

    private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

    private volatile Object mutableFumbleControllerModel = new MemoizedSentinel();

    private volatile Object fumbleController = new MemoizedSentinel();

    private volatile Object mutableUpdateControllerClientModel = new MemoizedSentinel();

    private volatile Object updateController = new MemoizedSentinel();

    private volatile Object productTumbleController = new MemoizedSentinel();

    /**
     * Module instances are fixed for the life of the component and passed to the providers that
     * take one. Bindings such as productUpdateRepository use static providers and need no module.
     */
    private final AlarmSettingsModule alarmSettingsModule;

    private final NetworkServiceModule networkServiceModule;

    private final RepositoryModule repositoryModule;

    private final OkHttpModule okHttpModule;

    private final SoundManagerModule soundManagerModule;

    private final DownloadManagerModule downloadManagerModule;

    private final PlaylistRendererModule playlistRendererModule;

    private final FirmwareManagerModule firmwareManagerModule;

    /**
     * Single shared SoundRepository. fileDownloader and tumbleManager both take it from here, so
     * they receive the same instance.
     */
    private SoundRepository soundRepository() {
        Object local = soundRepository;
        // Fast path: after the first build the field holds the instance and no lock is taken.
        if (local instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so each binding has its own lock and threads
            // building unrelated bindings do not block each other. Dependencies are resolved while
            // this lock is held. That stays deadlock-free only while the bindings have no
            // dependency cycle.
            synchronized (local) {
                // Re-read under the lock because another thread may have finished building while
                // this one waited. Skipping this would build a second instance.
                local = soundRepository;
                if (local instanceof MemoizedSentinel) {
                    // Resolving these arguments may call other accessors, which take their own
                    // sentinel locks in dependency order.
                    local = RepositoryModule_ProvideSoundRepositoryFactory.provideSoundRepository(repositoryModule, soundCatalogService(), urlProvider(), hypnoBudFileManager(), preferenceManager(), localeUtil(), fileUtil(), leftRightPairOfHypnoBleManager());
                    // reentrantCheck returns the new instance unless a recursive request for this
                    // same binding already stored a different result during the call above. In
                    // that case it throws IllegalStateException rather than keep two instances.
                    soundRepository = DoubleCheck.reentrantCheck(soundRepository, local);
                }
            }
        }
        // Here local is the stored instance, whether it was read on the fast path, read under the
        // lock or just built.
        return (SoundRepository) local;
    }

    private OkHttpClient namedOkHttpClient2() {
        Object local = namedOkHttpClient2;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = namedOkHttpClient2;
                if (local instanceof MemoizedSentinel) {
                    // One client instance serves every binding that asks for namedOkHttpClient2,
                    // here firmwareService.
                    local = OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpModule, context());
                    namedOkHttpClient2 = DoubleCheck.reentrantCheck(namedOkHttpClient2, local);
                }
            }
        }
        return (OkHttpClient) local;
    }

    private FirmwareService firmwareService() {
        Object local = firmwareService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = firmwareService;
                if (local instanceof MemoizedSentinel) {
                    // The first build also creates the shared HTTP client if it does not exist
                    // yet.
                    local = NetworkServiceModule_ProvideFirmwareServiceFactory.provideFirmwareService(networkServiceModule, namedOkHttpClient2(), urlProvider());
                    firmwareService = DoubleCheck.reentrantCheck(firmwareService, local);
                }
            }
        }
        return (FirmwareService) local;
    }

    private DownloadManager downloadManager() {
        Object local = downloadManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = downloadManager;
                if (local instanceof MemoizedSentinel) {
                    local = DownloadManagerModule_ProvideDownloadManagerFactory.provideDownloadManager(downloadManagerModule, urlProvider(), config(), firmwareService());
                    downloadManager = DoubleCheck.reentrantCheck(downloadManager, local);
                }
            }
        }
        return (DownloadManager) local;
    }

    private ProductUpdateRepository productUpdateRepository() {
        Object local = productUpdateRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = productUpdateRepository;
                if (local instanceof MemoizedSentinel) {
                    // No module field is passed because the provider is static.
                    local = ProductUpdateModule_ProvideProductUpdateRepositoryFactory.provideProductUpdateRepository();
                    productUpdateRepository = DoubleCheck.reentrantCheck(productUpdateRepository, local);
                }
            }
        }
        return (ProductUpdateRepository) local;
    }

    private FileDownloader fileDownloader() {
        Object local = fileDownloader;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = fileDownloader;
                if (local instanceof MemoizedSentinel) {
                    // The first build forces downloadManager, soundRepository and
                    // productUpdateRepository. Through downloadManager it also builds
                    // firmwareService and its HTTP client.
                    local = SoundManagerModule_ProvideSoundDownloaderFactory.provideSoundDownloader(soundManagerModule, downloadManager(), soundRepository(), productUpdateRepository());
                    fileDownloader = DoubleCheck.reentrantCheck(fileDownloader, local);
                }
            }
        }
        return (FileDownloader) local;
    }

    private PlaylistRenderer playlistRenderer() {
        Object local = playlistRenderer;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = playlistRenderer;
                if (local instanceof MemoizedSentinel) {
                    local = PlaylistRendererModule_ProvidePlaylistRendererFactory.providePlaylistRenderer(playlistRendererModule, context());
                    playlistRenderer = DoubleCheck.reentrantCheck(playlistRenderer, local);
                }
            }
        }
        return (PlaylistRenderer) local;
    }

    private TumbleManager tumbleManager() {
        Object local = tumbleManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = tumbleManager;
                if (local instanceof MemoizedSentinel) {
                    // The clock is not memoized in this component. provideClock is called again
                    // here and in fumbleController, so any sharing of the clock depends on the
                    // module, not on a field here.
                    local = BleTumbleModule_ProvideTumbleManagerFactory.provideTumbleManager(config(), urlProvider(), leftRightPairOfHypnoBleManager(), soundRepository(), fileDownloader(), analyticsManager(), preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), hypnoBudFileManager(), playlistRenderer());
                    tumbleManager = DoubleCheck.reentrantCheck(tumbleManager, local);
                }
            }
        }
        return (TumbleManager) local;
    }

    private MutableProductTumbleControllerModel mutableProductTumbleControllerModel() {
        Object local = mutableProductTumbleControllerModel;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mutableProductTumbleControllerModel;
                if (local instanceof MemoizedSentinel) {
                    local = TumbleModule_ProvideMutableProductTumbleControllerModelFactory.provideMutableProductTumbleControllerModel();
                    mutableProductTumbleControllerModel = DoubleCheck.reentrantCheck(mutableProductTumbleControllerModel, local);
                }
            }
        }
        return (MutableProductTumbleControllerModel) local;
    }

    private DrowsyFirmwareManager drowsyFirmwareManager() {
        Object local = drowsyFirmwareManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = drowsyFirmwareManager;
                if (local instanceof MemoizedSentinel) {
                    local = FirmwareManagerModule_ProvideFirmwareManagerFactory.provideFirmwareManager(firmwareManagerModule, leftRightPairOfHypnoBleManager(), downloadManager());
                    drowsyFirmwareManager = DoubleCheck.reentrantCheck(drowsyFirmwareManager, local);
                }
            }
        }
        return (DrowsyFirmwareManager) local;
    }

    private ProductUpdateManager productUpdateManager() {
        Object local = productUpdateManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = productUpdateManager;
                if (local instanceof MemoizedSentinel) {
                    local = ProductUpdateModule_ProvideProductUpdateManagerFactory.provideProductUpdateManager(context(), urlProvider(), firmwareService(), productUpdateRepository(), leftRightPairOfHypnoBleManager());
                    productUpdateManager = DoubleCheck.reentrantCheck(productUpdateManager, local);
                }
            }
        }
        return (ProductUpdateManager) local;
    }

    private UpdateManagerDelegator updateManagerDelegator() {
        // Not scoped: every call creates a new UpdateManagerDelegator, so fumbleController and
        // updateController each get their own instance. Its dependencies that are built in this
        // class are the shared singletons.
        return new UpdateManagerDelegator(leftRightPairOfHypnoBleManager(), drowsyFirmwareManager(), productUpdateManager(), productUpdateRepository());
    }

    private MutableUpdateControllerModel mutableUpdateControllerModel() {
        Object local = mutableUpdateControllerModel;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mutableUpdateControllerModel;
                if (local instanceof MemoizedSentinel) {
                    local = ProductUpdateModule_ProvideMutableUpdateControllerModelFactory.provideMutableUpdateControllerModel();
                    mutableUpdateControllerModel = DoubleCheck.reentrantCheck(mutableUpdateControllerModel, local);
                }
            }
        }
        return (MutableUpdateControllerModel) local;
    }

    private MutableFumbleControllerModel mutableFumbleControllerModel() {
        Object local = mutableFumbleControllerModel;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mutableFumbleControllerModel;
                if (local instanceof MemoizedSentinel) {
                    local = FumbleModule_ProvideMutableFumbleControllerModelFactory.provideMutableFumbleControllerModel();
                    mutableFumbleControllerModel = DoubleCheck.reentrantCheck(mutableFumbleControllerModel, local);
                }
            }
        }
        return (MutableFumbleControllerModel) local;
    }

    private FumbleController fumbleController() {
        Object local = fumbleController;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = fumbleController;
                if (local instanceof MemoizedSentinel) {
                    // Building this creates a fresh delegator, which in turn builds
                    // drowsyFirmwareManager and productUpdateManager if they are still sentinels.
                    local = FumbleModule_ProvideFumbleControllerFactory.provideFumbleController(boseBluetoothAdapter(), leftRightPairOfHypnoBleManager(), updateManagerDelegator(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), mutableFumbleControllerModel());
                    fumbleController = DoubleCheck.reentrantCheck(fumbleController, local);
                }
            }
        }
        return (FumbleController) local;
    }

    private MutableUpdateControllerClientModel mutableUpdateControllerClientModel() {
        Object local = mutableUpdateControllerClientModel;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mutableUpdateControllerClientModel;
                if (local instanceof MemoizedSentinel) {
                    local = ProductUpdateModule_ProvideMutableUpdateControllerClientModelFactory.provideMutableUpdateControllerClientModel();
                    mutableUpdateControllerClientModel = DoubleCheck.reentrantCheck(mutableUpdateControllerClientModel, local);
                }
            }
        }
        return (MutableUpdateControllerClientModel) local;
    }

    private UpdateController updateController() {
        Object local = updateController;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = updateController;
                if (local instanceof MemoizedSentinel) {
                    // The widest binding. Its first call builds fumbleController, tumbleManager
                    // and everything they depend on while this lock is held, so the first access
                    // can take noticeably longer than later ones.
                    local = ProductUpdateModule_ProvideUpdateControllerFactory.provideUpdateController(context(), leftRightPairOfHypnoBleManager(), productUpdateRepository(), hypnoBudFileManager(), updateManagerDelegator(), mutableUpdateControllerModel(), deviceUtil(), fumbleController(), mutableUpdateControllerClientModel(), analyticsManager(), tumbleManager());
                    updateController = DoubleCheck.reentrantCheck(updateController, local);
                }
            }
        }
        return (UpdateController) local;
    }

    private ProductTumbleController productTumbleController() {
        Object local = productTumbleController;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = productTumbleController;
                if (local instanceof MemoizedSentinel) {
                    // The first call goes through updateController and so builds most of the
                    // singleton graph. The tumbleManager passed here is the same instance
                    // updateController received.
                    local = TumbleModule_ProvideProductTumbleControllerFactory.provideProductTumbleController(tumbleManager(), leftRightPairOfHypnoBleManager(), mutableProductTumbleControllerModel(), updateController());
                    productTumbleController = DoubleCheck.reentrantCheck(productTumbleController, local);
                }
            }
        }
        return (ProductTumbleController) local;
    }
}
