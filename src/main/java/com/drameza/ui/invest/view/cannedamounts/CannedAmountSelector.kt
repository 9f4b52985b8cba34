/*
 * A single-selection Selector for the canned amount views that restyles and animates views
 * whenever the selection moves from one to another.
 */
package com.drameza.ui.invest.view.cannedamounts

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.core.content.ContextCompat

import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.selector.SelectionMode
import com.drameza.ui.invest.view.selector.Selector

class CannedAmountSelector : Selector<CannedAmount>(SelectionMode.SINGLE_SELECTION) {

    init {
        // Each side arrives as a nullable pair whose first element is the View. A null side is
        // skipped, so a first pick only highlights the new view and a null selection only resets
        // the old one.
        singleUiUpdate = { previousSelection, selection ->
            previousSelection?.first?.let {
                it.background = ContextCompat.getDrawable(it.context, R.drawable.rounded24_rectangle_white)
                // The old view sinks from a Z of 12 to 2, and the overshoot briefly carries it
                // past 2 before it settles.
                ObjectAnimator.ofFloat(it, View.TRANSLATION_Z, 12f, 2f).apply {
                    interpolator = OvershootInterpolator()
                    start()
                }
            }
            selection?.first?.let {
                it.background = ContextCompat.getDrawable(it.context, R.drawable.rounded24_rectangle_teal)
                // The new view pops from 90% to full size on both axes at the same time.
                ObjectAnimator.ofPropertyValuesHolder(
                    it,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1f)
                ).apply {
                    interpolator = OvershootInterpolator()
                    start()
                }
            }
        }
    }
}
