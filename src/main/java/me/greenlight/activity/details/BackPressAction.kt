/*
 * Callback that forwards each call to the back dispatcher and does nothing when it is null.
 */
package me.greenlight.activity.details

import androidx.activity.OnBackPressedDispatcher

private class BackPressAction(private val dispatcher: OnBackPressedDispatcher?) : () -> Unit {
  override fun invoke() {
    dispatcher?.onBackPressed()
  }
}
