/*
 * Adapts a Boolean callback into a no-argument one that always passes false.
 */
package me.greenlight.login.signin

internal class SignInClickedFalse(private val onSignInClicked: (Boolean) -> Unit): () -> Unit {
  override fun invoke() {
    onSignInClicked(false)
  }
}
