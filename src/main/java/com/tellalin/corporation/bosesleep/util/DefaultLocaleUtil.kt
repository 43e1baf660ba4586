package com.tellalin.corporation.bosesleep.util

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Language codes are IETF language tags such as "en-US" or "zh-TW".
 */
class DefaultLocaleUtil(private val context: Context) : LocaleUtil {

    override val currentLocale: Locale
        get() = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

    override fun getCurrentLanguageIETFFFormattedCode(): String = currentLocale.toLanguageTag()

    companion object {
        /**
         * Reads the default locale, which LocaleManager keeps in step with the system language.
         */
        @JvmStatic
        fun getCurrentLanguageIETFFormattedCode(): String = Locale.getDefault().toLanguageTag()
    }
}
