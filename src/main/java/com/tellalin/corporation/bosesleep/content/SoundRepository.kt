package com.tellalin.corporation.bosesleep.content

import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation

import io.reactivex.Single

/**
 * SoundRepository provides sound product previews and sound file information.
 */

interface SoundRepository {
    /**
     * Returns the entire list of sound product previews.
     */
    fun getSoundProductPreviews(): Single<List<ProductPreview>>

    /**
     * Returns a list of product previews matching a set of ContentType member(s), filtered
     * by purchase status. The default is to filter for transferred sounds.
     */
    fun getSoundProductPreviews(
        types: Set<ProductContents.ContentType>,
        purchaseStatus: com.tellalin.corporation.bosesleep.content.product.PurchaseStatus? =
            com.tellalin.corporation.bosesleep.content.product.PurchaseStatus.TRANSFERRED
    ): Single<List<ProductPreview>>

    /**
     * Returns a set of sound (track) IDs that are not in the list of known sound IDs.
     */
    fun checkForUnknownSounds(): Single<Set<Int>>

    /**
     * Returns a list of carousel sound product previews.
     */
    fun getCarouselSoundProductPreviews(): Single<List<ProductPreview>> = getSoundProductPreviews(
        ProductContents.ContentType.CONTENT_TYPE_CAROUSEL
    )

    /**
     * Returns the product preview for the product containing the given track ID.
     */
    fun getSoundProductPreviewByTrackId(trackId: Int): Single<ProductPreview>

    /**
     * Returns a list of single sleep sound product previews.
     */
    fun getSingleSleepSoundProductPreviews(): Single<List<ProductPreview>> =
        getSoundProductPreviews(
            ProductContents.ContentType.CONTENT_TYPE_SLEEP_SINGLE_SOUND
        )

    /**
     * Returns the product preview matching a product ID.
     */
    fun getSoundProductPreviewByProductId(productId: Int): Single<ProductPreview>

    /**
     * Returns the sound file information matching a file ID.
     */
    fun getSoundFileByFileId(fileId: Int): Single<SoundInformation>

    /**
     * Returns a list of alarm and alert sound product previews.
     */
    fun getAlarmAlertSoundProductPreviews(): Single<List<ProductPreview>> =
        getSoundProductPreviews(
            ProductContents.ContentType.CONTENT_TYPES_ALARM_ALERT
        )


    /**
     * @param trackId the numerical identifier of a track
     * @returns true if the track should be downloaded to both buds, or false if it should be downloaded to only one
     */
    fun isSoundPresentOnBothBuds(trackId: Int) : Boolean

    /**
     * @param trackId the numerical identifier of a track
     * @returns true if the track is alarm or alert type, and false otherwise.
     */
    fun isSoundAlarmOrAlert(trackId: Int) : Boolean

    /**
     * Retrieves cached sound product previews for carousel products
     */
    fun getCachedCarouselProductPreviews() : List<ProductPreview>

    fun getCachedProductPreviewByTrackId(trackId: Int) : ProductPreview?
}
