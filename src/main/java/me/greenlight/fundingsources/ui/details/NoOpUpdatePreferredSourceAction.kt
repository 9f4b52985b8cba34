/*
 * Stateless singleton callback whose invoke returns immediately without side effects.
 */
package me.greenlight.fundingsources.ui.details

private object NoOpUpdatePreferredSourceAction : () -> Unit {
    override fun invoke() {}
}
