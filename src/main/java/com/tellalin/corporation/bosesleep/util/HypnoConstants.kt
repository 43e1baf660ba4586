package com.tellalin.corporation.bosesleep.util

import com.tellalin.corporation.bosesleep.R

/**
 * Compile-time string keys and action names shared across the app.
 */
object HypnoConstants {

    const val FILE_PROVIDER_SUFFIX = ".fileprovider"

    //Shared preference for location access
    const val SHARED_PREF_IS_FIRST_TIME_ASKING_LOCATION_ACCESS = "IS_FIRST_TIME_ASKING_LOCATION_ACCESS"

    //Permission check related
    const val IGNORE_DOZE_PERMISSION_CHECK = "ignore_doze_permission_check"

    //Phone intercept related
    const val HYPNO_NEW_OUTGOING_CALL = "android.intent.action.NEW_OUTGOING_CALL"
    /**
     * Both values are platform broadcast action names and must match them exactly.
     */
    const val HYPNO_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED"

    //EULA resource id
    @JvmField
    val EULA_RES_ID = R.raw.hypno_eula_kingsley_launch
}
