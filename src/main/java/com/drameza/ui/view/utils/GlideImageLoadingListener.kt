package com.drameza.ui.view.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.subjects.PublishSubject

/**
 * GlideImageLoadingListener contains methods for handling success and failure events when Glide is trying to
 * load an image. Client objects will need to access [events], which listen to and emit events whenever Glide
 * gets a result.
 */
class GlideImageLoadingListener : RequestListener<Drawable> {

    /** Events for image loading success or failure. Subscribe to this when listening to the load. */
    val events: PublishSubject<GlideImageLoadingEvent> = PublishSubject.create()

    /**
     * PublishSubject replays nothing, so subscribe to events before starting the load or this
     * failure is missed. The exception may be null.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        events.onNext(GlideImageLoadingEvent(false, e))
        return false //have Glide handle the fallback image
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Success events always carry a null exception.
        events.onNext(GlideImageLoadingEvent(true, null))
        return false //have Glide show the actual result
    }
}
