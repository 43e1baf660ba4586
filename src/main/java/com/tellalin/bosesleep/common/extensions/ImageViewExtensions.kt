package com.tellalin.bosesleep.common.extensions

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads the image at imageUrl into this view. With dynamicTheming the view shows the theme's
 * background colour until the image arrives and the image fades in.
 */
fun ImageView.loadFromUrl(imageUrl: String, dynamicTheming: Boolean = false) {
    val request = Glide.with(this).load(imageUrl)
    if (dynamicTheming) {
        val background = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorBackground, background, true)
        request.placeholder(ColorDrawable(background.data))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    } else {
        request.into(this)
    }
}
