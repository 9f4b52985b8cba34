/*
 * Wraps a navigator as a no-argument callback that pops one entry off the back stack.
 */
package me.greenlight.login.password.resetpassword

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class PopBackStackFirst(private val navigator: DestinationsNavigator) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack()
    }
}
