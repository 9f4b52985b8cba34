/*
 * Gives ShapeableImageView avatar helpers that clip the view to a circle or rounded square and
 * fill it with either an image loaded by Glide or a generated bitmap showing the first letter of a
 * name. Both public image setters route through one private helper that applies padding, shape,
 * background and content in that order. That helper and setCircleShape run at once when the view
 * is already laid out, and otherwise wait for the next layout pass through a listener that removes
 * itself. createInitialsBitmap sizes its square bitmap from the view width, so it needs a measured
 * view.
 */
package me.greenlight.safety.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import java.util.Locale

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.R
import me.greenlight.safety.familylocationsharing.ext.drawTextCentered

@ExcludeFromGeneratedCoverageReport
fun ShapeableImageView.setCircleShape() {
    // Applies the shape only when layout has finished and no new layout is pending; otherwise the
    // work waits so it runs against final bounds.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        shapeAppearanceModel = ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearanceOverlay_App_CornerSize50Percent,
                0
        ).build()
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removes itself first, so the shape is set on one layout pass only and not again
                // on later resizes.
                v.removeOnLayoutChangeListener(this)
                shapeAppearanceModel = ShapeAppearanceModel.builder(
                        context,
                        R.style.ShapeAppearanceOverlay_App_CornerSize50Percent,
                        0
                ).build()
            }
        })
    }
}

@ExcludeFromGeneratedCoverageReport
fun ShapeableImageView.setCircleUserImage(
        imageUrl: String?,
        name: String,
        bitmapTextSize: BitmapTextSize,
        @ColorRes backgroundColorRes: Int,
) {
    // A corner size of 50 percent on every corner gives a circle when the view is square.
    setShapeUserImage(
        backgroundColorRes = backgroundColorRes,
        imageUrl = imageUrl,
        name = name,
        shapeAppearance = R.style.ShapeAppearanceOverlay_App_CornerSize50Percent,
        bitmapTextSize = bitmapTextSize
    )
}

@ExcludeFromGeneratedCoverageReport
fun ShapeableImageView.setRoundedSquareUserImage(
    imageUrl: String?,
    name: String,
    bitmapTextSize: BitmapTextSize,
    @ColorRes backgroundColorRes: Int,
) {
    setShapeUserImage(
        backgroundColorRes = backgroundColorRes,
        imageUrl = imageUrl,
        name = name,
        shapeAppearance = R.style.ShapeAppearanceOverlay_rounded8dp,
        bitmapTextSize
    )
}

private fun ShapeableImageView.setShapeUserImage(
    @ColorRes backgroundColorRes: Int,
    imageUrl: String?,
    name: String,
    @StyleRes shapeAppearance: Int,
    bitmapTextSize: BitmapTextSize
) {
    // Same deferral as setCircleShape, which matters here because width is read below to size the
    // initials bitmap.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        val margin = resources.getDimensionPixelSize(R.dimen.dp_2)
        // Insets the drawn content by the dp_2 dimension on every side.
        setPadding(margin, margin, margin, margin)
        shapeAppearanceModel = ShapeAppearanceModel.builder(
                context,
                shapeAppearance,
                0
        ).build()
        setBackgroundResource(backgroundColorRes)
        // A null or empty URL falls back to the initials bitmap; any other URL is loaded by Glide
        // and center-cropped into this view.
        if (imageUrl.isNullOrEmpty()) {
            setImageBitmap(context.createInitialsBitmap(name, width, bitmapTextSize))
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .into(this)
        }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Detaches before doing the work so each call configures the view once; the Glide
                // target below is the outer view, reached through the labelled this.
                v.removeOnLayoutChangeListener(this)
                val margin = resources.getDimensionPixelSize(R.dimen.dp_2)
                setPadding(margin, margin, margin, margin)
                shapeAppearanceModel = ShapeAppearanceModel.builder(
                        context,
                        shapeAppearance,
                        0
                ).build()
                setBackgroundResource(backgroundColorRes)
                if (imageUrl.isNullOrEmpty()) {
                    setImageBitmap(context.createInitialsBitmap(name, width, bitmapTextSize))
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

@ExcludeFromGeneratedCoverageReport
fun Context.createInitialsBitmap(
        name: String,
        size: Int,
        bitmapTextSize: BitmapTextSize,
): Bitmap {
    // ARGB_8888 keeps an alpha channel, so the area around the letter stays transparent; size must
    // be positive, because createBitmap rejects zero.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Only the first character is used, upper-cased with the root locale so the result does not
    // depend on the device language; for example "maria" gives "M". An empty name makes first()
    // throw.
    val initials = name.first().toString().uppercase(Locale.ROOT)

    val paint = Paint().apply {
        color = Color.WHITE
        // Text size comes from the dimension resource carried by bitmapTextSize, converted to
        // pixels by getDimension.
        textSize = resources.getDimension(bitmapTextSize.dimenRes)
        typeface = ResourcesCompat.getFont(this@createInitialsBitmap, R.font.graphik_medium_app)
    }

    canvas.drawTextCentered(initials, paint)
    return bitmap
}
