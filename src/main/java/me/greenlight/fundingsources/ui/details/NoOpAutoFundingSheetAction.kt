/*
 * Empty no-argument action; invoking this shared singleton has no effect.
 */
package me.greenlight.fundingsources.ui.details

private object NoOpAutoFundingSheetAction : () -> Unit {
    override fun invoke() {}
}
