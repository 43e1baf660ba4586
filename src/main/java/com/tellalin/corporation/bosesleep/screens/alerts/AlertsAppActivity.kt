package com.tellalin.corporation.bosesleep.screens.alerts

/**
 * Private to this file, so only code in this file can read this screen label.
 */
private const val SCREEN_NAME = "Alerts"
