package me.greenlight.debit.ui.cardmanagement

/**
 * Clears the custom card eligibility event with the given id.
 * Same behavior as [EligibilityClearLambda1].
 */
internal class EligibilityClearLambda2(
    private val viewModel: CardManagementViewModel,
) : Function1<Long, Unit> {
    /**
     * Only forwards the id to clearEvent; no deep link is emitted, unlike the CTA lambdas.
     */
    override fun invoke(uiEventId: Long) {
        viewModel.clearEvent(uiEventId)
    }
}
