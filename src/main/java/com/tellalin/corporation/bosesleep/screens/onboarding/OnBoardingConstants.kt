/*
 * Shared extra keys and the more-info action name, kept as compile-time constants so senders and
 * readers use the same strings.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding

object OnBoardingConstants {

    // Common Extras
    const val IS_TUTORIAL_KEY = "isTutorialKey"
    const val IS_FULL_PRODUCT_TUTORIAL_KEY = "isFullProductTutorialKey"
    const val IS_INDEPENDENT_TUTORIAL_KEY = "isIndependentTutorialKey"

    // More Info
    const val MORE_INFO_TITLE_KEY = "title"
    const val MORE_INFO_URL_KEY = "url"
    const val ACTION_MORE_INFO = "actionMoreInfo"
}
