/*
 * Supplies a shared action that does nothing when invoked and simply returns Unit.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

internal object DisclaimerPreviewNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
