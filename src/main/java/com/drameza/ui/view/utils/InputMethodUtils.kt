/*
 * Shows or hides the soft keyboard for whichever view currently has focus in an activity, and the
 * fragment versions pass the call to their host activity.
 */
package com.drameza.ui.view.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * Hides the keyboard for the currently focused view.
 */
fun Fragment.hideKeyboard() {
    // Does nothing while the fragment has no activity.
    activity?.hideKeyboard()
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}


fun Activity.hideKeyboard() {
    // Does nothing when no view has focus, because the keyboard call needs that view's window
    // token.
    currentFocus?.let {
        getInputMethodManager()
            .hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.showKeyboard() {
    currentFocus?.let {
        getInputMethodManager()
            .showSoftInput(it, 0)
    }
}

private fun Activity.getInputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
