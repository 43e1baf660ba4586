/*
 * Maps a zen mode integer to a state carrying its own 0 to 4 state index and a readable
 * description that toString returns.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

enum class DoNotDisturbState constructor(val zenModeValue: Int, val state: Int, private val description: String) {
        DND_UNRECOGNIZED(-1, 0, "Do Not Disturb Unrecognized"),
        DND_OFF(0, 1, "Do Not Disturb Off"),
        DND_PRIORITY(1, 2, "Do Not Disturb Priority"),
        DND_ALL(2, 3, "Do Not Disturb All"),
        DND_ALARMS(3, 4, "Do Not Disturb Alarms");

        override fun toString(): String {
                return description
        }

        companion object {
                /**
                 * Linear scan of the entries; any unmatched value, say 7, gives DND_UNRECOGNIZED,
                 * the same result as -1.
                 */
                fun IdentifyZenModeValue(zenModeValue: Int): DoNotDisturbState {
                        for (state in DoNotDisturbState.values()) {
                                if (state.zenModeValue == zenModeValue) return state
                        }
                        return DND_UNRECOGNIZED
                }
        }
}
