/*
 * Shared string keys, exposed to Java callers as BoseLegalManagerKt statics.
 */
@file:JvmName("BoseLegalManagerKt")

package com.tellalin.corporation.bosesleep.screens.boselegal

const val TAKEOVER_AGREED_KEY = "TAK"

const val USED_CLOSE_BUTTON = "UCB"
