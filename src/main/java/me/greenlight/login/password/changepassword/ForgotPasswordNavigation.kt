/*
 * A no-argument callback that swaps the current screen for Forgot Password, usable wherever a ()
 * -> Unit is expected.
 */
package me.greenlight.login.password.changepassword

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlin.Unit

import me.greenlight.login.destinations.ForgotPasswordScreenDestination

internal class ForgotPasswordNavigation(
  private val navigator: DestinationsNavigator,
) : () -> Unit {

  /** Replaces the Change Password screen with the Forgot Password screen. */
  fun navigateToForgotPassword() {
    // Popping first keeps back from returning to the replaced screen.
    navigator.popBackStack()
    navigator.navigate(ForgotPasswordScreenDestination(""))
  }

  override operator fun invoke() {
    navigateToForgotPassword()
  }

}
