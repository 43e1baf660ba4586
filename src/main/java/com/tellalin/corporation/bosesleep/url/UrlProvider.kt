/*
 * Contract for the app's service URLs. Implementations supply the base URLs, the derived URLs and
 * a DisplayUtil. The default methods turn a thumbnail dimension or the screen size into a pixel
 * Size and delegate to getThumborImageEncodedUrl, which returns null for a missing source in
 * DefaultUrlProvider.
 */
package com.tellalin.corporation.bosesleep.url

import android.util.Size

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.DisplayUtil

interface UrlProvider {
    fun getContentCmsBaseUrl(): String
    fun getContentCmsFilesBaseUrl(): String
    fun getImageProcessorBaseUrl(): String
    fun getInAppHelpBaseUrl(): String
    fun getDownloadsBaseUrl(): String
    fun getStoreBaseUrl(): String

    fun discoveryUrl(isChina: Boolean): String

    fun getCmsSoundsUrl(): String
    fun getCmsSoundProductsUrl(): String
    fun getProductHelpUrl(): String

    fun getFirmwareDownloadUrl(): String
    fun getBudFirmwareReleaseNotesUrl(): String
    fun getCaseFirmwareReleaseNotesUrl(): String
    fun getRadioFirmwareReleaseNotesUrl(): String
    fun getProductSupportUrl(): String

    fun getDisplayUtil(): DisplayUtil

    /**
     * Square request: the thumbnail dimension resource, converted to pixels, is used for both
     * width and height.
     */
    fun getThumborThumbnailImageEncodedUrl(sourceUrl: String?): String? {
        val size = getDisplayUtil().getPixelFromRes(R.dimen.default_sound_thumbnail_image_size)
        return getThumborImageEncodedUrl(sourceUrl, Size(size, size))
    }

    /**
     * Requests the image at the device's full screen size in pixels.
     */
    fun getThumborFullImageEncodedUrl(sourceUrl: String?): String? {
        return getThumborImageEncodedUrl(sourceUrl, getDisplayUtil().getScreenPixelSize())
    }

    fun getThumborImageEncodedUrl(sourceUrl: String?, sizeInPixel: Size): String?
}
