/*
 * Wraps a navigator in a no-argument callback that pops the back stack.
 */
package me.greenlight.login.otp

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private class PopBackStackAction(private val navigator: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
