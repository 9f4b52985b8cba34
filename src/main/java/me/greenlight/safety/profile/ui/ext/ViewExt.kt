/*
 * Shows a view or removes it from layout on one condition.
 */
package me.greenlight.safety.profile.ui.ext

import android.view.View

fun View.visibleWhen(condition: Boolean) {
    visibility = if (condition) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
