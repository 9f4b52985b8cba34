/*
 * Implements both toaster hooks with empty bodies, so building and showing a toast triggers no
 * extra behavior.
 */
package me.greenlight.platform.refresh.toaster

import android.widget.TextView

import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.toaster.GLToaster

/**
 * Toast hooks that do nothing.
 */
class GLToastHooks : GLToaster.ToastHooks {
  override fun onBuildToast(textView: TextView) {
  }

  override fun onShowToast(message: ToastMessage) {
  }
}
