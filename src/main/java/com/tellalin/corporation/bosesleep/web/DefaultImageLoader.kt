/*
 * Loads images through Glide and sends authorization headers with each request. load chains
 * optional placeholder, error, fallback, circular-crop and transition settings into one request,
 * applying each only when its argument asks for it. The result goes into the view itself if it is
 * an ImageView, or otherwise into the view's background. preload warms Glide's cache using the
 * same headers.
 */
package com.tellalin.corporation.bosesleep.web

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.network.interceptors.AuthorizationHeadersInterceptor
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DefaultImageLoader : ImageLoader {

    override fun preload(context: Context, url: String) {
        Glide.with(context)
            .load(
                GlideUrl(url) {
                    // Glide calls this lambda for the headers when it fetches the URL, not when
                    // the GlideUrl is built.
                    AuthorizationHeadersInterceptor.getHeaders(context)
                }
            )
            .preload()
    }

    override fun load(
        view: View,
        url: String,
        placeholderRes: Int?,
        errorRes: Int?,
        fallbackRes: Int?,
        makeCircular: Boolean,
        crossFadeTransition: Boolean
    ) {
        Glide.with(view.context)
            .load(
                GlideUrl(url) {
                    AuthorizationHeadersInterceptor.getHeaders(view.context)
                }
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .run {
                // Each run block returns the builder unchanged when its option is absent. For
                // example, a null errorRes leaves the error drawable unset.
                if (placeholderRes != null)
                    this.placeholder(placeholderRes)
                else this
            }
            .run {
                if (errorRes != null)
                    this.error(errorRes)
                else this
            }
            .run {
                if (fallbackRes != null)
                    this.fallback(fallbackRes)
                else this
            }
            .run {
                if (makeCircular)
                    this.circleCrop()
                else this
            }
            .run {
                // Without cross-fade, the R.anim.fade_in view animation is used instead, so some
                // transition always runs.
                if (crossFadeTransition) {
                    this.transition(DrawableTransitionOptions.withCrossFade())
                } else {
                    this.transition(
                        GenericTransitionOptions.with(R.anim.fade_in)
                    )
                }
            }
            .run {
                // For an ImageView, Glide sizes the request to the view and manages its lifecycle.
                // Other views get a CustomTarget, which loads at the original size.
                if (view is ImageView) {
                    this.into(view)
                } else {
                    this.into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // When the load is cleared, the placeholder (or no background when
                            // there is none) replaces the current background.
                            view.background = placeholder
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The transition argument is not used, so the background changes
                            // without animation.
                            view.background = resource
                        }
                    })
                }
            }
    }
}
