package me.greenlight.util.android

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    //Find the currently focused view, so we can grab the correct window token from it.
    if (currentFocus != null) {
        // Hiding needs the focused view's window token; with nothing focused this does nothing.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Showing also needs a focused view; otherwise it is a no-op.
    if (currentFocus != null) {
        imm.showSoftInput(currentFocus, 0);
    }
}
