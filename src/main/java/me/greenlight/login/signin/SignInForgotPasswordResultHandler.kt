/*
 * Passes the forgot-password screen's navigation result back to the sign-in view model.
 */
package me.greenlight.login.signin

import com.ramcosta.composedestinations.result.NavResult

internal class SignInForgotPasswordResultHandler(private val viewModel: SignInViewModel): (NavResult<ForgotPasswordSignInResult>) -> Unit {
  override fun invoke(result: NavResult<ForgotPasswordSignInResult>) {
    // A canceled result is ignored, so only a returned value reaches onForgotPasswordResult.
    when (result) {
      is NavResult.Canceled -> { /*do nothing*/
      }

      is NavResult.Value<ForgotPasswordSignInResult> -> {
        viewModel.onForgotPasswordResult(result.value)
      }
    }
  }
}
