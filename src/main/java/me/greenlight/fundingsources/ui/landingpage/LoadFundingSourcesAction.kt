/*
 * Singleton no-argument function object whose invocation does nothing except return Unit.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object LoadFundingSourcesAction: () -> Unit {
    override fun invoke() = Unit
}
