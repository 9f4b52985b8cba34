/*
 * Behaves the same as SignInDirectionNavigator: each invocation forwards the given Direction to
 * the wrapped DestinationsNavigator.
 */
package me.greenlight.login.signin

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

internal class SignInDirectionNavigatorSecond(private val navigator: DestinationsNavigator): (Direction) -> Unit {
  override fun invoke(direction: Direction) {
    navigator.navigate(direction)
  }
}
