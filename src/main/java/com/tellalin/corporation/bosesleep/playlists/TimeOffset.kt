/*
 * Splits a millisecond offset into hour, minute, second and millisecond parts for display.
 */
package com.tellalin.corporation.bosesleep.playlists

const val MS_PER_HR = 3600000
const val MIN_PER_HR = 60
const val MS_PER_MIN = 60000
const val SEC_PER_MIN = 60
const val MS_PER_SEC = 1000

class TimeOffset (offsetMs: Int = 0) {

    val hours: Int = offsetMs / MS_PER_HR
    /**
     * For example, 3725250 ms gives 1 h, 2 min, 5 s and 250 ms, which toString prints unpadded as
     * 1:2:5.250.
     */
    val minutes: Int = (offsetMs / MS_PER_MIN) % MIN_PER_HR
    val seconds: Int = (offsetMs / MS_PER_SEC) % SEC_PER_MIN
    val milliseconds: Int = offsetMs % MS_PER_SEC
    /**
     * Stays 0, since nothing in this class assigns it.
     */
    var microseconds: Int = 0
        private set

    //Function to print object data in one simple string for easier debugging
    override fun toString(): String {
        return "$hours:$minutes:$seconds.$milliseconds"
    }

}
