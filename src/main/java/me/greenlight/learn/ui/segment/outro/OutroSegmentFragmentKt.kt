/*
 * Small View extensions that set visibility, hiding with GONE so hidden views take no layout
 * space.
 */
package me.greenlight.learn.ui.segment.outro

import android.view.View

internal fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}
