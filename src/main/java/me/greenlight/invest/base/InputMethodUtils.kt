/*
 * Fragment versions forward to their activity and do nothing when there is none; activity versions
 * act on the currently focused view, so with no focused view neither call has any effect.
 */
package me.greenlight.invest.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun Fragment.hideKeyboard() {
  activity?.hideKeyboard()
}

fun Fragment.showKeyboard() {
  activity?.showKeyboard()
}

fun Activity.hideKeyboard() {
  this.currentFocus?.let {
    getInputMethodManager().hideSoftInputFromWindow(it.windowToken, 0)
  }
}

fun Activity.showKeyboard() {
  this.currentFocus?.let {
    getInputMethodManager().showSoftInput(it, 0)
  }
}

private fun Activity.getInputMethodManager(): InputMethodManager {
  return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
