/*
 * Intent extra key that carries the EULA resource id between activities.
 */
@file:JvmName("EulaActivityKt")

package com.tellalin.corporation.boselegal.activity

const val EULA_KEY = "EulaKey"
