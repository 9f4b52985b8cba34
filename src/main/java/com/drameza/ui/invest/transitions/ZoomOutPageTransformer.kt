/*
 * Zooms and fades ViewPager2 pages as they scroll. Pages more than one position away are hidden,
 * and pages within one position are shrunk, pulled toward the centre and faded in proportion to
 * their distance.
 */
package com.drameza.ui.invest.transitions

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            // Pages fully off-screen on either side get alpha 0 so they are hidden.
            position < -1 ->
                view.alpha = 0f
            position <= 1 -> {
                // Example: at position 0.1 the scale is max(0.85, 0.9) = 0.9. From |position| 0.15
                // upward it stays at 0.85.
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                val vertMargin: Float = pageHeight * (1 - scaleFactor) / 2f
                val horzMargin: Float = pageWidth * (1 - scaleFactor) / 2f

                // Pages on the left move right and pages on the right move left. With height 1000
                // and width 500 at scale 0.9, the shift is 25 - 25 = 0.
                if (position < 0) {
                    view.translationX = horzMargin - (vertMargin / 2f)
                } else {
                    view.translationX = -horzMargin + (vertMargin / 2f)
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Maps scale 0.85–1 linearly onto alpha 0.5–1. Scale 0.9 gives 0.5 +
                // (0.05/0.15)·0.5 ≈ 0.667.
                view.alpha = (MIN_ALPHA +
                        (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
            }
            else ->
                view.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
