/*
 * Builds sound product previews by joining the sound file catalog with the sound product catalog,
 * each fetched from the CMS service and replaced by a bundled raw JSON resource when that fetch
 * fails. getSoundFiles and getSoundProducts run together through Single.zip, and updateProduct
 * keeps products that fit the left bud's hardware, attaches their matching sounds and marks each
 * preview TRANSFERRED or NOT_TRANSFERRED from the buds' cached file IDs. Successful fetches store
 * their lists in the cache fields, which the synchronous cached lookups read without a network
 * call, so those lookups see an empty list until a fetch has succeeded.
 */
package com.tellalin.corporation.bosesleep.content

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.log.TrackNames
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductData
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.Products
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.sound.SoundContent
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.tellalin.corporation.bosesleep.screens.sound.Sounds
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.LocaleUtil
import com.tellalin.corporation.bosesleep.util.file.FileUtil

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import kotlin.text.Charsets

import timber.log.Timber

const val DEFAULT_ALARM_PRODUCT_ID = 33
const val DEFAULT_ALERT_PRODUCT_ID = 32

/**
 * The service and urlProvider supply the remote catalogs, preferenceManager and fileUtil supply
 * the bundled fallback, and only the left manager of bleManagers decides hardware compatibility.
 */
class SoundRepositoryImpl(
    private val service: SoundCatalogService,
    private val urlProvider: UrlProvider,
    private val hypnoBudFileManager: HypnoBudFileManager,
    private val preferenceManager: PreferenceManager,
    private val localeUtil: LocaleUtil,
    private val fileUtil: FileUtil,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) : SoundRepository {

    private var cachedSoundInformations: List<SoundInformation> = emptyList()
    /**
     * Replaced as a whole on each successful getSoundProductPreviews(); it is empty until then.
     */
    private var cachedSoundProductPreviews: List<ProductPreview> = emptyList()

    /**
     * Fails with a no-such-element error when no sound has this id; the full list is fetched on
     * every call.
     */
    override fun getSoundFileByFileId(fileId: Int): Single<SoundInformation> =
        getSoundFiles()
            .flattenAsObservable { it }
            .filter { it.id == fileId }
            .firstOrError()
            .subscribeOn(Schedulers.io())

    /**
     * Zip waits for both catalogs, so a failure in either one that the fallback does not cover
     * fails the whole result.
     */
    override fun getSoundProductPreviews(): Single<List<ProductPreview>> =
        Single.zip(getSoundFiles(), getSoundProducts(),
            BiFunction<List<SoundInformation>, List<ProductContents>, List<ProductPreview>> { sounds, products ->
                updateProduct(sounds, products)
            })
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                cachedSoundProductPreviews = it
            }

    /**
     * A null purchaseStatus disables the status check, so only the type filter applies; each call
     * fetches both catalogs again and does not read the cache.
     */
    override fun getSoundProductPreviews(
        types: Set<ProductContents.ContentType>,
        purchaseStatus: PurchaseStatus?
    ): Single<List<ProductPreview>> =
        getSoundProductPreviews()
            .toObservable()
            .flatMapIterable { it }
            .filter {
                (purchaseStatus == null || it.purchaseStatus == purchaseStatus) &&
                        it.isOfType(types)
            }
            .toList()
            .subscribeOn(Schedulers.io())

    /**
     * singleOrError fails both when no preview has this id and when more than one does.
     */
    override fun getSoundProductPreviewByProductId(productId: Int): Single<ProductPreview> =
        getSoundProductPreviews()
            .toObservable()
            .flatMapIterable { it }
            .filter { it.id == productId }
            .singleOrError()
            .subscribeOn(Schedulers.io())

    /**
     * The track is found by its id, but products are matched on that sound's ordinal through
     * getSoundIds, and two catalog fetches happen per call.
     */
    override fun getSoundProductPreviewByTrackId(trackId: Int): Single<ProductPreview> =
        getSoundFileByFileId(trackId)
            .flatMap { soundInformation ->
                getSoundProductPreviews().toObservable()
                    .flatMapIterable { it }
                    .filter { product ->
                        product.getSoundIds().contains(soundInformation.ordinal)
                    }
                    .singleOrError()
            }
            .subscribeOn(Schedulers.io())

    /**
     * Unlike getSoundProductPreviewByTrackId, this matches the track id directly against
     * soundTrackIds and returns the first hit, or null when the cache is empty or nothing matches.
     */
    override fun getCachedProductPreviewByTrackId(trackId: Int): ProductPreview? =
        cachedSoundProductPreviews.firstOrNull { product ->
            product.soundTrackIds.contains(trackId)
        }

    /**
     * Applies the same TRANSFERRED and carousel-type rule as getCarouselSoundProductPreviews, but
     * to the cached list.
     */
    override fun getCachedCarouselProductPreviews(): List<ProductPreview> {
        return cachedSoundProductPreviews.filter { product ->
            product.purchaseStatus == PurchaseStatus.TRANSFERRED &&
                    product.isOfType(ProductContents.ContentType.CONTENT_TYPE_CAROUSEL)
        }
    }

    /**
     * The result holds installed file ids that the sound catalog lacks, so an empty set means
     * every installed sound is known.
     */
    override fun checkForUnknownSounds(): Single<Set<Int>> =
        getSoundFiles()
            .map { soundInformationList ->
                soundInformationList.map { it.id }.toSet()
            }
            .map { librarySoundFileIds ->
                hypnoBudFileManager.updateFilePairs()
                // updateFilePairs runs first so that getInstalledSoundFileIds reflects the current
                // pairs.
                hypnoBudFileManager.getInstalledSoundFileIds().filterNot {
                    // remove test sounds that are not in the library and do not matter for the comparison
                    when (it) {
                        28358,
                        55576 -> true
                        else -> false
                    }
                }.toSet().minus(librarySoundFileIds)
            }
            .subscribeOn(Schedulers.io())

    /**
     * When the cache is empty the answer is true, so every track counts as alarm or alert until
     * previews have been loaded once.
     */
    override fun isSoundAlarmOrAlert(trackId: Int): Boolean =
        cachedSoundProductPreviews
            .takeIf { it.isNotEmpty() }
            ?.filter { it.isAlarmOrAlert() }
            ?.flatMap { it.soundTrackIds }
            ?.any { trackId == it }
            ?: true

    /**
     * This asks the pair held by hypnoBudFileManager, not the constructor's bleManagers, and tests
     * each manager's cachedFileIds for the track.
     */
    override fun isSoundPresentOnBothBuds(trackId: Int): Boolean =
        hypnoBudFileManager.bleManagers.checkBoth {
            it.cachedFileIds.contains(trackId)
        }

    /**
     * The fallback argument is built when this method is called, so the raw resource is read and
     * parsed on the caller's thread every time, whether or not the service call fails.
     */
    private fun getSoundFiles(): Single<List<SoundInformation>> =
        // Get the sound list from the CMS, fall back to the preloaded
        // sound data file if that call fails.
        service.getSoundFiles(urlProvider.getCmsSoundsUrl())
            .onErrorReturnItem(
                preferenceManager.preloadedSoundsResourceId.let { resourceId ->
                    Timber.tag("CACHE@").d("use default data")
                    BufferedReader(
                        InputStreamReader(
                            fileUtil.context.resources.openRawResource(resourceId),
                            Charsets.UTF_8
                        ),
                        8192
                    ).use { reader ->
                        fileUtil.gson.fromJson(reader, Sounds::class.java)
                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .map { sounds ->
                with(sounds.soundContentList.filter(SoundContent::isInitializedProperly)) {
                    // Only entries passing isInitializedProperly reach the cache and TrackNames,
                    // and this happens for remote and fallback data alike.
                    cachedSoundInformations = this
                    // makes most logs show readable track ids
                    TrackNames.update(this)
                    cachedSoundInformations
                }
            }

    /**
     * Both results are filtered by ProductData::isInitializedProperly, whichever source supplied
     * them.
     */
    private fun getSoundProducts(): Single<List<ProductContents>> =
        // setOf is used rather than listOf in the case where the current language and [Locale.ENGLISH.language]
        // are the same, and the result string will only contain a single language.
        setOf(localeUtil.getCurrentLanguageIETFFFormattedCode(), Locale.ENGLISH.language)
            .let { languages ->
                service.getSoundProducts(
                    urlProvider.getCmsSoundProductsUrl(),
                    // language tags joined by a comma, e.g. en,es,fr
                    languages.joinToString(",")
                )
            }
            .onErrorReturnItem(
                preferenceManager.preloadedSoundProductsResourceId.let { resourceId ->
                    Timber.tag("CACHE@").d("use default data")
                    BufferedReader(
                        InputStreamReader(
                            fileUtil.context.resources.openRawResource(resourceId),
                            Charsets.UTF_8
                        ),
                        8192
                    ).use { reader ->
                        fileUtil.gson.fromJson(reader, Products::class.java)
                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .map { products ->
                products.productDataList
                    .filter(ProductData::isInitializedProperly)
            }

    private fun updateProduct(
        sounds: Collection<SoundInformation>,
        products: Collection<ProductContents>
    ): List<ProductPreview> {
        // Collects ids of hidden previews; for example, if hidden product 40 is kept and visible
        // product 41 has originalProductId 40, then 41 is dropped at the end.
        val productIds = mutableSetOf<Int>()
        return products.asSequence()
            .filter { productContents ->
                productContents.isValid(sounds) and
                        // The infix and does not short-circuit, so availableForHardware is called
                        // even for products that fail isValid.
                        productContents.availableForHardware(
                            bleManagers.left.product,
                            bleManagers.left.supportedFormatTypes
                        )
            }
            .map { productContents ->
                val intendedFormat =
                    productContents.getFormatForHardware(
                        bleManagers.left.product,
                        bleManagers.left.supportedFormatTypes
                    )
                // With no format for this hardware the preview gets no sounds.
                val formatSounds = intendedFormat?.sounds ?: emptyList()
                // A sound is kept when its ordinal equals a format sound's id; a format listing
                // ids 3 and 5 keeps the sounds whose ordinals are 3 and 5.
                ProductPreview(productContents, sounds.filter { sound ->
                    formatSounds.any { formatSound ->
                        formatSound.id == sound.ordinal
                    }
                }).apply {
                    // all on an empty list is true, so a preview with no track ids is marked
                    // TRANSFERRED.
                    purchaseStatus = if (soundTrackIds.map(this@SoundRepositoryImpl::isSoundPresentOnBothBuds)
                            .all { it }
                    ) {
                        PurchaseStatus.TRANSFERRED
                    } else {
                        PurchaseStatus.NOT_TRANSFERRED
                    }
                }
            }
            .filter {
                // Equivalent to visible or TRANSFERRED: visible previews always stay, hidden ones
                // only when present on both buds.
                !it.visible && (it.purchaseStatus == PurchaseStatus.TRANSFERRED) || it.visible
            }
            .toList()
            .onEach { productContents ->
                if (!productContents.visible) {
                    // The previews are collected into a list first, so every hidden product's id
                    // is recorded here before any originalProductId check runs, whatever the
                    // list order.
                    productIds.add(productContents.product.id)
                }
            }
            .filter { productContents ->
                // drop previews whose original product is one of the hidden products
                productContents.product.originalProductId !in productIds
            }
            .toList()
    }
}
