/*
 * Shows or hides the soft keyboard through InputMethodManager for the currently focused view; the
 * fragment versions forward to their activity and do nothing when it is null.
 */
package me.greenlight.platform.refresh.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}

fun Activity.hideKeyboard() {
    // Without a focused view there is no window token, so nothing happens.
    currentFocus?.let {
        getInputMethodManager().hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.showKeyboard() {
    currentFocus?.let {
        getInputMethodManager().showSoftInput(it, 0)
    }
}

private fun Activity.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
