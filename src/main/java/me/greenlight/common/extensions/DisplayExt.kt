/*
 * Reads the default display's width and height in pixels, for an Activity or for a Fragment's host
 * activity.
 */
package me.greenlight.common.extensions

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Size

import androidx.fragment.app.Fragment

fun Activity.getDisplaySize() = DisplayMetrics().also {
    // With no window manager or display, the metrics stay zero and the result is 0 by 0.
    windowManager?.defaultDisplay?.getMetrics(it)
}.run {
    Size(widthPixels, heightPixels)
}

fun Fragment.getDisplaySize() = requireActivity().getDisplaySize()
