/*
 * View helpers that style a ShapeableImageView as a circle or rounded square and fill it with a
 * photo or a drawn initial. Any work that needs the view's size waits for a layout pass. When the
 * view is not yet laid out, a one-shot layout listener runs the same steps later. Photos load
 * through Glide. Without a URL, a square bitmap the width of the view gets the name's first letter
 * drawn centered in white.
 */
package me.greenlight.safety.familylocationsharing.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.R

@ExcludeFromGeneratedCoverageReport
internal fun ShapeableImageView.setCircleShape() {
    // Applies the circular overlay now only when layout is complete and none is pending; otherwise
    // it waits for the next layout.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay_App_CornerSize50Percent, 0).build()
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the shape is applied only once.
                v.removeOnLayoutChangeListener(this)
                shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay_App_CornerSize50Percent, 0).build()
            }
        })
    }
}

/**
 * Circle variant of setShapeUserImage using the 50 percent corner overlay.
 */
@ExcludeFromGeneratedCoverageReport
internal fun ShapeableImageView.setCircleUserImage(imageUrl: String?, name: String, bitmapTextSize: BitmapTextSize, @DrawableRes backgroundColorRes: Int) {
    setShapeUserImage(
        backgroundColorRes = backgroundColorRes,
        imageUrl = imageUrl,
        name = name,
        shapeAppearance = R.style.ShapeAppearanceOverlay_App_CornerSize50Percent,
        bitmapTextSize = bitmapTextSize,
    )
}

/**
 * Rounded-square variant of setShapeUserImage using the 8dp overlay.
 */
@ExcludeFromGeneratedCoverageReport
internal fun ShapeableImageView.setRoundedSquareUserImage(imageUrl: String?, name: String, bitmapTextSize: BitmapTextSize, @DrawableRes backgroundColorRes: Int) {
    setShapeUserImage(
        backgroundColorRes = backgroundColorRes,
        imageUrl = imageUrl,
        name = name,
        shapeAppearance = me.greenlight.safety.familylocationsharing.R.style.ShapeAppearanceOverlay_rounded8dp,
        bitmapTextSize = bitmapTextSize,
    )
}

/**
 * Sets a 2dp padding, the given shape and the background, then shows either a Glide photo or an
 * initials bitmap. Before layout, width is 0 and createBitmap would throw, so all of this is
 * deferred to a layout listener.
 */
private fun ShapeableImageView.setShapeUserImage(@DrawableRes backgroundColorRes: Int, imageUrl: String?, name: String, @StyleRes shapeAppearance: Int, bitmapTextSize: BitmapTextSize) {

    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        val padding = resources.getDimensionPixelSize(me.greenlight.safety.familylocationsharing.R.dimen.dp_2)
        setPadding(padding, padding, padding, padding)
        shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeAppearance, 0).build()
        setBackgroundResource(backgroundColorRes)

        // A null or empty URL falls back to the initial drawn at the view's current width.
        if (imageUrl.isNullOrEmpty()) {
            val bitmap = context.createInitialsBitmap(name, width, bitmapTextSize)
            setImageBitmap(bitmap)
        } else {
            Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .into(this)
        }
    } else {
        // The listener runs the same steps as the laid-out branch once, after removing itself.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                val padding = resources.getDimensionPixelSize(me.greenlight.safety.familylocationsharing.R.dimen.dp_2)
                setPadding(padding, padding, padding, padding)
                shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeAppearance, 0).build()
                setBackgroundResource(backgroundColorRes)

                if (imageUrl.isNullOrEmpty()) {
                    val bitmap = context.createInitialsBitmap(name, width, bitmapTextSize)
                    setImageBitmap(bitmap)
                } else {
                    Glide.with(context)
                        .load(imageUrl)
                        .centerCrop()
                        .into(this@setShapeUserImage)
                }
            }
        })
    }
}

/**
 * Draws the uppercased first character of name, for example "ava" to "A", on a transparent size by
 * size bitmap. An empty name throws NoSuchElementException, and size 0 throws
 * IllegalArgumentException from createBitmap.
 */
@ExcludeFromGeneratedCoverageReport
internal fun Context.createInitialsBitmap(name: String, size: Int, bitmapTextSize: BitmapTextSize): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Get initial
    val initial = name.first().toString().uppercase()

    val paint = Paint().apply {
        color = Color.WHITE
        // The dimension is returned in pixels, so the text scales with the density and font
        // settings of the dimension resource.
        textSize = resources.getDimension(bitmapTextSize.dimenRes)
        typeface = ResourcesCompat.getFont(this@createInitialsBitmap, me.greenlight.safety.familylocationsharing.R.font.graphik_medium_app)
    }

    canvas.drawTextCentered(initial, paint)

    return bitmap
}

/**
 * Centers the glyph's visible bounds, not its advance box. For a 100px canvas with bounds left 1,
 * right 13, top -20 and bottom 0, x = 50 - 6 - 1 = 43 and y = 50 + 10 - 0 = 60, so the ink spans
 * 44 to 56 across and 40 to 60 down.
 */
@ExcludeFromGeneratedCoverageReport
internal fun Canvas.drawTextCentered(text: String, paint: Paint) {
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    // bounds.left is the ink's offset from the drawing origin, so it is subtracted to put the ink
    // itself at the center.
    val x = width / 2f - bounds.width() / 2f - bounds.left
    // The y value is a baseline; bounds.bottom is the ink below the baseline, so it is subtracted
    // to keep the ink's bottom at the center plus half the height.
    val y = height / 2f + bounds.height() / 2f - bounds.bottom
    drawText(text, x, y, paint)
}
