/*
 * Turns Glide request callbacks into a stream of load events. Each finished load, successful or
 * failed, is pushed into a PublishSubject that callers subscribe to.
 */
package com.drameza.ui.invest.view.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.subjects.PublishSubject

class GlideImageLoadingListener : RequestListener<Drawable> {

    /**
     * Hot subject: subscribers see only loads that finish after they subscribe, and earlier events
     * are not replayed.
     */
    val events: PublishSubject<GlideImageLoadingEvent> =
        PublishSubject.create<GlideImageLoadingEvent>()

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        events.onNext(GlideImageLoadingEvent(false, exception))
        // Returning false lets Glide continue its default failure handling, such as showing an
        // error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        events.onNext(GlideImageLoadingEvent(true, null))
        // Returning false lets Glide set the resource on the target as usual.
        return false
    }
}
