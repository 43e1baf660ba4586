/*
 * Builds the app's service URLs from string and raw resources. The content CMS, files, image
 * processor, in-app help and downloads bases switch to region-specific resources whenever the
 * preference manager reports the user is in China. Derived URLs join one of those bases to a
 * suffix resource. Some suffixes are formatted with the current language code or with a
 * product-specific raw resource chosen by the left BLE manager's product. Each call rereads the
 * preference and resources, so a region change applies on the next call without rebuilding the
 * provider. The nested LocalHost subclass replaces only the firmware download URL.
 */
package com.tellalin.corporation.bosesleep.url

import android.util.Size

import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ThumborImageUtils
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.DisplayUtil
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.LocaleUtil
import com.tellalin.corporation.bosesleep.util.resourceForProduct

/**
 * Open, with resources protected, so subclasses such as LocalHost can override single URLs while
 * reusing the resource access.
 */
open class DefaultUrlProvider(
    protected val resources: AutoUpdateResources,
    private val localeUtil: LocaleUtil,
    private val _displayUtil: DisplayUtil,
    private val preferenceManager: PreferenceManager,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) : UrlProvider {

    override fun getContentCmsBaseUrl(): String {
        return if (preferenceManager.isUserInChina()) {
            resources.getString(R.string.content_cms_base_url_cn)
        } else {
            resources.getString(R.string.content_cms_base_url)
        }
    }

    override fun getContentCmsFilesBaseUrl(): String {
        return if (preferenceManager.isUserInChina()) {
            resources.getString(R.string.content_cms_files_base_url_cn)
        } else {
            resources.getString(R.string.content_cms_files_base_url)
        }
    }

    override fun getImageProcessorBaseUrl(): String {
        return if (preferenceManager.isUserInChina()) {
            resources.getString(R.string.image_processor_thumbor_base_url_cn)
        } else {
            resources.getString(R.string.image_processor_thumbor_base_url)
        }
    }

    override fun getInAppHelpBaseUrl(): String {
        return if (preferenceManager.isUserInChina()) {
            resources.getString(R.string.in_app_help_base_url_cn)
        } else {
            resources.getString(R.string.in_app_help_base_url)
        }
    }

    override fun getDownloadsBaseUrl(): String {
        return if (preferenceManager.isUserInChina()) {
            resources.getString(R.string.downloads_base_url_cn)
        } else {
            resources.getString(R.string.downloads_base_url)
        }
    }

    /**
     * No China variant: the store URL is the same in every region.
     */
    override fun getStoreBaseUrl(): String = resources.getString(R.string.store_base_url)

    /**
     * Here the caller supplies the region, so the choice does not depend on the stored preference
     * that the other base URLs read.
     */
    override fun discoveryUrl(isChina: Boolean): String =
        if (isChina) {
            resources.getString(R.string.cdn_discovery_url_cn)
        } else {
            resources.getString(R.string.cdn_discovery_url)
        }

    /**
     * Plain concatenation: no separator is inserted between the base and the suffix.
     */
    override fun getCmsSoundsUrl(): String {
        return getContentCmsBaseUrl() + resources.getString(R.string.cms_sounds_url_suffix)
    }

    override fun getCmsSoundProductsUrl(): String {
        return getContentCmsBaseUrl() + resources.getString(R.string.cms_sound_products_url_suffix)
    }

    /**
     * The suffix is a format string with two arguments: the IETF language code and a help path
     * read from a raw resource chosen for the left manager's product.
     */
    override fun getProductHelpUrl(): String {
        return getInAppHelpBaseUrl() +
                resources.getString(
                    R.string.product_help_url_suffix,
                    localeUtil.getCurrentLanguageIETFFFormattedCode(),
                    resources.getRawResourceAsString(
                        resourceForProduct(
                            HardwareResource.PRODUCT_HELP_URL_SUFFIX,
                            bleManagers.left.product
                        )
                    )
                )
    }

    /**
     * The product-specific raw resource fills the fw_download_url_suffix format, and the result is
     * appended to the region-dependent downloads base.
     */
    override fun getFirmwareDownloadUrl(): String {
        val fwDownloadUrlBase = resources.getRawResourceAsString(
            resourceForProduct(
                HardwareResource.FW_DOWNLOAD_URL_BASE,
                bleManagers.left.product
            )
        )
        return getDownloadsBaseUrl() + resources.getString(R.string.fw_download_url_suffix, fwDownloadUrlBase)
    }

    /**
     * The format takes only the language code, so these release notes are the same for every
     * product.
     */
    override fun getBudFirmwareReleaseNotesUrl(): String {
        return getInAppHelpBaseUrl() +
                resources.getString(
                    R.string.firmware_notes_url_suffix,
                    localeUtil.getCurrentLanguageIETFFFormattedCode()
                )
    }

    /**
     * Case and radio release notes reuse the bud URL, so all three resolve to the same page.
     */
    override fun getCaseFirmwareReleaseNotesUrl(): String {
        return getBudFirmwareReleaseNotesUrl()
    }

    override fun getRadioFirmwareReleaseNotesUrl(): String {
        return getBudFirmwareReleaseNotesUrl()
    }

    /**
     * Unlike the other derived URLs, this base is not region-checked: only the product suffix
     * varies.
     */
    override fun getProductSupportUrl(): String {
        val productSupportUrlSuffix = resources.getRawResourceAsString(
            resourceForProduct(
                HardwareResource.PRODUCT_SUPPORT_URL_SUFFIX,
                bleManagers.left.product
            )
        )
        return resources.getString(R.string.product_support_base_url) + productSupportUrlSuffix
    }

    override fun getDisplayUtil(): DisplayUtil = _displayUtil

    /**
     * Null, empty or whitespace-only sources return null without calling ThumborImageUtils.
     * Otherwise this provider is passed in along with the requested width and height.
     */
    override fun getThumborImageEncodedUrl(sourceUrl: String?, sizeInPixel: Size) =
        if (sourceUrl.isNullOrBlank()) {
            null
        } else {
            ThumborImageUtils.getEncodedImageUrl(this, sourceUrl, sizeInPixel.width, sizeInPixel.height)
        }

    /** Loads the firmware index from a server on localhost instead of the downloads host. */
    class LocalHost(
        resources: AutoUpdateResources,
        localeUtil: LocaleUtil,
        displayUtil: DisplayUtil,
        preferenceManager: PreferenceManager,
        private val bleManagers: LeftRightPair<HypnoBleManager>
    ) : DefaultUrlProvider(resources, localeUtil, displayUtil, preferenceManager, bleManagers) {

        /**
         * Reads the same product raw resource as the base class, but ignores the region and the
         * downloads base.
         */
        override fun getFirmwareDownloadUrl(): String {
            val urlSuffix = resources.getRawResourceAsString(
                resourceForProduct(
                    HardwareResource.FW_DOWNLOAD_URL_BASE,
                    bleManagers.left.product
                )
            )
            return String.format("http://localhost:8080/eb/%s/index.xml", urlSuffix)
        }
    }
}
