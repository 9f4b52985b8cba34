/*
 * Wraps the guide-to-benefits click callback as a no-argument function that forwards each call.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class CoreToNextPlanEntryFragmentCoreToNextPlanScreenContent1112111(
    private val onShowGuideToBenefitsClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onShowGuideToBenefitsClicked()
}
