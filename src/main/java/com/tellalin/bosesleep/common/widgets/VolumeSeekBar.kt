package com.tellalin.bosesleep.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.roundToInt

/**
 * A seek bar for a volume from 0 to 1, in steps of one hundredth.
 */
class VolumeSeekBar : AppCompatSeekBar {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        max = STEPS
    }

    val volume: Float
        get() = progress.toFloat() / STEPS

    fun setVolume(volume: Float) {
        progress = (volume * STEPS).roundToInt()
    }

    /**
     * listener gets the volume when the user lets go of the thumb, not while it is dragged.
     */
    fun setOnValueSelected(listener: (Float) -> Unit) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener(volume)
            }
        })
    }

    private companion object {
        const val STEPS = 100
    }
}
