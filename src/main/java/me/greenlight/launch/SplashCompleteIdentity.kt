/*
 * Identity function on a Boolean, returning the splash-complete flag unchanged.
 */
package me.greenlight.launch

internal object SplashCompleteIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
