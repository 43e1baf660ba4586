/*
 * Gson model in which the JSON "data" array becomes soundContentList.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.google.gson.annotations.SerializedName

data class Sounds(
        @SerializedName("data")
        val soundContentList: List<SoundContent>
)
