package com.tellalin.corporation.bosesleep.notificationservice

/**
 * Screens reported to the remote notification service, each under its own name.
 */
enum class Screen(val screenName: String) {
    HOME("home"),
    SETTING("settings"),
    ALARM_LIST("alarm_list"),
    ALARM_EDIT("alarm_edit")
}
