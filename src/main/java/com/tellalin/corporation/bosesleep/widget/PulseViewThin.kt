/*
 * A PulseView that inflates the thin pulse layout by overriding getLayoutId; everything else is
 * inherited from PulseView.
 */
package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.util.AttributeSet

import com.tellalin.corporation.bosesleep.R

class PulseViewThin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PulseView(context, attrs) {
    override fun getLayoutId(): Int {
        return R.layout.pulse_view_thin
    }
}
