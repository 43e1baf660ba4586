/*
 * Request code LegalActivity uses when opening the EULA screen for a result.
 */
@file:JvmName("LegalActivityKt")

package com.tellalin.corporation.boselegal.activity

internal const val EULA_REQUEST_CODE = 66
