/*
 * Adapts a DestinationsNavigator into a plain function that navigates to whatever Direction it
 * receives.
 */
package me.greenlight.login.signin

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

internal class SignInDirectionNavigator(private val navigator: DestinationsNavigator): (Direction) -> Unit {
  override fun invoke(direction: Direction) {
    navigator.navigate(direction)
  }
}
