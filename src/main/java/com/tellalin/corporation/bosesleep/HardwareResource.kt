/*
 * Maps each logical UI or config asset to its resource id per hardware variant, keyed by the
 * variant name strings "drowsy" and "kingsley". Every constant carries exactly those two keys, so
 * callers look up an asset with map[variantName]; any other name yields null from Map.get rather
 * than a fallback. Most constants point at drawables, one at a layout and three at raw resources,
 * so the kind of id a caller receives depends on the constant it picks.
 */
package com.tellalin.corporation.bosesleep

// Resource ids keyed by hardware variant name
enum class HardwareResource(val map: Map<String, Int>) {
    /**
     * The only entry whose ids are layouts rather than drawables or raw files.
     */
    FAILURE_DEFAULT_HEADER(mapOf(Pair("drowsy", R.layout.failure_default_header_drowsy),
            Pair("kingsley", R.layout.failure_default_header_kingsley))),

    /**
     * Several states come in left and right forms, some also with a both form, each kept as its
     * own constant.
     */
    CONNECTING_DISABLED_LEFT(mapOf(Pair("drowsy", R.drawable.connecting_disabled_left_drowsy),
            Pair("kingsley", R.drawable.connecting_disabled_left_kingsley))),

    HOME_CONNECTED(mapOf(Pair("drowsy", R.drawable.home_connected_drowsy),
            Pair("kingsley", R.drawable.home_connected_kingsley))),

    CONNECTING_ENABLED(mapOf(Pair("drowsy", R.drawable.connecting_enabled_drowsy),
            Pair("kingsley", R.drawable.connecting_enabled_kingsley))),

    HOME_DISCONNECTED_RIGHT(mapOf(Pair("drowsy", R.drawable.home_disconnected_right_drowsy),
            Pair("kingsley", R.drawable.home_disconnected_right_kingsley))),

    BATTERY_DISCONNECTED_RIGHT(mapOf(Pair("drowsy", R.drawable.battery_disconnected_right_drowsy),
            Pair("kingsley", R.drawable.battery_disconnected_right_kingsley))),

    HOME_DISCONNECTED_LEFT(mapOf(Pair("drowsy", R.drawable.home_disconnected_left_drowsy),
            Pair("kingsley", R.drawable.home_disconnected_left_kingsley))),

    CONNECTING_BACKGROUND(mapOf(Pair("drowsy", R.drawable.connecting_background_drowsy),
            Pair("kingsley", R.drawable.connecting_background_kingsley))),

    BATTERY_DISCONNECTED_LEFT(mapOf(Pair("drowsy", R.drawable.battery_disconnected_left_drowsy),
            Pair("kingsley", R.drawable.battery_disconnected_left_kingsley))),

    HOME_DISCONNECTED_BOTH(mapOf(Pair("drowsy", R.drawable.home_disconnected_both_drowsy),
            Pair("kingsley", R.drawable.home_disconnected_both_kingsley))),

    HOME_BUDS_SMALL(mapOf(Pair("drowsy", R.drawable.home_buds_small_drowsy),
            Pair("kingsley", R.drawable.home_buds_small_kingsley))),

    BACKGROUND_CASE(mapOf(Pair("drowsy", R.drawable.background_case_drowsy),
            Pair("kingsley", R.drawable.background_case_kingsley))),

    CASE(mapOf(Pair("drowsy", R.drawable.case_drowsy),
            Pair("kingsley", R.drawable.case_kingsley))),

    BATTERY_CONNECTED_LEFT(mapOf(Pair("drowsy", R.drawable.battery_connected_left_drowsy),
            Pair("kingsley", R.drawable.battery_connected_left_kingsley))),

    CONNECTING_DISABLED_RIGHT(mapOf(Pair("drowsy", R.drawable.connecting_disabled_right_drowsy),
            Pair("kingsley", R.drawable.connecting_disabled_right_kingsley))),

    CONNECTING_DISABLED_BOTH(mapOf(Pair("drowsy", R.drawable.connecting_disabled_both_drowsy),
            Pair("kingsley", R.drawable.connecting_disabled_both_kingsley))),

    BATTERY_CONNECTED_RIGHT(mapOf(Pair("drowsy", R.drawable.battery_connected_right_drowsy),
            Pair("kingsley", R.drawable.battery_connected_right_kingsley))),

    /**
     * From here on the ids are raw resources, so their content is read as a stream rather than
     * drawn.
     */
    PRODUCT_HELP_URL_SUFFIX(mapOf(Pair("drowsy", R.raw.product_help_url_suffix_drowsy),
            Pair("kingsley", R.raw.product_help_url_suffix_kingsley))),

    PRODUCT_SUPPORT_URL_SUFFIX(mapOf(Pair("drowsy", R.raw.product_support_url_suffix_drowsy),
            Pair("kingsley", R.raw.product_support_url_suffix_kingsley))),

    /**
     * Last constant; the semicolon closes the list, and any new entry needs both variant keys to
     * keep lookups for either variant non-null.
     */
    FW_DOWNLOAD_URL_BASE(mapOf(Pair("drowsy", R.raw.fw_download_url_base_drowsy),
            Pair("kingsley", R.raw.fw_download_url_base_kingsley)));
}
