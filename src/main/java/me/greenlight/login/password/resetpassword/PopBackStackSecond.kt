/*
 * Behaves like PopBackStackFirst: a no-argument callback that pops one back-stack entry from the
 * given navigator.
 */
package me.greenlight.login.password.resetpassword

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class PopBackStackSecond(private val navigator: DestinationsNavigator) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack()
    }
}
