/*
 * Shows or hides the soft keyboard for whichever view currently has focus in an activity, or in a
 * fragment's host activity.
 */
package com.drameza.ui.invest.view.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Does nothing while the fragment has no activity attached.
    activity?.hideKeyboard()
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}

fun Activity.hideKeyboard() {
    // Does nothing when no view has focus, because the input method manager needs that view or its
    // window token.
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
