/*
 * Abstracts reading the current Locale and its language code; UtilityModule binds it to
 * DefaultLocaleUtil.
 */
package com.tellalin.corporation.bosesleep.util

import java.util.Locale

interface LocaleUtil {

    val currentLocale: Locale

    fun getCurrentLanguageIETFFFormattedCode(): String
}
