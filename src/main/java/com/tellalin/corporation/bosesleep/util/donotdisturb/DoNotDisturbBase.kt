package com.tellalin.corporation.bosesleep.util.donotdisturb

/**
 * Global and mutable; the permission lists read it on every call, so a change applies to later
 * requests.
 */
abstract class DoNotDisturbBase : DoNotDisturbManager {

    enum class DoNotDisturbOption{
        DO_NOT_DISTURB_OPTION_A,
        DO_NOT_DISTURB_OPTION_B
    }

    //sets the caller's phone number for phone interruptions
    interface NumberManager {
        fun setCallersNumber(number : String?)
    }

    companion object {
        // determines which user option DoNotDisturb feature supports
        @JvmField
        var DO_NOT_DISTURB_OPTION = DoNotDisturbOption.DO_NOT_DISTURB_OPTION_B
    }
}
