/*
 * Declares what a Do Not Disturb helper answers: permissions needed for call and text features,
 * the current interruption filter, and whether a number or repeat call may pass.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

import android.content.Context

interface DoNotDisturbManager {

    fun getRequiredPhoneCallPermission(): String

    fun getRequiredTextMessagePermissions(): Array<String>

    fun getGrantedInterruptionFilter(): Int

    fun isPriorityNumber(priorityType: Int, number: String): Boolean

    fun isRepeatCallValid(timeSinceLastCall: Long): Boolean

    fun getRequiredPhonePermissions(): Array<String>

    fun getRepeatCallThreshold(): Long

    fun isPriorityPolicyPermissionGranted(context: Context): Boolean
}
