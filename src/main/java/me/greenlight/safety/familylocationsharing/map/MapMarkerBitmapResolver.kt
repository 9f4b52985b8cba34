/*
 * Builds map marker bitmaps by scaling a pin drawable and drawing over it either a circle-cropped
 * photo loaded by Glide or an initials bitmap. getMarkerUserIcon suspends on Glide's callbacks and
 * falls back to markerWithInitials when the load fails, so it resumes with a bitmap on both paths.
 * Both paths end in overlayWith, which composites the overlay onto the pin and applies one alpha
 * to the whole result.
 */
package me.greenlight.safety.familylocationsharing.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.ext.createInitialsBitmap

@ExcludeFromGeneratedCoverageReport
object MapMarkerBitmapResolver {
    private const val ONE_HUNDRED_PERCENT_VISIBLE = 0xFF
    private const val FIFTY_PERCENT_VISIBLE = 0x80
    /**
     * Shifts an 8-bit alpha value into the top byte of an ARGB int, so 0x80 becomes 0x80000000.
     */
    private const val BIT_MASK_COUNT = 24

    suspend fun getMarkerUserIcon(
        context: Context,
        userImageUrl: String,
        username: String,
        options: SafetyMapPinOptions
    ): Bitmap = suspendCancellableCoroutine { continuation ->
        val pin = pinBitmap(options, context)
        val imageOffset = context.resources.getDimensionPixelSize(options.iconMarginRes)
        // The photo target is the pin width minus the scaled margin, so a 120 px pin with a scaled
        // margin of 20 asks Glide for 100×100.
        val imageSize = pin.width - options.scale.applyScale(imageOffset)

        Glide.with(context).asBitmap().load(userImageUrl).circleCrop()
            .into(object : CustomTarget<Bitmap>(imageSize, imageSize) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Skips resuming if the coroutine was cancelled or already resumed, since
                    // resuming twice would throw.
                    if (!continuation.isActive) return
                    continuation.resume(pin.overlayWith(resource, true, options))
                }

                // The delivered bitmap is copied into a new bitmap by overlayWith, so nothing is
                // held here to release.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!continuation.isActive) return
                    continuation.resume(markerWithInitials(context, username, options))
                }
            })
    }

    /**
     * Synchronous and also used as the failure fallback, so it must not itself need the network.
     */
    fun markerWithInitials(
        context: Context,
        name: String,
        options: SafetyMapPinOptions,
    ): Bitmap {
        val pin = pinBitmap(options, context)
        val textSize = options.scale.toBitmapTextSize()
        // Here the margin is scaled before being subtracted, like the picture path.
        val textAreaSize = pin.width - options.scale
            .applyScale(context.resources.getDimensionPixelSize(options.iconMarginRes))
        val imageBitmap =
            context.createInitialsBitmap(name, textAreaSize, textSize)

        return pin.overlayWith(imageBitmap, false, options)
    }

    @VisibleForTesting
    internal fun Bitmap.overlayWith(
        other: Bitmap,
        hasImage: Boolean,
        options: SafetyMapPinOptions,
    ): Bitmap {
        // The opacity is 50% only if an image is used and the options ask for reduced opacity
        val opacity =
            if (hasImage && options.applyOpacityIfHasImage) FIFTY_PERCENT_VISIBLE else ONE_HUNDRED_PERCENT_VISIBLE
        // The overlay sits at the top of the pin, inset equally on both axes
        val circleInsetOffset = (this.width - other.width) / 2.0f
        // Draws the pin, then the overlay inset by half the width difference on both axes (10 px
        // for 120 and 100), then applies DST_IN. That mode multiplies every pixel by the fill's
        // alpha, so the pin and the overlay both fade together.
        val bitmap = Bitmap.createBitmap(this.width, this.height, this.config)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, null)
        canvas.drawBitmap(other, circleInsetOffset, circleInsetOffset, null)
        canvas.drawColor(opacity and 0xFF shl BIT_MASK_COUNT, PorterDuff.Mode.DST_IN)

        return bitmap
    }

    private fun pinBitmap(options: SafetyMapPinOptions, context: Context): Bitmap {
        // The !! throws if the style's drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(context, options.style.drawableRes())!!
        val width = options.scale.applyScale(drawable.intrinsicWidth)
        val height = options.scale.applyScale(drawable.intrinsicHeight)
        // The drawable is rasterized as ARGB_8888 so it has an alpha channel for the later DST_IN
        // pass, and is then resized to its scaled intrinsic size.
        return drawable.toBitmap(config = Bitmap.Config.ARGB_8888).scale(width, height)
    }
}
