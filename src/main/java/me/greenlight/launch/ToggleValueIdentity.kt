/*
 * Identity function on a Boolean toggle value, returning it unchanged.
 */
package me.greenlight.launch

internal object ToggleValueIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
