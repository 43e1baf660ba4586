/*
 * Shows an alarm button in one of three states: a new-alarm prompt, a set-alarm prompt, or a clock
 * with the armed time. A small status badge shows either the alarm count or a failed-to-arm mark.
 * Each state method swaps the background, the icon and which of the text and clock views is
 * visible, and each one hides the badge. The badge methods refresh the badge by shrinking it,
 * changing its content in the end listener, then growing it back. They share previousAlarmCount: a
 * repeated count is shown without animation, and a failure resets it so the next count animates.
 */
package com.tellalin.corporation.bosesleep.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ContentAlarmButtonBinding

class AlarmButton @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    enum class AnimationDirection {
        IN, OUT
    }

    companion object {
        private const val ANIMATION_DURATION = 50L
    }

    /**
     * With attachToRoot true, the layout's views become children of this RelativeLayout itself.
     */
    private val binding: ContentAlarmButtonBinding = ContentAlarmButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * -1 stands for "no count shown", so the first showAlarmCount call with a real count always
     * takes the animated branch.
     */
    private var previousAlarmCount = -1

    fun showAlarmNewButton() {
        with(binding) {
            alarmButtonContainer.setBackgroundResource(R.drawable.background_alarm_set)
            alarmImage.setImageResource(R.drawable.ic_alarm_set)
            alarmText.setText(R.string.dash_board_new_alarm)
            alarmClockView.visibility = View.GONE
            // The badge is made INVISIBLE, so it keeps its space. Only a later showAlarmCount or
            // showAlarmFailedToArm brings it back.
            alarmStatus.visibility = View.INVISIBLE
            alarmText.visibility = View.VISIBLE
        }
        requestLayout()
    }

    fun showAlarmSetButton() {
        with(binding) {
            alarmButtonContainer.setBackgroundResource(R.drawable.background_alarm_set)
            alarmImage.setImageResource(R.drawable.ic_alarm_set)
            alarmText.setText(R.string.dash_board_set_alarm)
            alarmClockView.visibility = View.GONE
            alarmStatus.visibility = View.INVISIBLE
            alarmText.visibility = View.VISIBLE
        }
        requestLayout()
    }

    fun showAlarmStatusButton(hour: Int, minute: Int) {
        with(binding) {
            alarmButtonContainer.setBackgroundResource(R.drawable.background_alarm_black_btn)
            alarmImage.setImageResource(R.drawable.ic_alarm_active)
            alarmClockView.setTextColor(ContextCompat.getColor(context, R.color.alarm_status_text))
            // The 12/24-hour choice is read at call time, so a change to the device setting
            // appears only when this is called again.
            alarmClockView.setTime(hour, minute, DateFormat.is24HourFormat(context))
            alarmText.visibility = View.GONE
            alarmStatus.visibility = View.INVISIBLE
            alarmClockView.visibility = View.VISIBLE
        }
        requestLayout()
    }

    fun showAlarmCount(numAlarms: Int) {
        when (numAlarms != previousAlarmCount) {
            true -> { // the count of alarms has changed, show a brief animation
                balloonAnimate(AnimationDirection.OUT, binding.alarmStatus, ANIMATION_DURATION,
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                showAlarms(numAlarms)
                                balloonAnimate(AnimationDirection.IN, binding.alarmStatus, ANIMATION_DURATION)
                            }
                        }
                )
            }
            false -> showAlarms(numAlarms)
        }
        // The count is recorded at once, before the shrink ends. A second call with the same count
        // during the swap therefore sets the text directly without animating.
        previousAlarmCount = numAlarms
        requestLayout()
    }

    fun showAlarmFailedToArm() {
        balloonAnimate(AnimationDirection.OUT, binding.alarmStatus, ANIMATION_DURATION,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        showBbaStatus()
                        balloonAnimate(AnimationDirection.IN, binding.alarmStatus, ANIMATION_DURATION)
                    }
                }
        )
        // Resetting to -1 makes the next showAlarmCount animate, even if the count matches the one
        // shown before the failure.
        previousAlarmCount = -1
        requestLayout()
    }

    private fun balloonAnimate(direction: AnimationDirection, view: View, duration: Long, vararg listeners: Animator.AnimatorListener) {
        // IN scales X and Y from 0 to 1 and OUT from 1 to 0. With a 50 ms duration, a
        // shrink-then-grow swap takes about 100 ms.
        val initialScale = if (direction == AnimationDirection.IN) 0 else 1
        val finalScale = if (direction == AnimationDirection.IN) 1 else 0
        val autoCancel = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, initialScale.toFloat(), finalScale.toFloat()),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, initialScale.toFloat(), finalScale.toFloat())
        )
        autoCancel.duration = duration
        listeners.forEach { autoCancel.addListener(it) }
        autoCancel.start()
    }

    private fun showAlarms(numAlarms: Int) {
        with(binding) {
            alarmStatus.setTextColor(ContextCompat.getColor(context, R.color.alarm_status_text))
            alarmStatus.text = numAlarms.toString()
            alarmStatus.setBackgroundResource(R.drawable.background_alarm_number_status)
            alarmStatus.visibility = View.VISIBLE
        }
        requestLayout()
    }

    private fun showBbaStatus() {
        with(binding) {
            alarmStatus.setTextColor(ContextCompat.getColor(context, R.color.bba_failed_to_arm_red))
            alarmStatus.setText(R.string.general_exclamation)
            alarmStatus.setBackgroundResource(R.drawable.background_bba_status)
            alarmStatus.visibility = View.VISIBLE
        }
        requestLayout()
    }
}
