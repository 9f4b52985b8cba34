/*
 * Sets up a single-selection Selector of canned amounts so that, on each change, the box losing
 * selection gets a white rounded background and sinks, and the newly chosen box gets a teal
 * background and a scale pop. Both animations use an OvershootInterpolator, so they briefly pass
 * their end value before settling.
 */
package com.drameza.ui.view.cannedamounts

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.view.selector.SelectionMode
import com.drameza.ui.view.selector.Selector

class CannedAmountSelector : Selector<CannedAmount>(SelectionMode.SINGLE_SELECTION) {
    init {
        // The first element of each pair is the view; either pair may be null, and that half of
        // the update is then skipped.
        singleUiUpdate = { deselectedPair, selectedPair ->
            deselectedPair?.first?.let { deselectedView ->
                deselectedView.background =
                    ContextCompat.getDrawable(
                        deselectedView.context,
                        R.drawable.rounded24_rectangle_white
                    )

                // TRANSLATION_Z runs from 12 down to 2, which lowers the deselected box's shadow.
                ObjectAnimator.ofFloat(
                    deselectedView,
                    View.TRANSLATION_Z,
                    12f,
                    2f
                ).apply {
                    interpolator = OvershootInterpolator()
                    start()
                }
            }

            selectedPair?.first?.let { selectedView ->
                selectedView.background =
                    ContextCompat.getDrawable(
                        selectedView.context,
                        R.drawable.rounded24_rectangle_teal
                    )

                // The selected box grows on both axes from 90% to full size.
                ObjectAnimator.ofPropertyValuesHolder(
                    selectedView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1.0f)
                ).apply {
                    interpolator = OvershootInterpolator()
                    start()
                }
            }
        }
    }
}
