/*
 * Same behavior as DoNotDisturbMarshmallow except for the phone permission list; the module uses
 * it on API 28 and above.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

import android.Manifest
import android.content.Context

class DoNotDisturbPie(context: Context) : DoNotDisturbMarshmallow(context) {

    override fun getRequiredPhoneCallPermission(): String {
        return Manifest.permission.READ_PHONE_STATE
    }

    // override to add the call log permission for option A
    override fun getRequiredPhonePermissions(): Array<String> {
        // The option B list is identical to the parent's; only option A differs, by READ_CALL_LOG.
        return if (DoNotDisturbOption.DO_NOT_DISTURB_OPTION_A == DO_NOT_DISTURB_OPTION) {
            arrayOf(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        } else {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        }
    }

}
