/*
 * Adapts a back-press dispatcher into a plain callback; a null dispatcher makes invoking it do
 * nothing.
 */
package me.greenlight.login.signin

import androidx.activity.OnBackPressedDispatcher

internal class SignInBackPressAction(private val dispatcher: OnBackPressedDispatcher?): () -> Unit {
  override fun invoke() {
    dispatcher?.onBackPressed()
  }
}
