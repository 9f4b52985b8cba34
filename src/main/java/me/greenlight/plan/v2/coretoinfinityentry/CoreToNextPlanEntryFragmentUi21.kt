/*
 * Asks the view model to open the guide to benefits at a fixed address.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class CoreToNextPlanEntryFragmentUi21(
    private val viewModel: CoreToNextPlanEntryViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.openGuideToBenefits("https://www.company.example/guidetobenefits")
}
