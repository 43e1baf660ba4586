package com.tellalin.bosesleep.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button whose click listener ignores clicks that follow the last one too closely.
 */
class ThrottledImageButton : AppCompatImageButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener?.let { ThrottledClickListener(it) })
    }
}
