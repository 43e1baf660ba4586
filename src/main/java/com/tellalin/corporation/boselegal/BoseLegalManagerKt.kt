/*
 * Shared keys; DEFAULT_APP_THEME fills APP_THEME when callers omit a theme.
 */
@file:JvmName("BoseLegalManagerKt")

package com.tellalin.corporation.boselegal

const val DEFAULT_APP_THEME = -1
const val TAKEOVER_AGREED_KEY = "TAK"
const val TRACKING_OPT_OUT_KEY = "TOOK"
const val USED_CLOSE_BUTTON = "UCB"
