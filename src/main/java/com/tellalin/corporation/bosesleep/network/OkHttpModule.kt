/*
 * Builds the shared disk Cache and three OkHttpClient singletons, which NetworkServiceModule
 * injects by the names in the companion object. Every client adds the authorization-headers
 * interceptor first and the logging interceptor through enableLogs. They differ in caching,
 * timeouts and progress reporting: only the cacheable client has a Cache, cache-header rewriting
 * and hit/miss logging. Application interceptors run in the order they are added, so headers are
 * already set when the logger sees a request.
 */
package com.tellalin.corporation.bosesleep.network

import android.content.Context
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.network.interceptors.AuthorizationHeadersInterceptor
import com.tellalin.corporation.bosesleep.network.interceptors.CacheHeaderInterceptor
import com.tellalin.corporation.bosesleep.network.interceptors.DownloadProgressInterceptor
import com.tellalin.corporation.bosesleep.util.BuildConfigUtil
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Module
class OkHttpModule {

    @Provides
    @Singleton
    @Named(NON_CACHEABLE_HTTP_CLIENT)
    fun provideNonCacheableHttpClient(context: Context): OkHttpClient {
        // The explicit cache(null) keeps this client from storing anything. Timeouts are left at
        // OkHttp's defaults, unlike the downloadable client.
        return OkHttpClient.Builder()
                .cache(null)
                .addInterceptor(AuthorizationHeadersInterceptor(context))
                .enableLogs()
                .build()
    }

    @Provides
    @Singleton
    fun provideCache(context: Context): Cache {
        // This creates a single Cache instance over the webcache directory, limited to 2,097,152
        // bytes. OkHttp expects only one Cache to write to a directory, and the singleton scope
        // ensures that.
        return Cache(File(context.cacheDir, "webcache"), CACHE_SIZE_BYTES)
    }

    @Provides
    @Singleton
    @Named(CACHEABLE_HTTP_CLIENT)
    fun provideCacheableHttpClient(context: Context, deviceUtil: DeviceUtil, cache: Cache): OkHttpClient {
        // Interceptor order is auth, cache headers, hit/miss logging, then HTTP logging. All of
        // them are application interceptors and sit above OkHttp's cache, so
        // LogCacheMissHitInterceptor sees the final response whether it came from the cache or the
        // network.
        return OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(AuthorizationHeadersInterceptor(context))
                .addInterceptor(CacheHeaderInterceptor(context, deviceUtil))
                .addInterceptor(LogCacheMissHitInterceptor())
                .enableLogs()
                .build()
    }

    /**
     * Both timeouts are 30 seconds. Calling cache(null) after enableLogs is harmless because
     * builder settings do not depend on order; only interceptor order matters.
     */
    @Provides @Singleton @Named(DOWNLOADABLE_HTTP_CLIENT) fun provideOkHttpClient(context: Context) : OkHttpClient {
        return OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(AuthorizationHeadersInterceptor(context))
                .addInterceptor(DownloadProgressInterceptor(EventBus.getDefault()))
                .enableLogs()
                .cache(null)
                .build()
    }

    private fun OkHttpClient.Builder.enableLogs() : OkHttpClient.Builder {
        return this.addInterceptor(HttpLoggingInterceptor().apply{
            // HEADERS is used only when both conditions hold: the build is none of RELEASE,
            // QA_RELEASE or STABLE, and DebugRepository.allowHttpLogs is set. At HEADERS level
            // bodies are never read, so large firmware downloads are not buffered by the logger.
            level = if (BuildConfigUtil.isCurrentBuildNotOfTypes(
                            BuildConfigUtil.Type.RELEASE, BuildConfigUtil.Type.QA_RELEASE, BuildConfigUtil.Type.STABLE)
                            && DebugRepository.allowHttpLogs) {
                HttpLoggingInterceptor.Level.HEADERS
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        })
    }

    /**
     * Class is defined to log some information about cache misses/hits
     */
    private class LogCacheMissHitInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val response = chain.proceed(chain.request())
            // networkResponse is checked first, so a conditional request revalidated against the
            // server counts as a miss even though cacheResponse is also set. The last branch
            // covers responses that have neither.
            if (response.networkResponse != null) {
                Timber.tag("CACHE@").d("miss " + chain.request().url)
            } else if (response.cacheResponse != null) {
                Timber.tag("CACHE@").d("hit " + chain.request().url)
            } else {
                Timber.tag("CACHE@").d("complete miss no cache or network")
            }
            return response
        }
    }

    companion object {
        const val CACHEABLE_HTTP_CLIENT = "CACHEABLE_HTTP_CLIENT"
        const val NON_CACHEABLE_HTTP_CLIENT = "NON_CACHEABLE_HTTP_CLIENT"
        const val DOWNLOADABLE_HTTP_CLIENT = "DOWNLOADABLE_HTTP_CLIENT"

        private const val CONNECTION_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L

        /**
         * 2 * 1024 * 1024 is computed as an Int (2,097,152) and then widened, because the Cache
         * constructor takes a Long.
         */
        private const val CACHE_SIZE_BYTES = (2 * 1024 * 1024).toLong() // 2mb
    }
}
