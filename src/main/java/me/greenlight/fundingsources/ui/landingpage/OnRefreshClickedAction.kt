/*
 * Singleton no-argument function object; invoking it has no effect and returns Unit.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object OnRefreshClickedAction: () -> Unit {
    override fun invoke() = Unit
}
