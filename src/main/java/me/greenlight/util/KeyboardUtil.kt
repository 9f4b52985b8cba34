package me.greenlight.util

import android.app.Activity
import me.greenlight.util.android.hideKeyboard

/**
 * Keyboard helper for the legacy screens; the work is done by [hideKeyboard].
 */
object KeyboardUtil {

    /** Hides the keyboard of the focused view; does nothing without an activity. */
    @JvmStatic
    fun hide(activity: Activity?) {
        activity?.hideKeyboard()
    }
}
