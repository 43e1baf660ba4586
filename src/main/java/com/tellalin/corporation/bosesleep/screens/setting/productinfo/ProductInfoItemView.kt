/*
 * A reusable settings row that shows a title, a content text and an optional arrow. These are
 * filled from XML attributes when the row is inflated from a layout, and the content text can be
 * changed later through content.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tellalin.corporation.hypno.R
import com.tellalin.corporation.hypno.databinding.ViewProductInfoItemBinding

class ProductInfoItemView : ConstraintLayout {
    /**
     * Property initializers run before the secondary constructor bodies, so binding already exists
     * when initAttrs reads the attributes.
     */
    val binding = ViewProductInfoItemBinding.inflate(LayoutInflater.from(context), this)

    var content: TextView = binding.productInfoContent

    /**
     * Rows created in code skip attribute reading, leaving title, content and arrow as the
     * inflated layout defines them.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        initAttrs(attrSet)
    }

    constructor(context: Context, attrSet: AttributeSet, defStyleAttr: Int) : super(context, attrSet, defStyleAttr) {
        initAttrs(attrSet)
    }

    private fun initAttrs(attrSet: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(
            attrSet, R.styleable.ProductInfoItemView)

        // Styleable indices: 0 = content, 1 = show arrow, 2 = title
        val title = typeArray.getString(2)
        val content = typeArray.getString(0)
        // Missing attributes yield null title or content and a hidden arrow.
        val showArrow = typeArray.getBoolean(1, false)

        binding.productInfoTitle.text = title
        binding.productInfoContent.text = content
        binding.productInfoArrow.isVisible = showArrow

        // Returns the TypedArray once all values are read; it must not be used after this.
        typeArray.recycle()
    }
}
