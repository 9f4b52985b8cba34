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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.ext.createInitialsBitmap

/**
 * A utility object for creating and manipulating map pins for the Safety map.
 * This object provides functions to generate different types of map pins such as those based on current location,
 * user icons, or initials, and offers customization options for pin styles and scaling.
 */
@ExcludeFromGeneratedCoverageReport
object SafetyMapPin {

    private const val ONE_HUNDRED_PERCENT_VISIBLE = 0xFF
    /**
     * 0xB2 is 178 of 255, about 70% alpha.
     */
    private const val SEVENTY_PERCENT_VISIBLE = 0xB2

    private const val BIT_MASK_COUNT = 24

    /**
     * Creates a bitmap for the current location pin on the map.
     *
     * @param context The application context used to access resources.
     * @param options The configuration options for the pin appearance.
     * @return A [Single] that emits the generated bitmap.
     */
    fun pinCurrentLocation(
        context: Context,
        options: SafetyMapPinOptions
    ): Single<Bitmap> = Single.fromCallable { pinBitmap(options, context) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Creates a bitmap for a pin using a user's profile picture or initials.
     * If the user does not have a profile picture, or it fails to load, their initials will be used instead.
     *
     * @param context The application context used to access resources.
     * @param userImageUrl The URL of the user's profile image.
     * @param username The username of the user, used to generate initials if needed.
     * @param options The configuration options for the pin appearance.
     * @return A [Single] that emits the generated bitmap.
     */
    fun pinWithUserIcon(
        context: Context,
        userImageUrl: String,
        username: String,
        options: SafetyMapPinOptions
    ): Single<Bitmap> = Single.defer {
        // Checked inside defer, so the URL is read at subscription time; an empty URL skips the
        // image load entirely.
        if (userImageUrl.isEmpty()) {
            pinWithInitials(context, username, options)
        } else {
            // The fallback Single is built here but is cold, so the initials pin is only drawn if
            // the picture fails.
            pinWithPicture(context, userImageUrl, options)
                .onErrorResumeNext(pinWithInitials(context, username, options))
        }
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    private fun pinWithInitials(
        context: Context,
        name: String,
        options: SafetyMapPinOptions,
    ): Single<Bitmap> {
        return Single
            .fromCallable { pinBitmap(options, context) }
            .map { pin ->
                val textAreaSize = pin.width - options.scale
                    .applyScale(context.resources.getDimensionPixelSize(options.iconMarginRes))
                val textSize = options.scale.toBitmapTextSize()
                val imageBitmap =
                    context.createInitialsBitmap(name, textAreaSize, textSize)

                pin.overlayWith(imageBitmap, false, options)
            }
    }

    private fun pinWithPicture(
        context: Context,
        userImageUrl: String,
        options: SafetyMapPinOptions,
    ): Single<Bitmap> = Single
        .fromCallable { pinBitmap(options, context) }
        .flatMap { pin ->
            val imageWidth = pin.width - options.scale
                .applyScale(context.resources.getDimensionPixelSize(options.iconMarginRes))
            // The picture is the scaled pin width minus the scaled margin, which leaves half the
            // margin on each side once it is centred.
            getPictureBitmap(context, userImageUrl, imageWidth)
                .map { other -> pin.overlayWith(other, true, options) }
        }

    @VisibleForTesting
    internal fun getPictureBitmap(
        context: Context,
        imageUrl: String,
        size: Int,
    ): Single<Bitmap> = Single.create { emitter ->
        Glide.with(context).asBitmap().load(imageUrl).circleCrop()
            .into(object : CustomTarget<Bitmap>(size, size) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    emitter.onSuccess(resource)
                }

                // No view holds the bitmap, so there is nothing to clear.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Turning the failure into an error lets pinWithUserIcon fall back to
                    // initials.
                    emitter.onError(RuntimeException("Failed to load $imageUrl"))
                }
            })
    }

    @VisibleForTesting
    internal fun Bitmap.overlayWith(
        other: Bitmap,
        hasImage: Boolean,
        options: SafetyMapPinOptions,
    ): Bitmap {
        // Reduced opacity applies only to pictures, never to initials.
        val opacity = if (hasImage && options.applyOpacityIfHasImage) {
            SEVENTY_PERCENT_VISIBLE
        } else {
            ONE_HUNDRED_PERCENT_VISIBLE
        }
        // The overlay sits at the top of the pin, inset equally on both axes
        val circleInsetOffset = (this.width - other.width) / 2.0f
        // The copy keeps the pin's config, ARGB_8888 from pinBitmap, so it has an alpha channel
        // for the final step.
        val bitmap = Bitmap.createBitmap(this.width, this.height, this.config)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, null)
        canvas.drawBitmap(other, circleInsetOffset, circleInsetOffset, null)
        // Drawn last with DST_IN, this multiplies the alpha of both pin and overlay by the given
        // value. "and" and "shl" have equal precedence and run left to right, so the value is
        // masked before the shift. For example, 0xB2 shl 24 gives an alpha-only color that leaves
        // each pixel at about 70% of its alpha.
        canvas.drawColor(opacity and 0xFF shl BIT_MASK_COUNT, PorterDuff.Mode.DST_IN)

        return bitmap
    }

    private fun pinBitmap(options: SafetyMapPinOptions, context: Context): Bitmap {
        // Throws NullPointerException if the style's drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, options.style.drawableRes())!!
        val width = options.scale.applyScale(drawable.intrinsicWidth)
        val height = options.scale.applyScale(drawable.intrinsicHeight)

        // The drawable is rasterized at its intrinsic size, then resized to the scaled dimensions.
        return drawable.toBitmap(config = Bitmap.Config.ARGB_8888).scale(width, height)
    }
}
